/*
 * Supplies the five tabs of a feed pager: news, notes, articles, podcasts and video. getItem
 * builds the fragment for a position on request and getPageTitle maps the same position to a
 * string resource. saveState returns null and getItemPosition answers POSITION_NONE, so after
 * notifyDataSetChanged the pager asks getItem again for every page. Any exception in restoreState
 * is swallowed instead of crashing the screen.
 */
package com.evdenor.myplaybook

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.evdenor.myplaybook.Feed.FeedFragment
import com.evdenor.myplaybook.home.VideoFeedFragment
import com.evdenor.myplaybook.waiver.assistant.News

class NewFeedPagerAdapter(
        val fragmentManager: FragmentManager,
        val context: Context)
    : FragmentStatePagerAdapter(fragmentManager,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {
    /**
     * Fragment instances kept for reuse; each field is filled the first time getItem assigns it.
     */
    private var newsFragment: NewsFragment? = null
    private var notesFragment: ExpertNotesFragment? = null
    private var articlesFragment: FeedFragment? = null
    private var podcastFragment: PodcastFragment? = null
    private var videosFragment: VideoFeedFragment? = null


    /**
     * Return the Fragment associated with a specified position.
     */
    override fun getItem(position: Int): Fragment {
        // Positions 0 to 4 line up with getCount and getTabHeaderResource; moving a tab means
        // changing both.
        when(position){
            0 -> {
                if(newsFragment == null){
                    newsFragment = NewsFragment()
                }
                return newsFragment!!
            }
            1 -> {
                if(notesFragment == null){
                    notesFragment = ExpertNotesFragment()
                }
                return notesFragment!!
            }
            2 -> {
                if (articlesFragment == null){
                    val feed = FeedFragment()
                    val bundle = Bundle()
                    // The argument bundle is attached before the fragment is returned, so it is in
                    // place when the pager adds the fragment.
                    bundle.putInt("feed_screen", 1)
                    feed.arguments = bundle
                    return feed
                }
                return articlesFragment!!
            }
            3 -> {
                if(podcastFragment == null) {
                    podcastFragment = PodcastFragment()
                }
                return podcastFragment!!
            }
            4 -> {
                if(videosFragment == null) {
                    videosFragment = VideoFeedFragment()
                }
                return videosFragment!!
            }
        }
        // Fallback for any position outside 0..4, which getCount keeps the pager from requesting.
        return Fragment()
    }

    /**
     * Return the number of views available.
     */
    override fun getCount(): Int {
        return 5
    }

    /**
     * Returns the title string of the tab at the given position.
     *
     * @param position
     * The position of the title requested
     * @return A title for the requested page
     */
    override fun getPageTitle(position: Int): CharSequence {
        // For example, position 3 resolves R.string.podcasts through getTabHeaderResource.
        return context.getString(getTabHeaderResource(position))
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        try {
            // If super fails to restore, the pager carries on without the saved fragment states
            // and builds its pages afresh through getItem.
            super.restoreState(state, loader)
        } catch (ignore: Exception) {
            // Failures while restoring fragment state are ignored.
        }

    }

    override fun saveState(): Parcelable? {
        // With no saved state, pages are rebuilt through getItem after the pager is recreated.
        return null
    }

    /**
     * Return the position of the fragment so when we notify the data set changed,
     * It will always re-create whole adapter.
     */
    override fun getItemPosition(`object`: Any): Int {
        // Each existing page is treated as removed, so the pager destroys it and requests the
        // position again.
        return POSITION_NONE
    }

    fun updateNews(newsList: ArrayList<News>?) {
    }

    fun updateUsersNews(newsList: ArrayList<News>?) {
    }

    fun setNewsSportType(sportType: String?) {
    }

    fun updateArticles(articleList: ArrayList<News>?) {
    }

    fun getTabHeaderResource(screenSlidePosition: Int): Int {
        when (screenSlidePosition) {
            0 -> return R.string.news
            1 -> return R.string.notes
            2 -> return R.string.articles
            3 -> return R.string.podcasts
            4 -> return R.string.video
            else -> return R.string.trade
        }
    }

}
