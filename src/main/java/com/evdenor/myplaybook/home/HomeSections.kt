/*
 * Fills the Home screens' news sections. The loaders first hide their section, then fetch rows:
 * articles through FPNetwork, podcasts and videos through the API service. Player news is read
 * from TeamData at once. Each keeps at most ROWS rows and passes an adapter to show. show makes
 * the section visible only for a non-empty adapter and points See all at a NewsPagerFragment page:
 * 0 for player news, 2 articles, 3 podcasts, 4 videos. Only the podcast and video loaders return
 * Disposables.
 */
package com.evdenor.myplaybook.home

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evdenor.myplaybook.FPNetwork
import com.evdenor.myplaybook.Helpers
import com.evdenor.myplaybook.NewMainActivity
import com.evdenor.myplaybook.NewsActivity
import com.evdenor.myplaybook.NewsPagerFragment
import com.evdenor.myplaybook.PodcastFragment
import com.evdenor.myplaybook.TeamData
import com.evdenor.myplaybook.Feed.ArticleWebActivity
import com.evdenor.myplaybook.databinding.RowArticleHomeBinding
import com.evdenor.myplaybook.databinding.RowHomePlayerNewsBinding
import com.evdenor.myplaybook.databinding.RowVideoHomeBinding
import com.evdenor.myplaybook.di.APIService
import io.reactivex.disposables.Disposable
import org.json.JSONObject

/**
 * The news sections of the Home screens: a few rows each of the user's player news, articles,
 * podcasts and videos. A section stays hidden until it has rows; "See all" opens the news pager at
 * its page.
 */
object HomeSections {
    /**
     * Row cap for every section, e.g. 7 podcasts give 3 rows.
     */
    private const val ROWS = 3

    private fun show(section: View, list: RecyclerView, seeAll: View?, page: Int, fragment: Fragment, adapter: RecyclerView.Adapter<*>) {
        // Visibility follows the adapter's count at this moment, so an empty list hides the
        // section.
        section.visibility = if (adapter.itemCount > 0) View.VISIBLE else View.GONE
        list.layoutManager = LinearLayoutManager(fragment.context)
        list.adapter = adapter
        // Videos pass a null seeAll and get no listener. With a host that is not NewMainActivity,
        // open receives null.
        seeAll?.setOnClickListener { NewsPagerFragment.open(fragment.activity as? NewMainActivity, page) }
    }

    /** The newest item of each of the user's players (NewMainActivity.getPlayerNews); a row opens the news item. */
    fun showPlayerNews(section: View, list: RecyclerView, seeAll: View, fragment: Fragment) {
        // Orders by comparing the published strings as text, then keeps the top ROWS, e.g. items
        // for 5 players give the 3 with the greatest published values.
        val news = TeamData.getInstance().playerNewsItems.values.sortedByDescending { it.published }.take(ROWS)
        show(section, list, seeAll, 0, fragment, BindingRowsAdapter(news, RowHomePlayerNewsBinding::inflate) { row, item ->
            row.playerName.text = item.player_name
            row.playerTeam.text = item.player_positions + " - " + item.player_team
            row.titleView.text = item.title
            row.descriptionView.text = item.quote
            row.timeAgoView.text = Helpers.getTimeAgo(item.published)
            row.rootLayout.setOnClickListener {
                // news_id goes as a String extra, not an int.
                fragment.startActivity(Intent(fragment.requireContext(), NewsActivity::class.java).putExtra("news_id", item.news_id.toString()))
            }
        })
    }

    /** The feed's first articles that the user's tier may read; a row opens the article. */
    fun loadArticles(section: View, list: RecyclerView, seeAll: View, fragment: Fragment) {
        section.visibility = View.GONE
        FPNetwork(FPNetwork.PartnersServer, "api/v1/myplaybook-feed.php?sport=NFL", object : FPNetwork.NetworkCallbackInterface {
            override fun onDownloadFinished(result: JSONObject) {
                // A reply without player_cards leaves the section hidden.
                val cards = result.optJSONArray("player_cards") ?: return
                val tier = TeamData.getInstance().userTier
                // Only these four tiers count as premium. Any other tier sees only articles whose
                // category is not premium, compared ignoring case.
                val premium = tier == TeamData.UserTier.Pro || tier == TeamData.UserTier.MVP || tier == TeamData.UserTier.HOF || tier == TeamData.UserTier.GOAT
                val articles = (0 until cards.length()).map { cards.getJSONObject(it) }.filter {
                    it.optString("type") == "article" && (premium || !it.optString("article_category").equals("premium", true))
                }.take(ROWS)
                // Views are touched only on the UI thread, and only while the fragment still has a
                // view. A detached fragment has no activity, so nothing is shown.
                fragment.activity?.runOnUiThread {
                    if (fragment.view == null) return@runOnUiThread
                    show(section, list, seeAll, 2, fragment, BindingRowsAdapter(articles, RowArticleHomeBinding::inflate) { row, card ->
                        val article = card.getJSONObject("card_view_controller_values")
                        row.articleTitle.text = article.optString("title")
                        row.articleAuthor.text = article.optString("author")
                        row.timeAgo.text = Helpers.getTimeAgo(article.optString("published"))
                        row.rootLayout.setOnClickListener {
                            fragment.startActivity(Intent(fragment.requireContext(), ArticleWebActivity::class.java).putExtra("post_id", card.optString("post_id")))
                        }
                    })
                }
            }

            // A failed download leaves the section hidden.
            override fun onDownloadFailed(result: String) {}
        }).download()
    }

    fun loadPodcasts(service: APIService, section: View, list: RecyclerView, seeAll: View, fragment: Fragment): Disposable {
        section.visibility = View.GONE
        // The callback draws the first ROWS podcasts with PodcastFragment's row adapter. The
        // returned Disposable lets the caller cancel the load.
        return PodcastFragment.loadPodcasts(service) { show(section, list, seeAll, 3, fragment, PodcastFragment.podcastRows(it.take(ROWS))) }
    }

    /** The newest videos; a tap plays one in the YouTube panel. */
    fun loadVideos(service: APIService, section: View, list: RecyclerView, fragment: Fragment): Disposable {
        section.visibility = View.GONE
        // Uses the shared loader. The full list is cut to ROWS here, and no See all link is set.
        return VideoFeedFragment.loadVideos(service) { videos ->
            show(section, list, null, 4, fragment, BindingRowsAdapter(videos.take(ROWS), RowVideoHomeBinding::inflate) { row, video ->
                row.videoTitle.text = video.title
                row.rootLayout.setOnClickListener { VideoFeedFragment.play(fragment.activity as? NewMainActivity, video) }
            })
        }
    }
}
