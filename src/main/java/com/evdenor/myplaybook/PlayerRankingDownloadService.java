/*
 * Downloads weekly player rankings and last-season stats from a remote server and stores them on
 * the Realm Player records matched by id. When started, the service checks a timestamp in the
 * "MyPreferences" SharedPreferences and only requests rankings when the last successful download
 * is older than the threshold. The rankings callback clears each player's stored ranking objects,
 * rebuilds one ECRRankings per scoring type inside a single transaction, and then records the time
 * and chains to downloadStats. An empty players array triggers one re-request with year and
 * version parameters. updateExpertRankings fills the separate expert_* slots, and downloadStats
 * skips its work once stats are saved for the current week.
 */
package com.evdenor.myplaybook;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.evdenor.myplaybook.RealmObjects.ECRRankings;
import com.evdenor.myplaybook.RealmObjects.Player;
import com.evdenor.myplaybook.RealmObjects.Stat;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * IntentService runs onHandleIntent on a worker thread, one intent at a time, and stops itself
 * once the queue is empty.
 */
public class PlayerRankingDownloadService extends IntentService {

    /**
     * Log tag used when a stats response fails to parse.
     */
    private static final String DEBUG_TAG = "PlayerRankingDownloadService";

    public PlayerRankingDownloadService() {
        // IntentService requires a name, which it uses for its worker thread.
        super(PlayerRankingDownloadService.class.getName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Context context = getApplicationContext();
        // The ranking request URL uses this week from Helpers.getWeek, while downloadStats reads
        // the "week" preference directly.
        final int currentWeek = Helpers.getWeek(context);
        SharedPreferences myPrefs = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);

        // Elapsed milliseconds go to whole seconds and then to whole hours, with integer division
        // at each step. Example: 4h59m gives 4, which is not greater than 4, so nothing happens;
        // 5h00m gives 5 and the download runs. When the key is missing, the default of 0 makes the
        // elapsed time huge, so the first run always downloads.
        boolean shouldUpdateRankings = (((System.currentTimeMillis() - myPrefs.getLong("nfl_rankings_last_check", 0)))/1000)/3600 > 4;

        if(!shouldUpdateRankings)
            return;

        // The rankings come back through this callback; the URL asks for min, range and rankstats
        // data for the current week.
        FPNetwork downloadRankings = new FPNetwork(FPNetwork.PartnersServer, "api/v1/player-rankings.php?sport=NFL&min=true&range=true&rankstats=true&week=" + currentWeek, new FPNetwork.NetworkCallbackInterface() {
            @Override
            public void onDownloadFinished(final JSONObject rankings) {
                // Each of the four names selects one ECRRankings slot on Player and decides how
                // the scoring code in each endpoint is rewritten.
                String rankingTypes[] = new String[] { "standardECR", "pprECR", "halfECR", "dynastyRankings" };
                // Five individual defensive positions; they get STD scoring and the IDP, DB or DL
                // position keys below.
                String[] IDPPositions = new String[] { "CB", "S", "DE", "DT", "LB" };
                List<String> idpToFilter = Arrays.asList(IDPPositions);
                // Each key is the ECRRankings field that is written by name. Each value is
                // "metric,scoring,position", the path into a player's "rank" JSON. HashMap
                // iteration order is unspecified, but each key writes a different field, so the
                // order does not change the result.
                Map<String, String> ecrEndpoints = new HashMap<String, String>();
                ecrEndpoints.put("ecr", "ECR,STD,FLX");
                ecrEndpoints.put("ecr_position", "ECR,STD,POS");
                ecrEndpoints.put("ecr_ros_position", "ECR,ROS-STD,POS");
                ecrEndpoints.put("ecr_ros_all", "ECR,ROS-STD,ALL");
                ecrEndpoints.put("ecr_ros", "ECR,ROS-STD,FLX");


                ecrEndpoints.put("ecr_min", "ECR_MIN,STD,FLX");
                ecrEndpoints.put("ecr_min_position", "ECR_MIN,STD,POS");
                ecrEndpoints.put("ecr_max", "ECR_MAX,STD,FLX");
                ecrEndpoints.put("ecr_max_position", "ECR_MAX,STD,POS");
                ecrEndpoints.put("ecr_avg", "ECR_AVG,STD,FLX");
                ecrEndpoints.put("ecr_avg_position", "ECR_AVG,STD,POS");
                ecrEndpoints.put("ecr_std", "ECR_STD,STD,FLX");
                ecrEndpoints.put("ecr_std_position", "ECR_STD,STD,POS");

                ecrEndpoints.put("adp", "ADP,STD,ALL");
                ecrEndpoints.put("adp_position", "ADP,STD,POS");

                ecrEndpoints.put("ecr_ros_min", "ECR_MIN,ROS-STD,ALL");
                ecrEndpoints.put("ecr_ros_min_position", "ECR_MIN,ROS-STD,POS");
                ecrEndpoints.put("ecr_ros_max", "ECR_MAX,ROS-STD,ALL");
                ecrEndpoints.put("ecr_ros_max_position", "ECR_MAX,ROS-STD,POS");
                ecrEndpoints.put("ecr_ros_avg", "ECR_AVG,ROS-STD,ALL");
                ecrEndpoints.put("ecr_ros_avg_position", "ECR_AVG,ROS-STD,POS");
                ecrEndpoints.put("ecr_ros_std", "ECR_STD,ROS-STD,ALL");
                ecrEndpoints.put("ecr_ros_std_position", "ECR_STD,ROS-STD,POS");


                // One Realm instance is held for this callback and closed in the finally block on
                // every path, including the early return.
                Realm realm = Realm.getDefaultInstance();
                try {

                    // Queried before the transaction begins; the loop below reads the ranking
                    // links while the deletes run.
                    RealmResults<Player> rPlayers = realm.where(Player.class).findAll();
                    // Deletions and inserts share one transaction, so cancelling it on an empty or
                    // broken response also undoes the deletions and leaves the previous rankings
                    // in place.
                    realm.beginTransaction();
                    // delete all ranks that were downloaded previously
                    for (Player p : rPlayers) {
                        if (p.getStandardECR() != null)
                            p.getStandardECR().deleteFromRealm();
                        if (p.getPprECR() != null)
                            p.getPprECR().deleteFromRealm();
                        if (p.getHalfECR() != null)
                            p.getHalfECR().deleteFromRealm();
                        if (p.getDynastyRankings() != null)
                            p.getDynastyRankings().deleteFromRealm();
                    }
                    // getJSONArray throws JSONException when "players" is missing, and that goes
                    // to the catch. An empty array instead cancels the transaction and moves to
                    // the retry request.
                    JSONArray players = rankings.getJSONArray("players");
                    if(players == null || players.length() == 0) {
                        realm.cancelTransaction();
                        // The retry opens its own Realm instance in its own callback; this
                        // instance is still closed by the finally block after the return.
                        retryUpdateRankingsWithoutCache();
                        return;
                    }
                    for (int i = 0; i < players.length(); i++) {
                        JSONObject jp = players.getJSONObject(i);
                        // Entries without a "rank" object add nothing and leave that player with
                        // no rankings after the deletions.
                        if(!jp.has("rank"))
                            continue;

                        int fp_player_id = jp.getInt("id");

                        JSONObject playerRankings = jp.getJSONObject("rank");
                        // When no local Player matches the id (null returned), the entry is
                        // skipped.
                        Player player = Helpers.getPlayer(fp_player_id, realm);

                        if (player == null)
                            continue;

                        for (String r : rankingTypes) {
                            // A fresh ECRRankings is created for every type. It is linked to the
                            // player only if at least one field was filled.
                            ECRRankings ecrRankings = realm.createObject(ECRRankings.class);
                            Iterator<String> it = ecrEndpoints.keySet().iterator();
                            boolean foundfield = false;;
                            while(it.hasNext()){
                                String currECR = it.next();
                                // Example: "ECR_MIN,ROS-STD,POS" splits into metric "ECR_MIN",
                                // scoring "ROS-STD" and position mode "POS".
                                String[] ecr = ecrEndpoints.get(currECR).split(",");
                                // When the player's rank has no object for this metric, every
                                // endpoint that uses it is skipped.
                                if (!playerRankings.has(ecr[0]))
                                    continue;
                                // Scoring rewrite by type. pprECR turns "STD" into "PPR" and
                                // "ROS-STD" into "ROS-PPR". halfECR gives "HALF" or "ROS-HALF".
                                // dynastyRankings always uses "DYN", whether or not the endpoint
                                // is ROS.
                                String scoring = ecr[1];
                                if (r.equals("pprECR"))
                                    scoring = scoring.replace("STD", "PPR");
                                else if (r.equals("halfECR"))
                                    scoring = scoring.replace("STD", "HALF");
                                else if (r.equals("dynastyRankings"))
                                    scoring = "DYN";
                                // This runs after the rewrite, so IDP players read STD values even
                                // into their PPR, half and dynasty slots.
                                if (idpToFilter.contains(player.getPosition_id()))
                                    scoring = "STD";

                                // If the metric's value is not a JSON object, getJSONObject throws
                                // and the catch cancels the whole batch.
                                if (!playerRankings.getJSONObject(ecr[0]).has(scoring))
                                    continue;

                                // POS uses the player's own position, with CB and S grouped as DB,
                                // DT and DE grouped as DL, and LB kept as LB. FLX becomes IDP for
                                // any of the five defensive positions. ALL is left as it is.
                                String position = ecr[2];
                                if (ecr[2].equals("POS")) {
                                    position = player.getPosition_id();
                                    if (player.getPosition_id().equals("CB") || player.getPosition_id().equals("S")) {
                                        position = "DB";
                                    }
                                    if (player.getPosition_id().equals("DT") || player.getPosition_id().equals("DE")) {
                                        position = "DL";
                                    }
                                } else if (ecr[2].equals("FLX")) {
                                    for (int j = 0; j < IDPPositions.length; j++) {
                                        if (IDPPositions[j].equals(player.getPosition_id())) {
                                            position = "IDP";
                                        }
                                    }
                                }

                                // In week 0, FLX becomes ALL. This runs after the IDP
                                // substitution, so a defensive player keeps IDP in week 0.
                                if (currentWeek == 0 && position.equals("FLX"))
                                    position = "ALL";

                                // This runs after the week-0 step. Example: a QB on endpoint "ecr"
                                // reads the "OP" key in week 3 but "ALL" in week 0.
                                if (position.equals("FLX") && player.getPosition_id().equals("QB")) {
                                    position = "OP";
                                }

                                // Any endpoint whose position key is absent is skipped, and that
                                // field keeps its default.
                                if (!playerRankings.getJSONObject(ecr[0]).getJSONObject(scoring).has(position))
                                    continue;

                                // The eight average and standard-deviation endpoints are stored as
                                // doubles; all other endpoints are stored as ints through getInt.
                                if (currECR.equals("ecr_avg") || currECR.equals("ecr_std") || currECR.equals("ecr_avg_position") || currECR.equals("ecr_std_position") || currECR.equals("ecr_ros_avg") || currECR.equals("ecr_ros_std") || currECR.equals("ecr_ros_avg_position") || currECR.equals("ecr_ros_std_position"))
                                    ecrRankings.updateDouble(currECR, playerRankings.getJSONObject(ecr[0]).getJSONObject(scoring).getDouble(position));
                                else
                                    ecrRankings.updateInt(currECR, playerRankings.getJSONObject(ecr[0]).getJSONObject(scoring).getInt(position));
                                // Set once any field for this type is written, so a type with no
                                // matching data leaves the player's slot empty (null).
                                foundfield = true;
                            }
                            if (foundfield){
                                // Anything that is not standard, PPR or dynasty falls to the half
                                // slot, which here can only be halfECR.
                                if (r.equals("standardECR"))
                                    player.setStandardECR(ecrRankings);
                                else if (r.equals("pprECR"))
                                    player.setPprECR(ecrRankings);
                                else if (r.equals("dynastyRankings"))
                                    player.setDynastyRankings(ecrRankings);
                                else
                                    player.setHalfECR(ecrRankings);
                            }
                        }
                    }
                    // The timestamp is saved and stats are requested only after a successful
                    // commit.
                    realm.commitTransaction();

                    // remember when the rankings were last downloaded
                    updateRankingsFlagCheck();
                    downloadStats();
                } catch (JSONException e) {
                    // Cancelling restores the deleted rankings. Because the timestamp is not
                    // updated, the next intent downloads again, and stats are still requested.
                    realm.cancelTransaction();
                    downloadStats();
                } finally {
                    realm.close();
                }
            }

            @Override
            public void onDownloadFailed(String description) {

            }
        });
        downloadRankings.download();
    }
    /**
     * Same parsing as the onHandleIntent callback, with year and v added to the request. It has no
     * empty-array check, so it never re-requests; an empty array commits with only the deletions.
     */
    private void retryUpdateRankingsWithoutCache(){
        Context context = getApplicationContext();
        final int currentWeek = Helpers.getWeek(context);
        SharedPreferences myPrefs = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        // Season comes from Helpers.getSeason and is sent as the year parameter, along with v=1.
        FPNetwork downloadRankings = new FPNetwork(FPNetwork.PartnersServer, "api/v1/player-rankings.php?sport=NFL&min=true&range=true&rankstats=true&week=" + currentWeek+"&year="+Helpers.getSeason(this)+"&v=1", new FPNetwork.NetworkCallbackInterface() {
            @Override
            public void onDownloadFinished(final JSONObject rankings) {
                String rankingTypes[] = new String[] { "standardECR", "pprECR", "halfECR", "dynastyRankings" };
                String[] IDPPositions = new String[] { "CB", "S", "DE", "DT", "LB" };
                List<String> idpToFilter = Arrays.asList(IDPPositions);
                Map<String, String> ecrEndpoints = new HashMap<String, String>();
                ecrEndpoints.put("ecr", "ECR,STD,FLX");
                ecrEndpoints.put("ecr_position", "ECR,STD,POS");
                ecrEndpoints.put("ecr_ros_position", "ECR,ROS-STD,POS");
                ecrEndpoints.put("ecr_ros_all", "ECR,ROS-STD,ALL");
                ecrEndpoints.put("ecr_ros", "ECR,ROS-STD,FLX");


                ecrEndpoints.put("ecr_min", "ECR_MIN,STD,FLX");
                ecrEndpoints.put("ecr_min_position", "ECR_MIN,STD,POS");
                ecrEndpoints.put("ecr_max", "ECR_MAX,STD,FLX");
                ecrEndpoints.put("ecr_max_position", "ECR_MAX,STD,POS");
                ecrEndpoints.put("ecr_avg", "ECR_AVG,STD,FLX");
                ecrEndpoints.put("ecr_avg_position", "ECR_AVG,STD,POS");
                ecrEndpoints.put("ecr_std", "ECR_STD,STD,FLX");
                ecrEndpoints.put("ecr_std_position", "ECR_STD,STD,POS");

                ecrEndpoints.put("adp", "ADP,STD,ALL");
                ecrEndpoints.put("adp_position", "ADP,STD,POS");

                ecrEndpoints.put("ecr_ros_min", "ECR_MIN,ROS-STD,ALL");
                ecrEndpoints.put("ecr_ros_min_position", "ECR_MIN,ROS-STD,POS");
                ecrEndpoints.put("ecr_ros_max", "ECR_MAX,ROS-STD,ALL");
                ecrEndpoints.put("ecr_ros_max_position", "ECR_MAX,ROS-STD,POS");
                ecrEndpoints.put("ecr_ros_avg", "ECR_AVG,ROS-STD,ALL");
                ecrEndpoints.put("ecr_ros_avg_position", "ECR_AVG,ROS-STD,POS");
                ecrEndpoints.put("ecr_ros_std", "ECR_STD,ROS-STD,ALL");
                ecrEndpoints.put("ecr_ros_std_position", "ECR_STD,ROS-STD,POS");


                Realm realm = Realm.getDefaultInstance();
                try {
                    RealmResults<Player> rPlayers = realm.where(Player.class).findAll();
                    // As before, clearing and rebuilding happen in one transaction, so a
                    // JSONException undoes the clearing.
                    realm.beginTransaction();
                    // delete all ranks that were downloaded previously
                    for (Player p : rPlayers) {
                        if (p.getStandardECR() != null)
                            p.getStandardECR().deleteFromRealm();
                        if (p.getPprECR() != null)
                            p.getPprECR().deleteFromRealm();
                        if (p.getHalfECR() != null)
                            p.getHalfECR().deleteFromRealm();
                        if (p.getDynastyRankings() != null)
                            p.getDynastyRankings().deleteFromRealm();
                    }
                    // Throws JSONException into the catch when "players" is missing.
                    JSONArray players = rankings.getJSONArray("players");

                    for (int i = 0; i < players.length(); i++) {
                        JSONObject jp = players.getJSONObject(i);
                        if(!jp.has("rank"))
                            continue;

                        int fp_player_id = jp.getInt("id");

                        JSONObject playerRankings = jp.getJSONObject("rank");
                        Player player = Helpers.getPlayer(fp_player_id, realm);

                        if (player == null)
                            continue;

                        // One ECRRankings per scoring type, built from the same 23 endpoints and
                        // the same scoring and position rules.
                        for (String r : rankingTypes) {
                            ECRRankings ecrRankings = realm.createObject(ECRRankings.class);
                            Iterator<String> it = ecrEndpoints.keySet().iterator();
                            boolean foundfield = false;
                            while(it.hasNext()){
                                String currECR = it.next();
                                String[] ecr = ecrEndpoints.get(currECR).split(",");
                                if (!playerRankings.has(ecr[0]))
                                    continue;
                                String scoring = ecr[1];
                                if (r.equals("pprECR"))
                                    scoring = scoring.replace("STD", "PPR");
                                else if (r.equals("halfECR"))
                                    scoring = scoring.replace("STD", "HALF");
                                else if (r.equals("dynastyRankings"))
                                    scoring = "DYN";
                                // This overrides the scoring rewrite, so defensive players read
                                // STD values in every slot.
                                if (idpToFilter.contains(player.getPosition_id()))
                                    scoring = "STD";
                                if (!playerRankings.getJSONObject(ecr[0]).has(scoring))
                                    continue;

                                String position = ecr[2];
                                if (ecr[2].equals("POS")) {
                                    position = player.getPosition_id();
                                    if (player.getPosition_id().equals("CB") || player.getPosition_id().equals("S")) {
                                        position = "DB";
                                    }
                                    if (player.getPosition_id().equals("DT") || player.getPosition_id().equals("DE")) {
                                        position = "DL";
                                    }
                                } else if (ecr[2].equals("FLX")) {
                                    for (int j = 0; j < IDPPositions.length; j++) {
                                        if (IDPPositions[j].equals(player.getPosition_id())) {
                                            position = "IDP";
                                        }
                                    }
                                }

                                // In week 0, FLX becomes ALL before the QB check, so QBs use "ALL"
                                // rather than "OP" in week 0.
                                if (currentWeek == 0 && position.equals("FLX"))
                                    position = "ALL";

                                if (position.equals("FLX") && player.getPosition_id().equals("QB")) {
                                    position = "OP";
                                }

                                if (!playerRankings.getJSONObject(ecr[0]).getJSONObject(scoring).has(position))
                                    continue;

                                if (currECR.equals("ecr_avg") || currECR.equals("ecr_std") || currECR.equals("ecr_avg_position") || currECR.equals("ecr_std_position") || currECR.equals("ecr_ros_avg") || currECR.equals("ecr_ros_std") || currECR.equals("ecr_ros_avg_position") || currECR.equals("ecr_ros_std_position"))
                                    ecrRankings.updateDouble(currECR, playerRankings.getJSONObject(ecr[0]).getJSONObject(scoring).getDouble(position));
                                else
                                    ecrRankings.updateInt(currECR, playerRankings.getJSONObject(ecr[0]).getJSONObject(scoring).getInt(position));
                                foundfield = true;
                            }
                            if (foundfield){
                                if (r.equals("standardECR"))
                                    player.setStandardECR(ecrRankings);
                                else if (r.equals("pprECR"))
                                    player.setPprECR(ecrRankings);
                                else if (r.equals("dynastyRankings"))
                                    player.setDynastyRankings(ecrRankings);
                                else
                                    player.setHalfECR(ecrRankings);
                            }
                        }
                    }
                    // On success the timestamp is refreshed and stats are requested, the same as
                    // the first request.
                    realm.commitTransaction();

                    // remember when the rankings were last downloaded
                    updateRankingsFlagCheck();
                    downloadStats();
                } catch (JSONException e) {
                    // The rollback keeps the earlier rankings, and stats are still requested.
                    realm.cancelTransaction();
                    downloadStats();
                } finally {
                    realm.close();
                }
            }

            @Override
            public void onDownloadFailed(String description) {

            }
        });
        downloadRankings.download();
    }

    /**
     * Fetches rankings limited by the stored "custom_expert_string" filter and writes them only
     * into the expert_* slots. It does nothing when no filter is stored, and it neither sets the
     * rankings timestamp nor requests stats.
     */
    public void updateExpertRankings() {

        SharedPreferences myPrefs = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        String custom_expert_string = myPrefs.getString("custom_expert_string", "");
        if(custom_expert_string.equals(""))
            return;
        // The stored string is appended as it is, as the value of the filters query parameter.
        final String experts = "&filters=" + custom_expert_string;

        Context context = getApplicationContext();
        final int currentWeek = Helpers.getWeek(context);

        FPNetwork downloadRankings = new FPNetwork(FPNetwork.PartnersServer, "api/v1/player-rankings.php?sport=NFL&min=true&range=true&rankstats=true&week=" + currentWeek + experts, new FPNetwork.NetworkCallbackInterface() {
            @Override
            public void onDownloadFinished(final JSONObject rankings) {
                // These prefixed names are compared in the scoring rewrite and in the slot
                // assignment below, so both places must keep the same spelling.
                String rankingTypes[] = new String[] {"expert_standardECR", "expert_pprECR", "expert_halfECR", "expert_dynastyRankings"};
                String[] IDPPositions = new String[] { "CB", "S", "DE", "DT", "LB" };
                List<String> idpToFilter = Arrays.asList(IDPPositions);
                Map<String, String> ecrEndpoints = new HashMap<String, String>();
                ecrEndpoints.put("ecr", "ECR,STD,FLX");
                ecrEndpoints.put("ecr_position", "ECR,STD,POS");
                ecrEndpoints.put("ecr_ros_position", "ECR,ROS-STD,POS");
                ecrEndpoints.put("ecr_ros", "ECR,ROS-STD,FLX");
                ecrEndpoints.put("ecr_ros_all", "ECR,ROS-STD,ALL");


                ecrEndpoints.put("ecr_min", "ECR_MIN,STD,FLX");
                ecrEndpoints.put("ecr_min_position", "ECR_MIN,STD,POS");
                ecrEndpoints.put("ecr_max", "ECR_MAX,STD,FLX");
                ecrEndpoints.put("ecr_max_position", "ECR_MAX,STD,POS");
                ecrEndpoints.put("ecr_avg", "ECR_AVG,STD,FLX");
                ecrEndpoints.put("ecr_avg_position", "ECR_AVG,STD,POS");
                ecrEndpoints.put("ecr_std", "ECR_STD,STD,FLX");
                ecrEndpoints.put("ecr_std_position", "ECR_STD,STD,POS");

                ecrEndpoints.put("adp", "ADP,STD,ALL");
                ecrEndpoints.put("adp_position", "ADP,STD,POS");

                ecrEndpoints.put("ecr_ros_min", "ECR_MIN,ROS-STD,ALL");
                ecrEndpoints.put("ecr_ros_min_position", "ECR_MIN,ROS-STD,POS");
                ecrEndpoints.put("ecr_ros_max", "ECR_MAX,ROS-STD,ALL");
                ecrEndpoints.put("ecr_ros_max_position", "ECR_MAX,ROS-STD,POS");
                ecrEndpoints.put("ecr_ros_avg", "ECR_AVG,ROS-STD,ALL");
                ecrEndpoints.put("ecr_ros_avg_position", "ECR_AVG,ROS-STD,POS");
                ecrEndpoints.put("ecr_ros_std", "ECR_STD,ROS-STD,ALL");
                ecrEndpoints.put("ecr_ros_std_position", "ECR_STD,ROS-STD,POS");


                Realm realm = Realm.getDefaultInstance();
                try {
                    RealmResults<Player> rPlayers = realm.where(Player.class).findAll();
                    // Only the expert_* links are deleted; the standard rankings written by the
                    // other requests stay.
                    realm.beginTransaction();
                    // delete all ranks that were downloaded previously
                    for (Player p : rPlayers) {
                        if (p.getExpert_standardECR() != null)
                            p.getExpert_standardECR().deleteFromRealm();
                        if (p.getExpert_pprECR() != null)
                            p.getExpert_pprECR().deleteFromRealm();
                        if (p.getExpert_halfECR() != null)
                            p.getExpert_halfECR().deleteFromRealm();
                        if (p.getExpert_dynastyRankings() != null)
                            p.getExpert_dynastyRankings().deleteFromRealm();
                    }
                    // An empty array just commits the deletions here; a missing key throws into
                    // the catch.
                    JSONArray players = rankings.getJSONArray("players");

                    for (int i = 0; i < players.length(); i++) {
                        JSONObject jp = players.getJSONObject(i);
                        if(!jp.has("rank"))
                            continue;

                        int fp_player_id = jp.getInt("id");

                        JSONObject playerRankings = jp.getJSONObject("rank");
                        Player player = Helpers.getPlayer(fp_player_id, realm);

                        if (player == null)
                            continue;

                        for (String r : rankingTypes) {
                            ECRRankings ecrRankings = realm.createObject(ECRRankings.class);
                            Iterator<String> it = ecrEndpoints.keySet().iterator();
                            boolean foundfield = false;
                            while(it.hasNext()){
                                String currECR = it.next();
                                String[] ecr = ecrEndpoints.get(currECR).split(",");
                                if (!playerRankings.has(ecr[0]))
                                    continue;
                                String scoring = ecr[1];
                                if (r.equals("expert_pprECR"))
                                    scoring = scoring.replace("STD", "PPR");
                                else if (r.equals("expert_halfECR"))
                                    scoring = scoring.replace("STD", "HALF");
                                else if (r.equals("expert_dynastyRankings"))
                                    scoring = "DYN";
                                // Defensive players read STD values for every expert slot, as in
                                // the main rankings.
                                if (idpToFilter.contains(player.getPosition_id()))
                                    scoring = "STD";
                                if (!playerRankings.getJSONObject(ecr[0]).has(scoring))
                                    continue;

                                // Position rules as in the main rankings: DB and DL groups for
                                // POS, IDP for FLX, ALL in week 0, OP for QBs on FLX.
                                String position = ecr[2];
                                if (ecr[2].equals("POS")) {
                                    position = player.getPosition_id();
                                    if (player.getPosition_id().equals("CB") || player.getPosition_id().equals("S")) {
                                        position = "DB";
                                    }
                                    if (player.getPosition_id().equals("DT") || player.getPosition_id().equals("DE")) {
                                        position = "DL";
                                    }
                                } else if (ecr[2].equals("FLX")) {
                                    for (int j = 0; j < IDPPositions.length; j++) {
                                        if (IDPPositions[j].equals(player.getPosition_id())) {
                                            position = "IDP";
                                        }
                                    }
                                }

                                if (currentWeek == 0 && position.equals("FLX"))
                                    position = "ALL";
                                if (position.equals("FLX") && player.getPosition_id().equals("QB")) {
                                    position = "OP";
                                }

                                if (!playerRankings.getJSONObject(ecr[0]).getJSONObject(scoring).has(position))
                                    continue;

                                if (currECR.equals("ecr_avg") || currECR.equals("ecr_std") || currECR.equals("ecr_avg_position") || currECR.equals("ecr_std_position") || currECR.equals("ecr_ros_avg") || currECR.equals("ecr_ros_std") || currECR.equals("ecr_ros_avg_position") || currECR.equals("ecr_ros_std_position"))
                                    ecrRankings.updateDouble(currECR, playerRankings.getJSONObject(ecr[0]).getJSONObject(scoring).getDouble(position));
                                else
                                    ecrRankings.updateInt(currECR, playerRankings.getJSONObject(ecr[0]).getJSONObject(scoring).getInt(position));
                                foundfield = true;
                            }
                            // The else branch takes expert_halfECR.
                            if (foundfield){
                                if (r.equals("expert_standardECR"))
                                    player.setExpert_standardECR(ecrRankings);
                                else if (r.equals("expert_pprECR"))
                                    player.setExpert_pprECR(ecrRankings);
                                else if (r.equals("expert_dynastyRankings"))
                                    player.setExpert_dynastyRankings(ecrRankings);
                                else
                                    player.setExpert_halfECR(ecrRankings);
                            }

                        }
                    }
                    realm.commitTransaction();
                } catch (JSONException e) {
                    // Cancelling leaves the previous expert rankings in place.
                    realm.cancelTransaction();
                } finally {
                    realm.close();
                }
            }

            @Override
            public void onDownloadFailed(String description) {

            }
        });
        downloadRankings.download();
    }

    /**
     * Downloads season stats once per week value. It stores a Stat on every matched player and
     * saves "stats_week" so later calls in the same week return at once.
     */
    public void downloadStats() {
        Context context = getApplicationContext();
        SharedPreferences myPrefs = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        // Read from the "week" preference with default 0, not through Helpers.getWeek.
        final int currentWeek = myPrefs.getInt("week",0);
        String season_year = Helpers.getSeason(this);
        SharedPreferences sharedPrefs = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        // The default of -1 never equals a stored week of 0 or more, so the first call for any
        // week proceeds.
        int stats_week = sharedPrefs.getInt("stats_week", -1);

        // Stats were already saved for this week, so nothing is requested.
        if (currentWeek == stats_week)
            return;
        // Example: week 0 or 1 requests the previous season's year; week 2 and later request the
        // current one.
        if (currentWeek <= 1) {
            season_year = Helpers.getPreviousSeason(context);
        }

        FPNetwork downloadStats = new FPNetwork(FPNetwork.PartnersServer, "api/v1/nfl-stats.php?api_key=YOUR_API_KEY&year=" + season_year, new FPNetwork.NetworkCallbackInterface() {
            @Override
            public void onDownloadFinished(final JSONObject result) {

                ArrayList<String> keys = new ArrayList<String>();
                // getFields returns only public fields, including inherited ones. Each field name
                // becomes both the JSON key that is looked up and the Stat column written by
                // updateDouble.
                Field[] fields = Stat.class.getFields();
                for(Field f: fields){
                    keys.add(f.getName());
                }



                Realm realm = Realm.getDefaultInstance();
                try {

                    JSONArray players = result.getJSONArray("players");

                    // Old stats are deleted only for players whose team_id is not "FA".
                    RealmResults<Player> rPlayers = realm.where(Player.class).notEqualTo("team_id", "FA").findAll();
                    // Begins after getJSONArray, so a missing "players" key throws before any
                    // transaction exists.
                    realm.beginTransaction();
                    // delete all stats that were downloaded previously
                    for (Player p : rPlayers) {
                        if (p.getLastYearStats() != null)
                            p.getLastYearStats().deleteFromRealm();
                    }
                    for (int i = 0; i < players.length(); i++) {
                        JSONObject jp = players.getJSONObject(i);

                        // Entries missing either key are skipped, and that player keeps no stats
                        // after the deletions.
                        if (jp.has("player_id") && jp.has("stats")) {

                            // player_id arrives as a string and is parsed. A non-numeric value
                            // throws NumberFormatException, handled as a parse error.
                            int fp_player_id = Integer.parseInt(jp.getString("player_id"));

                            Player player = Helpers.getPlayer(fp_player_id, realm);
                            if (player != null) {
                                JSONObject playerStats = jp.getJSONObject("stats");
                                // A missing key is written as 0.0, so every Stat column has a
                                // value rather than its default.
                                Stat stats = realm.createObject(Stat.class);
                                for (String k : keys){
                                    if (playerStats.has(k))
                                       stats.updateDouble(k, playerStats.getDouble(k));
                                    else
                                       stats.updateDouble(k, 0.0);
                                }

                                // Links last season's stats to the player. The deletion loop
                                // clears this link on the next download for players not on "FA".
                                player.setLastYearStats(stats);
                            }
                        }
                    }
                    realm.commitTransaction();

                } catch (JSONException | NumberFormatException e) {
                    // The exception may come from getJSONArray before beginTransaction, so
                    // cancelling only when a transaction is open avoids an error from
                    // cancelTransaction.
                    if (realm.isInTransaction())
                        realm.cancelTransaction();
                    Log.e(DEBUG_TAG, "Stats parse failed", e);
                    // Returning skips the stats_week save; the finally block still closes the
                    // Realm instance.
                    return;
                } finally {
                    realm.close();
                }
                // stats_week is saved only after a successful parse. A JSON error or a download
                // failure leaves it unset.
                SharedPreferences myPrefs = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = myPrefs.edit();
                edit.putInt("stats_week", currentWeek);
                // commit writes synchronously and returns a success flag, which is not checked
                // here.
                edit.commit();

            }

            @Override
            public void onDownloadFailed(String description) {

            }
        });
        downloadStats.download();

    }

    /**
     * Stores the current time in milliseconds under the key that onHandleIntent compares against
     * its hour threshold.
     */
    public void updateRankingsFlagCheck() {
        try{
            SharedPreferences myPrefs = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = myPrefs.edit();
            edit.putLong("nfl_rankings_last_check", new Date().getTime());
            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            edit.apply();
        } catch (Exception e) {
            // Failures are only logged; the old timestamp remains, so the next intent downloads
            // again.
            Log.e("PlayerRankingDownload", e.getMessage());
        }
    }
}
