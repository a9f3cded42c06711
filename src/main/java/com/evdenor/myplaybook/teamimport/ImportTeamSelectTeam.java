package com.evdenor.myplaybook.teamimport;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdenor.myplaybook.databinding.ImportImportRowBinding;
import com.evdenor.myplaybook.databinding.TeamImportSelectTeamBinding;

/**
 * The teams that the site found for the user (si.league_teams), one row each; its Import button
 * opens the final import of that team.
 */
public class ImportTeamSelectTeam extends ImportBaseFragment {

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (si == null) {
			si = CurrentSiteImport.getInstance();
		}
		TeamImportSelectTeamBinding binding = TeamImportSelectTeamBinding.inflate(inflater, container, false);
		binding.message.setText(si.league_teams.isEmpty() ? "No teams found." : "Select the team to import:");
		for (final ImportLeagueTeam team : si.league_teams) {
			ImportImportRowBinding row = ImportImportRowBinding.inflate(inflater, binding.list, false);
			row.labelTv.setText(team.teamName);
			row.subLabelTv.setText(team.leagueName);
			row.rowBtn.setText("Import");
			row.rowBtn.setOnClickListener(v -> launchFinalImport(team));
			binding.list.addView(row.getRoot());
		}
		return binding.getRoot();
	}
}
