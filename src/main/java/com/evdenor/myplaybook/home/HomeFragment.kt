/*
 * Home screen with a league. onCreateView shows the current league's team and league names, draws
 * the stored player news, then asks NewMainActivity to fetch news. It goes on to load articles,
 * podcasts, videos and transactions. The podcast and video Disposables sit in subscriptions and
 * are cleared in onDestroyView, which also drops the binding. showPlayerNews and
 * updateGamedayButton return early when no binding exists, so they do nothing without a view.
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdenor.myplaybook.Helpers
import com.evdenor.myplaybook.LeagueTransactionFragment
import com.evdenor.myplaybook.R
import com.evdenor.myplaybook.lineup.LeaguePagerFragment
import com.evdenor.myplaybook.NewMainActivity
import com.evdenor.myplaybook.TeamData
import com.evdenor.myplaybook.databinding.FragmentHomeBinding
import com.evdenor.myplaybook.di.APIService
import javax.inject.Inject

/**
 * The Home tab of a signed-in user with a league: the current team and league, the gameday button
 * while this week's games are on, the news sections (HomeSections) and the league's transactions.
 */
@AndroidEntryPoint(Fragment::class)
class HomeFragment : Hilt_HomeFragment() {
    @Inject
    @JvmField
    var service: APIService? = null

    private var binding: FragmentHomeBinding? = null
    private val subscriptions = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentHomeBinding.inflate(inflater, container, false)
        this.binding = binding
        // current_league is used without a null check, so a null league throws here.
        val league = TeamData.getInstance().current_league
        binding.teamName.text = league.teamName
        binding.leagueInfo.text = league.leagueName
        binding.homeToolbarMenu.setOnClickListener { (activity as? NewMainActivity)?.openSlider() }
        updateGamedayButton()
        // Draws whatever news is stored now. showPlayerNews can be called again later to redraw
        // the section.
        showPlayerNews()
        (activity as? NewMainActivity)?.getPlayerNews()
        HomeSections.loadArticles(binding.articleLayout, binding.articleRecyclerView, binding.articleSeeAll, this)
        subscriptions.add(HomeSections.loadPodcasts(service!!, binding.podcastLayout, binding.podcastRecyclerView, binding.podcastSeeAll, this))
        // The video section is the list's parent view, so hiding it hides the whole block.
        subscriptions.add(HomeSections.loadVideos(service!!, binding.videoRecyclerView.parent as View, binding.videoRecyclerView, this))
        showTransactions(binding)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        subscriptions.clear()
        binding = null
    }

    /** Shows the user's player news that NewMainActivity.getPlayerNews has stored. */
    fun showPlayerNews() {
        val binding = binding ?: return
        HomeSections.showPlayerNews(binding.playerNewsLayout, binding.playerNewsRecyclerView, binding.playerNewsSeeAll, this)
    }

    /** The league's first transactions, as the League tab lists them; See All opens that page. */
    private fun showTransactions(binding: FragmentHomeBinding) {
        // Hidden until rows arrive, and it stays hidden for an empty result.
        binding.transactionLayout.visibility = View.GONE
        LeagueTransactionFragment.getTransactions { rows ->
            activity?.runOnUiThread {
                // The callback can arrive after the view is destroyed. A null view means the
                // captured binding is stale, so nothing is touched. A null activity skips the
                // update entirely.
                if (view == null) return@runOnUiThread
                binding.transactionLayout.visibility = if (rows.isEmpty()) View.GONE else View.VISIBLE
                binding.transactionRecyclerView.layoutManager = LinearLayoutManager(context)
                // Only the first three rows are passed, e.g. 10 transactions show rows 0 to 2, and
                // fewer than three show all of them.
                binding.transactionRecyclerView.adapter = LeagueTransactionFragment.TransactionAdapter(this, rows.take(3))
            }
        }
        binding.transactionSeeAll.setOnClickListener {
            // A plain cast, so a host other than NewMainActivity throws on this tap.
            val main = activity as NewMainActivity
            // The new pager carries page 1 in its arguments and is stored on the activity before
            // the League tab is selected.
            main.leaguePagerFragment = LeaguePagerFragment().apply { arguments = Bundle().apply { putInt("page", 1) } }
            main.bottomNavigationView.selectedItemId = R.id.nav_league
        }
    }

    fun updateGamedayButton() {
        val button = binding?.gamedayBtnTV ?: return
        val show = Helpers.shouldDisplayGamedayButton(requireContext(), TeamData.getInstance())
        button.visibility = if (show) View.VISIBLE else View.GONE
        button.setOnClickListener { startActivity(Intent(requireContext(), GamedayPageHolderActivity::class.java)) }
    }
}
