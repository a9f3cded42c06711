/*
 * Lets the user find a league by typing its ID or its URL, asks api/addLeagueJSON (step 1) what
 * that matches, and routes to the next import step based on the reply. The two buttons, shown
 * according to the site's useLeagueId and useLeagueUrl flags, open input dialogs that call doLoad
 * with one value filled in and the other empty. doLoad makes the request on a background thread
 * and posts its screen changes to the UI thread. Depending on the reply, it finishes a single team
 * directly, opens the team picker, opens a login screen, or fills this fragment's own team list
 * through updateListView. Results are stored on the shared CurrentSiteImport si for later screens.
 */
package com.evdenor.myplaybook.teamimport;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdenor.myplaybook.AdminServer;
import com.evdenor.myplaybook.FPNetwork;
import com.evdenor.myplaybook.Helpers;
import com.evdenor.myplaybook.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImportTeamIDUrl extends ImportBaseFragment {
	/**
	 * updateListView swaps these two holders, hiding the buttons once a team list is shown.
	 */
	LinearLayout list_holder;
	LinearLayout button_holder;
	ListView listView;

	/**
	 * Holds the 'teams' array from doLoad's fallback branch. updateListView and its click handler
	 * read it by list position.
	 */
	JSONArray teamArray;
	Button btn_id;
	Button btn_url;

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if(si == null)
		{
			si = CurrentSiteImport.getInstance();
		}

		RelativeLayout view = (RelativeLayout) inflater.inflate(R.layout.team_import_id_url, container, false);

		btn_id = (Button) view.findViewById(R.id.btn_id);
		btn_url = (Button) view.findViewById(R.id.btn_url);

		// Each entry mode the site does not support is hidden, and if neither is supported both
		// buttons are gone.
		if(!si.site.useLeagueId){
			btn_id.setVisibility(View.GONE);
		}
		if(!si.site.useLeagueUrl){
			btn_url.setVisibility(View.GONE);
		}

		button_holder = (LinearLayout) view.findViewById(R.id.button_holder);
		list_holder = (LinearLayout) view.findViewById(R.id.list_holder);
		listView = (ListView) view.findViewById(R.id.list);

		btn_url.setOnClickListener(new View.OnClickListener() {

			
			@Override
			public void onClick(View v) {

				// doURL and doID never read their View argument, so null is passed.
				doURL(null);
			}
		});
		btn_id.setOnClickListener(new View.OnClickListener() {


			@Override
			public void onClick(View v) {
				doID(null);
			}
		});

		return view;
	}
	public void doID(View view) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity(), R.style.AlertDialogCustom);
		builder.setTitle("Please enter League ID:");

		LayoutInflater inflater = getActivity().getLayoutInflater();
		View v = inflater.inflate(R.layout.dialog_input_layout, null);
		builder.setView(v);

		final EditText input = (EditText) v.findViewById(R.id.et);
		input.setHint("ID");

		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// The URL is passed as empty, so doLoad appends only leagueId to the query.
				doLoad(input.getText().toString(), "");
			}
		});
		builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});

		AlertDialog alert = builder.create();
		// Opens the soft keyboard together with the dialog, so the field can be typed into at
		// once.
		alert.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		alert.show();
	}
	public void doURL(View view) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity(), R.style.AlertDialogCustom);
		builder.setTitle("Please enter League URL:");

		LayoutInflater inflater = getActivity().getLayoutInflater();
		View v = inflater.inflate(R.layout.dialog_input_layout, null);
		builder.setView(v);

		final EditText input = (EditText) v.findViewById(R.id.et);
		input.setHint("URL");

		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// The ID is passed as empty, so doLoad appends only url to the query.
				doLoad("", input.getText().toString());
			}
		});
		builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});

		AlertDialog alert = builder.create();
		alert.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		alert.show();
	}
	public void doLoad(final String league_id, final String league_url){

		pDialog = Helpers.showLoadingIndidcator(this.getActivity(),"Loading");
		// Being cancelable lets the user close the spinner with Back, but the request thread keeps
		// running either way.
		pDialog.setCancelable(true);

		Thread thread = new Thread(new Runnable(){
			@Override
			public void run() {
				final StringBuilder builder = new StringBuilder();
				HttpClient client = new DefaultHttpClient();
				// The GET query carries the encoded user email, step=1, platform, sport and site
				// type. leagueId and url are appended only when non-empty, so an ID entry of 1234
				// adds just &leagueId=1234, after encodeRemoveSpace is applied.
				String p = FPNetwork.getP1Server() + "api/addLeagueJSON?e=" + encodeEmail(userRepo.getUserEntityBlocking().getEmail());
				p += "&step=1&p=mpb-android&sport=nfl&type=" + si.site.type;
				if(!league_id.equals(""))
					p += "&leagueId=" + encodeRemoveSpace(league_id);
				if(!league_url.equals(""))
					p+="&url="+encodeRemoveSpace(league_url);
				log.severe(p);
				HttpGet httpGet = new HttpGet(AdminServer.resolve(p));
				try {
					HttpResponse response = client.execute(httpGet);
					StatusLine statusLine = response.getStatusLine();
					int statusCode = statusLine.getStatusCode();
					// Only a 200 reply is read. Any other status shows a generic retry dialog.
					if (statusCode == 200) {
						HttpEntity entity = response.getEntity();
						InputStream content = entity.getContent();
						BufferedReader reader = new BufferedReader(new InputStreamReader(content));
						String line;
						while((line = reader.readLine()) != null){
							builder.append(line);
						}
						log.severe(builder.toString());
						try {
							final JSONObject json = new JSONObject(builder.toString());
							
							try{
								// An 'error' key stops all parsing: the message is shown on the UI
								// thread, and the thread returns before checkError below.
								if (json.has("error"))
								{
									final String error = json.getString("error");
									getActivity().runOnUiThread(new Runnable() {
										@Override
										public void run() {
											pDialog.dismiss();
											Helpers.showDialog(ctx, error);
										}
									});
									return;
								}

								// getJSONArray throws if 'leagues' is missing or is not an array.
								// That sends control to the fallback catch below instead of
								// failing the load.
								JSONArray leagues = json.getJSONArray("leagues");
								// si.league_teams is replaced rather than appended to, so teams
								// from an earlier lookup are dropped.
								si.league_teams = new ArrayList<ImportLeagueTeam>();
								for(int i = 0; i < leagues.length(); i++){
									JSONObject team = leagues.getJSONObject(i);
									ImportLeagueTeam lt = new ImportLeagueTeam(team);

									si.league_teams.add(lt);
								}
								// Exactly one team skips the picker and goes straight to
								// launchFinalImport. Zero or several teams open
								// ImportTeamSelectTeam.
								if(si.league_teams.size() == 1){
									getActivity().runOnUiThread(new Runnable() {
										@Override
										public void run() {
											launchFinalImport(si.league_teams.get(0));
											pDialog.dismiss();
										}
									});
								}else {
									getActivity().runOnUiThread(new Runnable() {
										@Override
										public void run() {
											ImportTeamSelectTeam newFragment = new ImportTeamSelectTeam();
											mCallback.doIntentLaunch(newFragment);
											pDialog.dismiss();
										}
									});
								}
								
							}catch(JSONException e){
								// This is the fallback for replies without a usable 'leagues'
								// array. A 'teams' array is kept in teamArray and shown in this
								// fragment's own list, and leagueId is stored on si for the row
								// click handler.
								if(json.has("teams")){
									si.league_id = json.getString("leagueId");
									teamArray = json.getJSONArray("teams");
									//send to list
									getActivity().runOnUiThread(new Runnable() {
										@Override
										public void run() {
											pDialog.dismiss();
											updateListView();
										}
									});

								}
								else
								{
									// Without 'teams', a teamId of -1 stores leagueId and the
									// server's userPrompt on si and opens ImportTeamLogin. A
									// missing teamId or leagueId throws JSONException to the outer
									// catch, which dismisses the dialog.
									int teamId = json.getInt("teamId");
									if(teamId == -1){
										si.league_id = json.getString("leagueId");
										si.site.userPrompt = json.getString("userPrompt");
										ImportTeamLogin newFragment = new ImportTeamLogin();
										getActivity().runOnUiThread(() -> {
										mCallback.doIntentLaunch(newFragment);
										pDialog.dismiss();
										});
									}
								}
							}
							// Reached by every path through the block above except the early
							// return on 'error'.
							if(Helpers.checkError(json, ctx)){
								pDialog.dismiss();
							}else{
								log.severe(builder.toString());
							}
						} catch (JSONException e) {
							pDialog.dismiss();
							log.severe(e.getLocalizedMessage());
						}
					} else {
						getActivity().runOnUiThread(new Runnable() {
							@Override
							public void run() {
								pDialog.dismiss();
								Helpers.showDialog(ctx, "Unable to load the league. Please try again.");
							}
						});
					}
				} catch (Exception e) {
					// Network failures, I/O failures and any other exception only close the dialog
					// and log the message. No message is shown to the user.
					pDialog.dismiss();
					log.severe(e.getLocalizedMessage());
				}
			}}
		);
		thread.start();

	}
	/**
	 * Runs on the UI thread after a 'teams' reply. It builds a name array in the same order as
	 * teamArray, so list position i maps back to teamArray entry i.
	 */
	void updateListView(){

		// An entry is left empty if that team has no teamName.
		String[] teamNames = new String[teamArray.length()];
		for(int i = 0 ; i < teamArray.length(); i ++){
			try {
				JSONObject team = teamArray.getJSONObject(i);
				teamNames[i] = team.getString("teamName");
			} catch (JSONException e) {
				teamNames[i] = "";
			}
		}

		// getView sets each row's text to black, whatever colour the application-context style
		// would give it.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity().getApplicationContext(), android.R.layout.simple_list_item_1, teamNames){

			public View getView(int position, View convertView, ViewGroup parent) {
				View view = super.getView(position, convertView, parent);

				TextView textView = (TextView) view.findViewById(android.R.id.text1);

				textView.setTextColor(Color.BLACK);

				return view;
			}
		};
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(
			new AdapterView.OnItemClickListener(){
								@Override
								public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
									try {
										// Position i indexes teamArray directly because teamNames
										// was built in the same order. Only teamId and the
										// leagueId from the reply are set, and a row whose teamId
										// cannot be read does nothing when tapped.
										JSONObject team = teamArray.getJSONObject(i);
										ImportLeagueTeam lt = new ImportLeagueTeam();
										lt.teamId = team.getInt("teamId");
										lt.leagueId = si.league_id;
										launchFinalImport(lt);

									} catch (JSONException e) {}
								}
							}
		);
		
		// Shows the team list and hides the ID and URL buttons.
		list_holder.setVisibility(View.VISIBLE);
		button_holder.setVisibility(View.GONE);
	}


}
