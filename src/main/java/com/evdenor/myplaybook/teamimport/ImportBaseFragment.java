package com.evdenor.myplaybook.teamimport;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evdenor.loginregistration.user.model.repo.UserRepo;
import com.evdenor.myplaybook.Feed.FeedFragment;
import com.evdenor.myplaybook.Helpers;
import com.evdenor.myplaybook.Logger;
import com.evdenor.myplaybook.MyPlaybookApplication;
import com.evdenor.myplaybook.TeamData;
import com.evdenor.myplaybook.ui.SimpleArcLoader.SimpleArcDialog;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Base of the league import's screens: the import under way (si), the host that opens the next
 * screen (mCallback), the loading dialog, and the step that opens the final import.
 */
@AndroidEntryPoint(Fragment.class)
public abstract class ImportBaseFragment extends Hilt_ImportBaseFragment {
	@Inject
	public UserRepo userRepo;

	@Inject
	public TeamData teamData;

	protected CurrentSiteImport si;
	protected SimpleArcDialog pDialog;
	protected Activity ctx;
	protected Logger log = Logger.getLogger();
	protected FeedFragment.FragmentLoadListener mCallback;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		ctx = (Activity) context;
		mCallback = (FeedFragment.FragmentLoadListener) context;
	}

	protected String encodeEmail(String email) {
		return Helpers.encodeEmail(email);
	}

	/** A league ID or URL as typed, without its spaces, URL-encoded. */
	protected String encodeRemoveSpace(String value) {
		return Helpers.encodeEmail(value.replace(" ", ""));
	}

	/** Opens the final import of the chosen team; a Sleeper link's import tells it the Sleeper user. */
	protected void launchFinalImport(ImportLeagueTeam team) {
		si.current_import_team = team;
		ImportTeamFinish finish = new ImportTeamFinish();
		Bundle args = new Bundle();
		args.putString("sleeperUsername", MyPlaybookApplication.getSleeperUsername());
		finish.setArguments(args);
		mCallback.doIntentLaunch(finish);
	}
}
