package com.evdenor.myplaybook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evdenor.myplaybook.databinding.ExpertPickFragmentBinding

/**
 * The expert picker of the rankings.
 */
class ExpertPickFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ExpertPickFragmentBinding.inflate(inflater, container, false).root
}
