/*
 * Holds the app-wide state: the user's leagues, the selected league, the user's tier, the event
 * bus and the lookup maps that the stat tables read. getInstance creates the one instance on first
 * use. The fetch methods download league rosters through FPNetwork and parse each one into a
 * UserLeague. A full fetch replaces every league, while a keyed fetch replaces only the matching
 * league. After parsing, they recompute leagueError, pick current_league again and then call the
 * caller's callback. The blocking variant waits on a latch for the full fetch and can then chain a
 * refresh of the current league.
 */
package com.evdenor.myplaybook;

import android.content.Context;
import android.content.SharedPreferences;

import com.evdenor.myplaybook.RealmObjects.Game;
import com.evdenor.myplaybook.RealmObjects.Player;
import com.evdenor.myplaybook.customobjects.FeedTransaction;
import com.evdenor.myplaybook.customobjects.LeagueTeam;
import com.evdenor.myplaybook.customobjects.NewsItem;
import com.evdenor.myplaybook.customobjects.User;
import com.evdenor.myplaybook.customobjects.UserLeague;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's shared state: the user's leagues and the current one, the user's tier, the event bus
 * and what the launch sync stored. One instance, which Hilt also hands out.
 */
public class TeamData {
    private static TeamData instance;

    public enum UserTier { Basic, Pro, MVP, HOF, GOAT }

    public boolean didDoLaunchScreen = false;
    public UserLeague current_league = new UserLeague();
    public ArrayList<UserLeague> leagues = new ArrayList<>();
    public UserTier userTier = UserTier.Basic;
    /**
     * ThreadEnforcer.ANY lets events such as SearchWaiverPlayerEvent be posted and handled on any
     * thread, not just the main one.
     */
    public Bus bus = new Bus(ThreadEnforcer.ANY);
    public int currentTab = 0;
    public int currentInnerTab = 0;
    /**
     * Set from the selected league's user_team_id each time selectCurrentLeague runs.
     */
    public String curTeamId = "";
    private List<Player> players = new ArrayList<>();
    /**
     * Keyed by player_id as a string; the news cell shows the title of the entry, or "-" when
     * there is none.
     */
    public HashMap<String, NewsItem> playerNewsItems = new HashMap<>();
    public ArrayList<JSONObject> streamList = new ArrayList<>();
    /**
     * Keyed by team id followed by week number, e.g. "DAL" and 5 give "DAL5"; a game may be stored
     * from either team's side.
     */
    public HashMap<String, Game> playerGames = new HashMap<>();
    public ArrayList<FeedTransaction> transactions;
    public String myPlayerString = "";
    public int deletions = 0;
    public int uniqueImports = 0;
    public String news_days = "7";
    /**
     * Keyed by player_id as a string; when a value is present, the detail cell shows it in red in
     * place of the team.
     */
    public Map<String, String> player_status = new HashMap<>();
    /**
     * Team id to a map of "<pos>_matchup" to that team's rank against the position.
     */
    public HashMap<String, HashMap<String, Double>> teamRankings = new HashMap<>();
    public boolean leagueError = false;

    /**
     * Synchronized, so threads making the first call concurrently still end up sharing one
     * instance.
     */
    public static synchronized TeamData getInstance() {
        if (instance == null) {
            instance = new TeamData();
        }
        return instance;
    }

    public UserLeague getCurrentLeague() {
        return current_league;
    }

    public List<LeagueTeam> getOtherTeams() {
        return current_league.otherTeams;
    }

    public boolean hasLeagueError() {
        return leagueError;
    }

    public boolean leagueHasDrafted() {
        return current_league.hasDrafted;
    }

    public int getPprStatus() {
        return current_league.ppr_status;
    }

    /**
     * The players of the user's team in the current league.
     */
    public List<Player> getPlayers() {
        // The list is rebuilt on each call from the roster ids: ids with no stored Player are
        // skipped, and with no team the list is empty.
        List<Player> roster = new ArrayList<>();
        if (current_league.myTeam != null) {
            for (Integer id : current_league.myTeam.players) {
                Player player = Helpers.getPlayer(id);
                if (player != null) roster.add(player);
            }
        }
        players = roster;
        return players;
    }

    public void fetchAllUserLeagueData(String refresh, Function0<Unit> callback) {
        fetchLeagues("api/getLeagueRostersJSON?" + refresh + "&email=", null, callback);
    }

    /**
     * Loads the leagues and returns once they are stored, then calls the callback. With
     * refreshCurrentLeague the current league is then refreshed from its site too.
     */
    public void fetchAllUserLeagueDataBlocking(String refresh, boolean refreshCurrentLeague, Function0<Unit> callback) {
        CountDownLatch done = new CountDownLatch(1);
        fetchAllUserLeagueData(refresh, () -> {
            done.countDown();
            return Unit.INSTANCE;
        });
        try {
            // An interrupt ends the wait early; the flag is restored and the method goes on
            // without the leagues.
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // This second fetch does not block, so the method returns before it ends and the callback
        // runs once it completes; dummy leagues have no site to refresh.
        if (refreshCurrentLeague && !current_league.isDummyLeague) {
            fetchSingleUserLeagueData(current_league.pf_key, "Y", callback);
        } else {
            callback.invoke();
        }
    }

    public void fetchSingleUserLeagueData(String key, Function0<Unit> callback) {
        fetchSingleUserLeagueData(key, "", callback);
    }

    public void fetchSingleUserLeagueData(String key, String refresh, Function0<Unit> callback) {
        fetchLeagues("api/getLeagueRostersJSON?key=" + key + "&refresh=" + refresh + "&email=", key, callback);
    }

    private void fetchLeagues(String path, String onlyKey, Function0<Unit> callback) {
        Context context = MyPlaybookApplication.getInstance();
        String email = context == null ? "" : new User(context).user_email;
        new FPNetwork(FPNetwork.getP1Server(), path + Helpers.encodeEmail(email), new FPNetwork.NetworkCallbackInterface() {
            @Override
            public void onDownloadFinished(JSONObject result) {
                try {
                    JSONArray leagueArray = result.getJSONArray("leagues");
                    ArrayList<UserLeague> fetched = new ArrayList<>();
                    for (int i = 0; i < leagueArray.length(); i++) {
                        fetched.add(new UserLeague(leagueArray.getJSONObject(i)));
                    }
                    // A full fetch replaces the whole list; the counters keep their previous
                    // values when the response lacks them.
                    if (onlyKey == null) {
                        leagues = fetched;
                        deletions = result.optInt("deletions", deletions);
                        uniqueImports = result.optInt("uniqueImports", uniqueImports);
                    } else {
                        // A keyed fetch only replaces an existing entry with the same pf_key; a
                        // league not already in the list is not added.
                        for (UserLeague league : fetched) {
                            if (!league.pf_key.equals(onlyKey)) continue;
                            for (int i = 0; i < leagues.size(); i++) {
                                if (leagues.get(i).pf_key.equals(onlyKey)) leagues.set(i, league);
                            }
                        }
                    }
                    leagueError = false;
                    for (UserLeague league : leagues) {
                        if (league.invalidCredentials) leagueError = true;
                    }
                    // Run again after the list changes so current_league refers to one of the
                    // newly parsed objects.
                    selectCurrentLeague(context);
                } catch (JSONException e) {
                    Logger.getLogger().severe(e.toString());
                }
                // Reached after success or a JSON error; the failure path invokes the callback
                // too, so waiters are released.
                callback.invoke();
            }

            @Override
            public void onDownloadFailed(String result) {
                Logger.getLogger().severe(result);
                callback.invoke();
            }
        }).download();
    }

    /**
     * The current league is the stored one (pref currentLeagueKey), else the first league, else a
     * dummy league.
     */
    private void selectCurrentLeague(Context context) {
        String key = "";
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
            // Falls back to the last_fp_key preference when currentLeagueKey is absent.
            key = prefs.getString("currentLeagueKey", prefs.getString("last_fp_key", ""));
        }
        UserLeague selected = leagues.isEmpty() ? new UserLeague() : leagues.get(0);
        // If several leagues match the key, the last one wins; if none does, the first league
        // stays selected.
        for (UserLeague league : leagues) {
            if (league.pf_key.equals(key)) selected = league;
        }
        current_league = selected;
        curTeamId = selected.user_team_id;
    }
}
