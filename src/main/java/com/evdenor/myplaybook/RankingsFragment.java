/*
 * players is the master list that subclasses fill and that doSort reorders in place. reloadAdapter
 * then copies players into shown, and both adapters read only shown. As a result the name list and
 * the data list always have the same rows in the same order, and a tap on either list maps to the
 * same player. Every header button carries a column number as its tag and goes through the single
 * listener that picks sort_key. The options dialog edits availability or scoringType and then
 * calls the loadAfterOptionsFilter hook. loadRankingsUI must run before printPositionBtns,
 * reloadAdapter or the dialog, because those use the views it stores.
 */
package com.evdenor.myplaybook;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evdenor.myplaybook.databinding.RankingsFragmentLayoutBinding;
import com.evdenor.myplaybook.databinding.RankingsOptionsDialogLayoutBinding;
import com.evdenor.myplaybook.databinding.RankingsRowDataBinding;
import com.evdenor.myplaybook.databinding.RankingsRowPlayerBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

/**
 * Base of the More tab's tables (layout rankings_fragment_layout): position buttons, an options
 * dialog (availability filter, scoring), and a table of a name column (adapter) beside data
 * columns (data_adapter), both over players and sorted by sort_key. A subclass inflates view,
 * sets curPos and positions, calls loadRankingsUI, and fills players.
 */
public abstract class RankingsFragment extends BaseFragment {
    /**
     * An index into AVAILABILITY is the value stored in availability and the status that
     * NameAdapter shows. An index into SCORING is a scoringType value.
     */
    private static final String[] AVAILABILITY = {"Available", "Taken", "My Team"};
    private static final String[] SCORING = {"Standard", "PPR", "Half PPR"};

    /**
     * default_sort is the direction a newly chosen sort column starts in (true means descending).
     * hideOwnership here only hides the availability filter in the dialog, because each adapter
     * has its own flag.
     */
    public boolean default_sort, showScoring, showScoringOptions, isRankings, hideOwnership;
    public boolean showOptions = true;

    public RelativeLayout view;
    public String curPos;
    public String[] positions;
    public View.OnClickListener position_listener, listener;
    public LinearLayout position_ll;
    public TextView player_rank_tv;
    public Button rank_btn, name_btn;
    public ListView name_list_view, data_list_view;
    public float screenDensity;

    public NameAdapter adapter = new NameAdapter();
    public DataAdapter data_adapter = new DataAdapter();

    public ArrayList<HashMap<String, String>> players = new ArrayList<>();
    /** The rows the lists show: players as of the last reloadAdapter (players is filled off the UI thread). */
    ArrayList<HashMap<String, String>> shown = new ArrayList<>();
    /**
     * While sort_key is empty, no row has a value for it, so every comparison returns 0.
     * Collections.sort is stable, so the order stays unchanged.
     */
    public String sort_key = "";
    public boolean sort_descending;
    /** 0 free agents, 1 taken by other teams, 2 on the user's team. */
    public ArrayList<Integer> availability = new ArrayList<>(Arrays.asList(0, 1, 2));
    /** 0 standard, 1 PPR, 2 half PPR. */
    public int scoringType;

    /** Finds the table's views in view and wires the lists, the header buttons and the options button. */
    public void loadRankingsUI() {
        RankingsFragmentLayoutBinding binding = RankingsFragmentLayoutBinding.bind(view);
        // Column widths are given in dp and multiplied by this density, so 60 dp at density 2.0
        // gives 120 px.
        screenDensity = getResources().getDisplayMetrics().density;
        // The league's PPR status becomes the initial index into SCORING, so it must be 0, 1 or 2.
        scoringType = teamData.getPprStatus();
        position_ll = binding.positionLl;
        player_rank_tv = binding.playerRankTv;
        rank_btn = binding.rankBtn;
        name_btn = binding.nameBtn;
        name_list_view = binding.nameListView;
        data_list_view = binding.dataListView;
        name_list_view.setAdapter(adapter);
        data_list_view.setAdapter(data_adapter);

        // A tap on a row opens that player's card.
        name_list_view.setOnItemClickListener((parent, row, position, id) -> {
            // Opens the player card only when the host is NewMainActivity; any other host does
            // nothing.
            if (getActivity() instanceof NewMainActivity)
                ((NewMainActivity) getActivity()).displayPlayerCard(shown.get(position).get("player_id"));
        });
        // Both lists share one click handler, because position n refers to the same row of shown
        // in each list.
        data_list_view.setOnItemClickListener(name_list_view.getOnItemClickListener());

        // Header tags: 0 rank, 1 name, n >= 2 data_adapter.fields[n - 2].
        listener = v -> {
            int column = Integer.parseInt(v.getTag().toString());
            String field = column < 2 ? null : data_adapter.fields[column - 2];
            // A data column sorts only if field_can_sort maps its field to true, and a missing
            // entry counts as not sortable. Rank and name can always sort.
            if (field != null && !Boolean.TRUE.equals(data_adapter.field_can_sort.get(field))) return;
            String key = column == 0 ? "rank_val" : column == 1 ? "player_name" : data_adapter.field_map.get(field);
            // Tapping the current column again flips the direction. Tapping a new column starts at
            // default_sort, so with default_sort false two taps on rank give ascending and then
            // descending.
            if (key.equals(sort_key)) {
                sort_descending = !sort_descending;
            } else {
                sort_key = key;
                sort_descending = default_sort;
            }
            doSort();
        };
        // The lambdas read listener when clicked, so these buttons follow any listener assigned
        // later.
        rank_btn.setOnClickListener(v -> listener.onClick(v));
        name_btn.setOnClickListener(v -> listener.onClick(v));

        binding.optionsBtn.setVisibility(showOptions ? View.VISIBLE : View.GONE);
        binding.optionsBtn.setOnClickListener(v -> showOptionsDialog());
    }

    /** One button per position, tagged with its index; curPos's is shown selected. */
    public void printPositionBtns() {
        // The row is rebuilt from scratch on each call. Both the container and the button carry
        // the index tag, so position_listener can read it from the clicked button.
        position_ll.removeAllViews();
        for (int i = 0; i < positions.length; i++) {
            boolean selected = positions[i].equals(curPos);
            RelativeLayout container = new RelativeLayout(getContext());
            container.setTag("" + i);
            container.setBackgroundResource(selected ? R.drawable.top_button_selected : R.drawable.top_button_not_selected);
            Button button = new Button(getContext());
            button.setText(positions[i]);
            button.setTag("" + i);
            button.setBackgroundColor(Color.TRANSPARENT);
            button.setTextColor(selected ? Color.BLACK : Color.parseColor("#949494"));
            button.setOnClickListener(position_listener);
            container.addView(button);
            position_ll.addView(container);
        }
    }

    public void doSort() {
        // The sort is stable, so rows that compare equal keep the order they had before.
        Collections.sort(players, new PlayerComparator());
        reloadAdapter();
    }

    /** Rebuilds the data column headers and redraws both lists. */
    public void reloadAdapter() {
        // The column headers must be the first child of the data list's parent.
        LinearLayout headers = (LinearLayout) ((ViewGroup) data_list_view.getParent()).getChildAt(0);
        headers.removeAllViews();
        for (int i = 0; i < data_adapter.fields.length; i++) {
            Button header = new Button(getContext());
            header.setText(data_adapter.field_headers.get(data_adapter.fields[i]));
            // The tag is offset by 2 so the listener maps it back to this field: header 0 gets tag
            // "2", which selects fields[0].
            header.setTag("" + (i + 2));
            header.setBackgroundColor(Color.TRANSPARENT);
            header.setOnClickListener(listener);
            headers.addView(header, new LinearLayout.LayoutParams((int) (data_adapter.widths[i] * screenDensity), ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Taking a copy means later changes to players do not reach the lists until the next
        // reload.
        shown = new ArrayList<>(players);
        adapter.notifyDataSetChanged();
        data_adapter.notifyDataSetChanged();
    }

    /** Called when the options dialog changed the availability filter or the scoring. */
    public void loadAfterOptionsFilter() {
    }

    public void loadPlayers() {
    }

    public abstract void updateListViewWidth();

    /** The availability filter shows only for a signed-in user in a real league; the scoring only where showScoringOptions. */
    void showOptionsDialog() {
        RankingsOptionsDialogLayoutBinding options = RankingsOptionsDialogLayoutBinding.inflate(getLayoutInflater());
        // The availability filter is offered only when hideOwnership is false, the user is logged
        // in and the league is not a dummy league.
        boolean filter = !hideOwnership && userRepo.isUserLoggedInBlocking() && !teamData.current_league.isDummyLeague;
        options.availabilityHolder.setVisibility(filter ? View.VISIBLE : View.GONE);
        options.optionsHolder.setVisibility(isRankings ? View.VISIBLE : View.GONE);
        options.scoringHolder.setVisibility(showScoringOptions ? View.VISIBLE : View.GONE);
        // Lists the chosen filters in index order; for example, availability [0, 2] shows
        // "Available, My Team".
        StringBuilder chosen = new StringBuilder();
        for (int i = 0; i < AVAILABILITY.length; i++)
            if (availability.contains(i)) chosen.append(chosen.length() > 0 ? ", " : "").append(AVAILABILITY[i]);
        options.rankingsAvailabilityTv.setText(chosen);
        options.rankingsScoringOptionsTv.setText(SCORING[scoringType]);
        AlertDialog dialog = new AlertDialog.Builder(requireActivity()).setTitle("Options")
                .setView(options.getRoot()).setPositiveButton("Done", null).create();
        // Closes the options dialog before opening the picker. The boxes edit only the local
        // checked array, so cancelling keeps the old availability.
        options.rankingsAvailabilityBtn.setOnClickListener(v -> {
            dialog.dismiss();
            boolean[] checked = new boolean[AVAILABILITY.length];
            for (int i = 0; i < checked.length; i++) checked[i] = availability.contains(i);
            new AlertDialog.Builder(requireActivity()).setTitle("Availability")
                    .setMultiChoiceItems(AVAILABILITY, checked, (d, which, isChecked) -> checked[which] = isChecked)
                    .setPositiveButton("Done", (d, which) -> {
                        availability.clear();
                        // Rebuilds availability in index order from the ticked boxes. It can end
                        // up empty, and what an empty filter shows is left to
                        // loadAfterOptionsFilter.
                        for (int i = 0; i < checked.length; i++) if (checked[i]) availability.add(i);
                        loadAfterOptionsFilter();
                    }).show();
        });
        options.rankingsScoringOptionsBtn.setOnClickListener(v -> {
            dialog.dismiss();
            new AlertDialog.Builder(requireActivity()).setTitle("Scoring")
                    .setSingleChoiceItems(SCORING, scoringType, (d, which) -> {
                        scoringType = which;
                        d.dismiss();
                        loadAfterOptionsFilter();
                    }).show();
        });
        dialog.show();
    }

    /** Orders players by sort_key: numbers by value, other text alphabetically; rows without it last. */
    public class PlayerComparator implements Comparator<HashMap<String, String>> {
        @Override
        public int compare(HashMap<String, String> x, HashMap<String, String> y) {
            String a = x.get(sort_key), b = y.get(sort_key);
            // A row missing the key sorts last. This check returns before the direction is
            // applied, so such rows stay last when descending too.
            if (a == null || b == null) return a == null ? (b == null ? 0 : 1) : -1;
            int order;
            try {
                // When both values parse as numbers, they compare by value, so "9" comes before
                // "10". If either value fails to parse, as "-" does, the two compare as
                // case-insensitive text.
                order = Double.compare(Double.parseDouble(a.trim()), Double.parseDouble(b.trim()));
            } catch (NumberFormatException e) {
                order = a.compareToIgnoreCase(b);
            }
            return sort_descending ? -order : order;
        }
    }

    /** The name column: rank, name, team and position, and the player's availability in the league. */
    public class NameAdapter extends BaseAdapter {
        public boolean hideRank, hideBottomRow, hideOwnership;

        @Override
        public int getCount() {
            return shown.size();
        }

        @Override
        public Object getItem(int position) {
            return shown.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            RankingsRowPlayerBinding row = RankingsRowPlayerBinding.inflate(getLayoutInflater(), parent, false);
            HashMap<String, String> player = shown.get(position);
            // The rank column is 56 dp wide, or an 8 dp spacer when hideRank is set.
            row.ecrTv.getLayoutParams().width = (int) ((hideRank ? 8 : 56) * screenDensity);
            row.ecrTv.setText(hideRank || player.get("rank_val") == null ? "" : player.get("rank_val"));
            row.playerNameTv.setText(player.get("player_name"));
            row.teamTv.setText(player.get("team_id") + " - " + player.get("position_id"));
            row.teamTv.setVisibility(hideBottomRow ? View.GONE : View.VISIBLE);
            // Every row must carry a player_id that parses as an int.
            int id = Integer.parseInt(player.get("player_id"));
            // A dummy league shows no status. Taken is checked before owned, so an id found in
            // both shows "Taken".
            String status = teamData.current_league.isDummyLeague ? "" : teamData.current_league.taken.contains(id)
                    ? AVAILABILITY[1] : teamData.current_league.owned.contains(id) ? AVAILABILITY[2] : AVAILABILITY[0];
            row.statusTv.setText(status);
            row.statusTv.setVisibility(hideOwnership || hideBottomRow ? View.GONE : View.VISIBLE);
            return row.getRoot();
        }
    }

    /** The data columns: for each of fields, the row's value under field_map[field] in a cell widths[i] dp wide. */
    public class DataAdapter extends BaseAdapter {
        /**
         * fields and widths are parallel arrays, so widths needs an entry for every field. With
         * the empty defaults, rows have no data cells.
         */
        public String[] fields = new String[0];
        public int[] widths = new int[0];
        public HashMap<String, String> field_map = new HashMap<>();
        public HashMap<String, String> field_headers = new HashMap<>();
        public HashMap<String, Boolean> field_can_sort = new HashMap<>();
        public boolean hideOwnership;

        @Override
        public int getCount() {
            return shown.size();
        }

        @Override
        public Object getItem(int position) {
            return shown.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            RankingsRowDataBinding row = RankingsRowDataBinding.inflate(getLayoutInflater(), parent, false);
            HashMap<String, String> player = shown.get(position);
            for (int i = 0; i < fields.length; i++) {
                String key = field_map.get(fields[i]);
                TextView cell = new TextView(getContext());
                cell.setGravity(Gravity.CENTER);
                // A missing value shows as "-". A "<key>COLOR" entry in the row, such as
                // "#FF0000", sets that cell's text colour.
                cell.setText(player.get(key) == null ? "-" : player.get(key));
                if (player.get(key + "COLOR") != null) cell.setTextColor(Color.parseColor(player.get(key + "COLOR")));
                row.holder.addView(cell, new LinearLayout.LayoutParams((int) (widths[i] * screenDensity), ViewGroup.LayoutParams.MATCH_PARENT));
            }
            return row.getRoot();
        }
    }
}
