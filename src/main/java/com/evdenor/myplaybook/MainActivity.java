/*
 * Runs the app's main screen. On a cold start it first checks whether the launch screen has run
 * and, if not, hands off to it. Otherwise it keeps fragments, toolbar state and menu flags on one
 * container and draws league rows from the shared TeamData singleton. Those rows lead into the
 * auto-pilot, sync-fix and league-switch flows. Network work goes through FPNetwork callbacks, and
 * the UI updates from those callbacks are posted back with runOnUiThread. Banner and interstitial
 * ads are loaded only for the Basic tier, and the push methods post or delete player-id
 * subscriptions on the push server.
 */
package com.evdenor.myplaybook;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.BounceInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.comscore.analytics.comScore;
import com.evdenor.loginregistration.fragments.LoginRegisterActivity;
import com.evdenor.loginregistration.objects.LoginRegisterConfig;
import com.evdenor.myplaybook.Feed.FeedFragment;
import com.evdenor.myplaybook.More.MorePagerFragment;
import com.evdenor.myplaybook.customobjects.BusData;
import com.evdenor.myplaybook.customobjects.User;
import com.evdenor.myplaybook.customobjects.UserLeague;
import com.evdenor.myplaybook.home.HomeFragment;
import com.evdenor.myplaybook.lineup.LeaguePagerFragment;
import com.evdenor.myplaybook.lineup.LineupPagerFragment;
import com.evdenor.myplaybook.players.PlayersPagerFragment;
import com.evdenor.myplaybook.teamimport.FixSyncIssueWebview;
import com.evdenor.myplaybook.teamimport.ImportTeam;
import com.evdenor.myplaybook.teamimport.ImportTeamFinish;
import com.evdenor.myplaybook.utils.LoginUpgradeHelper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.navigation.NavigationView;
import com.evdenor.myplaybook.ui.SimpleArcLoader.SimpleArcDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity
		implements
		NavigationView.OnNavigationItemSelectedListener,
		FeedFragment.FragmentLoadListener
{

	// ui
	Activity ctx;
	/**
	 * Drawer header labels that checkSideMenu fills; mode_tv and lineup_changes_tv show the
	 * auto-pilot labels written by updateAutoPilotInformation.
	 */
	TextView login_in_out_tv;
	TextView mode_tv;
	TextView lineup_changes_tv;
	TextView username_tv;
	TextView tier_tv;

	/**
	 * checkSideMenu makes exactly one of these two visible, depending on whether a User is logged
	 * in.
	 */
	RelativeLayout logged_in_rl;
	RelativeLayout logged_out_rl;
	/**
	 * Looked up in showOverView rather than onCreate, so it stays null until the overlay is first
	 * shown.
	 */
	RelativeLayout team_over_rl;
	RelativeLayout auto_pilot_holder;
	LinearLayout team_over_ll;
	LinearLayout team_holder;
	ScrollView team_over_sv;

	/**
	 * The league whose auto-pilot toggle was last flipped. turnOnAutoPilot and
	 * turnOffAutoPilot(View) read its pf_key, and the lineup dialog and labels read its host, so
	 * it must be set before any of them runs.
	 */
	UserLeague autoPilotLeague;

	/**
	 * Created only by loadAd for Basic users; removeAds sets it back to null.
	 */
	AdView mAdView;
	/**
	 * Filled asynchronously by the interstitial load callback; it is null until a load succeeds
	 * and again after a failed load.
	 */
	InterstitialAd mInterstitialAd;

	public ImageView invalid_info_icon;
	/**
	 * One shared loading dialog. Each network method overwrites it, and its callbacks dismiss
	 * whatever dialog the field holds when they run.
	 */
	SimpleArcDialog refresh_dialog;

	/**
	 * Set by showOverView; onBackPressed and openSideMenu check it to close the team overlay
	 * first.
	 */
	boolean showing_over = false;
	/**
	 * Pixel height of the team overlay list. printTopTeams recomputes it and getHeight subtracts
	 * it; it keeps 200 until printTopTeams has run.
	 */
	int over_ll_height = 200;
	/**
	 * doIntentLaunch sets this only when the launched fragment's arguments carry a title.
	 */
	boolean set_title = false;
	/**
	 * Set when a pushed screen should show the bare menu; updateToolbar clears it once the back
	 * stack is empty.
	 */
	boolean hide_right_bar = false;

	/**
	 * onCreateOptionsMenu reads these flags in the order done, experts save, search, auto-pilot
	 * help, and the first one set picks the menu resource.
	 */
	public boolean showDone = false;
	public boolean showSaveExperts = false;
	public boolean showSearch = false;
	public boolean showAutoPilotHelp = false;
	/**
	 * Debounce for doIntentLaunch: it stays true for 500 ms after a launch, and any launch in that
	 * window is dropped.
	 */
	boolean isLaunchingIntent = false;

	/**
	 * Both values are dialog item indexes. For current_mode, 0 is inactive-players-only and 1 is
	 * full auto-pilot; for current_lineup_change, 0 is confirm-by-email and 1 is auto-submit.
	 */
	int current_mode = 0;
	int current_lineup_change = 0;

	// ui ref
	public Button feedback_btn;
	ImageView toolbarLeftIcon;
	/**
	 * Multiplies dp sizes into pixels in printTopTeams. It stays 1.0 when onCreate takes the
	 * launch-screen branch.
	 */
	public float screenDensity = 1.0f;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		TeamData td = TeamData.getInstance();
		// If the launch screen has not run yet, the layout is still set, but LaunchActivity is
		// started and this instance finishes without looking up any views. The view-based methods
		// below must not run on such an instance.
		if(!td.didDoLaunchScreen)
		{
			setContentView(R.layout.activity_main);
			ctx = this;
			Intent i = new Intent(ctx, LaunchActivity.class);
			// CLEAR_TOP removes any activities above an existing LaunchActivity in the task
			// instead of stacking a second one.
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
			finish();
		}
		else
		{
			setContentView(R.layout.activity_main);
			ctx = this;

			// These references are cached once here. Methods such as checkSideMenu and
			// updateAutoPilotInformation depend on this branch having run.
			logged_in_rl = (RelativeLayout)findViewById(R.id.logged_in_rl);
			logged_out_rl = (RelativeLayout)findViewById(R.id.logged_out_rl);
			login_in_out_tv = (TextView)findViewById(R.id.login_in_out_tv);
			username_tv = (TextView)findViewById(R.id.username_tv);
			tier_tv = (TextView)findViewById(R.id.tier_tv);
			auto_pilot_holder = (RelativeLayout)findViewById(R.id.auto_pilot_holder1);
			mode_tv = (TextView)findViewById(R.id.mode_tv);
			lineup_changes_tv = (TextView)findViewById(R.id.lineup_changes_tv);
			invalid_info_icon = (ImageView)findViewById(R.id.invalid_info_icon);
			team_holder = (LinearLayout)findViewById(R.id.team_holder);
			team_over_ll = (LinearLayout)findViewById(R.id.team_over_ll);
			toolbarLeftIcon = (ImageView)findViewById(R.id.toolbar_left_icon);

			// Example: on a display with density 2.0, a 25 dp row in printTopTeams becomes 50 px.
			WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
			DisplayMetrics metrics = new DisplayMetrics();
			wm.getDefaultDisplay().getMetrics(metrics);
			screenDensity = metrics.density;
		}
	}

	protected void setDefaultPushNotifications()
	{
		// Writes all four notification flags as true. updatePushSettings reads the same keys with
		// true as the default, and apply() saves them asynchronously.
		SharedPreferences prefs = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
		if ( prefs != null ) {
			SharedPreferences.Editor editor = prefs.edit();
			editor.putBoolean("NotificationsTeam", true);
			editor.putBoolean("NotificationsBreaking", true);
			editor.putBoolean("NotificationsGeneral", true);
			editor.putBoolean("NotificationsPodcast", true);
			editor.apply();
		}
	}

	/**
	 * Pushes EditTeamsFragment onto the container much like doIntentLaunch, but without its
	 * debounce or fragment tag. The toolbar title changes 300 ms later in a posted runnable, so
	 * the old title shows until then.
	 */
	public void launchEditTeams() {
		Helpers.logFirebaseEvent("side_menu_tap_settings", ctx);
		final TeamData td = TeamData.getInstance();
		EditTeamsFragment f = new EditTeamsFragment();

		// The flag is set before invalidateOptionsMenu so that the rebuilt menu picks the blank
		// layout.
		hide_right_bar = true;
		invalidateOptionsMenu();
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				TextView title = (TextView) findViewById(R.id.team_name_bar_tv);
				title.setText("Edit Teams");
				title.setTypeface(null, Typeface.BOLD);
				((ImageView) findViewById(R.id.team_name_bar_iv)).setVisibility(View.GONE);
				((ImageView) findViewById(R.id.logo_iv)).setVisibility(View.GONE);
			}
		}, 300);
		((Button) findViewById(R.id.team_drop_btn)).setClickable(false);
		// The same slide animations are used for enter/exit and for pop, so going back reverses
		// the slide.
		FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
		trans.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_in_down, R.anim.slide_in_up, R.anim.slide_in_down);
		trans.add(R.id.container, f);
		trans.show(f);
		trans.addToBackStack("fragment" + new Random().nextInt());
		trans.commit();

		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		toolbarLeftIcon.setVisibility(View.GONE);

		// Called from the side menu (see the logged event), so the drawer is closed after the
		// fragment is added.
		DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
		drawer.closeDrawer(Gravity.START);

		// Zeroes the toolbar team block's margins. doIntentLaunch sets a 15 dp right margin here
		// instead.
		RelativeLayout player_team_rl = (RelativeLayout) findViewById(R.id.player_team_rl);
		Toolbar.LayoutParams params = (Toolbar.LayoutParams)player_team_rl.getLayoutParams();
		params.setMargins(0, 0, 0, 0);
	}

	public void loadAd()
	{
		// The tier is refreshed before the check, so a user who just upgraded does not get ads on
		// this call.
		Helpers.updateUserTier(this);
		TeamData td = TeamData.getInstance();
		// Only Basic users get a banner and an interstitial; every other tier goes through
		// removeAds.
		if(td.userTier == TeamData.UserTier.Basic)
		{
			RelativeLayout ad_holder = (RelativeLayout)findViewById(R.id.ad_holder);

			// The completion listener is empty, so the ad views are created and requested right
			// away without waiting for initialization.
			MobileAds.initialize(this,
					new OnInitializationCompleteListener() {
						@Override
						public void onInitializationComplete(InitializationStatus initializationStatus) {
						}
					}
			);
			// Builds the banner in code and centres it in ad_holder. Each call to loadAd adds
			// another AdView to the holder.
			mAdView = new AdView(this);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT
			);
			params.addRule(RelativeLayout.CENTER_IN_PARENT);
			mAdView.setLayoutParams(params);

			mAdView.setAdSize(AdSize.BANNER);
			mAdView.setAdUnitId(getString(R.string.banner_ad_unit_id));
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);
			mAdView.setVisibility(View.VISIBLE);
			ad_holder.addView(mAdView);

			// The interstitial loads asynchronously. Until onAdLoaded runs, mInterstitialAd stays
			// null and showInterstitial does nothing.
			InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(),
					new InterstitialAdLoadCallback() {
						@Override
						public void onAdLoaded(InterstitialAd interstitialAd) {
							mInterstitialAd = interstitialAd;
						}

						@Override
						public void onAdFailedToLoad(LoadAdError loadAdError) {
							mInterstitialAd = null;
						}
					}
			);
		}
		else
		{
			removeAds();
		}
	}

	/**
	 * The banner is hidden and the reference dropped, but the view stays a child of ad_holder with
	 * visibility GONE.
	 */
	public void removeAds()
	{
		if(mInterstitialAd != null) mInterstitialAd = null;
		if(mAdView != null)
		{
			mAdView.setVisibility(View.GONE);
			mAdView = null;
		}
	}

	/**
	 * Shows the interstitial only when the user is Basic and a load has already finished.
	 */
	public void showInterstitial()
	{
		TeamData td = TeamData.getInstance();
		if(td.userTier == TeamData.UserTier.Basic)
		{
			if(mInterstitialAd != null)
			{
				mInterstitialAd.show(this);
			}
		}
	}

	/**
	 * Changes visibility only; a banner that loadAd never created cannot be shown here.
	 */
	public void showAd()
	{
		TeamData td = TeamData.getInstance();
		if(mAdView != null && td.userTier == TeamData.UserTier.Basic)
		{
			mAdView.setVisibility(View.VISIBLE);
		}
	}

	public void hideAd()
	{
		TeamData td = TeamData.getInstance();
		if(mAdView != null && td.userTier == TeamData.UserTier.Basic)
		{
			mAdView.setVisibility(View.GONE);
		}
	}

	/**
	 * Opens the shared login/registration screen with the LOGIN request code from
	 * LoginRegisterConfig. REORDER_TO_FRONT brings an existing instance forward instead of
	 * creating a new one.
	 */
	public void doLogin()
	{
		Intent i = new Intent(this, LoginRegisterActivity.class);
		LoginRegisterConfig config = new LoginRegisterConfig("Log in or create a free account to sync your leagues and get custom lineup advice, player news, analysis, and more.",
				false, true, null);
		i.putExtra("config",config);
		i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		startActivityForResult(i, LoginRegisterConfig.Companion.getLOGIN());
	}

	public void showImport() {
		User u = new User(this);
		// A logged-out user is sent to login, but the import-limit check below still runs in the
		// same call.
		if (!u.isLoggedIn) {
			Intent i = new Intent(this, LoginRegisterActivity.class);
			LoginRegisterConfig config = new LoginRegisterConfig("Log in or create a free account to sync your leagues and get custom lineup advice, player news, analysis, and more.",
					false, true, null);
			i.putExtra("config",config);
			i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivityForResult(i, LoginRegisterConfig.Companion.getLOGIN());
		}
		TeamData td = TeamData.getInstance();
		// Import limits per tier: Basic 1 (the default), Pro 2, MVP 10, HOF 50. The remaining
		// count is the limit minus the leagues already held. Example: a Pro user with 2 leagues
		// gets 0 and sees the upgrade prompt.
		int max_imports = 1;
		if (td.userTier == TeamData.UserTier.Pro) {
			max_imports = 2;
		} else if (td.userTier == TeamData.UserTier.MVP) {
			max_imports = 10;
		} else if (td.userTier == TeamData.UserTier.HOF) {
			max_imports = 50;
		}
		int import_count = max_imports;
		// A null league list counts as zero leagues held, so the full limit is available.
		if (td.leagues != null) {
			import_count -= td.leagues.size();
		}
		if (import_count > 0) {
			ImportTeam t = new ImportTeam();
			hide_right_bar = true;
			doIntentLaunch(t);
			supportInvalidateOptionsMenu();
		} else {
			// The upgrade target is the next tier up. HOF, or any tier not listed, gets the
			// generic "an account" wording.
			String message = "Please upgrade to";
			if (td.userTier == TeamData.UserTier.Basic) {
				message += " a Pro account";
			} else if (td.userTier == TeamData.UserTier.Pro) {
				message += " an MVP account";
			} else if (td.userTier == TeamData.UserTier.MVP) {
				message += " a HOF account";
			} else {
				message += " an account";
			}
			message += " for additional team imports.";
			Helpers.showUpgradePrompt("No Imports Available", message, this);
		}
	}

	public void setupAutoPilotBtns() {

		// The chosen item index is stored directly as current_mode or current_lineup_change, and
		// the labels are then redrawn.
		Button mode_btn = (Button) findViewById(R.id.mode_btn);
		mode_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AlertDialog.Builder b = new AlertDialog.Builder(ctx, R.style.AlertDialogTheme);
				b.setTitle("Auto-Pilot Mode")
						.setItems(new String[]{"Inactive Players Only", "Full Auto-Pilot"}, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								current_mode = which;
								updateAutoPilotInformation();
							}
						});
				AlertDialog alert = b.create();
				alert.show();
			}
		});

		Button lineup_changes_btn = (Button) findViewById(R.id.lineup_changes_btn);
		lineup_changes_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AlertDialog.Builder b = new AlertDialog.Builder(ctx, R.style.AlertDialogTheme);
				b.setTitle("Lineup Changes")
						.setItems(new String[]{"Confirm by Email", "Auto-submit to " + autoPilotLeague.host.replace("MyFantasyLeague", "MFL")}, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								current_lineup_change = which;
								updateAutoPilotInformation();
							}
						});
				AlertDialog alert = b.create();
				alert.show();
			}
		});
	}

	/**
	 * Builds the editLeague query from the two choice indexes. Example: mode 1 and lineup 1 give
	 * key=K&autoPilotOn=true&swapInactives=false&setOptimalLineup=true&autoSubmit=true. On success
	 * refreshAfterAutoPilot reloads the leagues and dismisses refresh_dialog.
	 */
	public void turnOnAutoPilot(View v) {
		String current_mode_url = "&swapInactives=true&setOptimalLineup=false";
		if (current_mode != 0) {
			current_mode_url = "&swapInactives=false&setOptimalLineup=true";
		}
		String current_lineup_change_url = "&autoSubmit=false";
		if (current_lineup_change != 0) {
			current_lineup_change_url = "&autoSubmit=true";
		}
		refresh_dialog = Helpers.showLoadingIndidcator(ctx, "Turning on Auto-Pilot");
		String url = "json/editLeague?key=" + autoPilotLeague.pf_key + "&autoPilotOn=true" + current_mode_url + current_lineup_change_url;
		FPNetwork net = new FPNetwork(FPNetwork.getP1Server(), url, new FPNetwork.NetworkCallbackInterface() {
			@Override
			public void onDownloadFinished(JSONObject result) {
				refreshAfterAutoPilot();
			}
			@Override
			public void onDownloadFailed(final String error) {
				MainActivity.this.ctx.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						refresh_dialog.dismiss();
						FPNetwork.createAlert("Network Error", error, MainActivity.this.ctx);
					}
				});
			}
		});
		net.download();
	}

	/**
	 * Sends every auto-pilot flag as false for autoPilotLeague, which the toggle listeners set.
	 */
	public void turnOffAutoPilot(View v) {
		refresh_dialog = Helpers.showLoadingIndidcator(ctx, "Turning off Auto-Pilot");
		String url = "json/editLeague?key=" + autoPilotLeague.pf_key + "&autoPilotOn=false&swapInactives=false&setOptimalLineup=false&autoSubmit=false";
		FPNetwork net = new FPNetwork(FPNetwork.getP1Server(), url, new FPNetwork.NetworkCallbackInterface() {
			@Override
			public void onDownloadFinished(JSONObject result) {
				refreshAfterAutoPilot();
			}
			@Override
			public void onDownloadFailed(final String error) {
				MainActivity.this.ctx.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						refresh_dialog.dismiss();
						FPNetwork.createAlert("Network Error", error, MainActivity.this.ctx);
					}
				});
			}
		});
		net.download();
	}

	/**
	 * Same request as the View overload, but takes the league key directly, so it needs no toggled
	 * league.
	 */
	public void turnOffAutoPilot(String key) {
		refresh_dialog = Helpers.showLoadingIndidcator(ctx, "Turning off Auto-Pilot");
		String url = "json/editLeague?key=" + key + "&autoPilotOn=false&swapInactives=false&setOptimalLineup=false&autoSubmit=false";
		FPNetwork net = new FPNetwork(FPNetwork.getP1Server(), url, new FPNetwork.NetworkCallbackInterface() {
			@Override
			public void onDownloadFinished(JSONObject result) {
				refreshAfterAutoPilot();
			}
			@Override
			public void onDownloadFailed(final String error) {
				MainActivity.this.ctx.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						refresh_dialog.dismiss();
						FPNetwork.createAlert("Network Error", error, MainActivity.this.ctx);
					}
				});
			}
		});
		net.download();
	}

	/**
	 * Reloads every league for the logged-in email into TeamData.leagues. current_league is
	 * pointed at the fresh object with the same pf_key. A bad entry is skipped on its own, while a
	 * missing leagues array leaves the old list in place.
	 */
	public void refreshAfterAutoPilot() {
		User u = new User(ctx);
		FPNetwork net = new FPNetwork(FPNetwork.getP1Server(), "api/getLeagueRostersJSON?email=" + Helpers.encodeEmail(u.user_email), new FPNetwork.NetworkCallbackInterface() {
			@Override
			public void onDownloadFinished(JSONObject result) {
				TeamData td = TeamData.getInstance();
				try {
					JSONArray league_array = result.getJSONArray("leagues");
					td.leagues = new ArrayList<>();
					for (int i = 0; i < league_array.length(); i++) {
						try {
							JSONObject l = (JSONObject) league_array.get(i);
							UserLeague league = new UserLeague(l);
							td.leagues.add(league);
							// With no current league, the first parsed league becomes current. A
							// later entry with a matching key then replaces it with its own fresh
							// object.
							if (td.current_league == null) {
								td.current_league = league;
							}
							if (td.current_league.pf_key.equals(league.pf_key)) {
								td.current_league = league;
							}
							// These totals are read inside the loop. When the array is empty they
							// keep their previous values.
							if (result.has("deletions")) {
								td.deletions = result.getInt("deletions");
							}
							if (result.has("uniqueImports")) {
								td.uniqueImports = result.getInt("uniqueImports");
							}
						} catch (JSONException e) {

						}
					}
				} catch (JSONException e) {
					MainActivity.this.ctx.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							refresh_dialog.dismiss();
							Helpers.showDialog(MainActivity.this.ctx, "Unable to refresh teams.");
						}
					});
					return;
				}
				// On success the dialog is dismissed on the UI thread before the confirmation and
				// hideAutoPilot.
				MainActivity.this.ctx.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						refresh_dialog.dismiss();
						Helpers.showDialog(MainActivity.this.ctx, "Auto-Pilot settings saved!");
						hideAutoPilot();
					}
				});
			}
			@Override
			public void onDownloadFailed(final String error) {
				MainActivity.this.ctx.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						refresh_dialog.dismiss();
						FPNetwork.createAlert("Network Error", error, MainActivity.this.ctx);
					}
				});
			}
		});
		net.download();
	}

	public void closeAutoPilot(View v) {
		hideAutoPilot();
	}

	public void hideAutoPilot() {

	}

	public void updateAutoPilotInformation() {
		// Any value other than 1 shows the label for choice 0, for both fields.
		if (current_mode == 1) {
			mode_tv.setText("Full Auto-Pilot");
		} else {
			mode_tv.setText("Inactive Players Only");
		}
		if (current_lineup_change == 1) {
			lineup_changes_tv.setText("Auto-submit to " + autoPilotLeague.host.replace("MyFantasyLeague", "MFL"));
		} else {
			lineup_changes_tv.setText("Confirm by Email");
		}
	}

	/**
	 * Both overloads pass this activity to launchUpgrade; the Context argument is not used.
	 */
	public void showUpgrade()
	{
		LoginUpgradeHelper.Companion.launchUpgrade(this, null);
	}

	public void showUpgrade(Context context)
	{
		LoginUpgradeHelper.Companion.launchUpgrade(this, null);
	}

	/**
	 * Rebuilds the team overlay. It adds a header row, one inflated row per league and a
	 * transparent close button on team_holder that fills the remaining screen height. td.leagues
	 * and td.current_league must be non-null here.
	 */
	public void printTopTeams()
	{
		final TeamData td = TeamData.getInstance();
		team_over_ll.removeAllViews();
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics metrics = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(metrics);
		float density = metrics.density;

		// 50 dp of header plus 57 dp per league. Example: 3 leagues at density 2 gives 100 + 342 =
		// 442 px.
		over_ll_height = (int)(50 * screenDensity) + (int)(td.leagues.size() * 57 * screenDensity);

		RelativeLayout rowRL = new RelativeLayout(ctx);
		rowRL.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (25 * screenDensity)));
		rowRL.setBackgroundColor(Color.WHITE);

		TextView autoPilotTv = new TextView(ctx);
		RelativeLayout.LayoutParams autopilotLLParams = new RelativeLayout.LayoutParams((int) (80 * screenDensity), (int) (25 * screenDensity));
		autopilotLLParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		autoPilotTv.setLayoutParams(autopilotLLParams);
		autoPilotTv.setText("AUTO-PILOT");
		autoPilotTv.setTextColor(Color.parseColor("#666666"));
		autoPilotTv.setTypeface(null, Typeface.BOLD);
		autoPilotTv.setTextSize(9.0f);
		autoPilotTv.setGravity(Gravity.CENTER);
		rowRL.addView(autoPilotTv);

		team_over_ll.addView(rowRL);

		for (final UserLeague league : td.leagues) {
			LayoutInflater inflater = getLayoutInflater();
			View rowView = inflater.inflate(R.layout.top_menu_team_row, team_over_ll, false);

			team_over_ll.addView(rowView);
			final TextView team = (TextView) rowView.findViewById(R.id.team_tv);
			TextView league_name = (TextView) rowView.findViewById(R.id.league_tv);
			Button b = (Button) rowView.findViewById(R.id.side_btn);
			final ToggleButton auto_pilot_toggle = (ToggleButton) rowView.findViewById(R.id.auto_pilot_toggle);
			TextView auto_pilot_tv = (TextView) rowView.findViewById(R.id.auto_pilot_tv);
			LinearLayout sync_issues_holder = (LinearLayout) rowView.findViewById(R.id.sync_issues_ll);

			team.setText(league.getTeamName());
			league_name.setText(league.getLeagueName());
			rowView.setBackgroundColor(Color.WHITE);
			// The row for the current league gets the light grey background, and every other row
			// stays white.
			if (league.pf_key.equals(td.current_league.pf_key)) {
				rowView.setBackgroundColor(Color.parseColor("#f6f6f6"));
			}
			// Leagues that support lineup submission show a toggle set to autoPilotOn; the others
			// show the plain label instead.
			if (league.submitLineup) {
				auto_pilot_toggle.setVisibility(View.VISIBLE);
				auto_pilot_tv.setVisibility(View.GONE);
				if (league.autoPilotOn) {
					auto_pilot_toggle.setChecked(true);
					auto_pilot_toggle.setTextColor(Color.WHITE);
				} else {
					auto_pilot_toggle.setTextColor(Color.BLACK);
					auto_pilot_toggle.setChecked(false);
				}

				// autoPilot
				auto_pilot_toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						hideOverView();

						final TeamData settings = TeamData.getInstance();
						// Basic and Pro users get the upgrade prompt, and the toggle is set back
						// to unchecked.
						if (settings.userTier == TeamData.UserTier.Basic || settings.userTier == TeamData.UserTier.Pro) {
							Helpers.showUpgradePrompt("You must be a MVP/HOF user to use Auto-Pilot", (MainActivity) ctx);
							buttonView.setChecked(false);
							return;
						}
						autoPilotLeague = league;
						if (isChecked) {
							auto_pilot_toggle.setTextColor(Color.WHITE);
						} else {
							auto_pilot_toggle.setTextColor(Color.BLACK);
						}
						// The panel's choices are preloaded from the league's saved settings, so
						// it opens showing what is already on the server.
						if (autoPilotLeague != null) {
							if (autoPilotLeague.setOptimalLineup) {
								current_mode = 1;
							} else {
								current_mode = 0;
							}
							if (autoPilotLeague.autoSubmit) {
								current_lineup_change = 1;
							} else {
								current_lineup_change = 0;
							}
						}

						// The league's stored autoPilotOn, not isChecked, decides whether the
						// turn-on form or the turn-off confirmation is shown.
						if (!league.autoPilotOn) {
							updateAutoPilotInformation();
							findViewById(R.id.auto_pilot_on).setVisibility(View.VISIBLE);
							findViewById(R.id.auto_pilot_off).setVisibility(View.GONE);
						} else {
							findViewById(R.id.auto_pilot_on).setVisibility(View.GONE);
							findViewById(R.id.auto_pilot_off).setVisibility(View.VISIBLE);
							TextView off_tv = (TextView) findViewById(R.id.auto_pilot_off_tv);
							off_tv.setText(Html.fromHtml("Are you sure you want to turn off Auto-Pilot for <b> " + league.team_name + "</b> in <b> " + league.league_name + "</b>?"));
						}

						DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
						drawer.closeDrawer(Gravity.START);
						auto_pilot_holder.setVisibility(View.VISIBLE);
						auto_pilot_holder.setClickable(true);
					}
				});
			} else {
				auto_pilot_toggle.setVisibility(View.GONE);
				auto_pilot_tv.setVisibility(View.VISIBLE);
			}
			// Invalid credentials override the auto-pilot widgets: both are hidden, and the sync
			// row starts fixSyncIssues for this league's key.
			if (league.invalidCredentials) {
				auto_pilot_toggle.setVisibility(View.GONE);
				auto_pilot_tv.setVisibility(View.GONE);
				sync_issues_holder.setVisibility(View.VISIBLE);
				sync_issues_holder.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						fixSyncIssues(league.pf_key);
					}
				});
			}
			// Tapping the current league only closes the overlay. Any other league is saved as
			// last_fp_key, the shared caches are cleared and the screen restarts through
			// NewMainActivity.
			b.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					final TeamData settings = TeamData.getInstance();
					if (settings.current_league.pf_key.equals(league.pf_key)) {
						hideOverView();
						return;
					}
					SharedPreferences prefs = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
					SharedPreferences.Editor editor = prefs.edit();
					editor.putString("last_fp_key", league.pf_key);
					// commit() writes synchronously, so the new key is saved before this activity
					// is replaced.
					editor.commit();

					settings.streamList.clear();

					// update feed
					BusData bd = new BusData();
					bd.position = 786;
					settings.bus.post(bd);

					if (settings.playerGames != null) {
						settings.playerGames.clear();
					}
					if(settings.transactions != null)
					{
						settings.transactions.clear();
						settings.transactions = null;
					}
					// current_league is nulled and leagues cleared, so the next screen has to load
					// league data again.
					settings.current_league = null;
					settings.myPlayerString = "";
					settings.leagues.clear();

					Intent i = new Intent(ctx, NewMainActivity.class);
					i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Helpers.logFirebaseEvent("top_team_switcher", ctx);
					startActivity(i);
					finish();
				}
			});
		}
		// The previous close button is found by its tag and removed, so repeated calls do not
		// stack buttons.
		View old_close_b = team_holder.findViewWithTag("close_b");
		if (old_close_b != null) {
			team_holder.removeView(old_close_b);
		}
		Button close_b = new Button(this);
		close_b.setTag("close_b");
		// getHeight uses the over_ll_height computed above, so this line must come after that
		// assignment.
		close_b.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getHeight()));
		close_b.setBackgroundColor(Color.TRANSPARENT);
		close_b.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hideOverView();
			}
		});
		team_holder.addView(close_b);
	}

	/**
	 * Step 0 of the sync fix. The response asks for either an embedded web flow (iframeUrl plus
	 * key, passed to the webview fragment) or a credential form prefilled with the username.
	 * useIframe is checked first, and when that key is present useLogin is never looked at.
	 */
	public void fixSyncIssues(final String key) {
		refresh_dialog = Helpers.showLoadingIndidcator(ctx, "Fixing Sync Issue");
		FPNetwork net = new FPNetwork(FPNetwork.getP1Server(), "json/fixSyncIssues?step=0&key=" + key, new FPNetwork.NetworkCallbackInterface() {
			@Override
			public void onDownloadFinished(JSONObject result) {
				try {
					if (result.has("useIframe")) {
						if (result.getBoolean("useIframe")) {
							final String url = result.getString("iframeUrl");
							MainActivity.this.ctx.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									Bundle args = new Bundle();
									args.putString("iframeUrl", url);
									args.putString("key", key);

									FixSyncIssueWebview fragment = new FixSyncIssueWebview();
									fragment.setArguments(args);
									doIntentLaunch(fragment);
								}
							});
						}
					} else if (result.has("useLogin")) {
						if (result.getBoolean("useLogin")) {
							final String username = result.getString("username");
							MainActivity.this.ctx.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									showSyncAlert(username, key);
								}
							});
						}
					}
				} catch (JSONException e) {

				}
				// The dialog is dismissed after any response body, including one that failed to
				// parse or matched neither branch.
				MainActivity.this.ctx.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						refresh_dialog.dismiss();
					}
				});
			}

			@Override
			public void onDownloadFailed(final String error) {
				MainActivity.this.ctx.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						refresh_dialog.dismiss();
						FPNetwork.createAlert("Network Error", error, MainActivity.this.ctx);
					}
				});
			}
		});
		// Sent as a POST with an empty body; the step and key travel in the query string.
		net.post(new HashMap<String, String>());
	}

	public void showSyncAlert(final String username, final String key) {
		AlertDialog.Builder b = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
		b.setTitle("Update Credentials");
		View v = getLayoutInflater().inflate(R.layout.sync_alert, null, false);
		b.setView(v);
		final EditText username_et = (EditText) v.findViewById(R.id.username);
		username_et.setText(username);
		final EditText password = (EditText) v.findViewById(R.id.password);
		// Update passes the typed username and password, with the league key, to
		// updateCredentials.
		b.setPositiveButton("Update", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				updateCredentials(username_et.getText().toString(), password.getText().toString(), key);
			}
		});
		b.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		AlertDialog alert = b.create();
		// Set on the dialog window before show(), so the keyboard opens together with the dialog.
		alert.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		alert.show();
	}

	/**
	 * Posts new credentials for one league key. A status of "ok" hands off to refreshTeam(0),
	 * which walks every league and then restarts the screen. Any other result, including a parse
	 * error, shows "Unable to update password."
	 */
	public void updateCredentials(String name, String password, final String key) {
		refresh_dialog = Helpers.showLoadingIndidcator(ctx, "Fixing Sync Issue");

		HashMap<String, String> data = new HashMap<>();
		data.put("username", name);
		data.put("password", password);
		FPNetwork net = new FPNetwork(FPNetwork.getP1Server(), "json/fixSyncIssues?key=" + key, new FPNetwork.NetworkCallbackInterface() {
			@Override
			public void onDownloadFinished(JSONObject result) {
				try {
					if (result.has("status") && result.getString("status").equals("ok")) {
						refreshTeam(0);
						return;
					}
				} catch (JSONException e) {

				}
				MainActivity.this.ctx.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Helpers.showDialog(MainActivity.this.ctx, "Unable to update password.");
						refresh_dialog.dismiss();
					}
				});
			}

			@Override
			public void onDownloadFailed(final String error) {
				MainActivity.this.ctx.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						refresh_dialog.dismiss();
						FPNetwork.createAlert("Network Error", error, MainActivity.this.ctx);
					}
				});
			}
		});
		net.post(data);
	}

	/**
	 * Returns the screen height minus the overlay list, the theme's action bar size and the top
	 * offset of the content view. Example: 1920 − 442 − 112 − 0 = 1366 px. The result can be
	 * negative when the list is taller than the screen.
	 */
	public int getHeight() {
		final Display display = getWindowManager().getDefaultDisplay();
		Point outSize = new Point();

		display.getSize(outSize);
		int outWidth = outSize.x;
		int outHeight = outSize.y;
		outHeight = outHeight - over_ll_height;

		// get the height of action bar
		int actionBarHeight = 0;
		TypedValue tv = new TypedValue();
		if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
			actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
			outHeight = outHeight - actionBarHeight;
		}

		Rect rectangle = new Rect();
		Window window = getWindow();
		window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
		int contentViewTop = rectangle.top;
		// The offset is the distance between the visible frame's top and the content view's top,
		// taken as an absolute value.
		int titleBarHeight = Math.abs(window.findViewById(Window.ID_ANDROID_CONTENT).getTop() - contentViewTop);
		outHeight = outHeight - titleBarHeight;

		return outHeight;
	}

	/**
	 * Rebuilds the rows, rotates the dropdown arrow by 180° over 500 ms, fades the overlay in over
	 * 200 ms and bounces team_holder to translationY 0.
	 */
	public void showOverView()
	{
		printTopTeams();
		ImageView iv = (ImageView)findViewById(R.id.team_name_bar_iv);
		iv.animate().rotation(180).setDuration(500);
		team_over_rl = (RelativeLayout)findViewById(R.id.team_over_rl);
		team_over_sv.setVisibility(View.GONE);
		team_over_rl.setClickable(true);
		team_over_sv.setVisibility(View.VISIBLE);
		showing_over = true;

		team_over_rl.animate().alpha(1.0f).setDuration(200).setInterpolator(new LinearInterpolator());
		team_holder.animate().translationY(0).setDuration(500).setInterpolator(new BounceInterpolator()).setListener(null);
	}

	public void hideOverView()
	{

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Paired with onExitForeground in onPause, so comScore counts only the time this screen is
		// in the foreground.
		comScore.onEnterForeground();
	}

	@Override
	protected void onPause() {
		super.onPause();
		comScore.onExitForeground();
	}

	@Override
	public void onBackPressed()
	{
		final TeamData td = TeamData.getInstance();
		// currentInnerTab is reset only on a plain back press, when no special menu mode is
		// active.
		if(!showSearch && !showSaveExperts && !showAutoPilotHelp && !showDone)
		{
			td.currentInnerTab = -1;
		}
		// Three of the flags are cleared on every back press; showDone is left as it is.
		showSearch = false;
		showSaveExperts = false;
		showAutoPilotHelp = false;
		// An open team overlay uses up the back press, so no fragment is popped.
		if(showing_over)
		{
			hideOverView();
			return;
		}
		else
		{
			if(getSupportFragmentManager() != null)
			{
				Fragment f = getSupportFragmentManager().findFragmentById(R.id.container);
				// On a root tab, back sends the user to the home screen instead of popping. Any
				// other fragment is popped from the back stack.
				if (isBottomNavFragment(f))
				{
					Intent startMain = new Intent(Intent.ACTION_MAIN);
					startMain.addCategory(Intent.CATEGORY_HOME);
					startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(startMain);
				}

				if(!isBottomNavFragment(f)) {
					getSupportFragmentManager().popBackStack();
				}

				// f is the fragment shown before the pop. When it is the waiver search, the search
				// menu flag is set again.
				if(f instanceof WaiverSearchFragment)
				{
					showSearch = true;
				}
			}
		}
		invalidateOptionsMenu();
		// Hides the keyboard from whichever view still has focus after the back press.
		View v = this.getCurrentFocus();
		if (v != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		}
	}

	public Fragment getActiveFragment()
	{
		// Finds the fragment whose tag equals the top back-stack entry's name. This matches
		// fragments pushed by doIntentLaunch, which uses one string for both, and returns null on
		// an empty stack.
		if(getSupportFragmentManager().getBackStackEntryCount() == 0)
		{
			return null;
		}
		String tag = getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1).getName();
		return getSupportFragmentManager().findFragmentByTag(tag);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		if(showDone) {
			getMenuInflater().inflate(R.menu.main_done, menu);
		}
		else if(showSaveExperts) {
			getMenuInflater().inflate(R.menu.main_experts_save, menu);
		}
		else if(showSearch) {
			getMenuInflater().inflate(R.menu.main_search, menu);
		}
		else if(showAutoPilotHelp) {
			getMenuInflater().inflate(R.menu.main_autopilot, menu);
		}
		else if(hide_right_bar)
		{
			// hide_right_bar and the default case both inflate main_blank.
			getMenuInflater().inflate(R.menu.main_blank, menu);
		}
		else {
			getMenuInflater().inflate(R.menu.main_blank, menu);
		}
		return true;
	}

	public void didSaveExperts(int experts_count)
	{
		showSaveExperts = false;
	}

	public void checkSideMenu() {
		final TeamData td = TeamData.getInstance();
		// The badge text starts as "Basic" and is replaced for the three paid tiers. The badge is
		// made visible at the end for every tier.
		tier_tv.setText("Basic");
		if (td.userTier == TeamData.UserTier.Pro) {
			tier_tv.setVisibility(View.VISIBLE);
			tier_tv.setBackgroundColor(Color.parseColor("#949494"));
			tier_tv.setText("PRO");
		} else if (td.userTier == TeamData.UserTier.MVP) {
			tier_tv.setVisibility(View.VISIBLE);
			tier_tv.setBackgroundColor(Color.parseColor("#F4A622"));
			tier_tv.setText("MVP");
		} else if (td.userTier == TeamData.UserTier.HOF) {
			tier_tv.setVisibility(View.VISIBLE);
			tier_tv.setBackgroundColor(Color.parseColor("#3B3B3B"));
			tier_tv.setText("HOF");
		}

		User u = new User(this);
		if (u.isLoggedIn) {
			// The empty refresh string means a silent refresh with no dialog. printSideTeams draws
			// the cached leagues now and draws them again when the download returns.
			refreshTeam("");
			printSideTeams();
			login_in_out_tv.setText("Log Out");
			username_tv.setText(u.user_name);
			logged_in_rl.setVisibility(View.VISIBLE);
			logged_out_rl.setVisibility(View.GONE);
		} else {
			login_in_out_tv.setText("Log In");
			logged_in_rl.setVisibility(View.GONE);
			logged_out_rl.setVisibility(View.VISIBLE);
		}
		tier_tv.setVisibility(View.VISIBLE);
	}

	/**
	 * refresh_string is placed straight after the "?". Example: "" gives
	 * getLeagueRostersJSON?&email=…, and "refresh=Y" gives getLeagueRostersJSON?refresh=Y&email=….
	 * A non-empty string also shows a loading dialog, and dismisses it later.
	 */
	public void refreshTeam(final String refresh_string) {
		if (!refresh_string.isEmpty()) {
			refresh_dialog = Helpers.showLoadingIndidcator(ctx, "Refreshing Teams");
		}
		User u = new User(this);
		FPNetwork net = new FPNetwork(FPNetwork.getP1Server(), "api/getLeagueRostersJSON?" + refresh_string + "&email=" + Helpers.encodeEmail(u.user_email), new FPNetwork.NetworkCallbackInterface() {
			@Override
			public void onDownloadFinished(JSONObject result) {
				TeamData td = TeamData.getInstance();
				try {
					JSONArray league_array = result.getJSONArray("leagues");
					// Unlike refreshAfterAutoPilot, this leaves current_league alone and reads the
					// totals once, after the loop.
					td.leagues = new ArrayList<>();
					for (int i = 0; i < league_array.length(); i++) {
						try {
							JSONObject l = (JSONObject) league_array.get(i);
							UserLeague league = new UserLeague(l);
							td.leagues.add(league);
						} catch (JSONException e) {

						}
					}

					if (result.has("deletions")) {
						td.deletions = result.getInt("deletions");
					}
					if (result.has("uniqueImports")) {
						td.uniqueImports = result.getInt("uniqueImports");
					}
				} catch (JSONException e) {
				}
				// The side list is redrawn even when the response had no leagues array, in which
				// case the old list is drawn again.
				MainActivity.this.ctx.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (!refresh_string.isEmpty()) {
							refresh_dialog.dismiss();
						}
						printSideTeams();
					}
				});
			}

			@Override
			public void onDownloadFailed(final String error) {
				MainActivity.this.ctx.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (!refresh_string.isEmpty()) {
							refresh_dialog.dismiss();
						}
						FPNetwork.createAlert("Network Error", error, MainActivity.this.ctx);
					}
				});
			}
		});
		net.download();
	}

	/**
	 * Draws one drawer row per league into teams_lv. When leagues is null, the list is cleared and
	 * left empty.
	 */
	public void printSideTeams() {
		TeamData td = TeamData.getInstance();
		LinearLayout side_ll = (LinearLayout) findViewById(R.id.teams_lv);
		side_ll.removeAllViews();
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics metrics = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(metrics);
		float density = metrics.density;
		if (td.leagues == null) {
			return;
		}

		for (final UserLeague league : td.leagues) {
			LayoutInflater inflater = getLayoutInflater();
			View rowView = inflater.inflate(R.layout.side_menu_team_row, side_ll, false);
			side_ll.addView(rowView);
			final TextView team = (TextView) rowView.findViewById(R.id.team_tv);
			TextView league_name = (TextView) rowView.findViewById(R.id.league_tv);
			final Button b = (Button) rowView.findViewById(R.id.side_btn);


			final ToggleButton auto_pilot_toggle = (ToggleButton) rowView.findViewById(R.id.auto_pilot_toggle);
			final TextView auto_pilot_tv = (TextView) rowView.findViewById(R.id.auto_pilot_tv);
			LinearLayout sync_issues_holder = (LinearLayout) rowView.findViewById(R.id.sync_issues_ll);

			team.setText(league.getTeamName());
			league_name.setText(league.getLeagueName());
			// Every link of the key comparison is null-checked, so a missing current league just
			// leaves all rows transparent.
			if (td.current_league != null && league != null && league.pf_key != null && td.current_league.pf_key != null && league.pf_key.equals(td.current_league.pf_key)) {
				rowView.setBackgroundColor(Color.parseColor("#808080"));
			} else {
				rowView.setBackgroundColor(Color.TRANSPARENT);
			}
			if (league.submitLineup) {
				auto_pilot_toggle.setVisibility(View.VISIBLE);
				auto_pilot_tv.setVisibility(View.GONE);
				if (league.autoPilotOn) {
					auto_pilot_toggle.setChecked(true);
					auto_pilot_toggle.setTextColor(Color.WHITE);
				} else {
					auto_pilot_toggle.setChecked(false);
					auto_pilot_toggle.setTextColor(Color.BLACK);
				}

				// Same auto-pilot flow as the overlay rows, except that there is no overlay to
				// close first.
				auto_pilot_toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						final TeamData settings = TeamData.getInstance();
						if (settings.userTier == TeamData.UserTier.Basic || settings.userTier == TeamData.UserTier.Pro) {
							Helpers.showUpgradePrompt("You must be a MVP/HOF user to use Auto-Pilot", (MainActivity) ctx);
							buttonView.setChecked(false);
							return;
						}
						if (isChecked) {
							auto_pilot_toggle.setTextColor(Color.WHITE);
						} else {
							auto_pilot_toggle.setTextColor(Color.BLACK);
						}
						autoPilotLeague = league;
						if (autoPilotLeague != null) {
							if (autoPilotLeague.setOptimalLineup) {
								current_mode = 1;
							} else {
								current_mode = 0;
							}
							if (autoPilotLeague.autoSubmit) {
								current_lineup_change = 1;
							} else {
								current_lineup_change = 0;
							}
						}

						if (!league.autoPilotOn) {
							updateAutoPilotInformation();
							findViewById(R.id.auto_pilot_on).setVisibility(View.VISIBLE);
							findViewById(R.id.auto_pilot_off).setVisibility(View.GONE);
						} else {
							findViewById(R.id.auto_pilot_on).setVisibility(View.GONE);
							findViewById(R.id.auto_pilot_off).setVisibility(View.VISIBLE);
							TextView off_tv = (TextView) findViewById(R.id.auto_pilot_off_tv);
							off_tv.setText(Html.fromHtml("Are you sure you want to turn off Auto-Pilot for <b> " + league.team_name + "</b> in <b> " + league.league_name + "</b>?"));
						}

						DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
						drawer.closeDrawer(Gravity.START);
						auto_pilot_holder.setVisibility(View.VISIBLE);
						auto_pilot_holder.setClickable(true);
					}
				});
			} else {
				auto_pilot_toggle.setVisibility(View.GONE);
				auto_pilot_tv.setVisibility(View.VISIBLE);
			}
			if (league.invalidCredentials) {
				auto_pilot_toggle.setVisibility(View.GONE);
				auto_pilot_tv.setVisibility(View.GONE);
				sync_issues_holder.setVisibility(View.VISIBLE);
				sync_issues_holder.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						fixSyncIssues(league.pf_key);
					}
				});
			}

			// Start league change
			b.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					final TeamData settings = TeamData.getInstance();
					SharedPreferences prefs = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
					SharedPreferences.Editor editor = prefs.edit();
					editor.putString("last_fp_key", league.pf_key);
					editor.commit();

					BusData bd = new BusData();
					bd.position = 786;
					// Each shared cache is null-checked before it is cleared.
					if (settings.streamList != null) {
						settings.streamList.clear();
					}
					if (settings.playerGames != null) {
						settings.playerGames.clear();
					}
					if(settings.transactions != null)
					{
						settings.transactions.clear();
						settings.transactions = null;
					}
					if(settings.leagues != null)
					{
						settings.leagues.clear();
					}
					settings.myPlayerString = "";

					Intent i = new Intent(ctx, MainActivity.class);
					i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Helpers.logFirebaseEvent("side_menu_switcher", ctx);
					startActivity(i);
					finish();
				}
			});
		}
	}

	public void updateToolbar()
	{
		RelativeLayout player_team_rl = (RelativeLayout) findViewById(R.id.player_team_rl);
		Toolbar.LayoutParams params = (Toolbar.LayoutParams)player_team_rl.getLayoutParams();
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics metrics = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(metrics);

		// An empty back stack means a root screen, so the dropdown, left icon and normal menu come
		// back and the up arrow is hidden. Otherwise only the left icon is hidden.
		if(getSupportFragmentManager().getBackStackEntryCount() == 0)
		{
			hide_right_bar = false;
			((Button) findViewById(R.id.team_drop_btn)).setClickable(true);
			getSupportActionBar().setDisplayShowHomeEnabled(false);
			getSupportActionBar().setDisplayHomeAsUpEnabled(false);
			centerTeamLayout();
			params.setMargins(0, 0, 0, 0);
			toolbarLeftIcon.setVisibility(View.VISIBLE);
			invalidateOptionsMenu();
		} else {
			toolbarLeftIcon.setVisibility(View.GONE);
			params.setMargins(0, 0, 0, 0);
		}
	}

	public void centerTeamLayout()
	{
		WindowManager wm;
		DisplayMetrics metrics;
		// Both branches end with zero margins on team_lv, so the result does not depend on
		// showSearch.
		if(showSearch)
		{
			wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
			metrics = new DisplayMetrics();
			wm.getDefaultDisplay().getMetrics(metrics);
			LinearLayout ll = (LinearLayout)findViewById(R.id.team_lv);
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)ll.getLayoutParams();
			params.setMargins(0, 0, 0, 0);

		}
		else
		{
			LinearLayout ll = (LinearLayout)findViewById(R.id.team_lv);
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)ll.getLayoutParams();
			params.setMargins(0, 0, 0, 0);
		}
	}

	@SuppressWarnings("StatementWithEmptyBody")
	@Override
	public boolean onNavigationItemSelected(MenuItem item) {
		// Every drawer item just closes the drawer and reports the selection as handled.
		DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
		drawer.closeDrawer(Gravity.START);
		return true;
	}

	@Override
	public void launchImport()
	{
		// Feed fragment requests go through the same tier-limit check as showImport.
		showImport();
	}

	@Override
	public void doIntentLaunch(Fragment f) {
		// Launches that arrive while the 500 ms debounce is active are dropped.
		if(isLaunchingIntent)
		{
			return;
		}
		set_title = false;
		// The tag is random unless the arguments carry both a title and waiver_search; then the
		// fixed tag "waiver_search" is used.
		String new_tag = "fragment" + new Random().nextInt();

		if (f.getArguments() != null) {
			if (f.getArguments().getString("title") != null) {
				if (f.getArguments().getBoolean("waiver_search")) {
					new_tag = "waiver_search";
				}
				final String title = f.getArguments().getString("title");
				// The title is applied after 300 ms, and the team dropdown is disabled at once so
				// it cannot open over the pushed screen.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						TextView title_tv = (TextView) findViewById(R.id.team_name_bar_tv);
						title_tv.setText(title);
						title_tv.setTypeface(null, Typeface.BOLD);
						((ImageView) findViewById(R.id.team_name_bar_iv)).setVisibility(View.GONE);
						((ImageView) findViewById(R.id.logo_iv)).setVisibility(View.GONE);
					}
				}, 300);
				((Button) findViewById(R.id.team_drop_btn)).setClickable(false);
				set_title = true;
			}
		}
		FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
		trans.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_in_down, R.anim.slide_in_up, R.anim.slide_in_down);
		// The same tag names the fragment and its back-stack entry, which lets getActiveFragment
		// find it again.
		trans.add(R.id.container, f, new_tag);
		trans.show(f);
		trans.addToBackStack(new_tag);
		trans.commit();

		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// ImportTeamFinish hides the up arrow that was just enabled.
		if (f instanceof ImportTeamFinish) {
			getSupportActionBar().setDisplayShowHomeEnabled(false);
			getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		}
		RelativeLayout player_team_rl = (RelativeLayout) findViewById(R.id.player_team_rl);
		Toolbar.LayoutParams params = (Toolbar.LayoutParams) player_team_rl.getLayoutParams();
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics metrics = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(metrics);
		// Right margin of 15 dp. Example: density 3 gives 45 px; updateToolbar sets it back to
		// zero.
		params.setMargins(0, 0, (int) (15 * metrics.density), 0);
		toolbarLeftIcon.setVisibility(View.GONE);
		isLaunchingIntent = true;

		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				isLaunchingIntent = false;
			}
		}, 500);
	}

	/**
	 * Logged-out users get no request. Otherwise the user record is reloaded from the server,
	 * passed to the User constructor, and the tier is worked out again. Failures are ignored.
	 */
	protected void updateSubscriptionStatus() {
		final Context ctx = this.getApplicationContext();
		final User u = new User(ctx);
		if (!u.isLoggedIn) return;
		FPNetwork net = new FPNetwork(FPNetwork.SecureServer, "api/user/json/" + u.user_api_key + "/", new FPNetwork.NetworkCallbackInterface() {
			@Override
			public void onDownloadFinished(JSONObject result) {
				new User(result, ctx);
				Helpers.updateUserTier(ctx);
			}

			@Override
			public void onDownloadFailed(String fail_reason) {

			}
		});
		net.download();
	}

	public void updatePushSettings(final String regid)
	{
		SharedPreferences prefs = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
		// Each preference defaults to true when it is missing, matching
		// setDefaultPushNotifications.
		boolean notifyBreaking = prefs.getBoolean("NotificationsBreaking", true);
		boolean notifyTeam = prefs.getBoolean("NotificationsTeam", true);
		boolean notifyPodcast = prefs.getBoolean("NotificationsPodcast", true);
		boolean notifyGeneral = prefs.getBoolean("NotificationsGeneral", true);

		final User u = new User(ctx);
		if(!u.isLoggedIn)
		{
			return;
		}
	}

	/**
	 * Posts one subscription with player_id "-1" and replace "1". Whether it succeeds or fails,
	 * doTeam then chains updateTeamNotifications with replace "0".
	 */
	public void updateBreakingNotifications(final boolean doTeam, final String regid)
	{
		HashMap<String, String> data = new HashMap<>();
		data.put("api_key", "YOUR_PUSH_API_KEY");
		data.put("device_id", regid);
		data.put("platform", "android");
		data.put("app_id", "YOUR_PUSH_APP_ID");
		data.put("level", "1");
		data.put("replace", "1");
		data.put("sport_id", "1");
		data.put("player_id", "-1");

		FPNetwork net = new FPNetwork(FPNetwork.PushServer, "subscriptions", new FPNetwork.NetworkCallbackInterface() {
			@Override
			public void onDownloadFinished(JSONObject result) {
				if(doTeam)
				{
					updateTeamNotifications("0", regid);
				}
			}

			@Override
			public void onDownloadFailed(String fail_reason) {
				if(doTeam)
				{
					updateTeamNotifications("0", regid);
				}
			}
		});
		net.post(data);
	}

	/**
	 * Gathers unique owned player ids across all leagues as strings and skips null leagues or
	 * owned lists. When nothing is collected, no request is sent. Example: owned [12,34] and
	 * [34,56] give "12,34,56". td.leagues must be non-null.
	 */
	public void updateTeamNotifications(String type, String regid)
	{
		final TeamData td = TeamData.getInstance();
		ArrayList<String> players = new ArrayList<>();
		for (UserLeague l : td.leagues) {
			if (l == null || l.owned == null) {
				continue;
			}
			for (int id : l.owned) {
				if (!players.contains("" + id)) {
					players.add("" + id);
				}
			}
		}
		if (players.size() == 0) {
			return;
		}

		String csv_string = TextUtils.join(",", players);
		HashMap<String, String> data = new HashMap<>();
		data.put("api_key", "YOUR_PUSH_API_KEY");
		data.put("device_id", regid);
		data.put("platform", "android");
		data.put("app_id", "YOUR_PUSH_APP_ID");
		data.put("level", "1");
		data.put("replace", type);
		data.put("sport_id", "1");
		data.put("player_id", csv_string);
		FPNetwork net = new FPNetwork(FPNetwork.PushServer, "subscriptions", new FPNetwork.NetworkCallbackInterface() {
			@Override
			public void onDownloadFinished(JSONObject result) {

			}

			@Override
			public void onDownloadFailed(String fail_reason) {
				Log.e("push failed", fail_reason);
			}
		});
		net.post(data);
	}

	/**
	 * The same fields as the subscribe call, without player_id, sent as a DELETE. The outcome is
	 * not checked.
	 */
	public void doNotificationDelete(String regid)
	{
		HashMap<String, String> data = new HashMap<>();
		data.put("api_key", "YOUR_PUSH_API_KEY");
		data.put("device_id", regid);
		data.put("platform", "android");
		data.put("app_id", "YOUR_PUSH_APP_ID");
		data.put("level", "1");
		data.put("replace", "1");
		data.put("sport_id", "1");
		FPNetwork net = new FPNetwork(FPNetwork.PushServer, "subscriptions", new FPNetwork.NetworkCallbackInterface() {
			@Override
			public void onDownloadFinished(JSONObject result) {

			}

			@Override
			public void onDownloadFailed(String fail_reason) {

			}
		});
		net.delete(data);
	}

	public void startRefresh() {
		// This indicator is not stored in refresh_dialog, so no callback here dismisses it.
		Helpers.showLoadingIndidcator(this, "Refreshing Teams");
		refreshTeam(0);
	}

	/**
	 * Refreshes leagues one at a time. Each callback, success or failure, moves on to curLoc + 1.
	 * Past the end, or when leagues is null, the screen restarts with shouldUpdateLeague. Example:
	 * 3 leagues make requests at 0, 1 and 2, and the restart happens at 3.
	 */
	public void refreshTeam(final int curLoc) {
		TeamData td = TeamData.getInstance();
		if (td.leagues == null || curLoc >= td.leagues.size()) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Intent i = new Intent(ctx, NewMainActivity.class);
					i.putExtra("shouldUpdateLeague", true);
					i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(i);
					finish();
				}
			});
			return;
		}
		UserLeague league = td.leagues.get(curLoc);
		// A null entry ends the chain early and restarts directly, without going through
		// runOnUiThread.
		if (league == null) {
			Intent i = new Intent(ctx, NewMainActivity.class);
			i.putExtra("shouldUpdateLeague", true);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
			finish();
			return;
		}
		FPNetwork net = new FPNetwork(FPNetwork.getP1Server(), "api/getLeagueRostersJSON?key=" + league.pf_key + "&refresh=Y", new FPNetwork.NetworkCallbackInterface() {
			@Override
			public void onDownloadFinished(JSONObject result) {
				refreshTeam(curLoc + 1);
			}

			@Override
			public void onDownloadFailed(String fail_reason) {
				refreshTeam(curLoc + 1);
			}
		});
		net.download();
	}

	private boolean shouldDisplayPermissionDialog() {
		SharedPreferences sharedPreferences = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
		// Increments the stored counter on every call, so this returns true only on the first call
		// ever.
		int sessionCount = sharedPreferences.getInt("sessionCount", 0) + 1;

		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putInt("sessionCount", sessionCount);
		editor.apply();

		// Only display the dialog in the first session
		return sessionCount == 1;
	}

	private void openSideMenu() {
		DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
		// Toggles the drawer. Opening it first refreshes the drawer contents and closes the team
		// overlay if that is showing.
		if (drawer.isDrawerOpen(Gravity.START)) {
			drawer.closeDrawer(Gravity.START);
		} else {
			checkSideMenu();
			Helpers.logFirebaseEvent("side_menu_open_icon_tap", ctx);
			drawer.openDrawer(Gravity.START);
			if (showing_over) {
				hideOverView();
			}
		}
	}

	public void displayFragment(Fragment fragment) {
		// Replaces the container's contents and adds an unnamed back-stack entry. Unlike
		// doIntentLaunch, it does no debouncing and no toolbar changes.
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.replace(R.id.container, fragment).addToBackStack(null);
		transaction.commit();
	}

	/**
	 * The five root tab screens. onBackPressed uses this to choose between leaving to the home
	 * screen and popping.
	 */
	protected boolean isBottomNavFragment(Fragment fragment) {
		return fragment instanceof HomeFragment ||
				fragment instanceof LineupPagerFragment ||
				fragment instanceof PlayersPagerFragment ||
				fragment instanceof LeaguePagerFragment ||
				fragment instanceof MorePagerFragment;
	}

	/**
	 * Empty non-static inner class, so creating an instance needs an enclosing MainActivity.
	 */
	public class ExpertSelectionSave
	{
	}

	public class TradePlayerDone
	{
	}
}
