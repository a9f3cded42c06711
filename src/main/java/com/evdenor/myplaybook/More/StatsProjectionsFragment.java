/*
 * Shows a per-position table of either weekly projections or last season's stats, chosen by the
 * "isProjections" argument, reusing the rankings screen from the parent class. Each time the
 * position changes, updateDataFields defines the columns and int_vals for the current position.
 * The data then comes either from a fresh download, when the stored fetch time for that position
 * and week is more than 24 hours old, or straight from Realm through loadPlayers.
 * downloadProjections writes the server JSON into Stat objects attached to Player records in one
 * Realm transaction. It stores a fetch time in SharedPreferences only on success, then rebuilds
 * the table on the UI thread.
 */
package com.evdenor.myplaybook.More;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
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
import com.evdenor.myplaybook.RealmObjects.Stat;

import io.realm.Realm;
import io.realm.RealmResults;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StatsProjectionsFragment extends RankingsFragment {

    /**
     * Starts as true but is always overwritten from the fragment arguments in onCreateView.
     */
    boolean isProjections = true;
    /**
     * Stat field names shown as whole numbers in loadPlayers; any other Stat field is shown with
     * one decimal. It is set by updateDataFields and must be set before loadPlayers runs.
     */
    String[] int_vals;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        default_sort = true;
        // The fragment needs an arguments Bundle. A missing "isProjections" key reads as false,
        // which means stats mode.
        isProjections = getArguments().getBoolean("isProjections");

        // Scoring options are offered only in projections mode, the only mode whose tables carry
        // the FPTS column.
        showScoring = false;
        if (isProjections)
            showScoringOptions = true;
        else
            showScoringOptions = false;
        isRankings = false;
        view = (RelativeLayout) inflater.inflate(R.layout.rankings_fragment_layout, container, false);

        // curPos must be set before updateDataFields, which branches on it, and before
        // getDifference, whose preference key includes it.
        curPos = "QB";
        positions = new String[]{"QB", "RB", "WR", "TE", "K"};

        loadRankingsUI();
        // updateDataFields writes into data_adapter, so it runs after the rankings UI is loaded.
        // It also fills int_vals before the first loadPlayers.
        updateDataFields();

        // Each position button's tag holds its index into positions as a string. Tapping the
        // position already shown does nothing.
        position_listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = Integer.parseInt(v.getTag().toString());
                String new_pos = positions[index];
                if (new_pos.equals(curPos))
                    return;

                // Restyles every button: the tapped one gets the selected background and black
                // text, and the rest get the unselected background and grey text.
                for (int i = 0; i < positions.length; i++) {
                    String q = positions[i];
                    RelativeLayout pos_button = (RelativeLayout) position_ll.findViewWithTag("" + i);
                    if (q.equals(new_pos)) {
                        pos_button.setBackgroundResource(R.drawable.top_button_selected);
                        ((Button) pos_button.getChildAt(0)).setTextColor(Color.BLACK);
                    } else {
                        pos_button.setBackgroundResource(R.drawable.top_button_not_selected);
                        ((Button) pos_button.getChildAt(0)).setTextColor(Color.parseColor("#949494"));
                    }
                }
                curPos = new_pos;

                // When the cached projections are stale, downloadProjections calls
                // updateDataFields and loadPlayers itself once it finishes or fails. Otherwise the
                // table is rebuilt from Realm right away.
                if (isProjections) {
                    if (getDifference() > 24) {
                        downloadProjections();
                    } else {
                        updateDataFields();
                        loadPlayers();
                    }
                } else {
                    updateDataFields();
                    loadPlayers();
                }


            }
        };

        printPositionBtns();

        // Sizes the data list from the column widths that updateDataFields just set.
        updateListViewWidth();

        // The rank column shrinks to 8 dp and its label is blanked, because this table shows no
        // rank.
        RelativeLayout rl = (RelativeLayout) view.findViewById(R.id.player_rank_rl);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rl.getLayoutParams();
        params.width = (int) (8 * screenDensity);
        player_rank_tv.setText("");

        rank_btn.setVisibility(View.GONE);
        adapter.hideRank = true;

        // The shadow is moved left by 48 dp and the name list is narrowed by the same 48 dp.
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) view.findViewById(R.id.shadow_rl).getLayoutParams();
        rlp.leftMargin -= (int) (screenDensity * 48);
        rlp = (RelativeLayout.LayoutParams) name_list_view.getLayoutParams();
        rlp.width -= (int) (screenDensity * 48);

        // Unlike the click listener, this first check does not test isProjections, so stats mode
        // also triggers a download when the QB timestamp is stale.
        if (getDifference() > 24) {
            downloadProjections();
        } else {
            loadPlayers();
        }

        return view;
    }

    /**
     * Returns the whole hours since the last successful download for curPos in the stored week.
     * With no stored time, old_time is 0 and the result is hours since the epoch, which always
     * exceeds 24.
     */
    public long getDifference(){
        SharedPreferences prefs = getActivity().getSharedPreferences(
                "MyPreferences", Context.MODE_PRIVATE);

        int curWeek = prefs.getInt("week", 0);
        // The key combines position and week, for example "proj_positionQB5", so each position and
        // week is refreshed on its own.
        long old_time = prefs.getLong("proj_position" + curPos + curWeek, 0);
        Calendar c = Calendar.getInstance();
        long cur_time = c.getTimeInMillis();

        // Integer division truncates. For example, 24 h 59 min gives 24, which is not > 24, so a
        // refresh happens only after 25 full hours.
        long diff = (cur_time - old_time) / (60 * 60 * 1000);
        return diff;
    }

    @Override
    public void loadAfterOptionsFilter() {
        // Restores the full position list and redraws the buttons, then reloads from Realm without
        // downloading and without rebuilding the columns.
        positions = new String[]{"QB", "RB", "WR", "TE", "K"};
        printPositionBtns();
        loadPlayers();
    }

    public void updateListViewWidth() {
        // Adds up each column's dp width converted to pixels, truncating per column. For example,
        // ten QB projection columns of 75 dp at density 2.0 give 10 × 150 = 1500 px.
        int width = 0;
        for (int j = 0; j < data_adapter.widths.length; j++) {
            width += (int) (data_adapter.widths[j] * screenDensity);
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) data_list_view.getLayoutParams();
        params.width = width;
        data_list_view.setLayoutParams(params);
    }

    public void updateDataFields() {


        // In projections mode, TDs, interceptions and fumbles are shown with one decimal. Stats
        // mode adds them to the whole-number list.
        int_vals = new String[]{"pass_att", "pass_cmp", "pass_yds", "rush_att", "rush_yds", "rec_yds", "rec_rec"};
        if (!isProjections) {
            int_vals = new String[]{"pass_att", "pass_cmp", "pass_yds", "rush_att", "rush_yds", "rec_yds", "rec_rec", "rec_tds", "rush_tds", "pass_tds", "pass_ints",
                    "fumbles"};
        }
        // Each branch sets the default sort, the column labels, one 75 dp width per label, the
        // label-to-key map and the header and sortability maps. Projections mode leads with FPTS
        // and sorts by projected_points. Stats mode drops FPTS and sorts by a yardage stat, or by
        // fg for kickers.
        if (curPos.equals("QB")) {
            sort_key = "projected_points";
            sort_descending = true;
            data_adapter.fields = new String[]{"FPTS", "Pass Cmp", "Pass Att", "Pass Yds", "Pass TDs", "Ints", "Rush Att", "Rush Yds", "Rush TDs", "FL"};
            data_adapter.widths = new int[]{75, 75, 75, 75, 75, 75, 75, 75, 75, 75};
            if (!isProjections) {
                sort_key = "pass_yds";
                sort_descending = true;
                data_adapter.fields = new String[]{"Pass Cmp", "Pass Att", "Pass Yds", "Pass TDs", "Ints", "Rush Att", "Rush Yds", "Rush TDs", "FL"};
                data_adapter.widths = new int[]{75, 75, 75, 75, 75, 75, 75, 75, 75};
            }
            // Maps each column label to a key of the player_info maps that loadPlayers builds,
            // which are Stat field names plus projected_points.
            data_adapter.field_map = new HashMap<String, String>();
            data_adapter.field_map.put("Pass Att", "pass_att");
            data_adapter.field_map.put("Pass Cmp", "pass_cmp");
            data_adapter.field_map.put("Pass Yds", "pass_yds");
            data_adapter.field_map.put("Pass TDs", "pass_tds");
            data_adapter.field_map.put("Ints", "pass_ints");
            data_adapter.field_map.put("Rush Att", "rush_att");
            data_adapter.field_map.put("Rush Yds", "rush_yds");
            data_adapter.field_map.put("Rush TDs", "rush_tds");
            data_adapter.field_map.put("FL", "fumbles");
            // FPTS reads projected_points, which loadPlayers fills from the standard, PPR or
            // half-point total according to scoringType.
            data_adapter.field_map.put("FPTS", "projected_points");

            // Each header's text is simply the label itself.
            data_adapter.field_headers = new HashMap<String, String>();
            for (String m : data_adapter.fields)
                data_adapter.field_headers.put(m, m);
            // The QB branch lists sortability explicitly. Every other branch marks each shown
            // label sortable in a loop.
            data_adapter.field_can_sort = new HashMap<String, Boolean>();
            data_adapter.field_can_sort.put("Pass Att", true);
            data_adapter.field_can_sort.put("Pass Cmp", true);
            data_adapter.field_can_sort.put("Pass Yds", true);
            data_adapter.field_can_sort.put("Pass TDs", true);
            data_adapter.field_can_sort.put("Ints", true);
            data_adapter.field_can_sort.put("Rush Att", true);
            data_adapter.field_can_sort.put("Rush Yds", true);
            data_adapter.field_can_sort.put("Rush TDs", true);
            data_adapter.field_can_sort.put("FL", true);
            data_adapter.field_can_sort.put("FPTS", true);
        } else if (curPos.equals("RB")) {
            sort_key = "projected_points";
            sort_descending = true;
            data_adapter.fields = new String[]{"FPTS", "Rush Att", "Rush Yds", "Rush TDs", "Rec", "Rec Yds", "Rec TDs", "FL"};
            data_adapter.widths = new int[]{75, 75, 75, 75, 75, 75, 75, 75};
            if (!isProjections) {
                sort_key = "rush_yds";
                // In stats mode sort_descending keeps the true set just above.
                data_adapter.fields = new String[]{"Rush Att", "Rush Yds", "Rush TDs", "Rec", "Rec Yds", "Rec TDs", "FL"};
                data_adapter.widths = new int[]{75, 75, 75, 75, 75, 75, 75};
            }
            data_adapter.field_map = new HashMap<String, String>();
            data_adapter.field_map.put("Rush Att", "rush_att");
            data_adapter.field_map.put("Rush Yds", "rush_yds");
            data_adapter.field_map.put("Rush TDs", "rush_tds");
            data_adapter.field_map.put("Rec", "rec_rec");
            data_adapter.field_map.put("Rec Yds", "rec_yds");
            data_adapter.field_map.put("Rec TDs", "rec_tds");
            data_adapter.field_map.put("FL", "fumbles");
            data_adapter.field_map.put("FPTS", "projected_points");

            data_adapter.field_headers = new HashMap<String, String>();
            data_adapter.field_can_sort = new HashMap<String, Boolean>();
            for (String m : data_adapter.fields) {
                data_adapter.field_headers.put(m, m);
                data_adapter.field_can_sort.put(m, true);
            }
        } else if (curPos.equals("WR")) {
            sort_key = "projected_points";
            sort_descending = true;
            data_adapter.fields = new String[]{"FPTS", "Rec", "Rec Yds", "Rec TDs", "Rush Att", "Rush Yds", "Rush TDs", "FL"};
            data_adapter.widths = new int[]{75, 75, 75, 75, 75, 75, 75, 75};
            if (!isProjections) {
                sort_key = "rec_yds";
                data_adapter.fields = new String[]{"Rec", "Rec Yds", "Rec TDs", "Rush Att", "Rush Yds", "Rush TDs", "FL"};
                data_adapter.widths = new int[]{75, 75, 75, 75, 75, 75, 75};
            }

            data_adapter.field_map = new HashMap<String, String>();
            data_adapter.field_map.put("Rush Att", "rush_att");
            data_adapter.field_map.put("Rush Yds", "rush_yds");
            data_adapter.field_map.put("Rush TDs", "rush_tds");
            data_adapter.field_map.put("Rec", "rec_rec");
            data_adapter.field_map.put("Rec Yds", "rec_yds");
            data_adapter.field_map.put("Rec TDs", "rec_tds");
            data_adapter.field_map.put("FL", "fumbles");
            data_adapter.field_map.put("FPTS", "projected_points");

            data_adapter.field_headers = new HashMap<String, String>();
            data_adapter.field_can_sort = new HashMap<String, Boolean>();
            for (String m : data_adapter.fields) {
                data_adapter.field_headers.put(m, m);
                data_adapter.field_can_sort.put(m, true);
            }
        } else if (curPos.equals("TE")) {
            sort_key = "projected_points";
            sort_descending = true;
            data_adapter.fields = new String[]{"FPTS", "Rec", "Rec Yds", "Rec TDs", "FL"};
            data_adapter.widths = new int[]{75, 75, 75, 75, 75};
            if (!isProjections) {
                sort_key = "rec_yds";
                data_adapter.fields = new String[]{"Rec", "Rec Yds", "Rec TDs", "FL"};
                data_adapter.widths = new int[]{75, 75, 75, 75};
            }
            data_adapter.field_map = new HashMap<String, String>();
            data_adapter.field_map.put("Rec", "rec_rec");
            data_adapter.field_map.put("Rec Yds", "rec_yds");
            data_adapter.field_map.put("Rec TDs", "rec_tds");
            data_adapter.field_map.put("FL", "fumbles");
            data_adapter.field_map.put("FPTS", "projected_points");

            data_adapter.field_headers = new HashMap<String, String>();
            data_adapter.field_can_sort = new HashMap<String, Boolean>();
            for (String m : data_adapter.fields) {
                data_adapter.field_headers.put(m, m);
                data_adapter.field_can_sort.put(m, true);
            }
        } else if (curPos.equals("K")) {
            sort_key = "projected_points";
            sort_descending = true;
            data_adapter.fields = new String[]{"FPTS", "FG", "FGA", "XPT"};
            data_adapter.widths = new int[]{75, 75, 75, 75};

            if (!isProjections) {
                // Kicker stats sort by field goals made, still descending.
                sort_key = "fg";
                sort_descending = true;
                data_adapter.fields = new String[]{"FG", "FGA", "XPT"};
                data_adapter.widths = new int[]{75, 75, 75};
            }

            data_adapter.field_map = new HashMap<String, String>();
            data_adapter.field_map.put("FG", "fg");
            data_adapter.field_map.put("FGA", "fga");
            data_adapter.field_map.put("XPT", "xpt");
            data_adapter.field_map.put("FPTS", "projected_points");

            data_adapter.field_headers = new HashMap<String, String>();
            data_adapter.field_can_sort = new HashMap<String, Boolean>();
            for (String m : data_adapter.fields) {
                data_adapter.field_headers.put(m, m);
                data_adapter.field_can_sort.put(m, true);
            }
        }
    }


    public void downloadProjections() {

        // The loading dialog stays up until one of the callbacks dismisses it on the UI thread.
        setPDialog(Helpers.showLoadingIndidcator(getActivity(), "Loading Player Projections"));
        SharedPreferences prefs = getActivity().getSharedPreferences(
                "MyPreferences", Context.MODE_PRIVATE);

        int curWeek = prefs.getInt("week", 0);

        // The request carries the current season, the stored week and curPos, so one call fetches
        // a single position.
        FPNetwork fp_network = new FPNetwork(FPNetwork.PartnersServer,
                "api/v1/nfl-projections.php?api_key=YOUR_API_KEY&year=" + Helpers.getSeason(getContext()) + "&week=" + curWeek + "&position=" + curPos,
                new FPNetwork.NetworkCallbackInterface() {
                    @Override
                    public void onDownloadFinished(JSONObject result) {
                        // Every public field of Stat becomes a JSON key to read and a value to
                        // store, so a field added to Stat is picked up without other changes here.
                        ArrayList<String> field_names = new ArrayList<>();
                        for (Field field : Stat.class.getFields()) {
                            field_names.add(field.getName());
                        }

                        JSONArray players;
                        Realm realm = null;
                        boolean parsed = false;

                        try {
                            players = result.getJSONArray("players");
                            // This clear commits in its own transaction. If a later JSONException
                            // occurs, only the new data is rolled back, and this position is left
                            // with no projections.
                            clearPlayerProjections(curPos);
                            realm = Realm.getDefaultInstance();
                            realm.beginTransaction();

                            for (int i = 0; i < players.length(); i++) {
                                JSONObject player_json = players.getJSONObject(i);

                                // Entries without an id or a stats object are skipped, as are ids
                                // with no matching local Player.
                                if (!player_json.has("fpid") || !player_json.has("stats"))
                                    continue;
                                Player player = Helpers.getPlayer(player_json.getInt("fpid"), realm);

                                if (player == null)
                                    continue;
                                // Removes the previous Stat object before a new one is attached,
                                // so the old one is not left behind in Realm.
                                if (player.getProjections() != null)
                                    player.getProjections().deleteFromRealm();

                                player.setProjected_points(0);
                                player.setProjected_points_ppr(0);
                                player.setProjected_points_half(0);

                                JSONObject projections = player_json.getJSONObject("stats");
                                Stat new_projection = realm.createObject(Stat.class);

                                if (projections.has("points_ppr"))
                                    player.setProjected_points_ppr(projections.getDouble("points_ppr"));
                                else
                                    player.setProjected_points_ppr(0);
                                if (projections.has("points_half"))
                                    player.setProjected_points_half(projections.getDouble("points_half"));
                                else
                                    player.setProjected_points_half(0);
                                // For QB and K, the standard points overwrite the PPR and
                                // half-point values, so all three scoring types show the same
                                // number.
                                if (projections.has("points")) {
                                    player.setProjected_points(projections.getDouble("points"));
                                    if (player.getPosition_id().equals("QB") || player.getPosition_id().equals("K")){
                                        player.setProjected_points_ppr(player.getProjected_points());
                                        player.setProjected_points_half(player.getProjected_points());
                                    }
                                } else
                                    player.setProjected_points(0);

                                // Every Stat field gets either the JSON value or 0, so no value
                                // from an earlier download survives.
                                for (String field : field_names) {
                                    if (projections.has(field)) {
                                        new_projection.updateDouble(field, projections.getDouble(field));
                                    } else {
                                        new_projection.updateDouble(field, 0);
                                    }
                                }

                                player.setProjections(new_projection);
                            }

                            realm.commitTransaction();
                            // parsed becomes true only after the commit, and it controls whether
                            // the fetch time is recorded.
                            parsed = true;

                        } catch (JSONException e) {
                            if (realm != null && realm.isInTransaction())
                                realm.cancelTransaction();
                        } finally {
                            if (realm != null)
                                realm.close();
                        }
                        // If the fragment is no longer attached, the method returns early: no
                        // timestamp is written and no UI update is made.
                        final Activity activity = getActivity();
                        if (activity == null)
                            return;
                        SharedPreferences prefs = activity.getSharedPreferences(
                                "MyPreferences", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        int curWeek = prefs.getInt("week", 0);
                        // The time is stored only on success, so a failed parse leaves the data
                        // stale and the next visit downloads again.
                        if (parsed)
                            editor.putLong("proj_position" + curPos + curWeek, new Date().getTime());
                        editor.commit();
                        // The table and dialog are touched only on the UI thread.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                updateDataFields();
                                loadPlayers();
                                getPDialog().dismiss();
                            }
                        });

                    }

                    @Override
                    public void onDownloadFailed(String error) {
                        // On failure, the table is rebuilt from whatever is already in Realm. No
                        // timestamp is written, so the next check retries the download.
                        Activity activity = getActivity();
                        if (activity == null)
                            return;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                updateDataFields();
                                loadPlayers();
                                getPDialog().dismiss();
                            }
                        });
                    }
                }
        );
        fp_network.download();
    }

    public void clearPlayerProjections(String pos) {
        Realm realm = Realm.getDefaultInstance();

        // The query uses the same filter as loadPlayers: the position, plus an ecr_position above
        // 0 under the current ranking path. Only the players the table can list are cleared.
        RealmResults<Player> players = realm.where(Player.class).equalTo("position_id", pos).greaterThan(Helpers.getRankingString(teamData) + ".ecr_position", 0).findAll();
        realm.beginTransaction();
        for (Player player : players) {
            if (player.getProjections() != null)
                player.getProjections().deleteFromRealm();
            // All three point totals are zeroed along with the deleted Stat, so cleared players
            // show 0.0 FPTS.
            player.setProjected_points(0);
            player.setProjected_points_ppr(0);
            player.setProjected_points_half(0);
        }
        realm.commitTransaction();
        realm.close();
    }

    @Override
    public void loadPlayers() {

        if (players != null)
            players.clear();

        // Builds a new list of string maps, one per row, which doSort orders and the adapters
        // display.
        players = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        RealmResults<Player> players_db = realm.where(Player.class).equalTo("position_id", curPos).greaterThan(Helpers.getRankingString(teamData) + ".ecr_position", 0).findAll();

        ArrayList<String> field_names = new ArrayList<>();
        for (Field field : Stat.class.getFields()) {
            field_names.add(field.getName());
        }

        // Availability filtering applies only to a logged-in user in a real league. Selecting all
        // three codes 0, 1 and 2 turns it off, since nothing would be excluded.
        boolean filtered_availability = userRepo.isUserLoggedInBlocking() && !teamData.current_league.isDummyLeague;
        if (availability.contains(0) && availability.contains(1) && availability.contains(2))
            filtered_availability = false;

        for (Player p : players_db) {

            if (filtered_availability) {
                // A player in neither list gets code 0, one in owned gets 2, and one in taken gets
                // 1. Taken is checked second, so it wins when a player is in both lists.
                int player_avail = 0;
                if (teamData.current_league.owned.contains(p.getPlayer_id()))
                    player_avail = 2;
                if (teamData.current_league.taken.contains(p.getPlayer_id()))
                    player_avail = 1;
                if (!availability.contains(player_avail))
                    continue;
            }

            HashMap<String, String> player_info = new HashMap<String, String>();
            player_info.put("player_name", p.getPlayer_name());
            player_info.put("reverse_name", p.getReverse_name());
            player_info.put("player_id", p.getPlayer_id() + "");
            // Players with team "FA" are dropped here, before the row is added.
            if (p.getTeam_id().equals("FA"))
                continue;
            player_info.put("team_id", p.getTeam_id());
            player_info.put("position_id", p.getPosition_id());

            List int_vals_list = Arrays.asList(int_vals);

            // scoringType 0, 1 and 2 choose the standard, PPR and half-point totals. For example,
            // 12.345 becomes "12.3". Any other value leaves projected_points out of the row.
            if (scoringType == 0)
                player_info.put("projected_points", String.format("%.1f", p.getProjected_points()));
            else if (scoringType == 1)
                player_info.put("projected_points", String.format("%.1f", p.getProjected_points_ppr()));
            else if (scoringType == 2)
                player_info.put("projected_points", String.format("%.1f", p.getProjected_points_half()));


            Stat orig_proj = p.getProjections();
            // Stats mode shows the player's last-year Stat in place of the downloaded projections.
            if (!isProjections) {
                orig_proj = p.getLastYearStats();
            }

            // Whole-number fields are truncated, not rounded: pass_yds 287.6 shows "287", while
            // another field holding 1.84 shows "1.8". A player with no Stat gets "-" in every
            // field.
            for (String field : field_names) {
                if (orig_proj != null) {
                    double stat = orig_proj.getDouble(field);
                    if (int_vals_list.contains(field))
                        player_info.put(field, "" + (int)stat);
                    else
                        player_info.put(field, String.format("%.1f", stat));
                } else
                    player_info.put(field, "-");
            }

            players.add(player_info);
        }
        // The Realm can be closed here because the rows hold only copied strings, not live Realm
        // objects.
        realm.close();
        // Sorts by the current sort_key, then resizes the list to the current columns.
        doSort();
        updateListViewWidth();

    }

}
