package com.evdenor.fp_gameday.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.evdenor.fp_gameday.databinding.TeamLogoViewBinding

/**
 * A team's logo badge of the gameday screens, placed in their layouts: a coloured block with the
 * team's name (layout team_logo_view). The views are reachable through [binding].
 */
class TeamLogoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: TeamLogoViewBinding =
        TeamLogoViewBinding.inflate(LayoutInflater.from(context), this, true)
}
