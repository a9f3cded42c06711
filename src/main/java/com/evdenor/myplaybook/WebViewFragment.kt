/*
 * Shows the page at the "url" argument in a WebView with JavaScript on, and sets the activity's
 * title from the "title" argument.
 */
package com.evdenor.myplaybook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.evdenor.myplaybook.databinding.WebviewFragmentBinding

/**
 * Shows a web page in the app: the arguments "url" and "title".
 */
class WebViewFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = WebviewFragmentBinding.inflate(inflater, container, false)
        binding.webview.settings.javaScriptEnabled = true
        // With a WebViewClient set, links open inside this WebView instead of in another app.
        binding.webview.webViewClient = WebViewClient()
        // Both arguments are optional, and the title is set only when the fragment is hosted by
        // NewMainActivity.
        arguments?.getString("title")?.let { (activity as? NewMainActivity)?.supportActionBar?.title = it }
        arguments?.getString("url")?.let { binding.webview.loadUrl(it) }
        return binding.root
    }
}
