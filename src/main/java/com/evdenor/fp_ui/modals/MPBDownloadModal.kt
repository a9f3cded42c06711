package com.evdenor.fp_ui.modals

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.evdenor.fp_ui.R

class MPBDownloadModal : DialogFragment() {
    lateinit var title: String
    lateinit var type: String

    companion object {
        val TAG = "MPBDownloadModal"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.WrapContentDialogStyle)
        arguments?.let {
        }
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            // Window sizing is done in onStart because the dialog's window exists by then.
            // MATCH_PARENT in both directions makes the dialog cover the whole screen instead of
            // wrapping its layout.
            dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.dialog_mpb_promo, container, false)

        // Get the close button view by its ID
        val closeButton = view.findViewById<View>(R.id.closeButton) as ImageView

        // Set the click listener for the close button
        closeButton.setOnClickListener {
            // Dismiss the dialog when the close button is pressed
            if (dialog != null) dialog!!.dismiss()
            // Dismissal happens first, then the preference write. That write goes through
            // activity!!, so it throws if the fragment is already detached when the tap arrives.
            updateSeenWelcomeScreenPreference()
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setStyle(STYLE_NO_FRAME, android.R.style.Theme)
        val downloadButton = requireView().findViewById<Button>(R.id.download_btn)!!
        downloadButton.setOnClickListener {
            val uri = Uri.parse("market://details?id=com.evdenor.myplaybook")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)

            try {
                startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                // No app can open the store link
            }
        }
    }

    private fun updateSeenWelcomeScreenPreference() {
        val sharedPref = activity!!.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.putBoolean("MPBDownloadModal", false)
        // apply() commits the edit in the background without blocking the click handler.
        editor.apply()
    }
}
