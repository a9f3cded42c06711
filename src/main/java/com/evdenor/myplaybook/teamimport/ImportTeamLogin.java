package com.evdenor.myplaybook.teamimport;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdenor.myplaybook.FPNetwork;
import com.evdenor.myplaybook.Helpers;
import com.evdenor.myplaybook.customobjects.User;
import com.evdenor.myplaybook.databinding.TeamImportLoginBinding;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The site's login (si.site.userPrompt), for a site found by its user or a private league
 * (si.league_id): step 1 of addLeagueJSON with the login, then the final import of the one team
 * found, or the team choice.
 */
public class ImportTeamLogin extends ImportBaseFragment {
	TeamImportLoginBinding binding;

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (si == null) {
			si = CurrentSiteImport.getInstance();
		}
		binding = TeamImportLoginBinding.inflate(inflater, container, false);
		binding.selectTv.setText("Log in with your " + si.site.userPrompt);
		binding.etUsername.setHint(si.site.userPrompt);
		binding.etUsername.setText(si.username);
		binding.etPassword.setHint("Password");
		binding.etPassword.setVisibility(si.site.requiresPassword || !si.league_id.equals("") ? View.VISIBLE : View.GONE);
		binding.loginBtn.setText("Log In");
		binding.loginBtn.setOnClickListener(v -> login());
		return binding.getRoot();
	}

	void login() {
		si.username = binding.etUsername.getText().toString().trim();
		si.password = binding.etPassword.getText().toString();
		if (si.username.equals("")) {
			Helpers.showDialog(ctx, "Please enter your " + si.site.userPrompt + ".");
			return;
		}
		HashMap<String, String> post = new HashMap<>();
		post.put("e", new User(ctx).user_email);
		post.put("step", "1");
		post.put("p", "mpb-android");
		post.put("sport", "nfl");
		post.put("type", String.valueOf(si.site.type));
		post.put("user", si.username);
		post.put("password", si.password);
		if (!si.league_id.equals("")) {
			post.put("leagueId", si.league_id);
		}
		pDialog = Helpers.showLoadingIndidcator(ctx, "Loading");
		new FPNetwork(FPNetwork.getP1Server(), "api/addLeagueJSON", new FPNetwork.NetworkCallbackInterface() {
			@Override
			public void onDownloadFinished(JSONObject result) {
				ctx.runOnUiThread(() -> {
					pDialog.dismiss();
					if (!Helpers.checkError(result, ctx)) showTeams(result.optJSONArray("leagues"));
				});
			}

			@Override
			public void onDownloadFailed(String reason) {
				ctx.runOnUiThread(() -> pDialog.dismiss());
				FPNetwork.createAlert("Network Error", reason, ctx);
			}
		}).post(post);
	}

	void showTeams(JSONArray leagues) {
		si.league_teams = new ArrayList<>();
		for (int i = 0; leagues != null && i < leagues.length(); i++) {
			si.league_teams.add(new ImportLeagueTeam(leagues.optJSONObject(i)));
		}
		if (si.league_teams.size() == 1) {
			launchFinalImport(si.league_teams.get(0));
		} else {
			mCallback.doIntentLaunch(new ImportTeamSelectTeam());
		}
	}
}
