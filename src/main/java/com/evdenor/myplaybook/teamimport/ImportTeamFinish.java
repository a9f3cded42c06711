/*
 * Completes a team import by posting the chosen team to api/addLeagueJSON as step 3, or by
 * skipping that request for sites flagged to use an iframe, then reloading all league data and
 * returning to MainActivity. State flows through the shared CurrentSiteImport si, which earlier
 * import screens fill with the site, login and selected team. doImport reads si and writes back
 * league_key, which goToMain stores as currentLeagueKey before the refresh. The loading dialog
 * opened in onCreateView or doImport stays up until an error occurs or until the refresh callback
 * dismisses it.
 */
package com.evdenor.myplaybook.teamimport;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evdenor.myplaybook.FPNetwork;
import com.evdenor.myplaybook.Helpers;
import com.evdenor.myplaybook.R;
import com.evdenor.myplaybook.RealmObjects.Player;
import com.evdenor.myplaybook.activities.MainActivity;
import com.evdenor.myplaybook.models.constants.FirebaseEventConstants;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONException;
import org.json.JSONObject;

public class ImportTeamFinish extends ImportBaseFragment {

	ArrayList<Player> players = new ArrayList<Player>();
	LinearLayout list;
	String importFinishSleeperUsername = "";

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Falls back to the shared CurrentSiteImport instance, which holds the site, credentials
		// and team chosen on earlier import screens.
		if(si == null)
		{
			si = CurrentSiteImport.getInstance();
		}

		RelativeLayout view = (RelativeLayout) inflater.inflate(R.layout.team_import_finish, container, false);
		// For iframe sites no addLeagueJSON request is sent, and goToMain runs at once with
		// whatever league_key si already holds. Other sites post step 3 and reach goToMain only
		// from its success callback.
		if(si.site.useIframe){
			pDialog = Helpers.showLoadingIndidcator(this.getActivity(),"Importing Team");
			goToMain();
		}else {
		try {
			doImport();
			
		} catch (UnsupportedEncodingException e) {
			Helpers.showDialogWarning(ctx, "Error", "Error encoding URL");
		}}
		list = (LinearLayout) view.findViewById(R.id.list);
		// This argument only decides, in goToMain's UI callback, whether the Sleeper sync event is
		// logged. When it is absent the field stays empty and no event is sent.
		if(this.getArguments() != null  && this.getArguments().containsKey("sleeperUsername")){
			this.importFinishSleeperUsername = this.getArguments().getString("sleeperUsername");
		}

		return view;
	}
	public void doImport() throws UnsupportedEncodingException {
		HashMap<String, String> post = new HashMap<String, String>();
		pDialog = Helpers.showLoadingIndidcator(this.getActivity(),"Importing Team");
		post.put("step", "3");

		post.put("p", "mpb-android");
		post.put("sport", "nfl");
		post.put("type", String.valueOf(si.site.type));
		post.put("user", si.username );
		post.put("forceKey", userRepo.getUserEntityBlocking().getApikey());

		// When both s2 and swid are present they are sent in place of a password, with swid
		// URL-encoded and s2 sent as is. Otherwise the password is sent if the site requires one
		// or if a league ID is set, and both checks write the same key.
		if(!si.current_import_team.s2.isEmpty() && !si.current_import_team.swid.isEmpty()){
			post.put("s2", si.current_import_team.s2);
			post.put("swid", URLEncoder.encode(si.current_import_team.swid, "UTF-8"));
		}else {
			if (si.site.requiresPassword) {
				post.put("password", si.password);
			}

			if (!si.league_id.equals("")) {
				post.put("password", si.password);
			}
		}

		// confId and server are sent only when non-empty, so a blank value is left out of the
		// request rather than sent as an empty string.
		if(!si.current_import_team.confId.isEmpty() ) {
			post.put("confId", si.current_import_team.confId);
		}
		if(!si.current_import_team.server.isEmpty() ) {
			post.put("server", si.current_import_team.server);
		}

		post.put("leagueId", si.current_import_team.leagueId);
		post.put("teamId",  String.valueOf(si.current_import_team.teamId));

		post.put("leagueName", si.current_import_team.leagueName);
		post.put("teamName", si.current_import_team.teamName);


		FPNetwork n = new FPNetwork(FPNetwork.getP1Server(), "api/addLeagueJSON", new FPNetwork.NetworkCallbackInterface() {

			@Override
			public void onDownloadFinished(JSONObject result) {
				Log.e("results ", result.toString());
				try{
					// If checkError returns true, the import ends here with the dialog closed. A
					// clean reply that lacks leagueKey throws JSONException and shows a Network
					// Error alert instead.
					if(Helpers.checkError(result, ctx)){
						pDialog.dismiss();
					}else{
						// Kept on si so goToMain can save it as currentLeagueKey before the refresh
						// selects the current league.
						si.league_key = result.getString("leagueKey");

						goToMain();
					}

				}catch (JSONException e){
					pDialog.dismiss();
					FPNetwork.createAlert("Network Error", e.getLocalizedMessage(), ctx);
				}
			}

			@Override
			public void onDownloadFailed(String reason) {
				if(pDialog != null)
					pDialog.dismiss();
				FPNetwork.createAlert("Network Error", reason, ctx);
				
			}
		});
		n.post(post);
	}


	public void goToMain() {

		final SharedPreferences pref = ctx.getSharedPreferences("MyPreferences", Activity.MODE_PRIVATE);
		Helpers.logFirebaseEvent("import_team_success",getActivity());
		// Cached stream entries and transactions are dropped before the refresh repopulates
		// teamData, and transactions is set to null as well as cleared.
		teamData.streamList.clear();
		if(teamData.transactions != null)
		{
			teamData.transactions.clear();
			teamData.transactions = null;
		}
		if (pref != null) {
			SharedPreferences.Editor editor = pref.edit();
			// commit() writes synchronously, so the key is stored before the refresh below
			// selects the current league by it.
			editor.putString("currentLeagueKey", si.league_key);
			editor.commit();
		}

		teamData.fetchAllUserLeagueDataBlocking("", true, new Function0<Unit>(){
			@Override
			public Unit invoke(){
				// Dialog dismissal and navigation are posted to the UI thread rather than run
				// inside the callback itself.
				getActivity().runOnUiThread(new Runnable(){
					public void run()
					{
						if(pDialog != null)
							pDialog.dismiss();



						Intent intent = new Intent(ctx, MainActivity.class);
						// If MainActivity is already in the task, CLEAR_TOP removes the activities
						// above it, and finish() closes the hosting import activity.
						intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						if(!importFinishSleeperUsername.equals("")){
							Helpers.logFirebaseEvent(FirebaseEventConstants.Companion.getSLEEPER_FLOW_LEAGUE_SYNCED(), getContext());
						}
						getActivity().finish();
						startActivity(intent);
					}
				});
				// A Function0<Unit> implemented in Java must return a value, and null is returned
				// here for Unit.
				return null;
			}
		});

	}

}
