/*
 * Builds a player card's statistics table: a header row of stat columns chosen by the player's
 * position, then three rows for the most recent valid week, the average of up to three recent
 * valid weeks, and the average over all valid weeks so far. Only the constructor that takes the
 * data sets the player, the weekly stats array, the points object and the context, and init builds
 * the view only when a player is present. Each row comes from scanning the stats array for entries
 * titled "Week N Stats", counting down from the week before the one Helpers.getWeek reports. In
 * those scans getValue reads or sums stat fields, and getPoints picks the scoring variant from
 * TeamData's PPR status. The PERIOD label of each row goes into a separate left column, while the
 * other values fill weighted cells that line up under the headers, sized by screenDensity, which
 * getScreenWidth sets first.
 */
package com.evdenor.myplaybook.PlayerCardSections;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.text.Html;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdenor.myplaybook.Helpers;
import com.evdenor.myplaybook.R;
import com.evdenor.myplaybook.RealmObjects.Player;
import com.evdenor.myplaybook.TeamData;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlayerCardSectionStatistics extends RelativeLayout {

    /**
     * Set only by the data constructor; init reads its position id to pick columns and returns
     * early when it is null.
     */
    Player player;
    /**
     * Entries carrying a "title", such as "Week 3 Stats" or the previous season name followed by "
     * Stats", and a "stats" object keyed by column names such as CMP or RUYDS.
     */
    JSONArray stats;
    /**
     * Keyed by week number as text ("1", "2", ...), each value holding "points", "points_ppr" and
     * "points_half", which getPoints and getSeasonPoints read.
     */
    JSONObject points;

    LayoutInflater mInflater;
    /**
     * Set only by the data constructor, so it is non-null only on the path where init gets past
     * the player check; every cell builder and Helpers call depend on it.
     */
    Context ctx;
    /**
     * Pixels per dp, set by getScreenWidth; until then it is 0 and every scaled margin would be 0.
     */
    public float screenDensity;

    public PlayerCardSectionStatistics(Context context) {
        super(context);
        mInflater = LayoutInflater.from(context);

        init();
    }

    public PlayerCardSectionStatistics(Context context, JSONArray stats, Player player, JSONObject points, JSONArray seasonStats) {
        super(context);

        this.points = points;
        this.stats = stats;
        this.player = player;
        ctx = context;

        mInflater = LayoutInflater.from(context);

        // init reads the fields assigned above, so it has to run after them; called earlier it
        // would see a null player and build nothing.
        init();
    }

    public PlayerCardSectionStatistics(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        mInflater = LayoutInflater.from(context);

        init();
    }

    public PlayerCardSectionStatistics(Context context, AttributeSet attrs) {
        super(context, attrs);

        mInflater = LayoutInflater.from(context);

        init();
    }

    public void init() {

        // Built without its data (from a layout, or with the context alone), the section has no
        // player to show, and stays empty.
        if (player == null) {
            return;
        }

        // Must run before the cell builders below, since they multiply their margins by
        // screenDensity.
        getScreenWidth();

        // With attachToRoot true the layout is added as children of this view and the returned
        // view is this one, so the lookups below search the inflated children.
        View view = mInflater.inflate(R.layout.player_card_section_stats,
                this, true);

        TextView header_tv = (TextView) view.findViewById(R.id.header_tv);
        Helpers.getWeek(ctx);
        header_tv.setText(Html.fromHtml("<b>Statistics</b> (averages)"));

        // Determine the stat columns to display per position
        String[] positions = {};
        // PERIOD becomes the row label, POINTS is read from the points object and every other key
        // from the weekly stats through getValue. For any position not listed the array stays
        // empty, so no headers or cells are added and each row container is left without children.
        if (player.getPosition_id().equals("QB")) {
            positions = new String[]{"PERIOD", "CMP", "PAYDS", "PATDS", "POINTS"};
        } else if (player.getPosition_id().equals("WR") || player.getPosition_id().equals("TE")) {
            positions = new String[]{"PERIOD", "RECS", "TOTAL_YDS", "TOTAL_TDS", "POINTS"};
        } else if (player.getPosition_id().equals("RB")) {
            positions = new String[]{"PERIOD", "ATT", "TOTAL_YDS", "TOTAL_TDS", "POINTS"};
        } else if (player.getPosition_id().equals("K")) {
            positions = new String[]{"PERIOD", "FG", "XPT", "POINTS"};
        }

        LinearLayout headers_ll = (LinearLayout) view.findViewById(R.id.headers_ll);
        LinearLayout projections_ll = (LinearLayout) view.findViewById(R.id.projections_ll);
        LinearLayout headers_left_ll = (LinearLayout) view.findViewById(R.id.headers_left_ll);
        LinearLayout projections_left_ll = (LinearLayout) view.findViewById(R.id.projections_left_ll);

        // Add headers
        headers_ll.setWeightSum(positions.length - 1);

        // The weight sum is one less than the column count because PERIOD goes to the left column;
        // each other header has weight 1, so QB's five keys give a sum of 4 and each header takes
        // a quarter of the width.
        for(String position: positions) {
            if(position.equals("PERIOD"))
                 headers_left_ll.addView(printSideHeaderTV(position));
            else
                 headers_ll.addView(printHeaderTV(position));
        }

        // The order of adds fixes the order of rows on screen, top to bottom.
        ArrayList<HashMap<String, String>> rows = new ArrayList<>();
        rows.add(getLastGame(positions));
        rows.add(getLastThreeGames(positions));
        rows.add(getSeasonAverages(positions));

        projections_ll.setOrientation(LinearLayout.VERTICAL);

        // Add projections
        for(HashMap<String, String> row: rows) {
            // Each row gets the same weight sum as the header row, so its value cells line up
            // under the headers, while the labels stack in the left column in the same order.
            LinearLayout ll = new LinearLayout(ctx);
            ll.setOrientation(LinearLayout.HORIZONTAL);
            ll.setWeightSum(positions.length - 1);
            ll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            for (String position : positions) {
                // row.get returns null when the builder wrote no entry for that key, as
                // getLastGame does when no week entry matches.
                if(position.equals("PERIOD"))
                    projections_left_ll.addView(printSideValueTV(row.get(position)));
                else
                    ll.addView(printValueTV(row.get(position)));
            }

            projections_ll.addView(ll);
        }

    }

    /**
     * Builds the "Last Game" row from the newest week, scanning down from the week before the
     * current one.
     */
    public HashMap<String, String> getLastGame(String[] positions) {

        HashMap<String, String> stats_hash = new HashMap<>();
        // A JSONException from any entry ends the whole scan and returns the map as filled so far.
        try {
            int week = Helpers.getWeek(ctx);
            // Week 0 is treated as 17, so the scan starts at week 16; week 5 scans 4, 3, 2, 1.
            int game_num = week == 0 ? 17 : week;
            for(int x = game_num - 1; x > 0; x--) {
                // isValid starts at 0 and is set once a matching "Week N Stats" entry is found, so
                // the scan stops at the first week whose stat columns all resolve. Each
                // matching week overwrites the same keys, so the map holds the week where the scan
                // stopped.
                int isValid = 0;
                for(int i = 0; i < stats.length(); i++) {
                    JSONObject stat = stats.getJSONObject(i);
                    // Entries with another title or no "stats" object are skipped; several entries
                    // with the same title are each processed in array order, and the last one
                    // decides isValid.
                    if(stat.has("title") && stat.getString("title").equals("Week " + x + " Stats") && stat.has("stats") ) {
                        JSONObject week_stats = stat.optJSONObject("stats");
                        if(week_stats != null) {
                            isValid = 1;
                            for (String position : positions) {
                                String value = "";
                                if (position.equals("PERIOD")) {
                                    stats_hash.put(position, "Last Game");
                                } else if (position.equals("POINTS")) {
                                    // POINTS never affects isValid, so a week whose points are "-"
                                    // can still be the one shown.
                                    stats_hash.put(position, getPoints(x));
                                } else {
                                    value = getValue(position, week_stats);

                                    stats_hash.put(position, value);
                                    if (value.equals("-"))
                                        isValid = 0;

                                }
                            }
                        }
                    }
                }
                // If no week qualifies, the map keeps what the lowest matching week wrote, which
                // may include "-"; with no matching entry at all it stays empty.
                if(isValid == 1) {
                    break;
                }
            }
        } catch (JSONException e) {

        }

        return stats_hash;
    }

    /**
     * Builds the "Last 3 Games" row: the average of up to three of the newest weeks whose stat
     * columns all resolve.
     */
    public HashMap<String, String> getLastThreeGames(String[] positions) {

        HashMap<String, String> stats_hash = new HashMap<>();
        ArrayList<HashMap<String, String>> last_stats = new ArrayList<>();
        // A JSONException skips straight to the return, so the row is empty if it occurs during
        // the scan.
        try {
            int week = Helpers.getWeek(ctx);
            // Unlike getLastGame, week 0 gives no scan at all, so every column ends up "-".
            for(int x = week - 1; x > 0; x--) {
                // A fresh map per week keeps values from a rejected week out of the kept ones.
                HashMap<String, String> weekStatHash = new HashMap<>();
                int isValid = 0;
                for(int i = 0; i < stats.length(); i++) {
                    JSONObject stat = stats.getJSONObject(i);
                    if(stat.has("title") && stat.getString("title").equals("Week " + x + " Stats") && stat.has("stats") ) {
                        JSONObject week_stats = stat.optJSONObject("stats");
                        if (week_stats != null) {
                            isValid = 1;
                            for (String position : positions) {
                                if (position.equals("PERIOD")) {
                                    weekStatHash.put(position, "Last Game");
                                } else if (position.equals("POINTS")) {
                                    weekStatHash.put(position, getPoints(x));
                                } else {
                                    String val = getValue(position, week_stats);
                                    if (val.equals("-"))
                                        isValid = 0;

                                    weekStatHash.put(position, getValue(position, week_stats));
                                }
                            }

                        }
                    }
                }
                if(isValid == 1) {
                    // Kept weeks are the newest valid ones first, and the scan stops as soon as
                    // three are kept.
                    last_stats.add(weekStatHash);
                    if (last_stats.size() >= 3) {
                        break;
                    }
                }
            }
            // The divisor is the number of weeks actually kept, which can be fewer than three. For
            // example, points of 10, 20 and 15 give 45 / 3 = "15.0"; with no kept week this is 0.0
            // and every column shows "-".
            double games = last_stats.size();
            // The per-week "Last Game" labels are never read; this label is the one shown for the
            // row.
            stats_hash.put("PERIOD", "Last 3 Games");

            for (String position : positions) {
                if (position.equals("PERIOD")) {
                    continue;
                }
                Double stat_total = 0.0;
                // Values that don't parse, such as a "-" from getPoints, add nothing but their
                // week still counts in the divisor: points 10, "-" and 20 give 30 / 3 = "10.0".
                for(int pos = 0; pos < last_stats.size(); pos++) {
                    HashMap<String, String> average = last_stats.get(pos);
                    if(average.get(position) != null) {
                        try {
                            stat_total += Double.parseDouble(average.get(position));
                        } catch (NumberFormatException e) {

                        }
                    }
                }
                stats_hash.put(position, games > 0 ? String.format("%.1f", stat_total / games) : "-");
            }
        } catch (JSONException e) {

        }

        return stats_hash;
    }

    /**
     * Builds the "Season to Date" row, averaging every valid week from the week before the current
     * one down to week 1, with no limit on the count.
     */
    public HashMap<String, String> getSeasonAverages(String[] positions) {

        HashMap<String, String> stats_hash = new HashMap<>();
        ArrayList<HashMap<String, String>> last_stats = new ArrayList<>();
        try {
            int week = Helpers.getWeek(ctx);
            // Week 0 or 1 gives no weeks and every column "-". Weeks with no entry or an
            // unresolved column are left out of both the totals and the count: four valid weeks
            // with 50, 70, 0 and 80 yards give 200 / 4 = "50.0".
            for(int x = week - 1; x > 0; x--) {
                HashMap<String, String> weekStatHash = new HashMap<>();
                int isValid = 0;
                for(int i = 0; i < stats.length(); i++) {
                    JSONObject stat = stats.getJSONObject(i);
                    if(stat.has("title") && stat.getString("title").equals("Week " + x + " Stats") && stat.has("stats") ) {
                        JSONObject week_stats = stat.optJSONObject("stats");
                        if (week_stats != null) {
                            isValid = 1;
                            for (String position : positions) {
                                if (position.equals("PERIOD")) {
                                    weekStatHash.put(position, "Last Game");
                                } else if (position.equals("POINTS")) {
                                    weekStatHash.put(position, getPoints(x));
                                } else {
                                    String val = getValue(position, week_stats);
                                    if (val.equals("-"))
                                        isValid = 0;

                                    weekStatHash.put(position, getValue(position, week_stats));
                                }
                            }

                        }
                    }
                }
                if(isValid == 1) {
                    last_stats.add(weekStatHash);
                }
            }
            double games = last_stats.size();
            stats_hash.put("PERIOD", "Season to Date");

            for (String position : positions) {
                if (position.equals("PERIOD")) {
                    continue;
                }
                Double stat_total = 0.0;
                for(int pos = 0; pos < last_stats.size(); pos++) {
                    HashMap<String, String> average = last_stats.get(pos);
                    if(average.get(position) != null) {
                        try {
                            stat_total += Double.parseDouble(average.get(position));
                        } catch (NumberFormatException e) {

                        }
                    }
                }
                stats_hash.put(position, games > 0 ? String.format("%.1f", stat_total / games) : "-");
            }
        } catch (JSONException e) {

        }

        return stats_hash;
    }

    /**
     * Averages the previous season's totals over the number of valid weeks counted in the current
     * season's weekly entries.
     */
    public HashMap<String, String> getSeasonStats(String[] positions) {

        HashMap<String, String> stats_hash = new HashMap<>();
        // Determine number of games played
        int week = Helpers.getWeek(ctx);
        // A Double divisor means a count of zero gives Infinity or NaN in the divisions below
        // instead of an exception, and the format prints those words.
        Double startGames = 0.0;

        // A week counts when its entry exists and every stat column resolves; POINTS is not
        // checked here.
        for(int x = week - 1; x > 0; x--) {
            int gameValid = 0;
            try {
                for(int i = 0; i < stats.length(); i++) {
                    JSONObject stat = stats.getJSONObject(i);
                    // This matches titles that equal "Week N Stats" as the other scans do.
                    if(stat.has("title") && stat.getString("title").equals("Week " + x + " Stats") && stat.has("stats") ) {
                        JSONObject weeklyStats = stat.optJSONObject("stats");
                        if(weeklyStats != null) {
                            gameValid = 1;
                            for (String position : positions) {
                                if (!position.equals("PERIOD") && !position.equals("POINTS")) {
                                    String statValue = getValue(position, weeklyStats);

                                    if (statValue.equals("-"))
                                        gameValid = 0;
                                }
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                // A JSONException stops the count at that week, keeping the weeks already counted.
                break;
            }
            if(gameValid == 1) {
                startGames += 1;
            }
        }

        try {
            for(int i = 0; i < stats.length(); i++) {
                JSONObject stat = stats.getJSONObject(i);
                // The season entry is found by the title from Helpers.getPreviousSeason plus "
                // Stats".
                if(stat.has("title") && stat.getString("title").equals(Helpers.getPreviousSeason(ctx) + " Stats") && stat.has("stats") ) {
                    JSONObject season_stats = stat.optJSONObject("stats");
                    if(season_stats != null) {
                        for (String position : positions) {
                            if (position.equals("PERIOD")) {
                                stats_hash.put(position, "Season to Date");
                            } else if (position.equals("POINTS")) {
                                // Points are summed over weeks from the week before the current
                                // one down to 1 and divided by the same week count.
                                stats_hash.put(position, getSeasonPoints(week - 1, startGames));
                            } else {
                                // A season YDS of 3200 over 16 counted weeks gives "200.0".
                                stats_hash.put(position, getAverageValue(position, season_stats, startGames));
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {

        }

        return stats_hash;
    }

    /**
     * Sums the chosen scoring variant for weeks week down to 1 and divides by gamesCount: 12, 8
     * and 10 over 3 games give "10.0".
     */
    public String getSeasonPoints(int week, Double gamesCount) {
        Double weeklyTotals = 0.0;
        for(int i = week; i > 0; i--) {
            // The try sits inside the loop, so a JSONException only drops that one week from the
            // sum; weeks without a key, or a PPR status other than 0, 1 or 2, add nothing.
            try {
                if(this.points.has(i + "")) {
                    JSONObject pointsObj = this.points.getJSONObject(i + "");

                    TeamData teamData = TeamData.getInstance();
                    if( teamData.getPprStatus() == 0) {
                        weeklyTotals += pointsObj.getDouble("points");
                    } else if( teamData.getPprStatus() == 1) {
                        weeklyTotals += pointsObj.getDouble("points_ppr");
                    } else if( teamData.getPprStatus() == 2) {
                        weeklyTotals += pointsObj.getDouble("points_half");
                    }
                }
            } catch (JSONException e) {

            }
        }

        return String.format("%.1f", weeklyTotals/gamesCount);
    }

    /**
     * Returns one week's points for the PPR status from TeamData: 0 reads "points", 1 "points_ppr"
     * and 2 "points_half".
     */
    public String getPoints(int week) {
        try {
            if(this.points.has(week + "")) {
                JSONObject pointsObj = this.points.getJSONObject(week + "");

                TeamData teamData = TeamData.getInstance();
                if( teamData.getPprStatus() == 0) {
                    // Concatenating the double gives Java's decimal text, so 12 becomes "12.0" and
                    // parses back in the averaging loops.
                    return "" + pointsObj.getDouble("points");
                } else if( teamData.getPprStatus() == 1) {
                    return "" + pointsObj.getDouble("points_ppr");
                } else if( teamData.getPprStatus() == 2) {
                    return "" + pointsObj.getDouble("points_half");
                }
            }
        } catch (JSONException e) {

        }

        // Reached when the week key is missing, the PPR status is not 0, 1 or 2, or the field is
        // absent or not a number.
        return "-";
    }

    /**
     * A key present in the stats wins over the derived totals, so an entry carrying its own
     * TOTAL_YDS is shown as stored.
     */
    public String getValue(String position, JSONObject stats) {
        try {
            if(stats.has(position)) {
                return stats.getString(position);
            } else if (position == "TOTAL_YDS") {
                // Missing fields count as 0, so RUYDS 80 and RECYDS 25 with no YDS give "105"; a
                // TOTAL column therefore never returns "-" and never rejects a week in the scans.
                int rush_yards = stats.optInt("RUYDS", 0);
                int rec_yards = stats.optInt("RECYDS", 0);
                int pass_yards = stats.optInt("YDS", 0);
                return String.valueOf(pass_yards + rush_yards + rec_yards);
            } else if (position == "TOTAL_TDS") {
                int rush_tds = stats.optInt("RUTDS", 0);
                int rec_tds = stats.optInt("RECTDS", 0);
                int pass_tds = stats.optInt("TDS", 0);
                return String.valueOf(pass_tds + rush_tds + rec_tds);
            }  else {
                // Any other missing column yields "-", which the week scans take as a sign the
                // week is incomplete.
                return "-";
            }
        } catch (JSONException e) {
            return "-";
        }
    }

    /**
     * Divides a season total by gameCount to one decimal; a stored value that isn't numeric is
     * returned as its raw text, and a missing key that isn't a TOTAL column gives "-".
     */
    public String getAverageValue(String position, JSONObject stats, Double gameCount) {
        try {
            if(stats.has(position)) {
                String val = stats.getString(position);
                try {
                    val = String.format("%.1f", (Double.parseDouble(val)/gameCount));
                } catch (NumberFormatException e) {

                }
                return val;
            } else if (position == "TOTAL_YDS") {
                // The totals add the same fields as getValue, with missing ones counted as 0.
                int rush_yards = stats.optInt("RUYDS", 0);
                int rec_yards = stats.optInt("RECYDS", 0);
                int pass_yards = stats.optInt("YDS", 0);
                Double total = Double.valueOf(pass_yards + rush_yards + rec_yards);
                try {
                    return String.format("%.1f", (total / gameCount));
                } catch (NumberFormatException e) {
                    return "0.0";
                }
            } else if (position == "TOTAL_TDS") {
                int rush_tds = stats.optInt("RUTDS", 0);
                int rec_tds = stats.optInt("RECTDS", 0);
                int pass_tds = stats.optInt("TDS", 0);
                return String.format("%.1f", (Double.valueOf(pass_tds + rush_tds + rec_tds) / gameCount));
            }
        } catch (JSONException e) {

        }
        return "-";
    }

    /**
     * Header cell with zero width and weight 1, so all headers share the row equally; margins are
     * 4 dp scaled by screenDensity.
     */
    public TextView printHeaderTV(String string) {
        TextView tv = new TextView(ctx);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        lp.setMargins(0,(int)(4.0f * screenDensity),0,(int)(4.0f * screenDensity));
        tv.setLayoutParams(lp);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.parseColor("#3a3a3a"));
        // Turns key names into labels, such as TOTAL_YDS into "TOTAL YDS"; other keys are shown as
        // they are.
        tv.setText(string.replace("TOTAL_", "TOTAL "));
        tv.setTypeface(null, Typeface.BOLD);
        tv.setTextSize(9);

        return tv;
    }

    /**
     * Label cell for the left column: wraps its content and aligns right so the period label sits
     * beside the weighted headers.
     */
    public TextView printSideHeaderTV(String string) {
        TextView tv = new TextView(ctx);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
        lp.setMargins(0,(int)(4.0f * screenDensity),0,(int)(4.0f * screenDensity));
        tv.setLayoutParams(lp);
        tv.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        tv.setTextColor(Color.parseColor("#3a3a3a"));
        tv.setText(string.replace("TOTAL_", "TOTAL "));
        tv.setTypeface(null, Typeface.BOLD);
        tv.setTextSize(9);

        return tv;
    }

    /**
     * Value cell with the same zero width and weight 1 as printHeaderTV, so each value sits under
     * its header.
     */
    public TextView printValueTV(String string) {
        TextView tv = new TextView(ctx);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        lp.setMargins(0,(int)(4.0f * screenDensity),0,(int)(4.0f * screenDensity));
        tv.setLayoutParams(lp);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.parseColor("#3a3a3a"));
        tv.setText(string);
        tv.setTextSize(12);

        return tv;
    }

    /**
     * Row label for the left column, with an 8 dp left margin and the same vertical margins as the
     * value cells so the rows stay level.
     */
    public TextView printSideValueTV(String string) {
        TextView tv = new TextView(ctx);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.RIGHT;
        lp.setMargins((int)(8.0f * screenDensity),(int)(4.0f * screenDensity),0,(int)(4.0f * screenDensity));
        tv.setLayoutParams(lp);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.parseColor("#3a3a3a"));
        tv.setText(string);
        tv.setTextSize(12);

        return tv;
    }

    public RelativeLayout verticalLine() {
        RelativeLayout line = new RelativeLayout(ctx);
        // Width of screenDensity pixels is one dp, such as 3 px at density 3.0; it spans the
        // parent's full height.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int)(screenDensity), ViewGroup.LayoutParams.MATCH_PARENT);
        line.setLayoutParams(lp);
        line.setBackgroundColor(Color.parseColor("#efefef"));

        return line;
    }

    /**
     * Reads the window manager through ctx, so it can only run once the data constructor has set
     * the context.
     */
    public void getScreenWidth() {

        WindowManager wm = (WindowManager)ctx.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        int width = 0;
        try {
            display.getSize(size);
            width = size.x;
        } catch (java.lang.NoSuchMethodError ignore) { // Older device
            width = display.getWidth();
        }

        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);

        // Only the density is stored; at density 2.0 a 4 dp margin becomes 8 px.
        screenDensity = metrics.density;
    }

}
