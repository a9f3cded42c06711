package com.evdenor.myplaybook.waiver.assistant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evdenor.myplaybook.databinding.FragmentWaiverAssistantResultBinding
import com.evdenor.myplaybook.TeamData
import com.evdenor.myplaybook.di.APIService
import javax.inject.Inject

/**
 * The waiver assistant's result.
 */
class WaiverAssistantResultFragment : Fragment() {
    @Inject
    @JvmField
    var service: APIService? = null

    @Inject
    @JvmField
    var teamData: TeamData? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentWaiverAssistantResultBinding.inflate(inflater, container, false).root
}
