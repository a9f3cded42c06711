/*
 * Builds a roster schedule grid: a fixed column of player names beside one column per week, from
 * the current week through week 17, showing each player's opponent, kick-off time and matchup
 * colour. onCreateView binds the layout, reads the screen density and shows a loading dialog. One
 * second later loadWeeks flattens the inherited teamData players into mData, inserting a
 * placeholder Player with id 0 at each change of position as a section header, and assigns
 * alternating row colours in colors. printScroller then draws the name column and printWeeks draws
 * the week columns, calling printWeek for each cell. All three walk mData in the same order with
 * the same row heights, so rows line up across columns.
 */
package com.evdenor.myplaybook;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdenor.myplaybook.Feed.FeedFragment;
import com.evdenor.myplaybook.RealmObjects.Game;
import com.evdenor.myplaybook.RealmObjects.Player;
import com.evdenor.myplaybook.ui.PassThroughScrollView;
import com.evdenor.myplaybook.ui.SimpleArcLoader.SimpleArcDialog;

import java.util.ArrayList;
import java.util.Dictionary;
import java.util.HashMap;
import java.util.Hashtable;

public class MyTeamScheduleFragment extends BaseFragment {
    RelativeLayout dashboard_list_view_rl;
    Button dw_btn;
    View.OnClickListener listener;
    HorizontalScrollView horizontal_scrollview;
    LinearLayout player_week_ll;
    LinearLayout player_name_ll;
    LinearLayout week_ll;
    PassThroughScrollView side_scroller;
    RelativeLayout side_back_shadow;
    RelativeLayout side_back;
    RelativeLayout error_rl;
    TextView error_tv;
    TextView error_team_tv;
    SimpleArcDialog pDialog;
    public FeedFragment.FragmentLoadListener mCallback;
    /**
     * Pixels per dp; stays 1.0 until onCreateView reads the display metrics, and every size in the
     * builders is multiplied by it.
     */
    float screenDensity = 1.0f;
    /**
     * Rows in display order: a header placeholder with player id 0 followed by that position's
     * players; cleared and refilled by loadWeeks.
     */
    public ArrayList<Player> mData = new ArrayList<Player>();
    /**
     * Row background per player, keyed by the player id as a decimal string, holding hex colours
     * for Color.parseColor.
     */
    public HashMap<String, String> colors = new HashMap<String, String>();
    private Dictionary<Integer, Integer> listViewItemHeights = new Hashtable<Integer, Integer>();
    /**
     * Root of the inflated layout; printWeeks looks up the week header strip through it, so it
     * must be set before loadWeeks runs.
     */
    private RelativeLayout view;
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

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        view = (RelativeLayout) inflater.inflate(
                R.layout.my_team_schedule_fragment_layout, container, false);
        super.onCreateView(inflater, container, savedInstanceState);
        dashboard_list_view_rl = (RelativeLayout) view.findViewById(R.id.dashboard_list_view_rl);
        week_ll = (LinearLayout) view.findViewById(R.id.week_ll);
        horizontal_scrollview = (HorizontalScrollView) view.findViewById(R.id.horizontal_scrollview);
        TeamData.getInstance();
        side_scroller = (PassThroughScrollView) view.findViewById(R.id.side_scroller);
        side_back = (RelativeLayout) view.findViewById(R.id.side_back);
        side_back_shadow = view.findViewById(R.id.side_back_shadow);
        side_scroller.setVerticalScrollBarEnabled(false);
        player_name_ll = (LinearLayout) view.findViewById(R.id.player_name_ll);
        player_week_ll = (LinearLayout) view.findViewById(R.id.player_week_ll);
        // Density converts the dp constants used by the builders into pixels, e.g. a 57 dp row is
        // 114 px at density 2.0.
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);
        screenDensity = metrics.density;
        // The dialog stays up until loadWeeks dismisses it after both grids are drawn.
        pDialog = Helpers.showLoadingIndidcator(getActivity(), "Loading Schedule");
        // The Handler is created on the main thread, so the Runnable runs there after 1000 ms; by
        // then the fragment may be detached, which the null check catches before loadWeeks uses
        // getActivity().
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (getActivity() == null) {
                    return;
                }

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    loadWeeks();
                    }
                });

            }
        }, 1000);

        // One listener is shared by every row button; each button's tag carries its row index.
        listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        };
        return view;
    }


    public void loadWeeks() {
        int week = Helpers.getWeek(getActivity());
        // A week of 0 from Helpers.getWeek is treated as week 1, so the week columns start at 1.
        if (week == 0) {
            week = 1;
        }

        String last_position = "";
        int myCount = 0;
        mData.clear();
        // A header is inserted on every change of position id, so players must arrive grouped by
        // position, or a position gets several headers. Example: QB, QB, RB gives mData = [QB
        // header, QB1, QB2, RB header, RB1].
        for (Player curPlayer : teamData.getPlayers()) {
            if (!curPlayer.getPosition_id().equals(last_position)) {
                last_position = curPlayer.getPosition_id();
                Player emptyPlayer = new Player();
                emptyPlayer.setPosition_id(last_position);
                emptyPlayer.setPlayer_id(0);
                mData.add(emptyPlayer);
                // Resetting the count per section makes each section's first player #F7F7F7; in
                // the example QB1 and RB1 get #F7F7F7 and QB2 gets #FFFFFF.
                myCount = 0;
            }
            mData.add(curPlayer);
            if (myCount % 2 == 0) {
                colors.put("" + curPlayer.getPlayer_id(), "#F7F7F7");
            } else {
                colors.put("" + curPlayer.getPlayer_id(), "#FFFFFF");
            }
            myCount++;
        }
        printScroller();
        printWeeks(week);
        // hasLoaded is set only after both grids are built, and then the dialog closes.
        hasLoaded = true;
        pDialog.dismiss();
    }


    public void printWeeks(int week) {
        // Builds first a 151 dp column of blank rows under the name column, then one 110 dp column
        // per week, and finally widens the content so the horizontal scroller can reach every
        // week.
        LinearLayout week_ll = (LinearLayout) view.findViewById(R.id.week_ll);
        int widthPer = (int)(110 * screenDensity);
        int totalWidth = 0;
        LinearLayout newll = new LinearLayout(getActivity());
        newll.setOrientation(LinearLayout.VERTICAL);
        // 151 dp matches a name row in printScroller: 142 dp plus its 9 dp left margin.
        newll.setLayoutParams(new LinearLayout.LayoutParams((int) (151 * screenDensity), LinearLayout.LayoutParams.WRAP_CONTENT));
        int counter = 0;
        for (Player curPlayer : mData) {
            if (curPlayer.getPlayer_id() == 0) {
                LinearLayout position_ll = new LinearLayout(getActivity());
                position_ll.setLayoutParams(new LinearLayout.LayoutParams((int) (151 * screenDensity), (int) (23 * screenDensity)));
                position_ll.setOrientation(LinearLayout.HORIZONTAL);
                newll.addView(position_ll);
                RelativeLayout dashboard_item_rl2 = new RelativeLayout(getActivity());
                dashboard_item_rl2.setBackgroundColor(Color.parseColor("#33D2D2D2"));
                // The divider height is the difference of two truncated pixel values, about 1 dp:
                // 1 px at density 1.0, 2 px at 2.0 (100 − 98) and 2 px at 1.5 (75 − 73).
                dashboard_item_rl2.setLayoutParams(new RelativeLayout.LayoutParams((int) (151 * screenDensity), (int) (50 * screenDensity) - (int)(49 * screenDensity)));
                newll.addView(dashboard_item_rl2);
                counter++;
            } else {
                RelativeLayout dashboard_item_rl = new RelativeLayout(getActivity());
                dashboard_item_rl.setBackgroundColor(Color.parseColor("#000000"));
                dashboard_item_rl.setLayoutParams(new LinearLayout.LayoutParams((int) (151 * screenDensity), (int) (57 * screenDensity)));

                // Rows whose player id is missing from colors fall back to white.
                if (colors.get(""+curPlayer.getPlayer_id()) != null) {
                    dashboard_item_rl.setBackgroundColor(Color.parseColor(colors.get(""+curPlayer.getPlayer_id())));
                } else {
                    dashboard_item_rl.setBackgroundColor(Color.parseColor("#ffffff"));
                }

                Button clickButton = new Button(getActivity());
                clickButton.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                // counter counts header rows as well as player rows, so a tag is the row's index
                // in mData, e.g. "1" for the first player under the first header.
                clickButton.setTag(counter+"");
                clickButton.setBackgroundColor(Color.TRANSPARENT);
                clickButton.setOnClickListener(listener);
                dashboard_item_rl.addView(clickButton);
                newll.addView(dashboard_item_rl);

                RelativeLayout dashboard_item_rl2 = new RelativeLayout(getActivity());
                dashboard_item_rl2.setBackgroundColor(Color.parseColor("#33D2D2D2"));
                dashboard_item_rl2.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (50 * screenDensity) - (int)(49 * screenDensity)));
                newll.addView(dashboard_item_rl2);
                counter++;

            }
        }
        player_week_ll.addView(newll);
        // Inclusive loop: week 15 yields weeks 15, 16 and 17; a week above 17 yields no week
        // columns and only the 151 dp spacer.
        for (int i = week; i <= 17; i++) {
            totalWidth += widthPer;
            TextView textView = new TextView(getActivity());
            textView.setLayoutParams(new LinearLayout.LayoutParams(widthPer, LinearLayout.LayoutParams.MATCH_PARENT));
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.parseColor("#949494"));
            textView.setTextSize(13);
            textView.setText("Week " + i);
            week_ll.addView(textView);

            LinearLayout newll_1 = new LinearLayout(getActivity());
            newll_1.setOrientation(LinearLayout.VERTICAL);
            newll_1.setLayoutParams(new LinearLayout.LayoutParams(widthPer, LinearLayout.LayoutParams.WRAP_CONTENT));

            // counter restarts for each column so the same row carries the same tag in every week.
            counter = 0;
            for (Player curPlayer : mData) {
                if (curPlayer.getPlayer_id() == 0) {
                    LinearLayout position_ll = new LinearLayout(getActivity());
                    position_ll.setLayoutParams(new LinearLayout.LayoutParams(widthPer, (int) (23 * screenDensity)));
                    position_ll.setOrientation(LinearLayout.HORIZONTAL);
                    newll_1.addView(position_ll);
                    RelativeLayout dashboard_item_rl2 = new RelativeLayout(getActivity());
                    dashboard_item_rl2.setBackgroundColor(Color.parseColor("#33D2D2D2"));
                    dashboard_item_rl2.setLayoutParams(new RelativeLayout.LayoutParams(widthPer, (int) (50 * screenDensity) - (int)(49 * screenDensity)));
                    newll_1.addView(dashboard_item_rl2);
                    counter++;
                } else {
                    RelativeLayout dashboard_item_rl = new RelativeLayout(getActivity());
                    dashboard_item_rl.setBackgroundColor(Color.parseColor("#000000"));
                    dashboard_item_rl.setLayoutParams(new LinearLayout.LayoutParams(widthPer, (int) (57 * screenDensity)));
                    String mykey = ""+curPlayer.getPlayer_id();
                    if (colors.get(mykey) != null) {
                        dashboard_item_rl.setBackgroundColor(Color.parseColor(colors.get(mykey)));
                    } else {
                        dashboard_item_rl.setBackgroundColor(Color.parseColor("#ffffff"));
                    }
                    // Fills the cell's opponent and time before the transparent button is layered
                    // over it.
                    printWeek(dashboard_item_rl, i, curPlayer);

                    Button clickButton = new Button(getActivity());
                    clickButton.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                    clickButton.setTag(counter+"");
                    clickButton.setBackgroundColor(Color.TRANSPARENT);
                    clickButton.setOnClickListener(listener);
                    dashboard_item_rl.addView(clickButton);
                    newll_1.addView(dashboard_item_rl);

                    RelativeLayout dashboard_item_rl2 = new RelativeLayout(getActivity());
                    dashboard_item_rl2.setBackgroundColor(Color.parseColor("#33D2D2D2"));
                    dashboard_item_rl2.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (50 * screenDensity) - (int)(49 * screenDensity)));
                    newll_1.addView(dashboard_item_rl2);
                    counter++;
                }
            }
            player_week_ll.addView(newll_1);
        }
        // Content width is all week columns plus the spacer; with week 15 at density 2.0 that is 3
        // × 220 + 302 = 962 px. The cast requires the container's layout params to be FrameLayout
        // params.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) dashboard_list_view_rl.getLayoutParams();
        params.width = totalWidth+(int) (151*screenDensity);
        dashboard_list_view_rl.setLayoutParams(params);
    }


    public void printScroller() {
        // Removing old views first lets a second call redraw the names without duplicating them.
        player_name_ll.removeAllViews();
        for (Player curPlayer : mData) {
            String mykey = ""+curPlayer.getPlayer_id();
            if (curPlayer.getPlayer_id() == 0) {
                LinearLayout position_ll = new LinearLayout(getActivity());
                position_ll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) (23 * screenDensity)));
                position_ll.setOrientation(LinearLayout.HORIZONTAL);
                player_name_ll.addView(position_ll);

                TextView textView = new TextView(getActivity());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) (23 * screenDensity));
                // Header rows show the position id in bold blue, inset 9 dp to line up with the
                // player rows below.
                params.setMargins((int) (9 * screenDensity), 0, 0, 0);
                textView.setLayoutParams(params);
                textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                textView.setText(curPlayer.getPosition_id());
                textView.setTextColor(Color.parseColor("#0070F0"));
                textView.setTextSize(12);
                textView.setTypeface(null, Typeface.BOLD);
                position_ll.addView(textView);

                RelativeLayout rl = new RelativeLayout(getActivity());
                rl.setBackgroundColor(Color.parseColor("#33D2D2D2"));
                rl.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (50 * screenDensity) - (int)(49 * screenDensity)));
                player_name_ll.addView(rl);
            } else {
                RelativeLayout dashboard_item_rl = new RelativeLayout(getActivity());
                // Player rows are 142 dp wide plus a 9 dp left margin, 151 dp in all like the
                // spacer column in printWeeks, and 57 dp high like the week cells.
                LinearLayout.LayoutParams dashboard_item_rl_params = new LinearLayout.LayoutParams((int) (142 * screenDensity), (int) (57 * screenDensity));
                dashboard_item_rl_params.setMargins((int) (9 * screenDensity), 0, 0, 0);
                dashboard_item_rl.setLayoutParams(dashboard_item_rl_params);

                LinearLayout player_info_ll = new LinearLayout(getActivity());
                RelativeLayout.LayoutParams player_info_ll_params = new RelativeLayout.LayoutParams(((int) (142 * screenDensity)), LinearLayout.LayoutParams.WRAP_CONTENT);
                player_info_ll_params.addRule(RelativeLayout.CENTER_VERTICAL);
                player_info_ll.setLayoutParams(player_info_ll_params);
                player_info_ll.setOrientation(LinearLayout.VERTICAL);
                dashboard_item_rl.addView(player_info_ll);
                if (colors.get(mykey) != null) {
                    dashboard_item_rl.setBackgroundColor(Color.parseColor(colors.get(mykey)));
                } else {
                    dashboard_item_rl.setBackgroundColor(Color.parseColor("#ffffff"));
                }

                TextView player_name_tv = new TextView(getActivity());
                player_name_tv.setText(curPlayer.getPlayer_name());
                player_name_tv.setTextColor(Color.parseColor("#212121"));
                player_name_tv.setTextSize(13);
                player_name_tv.setTypeface(null, Typeface.BOLD);
                player_info_ll.addView(player_name_tv);

                TextView position_team_tv = new TextView(getActivity());
                // Second line reads the position id, a dash and the team id.
                position_team_tv.setText(curPlayer.getPosition_id() + " - " + curPlayer.getTeam_id());
                position_team_tv.setTextColor(Color.parseColor("#212121"));
                position_team_tv.setTextSize(13);
                player_info_ll.addView(position_team_tv);

                player_name_ll.addView(dashboard_item_rl);

                RelativeLayout rl = new RelativeLayout(getActivity());
                rl.setBackgroundColor(Color.parseColor("#33D2D2D2"));
                rl.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (50 * screenDensity) - (int)(49 * screenDensity)));
                player_name_ll.addView(rl);
            }
        }
        // The side panel and its shadow are shown only once the names are in place.
        side_back.setVisibility(View.VISIBLE);
        side_back_shadow.setVisibility(View.VISIBLE);
    }

    public void printWeek(RelativeLayout dashboard_item_rl, int i, Player curPlayer) {
        // Adds two centred lines to the cell, opponent with home/away marker and kick-off time; a
        // team with no game that week shows BYE instead.
        LinearLayout player_info_ll_1 = new LinearLayout(getActivity());
        player_info_ll_1.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout.LayoutParams player_info_params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        player_info_params.addRule(RelativeLayout.CENTER_VERTICAL);
        player_info_ll_1.setLayoutParams(player_info_params);
        dashboard_item_rl.addView(player_info_ll_1);

        TextView opp = new TextView(getActivity());
        opp.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        opp.setGravity(Gravity.CENTER);
        opp.setTextColor(Color.parseColor("#333333"));
        opp.setTypeface(null, Typeface.BOLD);
        opp.setTextSize(13);
        player_info_ll_1.addView(opp);

        TextView time = new TextView(getActivity());
        time.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        time.setGravity(Gravity.CENTER);
        time.setTextColor(Color.parseColor("#666666"));
        time.setTextSize(13);
        player_info_ll_1.addView(time);


        // Games are looked up by the player's team id joined with the week number, so each team
        // has at most one game per week in this map.
        if (teamData.playerGames.get(curPlayer.getTeam_id() + i) != null) {
            Game currentGame = teamData.playerGames.get(curPlayer.getTeam_id() + i);
            String location = currentGame.getLocation();
            String gameteam = currentGame.getOpponent();
            // The game is stored from the other team's side, so flip it to this player's team
            if (gameteam.equals(curPlayer.getTeam_id())) {
                gameteam = currentGame.getTeam_id();
                // Flipping also swaps the marker: "at" becomes "vs." and anything else becomes
                // "at". Example: stored team A, opponent B, location "at"; a B player sees "vs. A"
                // and an A player sees "@ B".
                if (location.equals("at")) {
                    location = "vs.";
                } else {
                    location = "at";
                }
            }
            // Only "at" is shortened; "vs." and other values are shown unchanged.
            if (location.equals("at")) {
                location = "@";
            }
            // Kick-off is in seconds and Date takes milliseconds; multiplying by a long literal
            // keeps the product in long arithmetic, where an int product would overflow past
            // 2,147,483 seconds.
            java.util.Date netDate = (new java.util.Date(currentGame.getKick_off()*1000l));
            opp.setText(location + " " + gameteam);
            DateFormat df = new DateFormat();
            // The pattern gives weekday, hour with AM/PM marker and time zone in the device's
            // zone, e.g. "Sun 1PM EST", which becomes "Sun 1pm EST".
            time.setText((df.format("EEE ha zzz", netDate).toString()).replace("AM","am").replace("PM","pm"));

            if (teamData.teamRankings.get(gameteam) != null) {
                HashMap rankings = teamData.teamRankings.get(gameteam);
                // Ranking keys use the lowercased position id, e.g. position "QB" reads
                // "qb_points" and "qb_matchup".
                Double rank = (Double) rankings.get(curPlayer.getPosition_id().toLowerCase() + "_points");
                Double matchup = (Double) rankings.get(curPlayer.getPosition_id().toLowerCase() + "_matchup");
                // A matchup of 8 or less colours the opponent green, 24 or more colours it red,
                // and anything between, or a missing value, keeps the default dark grey.
                if (matchup != null) {
                    if (matchup <= 8) {
                        opp.setTextColor(Color.parseColor("#448345"));
                    } else if (matchup >= 24) {
                        opp.setTextColor(Color.parseColor("#b94a48"));
                    }
                }
            }
        } else {
            opp.setText("BYE");
            // Hiding the time leaves BYE as the only line, still centred in the cell.
            time.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // hasLoaded goes false with the view, since the grid built by loadWeeks belonged to that
        // view.
        hasLoaded = false;

        this.teamData.bus.unregister(this);
    }

}
