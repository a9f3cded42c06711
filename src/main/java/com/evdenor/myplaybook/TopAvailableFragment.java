/*
 * Shows, for the user's current league, the best-ranked players nobody owns or has taken, with up
 * to five per position under a header row for each position. onCreateView inflates the layout once
 * and, for a logged-in user in a non-dummy league, calls updateData to fill the adapter from Realm
 * and then getNews to fetch news for those players. Every outcome of that request ends in load,
 * which on the UI thread builds the two side columns with printScroller and refreshes the adapter.
 * The adapter's mData, colors and player_news are shared by all three steps, and printScroller
 * reads them in the order updateData wrote them. As the list scrolls, getScroll's cached row
 * heights give an offset that is copied onto both side columns so they stay level with the list
 * rows.
 */
package com.evdenor.myplaybook;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evdenor.myplaybook.Feed.FeedFragment;
import com.evdenor.myplaybook.RealmObjects.Player;
import com.evdenor.myplaybook.activities.MainActivity;
import com.evdenor.myplaybook.adapters.TopAvailableListAdapter;
import com.evdenor.myplaybook.customobjects.NewsItem;
import com.evdenor.myplaybook.ui.PassThroughScrollView;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Dictionary;
import java.util.HashMap;
import java.util.Hashtable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TopAvailableFragment extends BaseFragment {
    protected TopAvailableListAdapter adapter;
    private RelativeLayout view;
    public FeedFragment.FragmentLoadListener mCallback;
    RelativeLayout no_team_rl;
    protected LinearLayout player_name_ll;
    LinearLayout all_ll;

    RelativeLayout side_back, side_back_shadow;
    /**
     * Pixels per dp, used to turn the dp sizes in printScroller into pixels; it stays 1 until
     * onCreateView reads the display metrics.
     */
    float screenDensity = 1f;
    protected ListView dashboard_list_view;
    PassThroughScrollView side_scroller;
    HorizontalScrollView horizontal_scrollview;
    ScrollView all_scroller;

    /**
     * Last measured pixel height of each list row, keyed by adapter position, kept so getScroll
     * can count rows that have scrolled off the top.
     */
    private Dictionary<Integer, Integer> listViewItemHeights = new Hashtable<Integer, Integer>();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception
        try {
            mCallback = (FeedFragment.FragmentLoadListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnNeedStoryLoadListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated view is cached in the field, so later calls skip all setup and return the
        // same view, and updateData and getNews run only on the first inflation.
        if (view == null) {
            // Inflate the layout for this fragment
            view = (RelativeLayout) inflater.inflate(
                    R.layout.top_available_fragment_layout, container, false);
            super.onCreateView(inflater, container, savedInstanceState);

            // A week of 0 is treated as week 1 before it is passed to
            // Helpers.updateAllPlayerGames.
            int week = Helpers.getWeek(getActivity());
            if (week == 0)
                week = 1;

            dashboard_list_view = (ListView) view
                    .findViewById(R.id.dashboard_list_view);
            dashboard_list_view.setDivider(null);
            horizontal_scrollview = (HorizontalScrollView) view.findViewById(R.id.horizontal_scrollview);

            adapter = new TopAvailableListAdapter(getActivity(), teamData);
            dashboard_list_view.setAdapter(adapter);

            all_scroller = (ScrollView) view
                    .findViewById(R.id.all_scroller);

            all_ll = (LinearLayout) view.findViewById(R.id.all_ll);

            side_scroller = (PassThroughScrollView) view
                    .findViewById(R.id.side_scroller);

            side_back = (RelativeLayout) view.findViewById(R.id.side_back);
            side_back_shadow = (RelativeLayout) view.findViewById(R.id.side_back_shadow);

            side_scroller.setVerticalScrollBarEnabled(false);

            player_name_ll = (LinearLayout) view.findViewById(R.id.player_name_ll);

            // get screen density
            WindowManager wm = (WindowManager) getActivity().getSystemService(
                    Context.WINDOW_SERVICE);
            DisplayMetrics displaymetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(displaymetrics);
            screenDensity = displaymetrics.density;

            side_back.setVisibility(View.INVISIBLE);
            side_back_shadow.setVisibility(View.INVISIBLE);

            no_team_rl = (RelativeLayout) view.findViewById(R.id.no_team_rl);

            dashboard_list_view
                    .setOnScrollListener(new AbsListView.OnScrollListener() {

                        @Override
                        public void onScrollStateChanged(AbsListView view,
                                                         int scrollState) {
                        }

                        @Override
                        public void onScroll(AbsListView view,
                                             int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                            // The player-name column and the "ALL" column are separate layouts
                            // beside the list, so each list scroll moves both to the list's pixel
                            // offset to keep their rows aligned with the list rows.
                            int scroll = getScroll();
                            player_name_ll.scrollTo(0, scroll);
                            all_ll.scrollTo(0, scroll);
                        }
                    });

            side_back.setVisibility(View.VISIBLE);
            side_back_shadow.setVisibility(View.VISIBLE);
            // Only a logged-in user in a league that is not a dummy gets data; otherwise the
            // no-team panel with its import button is shown instead.
            if (userRepo.isUserLoggedInBlocking() && !teamData.current_league.isDummyLeague) {
                Helpers.updateAllPlayerGames(week, teamData);

                updateData();
                getNews();
            } else {
                RelativeLayout no_team_rl = (RelativeLayout) view.findViewById(R.id.no_team_rl);
                no_team_rl.setVisibility(View.VISIBLE);

                Button import_btn = (Button) view.findViewById(R.id.team_import_btn);
                import_btn.setOnClickListener(
                        new View.OnClickListener() {
                            public void onClick(View v) {
                                // Import needs a login; when the user is logged out and the host
                                // is MainActivity, a login prompt is shown instead, and with any
                                // other host the tap does nothing.
                                if (userRepo.isUserLoggedInBlocking())
                                    mCallback.launchImport();
                                else {
                                    if (getActivity() instanceof MainActivity) {
                                        ((MainActivity)getActivity()).doLogin("Please login to import a team.");
                                    }
                                }
                            }
                        }
                );
            }
        }


        return view;
    }

    public void updateData() {
        // Runs only while the fragment has not loaded; load sets the flag, so once news has
        // finished, later calls add no duplicate rows to the adapter.
        if (!getHasLoaded()) {

            Helpers.getWeek(getActivity());
            // The ranking field follows the league's scoring: PPR status 1 uses pprECR, 2 uses
            // halfECR, and any other value uses standardECR.
            String field = "standardECR";
            if (getTeamData().getPprStatus() == 1)
                field = "pprECR";
            else if (getTeamData().getPprStatus() == 2)
                field = "halfECR";
            // Only players with a positive rank in the chosen field are read, so unranked players
            // never reach the list.
            RealmResults<Player> players = Realm.getDefaultInstance().where(Player.class)
                    .greaterThan(field+".ecr_position", 0)
                    .findAll();
            // The Realm results are copied into a plain list so Collections.sort can reorder them
            // in memory.
            ArrayList<Player> arrayList = new ArrayList<Player>();
            for (Player player : players) {
                arrayList.add(player);
            }

            Collections.sort(arrayList, new PlayerComparator());

            // IDP leagues add the DL, LB and DB groups; in other leagues those groups may still be
            // built below, but they are never added to the adapter.
            String[] positions = new String[] {"QB", "RB", "WR", "TE", "K", "DST"};
            if (getTeamData().current_league.isIDP)
                positions = new String[] {"QB", "RB", "WR", "TE", "K", "DST", "DL", "LB", "DB"};
            HashMap<String, ArrayList<Player>> playersByPosition = new HashMap<String, ArrayList<Player>>();

            for (Player player : arrayList) {
                // Players on the user's own roster or already taken in the league are skipped,
                // which leaves only free agents.
                if (getTeamData().current_league.owned.contains(player.getPlayer_id()) || getTeamData().current_league.taken.contains(player.getPlayer_id()))
                    continue;
                // Defensive positions are merged into groups: DE and DT count as DL, and S and CB
                // count as DB. Any other id is kept as it is.
                String position = player.getPosition_id();
                if (position.equals("DE") || position.equals("DT"))
                    position = "DL";
                else if (position.equals("S") || position.equals("CB"))
                    position = "DB";

                // The first player of a position starts its group, and each later one is added
                // only while the group holds fewer than five. Because the list is already sorted
                // by rank, each group keeps its five best-ranked available players.
                if (playersByPosition.get(position) != null) {
                    if (playersByPosition.get(position).size() < 5)
                        playersByPosition.get(position).add(player);
                } else {
                    ArrayList<Player> players1 = new ArrayList<Player>();
                    players1.add(player);
                    playersByPosition.put(position, players1);
                }
            }

            // Groups are emitted in the fixed order of positions, not the map's order; each one is
            // a header row followed by its players, and positions with no available player get no
            // header.
            for (String position : positions) {
                if (playersByPosition.get(position) != null) {
                    Player pos = new Player();
                    pos.setPosition_id(position);
                    pos.setPlayer_id(0); // a zero id marks a position header row
                    adapter.addItem(pos);
                    int count = 0;
                    for (Player player : playersByPosition.get(position)) {
                        adapter.addItem(player);

                        // Row colors alternate within each position, counting from zero: the
                        // first, third and fifth players get #F7F7F7, the others #FFFFFF. They are
                        // keyed by player id as a string for printScroller to read.
                        if (count % 2 == 0)
                            adapter.colors.put(
                                    player.getPlayer_id() + "",
                                    "#F7F7F7");
                        else
                            adapter.colors.put(
                                    player.getPlayer_id() + "",
                                    "#FFFFFF");
                        count++;
                    }
                }
            }

            dashboard_list_view
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        public void onItemClick(AdapterView<?> parent, View view,
                                                int position, long id) {
                            adapter.mData.get(position).getPlayer_id();
                        }
                    });
        }


    }

    /**
     * Called from the network callback, so it checks the activity here and again inside the
     * Runnable, since the fragment can be detached between posting and running.
     */
    public void load() {
        Activity activity = getActivity();
        if (activity == null)
            return;
        activity.runOnUiThread(
                new Runnable() {
                    public void run() {
                        if (getActivity() == null)
                            return;
                        if (getPDialog() != null && getPDialog().isShowing()) {
                            getPDialog().dismiss();
                        }

                        // The side columns are rebuilt from adapter.mData before the adapter is
                        // refreshed. After this, hasLoaded is set, which stops updateData from
                        // adding rows again.
                        printScroller();
                        adapter
                                .tableUpdated();

                        setHasLoaded(true);
                    }
                }
        );
    }

    /**
     * Rebuilds the two side columns so they match adapter.mData row by row: player_name_ll gets
     * the header or the player row, and all_ll gets a matching button or spacer at the same
     * height.
     */
    public void printScroller() {
        // remove any previous views

        player_name_ll.removeAllViews();
        all_ll.removeAllViews();

        // Rows with player id 0 are the position headers that updateData inserted; all others are
        // real players.
        for (Player player : adapter.mData) {
            if (player.getPlayer_id() == 0) {
                // position names
                LinearLayout player_scroll_ll = new LinearLayout(getActivity());
                LinearLayout.LayoutParams playerNameLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                player_scroll_ll.setLayoutParams(playerNameLayout);
                player_scroll_ll.setOrientation(LinearLayout.VERTICAL);
                player_name_ll.addView(player_scroll_ll);

                // The inflated header shows the position name; the empty vertical LinearLayout
                // added just before it takes no space because it has no children.
                View v = getActivity().getLayoutInflater().inflate(R.layout.top_available_header_row, player_name_ll, false);

                player_name_ll.addView(v);

                TextView position = (TextView) v.findViewById(R.id.position_tv);
                position.setText(player.getPosition_id());

                // The header's matching entry in all_ll is a 23dp "ALL >" button followed by a
                // 32dp empty spacer.
                Button all_btn = new Button(getActivity());
                all_btn.setBackgroundColor(Color.TRANSPARENT);
                all_btn.setPadding(0, 0, (int) (6 * screenDensity), 0);
                all_btn.setTextColor(Color.parseColor("#83bcfc"));
                all_btn.setTextSize(12f);
                all_btn.setText("ALL >");
                all_btn.setTypeface(null, Typeface.BOLD);
                all_btn.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                LinearLayout.LayoutParams allBtnParam = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, (int) (23 * screenDensity));
                all_btn.setLayoutParams(allBtnParam);
                all_ll.addView(all_btn);


                RelativeLayout empty = new RelativeLayout(getActivity());
                LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        (int) (32 * screenDensity));
                empty.setLayoutParams(params3);
                all_ll.addView(empty);
            } else {
                RelativeLayout player_row_rl = new RelativeLayout(getActivity());
                // The all_ll spacer height is the 57dp row plus the divider height, so it covers
                // both the player row and the divider that player_name_ll adds after it.
                LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        (int) (57 * screenDensity) + ((int) (50 * screenDensity) - (int) (49 * screenDensity)));
                player_row_rl.setLayoutParams(layout);
                all_ll.addView(player_row_rl);

                RelativeLayout divider = new RelativeLayout(getActivity());
                divider.setBackgroundColor(Color.parseColor("#33D2D2D2"));
                // The divider height is the rounding difference between 50dp and 49dp, which is
                // about one dp: at density 2 it is 100 - 98 = 2 px, and at density 1.5 it is 75 -
                // 73 = 2 px.
                RelativeLayout.LayoutParams divider_params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        (int) (50 * screenDensity) - (int) (49 * screenDensity));
                divider.setLayoutParams(divider_params);

                RelativeLayout player_scroll_rl = new RelativeLayout(getActivity());
                LinearLayout.LayoutParams mDayLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        (int) (57 * screenDensity));
                mDayLayout.setMargins(0, 0, 0, (int) (0 * screenDensity));
                player_scroll_rl.setLayoutParams(mDayLayout);

                // The name and position text sit 59dp from the left, which leaves room for the
                // 59dp-wide rank text placed at the row's left edge.
                LinearLayout player_scroll_ll = new LinearLayout(getActivity());
                RelativeLayout.LayoutParams playerNameLayout = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                playerNameLayout.addRule(RelativeLayout.CENTER_VERTICAL);
                playerNameLayout.setMargins((int) (59 * screenDensity), 0, 0, 0);
                player_scroll_ll.setLayoutParams(playerNameLayout);
                player_scroll_ll.setOrientation(LinearLayout.VERTICAL);
                player_scroll_rl.addView(player_scroll_ll);

                // Colors come from updateData; a player without an entry defaults to white.
                String c = adapter.colors.get(player.getPlayer_id() + "");
                if (c == null)
                    c = "#ffffff";

                player_scroll_rl.setBackgroundColor(Color.parseColor(c));

                TextView ecr_tv = new TextView(getActivity());
                RelativeLayout.LayoutParams position_name_tv_layout = new RelativeLayout.LayoutParams(
                        (int) (59 * screenDensity),
                        RelativeLayout.LayoutParams.MATCH_PARENT);
                ecr_tv.setLayoutParams(position_name_tv_layout);
                ecr_tv.setGravity(Gravity.CENTER);

                ecr_tv.setText(player.getPlayer_name());
                ecr_tv.setTextColor(Color.parseColor("#000000"));
                ecr_tv.setTextSize(13f);
                ecr_tv.setTypeface(null, Typeface.BOLD);
                player_scroll_rl.addView(ecr_tv);
                // The rank text first holds the name and is then overwritten with the ECR position
                // for this league, or "-" when Helpers returns 0.
                int ecr_position = Helpers.getECRPosition(player, teamData);
                if (ecr_position == 0) // don't have one
                    ecr_tv.setText("-");
                else
                    ecr_tv.setText(ecr_position + "");

                TextView name = new TextView(getActivity());
                name.setText(player.getPlayer_name());
                name.setTextColor(Color.parseColor("#212121"));
                name.setTextSize(13f);
                name.setTypeface(null, Typeface.BOLD);
                player_scroll_ll.addView(name);

                TextView position_name_tv = new TextView(getActivity());
                position_name_tv.setText(player.getPosition_id());
                position_name_tv.setTextColor(Color.parseColor("#212121"));
                position_name_tv.setTextSize(13f);
                player_scroll_ll.addView(position_name_tv);

                // When the player has a status entry, it is appended to the position text in red,
                // so "WR" with status "Q" becomes "WR - Q" with the Q in red.
                if (getTeamData().player_status.get(player.getPlayer_id() + "") != null) {
                    position_name_tv.setText(Html.fromHtml(position_name_tv.getText() + " - <font color=\"#ff0000\">" + getTeamData().player_status.get(player.getPlayer_id() + "") + "</font>"));
                }
                // The divider goes directly below each player row, which is why the all_ll spacer
                // includes its height.
                player_name_ll.addView(player_scroll_rl);
                player_name_ll.addView(divider);


            }
        }
    }

    public void getNews() {
        setPDialog(Helpers.showLoadingIndidcator(getActivity(), "Loading Player Data"));

        // The ids of every adapter row, header rows included, are joined with colons, so a QB
        // header followed by players 123 and 456 gives "&players=0:123:456".
        String url_param = "&players=";
        for (int i = 0; i < adapter.mData.size(); i++) {
            if (i == 0) {
                url_param = url_param + adapter.mData.get(i).getPlayer_id();
            } else {
                url_param = url_param + ":" + adapter.mData.get(i).getPlayer_id();
            }
        }

        // Success, a JSON error and a failed download all end in load, so the loading dialog is
        // always dismissed and the columns are always built, with or without news.
        FPNetwork fpn = new FPNetwork(FPNetwork.PartnersServer,
                "api/v1/news.php?sport=nfl&days="+Helpers.getNewsDays(getActivity())+"&" + url_param, new FPNetwork.NetworkCallbackInterface() {
            @Override
            public void onDownloadFinished(JSONObject result) {
                try {
                    JSONArray news = result.getJSONArray("news");
                    for (int i = 0; i < news.length(); i++) {
                        JSONObject news_item = news.getJSONObject(i);
                        NewsItem newsItem = new NewsItem(news_item);
                        // Only the first news item returned for each player is kept; later items
                        // for the same player id are ignored.
                        if (!adapter.player_news.containsKey(newsItem.player_id))
                            adapter.player_news.put(newsItem.player_id, newsItem);
                    }

                    load();
                } catch (JSONException e) {
                    load();
                }
            }

            @Override
            public void onDownloadFailed(String reason) {
                load();
            }
        });
        fpn.download();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /*
     * Vertical scroll offset of the list view, summing the known heights of
     * the rows above the first visible one
     */
    private int getScroll() {
        // Returns 0 when the list has no child views yet.
        View v = dashboard_list_view.getChildAt(0);
        int top = 0;
        if (v != null) {
            // The first visible row's top is zero or negative once it is partly scrolled off, so
            // negating it gives how far into that row the list has moved.
            top = -v.getTop();
            // Records the heights of all visible rows so later calls can count them once they
            // scroll off the top.
            for (int j = 0; j < dashboard_list_view.getChildCount(); ++j) {
                listViewItemHeights.put(dashboard_list_view.getFirstVisiblePosition() + j, dashboard_list_view.getChildAt(j).getHeight());
            }
            // Adds the cached heights of every position above the first visible one, and positions
            // never measured add nothing. For example, with first visible position 2, cached
            // heights of 40 and 57, and a child top of -10, the result is 10 + 40 + 57 = 107.
            for (int i = 0; i < dashboard_list_view.getFirstVisiblePosition(); i++) {
                if (listViewItemHeights.get(i) != null) // (this is a sanity check)
                    top += listViewItemHeights.get(i); // add all heights of the views that are gone
            }
        }
        return top;
    }

    /**
     * Orders players by ascending ECR position for the current league, so the best-ranked come
     * first; ties return 0, and since Collections.sort is stable, tied players keep their query
     * order.
     */
    public class PlayerComparator implements Comparator<Player> {
        @Override
        public int compare(Player o1, Player o2) {
            int o1ecr = Helpers.getECRPosition(o1, teamData);
            int o2ecr = Helpers.getECRPosition(o2, teamData);

            if (o1ecr < o2ecr)
                return -1;
            if (o1ecr > o2ecr)
                return 1;
            else
                return 0;
        }
    }

    /**
     * Refreshes the adapter on the UI thread without rebuilding the side columns, so it shows
     * changes to the adapter's existing rows only.
     */
    public void reloadAdapter() {
        getActivity().runOnUiThread(
                new Runnable() {
                    public void run() {
                        adapter.tableUpdated();
                    }
                }
        );

    }

}
