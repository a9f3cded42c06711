package com.evdenor.fp_ui.webview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * WebViewClient for pages shown inside the app. A tapped web link (http or https) is opened as a
 * new [FPWebViewFragment] handed to [handleFragmentLaunch], so the host can push it like any other
 * screen; without a handler the link loads in the same WebView. Other links (mailto:, tel:,
 * market:, ...) go to whichever app handles them and are ignored when none does.
 */
open class FPWebViewClient : WebViewClient() {

    /** Shows the fragment made for a tapped web link; null keeps links in this WebView. */
    var handleFragmentLaunch: ((FPWebViewFragment?) -> Unit)? = null

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        return handleUrl(view, request.url)
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return handleUrl(view, Uri.parse(url))
    }

    private fun handleUrl(view: WebView, uri: Uri): Boolean {
        val scheme = uri.scheme?.lowercase()
        if (scheme == "http" || scheme == "https") {
            val launch = handleFragmentLaunch ?: return false
            launch(FPWebViewFragment.newInstance(uri.toString()))
            return true
        }
        try {
            view.context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            // No app for this link: stay on the page.
        }
        return true
    }
}
