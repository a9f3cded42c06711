/*
 * Builds one player-card section: a row of stat headers above a matching row of projection or stat
 * values taken from a JSON object. The data constructor chooses the columns. If the object has
 * stats with period "week", the columns are that stats object's keys; otherwise they come from
 * default_stats. init then inflates the layout and titles the header from the current week, the
 * season or the object's own title. It fills the value row through loadProjections or loadStats,
 * depending on the object's type. Headers and values are added in the same order, with a divider
 * between neighbours, so each value sits under its header.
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
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdenor.myplaybook.Helpers;
import com.evdenor.myplaybook.R;
import com.evdenor.myplaybook.RealmObjects.Player;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlayerCardSectionProjections extends RelativeLayout {
    LayoutInflater mInflater;
    public float screenDensity;
    JSONArray default_stats;
    Player player;
    Context ctx;
    /**
     * Defaults to an empty object, so the constructors that take no data build only the title
     * header and empty rows.
     */
    JSONObject object = new JSONObject();
    /**
     * Fills the projections POINTS column: projected_points for a weekly view and
     * projected_points_total for season totals. A value of zero is shown as "-".
     */
    double projected_points = 0;
    double projected_points_total = 0;
    /**
     * Column keys in display order, shared by the header row and the value row.
     */
    ArrayList < String > stat_print = new ArrayList < String > ();

    public PlayerCardSectionProjections(Context context) {
        super(context);
        ctx = context;
        mInflater = LayoutInflater.from(context);
        init();
    }

    public PlayerCardSectionProjections(Context context, AttributeSet attrs) {
        super(context, attrs);
        ctx = context;
        mInflater = LayoutInflater.from(context);
        init();
    }

    public PlayerCardSectionProjections(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ctx = context;
        mInflater = LayoutInflater.from(context);
        init();
    }

    public PlayerCardSectionProjections(Context context, JSONObject object, Player p, JSONArray default_stats, double proj_points, double projected_points_total) {
        super(context);
        this.default_stats = default_stats;
        player = p;
        ctx = context;
        this.object = object;
        mInflater = LayoutInflater.from(context);
        projected_points = proj_points;
        this.projected_points_total = projected_points_total;

        // Weekly stats use their own keys as columns, in the order keys() returns them. Any other
        // object takes its columns from default_stats, which must then be non-null; an index with
        // no value becomes "-".
        if (isStat() && object.optString("period", "").equals("week")) {
            if (object.has("stats")) {
                JSONObject stats = object.optJSONObject("stats");

                Iterator < String > keys = stats.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    stat_print.add(key);
                }
            }
        } else {
            for (int i = 0; i < default_stats.length(); i++) {
                stat_print.add(default_stats.optString(i, "-"));
            }
        }

        // init runs last because it builds views from stat_print, which has to be filled first.
        init();
    }

    public void init() {
        // The density must be known before any child view is sized, since margins and divider
        // widths are multiplied by it.
        getScreenWidth();

        View v = mInflater.inflate(R.layout.player_card_section_projections, this, true);

        TextView header_tv = (TextView) v.findViewById(R.id.header_tv);
        String type_name = "Projections";

        // Week 0 shows the season instead of "Week 0". An object that has a title may replace this
        // heading below.
        int week = Helpers.getWeek(ctx);
        header_tv.setText(Html.fromHtml("<b>" + type_name + "</b> (Week " + week  + ")"));
        if(week == 0)
        {
            header_tv.setText(Html.fromHtml("<b>" + type_name + "</b> (" + Helpers.getSeason(getContext())  + ")"));
        }

        try {
            LinearLayout headers_ll = (LinearLayout) v.findViewById(R.id.headers_ll);
            LinearLayout projections_ll = (LinearLayout) v.findViewById(R.id.projections_ll);

            // The weight sum equals the column count and each cell has weight 1, so the columns
            // share the width equally; the one-dp dividers carry no weight.
            headers_ll.setWeightSum(stat_print.size());
            projections_ll.setWeightSum(stat_print.size());

            int i = 0;
            for (String stat: this.stat_print) {
                if (i != 0) {
                    headers_ll.addView(verticalLine());
                }
                headers_ll.addView(printHeaderTV(stat));

                i++;
            }

            // When there is a title: a projections object whose title contains "Week" is weekly,
            // and any other projections object is season totals, which switches POINTS to
            // projected_points_total. Other objects keep isTotals false and get a Stats heading.
            boolean isTotals = false;
            if (object.has("title")) {
                if (object.get("type").equals("projections") && object.getString("title").contains("Week")) {
                    header_tv.setText(Html.fromHtml("<b>" + type_name + "</b> (Week " + Helpers.getWeek(ctx) + ")"));
                    isTotals = false;
                } else if (object.get("type").equals("projections")) {
                    header_tv.setText(Html.fromHtml("<b>" + type_name + "</b> (" + Helpers.getSeason(getContext()) + ")"));
                    isTotals = true;
                } else {
                    if (isStat() && object.optString("period", "").equals("week")) {
                        // For example, the title "Week 5 Stats" is shown as "Stats (Week 5)".
                        header_tv.setText(Html.fromHtml("<b>Stats</b> (" + object.optString("title", "").replace(" Stats", "") + ")"));
                    } else if (isStat()) {
                        JSONObject stats = object.getJSONObject("stats");
                        // Season stats need a "Season" entry inside stats. If it is missing,
                        // getString throws and the catch below skips filling the value row.
                        header_tv.setText(Html.fromHtml("<b>Stats</b> (" + stats.getString("Season") + ")"));
                    }

                    isTotals = false;
                }
            }

            // Objects with no type, or with a type other than projections or stats, get headers
            // but no values.
            if (object.has("type")) {
                if (object.getString("type").equals("projections")) {
                    loadProjections(this.stat_print, projections_ll, isTotals);
                } else if (object.get("type").equals("stats")) {
                    loadStats(this.stat_print, projections_ll, isTotals);
                }
            }

        } catch (JSONException e) {

        }


    }

    /**
     * Returns true whenever the object has a stats key, whatever its type, so projection objects
     * that carry stats count as well.
     */
    private boolean isStat() {
        try {
            if (this.object != null && this.object.has("stats")) {
                return true;
            }
        } catch (Exception e) {}
        return false;
    }

    private void loadProjections(ArrayList < String > stat_print, LinearLayout projections_ll, boolean isTotals) {
        if (this.object.has("stats")) {
            try {
                JSONObject stats = this.object.getJSONObject("stats");

                int i = 0;
                for (String stat: stat_print) {
                    if (i != 0) {
                        projections_ll.addView(verticalLine());
                    }

                    // POINTS is matched case-insensitively and comes from the constructor values
                    // rather than the JSON; for example, 14.5 prints "14.5" and 0 prints "-".
                    // Other columns are read from stats, with "-" when a value is missing.
                    if (!stat.toUpperCase().equals("POINTS")) {
                        projections_ll.addView(printValueTV(getValue(stat, stats)));
                    } else {
                        if (isTotals) {
                            if (projected_points_total == 0) {
                                projections_ll.addView(printValueTV("-"));
                            } else {
                                projections_ll.addView(printValueTV(projected_points_total + ""));
                            }
                        } else {
                            if (projected_points == 0) {
                                projections_ll.addView(printValueTV("-"));
                            } else {
                                projections_ll.addView(printValueTV(projected_points + ""));
                            }
                        }
                    }

                    i++;
                }
            } catch (JSONException e) {

            }
        }
    }

    private void loadStats(ArrayList < String > stat_print, LinearLayout projections_ll, boolean isTotals) {
        if (this.object.has("stats")) {
            try {
                JSONObject stats = this.object.getJSONObject("stats");

                int i = 0;
                for (String stat: stat_print) {
                    if (i != 0) {
                        projections_ll.addView(verticalLine());
                    }

                    // In stats mode POINTS is read from the stats object like every other column,
                    // unlike in loadProjections.
                    if (stat.equals("POINTS")) {
                        projections_ll.addView(printValueTV(getValue("POINTS", stats)));
                    } else {
                        projections_ll.addView(printValueTV(getValue(stat, stats)));
                    }

                    i++;
                }
            } catch (JSONException e) {

            }
        }
    }

    /**
     * Returns the value as text through getString, which also turns numbers into text, or "-" when
     * the key is absent or the read fails.
     */
    public String getValue(String search, JSONObject data) {
        try {
            if (data.has(search)) {
                return data.getString(search);
            }
        } catch (JSONException e) {

        }
        return "-";
    }

    /**
     * Header cells use the same weight 1 and centring as the value cells, so each header lines up
     * over its value, but they are bold at 9 sp.
     */
    public TextView printHeaderTV(String name) {
        TextView tv = new TextView(ctx);
        LinearLayout.LayoutParams tv_params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        tv_params.setMargins(0, (int)(4 * screenDensity), 0, (int)(4 * screenDensity));
        tv.setLayoutParams(tv_params);
        tv.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        tv.setTextColor(Color.parseColor("#3a3a3a"));
        tv.setText(name);
        tv.setTypeface(null, Typeface.BOLD);
        tv.setTextSize(9);
        return tv;
    }

    /**
     * Both branches build the same centred 12 sp cell; stat sections get 5 dp vertical margins and
     * the others 4 dp.
     */
    public TextView printValueTV(String value) {
        TextView tv = new TextView(ctx);

        if (isStat()) {
            LinearLayout.LayoutParams tv_params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            tv_params.setMargins(0, (int)(5 * screenDensity), 0, (int)(5 * screenDensity));
            tv.setLayoutParams(tv_params);
            tv.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            tv.setTextColor(Color.parseColor("#3a3a3a"));
            tv.setText(value);
            tv.setTextSize(12);
        } else {
            LinearLayout.LayoutParams tv_params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            tv_params.setMargins(0, (int)(4 * screenDensity), 0, (int)(4 * screenDensity));
            tv.setLayoutParams(tv_params);
            tv.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            tv.setTextColor(Color.parseColor("#3a3a3a"));
            tv.setText(value);
            tv.setTextSize(12);
        }

        return tv;
    }

    /**
     * The divider is (int)screenDensity pixels wide, for example 2 px at density 2.75 after
     * truncation, and stretches to the full height of the row.
     */
    public RelativeLayout verticalLine() {
        RelativeLayout rl = new RelativeLayout(ctx);
        rl.setLayoutParams(new LinearLayout.LayoutParams((int) screenDensity, LinearLayout.LayoutParams.MATCH_PARENT));
        rl.setBackgroundColor(Color.parseColor("#efefef"));
        return rl;
    }

    /**
     * Stores the display's density factor in screenDensity, which converts the dp sizes used in
     * this section to pixels.
     */
    public void getScreenWidth() {
        WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        int width = 0;
        try {
            display.getSize(size);
            width = size.x;
        } catch (java.lang.NoSuchMethodError e) {
            width = display.getWidth();
        }
        DisplayMetrics metrics = new DisplayMetrics();

        wm.getDefaultDisplay().getMetrics(metrics);
        screenDensity = metrics.density;
    }
}
