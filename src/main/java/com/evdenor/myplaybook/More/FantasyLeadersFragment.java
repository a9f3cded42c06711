/*
 * Shows season fantasy point leaders in a sortable rankings table. It downloads each player's
 * points, games and average for the team's scoring type and caches the response in all_data or
 * idp_data. Position taps and option changes reuse the matching cache, and download only when that
 * cache is still null. parseData filters rows by league availability and by the current position,
 * builds one string map per player, then either assigns rank_val by points or re-sorts. Finally it
 * refreshes the list on the UI thread and closes the loading dialog.
 */
package com.evdenor.myplaybook.More;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.evdenor.myplaybook.FPNetwork;
import com.evdenor.myplaybook.Helpers;
import com.evdenor.myplaybook.R;
import com.evdenor.myplaybook.RankingsFragment;
import com.evdenor.myplaybook.RealmObjects.Player;
import com.evdenor.myplaybook.ui.SimpleArcLoader.SimpleArcDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FantasyLeadersFragment extends com.evdenor.myplaybook.RankingsFragment {
    /**
     * Cached response for every non-defensive tab; null until a download without the IDP flag
     * finishes, after which tab switches parse it again instead of downloading.
     */
    JSONObject all_data;
    /**
     * Cached response for the IDP, DL, LB and DB tabs; only downloadData(true) fills it.
     */
    JSONObject idp_data;

    String[] int_vals;
    boolean isProjections = true;
    /**
     * While false, parseData sorts by Points and writes rank_val; when true it keeps existing
     * ranks and only calls doSort with the current sort_key.
     */
    boolean loaded_rank_val = false;

    /**
     * Dialog from the latest downloadData call; success, failure and parse-error paths each
     * dismiss it on the UI thread if it is still showing.
     */
    SimpleArcDialog load_dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inherited RankingsFragment flags are set before loadRankingsUI builds the screen;
        // scoring controls are hidden here.
        default_sort = true;
        showScoring = false;
        showScoringOptions = false;
        isRankings = false;
        // Requires an arguments bundle: with none, getArguments() returns null and this call
        // throws.
        isProjections = getArguments().getBoolean("isProjections");

        view = (RelativeLayout) inflater.inflate(R.layout.rankings_fragment_layout, container, false);

        //Set Up Position Values
        curPos = "Overall";
        // The click listener treats each button's tag as an index into this array, so tag "7"
        // selects IDP; reordering changes which tab a button means.
        positions = new String[]{"Overall", "QB", "RB", "WR", "TE", "K", "DST", "IDP", "DL", "LB", "DB"};
        loadRankingsUI();

        // Columns are set before updateListViewWidth below, which sums data_adapter.widths.
        updateDataFields();

        position_listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the position that is already selected returns at once, so no reparse
                // happens.
                int index = Integer.parseInt(v.getTag().toString());
                String the_pos = positions[index];
                if (the_pos.equals(curPos)) return;

                // Every button is repainted: the tapped one gets the selected background and black
                // text, the rest the unselected background and grey text.
                for(int k = 0; k < positions.length;k++){
                    String the_position = positions[k];
                    final RelativeLayout btn_container = (RelativeLayout) position_ll.
                            findViewWithTag(""+k);
                    if (the_position.equals(the_pos)) {
                        btn_container.setBackgroundResource(R.drawable.top_button_selected);
                        Button myButton = (Button) btn_container.getChildAt(0);
                        myButton.setTextColor(Color.BLACK);
                    } else {
                        btn_container.setBackgroundResource(R.drawable.top_button_not_selected);
                        Button myButton = (Button) btn_container.getChildAt(0);
                        myButton.setTextColor(Color.parseColor("#949494"));
                    }
                }

                curPos = the_pos;
                // Defensive tabs share the IDP response and the other tabs use all_data; each is
                // downloaded only while its cache is null.
                if (curPos.equals("IDP") || curPos.equals("DL") || curPos.equals("DB") || curPos.equals("LB")) {
                    if (idp_data == null)
                        downloadData(true);
                    else
                        parseData(idp_data);
                } else if (all_data == null)
                    downloadData(false);
                else
                    parseData(all_data);
            }
        };

        printPositionBtns();

        //Update Data Adapter
        updateListViewWidth();

        player_rank_tv.setText("RANK");

        // Starts with the standard response; the IDP response is fetched on the first tap of a
        // defensive tab.
        downloadData(false);

        return view;
    }

    public void downloadData(final boolean idp) {
        // PPR is requested when getPprStatus() is 1, STD for any other value; an IDP request also
        // adds position=IDP.
        String url = (teamData.getPprStatus() == 1) ? "scoring=PPR" : "scoring=STD";
        url = (idp) ? url+"&position=IDP" : url;

        // In week 1 or earlier the previous season is requested, e.g. week 1 with IDP gives
        // "scoring=STD&position=IDP&year=" plus that season.
        url += ( Helpers.getWeek( getActivity() ) <= 1 ) ? "&year=" + Helpers.getPreviousSeason(getContext()) : "";

        load_dialog = Helpers.showLoadingIndidcator(getActivity(), "Loading Fantasy Leaders");
        // The response is stored in the matching cache before parsing, so later tab switches can
        // skip the network.
        FPNetwork network = new FPNetwork(FPNetwork.PartnersServer, "api/v1/nfl-player-points.php?"+url, new FPNetwork.NetworkCallbackInterface() {
            @Override
            public void onDownloadFinished(JSONObject data) {
                if (idp)
                    idp_data = data;
                else
                    all_data = data;
                parseData(data);
            }

            @Override
            public void onDownloadFailed(String message) {
                // A failed download only closes the dialog; players keeps its current rows.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (load_dialog != null && load_dialog.isShowing())
                                load_dialog.dismiss();
                        }
                    });
                }
            }
        });
        network.download();
    }

    @Override
    public void loadAfterOptionsFilter() {
        // Same cache-or-download choice as the position listener, run again so a changed
        // availability filter is applied.
        if (curPos.equals("IDP") || curPos.equals("DL") || curPos.equals("DB") || curPos.equals("LB")) {
            if (idp_data == null)
                downloadData(true);
            else
                parseData(idp_data);
        } else if (all_data == null)
            downloadData(false);
        else
            parseData(all_data);
    }

    public void parseData(JSONObject data) {
        // Positions accepted on the IDP tab; DL and DB use narrower checks below.
        List<String> idp_list = Arrays.asList("CB", "S", "DE", "DT", "LB");

        // The list is emptied and replaced on every call, so rows never pile up across tab
        // changes.
        if (players != null) {
            players.clear();
        }
        players = new ArrayList<>();

        // Availability filtering needs a logged-in user and a league whose isDummyLeague is false.
        boolean apply_filter = (userRepo.isUserLoggedInBlocking() && !teamData.current_league.isDummyLeague);
        //All three availability options selected means no filtering
        if (availability.contains(0) && availability.contains(1) && availability.contains(2)) {
            apply_filter = false;
        }
        try {
            JSONArray players_arr = data.getJSONArray("players");
            for (int i = 0; i < players_arr.length(); i++) {
                JSONObject player_line = players_arr.getJSONObject(i);
                if (apply_filter) {
                    //0 = free agent, 1 = taken, 2 = on roster; taken wins over on roster
                    int status = 0;
                    if (teamData.current_league.taken.contains(player_line.getInt("player_id")))
                        status = 1;
                    else if (teamData.current_league.owned.contains(player_line.getInt("player_id")))
                        status = 2;
                    // A player whose status is not in availability is dropped; e.g. availability
                    // {0} keeps only players in neither taken nor owned.
                    if (!availability.contains(status)) {
                        continue;
                    }
                }

                // Ids that Helpers.getPlayer can't resolve are skipped.
                Player player = Helpers.getPlayer(player_line.getInt("player_id"));
                if (player != null) {
                    // Keeps only players of the current tab: IDP keeps idp_list positions, DL
                    // keeps DE and DT, DB keeps CB and S, and LB and offensive tabs need an exact
                    // position_id match.
                    if (curPos != "Overall" && (
                            (curPos.equals("IDP") && !idp_list.contains(player.getPosition_id()) ||
                                    (curPos.equals("DL") && !(player.getPosition_id().equals("DE") || player.getPosition_id().equals("DT"))) ||
                                    (curPos.equals("DB") && !(player.getPosition_id().equals("CB") || player.getPosition_id().equals("S"))) ||
                                    !curPos.equals("IDP") && !curPos.equals("DL") && !curPos.equals("DB") &&
                                            !curPos.equals(player.getPosition_id())))) {
                        continue;
                    }
                    HashMap<String, String> player_map = new HashMap<>();
                    player_map.put("player_name", player.getPlayer_name());
                    player_map.put("reverse_name", player.getReverse_name());
                    player_map.put("player_id", "" + player.getPlayer_id());
                    player_map.put("team_id", player.getTeam_id());
                    player_map.put("position_id", player.getPosition_id());

                    //Customize based on type of data
                    if (player_line.has("games"))
                        player_map.put("Games", "" + player_line.getInt("games"));
                    else
                        player_map.put("Games", "-");
                    if (player_line.has("points"))
                        player_map.put("Points", "" + player_line.getDouble("points"));
                    else
                        player_map.put("Points", "-");
                    if (player_line.has("average"))
                        player_map.put("Avg.", "" + player_line.getDouble("average"));
                    else
                        player_map.put("Avg.", "-");

                    players.add(player_map);
                }
            }

            // If the fragment detached during the download, the rows are built but no UI work is
            // done.
            if (getActivity() == null) return;

            if (!loaded_rank_val) {
                //Sort Players
                sort_key = "Points";
                Collections.sort(players, new RankingsFragment.PlayerComparator());

                //Give them rank values
                for (int i = 0; i < players.size(); i++) {
                    HashMap<String, String> player_map = players.get(i);
                    player_map.put("rank_val", "" + (i + 1));
                }

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //Reload Adapters
                        reloadAdapter();

                        updateListViewWidth();

                        if (load_dialog != null && load_dialog.isShowing()) {
                            load_dialog.dismiss();
                        }
                    }
                });
            } else {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Ranks are already set, so only the order changes, by the current
                        // sort_key and direction.
                        doSort();

                        updateListViewWidth();

                        if (load_dialog != null && load_dialog.isShowing()) {
                            load_dialog.dismiss();
                        }
                    }
                });
            }
        } catch (JSONException e) {
            // A missing players array or field ends parsing early; rows added so far stay in
            // players and the dialog is closed.
            if (getActivity() != null) {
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
     * The data list is as wide as all columns together: each dp width is scaled by screenDensity,
     * so 100+80+80 at density 2.0 gives 520 px.
     */
    public void updateListViewWidth() {
        //Sum the column widths
        int width = 0;

        for (int i = 0; i < data_adapter.widths.length; i++) {
            width += (int) (data_adapter.widths[i] * screenDensity);
        }

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) data_list_view.getLayoutParams();
        params.width = width;
        data_list_view.setLayoutParams(params);
    }


    public void updateDataFields() {
        // Points is the starting sort column with sort_descending set, so the highest points come
        // first.
        int_vals = new String[]{"Games"};
        sort_key = "Points";
        sort_descending = true;

        // fields and widths are parallel arrays, and field_map gives each column's key in the
        // player maps, matching the keys parseData writes.
        data_adapter.fields = new String[]{"Points", "Games", "Avg."};
        data_adapter.widths = new int[]{100, 80, 80};
        data_adapter.field_map = new HashMap<>();
        data_adapter.field_map.put("Points", "Points");
        data_adapter.field_map.put("Games", "Games");
        data_adapter.field_map.put("Avg.", "Avg.");

        data_adapter.field_headers = new HashMap<>();
        data_adapter.field_can_sort = new HashMap<>();
        // Each column header shows its own field name and can be sorted.
        for (String field : data_adapter.fields) {
            data_adapter.field_headers.put(field, field);
            data_adapter.field_can_sort.put(field, true);
        }
    }
}
