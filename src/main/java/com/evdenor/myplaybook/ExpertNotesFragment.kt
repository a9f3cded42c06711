/*
 * Fetches the expert notes once per view. It parses the reply's "notes" array into JSON objects
 * off the main thread and hands them to a BindingRowsAdapter, which binds each row through
 * showNote. The subscription is held in a CompositeDisposable that is emptied when the view goes,
 * so a late reply is not delivered.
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
import com.evdenor.myplaybook.databinding.RowFeedNotesBinding
import com.evdenor.myplaybook.di.APIService
import com.evdenor.myplaybook.home.BindingRowsAdapter
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import javax.inject.Inject

/**
 * The feed's page of expert notes: each note with its expert, age and player; tapping the player
 * opens the player card.
 */
@AndroidEntryPoint(Fragment::class)
class ExpertNotesFragment : Hilt_ExpertNotesFragment() {
    @Inject
    @JvmField
    var service: APIService? = null

    /**
     * Cleared, not disposed, in onDestroyView, so it stays usable when the view is made again.
     */
    private val subscriptions = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(context)
        // The map sits above subscribeOn, so parsing the "notes" array also runs on the io thread;
        // a reply without that array fails there and only reaches the log, leaving the list empty.
        subscriptions.add(service!!.getExpertNotes()
            .map { reply -> JSONObject(reply).getJSONArray("notes").let { notes -> (0 until notes.length()).map { notes.getJSONObject(it) } } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ notes -> list.adapter = BindingRowsAdapter(notes, RowFeedNotesBinding::inflate) { row, note -> showNote(row, note) } },
                { Log.e("ExpertNotesFragment", it.toString()) }))
        return list
    }

    private fun showNote(row: RowFeedNotesBinding, note: JSONObject) {
        // optString gives "" for a missing key. Positions "WR" and team "DAL" read "WR - DAL", and
        // "WR" also picks the tag background, with defaultTagBackground for any position the map
        // lacks.
        val position = note.optString("player_positions")
        row.playerName.text = note.optString("player_name")
        row.playerPositionTv.text = position + " - " + note.optString("player_team")
        row.positionTag.text = position
        row.positionTag.setBackgroundResource(NewsFragment.positionTagBackgroundMap[position] ?: NewsFragment.defaultTagBackground)
        row.expertNote.text = note.optString("note")
        row.authorNameTv.text = note.optString("expert_name")
        row.timeAgoTv.text = Helpers.getTimeAgo(note.optString("published"))
        row.ecrTv.text = "ECR " + note.optString("ecr")
        row.playerIv.setOnClickListener { (activity as? NewMainActivity)?.displayPlayerCard(note.optString("player_id")) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        subscriptions.clear()
    }
}
