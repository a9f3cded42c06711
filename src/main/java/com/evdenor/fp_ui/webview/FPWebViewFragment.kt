package com.evdenor.fp_ui.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.Fragment

/**
 * A screen that shows one web page, given by the "url" argument, in a full-size WebView with
 * JavaScript and DOM storage on. Links tapped on the page load in the same WebView.
 */
class FPWebViewFragment : Fragment() {

    var webView: WebView? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = WebView(inflater.context)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        view.settings.javaScriptEnabled = true
        view.settings.domStorageEnabled = true
        view.webViewClient = FPWebViewClient()
        view.webChromeClient = WebChromeClient()
        webView = view

        val url = arguments?.getString(ARG_URL).orEmpty()
        if (savedInstanceState == null || view.restoreState(savedInstanceState) == null) {
            if (url.isNotEmpty()) {
                view.loadUrl(url)
            }
        }
        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        webView?.saveState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        webView = null
    }

    companion object {
        const val ARG_URL = "url"

        /** A fragment that shows the given page. */
        @JvmStatic
        fun newInstance(url: String): FPWebViewFragment {
            val fragment = FPWebViewFragment()
            fragment.arguments = Bundle().apply { putString(ARG_URL, url) }
            return fragment
        }
    }
}
