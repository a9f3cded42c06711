/*
 * Shows the experts picked on the previous screen as a list and lets the user name, describe and
 * save them as a custom expert list on the partners server. onCreateView binds the views, wires
 * the exit and save buttons, then calls setExpertList, which keeps only the experts in
 * initialExpertList whose ids were selected, builds the colon-joined id parameter and fills the
 * rows. saveExpertList sends that parameter, so setExpertList must run first. When a
 * customExpertListItem is passed, its title and description prefill the fields and its id is sent
 * with the save; a successful response refreshes ExpertPickFragment's lists and pops this screen.
 */
package com.evdenor.myplaybook.expertPick

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.evdenor.myplaybook.AdminServer
import com.evdenor.myplaybook.BaseFragment
import com.evdenor.myplaybook.ExpertPickFragment
import com.evdenor.myplaybook.FPNetwork
import com.evdenor.myplaybook.Helpers
import com.evdenor.myplaybook.R
import com.evdenor.myplaybook.customobjects.Expert
import com.evdenor.myplaybook.expertPick.model.CustomExpertListItem
import com.evdenor.myplaybook.expertPick.model.CustomExpertListRetrofitApi
import com.google.gson.JsonElement
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class CustomExpertSaveFragment(
    var expertPickFragment: ExpertPickFragment,
    selectedExpertList: ArrayList<String>,
    private val initialExpertList: ArrayList<Expert>,
    var customExpertListItem: CustomExpertListItem? = null,
) : BaseFragment() {
    private lateinit var ivCustomExpertExitBtn: ImageView
    private lateinit var tvCustomExpertSave: TextView
    private lateinit var tvCustomExpertListCount: TextView
    private lateinit var etCustomExpertName: EditText
    private lateinit var etCustomExpertDescription: EditText
    private lateinit var llCustomExpertList: LinearLayout
    /**
     * Holds expert ids as strings, matched against each Expert's expert_id converted with
     * toString().
     */
    private var passedExpertList: ArrayList<String> = selectedExpertList
    /**
     * Kept as a field, so every call of setExpertList appends to whatever earlier calls wrote.
     */
    private val stringBuilder = StringBuilder("")
    /**
     * Filled by setExpertList and sent by saveExpertList; it stays empty when no selected id
     * matches an expert.
     */
    private var expertListIdParam = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_custom_expert_save, container, false)

        ivCustomExpertExitBtn = view.findViewById(R.id.iv_custom_expert_exit_button)!!
        tvCustomExpertSave = view.findViewById(R.id.tv_custom_expert_save)!!
        tvCustomExpertListCount = view.findViewById(R.id.tv_custom_expert_list_count)!!
        etCustomExpertName = view.findViewById(R.id.et_custom_expert_name)!!
        etCustomExpertDescription = view.findViewById(R.id.et_custom_expert_description)!!
        llCustomExpertList = view.findViewById(R.id.ll_custom_expert_holder)!!

        ivCustomExpertExitBtn.setOnClickListener {
            activity?.onBackPressed()
        }

        tvCustomExpertSave.setOnClickListener {
            // An empty name makes the button do nothing, while an empty description is still
            // accepted.
            if (etCustomExpertName.text.isNotEmpty()) {
                // The request inside is enqueued rather than awaited, so this coroutine ends as
                // soon as the call is queued.
                lifecycleScope.launch {
                    saveExpertList()
                }
            }
        }

        setExpertList()

        return view
    }

    fun setExpertList(){
        val lastedSelectedExpertList = arrayListOf<Expert>()
        val expertIds = passedExpertList
        if (customExpertListItem != null) {
            if (customExpertListItem!!.experts.size > 0) {
                for (i in expertIds) {
                    if (!passedExpertList.contains(i))
                        expertIds.add(i)
                }
            }
        }
        // Rows follow the order of initialExpertList, not the order of selection, and ids with no
        // matching expert are dropped.
        for (i in initialExpertList) {
            if (expertIds.contains(i.expert_id.toString())) {
                lastedSelectedExpertList.add(i)
            }
        }

        for (expert in lastedSelectedExpertList) {
            stringBuilder.append(expert.expert_id.toString() + ":")
        }

        // Colon-separated expert ids without the trailing separator
        expertListIdParam = stringBuilder.toString()
        // With experts 12 and 34 the builder holds "12:34:" and the trim yields "12:34"; the check
        // keeps substring from running on an empty string.
        if(expertListIdParam.isNotEmpty()){
            expertListIdParam = expertListIdParam.substring(0, expertListIdParam.length - 1)
        }


        for (expert in lastedSelectedExpertList) {
            val view = layoutInflater.inflate(R.layout.custom_expert_list_item, null, false)

            val expertListImage = view.findViewById<ImageView>(R.id.iv_custom_list_expert_image)!!
            val expertListName = view.findViewById<TextView>(R.id.tv_custom_expert_list_expert_name)!!
            val expertListAffiliation =
                view.findViewById<TextView>(R.id.tv_custom_expert_list_expert_affiliation)!!
            val expertListRank = view.findViewById<TextView>(R.id.tv_custom_expert_list_expert_rank)!!

            Glide.with(requireContext())
                .load(expert.image_url)
                .placeholder(R.drawable.ic_missing_expert_picture)
                .error(R.drawable.ic_missing_expert_picture)
                .circleCrop()
                .into(expertListImage)

            expertListName.text = expert.name
            expertListAffiliation.text = expert.source
            // A rank of 5 shows "#5"; zero or a negative rank shows "-".
            expertListRank.text = if (expert.rank > 0) {
                "#" + expert.rank
            } else {
                "-"
            }

            llCustomExpertList.addView(view)
        }

        // Counts the passed ids rather than the rendered rows, so it can be larger when some ids
        // are missing from initialExpertList.
        tvCustomExpertListCount.text = "${expertIds.size} EXPERTS"

        // Editing an existing list prefills its title and description after the rows are built.
        if(customExpertListItem != null){
            etCustomExpertName.setText(customExpertListItem?.title.toString())
            etCustomExpertDescription.setText(customExpertListItem?.description.toString())
        }
    }


    suspend fun saveExpertList() {
        // The dialog is shown first and dismissed in both callbacks below.
        val loadingDialog = Helpers.showLoadingIndidcator(requireActivity(), "Saving Expert List")
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)

        val httpClient = OkHttpClient.Builder()
        httpClient.addInterceptor(loggingInterceptor)

        // A new OkHttp client and Retrofit instance are built on every save, logging full request
        // and response bodies.
        val api = Retrofit
            .Builder().client(httpClient.build())
            .baseUrl(AdminServer.resolve(FPNetwork.PartnersServer))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(CustomExpertListRetrofitApi::class.java)

        // The last argument is null when no existing list was passed in.
        val call = api.saveCustomExpertList(
            getUserRepo().getUserEntity()?.apikey,
            etCustomExpertName.text.toString(),
            etCustomExpertDescription.text.toString(),
            expertListIdParam,
            customExpertListItem?.id
        )

        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(
                call: Call<JsonElement>,
                response: Response<JsonElement>
            ) {
                Log.e("addResp",response.body().toString())

                // Dismissed for any response, so an error status leaves this screen open with no
                // message besides the log.
                if (loadingDialog != null && loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }

                // Both caches are cleared only for a successful status.
                if (response.isSuccessful) {
                    // Both caches are emptied before updateCustomExpertLists fills them from the
                    // response body.
                    ExpertPickListDataItem.myExperts.clear()
                    expertPickFragment.customExpertListItems?.clear()

                    expertPickFragment.updateCustomExpertLists(response)
                    // Returns to the screen below once the saved lists are in place.
                    requireActivity().supportFragmentManager.popBackStack()
                }
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                Log.e("failed ", t.toString())
                // A network failure only logs and closes the dialog, leaving the form filled so
                // the user can press save again.
                if (loadingDialog != null && loadingDialog.isShowing)
                    loadingDialog.dismiss()
            }
        })
    }
}
