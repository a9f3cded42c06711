/*
 * Static helpers used across the app, built around three shared stores. The first is the private
 * "MyPreferences" SharedPreferences file, which putSettings fills from a JSON settings object and
 * which getWeek, getSeason, isInPreseason and doLogout read or clear. The second is the default
 * Realm database, queried for Player and Game rows. The third is the TeamData singleton, whose
 * tier, league lists and per-week game map these methods update. Ranking lookups pick one of a
 * player's standard, ppr or half ranking objects from a 0/1/other flag and turn a missing object
 * into a sentinel number; the rest shows dialogs, spinners and toasts, formats relative times,
 * logs analytics and opens other apps.
 */
package com.evdenor.myplaybook;

import static android.content.Context.MODE_PRIVATE;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.login.LoginManager;
import com.evdenor.loginregistration.user.model.repo.UserRepo;
import com.evdenor.myplaybook.RealmObjects.ECRRankings;
import com.evdenor.myplaybook.RealmObjects.Game;
import com.evdenor.myplaybook.RealmObjects.Player;
import com.evdenor.myplaybook.activities.MainActivity;
import com.evdenor.myplaybook.customobjects.UserLeague;
import com.evdenor.myplaybook.di.AppEntryPoint;
import com.evdenor.myplaybook.ui.SimpleArcLoader.ArcConfiguration;
import com.evdenor.myplaybook.ui.SimpleArcLoader.SimpleArcDialog;
import com.evdenor.myplaybook.ui.SimpleArcLoader.SimpleArcLoader;
import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.hilt.android.EntryPointAccessors;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class Helpers {
    static private int SECONDS_IN_DAY = 86400;
    static private int SECONDS_IN_HOUR = 60*60;
    static private int SECONDS_IN_MINUTE = 60;
    /**
     * Earliest and latest kick-off times in milliseconds, cached across calls by
     * shouldDisplayGamedayButton. The start values let the first game scanned replace both, since
     * any kick-off is below Long.MAX_VALUE and above 0.
     */
    static private long firstGameTime = Long.MAX_VALUE;
    static private long lastGameTime = 0;

    /**
     * Builds a number string from the clock at tenth-of-second resolution. Example: at 1,234,567
     * ms, dividing by 100 gives 12345.67; flooring and multiplying by 100 gives 1,234,500; adding
     * 38296 gives 1,272,796; multiplying by 28 gives 35,638,288. Two calls within the same 100 ms
     * window return the same string.
     */
    public static String getToken() {
        double time = (double)System.currentTimeMillis()/100;
        time = 100 * Math.floor(time);
        time += 38296;
        time *= 28;
        return "" + (long)time;
    }

    /**
     * Copies known keys from a JSON settings object into the preferences file. Keys absent from
     * the object keep their stored values, except the preseason flag, which is rewritten on every
     * call. All edits go through one editor, so reads from prefs inside this method still see the
     * values stored before the call.
     */
    public static void putSettings(Context context, JSONObject object) throws JSONException {
        SharedPreferences prefs = context.getSharedPreferences("MyPreferences", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        if (object.has("season")) editor.putString("season", object.getString("season"));

        if (object.has("week")) {
            // A change of week clears every stored expert selection. Example: with week 5 stored,
            // an incoming "6" removes the six expert keys before week 6 is written, while an
            // incoming "5" keeps them. With no stored week yet, nothing is removed. The incoming
            // value is parsed as an integer, so a non-numeric week throws NumberFormatException.
            if (prefs.contains("week") && (Integer.parseInt(object.getString("week")) != prefs.getInt("week", 0)))  {
                editor.remove("custom_selected_experts");
                editor.remove("custom_expert_choice");
                editor.remove("current_expert_count");
                editor.remove("custom_expert_string");
                editor.remove("custom_expert_list");
                editor.remove("expert_preset_choice");
            }
            editor.putInt("week", Integer.parseInt(object.getString("week")));
        }
        Log.e("returned Week", String.valueOf(Integer.parseInt(object.getString("week"))));

        // Writes the flag on every call, defaulting to false when the key is missing. A true flag
        // then overrides the week just written with 0.
        editor.putBoolean("preseason", object.optBoolean("preseason", false));
        if (object.optBoolean("preseason", false)) {
            editor.putInt("week", 0);
        }

        // Checked after the flag above, so mode "preseason" forces the flag to true even when the
        // preseason key is false or absent. Unlike that key, it leaves the week as written.
        if (object.has("mpb_mode")) {
            if (object.getString("mpb_mode").equals("preseason")) {
                editor.putBoolean("preseason", true);
            }
        }

        if (object.has("wdi")) editor.putString("wdi", object.getString("wdi"));
        if (object.has("news_days")) editor.putString("news_days", object.getString("news_days"));
        if (object.has("schedule_change")) editor.putBoolean("schedule_change", object.getBoolean("schedule_change"));
        // The four tool flags are cleared first and then each name in the array is set to true. A
        // tool left out of a later array therefore becomes open again, while names other than
        // those four are only ever added by this method.
        if (object.has("closed_mpb_tools")) {
            editor.remove("start-sit-assistant");
            editor.remove("auto-pilot");
            editor.remove("matchup");
            editor.remove("waiver-assistant");

            // This apply writes out everything queued so far; the puts from the loop below stay
            // pending on the same editor until the final apply.
            editor.apply();

            if (object.getJSONArray("closed_mpb_tools").length() > 0) {
                for (int i = 0; i < object.getJSONArray("closed_mpb_tools").length(); i++) {
                    editor.putBoolean(object.getJSONArray("closed_mpb_tools").getString(i), true);
                }
            }
        }

        editor.apply();
    }

    /**
     * Reads the flag written by putSettings; it is false until a settings object has been stored.
     */
    public static Boolean isInPreseason(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("MyPreferences", MODE_PRIVATE);
        return prefs.getBoolean("preseason", false);
    }

    /**
     * The user store of the app, for callers that have no injected one.
     */
    private static UserRepo userRepo(Context context) {
        return EntryPointAccessors.fromApplication(context, AppEntryPoint.class).userRepo();
    }

    /**
     * Resolves the repository and the TeamData singleton, then defers to the three-argument
     * overload.
     */
    public static void updateUserTier(Context context) {
        updateUserTier(context, userRepo(context), TeamData.getInstance());
    }

    /**
     * Resolves the repository and the TeamData singleton, then defers to the three-argument
     * logout.
     */
    public static void doLogout(Context context) {
        doLogout(context, userRepo(context), TeamData.getInstance());
    }

    /**
     * Resolves the repository through Hilt, which lets the four-argument overload choose between
     * the logged-in and logged-out button sets.
     */
    public static void showUpgradePrompt(String title, String message, NewMainActivity mainActivity) {
        showUpgradePrompt(title, message, mainActivity, userRepo(mainActivity));
    }

    /**
     * The old main shell's prompt: the upgrade screen or nothing.
     */
    public static void showUpgradePrompt(String title, String message, com.evdenor.myplaybook.MainActivity mainActivity) {
        new androidx.appcompat.app.AlertDialog.Builder(mainActivity, R.style.AlertDialogTheme)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("Upgrade Options", (dialog, which) -> mainActivity.showUpgrade())
                .setNegativeButton("No Thanks", null)
                .show();
    }

    /**
     * Passes the fixed title "Premium Tool" to the old-shell prompt above.
     */
    public static void showUpgradePrompt(String message, com.evdenor.myplaybook.MainActivity mainActivity) {
        showUpgradePrompt("Premium Tool", message, mainActivity);
    }

    /**
     * Maps the stored subscription level to a tier by case-insensitive substring, checking pro,
     * mvp, hof and goat in that order, so the first match wins: a level of "MVP Pro" becomes Pro.
     * A logged-in user whose level matches none of the four keeps whatever tier TeamData already
     * held; only a logged-out user is reset to Basic.
     */
    public static void updateUserTier(Context context, UserRepo userRepo, TeamData teamData) {
        if (userRepo.isUserLoggedInBlocking()) {
            if (userRepo.getUserEntityBlocking().getSubscription_level().toLowerCase().contains("pro")) teamData.userTier = TeamData.UserTier.Pro;
            else if (userRepo.getUserEntityBlocking().getSubscription_level().toLowerCase().contains("mvp")) teamData.userTier = TeamData.UserTier.MVP;
            else if (userRepo.getUserEntityBlocking().getSubscription_level().toLowerCase().contains("hof")) teamData.userTier = TeamData.UserTier.HOF;
            else if (userRepo.getUserEntityBlocking().getSubscription_level().toLowerCase().contains("goat")) teamData.userTier = TeamData.UserTier.GOAT;
        } else {
            teamData.userTier = TeamData.UserTier.Basic;
        }
    }

    /**
     * Returns null for any id that is not a base-10 integer, such as "" or "12a". Otherwise it
     * looks the id up through the default Realm.
     */
    public static Player getPlayer(String player_id) {
        int player_id_to_int;

        try {
            player_id_to_int = Integer.parseInt(player_id);
        } catch (NumberFormatException nfe) {
            return null;
        }

        return getPlayer(player_id_to_int);
    }

    /**
     * Queries the default Realm instance and returns the first Player with that id, or null when
     * none matches. The result is a Realm-managed object tied to that instance.
     */
    public static Player getPlayer(int player_id) {
        return Realm.getDefaultInstance().where(Player.class).equalTo("player_id", player_id).findFirst();
    }

    /**
     * Performs the same lookup on a caller-supplied Realm, so the caller controls which instance,
     * and therefore which thread, the result belongs to.
     */
    public static Player getPlayer(int player_id, Realm realm) {
        return realm.where(Player.class).equalTo("player_id", player_id).findFirst();
    }

    /**
     * Formats the date as year-month-day with the platform DateFormat pattern, in the device's
     * time zone.
     */
    public static String formatDateURL(Date date) {
        DateFormat format1 = new DateFormat();
        return format1.format("yyyy-MM-dd", date).toString();
    }

    /**
     * Calendar.add carries across month and year boundaries, so adding 3 days to the last day of a
     * month lands on the 3rd of the next month. It uses the default time zone and locale.
     */
    public static Date addDays(Date date, int days) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DATE, days); //minus number would decrement the days
        return cal.getTime();
    }

    /**
     * Stored by putSettings; the value is 0 when never set and also whenever the preseason flag
     * arrived as true.
     */
    public static int getWeek(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("MyPreferences", MODE_PRIVATE);
        return prefs.getInt("week", 0);
    }

    /**
     * Falls back to a hard-coded season string when putSettings has not stored one.
     */
    public static String getSeason(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("MyPreferences", MODE_PRIVATE);
        return prefs.getString("season", "2024");
    }

    /**
     * Parses the stored or default season as an integer and subtracts one, so a season stored as
     * "N" yields "N-1" as text. A non-numeric stored season throws NumberFormatException.
     */
    public static String getPreviousSeason(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("MyPreferences", MODE_PRIVATE);
        return String.valueOf(Integer.parseInt(prefs.getString("season", "2024")) - 1);
    }

    public static String getNewsDays(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("MyPreferences", MODE_PRIVATE);
        return prefs.getString("news_days", "7");
    }

    /**
     * Returns null only for a null activity. Otherwise it shows an arc loader with the message in
     * one fixed colour and hands the dialog back, so the caller can dismiss it.
     */
    public static SimpleArcDialog showLoadingIndidcator(Activity activity, String message) {
        if (activity == null) return null;

        if (!activity.isFinishing()) {
            SimpleArcDialog alertDialog = new SimpleArcDialog(activity);
            ArcConfiguration config = new ArcConfiguration(activity);
            config.setText(message);
            config.setColors(new int[]{Color.parseColor("#071c40")});
            config.setLoaderStyle(SimpleArcLoader.STYLE.COMPLETE_ARC);
            alertDialog.setConfiguration(config);
            // Not cancelable, so back presses and outside taps leave the loader up until the
            // caller dismisses it.
            alertDialog.setCancelable(false);
            alertDialog.show();
            alertDialog.getLoadingTextView().setGravity(Gravity.CENTER);
            return alertDialog;
        } else {
            SimpleArcDialog alertDialog = new SimpleArcDialog(activity);
            ArcConfiguration config = new ArcConfiguration(activity);
            config.setText(message);
            config.setColors(new int[]{Color.parseColor("#071c40")});
            config.setLoaderStyle(SimpleArcLoader.STYLE.COMPLETE_ARC);
            alertDialog.setConfiguration(config);
            alertDialog.setCancelable(false);
            alertDialog.show();
            alertDialog.getLoadingTextView().setGravity(Gravity.CENTER);
            return alertDialog;
        }
    }

    /**
     * Chooses among the player's three ranking objects by flag: 0 is standard, 1 is ppr, and any
     * other value, negative included, is half. The callers below treat a null result as a missing
     * ranking.
     */
    public static ECRRankings getRankings(Player player, int pprStatus) {
        if (pprStatus == 0) {
            return player.getStandardECR();
        } else if (pprStatus == 1) {
            return player.getPprECR();
        } else {
            return player.getHalfECR();
        }
    }

    /**
     * Uses the same flag mapping as getRankings and reads getEcr_ros_all straight from the chosen
     * object.
     */
    public static Integer getOverallRanking(Player player, int pprStatus) {
        if (pprStatus == 0) {
            return player.getStandardECR().getEcr_ros_all();
        } else if (pprStatus == 1) {
            return player.getPprECR().getEcr_ros_all();
        } else {
            return player.getHalfECR().getEcr_ros_all();
        }
    }

    /**
     * Any exception in the lookup, including one from a null dynasty rankings object, yields 0.
     */
    public static Integer getDynastyRanking(Player player) {
        try {
            return player.getDynastyRankings().getEcr_position();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Uses the same 0/1/other mapping as getRankings, but over the player's expert ranking
     * objects.
     */
    public static ECRRankings getRankingsExpert(Player player, int pprStatus) {
        if (pprStatus == 0) {
            return player.getExpert_standardECR();
        } else if (pprStatus == 1) {
            return player.getExpert_pprECR();
        } else {
            return player.getExpert_halfECR();
        }
    }

    /**
     * Reads the scoring flag from the TeamData singleton.
     */
    public static ECRRankings getRankings(Player player) {
        return getRankings(player, TeamData.getInstance());
    }

    /**
     * Reads the scoring flag from the TeamData singleton.
     */
    public static int getECRPosition(Player player) {
        return getECRPosition(player, TeamData.getInstance());
    }

    /**
     * Uses the same mapping as getRankings(Player, int), but reads the flag from the given
     * TeamData instead of a parameter.
     */
    public static ECRRankings getRankings(Player player, TeamData teamData) {
        if (teamData.getPprStatus() == 0) {
            return player.getStandardECR();
        } else if (teamData.getPprStatus() == 1) {
            return player.getPprECR();
        } else {
            return player.getHalfECR();
        }
    }

    /**
     * Returns 0 when the player has no ranking object for the current flag.
     */
    public static int getECRPosition(Player player, TeamData teamData) {
        ECRRankings cachedECRRanking = Helpers.getRankings(player, teamData);
        if (cachedECRRanking != null) {
            return cachedECRRanking.getEcr_position();
        } else {
            return 0;
        }
    }

    /**
     * Unlike the position and plain ECR lookups, which fall back to 0, the ROS lookups fall back
     * to 999 when the ranking object is missing.
     */
    public static int getECRPositionROS(Player player, int pprStatus) {
        ECRRankings cachedECRRanking = Helpers.getRankings(player, pprStatus);
        if (cachedECRRanking != null) {
            return cachedECRRanking.getEcr_ros_position();
        } else {
            return 999;
        }
    }

    /**
     * Reads the singleton's flag and defers to the int overload, so it gives the same result as
     * the TeamData overload below.
     */
    public static int getECRPositionROS(Player player) {
        return getECRPositionROS(player, TeamData.getInstance().getPprStatus());
    }

    public static int getECRPositionROS(Player player, TeamData teamData) {
        ECRRankings cachedECRRanking = Helpers.getRankings(player, teamData);
        if (cachedECRRanking != null) {
            return cachedECRRanking.getEcr_ros_position();
        } else {
            return 999;
        }
    }

    /**
     * Returns 999 when the ranking object is missing, as getECRPositionROS does.
     */
    public static int getECRROS(Player player, int pprStatus) {
        ECRRankings cachedECRRanking = Helpers.getRankings(player, pprStatus);
        if (cachedECRRanking != null) {
            return cachedECRRanking.getEcr_ros();
        } else {
            return 999;
        }
    }

    // get ecr for non-ppr, ppr, half-ppr
    public static int getECR(Player player, int pprStatus) {
        ECRRankings cachedECRRanking = Helpers.getRankings(player, pprStatus);
        if (cachedECRRanking != null) {
            return cachedECRRanking.getEcr();
        } else {
            return 0;
        }
    }

    /**
     * Works as the int-flag twin of getECRPosition(Player, TeamData) and returns 0 when the
     * ranking object is missing.
     */
    public static int getECRPosition(Player player, int pprStatus) {
        ECRRankings cachedECRRanking = Helpers.getRankings(player, pprStatus);
        if (cachedECRRanking != null) {
            return cachedECRRanking.getEcr_position();
        } else {
            return 0;
        }
    }

    // get ecr for non-ppr, ppr, half-ppr
    public static int getECR(Player player, TeamData teamData) {
        ECRRankings cachedECRRanking = Helpers.getRankings(player, teamData);
        if (cachedECRRanking != null) {
            return cachedECRRanking.getEcr();
        } else {
            return 0;
        }
    }

    /**
     * Returns the name matching the getter that getRankings picks for the same flag: standardECR,
     * pprECR or halfECR.
     */
    public static String getRankingString(TeamData teamData) {
        if (teamData.getPprStatus() == 0) {
            return "standardECR";
        } else if (teamData.getPprStatus() == 1) {
            return "pprECR";
        } else {
            return "halfECR";
        }
    }

    /**
     * Matches games from the default Realm in which the team appears on either side, as team_id or
     * as opponent, across all weeks.
     */
    public static RealmResults<Game> getTeamGames(Context context, String teamAbrv) {
        return Realm.getDefaultInstance().where(Game.class).equalTo("team_id", teamAbrv).or().equalTo("opponent", teamAbrv).findAll();
    }

    /**
     * Lazily fills the shared map with the stored week's games, keyed by team_id followed by the
     * week number, so team XYZ in week 5 is stored under "XYZ5". Filling happens only when the map
     * is null or empty; a populated map is returned unchanged without querying Realm. putIfAbsent
     * keeps the first game found for a key.
     */
    public static HashMap<String,Game> getPlayerGames(TeamData teamData, Context context) {
        if (teamData.playerGames == null || teamData.playerGames.isEmpty()) {
            if (teamData.playerGames == null) {
                teamData.playerGames = new HashMap<>();
            }
            // Uses the stored week as is, so week 0 loads only week-0 games, whereas
            // updateAllPlayerGames maps 0 to 1.
            RealmResults<Game> games = Realm.getDefaultInstance().where(Game.class).equalTo("week", getWeek(context)).findAll();
            for (Game g : games) {
                teamData.playerGames.putIfAbsent(g.getTeam_id() + Helpers.getWeek(context), g);
            }
        }

        return teamData.playerGames;
    }

    public static void updateAllPlayerGames(int week) {
        updateAllPlayerGames(week, TeamData.getInstance());
    }

    /**
     * putSettings stores week 0 during preseason, so week 0 is treated as week 1 here. Games are
     * added under the same team_id-plus-week keys as getPlayerGames, without overwriting existing
     * entries. playerGames must already exist, because unlike getPlayerGames this method does not
     * create it.
     */
    public static void updateAllPlayerGames(int week, TeamData teamData) {
        if (week == 0) week = 1;

        RealmResults<Game> games = Realm.getDefaultInstance().where(Game.class).equalTo("week", week).findAll();

        for (Game g : games) {
            if (teamData.playerGames.get(g.getTeam_id() + week) == null) {
                teamData.playerGames.put(g.getTeam_id() + week, g);
            }
        }
    }

    /**
     * Returns true from the week's first kick-off until four hours after its last kick-off.
     * Kick-off values are seconds and are scaled to milliseconds. Example: kick-offs at 1,000 s
     * and 5,000 s give a window from 1,000,000 ms to 5,000,000 + 14,400,000 = 19,400,000 ms.
     */
    public static boolean shouldDisplayGamedayButton(Context context, TeamData teamData) {
        int week = Helpers.getWeek(context);
        Realm realm = Realm.getDefaultInstance();
        RealmResults<Game> games = realm.where(Game.class).equalTo("week", week).findAll();

        if (teamData.playerGames == null) {
            teamData.playerGames = new HashMap<>();
        }

        long checkDate = (new Date()).getTime();
        // The scan runs only while a bound still holds zero. Once a scan finds a positive
        // kick-off, both bounds are nonzero, and later calls in the process reuse them without
        // rescanning.
        if (firstGameTime == 0 || lastGameTime == 0) {
            for (Game g : games) {
                long kickOff = g.getKick_off() * 1000L;
                if (firstGameTime > kickOff) {
                    firstGameTime = kickOff;
                }
                if (kickOff > lastGameTime) {
                    lastGameTime = kickOff;
                }
            }
        }

        // Closed only after the loop, because the Game rows read inside it belong to this Realm
        // instance.
        realm.close();

        // If no game has been scanned, firstGameTime is still Long.MAX_VALUE, so the first
        // comparison fails and the result is false.
        return checkDate > firstGameTime && checkDate < lastGameTime + (60 * 60 * 4 * 1000);
    }

    /**
     * Returns true when any game of the stored week has kicked off in the past, less than five
     * hours ago. The Realm instance is closed on both return paths.
     */
    public static boolean hasLiveGame(Context context, TeamData teamData) {
        int week = Helpers.getWeek(context);
        Realm realm = Realm.getDefaultInstance();
        RealmResults<Game> games = realm.where(Game.class).equalTo("week", week).findAll();

        if (teamData.playerGames == null) {
            teamData.playerGames = new HashMap<>();
        }

        long checkDate = (new Date()).getTime();
        if (!games.isEmpty()) {
            for (Game g : games) {
                long kickOff = g.getKick_off() * 1000L;
                if (checkDate > kickOff) {
                    // a game counts as live for five hours after kick-off
                    if (checkDate < kickOff + (SECONDS_IN_HOUR * 5 * 1000L)) {
                        realm.close();
                        return true;
                    }
                }
            }
        }

        realm.close();
        return false;
    }

    /**
     * Html.fromHtml turns entities and markup into plain text and drops the tags; for example
     * "&amp;" becomes "&".
     */
    public static String decodeHTMLString(String encoded) {
        return Html.fromHtml(encoded).toString();
    }

    /**
     * ctx must be an Activity, since it is cast to run the dialog on the UI thread; any other
     * Context throws ClassCastException. Of the four dialog helpers, only this one skips the
     * dialog when the activity is finishing.
     */
    public static void showDialog(final Context ctx, final String message) {
        ((Activity) ctx).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (((Activity) ctx).isFinishing()) return;
                AlertDialog dialog = new AlertDialog.Builder(ctx, R.style.AlertDialogCustom)
                        .setMessage(message)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
            }
        });
    }

    /**
     * Titled variant whose OK button only closes the dialog.
     */
    public static void showDialog(final Context ctx, final String title, final String message) {
        ((Activity) ctx).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog dialog = new AlertDialog.Builder(ctx, R.style.AlertDialogCustom).setMessage(message)
                        .setTitle(title)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .show();
            }
        });
    }

    /**
     * Runs onPositiveClick, when it is not null, only if OK is tapped; dismissing the dialog by
     * back press or an outside tap does not run it.
     */
    public static void showDialog(final Context ctx, final String title, final String message, final Runnable onPositiveClick) {
        ((Activity) ctx).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog dialog = new AlertDialog.Builder(ctx, R.style.AlertDialogCustom).setMessage(message)
                        .setTitle(title)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (onPositiveClick != null) {
                                    onPositiveClick.run();
                                }
                            }
                        })
                        .show();
            }
        });
    }

    /**
     * Same as the titled dialog, but with the system alert icon.
     */
    public static void showDialogWarning(final Context ctx, final String title, final String message) {
        ((Activity) ctx).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog dialog = new AlertDialog.Builder(ctx, R.style.AlertDialogCustom).setMessage(message)
                        .setTitle(title)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
            }
        });

    }

    /**
     * Shows the value of the "error" key and returns true when the key is present.
     * JSONObject.getString throws for a missing key, which yields false with no dialog.
     */
    public static boolean checkError(JSONObject data, Context context) {
        try {
            showDialog(context, data.getString("error"));

            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * Returns 0 if the player is in the league's owned list, 1 if in its taken list and 2
     * otherwise. Owned is checked first, so an id in both lists counts as owned.
     */
    public static int getOwnershipStatus(int player_id, UserLeague league) {
        if (league.owned.contains(player_id)) {
            return 0;
        } else if (league.taken.contains(player_id)) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Deletes the stored user entity first, then removes the account, subscription and expert keys
     * from the preferences file, resets the TeamData fields and finally ends the Facebook login
     * session.
     */
    public static void doLogout(Context context, UserRepo userRepo, TeamData teamData) {
        userRepo.deleteUserBlocking(userRepo.getUserEntityBlocking());

        SharedPreferences.Editor editor = context.getSharedPreferences("MyPreferences", MODE_PRIVATE).edit();

        editor.remove("last_fp_key");
        editor.remove("user_api_key");
        editor.remove("user_email");
        editor.remove("user_name");
        editor.remove("push_update");
        editor.remove("subscription_source");
        editor.remove("subscription_app_source");
        editor.remove("subscription_level");
        editor.remove("status");
        editor.remove("custom_list_selected");
        editor.remove("expert_preset_choice");
        editor.remove("expert_site_selected");
        editor.remove("expert_group_title");
        editor.remove("expert_group_child");
        editor.remove("custom_selected_experts");

        // commit writes synchronously, so the removed keys are gone from storage before the
        // in-memory reset and the LoginManager logout below.
        editor.commit();

        teamData.leagueError = false;
        teamData.current_league = new UserLeague();
        teamData.streamList.clear();

        // transactions is cleared and then set to null, while playerGames and leagues below are
        // only cleared and keep the same map objects.
        if (teamData.transactions != null) {
            teamData.transactions.clear();
            teamData.transactions = null;
        }

        teamData.userTier = TeamData.UserTier.Basic;

        if (teamData.playerGames != null) {
            teamData.playerGames.clear();
        }

        if (teamData.leagues != null) {
            teamData.leagues.clear();
        }

        LoginManager.getInstance().logOut();
    }

    /**
     * Truncates the elapsed time to whole minutes, hours and days and reports the largest unit
     * reached. Examples: 45 min gives "45 minutes ago", 90 min gives "1 hour ago", 30 h gives "1
     * day ago" and 50 h gives "2 days ago". Anything under one minute gives "0 minutes ago".
     */
    public static String getTimeAgo(Date dateString) {
        Date currentdate = new Date();
        long minutesAgo = TimeUnit.MILLISECONDS.toMinutes(currentdate.getTime() - dateString.getTime());
        long hoursAgo = TimeUnit.MILLISECONDS.toHours(currentdate.getTime() - dateString.getTime());
        long daysAgo = TimeUnit.MILLISECONDS.toDays(currentdate.getTime() - dateString.getTime());

        if (hoursAgo >= 24) {
            if (daysAgo == 1) {
                return daysAgo + " day ago";
            } else {
                return daysAgo + " days ago";
            }
        } else if (hoursAgo >= 1) {
            if (hoursAgo == 1) {
                return hoursAgo + " hour ago";
            } else {
                return hoursAgo + " hours ago";
            }
        } else {
            return minutesAgo + " minutes ago";
        }
    }

    /**
     * Logged-in users get Upgrade Options, No Thanks and Already Upgraded, the last asking the
     * activity to refresh the subscription status. Logged-out users get Upgrade Options, No Thanks
     * and Log In. The slots differ between the two: No Thanks is the negative button when logged
     * in and the neutral one when logged out.
     */
    public static void showUpgradePrompt(String title, String message, NewMainActivity mainActivity, UserRepo userRepo) {
        if (userRepo.isUserLoggedInBlocking()) {
            new androidx.appcompat.app.AlertDialog.Builder(mainActivity, R.style.AlertDialogTheme)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton("Upgrade Options", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The logged-in path passes the activity to the one-argument
                            // showUpgrade overload, while the logged-out path below calls the
                            // no-argument one.
                            mainActivity.showUpgrade(mainActivity);
                        }
                    })
                    .setNegativeButton("No Thanks", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .setNeutralButton("Already Upgraded", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mainActivity.updateSubscriptionStatus();
                        }
                    })
                    .show();
        } else {
            new androidx.appcompat.app.AlertDialog.Builder(mainActivity, R.style.AlertDialogTheme)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton("Upgrade Options", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mainActivity.showUpgrade();
                        }
                    })
                    .setNeutralButton("No Thanks", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .setNegativeButton("Log In", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mainActivity.doLogin(null);
                        }
                    })
                    .show();
        }
    }

    /**
     * Offers the same two button sets as the four-argument overload, with the fixed title "Premium
     * Tool".
     */
    public static void showUpgradePrompt(String message, NewMainActivity mainActivity, UserRepo userRepo) {
        if (userRepo.isUserLoggedInBlocking()) {
            new androidx.appcompat.app.AlertDialog.Builder(mainActivity, R.style.AlertDialogTheme)
                    .setTitle("Premium Tool")
                    .setMessage(message)
                    .setPositiveButton("Upgrade Options", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mainActivity.showUpgrade(mainActivity);
                        }
                    })
                    .setNegativeButton("No Thanks", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .setNeutralButton("Already Upgraded", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mainActivity.updateSubscriptionStatus();
                        }
                    })
                    .show();
        } else {
            new androidx.appcompat.app.AlertDialog.Builder(mainActivity, R.style.AlertDialogTheme)
                    .setTitle("Premium Tool")
                    .setMessage(message)
                    .setPositiveButton("Upgrade Options", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mainActivity.showUpgrade();
                        }
                    })
                    .setNeutralButton("No Thanks", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .setNegativeButton("Log In", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mainActivity.doLogin(null);
                        }
                    })
                    .show();
        }

    }

    public static String encodeEmail(String email) {
        try {
            return URLEncoder.encode(email, "utf-8");
        } catch (UnsupportedEncodingException e) {
            String encodedEmail = email.replace(" ", "%20");
            encodedEmail = encodedEmail.replace("+", "%2B");

            return encodedEmail;
        }
    }

    /**
     * Inverts the tier mapping in updateUserTier; Basic, or any tier not listed, gives "Basic".
     */
    public static String getLevelString(TeamData teamData) {
        String customLevel = "Basic";

        if (teamData.userTier == TeamData.UserTier.Pro) {
            customLevel = "Pro";
        } else if (teamData.userTier == TeamData.UserTier.MVP) {
            customLevel = "MVP";
        } else if (teamData.userTier == TeamData.UserTier.HOF) {
            customLevel = "HOF";
        } else if (teamData.userTier == TeamData.UserTier.GOAT) {
            customLevel = "GOAT";
        }

        return customLevel;
    }


    /**
     * Normalises the name by turning spaces into underscores and lowercasing it, so "Open Tool" is
     * logged as "open_tool". A null context returns without logging.
     */
    public static void logFirebaseEvent(String eventName, Bundle eventBundle, Context context) {
        if (context == null) return;

        eventName = eventName.replace(" ", "_").toLowerCase();
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.logEvent(eventName, eventBundle);
    }

    /**
     * Applies the same normalisation and logs the event with no parameters, after writing a local
     * info log line.
     */
    public static void logFirebaseEvent(String eventName, Context context) {
        if (context == null) return;

        eventName = eventName.replace(" ", "_").toLowerCase();
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Log.i("TAG", "tag event: "+eventName);
        firebaseAnalytics.logEvent(eventName, null);
    }

    /**
     * Lowercases the property name and replaces its spaces with underscores; the value is passed
     * unchanged.
     */
    public static void logFirebaseUserProperty(Context context, String propertyName, String propertyValue) {
        if (context == null) return;

        propertyName = propertyName.replace(" ", "_").toLowerCase();
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.setUserProperty(propertyName, propertyValue);
    }

    /**
     * Parses the text as UTC in yyyy-MM-dd HH:mm:ss and picks the same wording as
     * getTimeAgo(Date). Here the unit is chosen from the absolute hour count. Any parse failure
     * returns an empty string.
     */
    public static String getTimeAgo(String dateString) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        TimeZone tz = TimeZone.getTimeZone("UTC");
        sdf.setTimeZone(tz);
        try {
        Date oldDate = sdf.parse(dateString);
        Date currentdate = new Date();
        long now = System.currentTimeMillis();
        long time = System.currentTimeMillis();
        long delta2 = currentdate.getTime() - oldDate.getTime();

        long counter = System.currentTimeMillis() / 1000 - oldDate.getTime()/1000;

        long minutesAgo = TimeUnit.MILLISECONDS.toMinutes(now - oldDate.getTime());
        long hoursAgo = TimeUnit.MILLISECONDS.toHours(now - oldDate.getTime());
        long daysAgo = TimeUnit.MILLISECONDS.toDays(now - oldDate.getTime());

        if(Math.abs(hoursAgo) >= 24) {
            if (daysAgo == 1){
                return daysAgo + " day ago";
            }else {
                return daysAgo + " days ago";
            }
        } else if(Math.abs(hoursAgo) >= 1) {
            if(hoursAgo == 1){
                return hoursAgo + " hour ago";
            }else {
                return hoursAgo + " hours ago";
            }
        } else {
            return minutesAgo + " minutes ago";
        }
        } catch (Exception e ) {

        }
        return "";
    }

    /**
     * Returns the absolute difference in whole minutes, so past and future times both give a
     * non-negative count; for example, a time 2 h 30 min away gives 150. Returns null when the
     * text does not parse.
     */
    public static Integer getMinutesAgo(String dateString) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        TimeZone tz = TimeZone.getTimeZone("UTC");
        sdf.setTimeZone(tz);
        try {
            Date oldDate = sdf.parse(dateString);
            long now = System.currentTimeMillis();
            long minutesAgo = Math.abs(TimeUnit.MILLISECONDS.toMinutes(now - oldDate.getTime()));
            return (int)minutesAgo;
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * Expects a 'T' between date and time and a trailing offset such as +02:00 or Z (pattern XXX),
     * and the offset in the text fixes the instant. Wording and the empty-string result on failure
     * match getTimeAgo(String).
     */
    public static String getVideoTimeAgo(String dateString) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX");
            TimeZone tz = TimeZone.getTimeZone("UTC");
            sdf.setTimeZone(tz);

            Date oldDate = sdf.parse(dateString);
            Date currentdate = new Date();
            long now = System.currentTimeMillis();
            long time = System.currentTimeMillis();
            long delta2 = currentdate.getTime() - oldDate.getTime();

            long counter = System.currentTimeMillis() / 1000 - oldDate.getTime()/1000;

            long minutesAgo = TimeUnit.MILLISECONDS.toMinutes(now - oldDate.getTime());
            long hoursAgo = TimeUnit.MILLISECONDS.toHours(now - oldDate.getTime());
            long daysAgo = TimeUnit.MILLISECONDS.toDays(now - oldDate.getTime());

            if(Math.abs(hoursAgo) >= 24) {
                if (daysAgo == 1){
                    return daysAgo + " day ago";
                }else {
                    return daysAgo + " days ago";
                }
            } else if(Math.abs(hoursAgo) >= 1) {
                if(hoursAgo == 1){
                    return hoursAgo + " hour ago";
                }else {
                    return hoursAgo + " hours ago";
                }
            } else {
                return minutesAgo + " minutes ago";
            }
        } catch (Exception e ) {

        }
        return "";
    }

    /**
     * Shows a long toast naming the admin_server preference whenever it holds a non-empty value;
     * with the key absent, nothing is shown.
     */
    public static void checkAdminServer(Activity activity) {
        SharedPreferences prefs = activity.getSharedPreferences("MyPreferences", MODE_PRIVATE);
        String admin_server = prefs.getString("admin_server", "");

        if (!admin_server.equals("")) {
            Toast serverToast = Toast.makeText(activity, "Using server:\n" + admin_server, Toast.LENGTH_LONG);

            // A text toast has no view of its own from Android 11 on: then it shows unstyled.
            View view = serverToast.getView();
            if (view != null) {
                view.setBackgroundColor(Color.parseColor("#a72530"));
                TextView text = view.findViewById(android.R.id.message);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) text.getLayoutParams();

                layoutParams.setMargins(20, 0, 20, 0);
                text.setGravity(Gravity.CENTER);
            }

            serverToast.show();
        }
    }

    /**
     * Uses the current day in the device's default time zone: true from Thursday through Monday,
     * false on Tuesday and Wednesday.
     */
    public static Boolean isGameDay() {
        try {
            Calendar calendar = Calendar.getInstance();
            int weekDay = calendar.get(Calendar.DAY_OF_WEEK);
            switch (weekDay) {
                case Calendar.SUNDAY:
                    return true;
                case Calendar.MONDAY:
                    return true;
                case Calendar.THURSDAY:
                    return true;
                case Calendar.FRIDAY:
                    return true;
                case Calendar.SATURDAY:
                    return true;
                default:
                    return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns an opaque ARGB colour as a Long for each of the five listed positions, and one
     * shared fallback for any other string. The match is exact and case-sensitive, so "qb" gets
     * the fallback.
     */
    public static Long getPositionColor(String pos) {
        switch (pos) {
            case "QB":
                return 0xFF7D69B3L;
            case "RB":
                return 0xFF2977D1L;
            case "WR":
                return 0xFF388556L;
            case "TE":
                return 0xFFD04921L;
            case "K":
                return 0xFF008298L;
        }

        return 0xFF767676L;
    }

    /**
     * Blanks any code containing "/" and the six listed codes, and returns every other position
     * unchanged.
     */
    public static String positionFilter(String position) {
        if (position.contains("/") ||
                position.equals("DE") ||
                position.equals("DT") ||
                position.equals("CB") ||
                position.equals("S") ||
                position.equals("BN") ||
                position.equals("IDP")) return "";

        return position;
    }

    /**
     * Opens the installed app's launch activity. When the package is missing, or is installed
     * without a launcher entry, it opens that package's store page in the store app instead.
     * getPackageInfo throws NameNotFoundException for an uninstalled package, which routes to the
     * catch block.
     */
    public static void launchAppFromUri(Context context, String packageName) {
        try {
            // Check if the app is installed
            context.getPackageManager().getPackageInfo(packageName, 0);
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);

            if (launchIntent != null) {
                context.startActivity(launchIntent);
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                intent.setPackage("com.android.vending");
                context.startActivity(intent);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the app is not installed, redirect to the Play Store
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            intent.setPackage("com.android.vending");
            context.startActivity(intent);
        }
    }


}
