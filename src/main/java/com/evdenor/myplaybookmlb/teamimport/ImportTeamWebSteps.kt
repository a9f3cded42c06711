package com.evdenor.myplaybookmlb.teamimport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.evdenor.myplaybook.databinding.TeamImportWebStepsBinding

/**
 * ESPN's web login. When the login has set ESPN's espn_s2 and SWID cookies, a sync repair
 * (fixSyncIssue) hands them to fixSynCallback.
 */
class ImportTeamWebSteps : Fragment() {
    var fixSyncIssue = false
    var fixSynCallback: (String, String) -> Unit = { _, _ -> }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = TeamImportWebStepsBinding.inflate(inflater, container, false)
        binding.espnLabel.text = "Log in to ESPN"
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                val cookies = CookieManager.getInstance().getCookie(url) ?: return
                val values = cookies.split(";").map { it.trim().split("=", limit = 2) }
                    .filter { it.size == 2 }.associate { it[0] to it[1] }
                val s2 = values["espn_s2"]
                val swid = values["SWID"]
                if (fixSyncIssue && s2 != null && swid != null) {
                    fixSynCallback(s2, swid)
                    parentFragmentManager.popBackStack()
                }
            }
        }
        binding.webView.loadUrl(ESPN_LOGIN)
        return binding.root
    }

    companion object {
        const val ESPN_LOGIN = "https://www.espn.com/login"
    }
}
