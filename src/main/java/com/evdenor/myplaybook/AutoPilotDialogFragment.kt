/*
 * Shows a small auto-pilot dialog that sizes itself to its content and closes when the user taps
 * outside it. onStart makes the window wrap its content. onCreateView loads the "MyPreferences"
 * store into preferences and inflates the layout. onViewCreated clears the window background so
 * only the layout's own drawing shows.
 */
package com.evdenor.myplaybook

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment

class AutoPilotDialogFragment : DialogFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var preferences: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.WrapContentDialogStyle)
        arguments?.let {
        }
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            dialog!!.window!!.setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        preferences = activity!!.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
        val view = inflater.inflate(R.layout.dialog_auto_pilot, container, false)

        if (dialog!= null) {
            // Lets a tap outside the wrap-content window cancel the dialog.
            dialog!!.setCanceledOnTouchOutside(true)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setStyle(STYLE_NO_FRAME, android.R.style.Theme)
    }
}
