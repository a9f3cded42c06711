package com.evdenor.myplaybook.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.evdenor.myplaybook.NewMainActivity
import com.evdenor.myplaybook.R

/**
 * A page of a paid tool shown to a user whose tier does not include it (argument restrictedType
 * names the tool): what it needs and the way to upgrade.
 */
class RestrictedAccessFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val page = LinearLayout(requireContext())
        page.orientation = LinearLayout.VERTICAL
        page.gravity = Gravity.CENTER
        val message = TextView(requireContext())
        message.setText(R.string.restricted_access)
        message.gravity = Gravity.CENTER
        page.addView(message)
        val upgrade = Button(requireContext())
        upgrade.setText(R.string.upgrade)
        upgrade.setOnClickListener { (activity as? NewMainActivity)?.showUpgrade() }
        page.addView(upgrade)
        return page
    }
}
