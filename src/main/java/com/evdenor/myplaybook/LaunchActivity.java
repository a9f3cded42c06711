/*
 * Runs the splash screen that gets local data ready before the main screen opens. onCreate picks
 * how to start: an article from a news_id extra, a prompt when a debug server is set, or a direct
 * start. doAppStart then runs a chain of downloads in which each step's callback starts the next
 * one: league data for signed-in users, settings, this week's schedule, the full schedule,
 * matchups, player records and the account refresh. Last come the projections and rankings
 * downloads, with rankings leading on to stats, before MainActivity opens. Timestamps and week
 * numbers in the "MyPreferences" SharedPreferences let steps be skipped on later launches, parsed
 * records go into Realm, and shared lookups go into the injected TeamData.
 */
package com.evdenor.myplaybook;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.comscore.analytics.comScore;
import com.evdenor.loginregistration.user.model.repo.UserRepo;
import com.evdenor.myplaybook.RealmObjects.ECRRankings;
import com.evdenor.myplaybook.RealmObjects.Game;
import com.evdenor.myplaybook.RealmObjects.Player;
import com.evdenor.myplaybook.RealmObjects.Stat;
import com.evdenor.myplaybook.activities.MainActivity;
import com.evdenor.myplaybook.customobjects.User;
import com.evdenor.myplaybook.di.APIService;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.disposables.CompositeDisposable;
import io.realm.Realm;
import io.realm.RealmResults;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@AndroidEntryPoint(BaseActivity.class)
public class LaunchActivity extends Hilt_LaunchActivity {
    private static final Logger log = Logger.getLogger();
    /**
     * Read from the launching intent's "from_push" extra and passed unchanged to MainActivity in
     * launchApp; it stays false when the intent has no extras.
     */
    Boolean isFromPush = false;
    /**
     * The "MyPreferences" store opened in onCreate. Most other methods open the same file again by
     * name, but updateSessionCount reads only this field.
     */
    SharedPreferences preferences;
    /**
     * Set to this in onCreate, and used as the Context for Helpers calls and as the owner of the
     * network error alerts.
     */
    Activity ctx;
    /**
     * Default Realm opened in onCreate and closed in onDestroy. The download callbacks don't use
     * it; each one opens and closes its own instance.
     */
    private Realm realm;
    CompositeDisposable subscriptions = new CompositeDisposable();
    /**
     * Shows the first-run notice set in updatePlayers when no player download has been stored yet.
     */
    TextView loadingTextView;

    Executor executor = Executors.newSingleThreadExecutor();
    CircularProgressIndicator loadingIndicator;

    /**
     * Shared state that this screen fills: the launch flag, news_days, player status codes and
     * teamRankings.
     */
    @Inject
    TeamData teamData;

    @Inject
    APIService service;

    /**
     * Used through its blocking calls to choose the start path and to read the signed-in user's
     * id, email, username and API key.
     */
    @Inject
    UserRepo userRepo;

    @Inject
    LiveGameManager liveGameManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first, because the Hilt base injects the fields during this call and
        // liveGameManager is used right after it.
        super.onCreate(savedInstanceState);

        liveGameManager.startGameLoad();

        ctx = this;
        User user = new User(this);
        // For a signed-in user, the stored user entity is refreshed from User before doAppStart
        // later reads the email and other fields back from the repo.
        if (user.isLoggedIn()) {
            user.updateUserEntityBlocking(this, userRepo);
        }

        setContentView(R.layout.launch_layout);
        loadingTextView = findViewById(R.id.loading_text);
        loadingIndicator = findViewById(R.id.loadingIndicator);
        loadingIndicator.animate();
        realm = Realm.getDefaultInstance();

        preferences = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();


        // Extras are null when the activity starts without any, so both the from_push read and the
        // news_id read check b first.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            isFromPush = b.getBoolean("from_push", false);
        }


        // Seeds NFL_DATE only when the key is absent, which the -1 default shows, so an existing
        // value is never overwritten.
        if (preferences.getLong("NFL_DATE", -1) == -1) {
            Date mydate = new Date("Sun, 27 Nov 2016 17:27:39 GMT");
            editor.putLong("NFL_DATE", mydate.getTime());
            editor.commit();
        }

        Window window = this.getWindow();
        // Clearing the translucent status flag and enabling system bar background drawing are both
        // needed for setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#071c40"));
        Log.e("LaunchScreen", System.currentTimeMillis() + "");
        // Records in the shared TeamData that the launch screen has run.
        teamData.didDoLaunchScreen = true;

        // A non-empty news_id opens that article first and holds back the download chain.
        // onActivityResult ignores the request code and result and calls doAppStart when
        // NewsActivity returns.
        if (b != null && b.getString("news_id") != null && !b.getString("news_id").equals("")) {
            Intent intent = new Intent(ctx, NewsActivity.class);
            intent.putExtra("news_id", b.getString("news_id"));
            startActivityForResult(intent, 1234);
        } else {

            //check for debug server
            String admin_host = preferences.getString("admin_server", "");

            // A non-empty admin_server preference means a debug host is set. The user picks
            // between it and production before the chain starts, and both buttons end in
            // doAppStart.
            if (!admin_host.equals("")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(LaunchActivity.this, R.style.AlertDialogTheme);
                builder.setTitle("Using Debug Server")
                        .setMessage("The app is using " + admin_host + "\n\n Do you want to continue using this server or switch to PROD?")
                        .setPositiveButton(admin_host, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                doAppStart();
                            }
                        })
                        .setNegativeButton("PROD (mpbnfl.evdenor.com)", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Removing the key, rather than writing a value, makes the empty
                                // default checked above apply again, so later launches skip this
                                // prompt.
                                SharedPreferences preferences = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = preferences.edit();
                                editor.remove("admin_server");
                                editor.commit();
                                doAppStart();
                            }
                        });
                AlertDialog dialog = builder.create();
                dialog.show();
            } else {
                doAppStart();
            }
        }

        // Clears the notifications this app has shown. It runs on every path through onCreate,
        // even while the debug dialog is open or NewsActivity is in front.
        NotificationManager nMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        nMgr.cancelAll();
    }

    /**
     * Entry to the download chain, called from onCreate, from either debug-dialog button and from
     * onActivityResult. A signed-in user with a non-null email has league data fetched first, and
     * its callback then calls getSettings; anyone else starts at getSettings.
     */
    public void doAppStart() {
        if (userRepo.isUserLoggedInBlocking() && userRepo.getUserEntityBlocking().getEmail() != null) {
            getLeagueRoster();
        } else {
            getSettings();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from NewsActivity, including a cancel, resumes the launch chain.
        doAppStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tells comScore the app entered the foreground; onPause reports the matching exit.
        comScore.onEnterForeground();
    }

    @Override
    protected void onPause() {
        super.onPause();
        comScore.onExitForeground();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the instance opened in onCreate is closed here; each download callback closes its
        // own instance itself.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    /**
     * Downloads the app settings, saves them with Helpers.putSettings, and fills
     * TeamData.news_days and TeamData.player_status. On success it goes on to
     * updateSchedule(week). If any JSON read throws, the schedule steps are skipped and
     * getMatchupData runs instead. A failed download shows an alert and the chain stops.
     */
    public void getSettings() {
        String url = null;
        Date weekDate = new Date();
        Helpers.formatDateURL(weekDate);

        url = "v2/json/nfl/myplaybook/settings";

        FPNetwork network = new FPNetwork(FPNetwork.APIServer, url, new FPNetwork.NetworkCallbackInterface() {
            @Override
            public void onDownloadFinished(JSONObject result) {
                boolean playersFailed = false;
                try {
                    Helpers.putSettings(ctx, result);

                    if (result.has("news_days")) {
                        String news_days = result.getString("news_days");
                        teamData.news_days = news_days;
                    }

                    // player_status maps a status name to an array of player ids. Each id becomes
                    // a string key in TeamData.player_status, and names other than "IR" are cut to
                    // their first letter: a key "Out" holding [12, 34] stores "12"->"O" and
                    // "34"->"O", while "IR" stays whole. An id listed under two names keeps
                    // whichever name is read last.
                    JSONObject player_status = result.optJSONObject("player_status");
                    if (player_status != null) {
                        Iterator<String> keys = player_status.keys();
                        while (keys.hasNext()) {
                            String status = keys.next();
                            JSONArray players = player_status.getJSONArray(status);
                            if (!status.equals("IR"))
                                status = status.substring(0, 1);

                            for (int i = 0; i < players.length(); i++) {
                                int player_id = players.getInt(i);
                                teamData.player_status.put(player_id + "", status);
                            }
                        }
                    }

                    // The schedule refresh sits inside the try, so it runs only when every
                    // settings read above it succeeded.
                    int week = Helpers.getWeek(ctx);
                    updateSchedule(week);
                } catch (JSONException e) {
                    log.severe(e.toString());
                    playersFailed = true;
                }

                if (playersFailed) {
                    getMatchupData();
                }

            }

            @Override
            public void onDownloadFailed(String result) {

                FPNetwork.createAlert("Network Error", "Unable to connect to the Internet", ctx);

            }
        });
        network.download();
    }

    /**
     * Pulls player records changed since the last check into Realm, at most once every several
     * hours, then hands off to getUserSubscriptionStatus. The skip path and the success path both
     * end in that call; a failed download shows an alert and stops there.
     */
    public void updatePlayers() {
        SharedPreferences preferences = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);

        // nfl_last_check still equal to its default means no player download has been stored yet,
        // so the longer notice is shown. The text change goes through runOnUiThread so it applies
        // on the UI thread whichever thread runs this.
        if (preferences.getLong("nfl_last_check", 1725291367) == 1725291367) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadingTextView.setText("Updating Player Data\nThis could take a couple of minutes");
                }
            });
        }

        //player don't need to refresh based on a schedule update
        long hours = (System.currentTimeMillis() - (preferences.getLong("nfl_last_check", 1725291367))) / 1000 / 3600;

        // hours counts whole hours since the last check, cut down by integer division. At 5 h 59
        // min it is 5, which still skips the download; at 6 h it is 6, and the download runs.
        if (hours <= 5) {
            getUserSubscriptionStatus();
            return;
        }

        Date refreshDate = new Date(preferences.getLong("nfl_last_check", 1725291367));

        final List<String> fields = new ArrayList<String>();

        // The public field names of Player, found by reflection, decide which JSON keys are
        // copied; a key with no matching public field is ignored.
        Field[] fs = Player.class.getFields();
        for (Field f : fs) {
            fields.add(f.getName());
        }

        // Asks for changes since one day before the last check, so the windows overlap by 24
        // hours: a check stored at noon requests changes since noon the day before.
        String updateParam = Helpers.formatDateURL(new Date(refreshDate.getTime() - (24 * 60 * 60 * 1000)));

        String url = "v2/json/nfl/players?&update=" + updateParam;
        FPNetwork network = new FPNetwork(FPNetwork.APIServer, url, new FPNetwork.NetworkCallbackInterface() {
            @Override
            public void onDownloadFinished(JSONObject result) {

                Realm realm = Realm.getDefaultInstance();
                try {
                    // Stored players are looked up by player_id and updated in place, and an
                    // unknown id gets a new Player. All writes share one transaction that is
                    // committed after the loop.
                    JSONArray playerData = result.getJSONArray("players");

                    realm.beginTransaction();
                    for (int i = 0; i < playerData.length(); i++) {
                        //get the player
                        JSONObject p = playerData.getJSONObject(i);
                        //lookup player in database
                        Player player = Helpers.getPlayer(p.getInt("player_id"), realm);

                        if (player == null) {
                            //create new player
                            player = realm.createObject(Player.class);
                        }

                        Iterator<?> keys = p.keys();

                        while (keys.hasNext()) {
                            String key = (String) keys.next();

                            if (fields.contains(key)) {
                                Object o = p.get(key);

                                // birthdatetime is written as an int when the JSON holds an
                                // Integer, and as 0 for anything else, such as a string or JSON
                                // null.
                                if (key.equals("birthdatetime")) {
                                    if (o instanceof Integer) {
                                        player.updateInt(key, p.getInt(key));
                                    } else {
                                        player.updateInt(key, 0);
                                    }
                                } else {

                                    // Other keys are written by their JSON type: an Integer
                                    // through updateInt, a String through updateString, and an
                                    // array joined with ", ". Values of any other type, such as
                                    // doubles, booleans or JSON null, leave the field untouched.
                                    if (o instanceof Integer) {
                                        //update integer
                                        player.updateInt(key, p.getInt(key));
                                    }
                                    if (o instanceof String) {
                                        //update string
                                        player.updateString(key, p.getString(key));
                                    }
                                    if (o instanceof JSONArray) {
                                        //update string field with all array values (i.e. positions: [QB, RB] -> 'QB, RB' )
                                        StringBuilder builder = new StringBuilder();
                                        for (int x = 0; x < p.getJSONArray(key).length(); x++) {
                                            builder.append(p.getJSONArray(key).getString(x));
                                            if (x < (p.getJSONArray(key).length() - 1)) {
                                                builder.append(", ");
                                            }
                                        }
                                        player.updateString(key, builder.toString());
                                    }

                                }
                            }
                        }
                    }
                    realm.commitTransaction();
                } catch (JSONException e) {
                    log.severe(e.toString());
                    // On a parse error the open transaction is rolled back, so nothing from this
                    // batch is kept.
                    if (realm.isInTransaction()) {
                        realm.cancelTransaction();
                    }
                }
                realm.close();

                // nfl_last_check is written after the try, so it moves forward whether or not the
                // parse succeeded.
                SharedPreferences preferences = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putLong("nfl_last_check", new Date().getTime());
                editor.commit();

                getUserSubscriptionStatus();
            }

            @Override
            public void onDownloadFailed(String result) {
                FPNetwork.createAlert("Network Error", result, ctx);
            }
        });
        network.download();
    }

    /**
     * Resets TeamData.teamRankings, downloads the current week's matchup table and fills the map
     * through parseJsonMatchups. On success it stores the raw response and the week and clears
     * nfl_rankings_last_check. Success and failure both continue to updatePlayers.
     */
    public void getMatchupData() {

        teamData.teamRankings = new HashMap<String, HashMap<String, Double>>();

        final SharedPreferences preferences = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);

        final int stored_week = preferences.getInt("stored_week", -1);
        final int current_week = Helpers.getWeek(ctx);
        int week = current_week;
        // Week 0 is requested as week 1, but stored_week is saved from the unchanged current_week,
        // so week 0 is stored as 0.
        if (week == 0)
            week = 1;

        String url = "v2/json/nfl/" + Helpers.getSeason(this) + "/matchups?week=" + week;


        FPNetwork network = new FPNetwork(FPNetwork.APIServer, url, new FPNetwork.NetworkCallbackInterface() {
            @Override
            public void onDownloadFinished(JSONObject result) {
                parseJsonMatchups(result);

                SharedPreferences.Editor editor = preferences.edit();

                editor.putString("stored_matchups", result.toString());
                editor.putInt("stored_week", current_week);
                // Drops the rankings time mark that updateRankingsFlagCheck writes after rankings
                // are saved.
                editor.remove("nfl_rankings_last_check");
                editor.commit();

                updatePlayers();
            }

            @Override
            public void onDownloadFailed(String result) {
                FPNetwork.createAlert("Network Error", result, ctx);
                updatePlayers();
            }
        });
        network.download();
    }

    /**
     * Refreshes the stored games of one week when it is game day, or when at least 6 whole hours
     * have passed since last_schedule_update_week; otherwise nothing is downloaded. Both paths
     * then call the full-season updateSchedule(). A failed download shows an alert and, on the UI
     * thread, restarts the chain at getSettings.
     */
    public void updateSchedule(int week) {
        SharedPreferences preferences = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        long hours = (System.currentTimeMillis() - (preferences.getLong("last_schedule_update_week", 1725291367))) / 1000 / 3600;

        if (Helpers.isGameDay() || hours >= 6) {

            String url = "v2/json/nfl/" + Helpers.getSeason(this) + "/schedule?week=" + week;
            FPNetwork network = new FPNetwork(FPNetwork.APIServer, url, new FPNetwork.NetworkCallbackInterface() {
                @Override
                public void onDownloadFinished(JSONObject result) {
                    //replace the stored games of this week
                    Realm realm = Realm.getDefaultInstance();
                    try {
                        // This week's games are deleted and committed in their own transaction
                        // before the new ones are parsed, so if parsing throws later, the week is
                        // left with no stored games.
                        RealmResults<Game> games = realm.where(Game.class).equalTo("week", week).findAll();
                        realm.beginTransaction();
                        games.deleteAllFromRealm();

                        realm.commitTransaction();


                        realm.beginTransaction();
                        // teams maps each team id to an object keyed by week number. Only ids in
                        // NFL.teams are read, in that order, and each week entry with an event_id
                        // becomes a Game for that team.
                        JSONObject teams = null;
                        if (result.has("teams"))
                            teams = result.optJSONObject("teams");

                        ArrayList<String> unique_event_ids = new ArrayList<>();

                        for (String team_id : NFL.teams) {
                            if (teams != null && teams.has(team_id)) {
                                JSONObject schedule = teams.getJSONObject(team_id);
                                Iterator<?> weeks = schedule.keys();
                                while (weeks.hasNext()) {
                                    String teamWeek = (String) weeks.next();
                                    JSONObject weekJSON = schedule.optJSONObject(teamWeek);
                                    if (weekJSON != null && weekJSON.has("event_id")) {
                                        String event_id = weekJSON.getString("event_id");
                                        if (!unique_event_ids.contains(event_id)) {
                                            Game game = realm.createObject(Game.class);
                                            game.setEvent_id(event_id);
                                            game.setTeam_id(team_id);
                                            game.setOpponent(weekJSON.getString("opponent"));
                                            game.setLocation(weekJSON.getString("location"));
                                            game.setMatchup(weekJSON.getString("matchup"));
                                            // The week is parsed from the key text and kick_off
                                            // from a numeric string. A non-numeric value throws
                                            // NumberFormatException, which the Exception catch
                                            // handles by cancelling the insert transaction.
                                            game.setWeek(Integer.parseInt(teamWeek));
                                            game.setKick_off(Integer.parseInt(weekJSON.getString("kick_off_datetime")));
                                        }
                                    }
                                }
                            }
                        }

                        realm.commitTransaction();
                    } catch (Exception e) {
                        Log.e("Game", e.getLocalizedMessage());
                        realm.cancelTransaction();
                    }
                    realm.close();

                    SharedPreferences preferences = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    // Saved after the catch, so the timestamp moves forward even when the parse
                    // failed.
                    editor.putLong("last_schedule_update_week", new Date().getTime());
                    editor.commit();

                    updateSchedule();
                }

                @Override
                public void onDownloadFailed(String result) {
                    ctx.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            FPNetwork.createAlert("Network Error", result, ctx);
                            getSettings();
                        }
                    });
                }
            });
            network.download();
        } else {
            updateSchedule();
        }
    }

    /**
     * Replaces every stored Game with the full-season schedule, reading the same team-to-week
     * layout as the weekly version, then continues to getMatchupData. It downloads on every call,
     * with no time check. On failure it shows an alert and restarts the chain at getSettings.
     */
    public void updateSchedule() {
        final SharedPreferences preferences = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        long hours = (System.currentTimeMillis() - (preferences.getLong("last_schedule_update", 1725291367))) / 1000 / 3600;

        String url = "v2/json/nfl/" + Helpers.getSeason(this) + "/schedule";
        FPNetwork network = new FPNetwork(FPNetwork.APIServer, url, new FPNetwork.NetworkCallbackInterface() {
            @Override
            public void onDownloadFinished(JSONObject result) {
                //replace all stored games
                Realm realm = Realm.getDefaultInstance();
                try {
                    // All games are removed in a committed transaction of their own; the inserts
                    // run in a second transaction, so a parse error leaves no games stored.
                    RealmResults<Game> games = realm.where(Game.class).findAll();
                    realm.beginTransaction();
                    games.deleteAllFromRealm();

                    realm.commitTransaction();


                    realm.beginTransaction();
                    JSONObject teams = result.optJSONObject("teams");

                    ArrayList<String> unique_event_ids = new ArrayList<>();

                    for (String team_id : NFL.teams) {
                        if (teams != null && teams.has(team_id)) {
                            JSONObject schedule = teams.getJSONObject(team_id);
                            Iterator<?> weeks = schedule.keys();
                            while (weeks.hasNext()) {
                                String teamWeek = (String) weeks.next();
                                JSONObject weekJSON = schedule.optJSONObject(teamWeek);
                                if (weekJSON != null && weekJSON.has("event_id")) {
                                    String event_id = weekJSON.getString("event_id");
                                    if (!unique_event_ids.contains(event_id)) {
                                        Game game = realm.createObject(Game.class);
                                        game.setEvent_id(event_id);
                                        game.setTeam_id(team_id);
                                        game.setOpponent(weekJSON.getString("opponent"));
                                        game.setLocation(weekJSON.getString("location"));
                                        game.setMatchup(weekJSON.getString("matchup"));
                                        game.setWeek(Integer.parseInt(teamWeek));
                                        game.setKick_off(Integer.parseInt(weekJSON.getString("kick_off_datetime")));
                                    }
                                }
                            }
                        }
                    }

                    realm.commitTransaction();
                } catch (JSONException | NumberFormatException e) {
                    Log.e("Game", e.getLocalizedMessage());
                    realm.cancelTransaction();
                }
                realm.close();

                SharedPreferences preferences = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                // last_schedule_update is written even after a parse error.
                editor.putLong("last_schedule_update", new Date().getTime());
                editor.commit();

                getMatchupData();
            }

            @Override
            public void onDownloadFailed(String result) {
                ctx.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FPNetwork.createAlert("Network Error", result, ctx);
                        getSettings();
                    }
                });
            }
        });
        network.download();
    }

    /**
     * Copies json.teams into TeamData.teamRankings as team code -> (position -> ranking): {"ABC":
     * {"QB": 12.0}} adds "ABC" -> {"QB" -> 12.0}, replacing any earlier entry for "ABC". A JSON
     * error stops the loop, and the teams read so far stay in the map.
     */
    public void parseJsonMatchups(JSONObject json) {
        try {
            JSONObject jsonObject = json.getJSONObject("teams");
            Iterator<?> innerKeys = jsonObject.keys();

            while (innerKeys.hasNext()) {
                String teamCode = (String) innerKeys.next();
                JSONObject teamObject = jsonObject.getJSONObject(teamCode);
                Iterator<?> statKeys = teamObject.keys();
                HashMap<String, Double> positionRanking = new HashMap<String, Double>();

                while (statKeys.hasNext()) {
                    String position = (String) statKeys.next();
                    double ranking = teamObject.getDouble(position);
                    positionRanking.put(position, ranking);
                }

                teamData.teamRankings.put(teamCode, positionRanking);
            }

        } catch (JSONException e) {
            log.severe(e.toString());
        }
    }

    /**
     * Last step of the chain: it starts the projections and rankings downloads, counts the session
     * and opens MainActivity. launchApp is called once these calls return, without any check of
     * their results.
     */
    public void playerUpdateComplete() {
        getLatestProjections();
        updatePlayerRankings(false);
        updateSessionCount();

        launchApp();
    }

    /**
     * Runs through runOnUiThread. CLEAR_TOP closes any activities above an existing MainActivity
     * in the task, and finish() takes the launch screen off the back stack, so Back does not
     * return to it.
     */
    public void launchApp() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent i = new Intent(ctx, MainActivity.class);
                i.putExtra("from_push", isFromPush);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(i);
                finish();
            }
        });
    }

    /**
     * Loads the signed-in user's league data with the arguments "N" and false, and continues the
     * chain with getSettings from the completion callback, which returns null for Unit.
     */
    private void getLeagueRoster() {

        teamData.fetchAllUserLeagueDataBlocking("N", false, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                getSettings();
                return null;
            }
        });
    }

    /**
     * Downloads expert rankings for the current week and rebuilds each stored Player's four
     * ranking objects: standard, PPR, half-PPR and dynasty. didOverrideCache adds "&v=1" to the
     * URL. An empty player list on the first try retries once with it, and a second empty list
     * goes straight to downloadStats. A failed download ends here without calling downloadStats.
     */
    public void updatePlayerRankings(final boolean didOverrideCache) {

        int week = Helpers.getWeek(ctx);

        String v = didOverrideCache ? "&v=1" : "";

        SharedPreferences preferences = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        long hours = (System.currentTimeMillis() - (preferences.getLong("nfl_rankings_last_check", 0))) / 1000 / 3600;

        // keys are the four rank types, and each one yields one ECRRankings per player.
        // idpPositions are the defensive positions that get their own scoring and position rules
        // below.
        final String[] keys = {"standardECR", "pprECR", "halfECR", "dynastyRankings"};
        final String[] idpPositions = {"CB", "S", "DE", "DT", "LB"};
        final List<String> idpList = Arrays.asList(idpPositions);

        String url = "v2/json/nfl/" + Helpers.getSeason(this) + "/rankings?min=true&range=true&rankstats=true&week=" + week + v;
        FPNetwork network = new FPNetwork(FPNetwork.APIServer, url, new FPNetwork.NetworkCallbackInterface() {
            @Override
            public void onDownloadFinished(JSONObject result) {
                setDefaultExpertCount(result);


                // ranking field -> "source key,scoring,position group"
                final Map<String, String> rankings = new HashMap<String, String>();
                // Each map key is also the name of the ECRRankings field that updateInt or
                // updateDouble writes.
                rankings.put("ecr", "ECR,STD,FLX");
                rankings.put("ecr_position", "ECR,STD,POS");
                rankings.put("ecr_ros_position", "ECR,ROS-STD,POS");
                rankings.put("ecr_ros_all", "ECR,ROS-STD,ALL");
                rankings.put("ecr_ros", "ECR,ROS-STD,FLX");
                rankings.put("ecr_min", "ECR_MIN,STD,FLX");
                rankings.put("ecr_min_position", "ECR_MIN,STD,POS");
                rankings.put("ecr_max", "ECR_MAX,STD,FLX");
                rankings.put("ecr_max_position", "ECR_MAX,STD,POS");
                rankings.put("ecr_avg", "ECR_AVG,STD,FLX");
                rankings.put("ecr_avg_position", "ECR_AVG,STD,POS");
                rankings.put("ecr_std", "ECR_STD,STD,FLX");
                rankings.put("ecr_std_position", "ECR_STD,STD,POS");

                rankings.put("adp", "ADP,STD,ALL");
                rankings.put("adp_position", "ADP,STD,POS");

                rankings.put("ecr_ros_min", "ECR_MIN,ROS-STD,ALL");
                rankings.put("ecr_ros_min_position", "ECR_MIN,ROS-STD,POS");
                rankings.put("ecr_ros_max", "ECR_MAX,ROS-STD,ALL");
                rankings.put("ecr_ros_max_position", "ECR_MAX,ROS-STD,POS");
                rankings.put("ecr_ros_avg", "ECR_AVG,ROS-STD,ALL");
                rankings.put("ecr_ros_avg_position", "ECR_AVG,ROS-STD,POS");
                rankings.put("ecr_ros_std", "ECR_STD,ROS-STD,ALL");
                rankings.put("ecr_ros_std_position", "ECR_STD,ROS-STD,POS");

                Realm realm = Realm.getDefaultInstance();

                try {
                    // playerMap indexes each response player's rank object by id, so the
                    // per-Player loop below uses a hash lookup instead of scanning the array.
                    HashMap<Integer, JSONObject> playerMap = new HashMap<>();

                    JSONArray playerArray = result.getJSONArray("players");
                    if (playerArray != null && playerArray.length() > 0) {

                        for (int i = 0; i < playerArray.length(); i++) {
                            JSONObject player = playerArray.getJSONObject(i);
                            int player_id = player.getInt("id");
                            JSONObject rank = player.getJSONObject("rank");
                            playerMap.put(player_id, rank);
                        }

                        // Every stored Player is visited, including players absent from the
                        // response; those have all four ranking objects deleted by the checks at
                        // the end of the loop.
                        RealmResults<Player> players = realm.where(Player.class).findAll();

                        realm.beginTransaction();
                        for (Player player : players) {

                            JSONObject rankJson = playerMap.get(player.getPlayer_id());
                            boolean dynasty_ranks = false;
                            boolean normal_ranks = false;
                            boolean ppr_ranks = false;
                            boolean half_ranks = false;

                            if (rankJson != null) {

                                // The loop condition reads the array named keys; the Iterator with
                                // the same name declared in the body hides the array only inside
                                // the body.
                                for (int r = 0; r < keys.length; r++) {
                                    String rankType = keys[r];
                                    // A new ECRRankings is created before any value is known. It
                                    // is linked to the player only when at least one field was
                                    // written, which created records, and deleted otherwise.
                                    ECRRankings ecrRanking = realm.createObject(ECRRankings.class);
                                    Iterator<?> keys = rankings.keySet().iterator();
                                    boolean created = false;

                                    while (keys.hasNext()) {
                                        String key = (String) keys.next();
                                        String[] param = rankings.get(key).split(",");

                                        // A field whose rank block (param[0]) is absent from this
                                        // player's JSON is skipped.
                                        if (!rankJson.has(param[0])) {
                                            continue;
                                        }

                                        String scoring = param[1];

                                        // Scoring trace: for pprECR "ROS-STD" becomes "ROS-PPR",
                                        // for halfECR "STD" becomes "HALF", and dynastyRankings
                                        // uses "DYN" for every field. The IDP check below
                                        // overrides all of these with "STD", so a linebacker's
                                        // dynasty record reads the STD block.
                                        if (rankType.equals("pprECR")) {
                                            scoring = scoring.replace("STD", "PPR");
                                        }
                                        if (rankType.equals("halfECR")) {
                                            scoring = scoring.replace("STD", "HALF");
                                        }
                                        if (rankType.equals("dynastyRankings")) {
                                            scoring = "DYN";
                                        }

                                        String position = null;
                                        // IDP players are only ranked in standard scoring
                                        if (idpList.contains(player.getPosition_id()))
                                            scoring = "STD";

                                        if (rankJson.getJSONObject(param[0]).has(scoring)) {
                                            position = param[2];
                                            // POS resolves to the player's own position, with CB
                                            // and S merged into DB. The DL check runs second and
                                            // tests the positions value, so a player whose
                                            // positions contain DE or DT gets DL.
                                            if (param[2].equals("POS")) {
                                                position = player.getPosition_id();
                                                if (player.getPosition_id().equals("CB") || player.getPosition_id().equals("S"))
                                                    position = "DB";
                                                if (player.getPositions() != null && (player.getPositions().contains("DE") || player.getPositions().contains("DT")))
                                                    position = "DL";

                                            }
                                            // FLX becomes IDP for the five defensive positions, so
                                            // they skip the FLX checks that follow.
                                            if (param[2].equals("FLX")) {
                                                for (int q = 0; q < idpPositions.length; q++) {
                                                    if (idpPositions[q].equals(player.getPosition_id()))
                                                        position = "IDP";
                                                }
                                            }

                                            // In week 0, FLX is read as ALL. This check runs
                                            // before the QB check, so a quarterback gets ALL in
                                            // week 0; in other weeks a QB's FLX rank is read from
                                            // OP.
                                            if (week == 0 && position.equals("FLX")) {
                                                position = "ALL";
                                            }
                                            if (position.equals("FLX") && player.getPosition_id().equals("QB"))
                                                position = "OP";

                                            if (rankJson.getJSONObject(param[0]).getJSONObject(scoring).has(position)) {
                                                // Average and standard-deviation fields are stored
                                                // as doubles; every other field is an int rank.
                                                if (key.equals("ecr_avg") || key.equals("ecr_std") || key.equals("ecr_avg_position") || key.equals("ecr_std_position") || key.equals("ecr_ros_avg") || key.equals("ecr_ros_std") || key.equals("ecr_ros_avg_position") || key.equals("ecr_ros_std_position")) {
                                                    ecrRanking.updateDouble(key, rankJson.getJSONObject(param[0]).getJSONObject(scoring).getDouble(position));
                                                } else {
                                                    ecrRanking.updateInt(key, rankJson.getJSONObject(param[0]).getJSONObject(scoring).getInt(position));
                                                }
                                                created = true;
                                            }
                                        }
                                    }

                                    if (created) {
                                        // The player's previous object for this rank type is
                                        // deleted before the new one is linked, so the replaced
                                        // ranking does not stay behind in Realm.
                                        if (rankType.equals("standardECR")) {
                                            if (player.getStandardECR() != null)
                                                player.getStandardECR().deleteFromRealm();
                                            player.setStandardECR(ecrRanking);
                                            normal_ranks = true;
                                        } else if (rankType.equals("pprECR")) {
                                            if (player.getPprECR() != null)
                                                player.getPprECR().deleteFromRealm();
                                            player.setPprECR(ecrRanking);
                                            ppr_ranks = true;
                                        } else if (rankType.equals("dynastyRankings")) {
                                            if (player.getDynastyRankings() != null)
                                                player.getDynastyRankings().deleteFromRealm();
                                            player.setDynastyRankings(ecrRanking);
                                            dynasty_ranks = true;
                                        } else {
                                            if (player.getHalfECR() != null)
                                                player.getHalfECR().deleteFromRealm();
                                            player.setHalfECR(ecrRanking);
                                            half_ranks = true;
                                        }
                                    } else {
                                        ecrRanking.deleteFromRealm();
                                    }


                                }
                            }

                            // drop stored rankings the response no longer has
                            if (!normal_ranks && player.getStandardECR() != null)
                                player.getStandardECR().deleteFromRealm();

                            if (!ppr_ranks && player.getPprECR() != null) {
                                player.getPprECR().deleteFromRealm();
                            }

                            if (!half_ranks && player.getHalfECR() != null) {
                                player.getHalfECR().deleteFromRealm();
                            }

                            if (!dynasty_ranks && player.getDynastyRankings() != null)
                                player.getDynastyRankings().deleteFromRealm();
                        }

                        // On success the rankings time mark is saved and stats are downloaded
                        // next.
                        realm.commitTransaction();
                        realm.close();

                        updateRankingsFlagCheck();
                        downloadStats();

                    } else {
                        realm.close();
                        if (!didOverrideCache) {
                            updatePlayerRankings(true);
                        } else {
                            downloadStats();
                        }
                    }
                } catch (JSONException e) {
                    Log.e("JSON", e.getLocalizedMessage());
                    // Any JSON error, including a missing "players" array, rolls back the open
                    // transaction and still moves on to downloadStats.
                    if (realm.isInTransaction()) {
                        realm.cancelTransaction();
                    }
                    realm.close();
                    downloadStats();
                }
            }

            @Override
            public void onDownloadFailed(String result) {
            }
        });
        network.download();
    }

    /**
     * For each listed position found under ecr_experts.STD, stores the number of expert ids as
     * "<position>_default_count": if STD.QB lists three ids, QB_default_count becomes 3. Positions
     * missing from the response keep their old value, and only the STD block is read.
     */
    private void setDefaultExpertCount(JSONObject result) {
        String[] positions = {"QB", "RB", "WR", "TE", "FLX", "K", "OP", "DST", "IDP", "DL", "LB", "DB"};
        String[] scoringTypes = {"STD", "HALF", "PPR"};

        SharedPreferences preferences = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        if (result.has("ecr_experts")) {
            JSONObject ecr_experts = result.optJSONObject("ecr_experts");

            if (ecr_experts.has("STD")) {
                JSONObject stat_types = ecr_experts.optJSONObject("STD");
                for (int i = 0; i < positions.length; i++) {
                    String position = positions[i];
                    if (stat_types.has(position)) {
                        JSONArray expert_ids = stat_types.optJSONArray(position);
                        editor.putInt(position + "_default_count", expert_ids.length());
                    }
                }
            }


        }
        // apply writes to disk in the background, while the in-memory preferences show the new
        // counts at once.
        editor.apply();
    }

    /**
     * Replaces the last-season stats of players that have a team, at most once per stored week.
     * The week comes from the "week" preference, 0 when absent, and a match with "stats_week"
     * returns at once. Nothing follows this step in the chain.
     */
    public void downloadStats() {

        final Context ctx = getApplicationContext();

        int week = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).getInt("week", 0);
        if (week == getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).getInt("stats_week", -1)) {
            return;
        }

        String season = Helpers.getSeason(this);
        // Weeks 0 and 1 take stats from the previous season: in week 1 the URL uses
        // Helpers.getPreviousSeason instead of getSeason.
        if (week <= 1) {
            season = Helpers.getPreviousSeason(ctx);
        }
        String url = "v2/json/nfl/" + season + "/stats";

        FPNetwork network = new FPNetwork(FPNetwork.APIServer, url, new FPNetwork.NetworkCallbackInterface() {
            @Override
            public void onDownloadFinished(JSONObject result) {


                // The public field names of Stat, found by reflection, list the stats to copy; a
                // field missing from a player's stats is stored as 0.
                final List<String> fields = new ArrayList<String>();
                //STATS
                Field[] fs = Stat.class.getFields();
                for (Field f : fs) {
                    fields.add(f.getName());
                }

                Realm realm = Realm.getDefaultInstance();
                try {
                    JSONArray statData = result.getJSONArray("players");

                    // Old stats are deleted for every player whose team_id isn't "FA", in the same
                    // transaction as the inserts, so a parse error rolls the deletes back too.
                    RealmResults<Player> players = realm.where(Player.class).notEqualTo("team_id", "FA").findAll();

                    realm.beginTransaction();

                    for (Player player : players) {

                        if (player.getLastYearStats() != null)
                            player.getLastYearStats().deleteFromRealm();
                    }

                    for (int i = 0; i < statData.length(); i++) {
                        JSONObject p = statData.getJSONObject(i);

                        // Entries without player_id or stats are skipped. player_id is read as a
                        // string and parsed, so a non-numeric id throws NumberFormatException and
                        // rolls back the whole batch.
                        if (!p.has("player_id") || !p.has("stats")) {
                            continue;
                        }

                        //get the player
                        Player player = Helpers.getPlayer(Integer.parseInt(p.getString("player_id")), realm);

                        // Ids with no stored Player are ignored; this step creates no players.
                        if (player != null) {

                            JSONObject stats = p.getJSONObject("stats");

                            Stat stat = realm.createObject(Stat.class);

                            for (String key : fields) {

                                if (stats.has(key))
                                    stat.updateDouble(key, stats.getDouble(key));
                                else
                                    stat.updateDouble(key, 0);
                            }

                            player.setLastYearStats(stat);
                        }
                    }

                    realm.commitTransaction();
                    realm.close();

                } catch (JSONException | NumberFormatException j) {
                    log.severe(j.toString());
                    if (realm.isInTransaction()) {
                        realm.cancelTransaction();
                    }
                    realm.close();
                    return;
                }

                // stats_week is saved only after a successful parse. A parse error or a failed
                // download leaves it unchanged, and the next launch tries again.
                SharedPreferences preferences = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("stats_week", week);
                editor.commit();
            }

            @Override
            public void onDownloadFailed(String result) {

            }
        });
        network.download();
    }

    //refresh the logged-in user's account data
    public void getUserSubscriptionStatus() {
        final Context ctx = getApplicationContext();

        // A signed-out user skips the account request and goes straight to playerUpdateComplete.
        if (!userRepo.isUserLoggedInBlocking()) {
            playerUpdateComplete();
            return;
        }
        // Crashlytics reports sent after this carry the user's id, email and username.
        FirebaseCrashlytics.getInstance().setUserId(userRepo.getUserEntityBlocking().getId() + "");
        FirebaseCrashlytics.getInstance().setCustomKey("email", userRepo.getUserEntityBlocking().getEmail());
        FirebaseCrashlytics.getInstance().setCustomKey("user_name", userRepo.getUserEntityBlocking().getUsername());

        // The account request goes to the secure server with the user's API key in the path.
        FPNetwork network = new FPNetwork(FPNetwork.SecureServer, "api/user/json/" + userRepo.getUserEntityBlocking().getApikey() + "/", new FPNetwork.NetworkCallbackInterface() {
            @Override
            public void onDownloadFinished(JSONObject result) {
                // A response holding "message" logs the user out, and any other response becomes a
                // User that is saved to the repo. The tier update and playerUpdateComplete run in
                // both cases, and a failed download also continues to playerUpdateComplete, so
                // this request never holds up the launch.
                if (result.has("message")) {
                    Helpers.doLogout(ctx, userRepo, teamData);
                } else {
                    User user = new User(result, ctx);
                    user.updateUserEntityBlocking(ctx, userRepo);
                }

                Helpers.updateUserTier(ctx, userRepo, teamData);

                playerUpdateComplete();
            }

            @Override
            public void onDownloadFailed(String result) {
                playerUpdateComplete();
            }
        });
        network.download();

    }

    /**
     * Saves the current time as nfl_rankings_last_check after rankings are stored; getMatchupData
     * removes the key again. Errors are only logged.
     */
    public void updateRankingsFlagCheck() {
        try {

            SharedPreferences sharedPreferences = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putLong("nfl_rankings_last_check", new Date().getTime());
            editor.apply();


        } catch (Exception e) {
            Log.e("PlayerRankingDownload", e.getMessage());
        }
    }

    //download the weekly projections - FROM API
    public void getLatestProjections() {
        // Fetches this week's projections and stores, for each matched player, the projected
        // points for standard, PPR and half-PPR scoring plus a Stat of projected values. Nothing
        // in the chain waits for it, and a failed download does nothing.
        String url = "v2/json/nfl/" + Helpers.getSeason(this) + "/projections?week=" + Helpers.getWeek(this) + "&positions=QB:RB:WR:TE:K:DST:LB:CB:DT:DL:SS:FS:S";

        FPNetwork network = new FPNetwork(FPNetwork.APIServer, url, new FPNetwork.NetworkCallbackInterface() {

            @Override
            public void onDownloadFinished(JSONObject result) {


                final List<String> fields = new ArrayList<String>();
                //STATS
                Field[] fs = Stat.class.getFields();
                for (Field f : fs) {
                    fields.add(f.getName());
                }

                Realm realm = Realm.getDefaultInstance();
                try {

                    JSONArray statData = result.getJSONArray("players");


                    RealmResults<Player> players = realm.where(Player.class).notEqualTo("team_id", "FA").findAll();

                    realm.beginTransaction();

                    for (int i = 0; i < statData.length(); i++) {
                        JSONObject p = statData.getJSONObject(i);

                        // Entries are matched by fpid, parsed from its string form. Entries
                        // missing fpid or stats are skipped, and ids with no stored Player are
                        // ignored.
                        if (!p.has("fpid") || !p.has("stats")) {
                            continue;
                        }

                        //get the player
                        Player player = Helpers.getPlayer(Integer.parseInt(p.getString("fpid")), realm);

                        if (player != null) {

                            JSONObject stats = p.getJSONObject("stats");

                            Stat stat = realm.createObject(Stat.class);

                            // Missing point totals are stored as 0.
                            if (stats.has("points_ppr"))
                                player.setProjected_points_ppr(stats.getDouble("points_ppr"));
                            else
                                player.setProjected_points_ppr(0);

                            if (stats.has("points_half"))
                                player.setProjected_points_half(stats.getDouble("points_half"));
                            else
                                player.setProjected_points_half(0);

                            if (stats.has("points")) {
                                player.setProjected_points(stats.getDouble("points"));
                                // For QB and K the standard points overwrite both the PPR and half
                                // values, so with points 20.5 all three become 20.5. This happens
                                // only when points is present.
                                if (player.getPosition_id().equals("QB") || player.getPosition_id().equals("K")) {
                                    player.setProjected_points_ppr(player.getProjected_points());
                                    player.setProjected_points_half(player.getProjected_points());
                                }
                            } else {
                                player.setProjected_points(0);
                            }

                            for (String key : fields) {

                                if (stats.has(key))
                                    stat.updateDouble(key, stats.getDouble(key));
                                else
                                    stat.updateDouble(key, 0);
                            }

                            // The old projections object is deleted before the new one is linked,
                            // so each player keeps just one.
                            if (player.getProjections() != null)
                                player.getProjections().deleteFromRealm();
                            player.setProjections(stat);
                        }
                    }

                    realm.commitTransaction();
                } catch (Exception j) {
                    // Any exception, not only a JSON error, rolls back the whole batch.
                    log.severe(j.toString());
                    if (realm.isInTransaction()) {
                        realm.cancelTransaction();
                    }
                }
                realm.close();
            }

            @Override
            public void onDownloadFailed(String result) {
            }
        });
        network.download();
    }

    private void updateSessionCount() {

        // Adds one to sessionCountNew in the preferences field, so a first counted launch stores
        // 1. The count is skipped when onCreate never set preferences.
        if (preferences != null) {
            // Read and increment the session count
            int sessionCount = preferences.getInt("sessionCountNew", 0);
            sessionCount++;

            // Save the updated session count
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("sessionCountNew", sessionCount);
            editor.apply();
        }
    }

}
