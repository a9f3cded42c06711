/*
 * Home screen without a league. onCreateView inflates the binding, wires the import and menu
 * buttons to NewMainActivity, sets the gameday button and fills the news sections through
 * HomeSections. Only the podcast load returns a Disposable, kept in subscriptions so onDestroyView
 * can cancel it. The binding lives only between onCreateView and onDestroyView.
 */
package com.evdenor.myplaybook.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evdenor.fp_gameday.activities.GamedayPageHolderActivity
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import com.evdenor.myplaybook.Helpers
import com.evdenor.myplaybook.NewMainActivity
import com.evdenor.myplaybook.R
import com.evdenor.myplaybook.TeamData
import com.evdenor.myplaybook.databinding.FragmentEmptyHomeBinding
import com.evdenor.myplaybook.di.APIService
import javax.inject.Inject

/**
 * The Home tab without a league (signed out, or no league imported): an invitation to sign up and
 * import a league, the gameday button while this week's games are on, and the news sections
 * (HomeSections).
 */
@AndroidEntryPoint(Fragment::class)
class EmptyHomeFragment : Hilt_EmptyHomeFragment() {
    @Inject
    @JvmField
    var service: APIService? = null

    private var binding: FragmentEmptyHomeBinding? = null
    private val subscriptions = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentEmptyHomeBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.getStarted.setText(R.string.home_get_started)
        binding.itsFree.setText(R.string.home_its_free)
        binding.importBtn.setText(R.string.home_import_league)
        binding.importLeagueHome.setText(R.string.home_import_league_text)
        // With as? a tap does nothing when the host activity is not NewMainActivity.
        binding.importBtn.setOnClickListener { (activity as? NewMainActivity)?.showImport() }
        binding.homeToolbarMenu.setOnClickListener { (activity as? NewMainActivity)?.openSlider() }
        updateGamedayButton()
        HomeSections.showPlayerNews(binding.playerNewsLayout, binding.playerNewsRecyclerView, binding.playerNewsSeeAll, this)
        HomeSections.loadArticles(binding.articleLayout, binding.articleRecyclerView, binding.articleSeeAll, this)
        // Hilt injects service before onCreateView runs. The !! throws if it is still null.
        subscriptions.add(HomeSections.loadPodcasts(service!!, binding.podcastLayout, binding.podcastRecyclerView, binding.podcastSeeAll, this))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear disposes pending loads but keeps the container usable, so a recreated view can add
        // new ones.
        subscriptions.clear()
        // With no binding, updateGamedayButton returns early instead of touching a destroyed
        // layout.
        binding = null
    }

    fun updateGamedayButton() {
        val button = binding?.gamedayBtnTV ?: return
        // Re-evaluated on each call. The listener is set even while the button is hidden.
        val show = Helpers.shouldDisplayGamedayButton(requireContext(), TeamData.getInstance())
        button.visibility = if (show) View.VISIBLE else View.GONE
        button.setOnClickListener { startActivity(Intent(requireContext(), GamedayPageHolderActivity::class.java)) }
    }
}
