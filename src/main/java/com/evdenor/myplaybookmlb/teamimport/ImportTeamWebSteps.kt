/*
 * Runs a web login and turns its cookies into a team import. onCreateView loads the login page in
 * a WebView with JavaScript on. After each page finishes, it re-reads the cookies for that page's
 * URL and does nothing until both espn_s2 and SWID are there. fixSyncIssue must be set before
 * then, because it picks the branch: a repair hands the cookies to fixSynCallback and pops this
 * fragment, while an import calls findTeams. findTeams posts the cookies to addLeagueJSON and
 * stores the decoded teams in league_teams before moving on.
 */
package com.evdenor.myplaybookmlb.teamimport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import com.evdenor.loginregistration.user.model.repo.UserRepo
import com.evdenor.myplaybook.FPNetwork
import com.evdenor.myplaybook.Helpers
import com.evdenor.myplaybook.databinding.TeamImportWebStepsBinding
import com.evdenor.myplaybook.teamimport.CurrentSiteImport
import com.evdenor.myplaybook.teamimport.ImportBaseFragment
import com.evdenor.myplaybook.teamimport.ImportLeagueTeam
import com.evdenor.myplaybook.teamimport.ImportTeamSelectTeam
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONObject

/**
 * ESPN's web login. When the login has set ESPN's espn_s2 and SWID cookies, a sync repair
 * (fixSyncIssue) hands them to fixSynCallback; an import asks step 1 of addLeagueJSON for the
 * user's ESPN teams with them, then opens the final import of the one team or the team choice.
 */
@AndroidEntryPoint(ImportBaseFragment::class)
class ImportTeamWebSteps : Hilt_ImportTeamWebSteps() {
    @Inject
    lateinit var userRepo: UserRepo

    var fixSyncIssue = false
    /**
     * The default does nothing, so a repair without a callback only closes the screen.
     */
    var fixSynCallback: (String, String) -> Unit = { _, _ -> }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = TeamImportWebStepsBinding.inflate(inflater, container, false)
        binding.espnLabel.text = "Log in to ESPN"
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                val cookies = CookieManager.getInstance().getCookie(url) ?: return
                // Each part is split at its first "=" only, so "=" inside a value stays; "a=b;
                // espn_s2=x==" gives {a=b, espn_s2=x==}. Parts without "=" are dropped, and a
                // repeated name keeps its last value.
                val values = cookies.split(";").map { it.trim().split("=", limit = 2) }
                    .filter { it.size == 2 }.associate { it[0] to it[1] }
                val s2 = values["espn_s2"] ?: return
                val swid = values["SWID"] ?: return
                if (fixSyncIssue) {
                    fixSynCallback(s2, swid)
                    parentFragmentManager.popBackStack()
                } else {
                    findTeams(s2, swid)
                }
            }
        }
        binding.webView.loadUrl(ESPN_LOGIN)
        return binding.root
    }

    private fun findTeams(s2: String, swid: String) {
        si = CurrentSiteImport.getInstance()
        val post = hashMapOf("e" to userRepo.getUserEntityBlocking()?.email.orEmpty(), "step" to "1", "p" to "mpb-android",
            "sport" to "nfl", "type" to si.site.type.toString(), "s2" to s2, "swid" to swid)
        pDialog = Helpers.showLoadingIndidcator(ctx, "Loading")
        FPNetwork(FPNetwork.getP1Server(), "api/addLeagueJSON", object : FPNetwork.NetworkCallbackInterface {
            override fun onDownloadFinished(result: JSONObject) {
                ctx.runOnUiThread {
                    pDialog.dismiss()
                    if (Helpers.checkError(result, ctx)) return@runOnUiThread
                    val leagues = result.optJSONArray("leagues")
                    // A reply without "leagues" gives an empty list. Each team keeps the cookies
                    // for the later import step.
                    si.league_teams = ArrayList((0 until (leagues?.length() ?: 0)).map {
                        ImportLeagueTeam(leagues!!.getJSONObject(it)).apply { this.s2 = s2; this.swid = swid }
                    })
                    // With exactly one team the choice is skipped; zero or several teams open the
                    // team selection.
                    if (si.league_teams.size == 1) launchFinalImport(si.league_teams[0])
                    else mCallback.doIntentLaunch(ImportTeamSelectTeam())
                }
            }

            override fun onDownloadFailed(reason: String) {
                // The dialog closes on the UI thread, and the alert is created from the callback.
                ctx.runOnUiThread { pDialog.dismiss() }
                FPNetwork.createAlert("Network Error", reason, ctx)
            }
        }).post(post)
    }

    companion object {
        const val ESPN_LOGIN = "https://www.espn.com/login"
    }
}
