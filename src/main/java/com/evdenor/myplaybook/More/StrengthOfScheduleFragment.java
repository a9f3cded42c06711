/*
 * Shows a strength-of-schedule table for every team: downloadData fetches team ratings,
 * parseSummary turns each team into one row map in players, and updatePlayerData or updateSummary
 * lay out the columns and sort on the UI thread. The base RankingsFragment supplies the shared
 * state used here (players, data_adapter, adapter, sort_key, curPos and the views), so each header
 * method must set data_adapter.fields before the list is sorted and resized. Position buttons
 * switch between a per-position view and a ten-column Summary view. Layout and listeners are built
 * in onCreateView before the download starts, because the callback's path reaches those views.
 */
package com.evdenor.myplaybook.More;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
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

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StrengthOfScheduleFragment extends RankingsFragment {

    /**
     * Read from the fragment arguments in onCreateView; nothing else in this class reads it.
     */
    boolean isProjections = true;
    /**
     * Raw JSON from the SOS request; parseSummary expects a "teams" array here.
     */
    public JSONObject data;
    /**
     * Team abbreviation to the id string that Helpers.getPlayer is asked for, so each team row can
     * be backed by a Player record.
     */
    HashMap<String, String> team_map;
    /**
     * Suffix appended to Helpers.getRankingString(teamData) to build the Realm field filtered on
     * in parseSummary; onCreateView switches it to ".ecr_position" before week 2.
     */
    String ecr_string = ".ecr_ros_position";
    /**
     * Cached week; PlayerComparatorRos uses it to pick the same ranking field that ecr_string
     * filters on.
     */
    int thisWeek = 0;
    String[] int_vals;
    /**
     * Loading dialog shown by downloadData and dismissed on failure or after the table is drawn.
     */
    SimpleArcDialog load_dialog;
    JSONObject all_data;



    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        default_sort = true;
        showOptions = false;
        isRankings = false;
        hideOwnership = true;


        // getArguments() must be non-null, so this fragment has to be created with an arguments
        // bundle.
        isProjections = getArguments().getBoolean("isProjections");


        view = (RelativeLayout) inflater.inflate(
                R.layout.rankings_fragment_layout, container, false);
        thisWeek = Helpers.getWeek(getActivity());
        // Weeks 0 and 1 use the plain position rank field, matching PlayerComparatorRos, which
        // also switches at thisWeek < 2.
        if(Helpers.getWeek(getActivity()) < 2){
            ecr_string = ".ecr_position";
        }

        // QB is the first view shown, since parseSummary ends in updatePlayerData, which reads
        // curPos.
        curPos = "QB";
        positions = new String[]{"QB","RB", "WR", "TE", "Summary"};

        // Keys must match the team keys in the download; a team missing here gets a null id and is
        // skipped if getPlayer finds nothing for it.
        team_map = new HashMap<String, String>();
        team_map.put("ARI", "8000");
        team_map.put("ATL", "8010");
        team_map.put("BAL", "8020");
        team_map.put("BUF", "8030");
        team_map.put("CAR", "8040");
        team_map.put("CHI", "8050");
        team_map.put("CIN", "8060");
        team_map.put("CLE", "8070");
        team_map.put("DAL", "8080");
        team_map.put("DEN", "8090");
        team_map.put("DET", "8100");
        team_map.put("GB", "8110");
        team_map.put("HOU", "8120");
        team_map.put("IND", "8130");
        team_map.put("JAC", "8140");
        team_map.put("KC", "8150");
        team_map.put("MIA", "8160");
        team_map.put("MIN", "8170");
        team_map.put("NE", "8180");
        team_map.put("NO", "8190");
        team_map.put("NYG", "8200");
        team_map.put("NYJ", "8210");
        team_map.put("LV", "8220");
        team_map.put("PHI", "8230");
        team_map.put("PIT", "8240");
        team_map.put("LAC", "8250");
        team_map.put("SF", "8270");
        team_map.put("SEA", "8260");
        team_map.put("LAR", "8280");
        team_map.put("TB", "8290");
        team_map.put("TEN", "8300");
        team_map.put("WAS", "8310");






        // Headers are set up before the listeners and position buttons are built, so
        // data_adapter.fields is filled before any click can index into it.
        loadRankingsUI();
        updateDataHeaders();

        position_listener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each button's tag is its index in positions, so "4" selects Summary.
                Integer i = Integer.parseInt(v.getTag().toString());

                String val = positions[i];

                // Re-selecting the current position does nothing, which avoids a redundant
                // re-sort.
                if (val.equals(curPos)) {
                    return;
                }

                // Restyles every button, marking only the matching one as selected.
                for (Integer z = 0; z < positions.length; z++) {
                    String pos = positions[z];

                    RelativeLayout rl = (RelativeLayout) position_ll.findViewWithTag("" + z);
                    if (pos.equals(val)) {
                        // selected
                        rl.setBackgroundResource(R.drawable.top_button_selected);
                        Button tmp = (Button) rl.getChildAt(0);
                        tmp.setTextColor(Color.BLACK);
                    } else {
                        // not selected
                        rl.setBackgroundResource(R.drawable.top_button_not_selected);
                        Button tmp = (Button) rl.getChildAt(0);
                        tmp.setTextColor(Color.parseColor("#949494"));
                    }
                }

                curPos = val;


                // Summary uses the ten rank and points columns; any position uses two or three
                // player-name columns.
                if(val.equals("Summary")){
                    adapter.hideBottomRow = true;
                    updateDataHeaders();
                    updateSummary();
                }else{
                    updateDataHeadersPosition();
                    adapter.hideBottomRow = false;
                    // updatePlayerData also rebuilds the position headers and copies that
                    // position's rank into rank_val before sorting.
                    updatePlayerData();
                }

            }
        };
        listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String sort_key_new;

                // Tag 0 is the rank header, 1 the name header, and 2 and up are data columns
                // offset by two, so tag 3 maps to fields[1].
                Integer i = Integer.parseInt(view.getTag().toString());

                if (i < 2) {
                    if (i == 0) {
                        sort_key_new = "rank_val";
                    } else if(i == 1) {
                        sort_key_new = "player_name";
                    } else{
                        sort_key_new = "";
                    }
                } else {

                    // field_map turns the displayed column into the row key, e.g. "QB1" maps to
                    // "QB0", the key parseSummary used for the first QB.
                    String key = data_adapter.fields[i - 2];
                    sort_key_new = data_adapter.field_map.get(key);
                }


                // Clicking the active column flips direction; a new column starts at default_sort,
                // which is true here.
                if (sort_key_new.equals(sort_key)) {
                    sort_descending = !sort_descending;
                } else {
                    sort_key = sort_key_new;
                    sort_descending = default_sort;
                }
                doSort();
            }
        };
        name_btn.setOnClickListener(listener);
        printPositionBtns();
        RelativeLayout player_rank_rl = (RelativeLayout)view.findViewById(R.id.player_rank_rl);
        LinearLayout.LayoutParams params_rank = (LinearLayout.LayoutParams)player_rank_rl.getLayoutParams();
        // Narrows the rank column to 8 dp and hides the rank button, since the first layout has no
        // rank column.
        params_rank.width = (int)(8 * screenDensity);
        player_rank_tv.setText("");
        rank_btn.setVisibility(View.GONE);
        adapter.hideRank = false;
        RelativeLayout shadow_rl = (RelativeLayout)view.findViewById(R.id.shadow_rl);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)shadow_rl.getLayoutParams();
        // Shifts the shadow and narrows the name list by 48 dp to reclaim the hidden rank space.
        lp.leftMargin = lp.leftMargin - (int)(48 * screenDensity);

        RelativeLayout.LayoutParams lp_list = (RelativeLayout.LayoutParams)name_list_view.getLayoutParams();
        lp_list.width = lp_list.width - (int)(48 * screenDensity);


        // Started last, because its callback uses the adapters, views and listeners set up above.
        downloadData();

        return view;
    }


    /**
     * Builds the Summary layout: for each of five positions, a "RANK" column then a points column,
     * giving 10 fields at 75 dp each. Keys map to themselves, so each header sorts on the same row
     * key parseSummary wrote, e.g. "RBRank" and "RB".
     */
    public void updateDataHeaders(){
        String team_positions[] = {"QB","RB", "WR", "TE", "DST"};

        data_adapter.field_map = new HashMap<String,String>();
        data_adapter.field_headers = new HashMap<String,String>();
        data_adapter.field_can_sort = new HashMap<String,Boolean>();

        // The size 10 is five positions times two columns; adding a position means growing both
        // arrays.
        data_adapter.fields = new String[10];
        data_adapter.widths = new int[10];

        int counter = 0;
        for(int i = 0;i<team_positions.length;i++){
            String t = team_positions[i];
            data_adapter.fields[counter] = t + "Rank";
            data_adapter.field_map.put(t + "Rank", t + "Rank");
            data_adapter.field_can_sort.put(t + "Rank",true);
            data_adapter.field_headers.put(t + "Rank","RANK");
            data_adapter.widths[counter] = 75;
            counter ++;
            data_adapter.fields[counter] = t;
            data_adapter.field_map.put(t, t);
            data_adapter.field_can_sort.put(t,true);
            data_adapter.field_headers.put(t, t);
            data_adapter.widths[counter] = 75;
            counter ++;

        }

    }

    /**
     * Builds the position layout: two 125 dp name columns, or three for WR. Displayed names are
     * one-based ("WR1" to "WR3"), while field_map points at the zero-based row keys parseSummary
     * stores ("WR0" to "WR2"). These columns are flagged as not sortable.
     */
    public void updateDataHeadersPosition(){
        String teams[] = {"QB","RB", "WR", "TE", "DST"};

        data_adapter.field_map = new HashMap<String,String>();
        data_adapter.field_headers = new HashMap<String,String>();
        data_adapter.field_can_sort = new HashMap<String,Boolean>();


        if(curPos.equals("WR")){
            data_adapter.fields = new String[3];
            data_adapter.widths = new int[3];
            int pos = 0;
            data_adapter.fields[pos] = curPos + "1";
            data_adapter.field_map.put(curPos + "1", curPos + "0");
            data_adapter.field_can_sort.put(curPos + "1",false);
            data_adapter.field_headers.put(curPos + "1", curPos + "1");
            data_adapter.widths[pos] = 125;
            pos ++;
            data_adapter.fields[pos] = curPos + "2";
            data_adapter.field_map.put(curPos + "2", curPos + "1");
            data_adapter.field_can_sort.put(curPos + "2",false);
            data_adapter.field_headers.put(curPos + "2", curPos + "2");
            data_adapter.widths[pos] = 125;
            pos ++;
            data_adapter.fields[pos] = curPos + "3";
            data_adapter.field_map.put(curPos + "3", curPos + "2");
            data_adapter.field_can_sort.put(curPos + "3",false);
            data_adapter.field_headers.put(curPos + "3", curPos + "3");
            data_adapter.widths[pos] = 125;
        }else{
            data_adapter.fields = new String[2];
            data_adapter.widths = new int[2];
            int pos = 0;
            data_adapter.fields[pos] = curPos + "1";
            data_adapter.field_map.put(curPos + "1", curPos + "0");
            data_adapter.field_can_sort.put(curPos + "1",false);
            data_adapter.field_headers.put(curPos + "1", curPos + "1");
            data_adapter.widths[pos] = 125;
            pos ++;
            data_adapter.fields[pos] = curPos + "2";
            data_adapter.field_map.put(curPos + "2", curPos + "1");
            data_adapter.field_can_sort.put(curPos + "2",false);
            data_adapter.field_headers.put(curPos + "2", curPos + "2");
            data_adapter.widths[pos] = 125;
        }



    }
    /**
     * Shows the loading dialog, then requests ratings from the partners server; the dialog is
     * dismissed later by the failure path here or by the UI runnables in updatePlayerData and
     * updateSummary.
     */
    public void downloadData() {
        load_dialog = Helpers.showLoadingIndidcator(getActivity(), "Downloading Strength of Schedule");
        int week = Helpers.getWeek(getActivity());
        String url;
        // Week 0 asks for the whole season; otherwise the range runs from the current week to week
        // 18, e.g. week 5 gives "&start=5&end=18".
        if(week == 0){
            url = "year=" + Helpers.getSeason(getContext());
        }else{
            url = "year=" + Helpers.getSeason(getContext()) + "&start=" + week + "&end=18";
        }
        FPNetwork network = new FPNetwork(FPNetwork.PartnersServer,
                "api/v1/nfl-sos.php?" + url,
                new FPNetwork.NetworkCallbackInterface() {
                    @Override
                    public void onDownloadFinished(JSONObject result) {
                        // Stored before parseSummary because parseSummary reads the field, not the
                        // argument.
                        data = result;
                        parseSummary();

                    }


                    @Override
                    public void onDownloadFailed(String err) {
                        Log.e("SOS", "" + err);
                        // Dismissal is posted to the main looper so it runs on the UI thread
                        // whatever thread calls this.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            public void run() {
                                if(load_dialog != null && load_dialog.isShowing()){
                                    load_dialog.dismiss();
                                }
                            }
                        });
                    }
                });
        network.download();
    }

    /**
     * Orders players by ascending ECR position rank for the current teamData ranking set.
     */
    public class PlayerComparator implements Comparator<Player>
    {

        public int compare(Player x, Player y) {
            int val1 = Helpers.getRankings(x, teamData).getEcr_position();
            int val2 = Helpers.getRankings(y, teamData).getEcr_position();

            return val1 - val2;
        }
    }

    /**
     * Orders by ascending position rank, using the weekly field before week 2 and the
     * rest-of-season field after, the same choice ecr_string makes for the query filter.
     */
    public class PlayerComparatorRos implements Comparator<Player>
    {
        public int compare(Player x, Player y) {

            int val1;
            int val2;
            if(thisWeek < 2){
                val1 = Helpers.getRankings(x, teamData).getEcr_position();
                val2 = Helpers.getRankings(y, teamData).getEcr_position();

            }else{
                val1 = Helpers.getRankings(x, teamData).getEcr_ros_position();
                val2 = Helpers.getRankings(y, teamData).getEcr_ros_position();
            }

            return val1 - val2;
        }
    }

    /**
     * Rebuilds players from data: one row per team entry whose Player record exists, holding name
     * fields, a rank and points per position, and the top-ranked player names per position. Runs
     * on the calling thread and closes its Realm in finally.
     */
    public void parseSummary(){
        if(players != null){
            players.clear();
        }
        // A new list replaces the old one, so rows from an earlier parse never mix with this one.
        players = new ArrayList<HashMap<String, String>>();
        Realm realm = Realm.getDefaultInstance();
        HashMap<String, List<Player>> sos_players = new HashMap<String, List<Player>>();
        try{
            JSONArray teams = data.getJSONArray("teams");
            for(int i = 0;i<teams.length();i++){
                JSONObject tmp_obj = teams.getJSONObject(i);
                Iterator<String> tmp_iter = tmp_obj.keys();
                // Each team entry is an object with a single key, the team abbreviation, whose
                // value holds that team's ratings; only the first key is read.
                if(tmp_iter.hasNext()) {
                    String team_id = tmp_iter.next();
                    Player p = Helpers.getPlayer(team_map.get(team_id));
                    if(p != null){
                        // convert to hashmap
                        HashMap<String, String> pl = new HashMap<String, String>();
                        String name = p.getPlayer_name();
                        // break the name onto two lines at its last space
                        int space = name.indexOf(" ");
                        while(space != -1){
                            int new_space = name.indexOf(" ", space + 1);
                            if(new_space == -1){
                                name = name.substring(0, space) + "\n" + name.substring(space + 1);
                            }
                            space = new_space;
                        }
                        pl.put("player_name", name);
                        pl.put("reverse_name", p.getReverse_name());
                        pl.put("player_id", "" + p.getPlayer_id());
                        pl.put("team_id", p.getTeam_id());
                        pl.put("position_id", p.getPosition_id());



                        JSONObject team_data = tmp_obj.getJSONObject(team_id);
                        String team_positions[] = {"QB","RB", "WR", "TE", "DST"};
                        for(int z = 0;z<team_positions.length;z++){
                            String t = team_positions[z];

                            // getInt throws if "<pos>_rank" is missing, which drops into the catch
                            // and skips updatePlayerData for the whole parse.
                            pl.put(t + "Rank", "" + team_data.getInt(t.toLowerCase() + "_rank"));
                            if(team_data.has(t.toLowerCase() + "_points")){
                                // Points are optional and shown with one decimal and a leading
                                // space, e.g. 12.34 becomes " 12.3"; a team without them leaves
                                // that cell key absent.
                                pl.put(t, String.format(" %.1f",team_data.getDouble(t.toLowerCase() + "_points")) );
                            }
                            // Players at this position on this team with a positive rank in the
                            // chosen ranking field; unranked records (rank 0) are excluded.
                            RealmResults<Player> nfl_player_list = realm.where(Player.class)
                                    .equalTo("position_id", t)
                                    .equalTo("team_id", team_id)
                                    .greaterThan(Helpers.getRankingString(teamData) + ecr_string, 0)
                                    .findAll();
                            List<Player> players_list = new ArrayList<Player>();
                            // Name slots per position: two, or three for WR, matching the column
                            // counts in updateDataHeadersPosition.
                            int max_ra = 2;
                            if(t.equals("WR")){
                                max_ra = 3;
                            }
                            // Both branches copy the matches, sort them by rank and store up to
                            // max_ra names under keys such as "RB0" and "RB1"; with fewer players
                            // the later keys stay absent.
                            if(nfl_player_list.size() == 0){
                                RealmResults<Player> all_nfl_player_list = realm.where(Player.class)
                                        .equalTo("position_id", t)
                                        .equalTo("team_id", team_id)
                                        .greaterThan(Helpers.getRankingString(teamData) + ecr_string, 0)
                                        .findAll();
                                for (Player player : all_nfl_player_list) {
                                    players_list.add(player);
                                }
                                Collections.sort(players_list, new PlayerComparatorRos());
                                for(int z2 = 0;z2<max_ra;z2++){
                                    if(z2 < players_list.size()){
                                        Player momo = players_list.get(z2);
                                        if(momo != null){
                                            String name_1 = momo.getPlayer_name();
                                            pl.put(t + z2, name_1);
                                        }
                                    }
                                }
                            }else{
                                for (Player player : nfl_player_list) {
                                    players_list.add(player);
                                }
                                Collections.sort(players_list, new PlayerComparatorRos());
                                for(int z2 = 0;z2<max_ra;z2++){
                                    if(z2 < players_list.size()){
                                        Player momo = players_list.get(z2);
                                        if(momo != null){
                                            String name_1 = momo.getPlayer_name();
                                            pl.put(t + z2, name_1);
                                        }
                                    }
                                }
                            }
                        }
                        players.add(pl);
                    }
                }
            }
            // Only reached when every team parsed without a JSON error; this draws the table and
            // dismisses the dialog.
            updatePlayerData();

        }catch (JSONException e){
            // The error is only logged; rows added before the failing team stay in players.
            Log.e("SOS", e.getLocalizedMessage());
        }finally {
            realm.close();
        }
    }



    /**
     * Switches to the Summary layout: rows sort by player name, the rank column is hidden and the
     * list shifts 48 dp left. UI changes and doSort run on the UI thread, which also dismisses the
     * dialog if it is still up.
     */
    public void updateSummary(){
        sort_key = "player_name";
        adapter.hideBottomRow = true;
        adapter.hideOwnership = true;
        data_adapter.hideOwnership = true;
        adapter.hideRank = true;
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                RelativeLayout player_rank_rl = (RelativeLayout)view.findViewById(R.id.player_rank_rl);
                LinearLayout.LayoutParams params_rank = (LinearLayout.LayoutParams)player_rank_rl.getLayoutParams();
                params_rank.width = (int)(8 * screenDensity);
                player_rank_tv.setText("");
                rank_btn.setVisibility(View.GONE);
                adapter.hideRank = true;

                RelativeLayout shadow_rl = (RelativeLayout)view.findViewById(R.id.shadow_rl);
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)shadow_rl.getLayoutParams();
                // Subtracted from the current values rather than set outright, so the result
                // depends on the layout already in place.
                lp.leftMargin = lp.leftMargin - (int)(48 * screenDensity);


                RelativeLayout.LayoutParams lp_list = (RelativeLayout.LayoutParams)name_list_view.getLayoutParams();
                lp_list.width = lp_list.width - (int)(48 * screenDensity);

                doSort();
                updateListViewWidth();
                if(load_dialog != null && load_dialog.isShowing()){
                    load_dialog.dismiss();
                }
            }
        });
    }


    /**
     * Switches to a position view: each row's rank_val becomes that position's rank, e.g. with
     * curPos "RB" it copies "RBRank", so the rank column and default sort follow the selected
     * position.
     */
    public void updatePlayerData(){



        for(int i = 0;i<players.size();i++){
            players.get(i).put("rank_val", players.get(i).get(curPos + "Rank"));
        }
        updateDataHeadersPosition();
        sort_key = "rank_val";
        adapter.hideBottomRow = true;
        adapter.hideRank = false;
        Activity activity = getActivity();
        // Returns before touching views if the fragment is detached; rank_val and headers are
        // already updated by then.
        if(activity == null){
            return;
        }
        activity.runOnUiThread(new Runnable() {
            public void run() {

                RelativeLayout player_rank_rl = (RelativeLayout)view.findViewById(R.id.player_rank_rl);
                LinearLayout.LayoutParams params_rank = (LinearLayout.LayoutParams)player_rank_rl.getLayoutParams();
                params_rank.width = (int)(56 * screenDensity);
                player_rank_tv.setText("RANK");
                rank_btn.setVisibility(View.VISIBLE);


                RelativeLayout shadow_rl = (RelativeLayout)view.findViewById(R.id.shadow_rl);
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)shadow_rl.getLayoutParams();
                // Absolute sizes (56 dp rank column, 188 dp shadow margin and list width) put the
                // layout in the same state whatever view came before.
                lp.leftMargin = (int)(188 * screenDensity);


                RelativeLayout.LayoutParams lp_list = (RelativeLayout.LayoutParams)name_list_view.getLayoutParams();
                lp_list.width = (int)(188 * screenDensity);

                doSort();
                updateListViewWidth();
                if(load_dialog != null && load_dialog.isShowing()){
                    load_dialog.dismiss();
                }
            }
        });
    }

    /**
     * Sets the data list width to the sum of column widths in pixels, e.g. Summary is 10 x 75 =
     * 750 dp, or 1500 px at density 2; WR is 3 x 125 = 375 dp.
     */
    public void updateListViewWidth(){
        int w = 0;
        for(int i = 0;i<data_adapter.widths.length;i++){
            // Each width is rounded down to whole pixels on its own before summing, so the total
            // may be a few pixels under the exact product.
            w += (int)(data_adapter.widths[i] * screenDensity);
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)data_list_view.getLayoutParams();
        params.width = w;
        data_list_view.setLayoutParams(params);
    }
}
