/*
 * Shows a full-screen welcome dialog, built from the dialog_welcome_screen layout, with a
 * transparent background and no title bar. The close button dismisses it and stores
 * displayWelcomeDialog as false in the private "MyPreferences" file, where other code can read
 * whether to show it again. Window sizing waits for onStart and the background change waits for
 * onViewCreated, since both need the dialog's window to exist.
 */
package com.evdenor.myplaybook

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView

import androidx.fragment.app.DialogFragment

class WelcomeScreenDialog : DialogFragment() {

    lateinit var title: String
    lateinit var type: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_TITLE, R.style.WrapContentDialogStyle)

        arguments?.run {
        }
    }

    override fun onStart() {
        super.onStart()

        // Stretches the window to fill the screen in both directions; the dialog exists by
        // onStart, so its window can be sized here.
        if (dialog != null) dialog!!.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(R.layout.dialog_welcome_screen, container, false)

        val closeButton: ImageView = view.findViewById<View>(R.id.closeButton) as ImageView

        closeButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                if (dialog != null) dialog!!.dismiss()

                updateSeenWelcomeScreenPreference()
            }
        })

        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Clears the window background so only the inflated layout's own drawing shows around the
        // content.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setStyle(STYLE_NORMAL, android.R.style.Theme)
    }

    private fun updateSeenWelcomeScreenPreference() {
        val sharedPreferences: SharedPreferences = activity!!.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = sharedPreferences.edit()
        // Written through apply, which updates the in-memory preferences at once and saves to disk
        // in the background.
        editor.putBoolean("displayWelcomeDialog", false)
        editor.apply()
    }

    companion object {
        val TAG: String = "WelcomeScreenDialog"
    }
}
