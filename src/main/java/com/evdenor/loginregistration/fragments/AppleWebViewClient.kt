/*
 * Watches the Apple login WebView's navigation and takes over any URL on either site host, or a
 * subdomain, that contains "success=". Every other URL loads normally. The two overloads cover the
 * request-based and the string-based callbacks with the same test. When a page finishes, the
 * client sizes the WebView to the visible window and hides the loading indicator.
 */
package com.evdenor.loginregistration.fragments

import android.graphics.Rect
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class AppleWebViewClient(val actv: AppleWebViewActivity) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        var overrideUrl = false
        request?.let {
            val uri = Uri.parse(it.url.toString())
            uri.host?.let {
                // Matches either name exactly, including its subdomains.
                if (isSiteHost(it)) {
                    // This is a substring test on the whole URL string, not a check of the query
                    // keys.
                    if (request.url.toString().contains("success=")) {
                        handleUrl(request.url.toString())
                        overrideUrl = true
                    }
                }
            }
        }
        return overrideUrl
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        val uri = Uri.parse(url)
        if (uri.host != null) {
            if (isSiteHost(uri.host!!)) {
                if (url.contains("success=")) {
                    handleUrl(url)
                    return true
                }
            }
        }
        return false
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        val r = Rect()
        actv.window.decorView.getWindowVisibleDisplayFrame(r)
        var layoutParams = view?.layoutParams
        // For example, a visible frame 2000 px tall gives a WebView height of 1800 px.
        layoutParams?.height = (r.height() * .9f).toInt()
        view?.layoutParams = layoutParams
        actv.hideLoading()
    }

    private fun isSiteHost(host: String): Boolean =
        listOf("fantasysite.example", "bettingsite.example").any {
            host.equals(it, ignoreCase = true) || host.endsWith(".$it", ignoreCase = true)
        }

    /**
     * success=true passes the code (empty if absent), email and name to the activity.
     * success=false closes the activity only for user_cancelled_authorize, and other errors leave
     * the page as it is. Any other success value does nothing.
     */
    private fun handleUrl(url: String) {
        // Success=false&error=user_cancelled_authorize
        val uri = Uri.parse(url)
        val success = uri.getQueryParameter("success")
        if (success == "true") {
            val code = uri.getQueryParameter("code") ?: ""
            val name = uri.getQueryParameter("name")
            val email = uri.getQueryParameter("email")
            actv.processAppleLogin(code, email, name)
        } else if (success == "false") {
            // Capture the Error
            val error = uri.getQueryParameter("error") ?: ""
            when(error) {
                "user_cancelled_authorize" -> {
                    actv.finish()
                }
            }

        }
    }
}
