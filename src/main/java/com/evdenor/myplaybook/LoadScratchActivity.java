/*
 * Rebuilds the local Realm database from nothing for an NFL data set. On creation it empties the
 * Game, Player, Stat and ECRRankings tables, then runs a fixed chain of downloads. Each success
 * callback writes its results in a Realm transaction, closes its Realm and starts the next step,
 * so the order is players, projections, last-season stats, schedule, rankings, then a status
 * message. Players must be stored first, because the later steps attach projections, stats and
 * rankings only to players found by id through Helpers.getPlayer. The public fields of Player and
 * Stat, read by reflection, decide which JSON keys get copied.
 */
package com.evdenor.myplaybook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.comscore.analytics.comScore;
import com.evdenor.myplaybook.RealmObjects.ECRRankings;
import com.evdenor.myplaybook.RealmObjects.Game;
import com.evdenor.myplaybook.RealmObjects.Player;
import com.evdenor.myplaybook.RealmObjects.Stat;

import io.realm.Realm;
import io.realm.RealmResults;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Besides running the load chain, reports foreground and background changes to comScore from
 * onResume and onPause.
 */
public class LoadScratchActivity extends AppCompatActivity {

    /**
     * Activity-level instance used only for the wipe in onCreate and closed in onDestroy; each
     * download callback opens and closes its own instance instead.
     */
    private Realm realm;
    /**
     * Same object as this, kept so the anonymous callbacks, where this means the callback, can
     * pass the activity to the error alert.
     */
    Activity ctx;
    /**
     * Status label from launch_layout; only launchApp writes to it.
     */
    TextView loading_text;
    private static final Logger log = Logger.getLogger();

        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            ctx = this;
            setContentView(R.layout.launch_layout);
            loading_text = (TextView) findViewById(R.id.loading_text);
            //get instance of realm
            realm = Realm.getDefaultInstance();

            // delete
            realm.beginTransaction();
            // All four tables are cleared in one transaction before any download starts, so each
            // load begins from empty tables and later steps cannot match records left from an
            // earlier run.
            realm.delete(Game.class);
            realm.delete(Player.class);
            realm.delete(Stat.class);
            realm.delete(ECRRankings.class);
            realm.commitTransaction();

            // Starts only the first step; every later step is started from the previous step's
            // success callback, not from onCreate.
            updatePlayers();

        }


    /**
     * Forwards to the superclass; no request code is handled here.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //call super if not handled
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onResume() {
        super.onResume();
        comScore.onEnterForeground();
    }

    @Override
    protected void onPause() {
        super.onPause();
        comScore.onExitForeground();
    }

    /**
     * Closes the instance opened in onCreate, so it must stay paired with the getDefaultInstance
     * call there.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        realm.close();
    }
    /**
     * First step of the chain: downloads the player list, copies matching JSON keys onto Player
     * records, then calls downloadProjections.
     */
    public void updatePlayers() {
        log.severe("UPDATE PLAYERS");
        // Class.getFields returns public fields, inherited ones included; a JSON key whose name is
        // not in this list is ignored. Final so the anonymous callback can read it.
        final ArrayList<String> fields = new ArrayList<String>();
        for (Field field : Player.class.getFields()) {
            fields.add(field.getName());
        }
        FPNetwork downloader = new FPNetwork(FPNetwork.PartnersServer, "api/v1/players.php?sport=NFL", new FPNetwork.NetworkCallbackInterface() {
            @Override
            public void onDownloadFinished(JSONObject data) {
                // A Realm instance is bound to the thread that opened it, so the callback opens
                // its own rather than using the activity field, and closes it before starting the
                // next step.
                Realm realm = Realm.getDefaultInstance();
                try {
                    JSONArray playersArray = data.getJSONArray("players");
                    for (int i = 0; i < playersArray.length(); i++) {
                        JSONObject playerData = playersArray.getJSONObject(i);
                        // Reuses a stored player with the same player_id if Helpers.getPlayer
                        // finds one; otherwise a new Player is created inside the transaction
                        // opened next.
                        Player record = Helpers.getPlayer(playerData.getInt("player_id"), realm);
                        // One transaction per player, committed at the end of each pass through
                        // the loop.
                        realm.beginTransaction();
                        if (record == null) {
                            record = realm.createObject(Player.class);
                        }
                        Iterator<String> iter = playerData.keys();
                        while (iter.hasNext()) {
                            String key = iter.next();
                            if (fields.contains(key)) {
                                Object val = playerData.get(key);
                                // birthdatetime always gets a value: the JSON number when it
                                // parses as an Integer, otherwise 0, so a null or a text value
                                // both store 0.
                                if (key.equals("birthdatetime")) {
                                    if (val instanceof Integer) {
                                        record.updateInt(key, playerData.getInt(key));
                                    } else {
                                        record.updateInt(key, 0);
                                    }
                                } else {
                                    // Other keys are written only for Integer or String values; a
                                    // double, boolean or null leaves the field as it was.
                                    if (val instanceof Integer) {
                                        record.updateInt(key, playerData.getInt(key));
                                    }
                                    if (val instanceof String) {
                                        record.updateString(key, playerData.getString(key));
                                    }
                                }
                            }
                        }

                        realm.commitTransaction();
                        log.severe("UPDATE PLAYERS DONE");
                    }
                } catch (JSONException ex) {
                    log.severe(ex.toString());
                }

                // Runs whether or not parsing succeeded, so a JSON error still moves the chain on
                // to projections.
                realm.close();
                downloadProjections();

            }

            @Override
            public void onDownloadFailed(String err) {
                // A failed download ends the chain here: an alert is shown and downloadProjections
                // is never called.
                FPNetwork.createAlert("Network Error", err, ctx);
            }
        });
        downloader.download();
    }

    /**
     * Fourth step: stores one Game per team per week entry from the schedule feed, then calls
     * updatePlayerRankings.
     */
    public void getSchedule() {
        log.severe("getSChedule");
        FPNetwork downloader = new FPNetwork(FPNetwork.PartnersServer, "api/v1/nfl-schedule.php?api_key=YOUR_SCHEDULE_API_KEY", new FPNetwork.NetworkCallbackInterface() {
            // Each team object maps week keys to game objects, with a bye_week entry beside them.
            final static String teamsKey = "teams";
            final static String eventIdKey = "event_id";
            final static String opponentKey = "opponent";
            final static String locationKey = "location";
            final static String matchupKey = "matchup";
            final static String kickOffKey = "kick_off_datetime";
            @Override
            public void onDownloadFinished(JSONObject data) {
                Realm realm = Realm.getDefaultInstance();
                // One transaction covers the whole schedule and is opened before the try, so the
                // catch can always cancel it; any parse error discards every game from this
                // download.
                realm.beginTransaction();
                try {
                    JSONObject teams = data.getJSONObject(teamsKey);
                    ArrayList<String> finishedEvents = new ArrayList<String>();
                    JSONArray teamNames = teams.names();
                    for (int i = 0; i < teamNames.length(); i++) {
                        String teamName = teamNames.getString(i);
                        JSONObject teamWeeksG = teams.getJSONObject(teamName);
                        Iterator<String> iter = teamWeeksG.keys();
                        while (iter.hasNext()) {
                            String key = iter.next();
                            // bye_week is skipped because its value is not a game object; every
                            // other key must be a week number, since Integer.parseInt on a
                            // non-numeric key throws and aborts the batch.
                            if (!key.equals("bye_week")) {
                                JSONObject val = teamWeeksG.getJSONObject(key);
                                String eventId = val.getString(eventIdKey);
                                if (!finishedEvents.contains(eventId)) {
                                    // The week comes from the key, the team_id from the outer team
                                    // key, and the remaining fields from the entry itself.
                                    Game g = realm.createObject(Game.class);
                                    g.setEvent_id(eventId);
                                    g.setTeam_id(teamName);
                                    g.setOpponent(val.getString(opponentKey));
                                    g.setLocation(val.getString(locationKey));
                                    g.setMatchup(val.getString(matchupKey));
                                    g.setWeek(Integer.parseInt(key));
                                    // kick_off_datetime arrives as a string but is stored as an
                                    // int, so a value containing letters or a decimal point throws
                                    // NumberFormatException, and the catch below cancels the
                                    // transaction.
                                    String kickOff = val.getString(kickOffKey);
                                    g.setKick_off(Integer.parseInt(kickOff));
                                }
                            }
                        }
                    }
                    realm.commitTransaction();


                    log.severe("SCHEDULE DONE");
                } catch (JSONException | NumberFormatException e) {
                    Log.e("Game", e.getLocalizedMessage());
                    realm.cancelTransaction();
                }

                realm.close();
                // Rankings are requested after a commit or after a caught failure alike.
                updatePlayerRankings();
            }

            // Empty, so a failed schedule download ends the chain before rankings and launchApp.
            @Override
            public void onDownloadFailed(String err) {

            }
        });
        downloader.download();
    }

    /**
     * Second step: replaces player projections for the season given by Helpers.getSeason, then
     * calls downloadStats.
     */
    public void downloadProjections() {
        log.severe("downloadProjections");
        FPNetwork downloader = new FPNetwork(FPNetwork.PartnersServer, "api/v1/nfl-projections.php?api_key=YOUR_STATS_API_KEY&year=" + Helpers.getSeason(this), new FPNetwork.NetworkCallbackInterface() {
            @Override
            public void onDownloadFinished(JSONObject data) {
                // Every name collected here is written on each Stat created below, so a Stat never
                // has fields left unset by this step.
                final ArrayList<String> fields = new ArrayList<String>();
                for (Field field : Stat.class.getFields()) {
                    fields.add(field.getName());
                }
                Realm realm = Realm.getDefaultInstance();
                try {
                    JSONArray playersArray = data.getJSONArray("players");

                    // Only players whose team_id is not "FA" lose their old projections; a player
                    // with team_id "FA" keeps any existing Stat unless the feed replaces it.
                    RealmResults<Player> players = realm.where(Player.class).notEqualTo("team_id", "FA").findAll();
                    // Deletes and inserts share one transaction, so cancelling on a JSON error
                    // keeps the previous projections intact.
                    realm.beginTransaction();
                    for (Player p : players) {
                        if (p.getProjections() != null) {
                            p.getProjections().deleteFromRealm();
                        }
                    }
                    for (int i = 0; i < playersArray.length(); i++) {
                        JSONObject playerData = playersArray.getJSONObject(i);
                        if (playerData.has("player_id") && playerData.has("stats")) {
                            // player_id is read with getString and then parsed to an int before
                            // the lookup.
                            Player record = Helpers.getPlayer(Integer.parseInt(playerData.getString("player_id")), realm);
                            // Entries whose id matches no stored player are skipped, and no Stat
                            // is created for them.
                            if (record != null) {
                                JSONObject proj = playerData.getJSONObject("stats");
                                Stat s = realm.createObject(Stat.class);
                                // Present fields are read with getDouble and absent ones stored as
                                // 0; for example, with two reflected fields and a stats object
                                // holding only the first, the second becomes 0.0.
                                for (String field : fields) {
                                    if (proj.has(field)) {
                                        s.updateDouble(field, proj.getDouble(field));
                                    } else {
                                        s.updateDouble(field, 0);
                                    }
                                }
                                // Points the player at the new Stat; the old one was already
                                // deleted above for players whose team_id is not "FA".
                                record.setProjections(s);
                            }
                        }
                    }
                    realm.commitTransaction();
                } catch (JSONException e) {
                    // The check is needed because getJSONArray can throw before beginTransaction
                    // has run.
                    if (realm.isInTransaction()) {
                        realm.cancelTransaction();
                    }
                }
                realm.close();
                log.severe("downloadProjections DONE");
                // Runs after a commit or a caught JSON error, so the chain continues to last
                // season's stats either way.
                downloadStats();
            }

            @Override
            public void onDownloadFailed(String err) {

            }
        });
        downloader.download();
    }

    /**
     * Third step: same flow as downloadProjections, but for Helpers.getPreviousSeason and stored
     * in lastYearStats, then calls getSchedule.
     */
    public void downloadStats() {
        log.severe("downloadStats");
        FPNetwork downloader = new FPNetwork(FPNetwork.PartnersServer, "api/v1/nfl-stats.php?api_key=YOUR_STATS_API_KEY&year=" + Helpers.getPreviousSeason(ctx), new FPNetwork.NetworkCallbackInterface() {
            @Override
            public void onDownloadFinished(JSONObject data) {
                final ArrayList<String> fields = new ArrayList<String>();
                for (Field field : Stat.class.getFields()) {
                    fields.add(field.getName());
                }
                Realm realm = Realm.getDefaultInstance();
                try {
                    JSONArray playersArray = data.getJSONArray("players");
                    // As with projections, old lastYearStats are deleted only for players whose
                    // team_id is not "FA".
                    RealmResults<Player> players = realm.where(Player.class).notEqualTo("team_id", "FA").findAll();
                    realm.beginTransaction();
                    for (Player p : players) {
                        if (p.getLastYearStats() != null) {
                            p.getLastYearStats().deleteFromRealm();
                        }
                    }
                    for (int i = 0; i < playersArray.length(); i++) {
                        JSONObject playerData = playersArray.getJSONObject(i);
                        if (playerData.has("player_id") && playerData.has("stats")) {

                            Player record = Helpers.getPlayer(Integer.parseInt(playerData.getString("player_id")), realm);

                            if (record != null) {
                                JSONObject stats = playerData.getJSONObject("stats");
                                Stat s = realm.createObject(Stat.class);
                                for (String field : fields) {
                                    if (stats.has(field)) {
                                        s.updateDouble(field, stats.getDouble(field));
                                    } else {
                                        s.updateDouble(field, 0);
                                    }
                                }
                                // Replaces the link with the new Stat, whose fields are all
                                // filled, missing ones as 0.
                                record.setLastYearStats(s);                            }
                        }
                    }
                    realm.commitTransaction();
                } catch (JSONException e) {
                    // getJSONArray can throw before the transaction opens, hence the
                    // isInTransaction check.
                    if (realm.isInTransaction()) {
                        realm.cancelTransaction();
                    }
                }
                realm.close();

                log.severe("downloadStats DONE");

                // Schedule loading follows stats after a commit or a caught error alike.
                getSchedule();
            }

            @Override
            public void onDownloadFailed(String err) {

            }
        });
        downloader.download();
    }



    /**
     * Fills myTeamsData.teamRankings so each team key maps to a new HashMap of its stat names to
     * doubles, replacing any earlier map under the same key. A team's map is put only after all
     * its stats parse, so a JSONException drops that team and every later one but keeps those
     * already added.
     */
    public void parseJsonMatchups(JSONObject jsonObject, TeamData myTeamsData) {
        try {
            JSONObject teams = jsonObject.getJSONObject("teams");
            Iterator<String> iter = teams.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                JSONObject val = teams.getJSONObject(key);
                Iterator<String> statNames = val.keys();
                HashMap<String, Double> statData = new HashMap<String, Double>();
                while (statNames.hasNext()) {
                    String statName = statNames.next();
                    statData.put(statName, val.getDouble(statName));
                }
                myTeamsData.teamRankings.put(key,statData);
            }
        } catch (JSONException ex) {
            log.severe(ex.toString());
        }
    }



    /**
     * Starts the chain at the schedule step, skipping players, projections and stats; rankings and
     * launchApp still follow.
     */
    public void playerUpdateComplete() {
        getSchedule();
    }

    /**
     * Last step of the chain. runOnUiThread makes sure the label is changed only on the UI thread,
     * whatever thread called this.
     */
    public void launchApp() {
        runOnUiThread(() -> loading_text.setText("Finished Load From scratch"));
                Log.e("Finshed Task", "Finished Load From scratch");
    }

    /**
     * Fifth step: rebuilds four ECRRankings objects per player from the rankings feed, then calls
     * launchApp.
     */
    public void updatePlayerRankings() {
        log.severe("UPDATERANKINGS");
        FPNetwork downloader = new FPNetwork(FPNetwork.PartnersServer, "api/v1/player-rankings.php?sport=NFL&min=true&range=true&rankstats=true", new FPNetwork.NetworkCallbackInterface() {
                    @Override
                    public void onDownloadFinished(JSONObject data) {
                        // Each name matches one ECRRankings slot on Player, and each selects how
                        // the scoring type is derived below.
                        final String[] rankTypes = new String[] {"standardECR","pprECR","halfECR","dynastyRankings"};
                        // Positions in this list always use scoring type STD and use IDP as their
                        // FLX group.
                        final String[] IDPs = new String[] {"CB","S","DE","DT","LB"};
                        final List<String> idp = Arrays.asList(IDPs);

                        // ranking field -> "source key,scoring type,position group"
                        HashMap<String,String> fieldMap = new HashMap<String,String>();
                        fieldMap.put("ecr","ECR,STD,FLX");
                        fieldMap.put("ecr_position","ECR,STD,POS");
                        fieldMap.put("ecr_ros_position","ECR,ROS-STD,POS");
                        fieldMap.put("ecr_ros_all","ECR,ROS-STD,ALL");
                        fieldMap.put("ecr_ros","ECR,ROS-STD,FLX");
                        fieldMap.put("ecr_min","ECR_MIN,STD,FLX");
                        fieldMap.put("ecr_min_position","ECR_MIN,STD,POS");
                        fieldMap.put("ecr_max","ECR_MAX,STD,FLX");
                        fieldMap.put("ecr_max_position","ECR_MAX,STD,POS");
                        fieldMap.put("ecr_avg","ECR_AVG,STD,FLX");
                        fieldMap.put("ecr_avg_position","ECR_AVG,STD,POS");
                        fieldMap.put("ecr_std","ECR_STD,STD,FLX");
                        fieldMap.put("ecr_std_position","ECR_STD,STD,POS");
                        fieldMap.put("adp","ADP,STD,ALL");
                        fieldMap.put("adp_position","ADP,STD,POS");
                        fieldMap.put("ecr_ros_min","ECR_MIN,ROS-STD,ALL");
                        fieldMap.put("ecr_ros_min_position","ECR_MIN,ROS-STD,POS");
                        fieldMap.put("ecr_ros_max","ECR_MAX,ROS-STD,ALL");
                        fieldMap.put("ecr_ros_max_position","ECR_MAX,ROS-STD,POS");
                        fieldMap.put("ecr_ros_avg","ECR_AVG,ROS-STD,ALL");
                        fieldMap.put("ecr_ros_avg_position","ECR_AVG,ROS-STD,POS");
                        fieldMap.put("ecr_ros_std","ECR_STD,ROS-STD,ALL");
                        fieldMap.put("ecr_ros_std_position","ECR_STD,ROS-STD,POS");



                        Realm realm = Realm.getDefaultInstance();
                        try {
                            // All players, with no "FA" filter here, lose their four ranking
                            // objects, in the same transaction as the inserts that follow.
                            RealmResults<Player> allPlayers = realm.where(Player.class).findAll();
                            realm.beginTransaction();
                            for (Player p : allPlayers) {
                                if (p.getStandardECR() != null) {
                                    p.getStandardECR().deleteFromRealm();
                                }
                                if (p.getPprECR() != null) {
                                    p.getPprECR().deleteFromRealm();
                                }
                                if (p.getHalfECR() != null) {
                                    p.getHalfECR().deleteFromRealm();
                                }
                                if (p.getDynastyRankings() != null) {
                                    p.getDynastyRankings().deleteFromRealm();
                                }
                            }

                            JSONArray playerData = data.getJSONArray("players");
                            for (int i = 0; i < playerData.length(); i++) {
                                JSONObject record = playerData.getJSONObject(i);
                                // Entries without a rank object are skipped; unlike the stats
                                // steps, id is read directly with getInt.
                                if (record.has("rank")) {
                                    int player_id = record.getInt("id");
                                    JSONObject ranks = record.getJSONObject("rank");

                                    Player p = Helpers.getPlayer(player_id, realm);
                                    if (p != null) {
                                        for (int i2 = 0; i2 < rankTypes.length; i2++) {
                                            String rankType = rankTypes[i2];
                                            // A fresh ECRRankings is made for each player and
                                            // ranking set; each fieldMap key writes only its own
                                            // field, so HashMap iteration order does not change
                                            // the result.
                                            ECRRankings ecrRankings = realm.createObject(ECRRankings.class);
                                            boolean hasValue = false;
                                            Iterator<String> iter = fieldMap.keySet().iterator();
                                            while (iter.hasNext()) {
                                                String key = iter.next();
                                                String val = fieldMap.get(key);
                                                String[] values = val.split(",");
                                                // values[0] is the source key; when the player's
                                                // rank object lacks it, this field is left unset.
                                                if (!ranks.has(values[0])) {
                                                    continue;
                                                }
                                                // The scoring type swaps STD for the set's own
                                                // label; for example, ROS-STD becomes ROS-PPR for
                                                // pprECR and ROS-HALF for halfECR, while
                                                // dynastyRankings always uses DYN.
                                                String type = values[1];
                                                if (rankType.equals("pprECR")) {
                                                    type = values[1].replace("STD", "PPR");
                                                } else if (rankType.equals("halfECR")) {
                                                    type = values[1].replace("STD", "HALF");
                                                } else if (rankType.equals("dynastyRankings")) {
                                                    type = "DYN";
                                                }
                                                // Overrides the type from the step above, so a CB
                                                // reads STD even while pprECR or dynastyRankings is
                                                // being built.
                                                if (idp.contains(p.getPosition_id())) {
                                                    type = "STD";
                                                }
                                                if (!ranks.getJSONObject(values[0]).has(type)) {
                                                    continue;
                                                }
                                                // POS groups CB and S into DB and DT and DE into DL,
                                                // and keeps any other position_id as it is; FLX
                                                // becomes IDP for positions in the list above.
                                                String pos = values[2];
                                                if (values[2].equals("POS")) {
                                                    pos = p.getPosition_id();
                                                    if (p.getPosition_id().equals("CB") || p.getPosition_id().equals("S"))
                                                        pos = "DB";
                                                    if (p.getPosition_id().equals("DT") || p.getPosition_id().equals("DE"))
                                                        pos = "DL";
                                                } else if (values[2].equals("FLX")) {
                                                    for (int i3 = 0; i3 < IDPs.length; i3++) {
                                                        if (IDPs[i3].equals(p.getPosition_id())) {
                                                            pos = "IDP";
                                                        }
                                                    }
                                                }
                                                // A FLX group left unchanged by the steps above is
                                                // read from the ALL entry.
                                                if (pos.equals("FLX"))
                                                    pos = "ALL";
                                                if (pos.equals("FLX") && p.getPosition_id().equals("QB"))
                                                    pos = "OP";
                                                // Reads ranks[source][type][group]; for example, a
                                                // WR with key ecr_ros_position in pprECR reads
                                                // ranks.ECR["ROS-PPR"].WR, and a CB with key ecr in
                                                // halfECR reads ranks.ECR.STD.IDP.
                                                if (!ranks.getJSONObject(values[0]).getJSONObject(type).has(pos)) {
                                                    continue;
                                                }
                                                // Average and standard-deviation fields are stored
                                                // as doubles; all others are stored as ints through
                                                // getInt.
                                                if (key.equals("ecr_avg") || key.equals("ecr_std") || key.equals("ecr_avg_position") || key.equals("ecr_std_position") || key.equals("ecr_ros_avg") || key.equals("ecr_ros_std") || key.equals("ecr_ros_avg_position") || key.equals("ecr_ros_std_position")) {
                                                    ecrRankings.updateDouble(key, ranks.getJSONObject(values[0]).getJSONObject(type).getDouble(pos));
                                                } else {
                                                    ecrRankings.updateInt(key, ranks.getJSONObject(values[0]).getJSONObject(type).getInt(pos));
                                                }
                                                hasValue = true;
                                            }
                                            // Only ranking sets with at least one value are
                                            // attached; an empty one is deleted so it does not
                                            // linger unlinked in the database.
                                            if (hasValue) {
                                                if (rankType.equals("standardECR")) {
                                                    p.setStandardECR(ecrRankings);
                                                } else if (rankType.equals("pprECR")) {
                                                    p.setPprECR(ecrRankings);
                                                } else if (rankType.equals("dynastyRankings")) {
                                                    p.setDynastyRankings(ecrRankings);
                                                } else {
                                                    p.setHalfECR(ecrRankings);
                                                }
                                            } else {
                                                ecrRankings.deleteFromRealm();
                                            }
                                        }
                                    }
                                }
                            }
                            realm.commitTransaction();
                        } catch (JSONException ex) {
                            if (realm.isInTransaction()) {
                                realm.cancelTransaction();
                            }
                        }
                        realm.close();

                        log.severe("launchAPp");

                        // launchApp runs after a commit or a caught JSON error alike.
                        launchApp();


                    }

                    // Empty, so a failed rankings download never reaches launchApp and the label
                    // is not updated.
                    @Override
                    public void onDownloadFailed(String err) {
                    }

                }

        );
        downloader.download();
    }

}
