/*
 * Shows how many fantasy points each team allows to each position, as one row per team. A single
 * download returns per-team rank and points for every position. Each team key maps through
 * team_map to the string passed to Helpers.getPlayer, which supplies the row's name and ids.
 * onCreateView builds a rank column and a points column for QB, RB, WR, TE and DST, hides the
 * position selector and the rank area, and sorts when a column header is tapped. After parsing,
 * rows are sorted by team name on the UI thread.
 */
package com.evdenor.myplaybook.More;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evdenor.myplaybook.FPNetwork;
import com.evdenor.myplaybook.Helpers;
import com.evdenor.myplaybook.R;
import com.evdenor.myplaybook.RankingsFragment;
import com.evdenor.myplaybook.RealmObjects.Player;
import com.evdenor.myplaybook.ui.SimpleArcLoader.SimpleArcDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FantasyPointsAllowedFragment extends RankingsFragment {
    JSONObject all_data;
    /**
     * Maps each response team key to the string looked up with Helpers.getPlayer; a key whose
     * lookup gives no Player is skipped.
     */
    HashMap<String, String> team_map;

    String[] int_vals;
    boolean isProjections = true;

    SimpleArcDialog load_dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inherited flags hide the options and scoring controls before loadRankingsUI runs.
        default_sort = true;
        isRankings = false;
        showOptions = false;
        showScoringOptions = false;
        // Requires an arguments bundle, because getArguments() is null without one and this line
        // would throw.
        isProjections = getArguments().getBoolean("isProjections");

        view = (RelativeLayout) inflater.inflate(R.layout.rankings_fragment_layout, container, false);


        //Set Up Position Values
        curPos = "RB";

        // Position tabs exist for the inherited UI, but the selector is hidden below and its
        // listener does nothing, so curPos stays RB.
        positions = new String[]{"RB", "WR", "TE"};

        team_map = new HashMap<>();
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

        loadRankingsUI();

        // Hides the bottom row, ownership and (further down) rank display, since rows are teams
        // rather than players.
        adapter.hideBottomRow = true;
        adapter.hideOwnership = true;
        data_adapter.hideOwnership = true;

        // This local array shadows the positions field, so columns also cover QB and DST.
        String[] positions = new String[]{"QB", "RB", "WR", "TE", "DST"};
        data_adapter.field_map = new HashMap<>();
        data_adapter.field_headers = new HashMap<>();
        data_adapter.field_can_sort = new HashMap<>();
        // Two columns per position, rank then points: index 0 is QBRank, 1 is QB, and so on up to
        // 9 for DST, giving ten columns of 75 dp.
        data_adapter.fields = new String[positions.length * 2];
        data_adapter.widths = new int[data_adapter.fields.length];
        int index = 0;
        for (int i = 0; i < positions.length; i++) {
            String position = positions[i];
            data_adapter.fields[index] = position+"Rank";
            data_adapter.field_map.put(position+"Rank", position+"Rank");
            data_adapter.field_can_sort.put(position+"Rank", true);
            // Every rank column shares the header "RANK", while the points column is titled with
            // the position.
            data_adapter.field_headers.put(position+"Rank", "RANK");
            data_adapter.widths[index] = 75;
            index++;
            data_adapter.fields[index] = position;
            data_adapter.field_map.put(position, position);
            data_adapter.field_can_sort.put(position, true);
            data_adapter.field_headers.put(position, position);
            data_adapter.widths[index] = 75;
            index++;
        }

        RelativeLayout position_selector = (RelativeLayout) view.findViewById(R.id.position_list_layout);
        // The selector is hidden so only the fixed column set is shown.
        position_selector.setVisibility(View.GONE);

        //Set Up Click Functionality
        position_listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        };

        //Sort by the tapped column header
        listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tags 0 and 1 are the rank and name columns, and a tag n of 2 or more maps to
                // data_adapter.fields[n-2], e.g. tag 3 is the QB points column.
                int column = Integer.parseInt(v.getTag().toString());
                String key;
                if (column < 2) {
                    if (column == 0)
                        key = "rank_val";
                    else if (column == 1)
                        key = "player_name";
                    else
                        key = "";
                } else {
                    String field = data_adapter.fields[column - 2];
                    key = data_adapter.field_map.get(field);
                }
                // Tapping the current sort column flips the direction; a new column starts in the
                // default_sort direction, which is true here.
                if (key.equals(sort_key)) {
                    sort_descending = !sort_descending;
                } else {
                    sort_key = key;
                    sort_descending = default_sort;
                }
                doSort();
            }
        };
        // The name header uses the same listener, so it follows the same toggle-or-switch sorting.
        name_btn.setOnClickListener(listener);

        // The columns move left by 48 dp and the name list narrows by the same amount, while the
        // rank area shrinks to 8 dp because ranks are hidden.
        RelativeLayout.LayoutParams columnContainerParams = (RelativeLayout.LayoutParams) view.findViewById(R.id.shadow_rl).getLayoutParams();
        columnContainerParams.leftMargin -= (int) (screenDensity * 48);
        RelativeLayout.LayoutParams listViewParams = (RelativeLayout.LayoutParams) name_list_view.getLayoutParams();
        listViewParams.width -= (int) (screenDensity * 48);
        RelativeLayout playerRankContainer = (RelativeLayout) view.findViewById(R.id.player_rank_rl);
        LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams) playerRankContainer.getLayoutParams();
        containerParams.width = (int) (8 * screenDensity);
        player_rank_tv.setText("");
        rank_btn.setVisibility(View.GONE);
        adapter.hideRank = true;

        downloadData();

        return view;
    }

    public void downloadData() {
        // Each download rebuilds players from scratch.
        if (players != null) {
            players.clear();
        }
        players = new ArrayList<>();

        // The query is empty except in week 1 or earlier, when the previous season is requested.
        String url =  ( Helpers.getWeek( getActivity() ) <= 1 ) ? "&year=" + Helpers.getPreviousSeason(getActivity()) : "";
        load_dialog = Helpers.showLoadingIndidcator(getActivity(), "Downloading Fantasy Points Data");
        FPNetwork network = new FPNetwork(FPNetwork.PartnersServer, "api/v1/nfl-points-allowed.php?"+url, new FPNetwork.NetworkCallbackInterface() {
            @Override
            public void onDownloadFinished(JSONObject data) {
                try {
                    JSONArray teams = data.getJSONArray("teams");
                    for (int i = 0; i < teams.length(); i++) {
                        JSONObject team_data = teams.getJSONObject(i);
                        Iterator<String> key_names = team_data.keys();
                        //Only the first key of each entry is used
                        if (key_names.hasNext()) {
                            String key = key_names.next();
                            //Skip keys that don't map to a known team
                            Player player = Helpers.getPlayer(team_map.get(key));
                            if (player == null) {
                                continue;
                            }

                            HashMap<String, String> player_map = new HashMap<>();
                            //Break the team name before its last word
                            String team_name = player.getPlayer_name();
                            // The loop visits each space but replaces only the last one, e.g.
                            // "Alpha Beta Gamma" becomes "Alpha Beta\nGamma"; a name without
                            // spaces is unchanged.
                            int index = team_name.indexOf(" ");
                            while (index != -1) {
                                int new_index = team_name.indexOf(" ", index+1);
                                if (new_index == -1) {
                                    team_name = team_name.substring(0, index) + "\n" + team_name.substring(index+1);
                                }
                                index = team_name.indexOf(" ", index+1);
                            }
                            player_map.put("player_name", team_name);
                            player_map.put("reverse_name", player.getReverse_name());
                            player_map.put("player_id", "" +player.getPlayer_id());
                            player_map.put("team_id", player.getTeam_id());
                            player_map.put("position_id", player.getPosition_id());

                            // The value under the team key holds one object per position, each
                            // with rank and points.
                            JSONObject stat_data = team_data.getJSONObject(key);
                            Iterator<String> positions = stat_data.keys();
                            while (positions.hasNext()) {
                                String position = positions.next();
                                JSONObject position_data = stat_data.getJSONObject(position);
                                player_map.put(position+"Rank", ""+position_data.getInt("rank"));
                                // Points are formatted with a leading space and one decimal, e.g.
                                // 12.34 becomes " 12.3".
                                player_map.put(position, String.format(" %.1f", position_data.getDouble("points")));
                                // Rank 8 or better gives both cells of the position the first
                                // colour and rank 24 or worse the second; ranks 9 to 23 get no
                                // colour key.
                                if (position_data.getInt("rank") <= 8) {
                                    player_map.put(position+"RankCOLOR", "#448345");
                                    player_map.put(position+"COLOR", "#448345");
                                } else if (position_data.getInt("rank") >= 24) {
                                    player_map.put(position+"RankCOLOR", "#b94a48");
                                    player_map.put(position+"COLOR", "#b94a48");
                                }
                            }
                            players.add(player_map);
                        }
                    }

                    //Sort Alphabetically onload by team name
                    sort_key = "player_name";

                    // UI work runs only while the fragment is attached: the rows are sorted by
                    // team name, the width is set and the dialog is closed.
                    if (getActivity() != null) getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            doSort();

                            updateListViewWidth();

                            if (load_dialog != null && load_dialog.isShowing()) {
                                load_dialog.dismiss();
                            }
                        }
                    });
                } catch (JSONException e) {
                    // A malformed team entry ends parsing; teams added before it stay in players
                    // and the dialog is closed.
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

            @Override
            public void onDownloadFailed(String message) {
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
        });
        network.download();
    }

    /**
     * Same width rule as the data columns: ten 75 dp columns at density 3.0 give 2250 px.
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
}
