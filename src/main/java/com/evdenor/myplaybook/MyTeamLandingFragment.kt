package com.evdenor.myplaybook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evdenor.myplaybook.databinding.MyTeamLandingFragmentBinding

/**
 * The Lineups and League tabs without a league: an invitation to import one (signing in first).
 */
class MyTeamLandingFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = MyTeamLandingFragmentBinding.inflate(inflater, container, false)
        binding.teamImportBtn.setText(R.string.home_import_league)
        binding.teamImportBtn.setOnClickListener { (activity as? NewMainActivity)?.showImport() }
        return binding.root
    }
}
