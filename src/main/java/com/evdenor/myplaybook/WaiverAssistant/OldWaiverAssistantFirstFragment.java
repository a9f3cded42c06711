/*
 * Lets the user pick one player to add and one to drop, then opens OldWaiverAssistantFinalFragment
 * with both picks for analysis. Picks arrive as Otto bus events from the selection screen and from
 * search, and each pick updates the labels and re-evaluates the Analyze button. Tapping Add or
 * Drop fills addPlayers and dropPlayers from the league's waiver advice for the chosen experts,
 * grouped by position, and then opens WaiverAssistantSelectionFragment with both lists. The lists
 * are reused until the saved expert selection changes. The doLaunch flag records whether a
 * finished download should open that screen, and the view registers on the bus in onCreateView and
 * unregisters in onDestroyView.
 */
package com.evdenor.myplaybook.WaiverAssistant;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evdenor.myplaybook.BaseFragment;
import com.evdenor.myplaybook.ExpertPickFragment;
import com.evdenor.myplaybook.FPNetwork;
import com.evdenor.myplaybook.Feed.FeedFragment;
import com.evdenor.myplaybook.Helpers;
import com.evdenor.myplaybook.NewMainActivity;
import com.evdenor.myplaybook.R;
import com.evdenor.myplaybook.RealmObjects.Player;
import com.evdenor.myplaybook.SearchWaiverPlayerEvent;
import com.evdenor.myplaybook.adapters.WaiverAssistantPlayerSearchAdapter;
import com.evdenor.myplaybook.customobjects.AddDropPlayer;
import com.evdenor.myplaybook.customobjects.BusData;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OldWaiverAssistantFirstFragment extends BaseFragment{
	private RelativeLayout view;
    public FeedFragment.FragmentLoadListener mCallback;
    /**
     * Current picks. Analyze is enabled only while both are non-null, and each one is passed as
     * the preselected player when its selection screen opens.
     */
    AddDropPlayer add_player, drop_player;
    /**
     * Candidate lists filled by downloadData and handed to the selection screen; an empty
     * addPlayers makes showSelectScreen download before launching.
     */
    ArrayList<AddDropPlayer> addPlayers = new ArrayList<>();
    ArrayList<AddDropPlayer> dropPlayers = new ArrayList<>();
    NewMainActivity mActivity;
    TextView add_tv, drop_tv;
    Button analyze_btn;
    public TextView experts_count_tv;
    /**
     * True while the Add side is being chosen and false for Drop; set by showSelectScreen and read
     * by launchFragment.
     */
    boolean isAddDrop = true;
    /**
     * Expert query part of the last download, used as a cache key. Resetting it to this value
     * forces a new download, because it never equals a value that downloadData builds.
     */
    String last_expert_id = "1234";
    /**
     * Whether the download in progress should open the selection screen when it finishes;
     * showSelectScreen sets it, and launching, failures and page-change refreshes clear it.
     */
    boolean doLaunch = false;
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException for any other activity type; mActivity is then used
        // for preferences, UI-thread work and the options menu.
        mActivity = (NewMainActivity)activity;

        try {
            mCallback = (FeedFragment.FragmentLoadListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()+ " must implement OnNeedStoryLoadListener");
        }
    }
    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {



        view = (RelativeLayout) inflater.inflate(R.layout.waiver_assistant_first_fragment,
                container, false);
        add_tv = (TextView)view.findViewById(R.id.add_tv);
        drop_tv = (TextView)view.findViewById(R.id.drop_tv);
        analyze_btn = (Button) view.findViewById(R.id.analyze_btn);
        // Analyze starts disabled in the grey color and stays that way until both sides have a
        // player.
        analyze_btn.setBackgroundColor(Color.parseColor("#C7C7C7"));
        analyze_btn.setEnabled(false);


        view.findViewById(R.id.add_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectScreen(true);
            }
        });
        view.findViewById(R.id.drop_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectScreen(false);
            }
        });
        // An add player passed in the arguments preselects the Add side, while the Drop side
        // always starts empty.
        if (getArguments() != null && getArguments().getSerializable("add_player") != null) {
            add_player = (AddDropPlayer)getArguments().getSerializable("add_player");
            add_tv.setText(add_player.getPlayer_name() + " (" + add_player.position_id + " - " + add_player.team_id + ")");
        }

        analyze_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                OldWaiverAssistantFinalFragment finalFragment = new OldWaiverAssistantFinalFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("add_player", add_player);
                bundle.putSerializable("drop_player", drop_player);
                // curTeamId is added only when a league is loaded, and it carries the user's team
                // id as a string.
                if( teamData.current_league != null) {
                    bundle.putString("curTeamId", teamData.current_league.user_team_id + "");
                }
                finalFragment.setArguments(bundle);
                if (getActivity() != null && getActivity() instanceof NewMainActivity){
                    ((NewMainActivity)getActivity()).showFragment(finalFragment, "Waiver Assistant");
                }
                Helpers.logFirebaseEvent("waiver_assistant_tap_analyze", getActivity());
            }
        });
        experts_count_tv = (TextView)view.findViewById(R.id.experts_count_tv);
        updateExpertCount();
        view.findViewById(R.id.expert_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Fragment pickfrag = new ExpertPickFragment();
                // Sets the activity's save flag and rebuilds the options menu before the expert
                // picker opens.
                mActivity.showSaveExperts = true;
                mActivity.invalidateOptionsMenu();
                Bundle bdl = new Bundle();
                bdl.putString("title", "Choose Experts");
                // The waiver_ prefix matches the preference keys that updateExpertCount and
                // downloadData read.
                bdl.putString("tools_string", "waiver_");
                pickfrag.setArguments(bdl);

                if(getActivity()!=null && getActivity() instanceof  NewMainActivity) {
                    ((NewMainActivity) getActivity()).showFragment(pickfrag, "Choose Experts");
                }
            }
        });

        // Registered here so that the selection and page-change events below reach this fragment
        // while its view exists.
        teamData.bus.register(this);

        return view;
    }

    /**
     * Shows the expert count only when waiver_custom_expert_choice differs from 1, which is also
     * its default; otherwise the label is hidden.
     */
    public void updateExpertCount() {
        SharedPreferences prefs = mActivity.getSharedPreferences("MyPreferences", mActivity.MODE_PRIVATE);
        if (prefs.getInt("waiver_custom_expert_choice", 1) != 1) {
            experts_count_tv.setVisibility(View.VISIBLE);
            String expert_ids = prefs.getString("waiver_custom_expert_string", "");
            // The count is the number of separators plus one: 3:7:12 has two colons, so it counts
            // as 3 experts, and a string with no colon counts as 1.
            int expert_count = expert_ids.length() - expert_ids.replace(":", "").length() + 1;
            // A stored total above zero gives the "of N" form, for example (3 of 20 experts
            // selected); a missing or non-positive total shows only the count.
            int expert_available_count = prefs.getInt("waiver_current_expert_count", -1);
            if (expert_available_count <= 0) {
                experts_count_tv.setText("(" + expert_count + " experts selected)");
            } else {
                experts_count_tv.setText("(" + expert_count + " of " + expert_available_count + " experts selected)");
            }
        } else {
            experts_count_tv.setVisibility(View.GONE);
        }

    }

    /**
     * Blocks Add and Drop while a load or launch is pending; enableBtns is called after a launch
     * or after an error.
     */
    public void disableBtns() {
        view.findViewById(R.id.add_btn).setEnabled(false);
        view.findViewById(R.id.drop_btn).setEnabled(false);
    }
    public void enableBtns() {
        view.findViewById(R.id.add_btn).setEnabled(true);
        view.findViewById(R.id.drop_btn).setEnabled(true);
    }

    /**
     * On a BusData with position 101, refreshes the count and reloads the lists without opening
     * the selection screen; the reload is skipped when the experts have not changed.
     */
    @Subscribe
    public void getPageChange(BusData data){

        if(data.position==101) {
            updateExpertCount();
            // Cleared first so that this reload only refreshes the cached lists.
            doLaunch = false;
            downloadData();

            teamData.currentInnerTab = 4;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        teamData.bus.unregister(this);
    }

    /**
     * Otto chooses among the didSelectPlayer overloads by event type; this one fills the Add or
     * Drop side according to event.isAddDrop.
     */
    @Subscribe
    public void didSelectPlayer(WaiverAssistantSelectionFragment.AddDropPlayerEvent event) {
        if (event.isAddDrop) {
            add_player = event.player;
            add_tv.setText(add_player.getPlayer_name() + " (" + add_player.position_id + " - " + add_player.team_id + ")");

        } else {
            drop_player = event.player;
            drop_tv.setText(drop_player.getPlayer_name() + " (" + drop_player.position_id + " - " + drop_player.team_id + ")");
        }
        // Recomputed after every pick, so Analyze is enabled only while both sides hold a player.
        if (add_player != null && drop_player != null) {
            analyze_btn.setBackgroundColor(Color.parseColor("#0070F0"));
            analyze_btn.setEnabled(true);
        } else {
            analyze_btn.setBackgroundColor(Color.parseColor("#C7C7C7"));
            analyze_btn.setEnabled(false);
        }
    }
    /**
     * Picks from the search adapter always fill the Add side.
     */
    @Subscribe
    public void didSelectPlayer(WaiverAssistantPlayerSearchAdapter.SearchAddDropPlayerEvent event) {
        add_player = event.player;
        add_tv.setText(add_player.getPlayer_name() + " (" + add_player.position_id + " - " + add_player.team_id + ")");
        if (add_player != null && drop_player != null) {
            analyze_btn.setBackgroundColor(Color.parseColor("#0070F0"));
            analyze_btn.setEnabled(true);
        } else {
            analyze_btn.setBackgroundColor(Color.parseColor("#C7C7C7"));
            analyze_btn.setEnabled(false);
        }
    }
    /**
     * Converts a searched Player into an AddDropPlayer with percent 0 and makes it the add pick.
     */
    @Subscribe
    public void didSelectPlayer(SearchWaiverPlayerEvent event) {
        Player player = event.getPlayer();
        AddDropPlayer addDropPlayer = new AddDropPlayer();
        addDropPlayer.player_id = player.getPlayer_id();
        addDropPlayer.player_name = player.getPlayer_name();
        addDropPlayer.position_id = player.getPosition_id();
        addDropPlayer.percent = 0;
        addDropPlayer.square_image_url = player.getSquare_image_url();
        addDropPlayer.team_id = player.getTeam_id();
        add_player = addDropPlayer;
        add_tv.setText(add_player.getPlayer_name() + " (" + add_player.position_id + " - " + add_player.team_id + ")");
        if (add_player != null && drop_player != null) {
            analyze_btn.setBackgroundColor(Color.parseColor("#0070F0"));
            analyze_btn.setEnabled(true);
        } else {
            analyze_btn.setBackgroundColor(Color.parseColor("#C7C7C7"));
            analyze_btn.setEnabled(false);
        }
    }


    /**
     * Both branches set doLaunch. With cached lists the screen opens at once; otherwise
     * downloadData opens it after loading, or right away if the cached expert key still matches.
     */
    public void showSelectScreen(boolean isAddDrop) {
        disableBtns();
        this.isAddDrop = isAddDrop;
        if (addPlayers.size() == 0) {
            doLaunch = true;
            downloadData();
        } else {
          doLaunch = true;
            launchFragment();
        }
    }

    /**
     * Opens the selection screen with both lists and the current pick for the chosen side; only
     * the Add side sets showSearch on the activity.
     */
    public void launchFragment() {
        doLaunch = false;
        if (isAddDrop) {
            mActivity.showSearch = true;
        }

        WaiverAssistantSelectionFragment assistantSelectionFragment = new WaiverAssistantSelectionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("addPlayers", addPlayers);
        bundle.putSerializable("dropPlayers", dropPlayers);
        bundle.putBoolean("isAddDrop", isAddDrop);
        if (isAddDrop) {
            bundle.putSerializable("selected_player", add_player);
        } else {
            bundle.putSerializable("selected_player", drop_player);
        }
        assistantSelectionFragment.setArguments(bundle);
        if (getActivity()!=null && getActivity() instanceof NewMainActivity) {
            ((NewMainActivity) getActivity()).showFragment(assistantSelectionFragment, "Waiver Assistant");
        }
        // Add and Drop are re-enabled one second after the screen is shown, so repeated taps
        // during that second cannot open it again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        enableBtns();
                    }
                });
            }
        }, 1000);
        // Rebuilds the options menu so that the flags set above are applied.
        mActivity.invalidateOptionsMenu();
    }


    /**
     * Orders players by ascending percent; downloadData then reads each position group from the
     * end, which puts the highest percent first.
     */
    public class AddDropComparator implements Comparator<AddDropPlayer> {

        public AddDropComparator() {

        }

        @Override
        public int compare(AddDropPlayer o1, AddDropPlayer o2) {
            return o1.percent - o2.percent;

        }
    }

    /**
     * Builds the expert filter from the saved expert string and reuses the cached lists when it
     * matches last_expert_id. Otherwise it clears both lists and fetches waiver advice for the
     * current league.
     */
    public void downloadData() {
        SharedPreferences prefs = mActivity.getSharedPreferences("MyPreferences", mActivity.MODE_PRIVATE);
        String expert_ids_start = "";
        String expert_ids = prefs.getString("waiver_custom_expert_string", "");

        if (!expert_ids.equals("")) {
            expert_ids_start = "&expertIds="+expert_ids;
        }

        // Skip the download when the expert selection has not changed since the last load
        if (last_expert_id.equals(expert_ids_start)) {
            if (doLaunch) {
                launchFragment();
            }
            return;
        }
        // The key is stored before the request is made, and both failure paths reset it so that
        // the next tap retries.
        last_expert_id = expert_ids_start;
        addPlayers.clear();
        dropPlayers.clear();


        pDialog = Helpers.showLoadingIndidcator(mActivity, "Loading Recommended Players");

        pDialog.setCancelable(true);
        // The request sends the current league's pf_key with waiver=Y and the optional expert
        // filter.
        FPNetwork p = new FPNetwork(FPNetwork.getP1Server(), "api/getLeagueAdviceJSON?key=" + teamData.current_league.pf_key + "&waiver=Y" + expert_ids_start, new FPNetwork.NetworkCallbackInterface() {
            @Override
            public void onDownloadFinished(final JSONObject mainObject) {
                // Nothing is parsed once the activity reference is null.
                if (mActivity == null) {
                    return;
                }
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject waiverAdvice = mainObject.getJSONObject("waiver_advice");
                            JSONArray playersArray = waiverAdvice.getJSONArray("playersToAdd");
                            ArrayList<AddDropPlayer> addables= new ArrayList<>();
                            for (int i = 0; i < playersArray.length(); i++) {
                                JSONObject playerObj = playersArray.getJSONObject(i);
                                // Entries for which Helpers.getPlayer returns null are skipped.
                                Player player = Helpers.getPlayer(playerObj.getInt("fpId"));
                                if (player == null) {
                                    continue;
                                }
                                AddDropPlayer addDropPlayer = new AddDropPlayer();
                                addDropPlayer.player_id = player.getPlayer_id();
                                addDropPlayer.player_name = player.getPlayer_name();
                                addDropPlayer.team_id = player.getTeam_id();
                                addDropPlayer.position_id = player.getPosition_id();
                                addDropPlayer.square_image_url = player.getSquare_image_url();
                                if (playerObj.has("expertPercent")) {
                                    addDropPlayer.percent = playerObj.getInt("expertPercent");
                                } else {
                                    // A missing expertPercent becomes -1, which sorts below every
                                    // real percent.
                                    addDropPlayer.percent = -1;
                                }
                                addables.add(addDropPlayer);
                            }
                            // Sorted ascending and then read backwards per position: RB percents
                            // 10, 55 and -1 come out as 55, 10, -1.
                            Collections.sort(addables,
                                    new AddDropComparator());
                            // Players whose position is not listed here are left out, and this
                            // order sets the group order in both lists.
                            String[] positionsOrder = new String[] {"QB", "RB", "WR", "TE", "K", "DST","DE","DT","LB","C","S"};
                            for (int i = 0; i < positionsOrder.length; i++) {
                                String position = positionsOrder[i];
                                for (int j = addables.size() - 1; j >= 0; j--) {
                                    AddDropPlayer player = addables.get(j);
                                    if (player.position_id.equals(position)) {
                                        addPlayers.add(player);
                                    }
                                }
                            }


                            // Drop candidates are not sorted, so within each position group they
                            // appear in reverse server order, each with percent 0.
                            JSONArray dropPlayersArray = waiverAdvice.getJSONArray("playersToDrop");
                            ArrayList<AddDropPlayer> droppables= new ArrayList<>();
                            for (int i = 0; i < dropPlayersArray.length(); i++) {
                                JSONObject playerObj = dropPlayersArray.getJSONObject(i);
                                Player player = Helpers.getPlayer(playerObj.getInt("fpId"));
                                if (player == null) {
                                    continue;
                                }
                                AddDropPlayer addDropPlayer = new AddDropPlayer();
                                addDropPlayer.player_id = player.getPlayer_id();
                                addDropPlayer.player_name = player.getPlayer_name();
                                addDropPlayer.team_id = player.getTeam_id();
                                addDropPlayer.position_id = player.getPosition_id();
                                addDropPlayer.square_image_url = player.getSquare_image_url();
                                addDropPlayer.percent = 0;
                                droppables.add(addDropPlayer);

                            }
                            for (int i = 0; i < positionsOrder.length; i++) {
                                String position = positionsOrder[i];
                                for (int j = droppables.size() - 1; j >= 0; j--) {
                                    AddDropPlayer player = droppables.get(j);
                                    if (player.position_id.equals(position)) {
                                        dropPlayers.add(player);
                                    }
                                }
                            }

                            // Rostered defensive players are always offered as drop candidates
                            String[] dropPositions = {"DE","DT","LB","C","S"};

                            // Rostered players from teamData at these positions are appended after
                            // the server's drop candidates.
                            for (Player player : teamData.getPlayers()) {
                                if (Arrays.asList(dropPositions).contains(player.getPosition_id())) {
                                    AddDropPlayer addDropPlayer = new AddDropPlayer();
                                    addDropPlayer.player_id = player.getPlayer_id();
                                    addDropPlayer.player_name = player.getPlayer_name();
                                    addDropPlayer.team_id = player.getTeam_id();
                                    addDropPlayer.position_id = player.getPosition_id();
                                    addDropPlayer.square_image_url = player.getSquare_image_url();
                                    addDropPlayer.percent = 0;
                                    dropPlayers.add(addDropPlayer);
                                }
                            }
                            pDialog.dismiss();
                            // The selection screen opens only if an Add or Drop tap started this
                            // load.
                            if (doLaunch) {
                                launchFragment();
                            }
                        }catch (JSONException ex) {
                            // A parse error resets the cache key, the lists and doLaunch so that
                            // the next tap downloads again, and it re-enables the buttons.
                            pDialog.dismiss();
                            last_expert_id = "1234";
                            addPlayers.clear();
                            dropPlayers.clear();
                            doLaunch = false;
                            enableBtns();
                            Helpers.showDialog(mActivity, "Error loading players.");
                        }
                    }
                });
            }

            @Override
            public void onDownloadFailed(String error) {
                if (pDialog != null) {
                    pDialog.dismiss();
                }
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting the key and doLaunch lets the next Add or Drop tap retry the
                        // download.
                        last_expert_id = "1234";
                        doLaunch = false;
                        enableBtns();
                    }
                });
                Helpers.showDialog(mActivity, "Error loading players.");
            }
        });


        p.download();


    }

}
