/*
 * Inflates the rating layout and adds one to "seenRatingCount" in "MyPreferences" each time the
 * view is created. The count starts from a default of 1, so the first showing stores 2. The
 * positive button dismisses the dialog and opens the store listing built from this app's package
 * name. The negative text only dismisses. TAG names the dialog for the fragment manager.
 */
package com.evdenor.myplaybook

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.evdenor.myplaybook.databinding.DialogRatingBinding

/**
 * Asks the user to rate the app in the store. Each showing counts in seenRatingCount, which spaces
 * the next one.
 */
class RatingDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogRatingBinding.inflate(inflater, container, false)
        val prefs = requireContext().getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
        // The count is incremented in onCreateView, so a recreated dialog, for example after
        // rotation, counts again.
        prefs.edit().putInt("seenRatingCount", prefs.getInt("seenRatingCount", 1) + 1).apply()
        binding.positiveButton.setOnClickListener {
            dismiss()
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + requireContext().packageName)))
        }
        binding.negativeText.setOnClickListener { dismiss() }
        return binding.root
    }

    companion object {
        const val TAG = "RatingDialog"
    }
}
