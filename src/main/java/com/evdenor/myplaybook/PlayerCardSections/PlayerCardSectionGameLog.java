/*
 * Player card section that shows up to four recent weeks of stats as a table. A constructor given
 * the data calls init, which inflates the layout and picks the columns by the player's position.
 * It then adds a header row and walks back from the week before the current one, adding one row
 * per week. Cells come from the stats entries whose title names that week, from the schedule for
 * the opponent, and from points for the fantasy score. getPoints and getValue return "-" when data
 * is missing. The print helpers and verticalLine build cells sized from screenDensity.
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
import com.evdenor.myplaybook.TeamData;

import java.util.ArrayList;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlayerCardSectionGameLog extends RelativeLayout {

    LayoutInflater mInflater;
    /**
     * Keyed by week number as a string; each entry holds points, points_ppr and points_half.
     */
    JSONObject points;
    /**
     * Array of objects, each with a "title" naming its week and a "stats" object of column values.
     */
    JSONArray stats;
    Player player;
    /**
     * Indexed by week minus one, so week 1 is entry 0.
     */
    JSONArray scheduleJSON;
    Context ctx;
    public float screenDensity;

    public PlayerCardSectionGameLog(Context context) {
        super(context);
        mInflater = LayoutInflater.from(context);
        init();
    }

    public PlayerCardSectionGameLog(Context context, JSONArray stats, Player player, JSONObject points, JSONArray scheduleJSON){
        super(context);
        this.points = points;
        this.stats = stats;
        this.player = player;
        this.scheduleJSON = scheduleJSON;
        // ctx is set only here, and init and the cell builders use it; the other constructors
        // leave player null, so init returns before touching ctx.
        this.ctx = context;
        mInflater = LayoutInflater.from(context);
        init();
    }

    public PlayerCardSectionGameLog(Context context, AttributeSet attributeSet, int defStyleAttr){
        super(context, attributeSet, defStyleAttr);
        mInflater = LayoutInflater.from(context);
        init();
    }

    public PlayerCardSectionGameLog(Context context, AttributeSet attributeSet){
        super(context, attributeSet);
        mInflater = LayoutInflater.from(context);
        init();
    }

    public void init() {
        // Built without its data (from a layout, or with the context alone), the section has no
        // player to show, and stays empty.
        if (player == null) {
            return;
        }

        // Sets screenDensity, which every header, value and separator cell below uses for its
        // margins and width.
        getScreenWidth();
        View view = mInflater.inflate(R.layout.player_card_section_projections, this, true);
        TextView headerTV = (TextView) view.findViewById(R.id.header_tv);
        int week = Helpers.getWeek(ctx);
        headerTV.setText(Html.fromHtml("<b>Game Log</b>"));

        try {
            ArrayList<String> columnsList = new ArrayList<>();
            // A position outside the four handled leaves this empty: the header stays blank and
            // each week row is added with no cells.
            String[] columnNames = new String[0];
            if(player.getPosition_id().equals("QB")){
                columnNames = new String[] {"WEEK", "OPP", "CMP", "PAYDS", "PATDS", "POINTS"};
            } else if(player.getPosition_id().equals("WR") || player.getPosition_id().equals("TE")){
                columnNames = new String[] {"WEEK", "OPP", "RECS", "TOTAL_YDS", "TOTAL_TDS", "POINTS"};
            } else if(player.getPosition_id().equals("RB")){
                columnNames = new String[] {"WEEK", "OPP", "TOTAL_YDS", "TOTAL_TDS", "POINTS"};
            } else if(player.getPosition_id().equals("K")){
                columnNames = new String[] {"WEEK", "OPP", "FG", "XPT", "POINTS"};
            }

            for (int i = 0; i < columnNames.length; i++) {
                columnsList.add(columnNames[i]);
            }

            LinearLayout headersLayout = view.findViewById(R.id.headers_ll);
            LinearLayout projectionsLayout = view.findViewById(R.id.projections_ll);

            // The weight sum equals the column count and every cell has weight 1, so the columns
            // share the width equally around the fixed-width separators.
            headersLayout.setWeightSum(columnsList.size());

            boolean isFirstHeader = true;
            for (String column:columnsList) {
                // A separator goes before every header but the first, so n columns get n - 1
                // lines; the week rows below follow the same pattern.
                if(!isFirstHeader){
                    headersLayout.addView(verticalLine());
                }
                headersLayout.addView(printHeaderTV(column));
                isFirstHeader = false;
            }

            projectionsLayout.setOrientation(LinearLayout.VERTICAL);

            TeamData.getInstance();
            int weekCount = 0;
            // Counts down from the previous week. For week 7 the rows are for weeks 6, 5, 4 and 3,
            // then the loop stops at four rows. For week 1 or less there are no rows.
            for (int i = week - 1; i > 0; i--) {
                //create row
                LinearLayout row = new LinearLayout(ctx);
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setWeightSum(columnsList.size());
                row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

                //populate row with data
                for (int j = 0; j < this.stats.length(); j++) {
                    JSONObject weekData = stats.getJSONObject(j);
                    // The lookahead stops "Week 1" from matching a title containing "Week 12"; the
                    // week number can appear anywhere in the title.
                    if(weekData.has("title") && Pattern.compile("Week " + i + "(?!\\d)").matcher(weekData.getString("title")).find() && weekData.has("stats")) {
                        JSONObject stat = weekData.optJSONObject("stats");
                        if(stat != null){
                            boolean isFirstElement = true;
                            for (String column:columnsList) {
                                if(!isFirstElement){
                                    row.addView(verticalLine());
                                }
                                if (column.equals("WEEK")){
                                    row.addView(printValueTV(i+""));
                                } else if (column.equals("OPP")){
                                    // A missing schedule entry or a missing "opponent" field both
                                    // show "BYE".
                                    JSONObject game = scheduleJSON.optJSONObject(i-1);
                                    if(game != null){
                                        row.addView(printValueTV(game.optString("opponent", "BYE")));
                                    } else {
                                        row.addView(printValueTV("BYE"));
                                    }
                                } else if (column.equals("POINTS")){
                                    row.addView(printValueTV(getPoints(i)));
                                } else {
                                    row.addView(printValueTV(getValue(column, stat)));
                                }
                                isFirstElement = false;
                            }
                        }
                    }
                }

                // The row is added even when no stats entry matched that week, so weeks without
                // data show as empty rows.
                projectionsLayout.addView(row);

                // weekCount counts rows added, not weeks with data, so empty rows use up the four
                // slots too.
                if(++weekCount == 4){
                    break;
                }
            }

        } catch (JSONException jErr){}
    }

    /**
     * Reads the week's entry under its string key, for example "3", and chooses the field by
     * scoring mode: 0 gives points, 1 gives points_ppr, 2 gives points_half. Any other mode, or a
     * missing week or field, gives "-". Values print as doubles, so 12 shows as "12.0".
     */
    public String getPoints(int week){
        try{
            if(points.has(""+week)){
                JSONObject game = points.getJSONObject("" + week);
                TeamData teamData = TeamData.getInstance();
                if(teamData.getPprStatus() == 0){
                    return "" + game.getDouble("points");
                } else if (teamData.getPprStatus() == 1){
                    return "" + game.getDouble("points_ppr");
                } else if (teamData.getPprStatus() == 2){
                    return "" + game.getDouble("points_half");
                }
            }
        }catch (JSONException jErr){}
        return "-";
    }

    /**
     * A column present in the stats wins. Otherwise the two totals are summed from their parts,
     * with each missing part counted as 0, so RUYDS 40 and RECYDS 25 give "65". Any other missing
     * key gives "-".
     */
    public String getValue(String key, JSONObject stat){
        try {
            if(stat.has(key)){
                return stat.getString(key);
            } else if (key == "TOTAL_YDS"){
                return String.valueOf(stat.optInt("RUYDS", 0) + stat.optInt("RECYDS", 0) + stat.optInt("YDS", 0));
            } else if (key == "TOTAL_TDS"){
                return String.valueOf(stat.optInt("RUTDS", 0) + stat.optInt("RECTDS", 0) + stat.optInt("TDS", 0));
            }
        }catch (JSONException jErr){}
        return "-";
    }

    public TextView printHeaderTV(String text){
        TextView textView = new TextView(ctx);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        lp.setMargins(0, (int)(4 * screenDensity), 0, (int)(4 * screenDensity));
        textView.setLayoutParams(lp);
        textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        textView.setTextColor(Color.parseColor("#3a3a3a"));
        // Only the display text changes; for example "TOTAL_YDS" shows as "TOTAL YDS", and the
        // column key stays as it was.
        textView.setText(text.replace("TOTAL_", "TOTAL "));
        textView.setTypeface(null, Typeface.BOLD);
        textView.setTextSize(9);
        return textView;
    }

    /**
     * Same weighted layout as the header cells, but at 12sp and not bold, so the values line up
     * under their headers.
     */
    public TextView printValueTV(String text){
        TextView textView = new TextView(ctx);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        lp.setMargins(0, (int)(4 * screenDensity), 0, (int)(4 * screenDensity));
        textView.setLayoutParams(lp);
        textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        textView.setTextColor(Color.parseColor("#3a3a3a"));
        textView.setText(text);
        textView.setTextSize(12);
        return textView;
    }

    public RelativeLayout verticalLine(){
        RelativeLayout container = new RelativeLayout(ctx);
        // One dp wide, because the density in pixels equals 1dp, and as tall as its row.
        LinearLayout.LayoutParams lpContainer = new LinearLayout.LayoutParams((int) screenDensity, RelativeLayout.LayoutParams.MATCH_PARENT);
        container.setLayoutParams(lpContainer);
        container.setBackgroundColor(Color.parseColor("#efefef"));
        return container;
    }

    /**
     * Only the density is kept: it feeds every dp size in this section.
     */
    public void getScreenWidth(){
        WindowManager windowManager = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();

        int width = 0;
        try {
            display.getSize(size);
            width = size.x;
        } catch (NoSuchMethodError ignore) {
            width = display.getWidth(); // Deprecated
        }

        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        screenDensity = metrics.density;

    }

}
