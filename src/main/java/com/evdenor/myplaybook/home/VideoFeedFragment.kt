/*
 * Video page plus the loader and player hook that HomeSections also uses. loadVideos fetches the
 * feed through APIService, parses it on an io thread and delivers the entries on the main thread.
 * onCreateView sets the full list as the adapter once it arrives. onDestroyView cancels a load
 * still in flight.
 */
package com.evdenor.myplaybook.home

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdenor.myplaybook.Helpers
import com.evdenor.myplaybook.NewMainActivity
import com.evdenor.myplaybook.databinding.RowVideoListBinding
import com.evdenor.myplaybook.databinding.VideoFeedFragmentBinding
import com.evdenor.myplaybook.di.APIService
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import javax.inject.Inject

/** The news pager's video page: the video feed, newest first; a tap plays the video in the YouTube panel. */
@AndroidEntryPoint(Fragment::class)
class VideoFeedFragment : Hilt_VideoFeedFragment() {
    @Inject
    @JvmField
    var service: APIService? = null

    /**
     * Holds the feed load so onDestroyView can dispose it before its callback reaches this view's
     * binding.
     */
    private val subscriptions = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = VideoFeedFragmentBinding.inflate(inflater, container, false)
        binding.videoFeedRv.layoutManager = LinearLayoutManager(context)
        // The adapter is set only on success. Until then, or after an error, the list stays empty.
        subscriptions.add(loadVideos(service!!) { videos ->
            binding.videoFeedRv.adapter = BindingRowsAdapter(videos, RowVideoListBinding::inflate) { row, video ->
                row.videoTitle.text = video.title
                row.timestamp.text = Helpers.getVideoTimeAgo(video.published)
                row.rootLayout.setOnClickListener { play(activity as? NewMainActivity, video) }
            }
        })
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops the callback from binding rows into a destroyed view.
        subscriptions.clear()
    }

    companion object {
        /** Downloads the video feed; [onLoaded] gets its videos on the main thread. */
        fun loadVideos(service: APIService, onLoaded: (List<VideoFeedEntry>) -> Unit): Disposable =
            service.getVideos()
                .map { reply ->
                    val videos = JSONObject(reply).getJSONArray("videos")
                    (0 until videos.length()).map { i ->
                        val v = videos.getJSONObject(i)
                        // video_id is required: getString throws for a missing key, failing the
                        // whole load into the error log. title, published and description default
                        // to empty strings.
                        VideoFeedEntry(v.getString("video_id"), v.optString("title"), v.optString("published"), v.optString("description"))
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoaded) { Log.e("VideoFeedFragment", it.toString()) }

        fun play(activity: NewMainActivity?, video: VideoFeedEntry) {
            // A null activity makes this a no-op. The description and title go alongside the entry
            // itself.
            activity?.playYoutubeVideo(video, video.description, video.title)
        }
    }
}
