package com.evdenor.myplaybook.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evdenor.myplaybook.Helpers
import com.evdenor.myplaybook.NewMainActivity
import com.evdenor.myplaybook.TeamData
import com.evdenor.myplaybook.databinding.FragmentHomeBinding
import com.evdenor.myplaybook.di.APIService
import javax.inject.Inject

/**
 * The Home tab of a signed-in user with a league: the current team and league, and the gameday
 * button while this week's games are on.
 */
class HomeFragment : Fragment() {
    @Inject
    @JvmField
    var service: APIService? = null

    private var binding: FragmentHomeBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentHomeBinding.inflate(inflater, container, false)
        this.binding = binding
        val league = TeamData.getInstance().current_league
        binding.teamName.text = league.teamName
        binding.leagueInfo.text = league.leagueName
        binding.homeToolbarMenu.setOnClickListener { (activity as? NewMainActivity)?.openSlider() }
        updateGamedayButton()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun updateGamedayButton() {
        val button = binding?.gamedayBtnTV ?: return
        val show = Helpers.shouldDisplayGamedayButton(requireContext(), TeamData.getInstance())
        button.visibility = if (show) View.VISIBLE else View.GONE
    }
}
