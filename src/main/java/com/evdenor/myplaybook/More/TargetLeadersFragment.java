/*
 * Shows a sortable table of weekly pass targets per player, reusing the rankings screen layout and
 * list adapters inherited from RankingsFragment. downloadData fetches the targets feed, keeps the
 * whole response in all_data and passes it to parseData. parseData turns each player into a row
 * map and sets the adapter's columns from the weeks it finds. The position buttons and
 * loadAfterOptionsFilter reuse all_data, so they only download again when no response is cached.
 * The loading dialog that downloadData opens is closed on the UI thread after parsing, on a parse
 * error, or when the download fails.
 */
package com.evdenor.myplaybook.More;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evdenor.myplaybook.FPNetwork;
import com.evdenor.myplaybook.Helpers;
import com.evdenor.myplaybook.R;
import com.evdenor.myplaybook.RankingsFragment;
import com.evdenor.myplaybook.RealmObjects.Player;
import com.evdenor.myplaybook.ui.SimpleArcLoader.SimpleArcDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TargetLeadersFragment extends RankingsFragment {

    boolean isProjections = true;
    /**
     * Holds the last successful response from the targets feed. It stays null until a download
     * finishes, and every rebuild of the table reads from it.
     */
    JSONObject all_data;
    SimpleArcDialog load_dialog;
    /**
     * parseData fills this with one "Week N" label per week in ascending order, followed by
     * "Total", so its length is the number of distinct weeks plus one.
     */
    String[] int_vals;

    public TargetLeadersFragment() {}

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        default_sort = true;
        showScoring = false;
        isRankings = false;
        showScoringOptions = false;

        // The fragment must be created with an arguments bundle; without one this line throws.
        isProjections = this.getArguments().getBoolean("isProjections");

        view = (RelativeLayout) inflater.inflate(R.layout.rankings_fragment_layout, container, false);

        curPos = "ALL";
        // Each position button's tag is its index in this array as text; the click listener parses
        // that index back and looks buttons up by it.
        positions = new String[]{"ALL", "RB", "WR", "TE"};
        loadRankingsUI();

        position_listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, a tag of "2" selects WR.
                int i_pos = Integer.parseInt(v.getTag().toString());
                String cur_position = positions[i_pos];
                // Tapping the position that is already selected does nothing, so the table is not
                // rebuilt.
                if(cur_position.equals(curPos))
                {
                    return;
                }

                // Restyles every button: the chosen one gets the selected background and black
                // text, and the others get the unselected background and grey text.
                for(int i = 0; i < positions.length; i++) {
                    String pos = positions[i];
                    RelativeLayout position_view = position_ll.findViewWithTag("" + i);
                    if(pos.equals(cur_position))
                    {
                        position_view.setBackgroundResource(R.drawable.top_button_selected);
                        ((Button)(position_view.getChildAt(0))).setTextColor(Color.BLACK);
                    }
                    else
                    {
                        position_view.setBackgroundResource(R.drawable.top_button_not_selected);
                        ((Button)(position_view.getChildAt(0))).setTextColor(Color.parseColor("#949494"));
                    }
                }
                // curPos must change before the rebuild below, because parseData skips players
                // whose position differs from it.
                curPos = cur_position;
                // Rebuilds the list from the cached download, so changing position makes no
                // network call unless the download has failed.
                if (all_data == null)
                    downloadData();
                else
                    parseData(all_data);
            }
        };
        printPositionBtns();

        // Narrows the rank column to 8 dp (24 px at density 3.0) and blanks its header text.
        LinearLayout.LayoutParams player_rank_rl_params = (LinearLayout.LayoutParams) view.findViewById(R.id.player_rank_rl).getLayoutParams();
        player_rank_rl_params.width = (int)(8 * screenDensity);

        player_rank_tv.setText("");

        rank_btn.setVisibility(View.GONE);
        adapter.hideRank = true;

        RelativeLayout.LayoutParams shadow_rl_params = (RelativeLayout.LayoutParams) view.findViewById(R.id.shadow_rl).getLayoutParams();
        // The shadow's left margin and the name list's width are both cut by 48 dp, which is 144
        // px at density 3.0.
        shadow_rl_params.leftMargin -= (int)(48 * screenDensity);

        RelativeLayout.LayoutParams name_list_view_params = (RelativeLayout.LayoutParams) name_list_view.getLayoutParams();
        name_list_view_params.width -= (int)(48 * screenDensity);

        // Runs on every view creation. The dialog it opens is dismissed by parseData or by
        // onDownloadFailed.
        downloadData();

        return view;
    }

    public void downloadData()
    {
        load_dialog = Helpers.showLoadingIndidcator(getActivity(), "Loading Fantasy Leaders");

        String year = "";
        // In week 0 or 1 the request adds "&year=" with the previous season, so it fetches last
        // season's targets; from week 2 on, no year parameter is sent.
        if(Helpers.getWeek(getActivity()) <= 1)
        {
            year = "&year=" + Helpers.getPreviousSeason(getActivity());
        }

        String url = "api/v1/nfl-targets.php?api_key=YOUR_API_KEY&min=true" + year;
        FPNetwork network = new FPNetwork(FPNetwork.PartnersServer, url, new FPNetwork.NetworkCallbackInterface() {
            @Override
            public void onDownloadFinished(JSONObject data) {
                // The response is cached before parsing so that later position or filter changes
                // can rebuild the table without a new request.
                all_data = data;
                parseData(all_data);
            }

            @Override
            public void onDownloadFailed(String message) {
                // On failure all_data keeps its old value and only the dialog is closed.
                // getActivity is checked because the fragment may already be detached when the
                // callback arrives.
                if(getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if(load_dialog != null && load_dialog.isShowing()) {
                                load_dialog.dismiss();
                            }
                        }
                    });
                }
            }
        });
        network.download();
    }

    /**
     * Re-applies the options filter by rebuilding from the cached response, and downloads only
     * when nothing is cached.
     */
    public void loadAfterOptionsFilter()
    {
        if (all_data == null)
            downloadData();
        else
            parseData(all_data);
    }

    /**
     * Rebuilds players from the response, then defines the adapter's columns and posts a sort by
     * Total, highest first, to the UI thread. Any JSONException abandons the rebuild partway and
     * only closes the dialog.
     */
    public void parseData(JSONObject data)
    {
        if(players != null) {
            players.clear();
        }
        players = new ArrayList<HashMap<String, String>>();

        // Availability filtering applies only when the user is logged in and the current league is
        // not a dummy league.
        boolean is_logged_in = userRepo.isUserLoggedInBlocking();
        if(is_logged_in && !teamData.current_league.isDummyLeague)
        {
            is_logged_in = true;
        }
        else
        {
            is_logged_in = false;
        }

        // if the availablility filter contains everyone, do not process swaping of filters
        if(availability.contains(0) && availability.contains(1) && availability.contains(2))
        {
            is_logged_in = false;
        }

        DecimalFormat one_decimal = new DecimalFormat("#.##");

        try {
            ArrayList<Integer> stats_include = new ArrayList<Integer>();

            JSONArray players_json = data.getJSONArray("players");
            for(int i = 0; i < players_json.length(); i++)
            {
                JSONObject player_json = players_json.getJSONObject(i);

                if(is_logged_in) {
                    // The availability code is 2 if the id is in owned, 1 if it is in taken, and 0
                    // otherwise. taken is checked last, so an id in both lists counts as 1. The
                    // player is skipped when the availability filter does not contain the code.
                    int player_availability = 0;

                    if (teamData.current_league.owned.contains(player_json.getInt("player_id"))) {
                        player_availability = 2;
                    }
                    if (teamData.current_league.taken.contains(player_json.getInt("player_id"))) {
                        player_availability = 1;
                    }
                    if (!availability.contains(player_availability)) {
                        continue;
                    }
                }

                // Players with no local record are dropped, whatever their targets.
                Player cur_player = Helpers.getPlayer(player_json.getInt("player_id"));
                if(cur_player != null) {
                    // Under ALL every position passes; otherwise the local position id must equal
                    // curPos exactly.
                    if (!curPos.equals("ALL") && !curPos.equals(cur_player.getPosition_id())) {
                        continue;
                    }
                    HashMap<String, String> new_player = new HashMap<String, String>();
                    new_player.put("player_name", cur_player.getPlayer_name());
                    new_player.put("reverse_name", cur_player.getReverse_name());
                    new_player.put("player_id", cur_player.getPlayer_id() + "");
                    new_player.put("team_id", cur_player.getTeam_id());
                    new_player.put("position_id", cur_player.getPosition_id());

                    // targets maps week strings to counts. For example, {"1":8,"2":4,"4":9} stores
                    // Week 1, 2 and 4, Total 21 and Avg. 7.0. Only the listed weeks count toward
                    // the average. A player without targets gets no week, Avg. or Total keys.
                    if (player_json.has("targets")) {
                        JSONObject targets = player_json.getJSONObject("targets");
                        Iterator<String> keys = targets.keys();
                        int total = 0;
                        int total_weeks = 0;
                        while (keys.hasNext()) {
                            String week = keys.next();
                            // Week keys must parse as integers; a non-numeric key throws
                            // NumberFormatException, which the JSONException handler below does
                            // not catch.
                            int i_week = Integer.parseInt(week);
                            // Collects the union of weeks across all players, so every week any
                            // player has becomes a column.
                            if(!stats_include.contains(i_week)) {
                                stats_include.add(i_week);
                            }
                            new_player.put("Week " + week, targets.getInt(week) + "");
                            total += targets.getInt(week);
                            total_weeks++;
                        }
                        float avg = 0;
                        if (total_weeks != 0) {
                            avg = total / (float) total_weeks;
                        }
                        // Avg. is formatted to one decimal place using the default locale, and
                        // Total is a plain integer string.
                        new_player.put("Avg.", String.format("%.1f", avg));
                        new_player.put("Total", total + "");
                    }

                    players.add(new_player);
                }
            }

            // Sorting puts the week columns in ascending order; for example, weeks seen as 3, 1, 2
            // become Week 1, Week 2, Week 3.
            Collections.sort(stats_include);

            sort_key = "Total";
            sort_descending = true;
            data_adapter.field_map = new HashMap<String, String>();
            data_adapter.field_map.put("Total", "Total");
            data_adapter.field_map.put("Avg.", "Avg.");

            data_adapter.field_headers = new HashMap<String, String>();
            data_adapter.field_can_sort = new HashMap<String, Boolean>();

            // The column order is Total, Avg., then each week ascending. Every column is 75 dp
            // wide and sortable, and its header is the same as its key.
            ArrayList<String> fields = new ArrayList<String>();
            // With weeks 1 to 3, int_vals becomes [Week 1, Week 2, Week 3, Total]. i ends equal to
            // the week count, so "Total" fills the last slot.
            int_vals = new String[stats_include.size() + 1];
            int i = 0;
            fields.add("Total");
            fields.add("Avg.");
            for(int week : stats_include)
            {
                i++;
                fields.add("Week "  + week);
                data_adapter.field_map.put("Week " + week, "Week " + week);
                int_vals[i - 1] = "Week " + week;
            }
            int_vals[i] = "Total";

            data_adapter.widths = new int[fields.size()];
            data_adapter.fields = new String[fields.size()];
            for(i = 0; i < fields.size(); i++)
            {
                data_adapter.widths[i] = 75;
                data_adapter.fields[i] = fields.get(i);
            }

            for(String field : data_adapter.fields)
            {
                data_adapter.field_headers.put(field, field);
                data_adapter.field_can_sort.put(field, true);
            }

            // Sorting, resizing the list and closing the dialog touch views, so they run on the UI
            // thread. Nothing is posted once the fragment has lost its activity.
            if(getActivity() != null) getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    doSort();
                    updateListViewWidth();
                    if(load_dialog != null && load_dialog.isShowing()) {
                        load_dialog.dismiss();
                    }
                }
            });
        }
        catch (JSONException e)
        {
            if(getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (load_dialog != null && load_dialog.isShowing()) {
                            load_dialog.dismiss();
                        }
                    }
                });
            }
        }
    }

    /**
     * Sets data_list_view's width to the sum of the column widths in pixels. Each width is
     * truncated to an int before it is added; for example, 5 columns of 75 dp at density 2.0 give
     * 750 px.
     */
    public void updateListViewWidth()
    {
        int total_w = 0;
        for(int i = 0; i < data_adapter.widths.length; i++)
        {
            total_w += (int)(data_adapter.widths[i] * screenDensity);
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) data_list_view.getLayoutParams();
        params.width = total_w;
        data_list_view.setLayoutParams(params);
    }

}
