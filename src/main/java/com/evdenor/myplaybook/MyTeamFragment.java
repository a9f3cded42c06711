/*
 * Shows the user's roster as a list grouped by position, with a name column beside it that scrolls
 * in step with the list and a shaded back panel that appears once the wide table is scrolled
 * sideways. onCreateView builds and wires the views once, registers with the TeamData bus and
 * calls updateData. updateData rebuilds the adapter rows, then getNews requests player news, and
 * load builds the name column on the UI thread, refreshes the adapter and sets hasLoaded.
 * Page-change events for position 1 and becoming visible rerun updateData until hasLoaded is set,
 * and onDestroyView clears it. When the league has an error or no drafted players, an error panel
 * offers opening a drafting app or deleting and re-importing the league through doDelete.
 */
package com.evdenor.myplaybook;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evdenor.myplaybook.Feed.FeedFragment;
import com.evdenor.myplaybook.RealmObjects.Player;
import com.evdenor.myplaybook.adapters.MyTeamListAdapter;
import com.evdenor.myplaybook.customobjects.BusData;
import com.evdenor.myplaybook.customobjects.NewsItem;
import com.evdenor.myplaybook.customobjects.User;
import com.evdenor.myplaybook.customobjects.UserLeague;
import com.evdenor.myplaybook.ui.PassThroughScrollView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Dictionary;
import java.util.Hashtable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyTeamFragment extends BaseFragment {
    /**
     * Pixels per dp from the display metrics. It stays 1.0 until onCreateView reads it and scales
     * every hard-coded size below, so 57 dp becomes 114 px at density 2.
     */
    float screenDensity = 1.0f;
    /**
     * Set once getNews has run past its empty-list check, so news is requested at most once per
     * inflation of this fragment.
     */
    boolean news_loaded = false;
    boolean isVisibleToUser = false;
    TextView error_team_tv;
    TextView error_tv;
    RelativeLayout error_rl;
    Button dw_btn;
    TextView week_tv;
    HorizontalScrollView horizontal_scrollview;
    PassThroughScrollView side_scroller;
    /**
     * Column rebuilt by printScroller and scrolled by the list's pixel offset, so it lines up only
     * while its rows match the list rows in order and height.
     */
    LinearLayout player_name_ll;
    /**
     * Back panel and its shadow, shown only while the horizontal table is scrolled past 88 dp.
     */
    RelativeLayout side_back;
    RelativeLayout side_back_shadow;
    NewMainActivity mActivity;
    private RelativeLayout view;
    private ListView dashboard_list_view;
    /**
     * Maps a row position to its measured pixel height, filled by getScroll as rows come into
     * view. Entries are only added or overwritten, so heights of rows that scrolled away stay
     * available.
     */
    private Dictionary<Integer, Integer> listViewItemHeights = new Hashtable<Integer, Integer>();
    /**
     * mData holds header rows and player rows in display order; colors maps player id strings to
     * row background colors.
     */
    public MyTeamListAdapter adapter;
    /**
     * Host activity as a listener, set in onAttach. Used to open DWDownloadFragment and to start
     * the league import.
     */
    public FeedFragment.FragmentLoadListener mCallback;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This cast sits outside the try, so a host of another type fails with a plain
        // ClassCastException; only the listener cast below is rethrown with a message naming the
        // host.
        mActivity = (NewMainActivity) activity;

        try {
            mCallback = (FeedFragment.FragmentLoadListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnNeedStoryLoadListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached. Inflation and listeners run only on the first call for this
        // fragment instance; later calls register with the bus again and return the same view.
        if (view == null) {
            // attachToRoot is false because the container adds the returned view itself.
            view = (RelativeLayout)inflater.inflate(R.layout.my_team_fragment_layout, container, false);

            // The view this returns is not used; the inflated layout above is what gets returned.
            super.onCreateView(inflater, container, savedInstanceState);
            // Reset so the updateData call below can request news for this inflation.
            news_loaded = false;
            dashboard_list_view = (ListView) view.findViewById(R.id.dashboard_list_view);
            dashboard_list_view.setDivider(null);

            horizontal_scrollview = (HorizontalScrollView) view.findViewById(R.id.horizontal_scrollview);


            week_tv = (TextView)view.findViewById(R.id.week_tv);

            TeamData teamData = TeamData.getInstance();

            // Starts empty; updateData fills its rows.
            adapter = new MyTeamListAdapter(getActivity());
            dashboard_list_view.setAdapter(adapter);

            side_scroller = (PassThroughScrollView) view.findViewById(R.id.side_scroller);
            side_back = (RelativeLayout)view.findViewById(R.id.side_back);
            side_back_shadow = (RelativeLayout)view.findViewById(R.id.side_back_shadow);
            side_scroller.setVerticalScrollBarEnabled(false);
            player_name_ll = (LinearLayout)view.findViewById(R.id.player_name_ll);


            // Density must be read before the scroll listeners and printScroller use it for pixel
            // sizes.
            WindowManager wm = (WindowManager)getActivity().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metrics);
            screenDensity = metrics.density;
            side_back.setVisibility(View.INVISIBLE);
            side_back_shadow.setVisibility(View.INVISIBLE);

            dashboard_list_view.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {

                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    // keep the fixed player-name column in step with the list
                    int newscroll = getScroll();
                    // Applies the list's offset in pixels, so the name column tracks the rows as
                    // if fixed beside them.
                    player_name_ll.scrollTo(0, newscroll);
                }
            });
            // A ViewTreeObserver listener fires for scroll changes anywhere in the window, so only
            // the horizontal offset is read here.
            horizontal_scrollview.getViewTreeObserver()
                    .addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                        @Override
                        public void onScrollChanged() {
                            int scroll = horizontal_scrollview.getScrollX();
                            // An offset of exactly 0 leaves the panel as it was. Past 88 dp (176
                            // px at density 2) the panel shows; otherwise it hides.
                            if(scroll != 0) {
                                if (scroll > (int) (88 * screenDensity)) {
                                    side_back.setVisibility(View.VISIBLE);
                                    side_back_shadow.setVisibility(View.VISIBLE);
                                } else {
                                    side_back.setVisibility(View.INVISIBLE);
                                    side_back_shadow.setVisibility(View.INVISIBLE);
                                }
                            }
                        }
                    });

            // Registered before updateData so BusData events reach getPageChange; onDestroyView
            // unregisters it.
            teamData.bus.register(this);
            updateData();
            // The panel shows when the league failed to load, or when a non-dummy league's team
            // exists but has no players; a null team skips it.
            boolean buttonsVisible = false;
            if(teamData.leagueError){
                buttonsVisible = true;
            } else if(!teamData.current_league.isDummyLeague && teamData.current_league.myTeam != null
                    && teamData.current_league.myTeam.players.size() == 0) {
                buttonsVisible = true;
            }
            if(buttonsVisible) {
                error_team_tv = (TextView) view.findViewById(R.id.error_team_tv);
                error_tv = (TextView) view.findViewById(R.id.error_tv);
                error_rl = (RelativeLayout) view.findViewById(R.id.error_rl);
                dw_btn = (Button) view.findViewById(R.id.dw_btn);


                error_rl.setVisibility(View.VISIBLE);
                error_tv.setText("It looks like you haven't drafted yet.\nPlease check back when your draft is finished.");
                // Dummy leagues and leagues without a team name get the generic label.
                if (teamData.current_league.isDummyLeague || teamData.current_league.team_name == null) {
                    error_team_tv.setText("Team imported");
                } else {
                    error_team_tv.setText(teamData.current_league.getTeamName() + " has been imported");
                }
                // Launches the drafting app if the package manager returns a launch intent for it.
                // Otherwise it asks the host to show DWDownloadFragment with a blank title.
                dw_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent i = getActivity().getPackageManager()
                                .getLaunchIntentForPackage("com.evdenor.draftwizard.football");
                        if (i != null) {
                            // NEW_TASK starts the other app in its own task.
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(i);
                        } else {

                            DWDownloadFragment fragment = new DWDownloadFragment();
                            Bundle b = new Bundle();
                            b.putString("title", " ");
                            fragment.setArguments(b);
                            mCallback.doIntentLaunch(fragment);
                        }
                    }
                });

                // Only Re-import calls doDelete, with the current league's key and id; No Thanks
                // just closes the dialog.
                final Button import_again_btn = (Button) view.findViewById(R.id.import_again_btn);
                import_again_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom)
                                .setTitle("Delete Team?")
                                .setMessage("To solve this problem, you will need to delete and re-import your league.")
                                .setPositiveButton("Re-import", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        doDelete(teamData.current_league.pf_key, "" + teamData.current_league.league_id);
                                    }
                                }).setNegativeButton("No Thanks", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                            }
                        })
                                .show();
                    }
                });
            }
        } else {
            // Cached view from an earlier call: only the bus registration is redone, since
            // onDestroyView removed it, while the views and listeners are kept.
            teamData.bus.register(this);
        }
        return view;
    }

    @Subscribe
    public void getPageChange(BusData data){
        // Otto calls this for each BusData posted on the bus. Only position 1 logs the view and
        // refreshes, and updateData does nothing once hasLoaded is set.
        if(data.position == 1) {
            Helpers.logFirebaseEvent("my_team_view", getActivity());
            updateData();
        }
    }

    public void updateData() {
        // Rows are rebuilt only until load sets hasLoaded; onDestroyView clears it again.
        if (!hasLoaded) {
            int week = Helpers.getWeek(getActivity());
            // Same error panel and button handlers as in onCreateView, also shown when there are
            // no players and the week is 0. Here the team label is left as it is.
            if(teamData.getPlayers().size() == 0 && Helpers.getWeek(getActivity()) == 0){
                error_team_tv = (TextView)view.findViewById(R.id.error_team_tv);
                error_tv = (TextView)view.findViewById(R.id.error_tv);
                error_rl = (RelativeLayout)view.findViewById(R.id.error_rl);
                dw_btn = (Button)view.findViewById(R.id.dw_btn);


                error_rl.setVisibility(View.VISIBLE);
                error_tv.setText("It looks like you haven't drafted yet.\nPlease check back when your draft is finished.");
                dw_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent i = getActivity().getPackageManager()
                                .getLaunchIntentForPackage("com.evdenor.draftwizard.football");
                        if (i != null) {
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(i);
                        } else {
                            DWDownloadFragment fragment = new DWDownloadFragment();
                            Bundle b = new Bundle();
                            b.putString("title", " ");
                            fragment.setArguments(b);
                            mCallback.doIntentLaunch(fragment);
                        }
                    }
                });

                final Button import_again_btn = (Button)view.findViewById(R.id.import_again_btn);
                import_again_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom)
                                .setTitle("Delete Team?")
                                .setMessage("To solve this problem, you will need to delete and re-import your league.")
                                .setPositiveButton("Re-import", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        doDelete(teamData.current_league.pf_key, "" + teamData.current_league.league_id);
                                    }
                                }).setNegativeButton("No Thanks", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                            }
                        })
                                .show();
                    }
                });
            }
            String last_pos = "";
            // A week of 0 is shown as WEEK 1; any other week is shown unchanged.
            week_tv.setText("WEEK " + (week == 0 ? 1 : week));
            int counter = 0;
            // Rows are rebuilt from scratch on each call, so repeated calls never duplicate them.
            adapter.mData.clear();
            // insert a header row (player_id 0) before each new position group
            for (Player p: teamData.getPlayers()) {
                // A header goes in whenever the position differs from the previous player's, so
                // players must arrive grouped: QB, QB, RB yields a QB header, two QBs, an RB
                // header and the RB, while QB, RB, QB yields two QB headers.
                if(!p.getPosition_id().equals(last_pos)) {
                    last_pos = p.getPosition_id();
                    Player title_p = new Player();
                    title_p.setPosition_id(last_pos);
                    title_p.setPlayer_id(0);
                    adapter.addItem(title_p);
                    counter = 0;
                }
                adapter.addItem(p);
                // Shading alternates within a group because counter resets at each header: the
                // first player is light grey, the second white, the third grey again.
                // printScroller reuses these colors for the name column.
                if(counter % 2 == 0) {
                    adapter.colors.put("" + p.getPlayer_id(), "#F7F7F7");
                } else {
                    adapter.colors.put("" + p.getPlayer_id(), "#FFFFFF");
                }
                counter++;
            }

            // With a league error no news is requested, so load never runs and hasLoaded stays
            // false; each later page change or visibility change rebuilds the rows again.
            if(!teamData.leagueError) {
                getNews();
            }
            dashboard_list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    // Taps on header rows (player id 0) do nothing; a tap on a player only logs an
                    // analytics event.
                    if(adapter.mData.get(position).getPlayer_id() == 0)
                        return;
                    Helpers.logFirebaseEvent("my_team_playercard_view", getActivity());
                }
            });
        }
    }

    /**
     * Last step of a load, reached from every outcome of the news request in getNews. If the
     * fragment has lost its activity, nothing runs and hasLoaded stays false.
     */
    public void load() {

        if(getActivity() != null) {
            // Called from the network callbacks, so view work is posted to the UI thread.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    printScroller();

                    adapter.tableUpdated();
                    // Set before dismissing the dialog; from here on updateData skips rebuilding.
                    hasLoaded = true;
                    // The dialog was shown in getNews, the only caller of load, before the request
                    // went out.
                    pDialog.dismiss();
                }
            });
        }
    }

    /**
     * Rebuilds the name column from adapter.mData, with one view per list row and a thin spacer
     * after each. Headers are 23 dp tall and show the position in bold blue. Players are 112 by 57
     * dp and show the short name over position and team.
     */
    public void printScroller() {
        player_name_ll.removeAllViews();
        if(getActivity() != null) {
            for (Player p : adapter.mData) {
                if (p.getPlayer_id() == 0) {
                    LinearLayout ll = new LinearLayout(getActivity());
                    ll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) (23 * screenDensity)));
                    ll.setOrientation(LinearLayout.HORIZONTAL);
                    player_name_ll.addView(ll);

                    TextView position_header_tv = new TextView(getActivity());
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) (23 * screenDensity));
                    layoutParams.setMargins((int) (9 * screenDensity), 0, 0, 0);
                    position_header_tv.setLayoutParams(layoutParams);
                    position_header_tv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                    position_header_tv.setText(p.getPosition_id());
                    position_header_tv.setTextColor(Color.parseColor("#0070F0"));
                    position_header_tv.setTextSize(12);
                    position_header_tv.setTypeface(null, Typeface.BOLD);
                    ll.addView(position_header_tv);

                    RelativeLayout spacer = new RelativeLayout(getActivity());
                    spacer.setBackgroundColor(Color.parseColor("#33D2D2D2"));
                    // Spacer height is the difference of 50 dp and 49 dp, each truncated to
                    // pixels: 1 px at density 1, 2 px at density 2 (100 − 98), 2 px at density 1.5
                    // (75 − 73).
                    spacer.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ((int) (50 * screenDensity) - ((int) (49 * screenDensity)))));
                    player_name_ll.addView(spacer);
                } else {
                    int height = 57;
                    int width = 112;
                    RelativeLayout rl = new RelativeLayout(getActivity());
                    LinearLayout.LayoutParams rl_layoutParams = new LinearLayout.LayoutParams((int) (width * screenDensity), (int) (height * screenDensity));
                    rl_layoutParams.setMargins((int) (9 * screenDensity), 0, 0, 0);
                    rl.setLayoutParams(rl_layoutParams);

                    LinearLayout ll = new LinearLayout(getActivity());
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) (width * screenDensity), LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);

                    ll.setLayoutParams(layoutParams);
                    ll.setOrientation(LinearLayout.VERTICAL);
                    rl.addView(ll);


                    // Same shade as the player's list row; a player with no stored color falls
                    // back to white.
                    rl.setBackgroundColor(Color.parseColor(adapter.colors.get("" + p.getPlayer_id()) != null ? adapter.colors.get("" + p.getPlayer_id()) : "#ffffff"));

                    TextView name_tv = new TextView(getActivity());
                    name_tv.setText(p.getShort_name());
                    name_tv.setTextColor(Color.parseColor("#212121"));
                    name_tv.setTextSize(13);
                    name_tv.setTypeface(null, Typeface.BOLD);
                    ll.addView(name_tv);


                    TextView desc_tv = new TextView(getActivity());
                    desc_tv.setText(p.getPosition_id() + " - " + p.getTeam_id());
                    desc_tv.setTextColor(Color.parseColor("#212121"));
                    desc_tv.setTextSize(13);
                    ll.addView(desc_tv);
                    // A stored status for this player is appended in red through HTML, giving
                    // position - team - status.
                    if (teamData.player_status.get("" + p.getPlayer_id()) != null) {
                        desc_tv.setText(Html.fromHtml(desc_tv.getText().toString() + " - <font color=\"#ff0000\">" + teamData.player_status.get("" + p.getPlayer_id()) + "</font>"));
                    }

                    player_name_ll.addView(rl);

                    RelativeLayout spacer = new RelativeLayout(getActivity());
                    spacer.setBackgroundColor(Color.parseColor("#33D2D2D2"));
                    spacer.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ((int) (50 * screenDensity) - ((int) (49 * screenDensity)))));
                    player_name_ll.addView(spacer);
                }
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The inflated view stays cached in its field, so the next onCreateView takes its else
        // branch; clearing hasLoaded lets updateData rebuild the rows then.
        hasLoaded = false;
        // Balances the register in onCreateView so a destroyed view gets no bus events.
        teamData.bus.unregister(this);
    }

    // total vertical scroll offset of the list, from the cached heights of rows above the first visible one
    private int getScroll() {
        View c = dashboard_list_view.getChildAt(0);
        // With no child laid out yet, the offset is 0.
        if (c == null) {
            return 0;
        }

        int firstVisiblePosition = dashboard_list_view.getFirstVisiblePosition();
        int top = c.getTop();

        int headerHeight = 0;

        // Starts with the hidden part of the first visible row: a top of -20 adds 20 px.
        int listCumulativeHeight = -top + headerHeight;

        // Caches the heights of all visible rows. Rows that were never laid out are missing from
        // the cache and add nothing.
        for (int j = 0; j < dashboard_list_view.getChildCount(); ++j) {
            listViewItemHeights.put(firstVisiblePosition + j, dashboard_list_view.getChildAt(j).getHeight());
        }

        // Example: with first visible position 3, top -20 and cached heights of 57 px for rows 0
        // to 2, the result is 20 + 171 = 191 px.
        for (int i = 0; i < dashboard_list_view.getFirstVisiblePosition(); ++i) {
            if (listViewItemHeights.get(i) != null) // (this is a sanity check)
                listCumulativeHeight += listViewItemHeights.get(i);
        }

        return listCumulativeHeight;
    }


    public void getNews() {
        // Runs the request only once. An empty row list returns early, before news_loaded is set,
        // so a later call can try again.
        if(!news_loaded) {
            if(adapter.mData.size() == 0)
                return;
            // Closed by load, which every callback below reaches.
            pDialog = Helpers.showLoadingIndidcator(getActivity(), "Loading Player Data");
            String players = "&players=";
            // Every row id is sent, header rows included, joined by colons: rows header, 12, 34
            // give &players=0:12:34.
            for(int i = 0; i < adapter.mData.size(); i++) {
                if(i == 0){
                    players += adapter.mData.get(i).getPlayer_id();
                } else {
                    players += ":" + adapter.mData.get(i).getPlayer_id();
                }
            }
            FPNetwork network = new FPNetwork(FPNetwork.PartnersServer, "api/v1/news.php?sport=nfl&days=" + Helpers.getNewsDays(getActivity()) + "&" + players, new FPNetwork.NetworkCallbackInterface() {
                @Override
                public void onDownloadFinished(JSONObject result) {
                    try {
                        JSONArray temp_news_data = result.getJSONArray("news");
                        for(int i = 0; i < temp_news_data.length(); i++) {
                            JSONObject newsItem = temp_news_data.getJSONObject(i);
                            NewsItem objNewsItem = new NewsItem(newsItem);
                            // Keeps only the first news item per player id. Later items for the
                            // same player, and players already holding news from an earlier call,
                            // are skipped.
                            if(!adapter.player_news.containsKey(objNewsItem.player_id))
                                adapter.player_news.put(objNewsItem.player_id, objNewsItem);
                        }

                        load();
                    } catch (JSONException e) {
                        // A missing or malformed news array still ends in load, so the dialog
                        // closes and the rows show. Items parsed before the error are kept.
                        load();
                    }


                }

                @Override
                public void onDownloadFailed(String result) {
                    // A failed download is not reported; the roster is shown without news.
                    load();
                }
            });
            network.download();
        }
        news_loaded = true;
    }

    public void reloadAdapter() {
        // Calls getActivity() without a null check, so callers need the fragment attached.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.tableUpdated();
            }
        });
    }

    /**
     * Asks the server to delete the current league, then replaces teamData.leagues with the list
     * it returns and asks the host to start the import. The key comes from TeamData's current
     * league and the API key from User. Returns without any request when there is no current
     * league.
     */
    public void doDelete(String league_key, String app){
        final UserLeague current_league = TeamData.getInstance().current_league;
        if(current_league == null) return;
        pDialog = Helpers.showLoadingIndidcator(getActivity(), "Deleting Team");
        User user = new User(getActivity());

        FPNetwork network = new FPNetwork(FPNetwork.getP1Server(),"api/deleteLeagueJSON?key=" +current_league.pf_key + "&device=android&mobile=true&userapikey=" + user.user_api_key , new FPNetwork.NetworkCallbackInterface() {
            @Override
            public void onDownloadFinished(JSONObject result) {
                try {
                    JSONArray temp_league_data = result.getJSONArray("leagues");

                    // The old list is replaced only after the leagues array is found. If the array
                    // is missing, the exception skips this and the previous list stays.
                    teamData.leagues = new ArrayList<UserLeague>();
                    for(int i = 0; i < temp_league_data.length(); i++) {
                        // An entry that fails to parse is dropped, and the rest are still added.
                        try{
                            JSONObject league = (JSONObject)temp_league_data.get(i);
                            UserLeague ul = new UserLeague(league);
                            teamData.leagues.add(ul);
                        } catch (JSONException e) {

                        }
                    }
                    
                } catch (JSONException e) {
                
                } finally {
                    // In finally, so the import starts and the dialog closes whether or not the
                    // response parsed; nothing runs if the fragment has lost its activity.
                    final Activity activity = getActivity();
                    if (activity != null) activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mCallback.launchImport();
                            pDialog.dismiss();
                        }
                    });
                }
                
            }

            @Override
            public void onDownloadFailed(String result) {
                final Activity activity = getActivity();
                if (activity != null) activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pDialog.dismiss();
                        // Shows the failure text from the network layer in an alert, using the
                        // activity captured above.
                        FPNetwork.createAlert("Network Error", result, activity);
                    }
                });

            }
        });
        network.download();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Becoming visible while the rows are not yet loaded runs updateData, but only while the
        // fragment is attached.
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if(isVisibleToUser && !hasLoaded && getActivity() != null) {
            updateData();
        }
    }
}
