/*
 * Creates an empty RecyclerView and sets its adapter only once the RSS feed arrives. loadPodcasts
 * fetches the feed through APIService on the io scheduler and parses the XML with a Simple XML
 * Persister into PodcastJava. It then hands the channel's item list to the callback on the main
 * thread. A failed fetch or parse is only logged, so the list stays blank. The subscription lives
 * in a CompositeDisposable that onDestroyView clears, so a late response is not delivered to a
 * destroyed view.
 */
package com.evdenor.myplaybook

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evdenor.myplaybook.databinding.RowPodcastBinding
import com.evdenor.myplaybook.di.APIService
import com.evdenor.myplaybook.home.BindingRowsAdapter
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.simpleframework.xml.core.Persister
import javax.inject.Inject

/**
 * The news pager's podcast page: the episodes of the podcast's RSS channel, newest as the feed
 * lists them, each with its date and length.
 */
@AndroidEntryPoint(Fragment::class)
class PodcastFragment : Hilt_PodcastFragment() {
    @Inject
    @JvmField
    var service: APIService? = null

    private val subscriptions = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(context)
        // The list has no adapter, and shows nothing, until the load completes.
        subscriptions.add(loadPodcasts(service!!) { list.adapter = podcastRows(it) })
        return list
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear disposes the pending load but keeps the composite usable, so a later onCreateView
        // can add a new subscription.
        subscriptions.clear()
    }

    companion object {
        /** Downloads and parses the RSS channel; [onLoaded] gets its episodes on the main thread. */
        fun loadPodcasts(service: APIService, onLoaded: (List<PodcastItem>) -> Unit): Disposable =
            service.getPodcasts()
                .map { Persister().read(PodcastJava::class.java, it).feedChannelNew.itemList as List<PodcastItem> }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoaded) { Log.e("PodcastFragment", it.toString()) }

        fun podcastRows(items: List<PodcastItem>) = BindingRowsAdapter(items, RowPodcastBinding::inflate) { row, item ->
            row.podcastTitle.text = item.podcastTitle
            // pubDate and duration are shown exactly as the feed gives them, joined by a middle
            // dot.
            row.podcastInfo.text = item.pubDate + " · " + item.duration
        }
    }
}
