/*
 * Shows a fantasy football start/sit assistant: two lists of a team's players, one to start and
 * one to bench, with a side column of player names, and lets the user send the suggested lineup to
 * the league host. The view is created and then `getNews` runs. It fetches news for the team's
 * players and then always calls `downloadData`, which fetches advice for the chosen experts and
 * fills the adapter's start and sit lists. `load` then redraws the list and the name column and
 * ends the loading state. Bus events, tab becoming visible and the two toggle buttons re-run parts
 * of this chain. `setLineup` posts the start list to the server.
 */
package com.evdenor.myplaybook;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evdenor.myplaybook.Feed.FeedFragment;
import com.evdenor.myplaybook.RealmObjects.Player;
import com.evdenor.myplaybook.adapters.StartSitListAdapter;
import com.evdenor.myplaybook.customobjects.BusData;
import com.evdenor.myplaybook.customobjects.NewsItem;
import com.evdenor.myplaybook.customobjects.StartSitPlayer;
import com.evdenor.myplaybook.customobjects.User;
import com.evdenor.myplaybook.ui.PassThroughScrollView;
import com.squareup.otto.Subscribe;

import java.util.Comparator;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StartSitFragment extends BaseFragment
{
    /**
     * Root layout, kept across `onCreateView` calls so the fragment inflates and wires it only
     * once.
     */
    private RelativeLayout view;
    private ListView dashboard_list_view;
    /**
     * Display density used to turn dp sizes into pixels in `printScroller`; stays 1 until
     * `onCreateView` reads the real metrics.
     */
    float screenDensity = 1;
    StartSitListAdapter adapter;
    PassThroughScrollView side_scroller;
    LinearLayout player_name_ll;
    RelativeLayout side_back, side_back_shadow;
    HorizontalScrollView horizontal_scrollview;
    public TextView experts_count_tv;
    /**
     * Query suffix sent with the last advice request. The starting value "1234" marks that no
     * request has been made yet; `downloadData` compares against it to skip repeats and to decide
     * whether to show its own loading dialog.
     */
    String last_expert_id = "1234";

    /**
     * Both flags come from the advice response. The submit button checks `hasChangesToSubmit`
     * first and `allowSubmitLineup` second; a successful submit clears `hasChangesToSubmit`.
     */
    boolean allowSubmitLineup = false, hasChangesToSubmit = false;
    TextView header_tv, subheader_tv;

    Button btn1, btn2, submit_btn;
    RelativeLayout options_rl;

    NewMainActivity mActivity;
    TextView week_tv;
    public FeedFragment.FragmentLoadListener mCallback;
    boolean isVisibleToUser = false;
    /**
     * True while the news and advice chain runs. `getNews` sets it, and `load` or a failure path
     * clears it. `setUserVisibleHint` will not start a new chain while it is set.
     */
    boolean isLoadingData = false;

    /**
     * Colon-joined expert ids reported by the server for the last advice response, handed to the
     * expert picker so it can show the current choice.
     */
    String expertIds = "";

    /**
     * Keeps the host activity twice: as `NewMainActivity` for menu flags and preferences, and as
     * the load listener used to open other fragments. A host that is not a `NewMainActivity` fails
     * on the first cast before the try block. A host that is one but lacks the listener gets a
     * `ClassCastException` with a custom message.
     */
    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        mActivity = (NewMainActivity)activity;
        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception
        try
        {
            mCallback = (FeedFragment.FragmentLoadListener) activity;
        } catch (ClassCastException e)
        {
            throw new ClassCastException(activity.toString()
                    + " must implement OnNeedStoryLoadListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    /**
     * Cache of list row heights keyed by adapter position, filled by `getScroll` from whichever
     * rows are laid out. Positions never shown have no entry.
     */
    private Dictionary<Integer, Integer> listViewItemHeights = new Hashtable<Integer, Integer>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        // The view is inflated once and reused on later calls. Setup and listener wiring run
        // only on the first call for this fragment instance.
        if (view == null)
        {
            view = (RelativeLayout) inflater.inflate(R.layout.start_sit_fragment_layout, container, false);

            super.onCreateView(inflater, container, savedInstanceState);
            TeamData teamData = TeamData.getInstance();

            // A week value of 0 is shown and used as week 1, both in the label and in the game
            // update below.
            int week = Helpers.getWeek(getActivity());
            if (week == 0)
            {
                week = 1;
            }

            // The count label must be looked up before `updateExpertCount` runs, because that
            // method writes to it.
            experts_count_tv = (TextView)view.findViewById(R.id.experts_count_tv);
            updateExpertCount();

            RelativeLayout expert_btn = (RelativeLayout)view.findViewById(R.id.expert_btn);
            expert_btn.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Opens the expert picker with the "tools_" preference prefix and the expert
                    // ids from the last response. It also raises the activity's save-experts menu
                    // flag and rebuilds the options menu so the save action appears.
                    ExpertPickFragment epf = new ExpertPickFragment();

                    mActivity.showSaveExperts = true;
                    mActivity.invalidateOptionsMenu();

                    Bundle bundle = new Bundle();
                    bundle.putString("tools_string", "tools_");

                    bundle.putString("expertIds", expertIds);
                    epf.setArguments(bundle);
                    mCallback.doIntentLaunch(epf);
                }
            });

            submit_btn = (Button)view.findViewById(R.id.submit_btn);

            options_rl = (RelativeLayout)view.findViewById(R.id.options_rl);
            // The start/sit toggle buttons stay hidden until the advice response has been parsed,
            // so they cannot be used on empty lists.
            options_rl.setVisibility(View.GONE);

            week_tv = (TextView)view.findViewById(R.id.week_tv);
            week_tv.setText("Week " + week);

            // Refreshes game data for all players for the selected week before the lists are
            // filled.
            Helpers.updateAllPlayerGames(week);

            dashboard_list_view = (ListView) view.findViewById(R.id.dashboard_list_view);
            dashboard_list_view.setDivider(null);
            horizontal_scrollview = (HorizontalScrollView) view.findViewById(R.id.horizontal_scrollview);

            // The adapter holds the start list, the sit list, the per-player row colors and the
            // news map. The download callbacks and `printScroller` read and write these directly,
            // so there is one adapter per view.
            adapter = new StartSitListAdapter(getActivity());
            dashboard_list_view.setAdapter(adapter);

            side_scroller = (PassThroughScrollView) view.findViewById(R.id.side_scroller);
            side_back = (RelativeLayout) view.findViewById(R.id.side_back);
            side_back_shadow = (RelativeLayout) view.findViewById(R.id.side_back_shadow);
            side_scroller.setVerticalScrollBarEnabled(false);
            player_name_ll = (LinearLayout)view.findViewById(R.id.player_name_ll);

            // Reads the screen density once; every dp value in `printScroller` is scaled by it.
            WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metrics);
            screenDensity = metrics.density;

            side_back.setVisibility(View.INVISIBLE);
            side_back_shadow.setVisibility(View.INVISIBLE);

            header_tv = (TextView)view.findViewById(R.id.header_tv);
            subheader_tv = (TextView)view.findViewById(R.id.subheader_tv);

            dashboard_list_view.setOnScrollListener(new AbsListView.OnScrollListener()
            {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState)
                {

                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
                {
                    // Keeps the separate name column aligned with the list by scrolling it to the
                    // list's pixel offset from `getScroll`.
                    player_name_ll.scrollTo(0, getScroll());
                }
            });
            side_back.setVisibility(View.VISIBLE);
            side_back_shadow.setVisibility(View.VISIBLE);

            // `updateData` runs first so the row click listener is in place. `getNews` then starts
            // the network chain that ends in `downloadData` and `load`.
            updateData();
            getNews();

            btn1 = (Button)view.findViewById(R.id.btn1);
            btn2 = (Button)view.findViewById(R.id.btn2);

            btn1.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The adapter's `isStart` flag picks which list the adapter and
                    // `printScroller` show. `load` redraws both from it without a new download.
                    adapter.isStart = true;
                    btn2.setBackgroundResource(R.drawable.top_button_not_selected);
                    btn1.setBackgroundResource(R.drawable.top_button_selected);
                    header_tv.setText("Start These Players");
                    load();
                    Helpers.logFirebaseEvent("startsit_assistant_start_view", getActivity());
                }
            });

            btn2.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Switches to the bench list. Unlike the start button, no analytics event is
                    // logged here.
                    adapter.isStart = false;
                    btn1.setBackgroundResource(R.drawable.top_button_not_selected);
                    btn2.setBackgroundResource(R.drawable.top_button_selected);
                    header_tv.setText("Bench These Players");
                    load();
                }
            });

            Helpers.logFirebaseEvent("startsit_assistant_start_view", getActivity());

            submit_btn.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // A lineup with nothing new is refused before the host check, so the "already
                    // set" message wins when both flags are false.
                    if (hasChangesToSubmit == false)
                    {
                        Helpers.showDialog(mActivity, "This optimal lineup has already been set for your team.");
                        return;
                    }

                    // Hosts that the server marks as not accepting lineups get a message naming
                    // the host instead of the confirm dialog.
                    if (allowSubmitLineup == false)
                    {
                        Helpers.showDialog(mActivity, "Unable to set lineups on " + teamData.current_league.host);
                        return;
                    }

                    // Only the YES button calls `setLineup`; NO closes the dialog and does nothing
                    // else.
                    new AlertDialog.Builder(mActivity, R.style.AlertDialogCustom)
                            .setTitle("SUBMIT THIS LINEUP TO " + teamData.current_league.host.toUpperCase())
                            .setMessage("Are you sure you want to update your lineup on " + teamData.current_league.host + "  directly from this app?")
                            .setPositiveButton("YES", new DialogInterface.OnClickListener()
                            {
                                public void onClick(DialogInterface dialog, int which)
                                {
                                    Helpers.logFirebaseEvent("startsit_assistant_submit_lineup_tap", getActivity());
                                    setLineup();
                                }
                            })
                            .setNegativeButton("NO", new DialogInterface.OnClickListener()
                            {
                                public void onClick(DialogInterface dialog, int which)
                                {

                                }
                            })
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .show();
                }
            });
        }

        // Registers on the bus on every `onCreateView` call, outside the first-time block;
        // `onDestroyView` unregisters, so each register has a matching unregister.
        teamData.bus.register(this);

        return view;
    }

    /**
     * Bus handler. An event with position 100 refreshes the expert count label and asks for new
     * advice, then sets the shared inner tab index to 2. `downloadData` itself skips the request
     * when the expert selection has not changed.
     */
    @Subscribe
    public void getPageChange(BusData busData)
    {
        if (busData.position == 100)
        {
            updateExpertCount();
            downloadData();

            teamData.currentInnerTab = 2;
        }
    }

    /**
     * Shows how many experts the user picked, from shared preferences. A choice value of 1 (also
     * the default when unset) hides the label. The count is the number of colons in the stored id
     * string plus one. For example, "3:7:12" has two colons and gives 3, and an empty string gives
     * 1. When a total count above 0 is stored, the label reads "(3 of N experts selected)";
     * otherwise it shows only the selected count.
     */
    public void updateExpertCount()
    {
        SharedPreferences settings = mActivity.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);

        int selection = settings.getInt("tools_custom_expert_choice", 1);
        if (selection != 1)
        {
            experts_count_tv.setVisibility(View.VISIBLE);
            String customString = settings.getString("tools_custom_expert_string", "");
            int expertCount = (customString.length() - customString.replace(":", "").length()) + 1;

            int allEperts = settings.getInt("tools_current_expert_count", -1);
            if (allEperts <= 0)
            {
                experts_count_tv.setText("(" + expertCount + " experts selected)");
            }
            else
            {
                experts_count_tv.setText("(" + expertCount + " of " + allEperts + " experts selected)");
            }
        }
        else
        {
            experts_count_tv.setVisibility(View.GONE);
        }
    }

    /**
     * Installs the list row click listener only until the first successful `load` has set
     * `hasLoaded`. It runs again from `setUserVisibleHint` when the fragment becomes visible
     * before that.
     */
    public void updateData()
    {
        if (hasLoaded == false)
        {
            dashboard_list_view.setOnItemClickListener(new AdapterView.OnItemClickListener()
            {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                {
                    Player player;
                    // The clicked position indexes whichever list is currently shown, because the
                    // adapter shows `startData` or `sitData` depending on `isStart`.
                    if (adapter.isStart)
                        player = adapter.startData.get(position).player;
                    else
                        player = adapter.sitData.get(position).player;

                    player.getPlayer_id();
                }
            });
        }

    }

    /**
     * Requests start/sit advice for the current league, limited to the experts saved in
     * preferences. The result fills the adapter lists on the UI thread.
     */
    public void downloadData()
    {
        SharedPreferences settings = mActivity.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);

        String customString = "";
        // A stored string such as "3:7:12" becomes the suffix "&expertIds=3:7:12". An empty string
        // adds no suffix, so the server's default experts are used.
        String s = settings.getString("tools_custom_expert_string", "");
        if(s.equals("") == false)
        {
            customString = "&expertIds=" + s;
        }
        // A repeat call with the same suffix does nothing. The first call never matches, because
        // no suffix equals the "1234" marker.
        if(last_expert_id.equals(customString)) return;
        // On the first load the dialog opened by `getNews` is still showing, so a second one is
        // only opened for later reloads.
        if(last_expert_id.equals("1234") == false)
        {
            pDialog = Helpers.showLoadingIndidcator(getActivity(), "Loading Player Data");
        }
        // The suffix is stored before the request starts, so a second call with the same selection
        // made while this one runs returns early.
        last_expert_id = customString;

        // Colors and both lists are cleared before the request so that the parse below starts from
        // empty lists instead of appending to old ones.
        adapter.colors.clear();
        adapter.startData.clear();
        adapter.sitData.clear();

        // The league key and the expert suffix form the query. The response is expected under a
        // "start_sit_advice" object holding the flags, the expert ids and the two player arrays.
        FPNetwork mNetwork = new FPNetwork(FPNetwork.getP1Server(), "api/getLeagueAdviceJSON?key=" + teamData.current_league.pf_key+customString, new FPNetwork.NetworkCallbackInterface()
        {
            @Override
            public void onDownloadFinished(final JSONObject mainObject)
            {
                // A response that arrives after the fragment has left its activity is dropped,
                // because the UI updates below need the activity and its views.
                if(getActivity() != null)
                {
                    getActivity().runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            try
                            {
                                JSONObject newObj = mainObject.getJSONObject("start_sit_advice");
                                // Rebuilds `expertIds` from the response array, colon-joined in
                                // array order. For example, [4, 9] becomes "4:9", and an empty
                                // array leaves "".
                                if(newObj.has("expertIds"))
                                {
                                    expertIds = "";
                                    JSONArray ja = newObj.getJSONArray("expertIds");
                                    for(int i=0; i<ja.length(); i++)
                                    {
                                        String expertId = "" + ja.getInt(i);
                                        if(expertIds.equals("") == false) expertIds += (":" + expertId);
                                        else expertIds = expertId;
                                    }
                                }

                                // Missing flags keep their previous values, so a response without
                                // them reuses the last known state.
                                if(newObj.has("allowSubmitLineup"))
                                {
                                    allowSubmitLineup = newObj.getBoolean("allowSubmitLineup");
                                }
                                if(newObj.has("hasChangesToSubmit"))
                                {
                                    hasChangesToSubmit = newObj.getBoolean("hasChangesToSubmit");
                                }

                                // When the host does not accept lineups, the submit button is
                                // removed and its layout weight set to 0. The expert area's weight
                                // is set to 2.
                                if(allowSubmitLineup == false)
                                {
                                    submit_btn.setVisibility(View.GONE);
                                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)submit_btn.getLayoutParams();
                                    params.weight = 0;
                                    submit_btn.setLayoutParams(params);

                                    RelativeLayout expert_rl = (RelativeLayout)view.findViewById(R.id.expert_rl);
                                    params = (LinearLayout.LayoutParams)expert_rl.getLayoutParams();
                                    params.weight = 2;
                                }

                                // The button gets one color when there are changes to submit and a
                                // grey one otherwise; `setLineup` switches it to grey after a
                                // successful submit.
                                submit_btn.setBackgroundColor(Color.parseColor("#FF7F00"));
                                if(hasChangesToSubmit == false) submit_btn.setBackgroundColor(Color.parseColor("#949494"));

                                // Both arrays must exist; if either is missing, a `JSONException`
                                // goes to the catch block and the lists stay partly filled.
                                JSONArray ja = newObj.getJSONArray("playersToStart");

                                for (int i = 0; i < ja.length(); i++)
                                {
                                    JSONObject jo = ja.getJSONObject(i);
                                    String position = jo.getString("position");

                                    // Entries without "fpId" and ids that `Helpers.getPlayer`
                                    // cannot resolve are skipped. Their index still counts toward
                                    // the row shading below.
                                    if(jo.has("fpId"))
                                    {
                                        Player player = Helpers.getPlayer("" + jo.getInt("fpId"));
                                        if (player != null)
                                        {
                                            StartSitPlayer tmpPlayer = new StartSitPlayer();
                                            tmpPlayer.position = position;
                                            tmpPlayer.player = player;

                                            if(jo.has("locked")) tmpPlayer.locked = jo.getBoolean("locked");
                                            if(jo.has("percent")) tmpPlayer.percent = jo.getInt("percent");

                                            // Row shading alternates by the even or odd index in
                                            // the response array and is stored under the player id
                                            // as a string, so `printScroller` and the adapter look
                                            // up the same color.
                                            if(i%2 == 0) adapter.colors.put(""+player.getPlayer_id(), "#F7F7F7");
                                            else  adapter.colors.put(""+player.getPlayer_id(), "#FFFFFF");
                                            adapter.startData.add(tmpPlayer);
                                        }
                                    }
                                }
                                // The bench list is parsed the same way as the start list into
                                // `sitData`. It uses the same color map, so a player in both
                                // arrays keeps the shade from the bench entry.
                                ja = newObj.getJSONArray("playersToSit");
                                for (int i=0; i < ja.length(); i++)
                                {
                                    JSONObject jo = ja.getJSONObject(i);
                                    String position = jo.getString("position");

                                    if(jo.has("fpId"))
                                    {
                                        Player player = Helpers.getPlayer("" + jo.getInt("fpId"));
                                        if (player != null)
                                        {
                                            StartSitPlayer tmpPlayer = new StartSitPlayer();
                                            tmpPlayer.position = position;
                                            tmpPlayer.player = player;

                                            if(jo.has("percent")) tmpPlayer.percent = jo.getInt("percent");
                                            if(jo.has("locked")) tmpPlayer.locked = jo.getBoolean("locked");

                                            if(i%2 == 0) adapter.colors.put(""+player.getPlayer_id(), "#F7F7F7");
                                            else  adapter.colors.put(""+player.getPlayer_id(), "#FFFFFF");
                                            adapter.sitData.add(tmpPlayer);
                                        }
                                    }
                                }
                                // The toggle buttons become usable only once both lists are
                                // parsed; `load` then draws the current list and ends the loading
                                // state.
                                options_rl.setVisibility(View.VISIBLE);
                                load();
                            }
                            catch (JSONException e)
                            {
                                // On a parse error the loading flag is cleared and the dialog
                                // dismissed without calling `load`. `hasLoaded` stays false, so
                                // becoming visible again starts the chain over.
                                Logger.getLogger().severe(e.getLocalizedMessage());
                                isLoadingData = false;
                                if (pDialog != null)
                                    pDialog.dismiss();

                                Helpers.showDialog(getActivity(),"Error loading players.");
                            }


                        }
                    });
                }


            }

            // Network failure ends the loading state the same way as a parse error and leaves
            // `hasLoaded` false.
            @Override
            public void onDownloadFailed(final String result)
            {
                if(getActivity() != null)
                {
                    getActivity().runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            Log.e("Erro", result);
                            isLoadingData = false;
                            if (pDialog != null)
                                pDialog.dismiss();

                            Helpers.showDialog(getActivity(),"Error loading players.  Please try again later");

                        }
                    });
                }

            }
        });
        mNetwork.download();
    }

    /**
     * Final step of a load and of each toggle tap, run on the UI thread. It notifies the adapter
     * and rebuilds the name column from the list now selected. It then marks data as loaded and
     * closes any loading dialog.
     */
    public void load()
    {
        getActivity().runOnUiThread(new Runnable()
        {
            public void run()
            {
                adapter.tableUpdated();
                printScroller();
                hasLoaded = true;
                isLoadingData = false;
                if (pDialog != null)
                    pDialog.dismiss();
            }
        });
    }

    /**
     * Orders players by ascending ECR position from `Helpers.getECRPosition`; equal positions
     * compare as 0, so the sort keeps their order only if the sort itself is stable.
     */
    public class PlayerComparator implements Comparator<Player>
    {
        public int compare(Player player1, Player player2)
        {
            int ecr1 = Helpers.getECRPosition(player1);
            int ecr2 = Helpers.getECRPosition(player2);

            if (ecr1 < ecr2) return -1;
            if (ecr1 > ecr2) return 1;
            return 0;
        }
    }

    /**
     * Rebuilds the side column so that each list row has a matching 58dp name row. Each row holds
     * a 59dp position label on the left, the name and position lines offset by the same 59dp, and
     * a thin divider at the bottom. All old rows are removed first, so calling it again replaces
     * the column rather than adding to it.
     */
    public void printScroller()
    {
        player_name_ll.removeAllViews();
        List<StartSitPlayer> tmpPlayers;
        // Uses the same list the adapter shows, so the column rows line up one-to-one with the
        // list rows.
        if(adapter.isStart) tmpPlayers = adapter.startData;
        else tmpPlayers = adapter.sitData;

        for (StartSitPlayer startSitPlayer : tmpPlayers)
        {
            Player player = startSitPlayer.player;
            if (player == null) continue;

            // Null players and players with id 0 get no row in the column.
            if (player.getPlayer_id() == 0) continue;

            RelativeLayout player_name_rl = new RelativeLayout(getActivity());
            // Row height 58dp scaled by density; at density 2.0 that is 116 pixels.
            ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)(58 * screenDensity));

            LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) params;
            p.setMargins(0, 0, 0,0);
            player_name_rl.setLayoutParams(p);

            LinearLayout ll = new LinearLayout(getActivity());
            RelativeLayout.LayoutParams p2 = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            p2.addRule(RelativeLayout.CENTER_VERTICAL);
            p2.setMargins((int) (59 * screenDensity), 0, 0,0);
            ll.setLayoutParams(p2);
            ll.setOrientation(LinearLayout.VERTICAL);
            player_name_rl.addView(ll);

            String color;
            // Uses the shade saved during parsing for this player id and falls back to white when
            // there is none.
            if(adapter.colors.get(""+player.getPlayer_id()) != null) color = adapter.colors.get(""+player.getPlayer_id());
            else color = "#ffffff";
            player_name_rl.setBackgroundColor(Color.parseColor(color));

            TextView pos_tv = new TextView(getActivity());
            RelativeLayout.LayoutParams p3 = new RelativeLayout.LayoutParams((int) (59 * screenDensity), LinearLayout.LayoutParams.MATCH_PARENT);
            pos_tv.setLayoutParams(p3);
            pos_tv.setGravity(Gravity.CENTER);
            pos_tv.setTextColor(Color.parseColor("#0070F0"));
            pos_tv.setTextSize(13.0f);
            pos_tv.setTypeface(null, Typeface.BOLD);
            player_name_rl.addView(pos_tv);
            // The combined flex slot label "WR/RB/TE" is shortened to "FLX" so it fits in the 59dp
            // label.
            pos_tv.setText(startSitPlayer.position.replace("WR/RB/TE", "FLX"));

            TextView name_tv = new TextView(getActivity());
            name_tv.setText(player.getPlayer_name());
            name_tv.setTextColor(Color.parseColor("#212121"));
            name_tv.setTextSize(13.0f);
            name_tv.setTypeface(null, Typeface.BOLD);
            ll.addView(name_tv);

            TextView games_tv = new TextView(getActivity());
            games_tv.setText(player.getPosition_id());
            games_tv.setTextColor(Color.parseColor("#212121"));
            games_tv.setTextSize(13.0f);
            ll.addView(games_tv);

            // When the team data has a status for this player, it is appended to the position line
            // in a colored font through `Html.fromHtml`.
            if(teamData.player_status.get(""+player.getPlayer_id()) != null)
            {
                String str = teamData.player_status.get(""+player.getPlayer_id());
                games_tv.setText(Html.fromHtml(games_tv.getText().toString() + " - <font color=\"#ff0000\">" + str + "</font>"));

            }

            player_name_ll.addView(player_name_rl);

            RelativeLayout divider = new RelativeLayout(getActivity());
            // The divider height is the difference of two truncated pixel sizes. At density 2.0
            // that is 100 - 98 = 2 pixels, at 1.5 it is 75 - 73 = 2, and at 1.0 it is 1.
            int dividerHeight = (int) (50 * screenDensity) - (int) (49 * screenDensity);
            divider.setBackgroundColor(Color.parseColor("#33D2D2D2"));
            RelativeLayout.LayoutParams divider_rl_params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dividerHeight);
            divider_rl_params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            divider.setLayoutParams(divider_rl_params);

            player_name_rl.addView(divider);
        }
    }

    /**
     * First step of the load chain. It opens the loading dialog, fetches recent news for every
     * player on the team and stores it in the adapter. It then calls `downloadData` whether the
     * news request succeeds, fails to parse or fails outright.
     */
    public void getNews()
    {
        // Set before the request so that `setUserVisibleHint` does not start a second chain while
        // this one runs.
        isLoadingData = true;
        pDialog = Helpers.showLoadingIndidcator(getActivity(), "Loading Player Data");

        // Player ids are joined with colons after "&players=". For example, ids 10 and 22 give
        // "&players=10:22", and an empty team gives just "&players=".
        String url = "&players=";

        for (int i=0; i<teamData.getPlayers().size(); i++)
        {
            if (i == 0)
            {
                url = url + teamData.getPlayers().get(i).getPlayer_id();
            }
            else
            {
                url = url +  ":" + teamData.getPlayers().get(i).getPlayer_id();
            }
        }

        // The news window in days comes from `Helpers.getNewsDays`. The players fragment is
        // appended after a separate "&".
        FPNetwork mNetwork = new FPNetwork(FPNetwork.PartnersServer, "api/v1/news.php?sport=nfl&days=" + Helpers.getNewsDays(getActivity()) + "&" + url, new FPNetwork.NetworkCallbackInterface()
        {
            @Override
            public void onDownloadFinished(JSONObject mainObject)
            {
                try
                {
                    JSONArray ja = mainObject.getJSONArray("news");
                    for (int i = 0; i < ja.length(); i++)
                    {
                        JSONObject jo = ja.getJSONObject(i);
                        NewsItem newsItem = new NewsItem(jo);

                        // Only the first news item seen for a player is kept; later items with the
                        // same player id are ignored.
                        if(adapter.player_news.containsKey(newsItem.player_id) == false)
                            adapter.player_news.put(newsItem.player_id, newsItem);
                    }
                    // Advice is downloaded only after the news map has been filled, so the news is
                    // in the adapter when the lists are first drawn.
                    downloadData();
                }
                catch (JSONException e)
                {
                    Logger.getLogger().severe(e.getLocalizedMessage());
                    downloadData();
                }
            }

            @Override
            public void onDownloadFailed(String result)
            {
                downloadData();
            }
        });
        mNetwork.download();
    }

    /**
     * Matches the bus register in `onCreateView`, so a destroyed view no longer receives page
     * events.
     */
    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        teamData.bus.unregister(this);
    }

    /**
     * Turns the list's item-based scroll state into a pixel offset for the name column. It adds
     * the cached heights of rows above the first visible one to how far that row is scrolled past
     * the top. For example, with the first visible position 3, cached heights of 100 for rows 0 to
     * 2 and a top of -20, the result is 20 + 300 = 320. An empty list returns 0.
     */
    private int getScroll() {
        View c = dashboard_list_view.getChildAt(0);
        if (c == null) {
            return 0;
        }

        int top = c.getTop();

        // Caches the heights of all visible rows. Rows that were never laid out are missing from
        // the cache and add nothing.
        for (int j = 0; j < dashboard_list_view.getChildCount(); ++j) {
            listViewItemHeights.put(dashboard_list_view.getFirstVisiblePosition() + j, dashboard_list_view.getChildAt(j).getHeight());
        }

        // The first row's top is zero or negative when partly scrolled out, so negating it gives
        // the hidden part of that row.
        int returnValue = -top;
        for (int i = 0; i < dashboard_list_view.getFirstVisiblePosition(); ++i) {
            if (listViewItemHeights.get(i) != null) // (this is a sanity check)
                returnValue += listViewItemHeights.get(i); // add all heights of the views that are gone
        }

        return returnValue;
    }

    /**
     * Re-notifies the adapter on the UI thread without rebuilding the name column, for changes
     * that do not alter which rows exist.
     */
    public void reloadAdapter()
    {
        getActivity().runOnUiThread(new Runnable()
        {
            public void run()
            {
                adapter.tableUpdated();
            }
        });
    }

    /**
     * Sends the current start list to the league host. The ids are comma-joined in list order; for
     * example, ids 10 and 22 give "10,22". An empty start list sends nothing and opens no dialog.
     * The request carries the league key, the stored user API key and the ids.
     */
    public void setLineup()
    {
        String url = "";
        for(StartSitPlayer player : adapter.startData)
        {
            if(url.equals("")) url = "" + player.player.getPlayer_id();
            else url += ("," + player.player.getPlayer_id());
        }
        // The loading dialog opens only when there is something to send, so each dismiss in the
        // callbacks matches this dialog.
        if(url.equals("") == false)
        {
            pDialog = Helpers.showLoadingIndidcator(getActivity(), "Setting Lineup");

            User user = new User(mActivity);
            FPNetwork network = new FPNetwork(FPNetwork.getP1Server(), "submitLineup?key=" + teamData.current_league.pf_key + "&user_api_key=" + user.user_api_key +"&players="+url, new FPNetwork.NetworkCallbackInterface()
            {
                @Override
                public void onDownloadFinished(JSONObject mainObject)
                {
                    if (getActivity() == null) return;
                    getActivity().runOnUiThread(new Runnable()
                    {
                        public void run()
                        {
                            try
                            {
                                // An "error" key picks a message by error code. A "password" error
                                // opens the returned "nextUrl" in a web view titled "Update
                                // Credentials", and does nothing when no URL is given. "login" and
                                // "league" show fixed messages. Unknown codes show a generic
                                // failure.
                                if (mainObject.has("error"))
                                {
                                    String error = mainObject.getString("error");

                                    if (error.equals("password"))
                                    {
                                        if (mainObject.has("nextUrl"))
                                        {
                                            Fragment frag = new WebViewFragment();

                                            Bundle bundle = new Bundle();
                                            bundle.putString("url", mainObject.getString("nextUrl"));
                                            bundle.putString("title", "Update Credentials");

                                            frag.setArguments(bundle);
                                            mCallback.doIntentLaunch(frag);
                                        }
                                    }
                                    else if (error.equals("SubmitLineupException"))
                                    {
                                        // Both the "message" and "details" fields are read and
                                        // default to "" when missing.
                                        String message = mainObject.has("message") ? mainObject.getString("message") : "";
                                        String title = mainObject.has("details") ? mainObject.getString("details") : "";
                                        Helpers.showDialog(getActivity(), message, title);
                                    }
                                    else if (error.equals("SubmitLineupFailed"))
                                    {
                                        String message = mainObject.has("message") ? mainObject.getString("message") : "";
                                        String title = mainObject.has("details") ? mainObject.getString("details") : "";
                                        Helpers.showDialog(getActivity(), title, message);
                                    }
                                    else if (error.equals("login"))
                                    {
                                        Helpers.showDialog(getActivity(), "Error", "Invalid API Key");
                                    }
                                    else if (error.equals("league"))
                                    {
                                        Helpers.showDialog(getActivity(), "Error", "Invalid League");
                                    }
                                    else
                                    {
                                        Helpers.showDialog(getActivity(), "This operation failed", "Failure");
                                    }
                                }
                                // "success" is checked on its own, not in an else branch, so a
                                // response with both keys shows both dialogs.
                                if (mainObject.has("success")) {
                                    boolean success = mainObject.getBoolean("success");

                                    String message = "";
                                    if (mainObject.has("message"))
                                        message = mainObject.getString("message");

                                    // On success the pending-changes flag is cleared and the
                                    // button turns grey. A second tap then gets the "already set"
                                    // message instead of a repeat submit.
                                    if (success)
                                    {
                                        Helpers.showDialog(getActivity(), message, "Success!");
                                        hasChangesToSubmit = false;
                                        submit_btn.setBackgroundColor(Color.parseColor("#949494"));
                                    } else
                                    {
                                        Helpers.showDialog(getActivity(), message, "Failure");
                                    }
                                }

                            }
                            catch (JSONException e) { }
                            // The loading dialog is closed after every parsed response, including
                            // one with neither key.
                            pDialog.dismiss();
                        }
                    });
                }

                @Override
                public void onDownloadFailed(String result)
                {
                    // As with the success callback, a failure after the fragment has left its
                    // activity shows nothing.
                    if (getActivity() == null) return;
                    getActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            if (pDialog != null)
                                pDialog.dismiss();

                            Helpers.showDialog(getActivity(), "Error setting lineup.  Please try again later");
                        }
                    });
                }
            });
            network.download();
        }
    }

    /**
     * Stores the visibility flag and, when the tab is shown with its view built, retries the whole
     * load chain if no load has finished yet.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        // Becoming visible after the view exists, with no load finished or running, starts the
        // news and then advice download chain.
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if(isVisibleToUser && view != null)
        {
            if(hasLoaded == false && isLoadingData == false)
            {
                updateData();
                getNews();
            }
        }
    }
}
