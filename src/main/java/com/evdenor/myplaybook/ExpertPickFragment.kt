/*
 * Builds the picker in onCreateView. The adapter's starting ids come from the expertIds argument
 * or the saved pref, and saved custom lists become header rows. The experts arrive from the
 * experts endpoint on a background thread and are added on the UI thread. The fragment is on the
 * shared bus only while its view exists, and store writes whatever the adapter has selected.
 */
package com.evdenor.myplaybook

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evdenor.myplaybook.adapters.ExpertListAdapter
import com.evdenor.myplaybook.customobjects.Expert
import com.evdenor.myplaybook.databinding.ExpertPickFragmentBinding
import com.evdenor.myplaybook.databinding.ExpertPresetExpandableListChildBinding
import com.evdenor.myplaybook.expertPick.CustomExpertSaveFragment
import com.evdenor.myplaybook.expertPick.model.CustomExpertListItem
import com.google.gson.JsonElement
import com.squareup.otto.Subscribe
import org.json.JSONObject
import retrofit2.Response

/**
 * The expert picker: lists the user's saved custom lists (a tap opens one to edit it), then the
 * experts (checked: the saved choice, else the default experts); a tap checks or unchecks one.
 * Saving (the header's button or the toolbar's Save experts) stores the ids as "a:b" in the pref
 * <tools_string>custom_expert_string and tells the main screen (didSaveExperts). Args: tools_string
 * (pref prefix), title, expertIds (the current choice).
 */
class ExpertPickFragment : Fragment() {
    /** The user's saved expert lists, as last loaded. */
    var customExpertListItems: MutableList<CustomExpertListItem>? = mutableListOf()

    /**
     * Null outside the view's lifetime; showCustomExpertLists uses that to skip work when no view
     * exists.
     */
    private var binding: ExpertPickFragmentBinding? = null
    /**
     * The header rows now in the list, kept so the next rebuild can remove them first.
     */
    private var customListRows: List<View> = listOf()
    private lateinit var adapter: ExpertListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ExpertPickFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        val prefs = requireContext().getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
        val toolsString = arguments?.getString("tools_string", "tools_") ?: "tools_"
        adapter = ExpertListAdapter(requireActivity())
        // A non-empty expertIds argument wins; without it the pref is used, e.g. "3:7", or "" when
        // nothing was saved.
        adapter.expertIds = arguments?.getString("expertIds").orEmpty().ifEmpty { prefs.getString(toolsString + "custom_expert_string", "")!! }
        binding.headerTv.text = arguments?.getString("title", "")
        binding.expertListView.adapter = adapter
        binding.expertListView.setOnItemClickListener { _, _, position, _ ->
            adapter.custom_expert_choice = 0
            // Item positions count the custom-list header rows, so those are subtracted: with two
            // saved lists, a tap at position 2 is expert 0.
            adapter.handleClick(position - binding.expertListView.headerViewsCount)
        }
        binding.expertQuickBtn.text = getString(R.string.menu_save_experts)
        binding.expertQuickBtn.setOnClickListener { store() }
        binding.expertQuickTv.text = "Save as a custom list"
        binding.expertQuickTv.setOnClickListener {
            (activity as? NewMainActivity)?.showFragment(CustomExpertSaveFragment(this,
                    ArrayList(adapter.selected_experts.map { it.toString() }), ArrayList(adapter.mData)))
        }
        (activity as? NewMainActivity)?.let {
            // Set before invalidateOptionsMenu so the rebuilt menu sees it.
            it.showSaveExperts = true
            it.invalidateOptionsMenu()
        }
        // Shows the lists already held by the fragment, which outlive its view.
        showCustomExpertLists()
        TeamData.getInstance().bus.register(this)
        FPNetwork(FPNetwork.APIServer, "v2/json/nfl/experts", object : FPNetwork.NetworkCallbackInterface {
            override fun onDownloadFinished(result: JSONObject) {
                val experts = result.optJSONArray("experts") ?: return
                // The callback runs on a network thread, so adapter changes go to the UI thread;
                // with no activity (fragment detached) the experts are dropped.
                activity?.runOnUiThread {
                    for (i in 0 until experts.length()) adapter.addItem(Expert(experts.getJSONObject(i)))
                    // One refresh after all experts are added.
                    adapter.tableUpdated()
                }
            }

            override fun onDownloadFailed(result: String) {
                activity?.runOnUiThread { FPNetwork.createAlert("Network Error", result, activity) }
            }
        }).download()
        return binding.root
    }

    /** The toolbar's Save experts. */
    @Subscribe
    fun saveExperts(event: NewMainActivity.ExpertSelectionSave) = store()

    private fun store() {
        val toolsString = arguments?.getString("tools_string", "tools_") ?: "tools_"
        // Selected ids 3 and 7 are stored as "3:7", and no selection as ""; apply writes in the
        // background.
        requireContext().getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).edit()
            .putString(toolsString + "custom_expert_string", adapter.selected_experts.joinToString(":")).apply()
        (activity as? NewMainActivity)?.didSaveExperts(adapter.selected_experts.size)
    }

    /** The reply of a custom list save: {lists[{id, title, description, experts[]}]}. */
    fun updateCustomExpertLists(response: Response<JsonElement>) {
        val lists = response.body()?.asJsonObject?.getAsJsonArray("lists") ?: return
        // Each list in the reply is appended to those already held, not matched by id.
        for (list in lists) {
            val item = list.asJsonObject
            customExpertListItems?.add(CustomExpertListItem(item.get("id")?.asString, item.get("title")?.asString,
                    item.get("description")?.asString, ArrayList(item.getAsJsonArray("experts").map { it.asString })))
        }
        // Header rows may only change on the UI thread; nothing is redrawn once the fragment is
        // detached.
        activity?.runOnUiThread { showCustomExpertLists() }
    }

    /** The saved lists above the experts, each opening in CustomExpertSaveFragment to edit it. */
    private fun showCustomExpertLists() {
        val list = binding?.expertListView ?: return
        // Removing the old headers first keeps repeated calls from stacking duplicate rows.
        customListRows.forEach { list.removeHeaderView(it) }
        customListRows = customExpertListItems.orEmpty().map { item ->
            val row = ExpertPresetExpandableListChildBinding.inflate(layoutInflater, list, false)
            row.tvExpertPresetChild.text = item.title
            row.root.setOnClickListener {
                (activity as? NewMainActivity)?.showFragment(CustomExpertSaveFragment(this, ArrayList(item.experts), ArrayList(adapter.mData), item))
            }
            // Added as not selectable; the row's own click listener opens the list.
            list.addHeaderView(row.root, null, false)
            row.root
        }
        list.setSelection(0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register in onCreateView, so a picker without a view no longer answers
        // Save experts.
        TeamData.getInstance().bus.unregister(this)
        binding = null
    }
}
