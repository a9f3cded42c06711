package com.evdenor.myplaybook.teamimport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evdenor.myplaybook.MyPlaybookApplication
import com.evdenor.myplaybook.databinding.ImportArrowRowBinding
import com.evdenor.myplaybook.databinding.TeamImportMainBinding
import com.evdenor.myplaybookmlb.teamimport.ImportTeamWebSteps

/**
 * The league import's first screen: the fantasy site to import from. The site's way of finding a
 * league opens next: ESPN's web login, a league ID or URL, or the site's login. A Sleeper link's
 * import goes straight to the Sleeper login with the link's user.
 */
class ImportTeam : ImportBaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = TeamImportMainBinding.inflate(inflater, container, false)
        binding.selectTv.text = "Select your league's site"
        for (site in SITES) {
            val row = ImportArrowRowBinding.inflate(inflater, binding.btnHolder, false)
            row.labelTv.text = site.name
            row.rowBtn.text = ">"
            row.rowBtn.setOnClickListener { choose(site) }
            binding.btnHolder.addView(row.root)
        }
        if (MyPlaybookApplication.sleeperUsername.isNotEmpty()) binding.root.post { choose(SITES[2]) }
        return binding.root
    }

    private fun choose(site: CurrentSiteImport.Site) {
        si = CurrentSiteImport.begin(site)
        si.username = if (site == SITES[2]) MyPlaybookApplication.sleeperUsername else ""
        mCallback.doIntentLaunch(when {
            site.useWebSteps -> ImportTeamWebSteps()
            site.useLeagueId || site.useLeagueUrl -> ImportTeamIDUrl()
            else -> ImportTeamLogin()
        })
    }

    companion object {
        val SITES = listOf(
            CurrentSiteImport.Site("ESPN", 1, false, false, true, "ESPN Email"),
            CurrentSiteImport.Site("MyFantasyLeague", 2, true, true, false, "MyFantasyLeague Username"),
            CurrentSiteImport.Site("Sleeper", 3, false, false, false, "Sleeper Username"),
        )
    }
}
