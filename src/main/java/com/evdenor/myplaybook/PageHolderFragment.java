/*
 * Builds the app's main paged screen and keeps shared team data ready for it, reading and writing
 * state in the TeamData singleton and in the "MyPreferences" shared preferences. When the view is
 * created, a logged-in user's league rosters are fetched from the network; a logged-out user
 * instead gets a push-key refresh and a one-second loading dialog. Both paths end in setupPager,
 * which binds the adapter, restores the saved tab and posts BusData messages on the TeamData bus
 * as pages change. Push upkeep keeps the device key under "GCMKey", a registered flag stored under
 * the key itself and a "push_update" timestamp that limits how often refreshes happen.
 */
package com.evdenor.myplaybook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evdenor.myplaybook.RealmObjects.ECRRankings;
import com.evdenor.myplaybook.RealmObjects.Game;
import com.evdenor.myplaybook.RealmObjects.Player;
import com.evdenor.myplaybook.adapters.PagerViewAdapater;
import com.evdenor.myplaybook.customobjects.BusData;
import com.evdenor.myplaybook.customobjects.User;
import com.evdenor.myplaybook.customobjects.UserLeague;
import com.evdenor.myplaybook.utils.LoginUpgradeHelper;
import com.evdenor.myplaybook.ui.SimpleArcLoader.SimpleArcDialog;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PageHolderFragment  extends Fragment{
    private static final Logger log = Logger.getLogger();
    View view;
    /**
     * Set in onAttach; the later callbacks and helpers check it for null before use because they
     * can run after the fragment is gone.
     */
    MainActivity mActivity;
    /**
     * Stays null until setupPager first runs, so changePage does nothing before the pager exists.
     */
    public CustomViewPager viewPager;
    PagerViewAdapater adapter;
    /**
     * Both loading paths assign this dialog; hideLoading dismisses it directly, which relies on
     * the assignment in onCreateView happening before the delayed callback fires.
     */
    SimpleArcDialog pDialog;
    /**
     * Assigned in onCreateView, so loadTeamGames, setCurrentLeague and setupPager all depend on
     * the view having been created first.
     */
    TeamData teamData;

    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a MainActivity; any other activity makes this cast throw a
        // ClassCastException.
        mActivity = (MainActivity)activity;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        teamData = TeamData.getInstance();
        view = inflater.inflate(R.layout.page_holder_fragment_layout, container, false);
        // In the logged-in branch the network callbacks build the pager; in the logged-out branch
        // hideLoading builds it once the delay ends.
        if (new User(mActivity).isLoggedIn) {
            getLeagueInfo();
        } else {
            //refresh the push key so it's up-to-date
            updatePush();

            pDialog = Helpers.showLoadingIndidcator(mActivity,"Loading Data");

            //force the top bar to the logged out state
            updateTopBarName();

            // The Handler is created on the main thread, so the delayed Runnable runs there and
            // keeps the dialog up for at least 1000 ms before the pager is built.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideLoading();
                }
            }, 1000);


        }


        //let's load all the gameData...

        loadTeamGames();
        return view;
    }

    /**
     * Fills the game cache under keys made of team code plus week, e.g. "NE" and week 5 give
     * "NE5". For each team and each week 1–17, a missing key loads all of that team's games and
     * stores each under its own week. Later weeks that already have a game are then skipped, but a
     * week with no game stays missing and triggers the same lookup again.
     */
    public void loadTeamGames() {
        String[] all_teams_nfl = {"ARI", "ATL", "BAL", "BUF", "CAR", "CHI", "CIN", "CLE", "DAL", "DEN", "DET", "GB", "HOU", "IND", "JAC", "KC", "MIA", "MIN", "NE", "NO", "NYG", "NYJ", "OAK", "PHI", "PIT", "LAC", "SF", "SEA", "LAR", "TB", "TEN", "WAS"};
        if (teamData.playerGames == null) {
            teamData.playerGames = new HashMap<>();
        }

        // The bound of 32 equals the length of all_teams_nfl, so every code is visited once.
        for (int i = 0; i<32;i++) {
            String team = all_teams_nfl[i];

            for (int week = 1; week <=17; week++) {
                if (teamData.playerGames!= null && teamData.playerGames.get(team+week) == null) {
                    for (Game g : Helpers.getTeamGames(getActivity(), team)) {
                        int week_game = g.getWeek();
                        teamData.playerGames.put(team+week_game,g);
                    }
                }
            }
        }
    }

    /**
     * Passing false to setCurrentItem jumps straight to the page without the smooth-scroll
     * animation.
     */
    public void changePage(int destPageID) {
        if (this.viewPager != null) {
            this.viewPager.setCurrentItem(destPageID,false);
        }
    }

    /**
     * Shows a loading dialog and requests the user's league rosters by encoded email. On success
     * it rebuilds TeamData.leagues, picks the current league, stores the optional counters and
     * refreshes push and the top bar. Both the success and the failure callback then switch to the
     * UI thread to close the dialog and build the pager.
     */
    public void getLeagueInfo() {
        pDialog = Helpers.showLoadingIndidcator(mActivity,"Loading Team Data");

        // Lets the user close the dialog with back while the request is still pending.
        pDialog.setCancelable(true);

        Date now = new Date();
        final long now_long = now.getTime();


        final User user = new User(mActivity);

        FPNetwork rosterRequest = new FPNetwork(FPNetwork.getP1Server(), "api/getLeagueRostersJSON?email=" + Helpers.encodeEmail(user.user_email), new FPNetwork.NetworkCallbackInterface() {
            @Override
            public void onDownloadFinished(JSONObject result) {
                final TeamData td = TeamData.getInstance();
                try {
                    JSONArray leagues = result.getJSONArray("leagues");
                    // The list is replaced on every reply; an entry that fails to parse is logged
                    // and skipped, so the list can be shorter than the JSON array.
                    td.leagues = new ArrayList<>();
                    for (int i=0;i<leagues.length();i++) {
                        try {
                                JSONObject leagueJSON = (JSONObject)leagues.get(i);
                                UserLeague league = new UserLeague(leagueJSON);
                                td.leagues.add(league);
                        } catch (JSONException e) {
                            log.severe(e.getLocalizedMessage());
                        }
                    }


                    for (UserLeague l : td.leagues) {
                    }

                    //let's set the current league the user is in
                    if (td.leagues.size() > 0) {
                        setCurrentLeague(td.leagues.get(0));

                    }
                    if (mActivity != null) {
                        SharedPreferences settings = mActivity.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = settings.edit();
                        editor.commit();
                    }

                    // Both counters are optional in the reply and keep their earlier values when
                    // absent.
                    if (result.has("deletions")) {
                        td.deletions = result.getInt("deletions");
                    }

                    if (result.has("uniqueImports")){
                        td.uniqueImports = result.getInt("uniqueImports");
                    }

                    updatePush();
                    updateTopBarName();


                } catch (JSONException e) {
                    log.severe("Somethings wrong");
                }

                User tempUser = new User(mActivity);
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (pDialog != null && pDialog.isShowing()) {
                            pDialog.dismiss();
                        }

                        setupPager();
                    }
                });


            }

            @Override
            public void onDownloadFailed(final String result) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (pDialog != null && pDialog.isShowing()) {
                            pDialog.dismiss();
                        }

                        setupPager();
                        FPNetwork.createAlert("Network Error",result,mActivity);
                    }
                });

            }
        });
        rosterRequest.download();

    }

    public void setCurrentLeague(UserLeague current_league) {
        // The current league and its team id are set together so the two never point at different
        // leagues.
        teamData.current_league = current_league;
        teamData.curTeamId = current_league.user_team_id;

    }

    /**
     * Update the push information periodically
     */
    public void updatePush() {
        if (mActivity == null) {
            return;
        }
        SharedPreferences settings = mActivity.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        // Hours are found by integer division, so 119 minutes gives 7140 s and then 1 hour; when
        // no timestamp is stored, a fixed default value is used instead.
        long last_update = settings.getLong("push_update", 1474383611000L);
        long now = System.currentTimeMillis();

        long diff_s = (now - last_update) / 1000;
        long diff_hr = diff_s / 3600;

        String storedKey = settings.getString("GCMKey", "-1");
        // The key counts as registered only if one is stored and its own flag is true. For an
        // unregistered key both branches below do the same work, and since more than 12 also means
        // more than 1, the refresh happens once at least two whole hours have passed.
        boolean keyRegistered = !storedKey.equals("-1") && settings.getBoolean(storedKey, false);
        if (!keyRegistered && diff_hr > 12) {
            mActivity.updatePushSettings("");
            SharedPreferences.Editor editor = settings.edit();
            editor.putLong("push_update",new Date().getTime());
            editor.commit();

        } else if (!keyRegistered && diff_hr > 1) {
            mActivity.updatePushSettings("");
            SharedPreferences.Editor editor = settings.edit();
            editor.putLong("push_update",new Date().getTime());
            editor.commit();
        }

        // A stored key that is not yet flagged is sent to the push backend; a flagged key
        // refreshes the server's push settings once more than 12 whole hours have passed.
        String regid = settings.getString("GCMKey", "-1");
        //check to see if the user hasn't registered for this key
        if (!regid.equals("-1")) {
            boolean registered = settings.getBoolean(regid, false);
            if (registered == false) {
                sendRegistrationIdToBackend(regid);

            } else {
                //we're registered, let's see if we have to update our push_keys for the server
                SharedPreferences settings1 = mActivity.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);

                long last_update1 = settings1.getLong("push_update", 1474383611000L);
                long now1 = System.currentTimeMillis();
                long diff_s1 = (now1 - last_update1) / 1000;
                long diff_hr1 = diff_s1 / 3600;
                if (diff_hr1 > 12) {
                    mActivity.updatePushSettings(regid);
                    SharedPreferences.Editor editor = settings1.edit();
                    editor.putLong("push_update", new Date().getTime());
                    editor.commit();
                }
            }
        }
    }


    /**
     * This function sets up the objects for the push key
     * @param regid
     */
    private void sendRegistrationIdToBackend(final String regid) {
        // Posts the key, platform and the api and app ids to the push server's "devices" endpoint.
        // On success the key is flagged under its own name, so updatePush stops resending it. On
        // failure the error is only logged and the flag stays unset, so the next updatePush tries
        // again.
        HashMap<String,String> postParams = new HashMap<>();
        postParams.put("api_key", "YOUR_API_KEY");


        postParams.put("device_id", regid);
        postParams.put("platform", "android");
        postParams.put("app_id", "YOUR_APP_ID");
        FPNetwork push = new FPNetwork(FPNetwork.PushServer,"devices", new FPNetwork.NetworkCallbackInterface() {
            @Override
            public void onDownloadFinished(JSONObject result) {
                //mark this key as registered in the shared preferences
                SharedPreferences settings =mActivity.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();

                // The flag is committed before updatePushSettings is called, so it is already
                // saved when the settings update starts.
                editor.putBoolean(regid, true);
                editor.commit();
                mActivity.updatePushSettings(regid);
                editor.putLong("push_update",new Date().getTime());
                editor.commit();
            }

            @Override
            public void onDownloadFailed(String result) {
                Logger.getLogger().severe(result);
            }
        });
        push.post(postParams);
    }

    /**
     * Shows the current team's name and icon when the user is logged in and a league is set, and
     * shows the logo otherwise. The invalid-credentials icon appears if any league has
     * invalidCredentials. mActivity is checked again inside the Runnable because that code runs
     * later.
     */
    public void updateTopBarName() {
        if (mActivity != null) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mActivity != null) {
                        TextView team_name_bar_tv = (TextView)mActivity.findViewById(R.id.team_name_bar_tv);
                        User user = new User(mActivity);
                        if (user.isLoggedIn && teamData.current_league != null) {
                            ImageView team_name_bar_iv = (ImageView)mActivity.findViewById(R.id.team_name_bar_iv);
                            team_name_bar_iv.setVisibility(View.VISIBLE);
                            team_name_bar_tv.setText(TeamData.getInstance().current_league.getTeamName());
                            ImageView logo_iv = (ImageView)mActivity.findViewById(R.id.logo_iv);
                            logo_iv.setVisibility(View.GONE);

                            mActivity.invalid_info_icon.setVisibility(View.GONE);
                            boolean isInvalid = false;
                            for (UserLeague l : TeamData.getInstance().leagues) {
                                if (l.invalidCredentials) {
                                    isInvalid = true;
                                }
                            }
                            if (isInvalid) {
                                mActivity.invalid_info_icon.setVisibility(View.VISIBLE);
                            }

                        } else {
                            mActivity.invalid_info_icon.setVisibility(View.GONE);
                            ImageView team_name_bar_iv = (ImageView)mActivity.findViewById(R.id.team_name_bar_iv);
                            team_name_bar_iv.setVisibility(View.GONE);
                            team_name_bar_tv.setText("");
                            ImageView logo_iv = (ImageView)mActivity.findViewById(R.id.logo_iv);
                            logo_iv.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    public void setupPager() {


        // The adapter is made once and reused; the pager view is looked up and bound again on
        // every call.
        if (adapter == null) {
            adapter = new PagerViewAdapater(this.getFragmentManager());
            adapter.ctx = mActivity;
        }

        viewPager = (CustomViewPager) view.findViewById(R.id.viewpager);
        // Keeps one page on each side of the current page in memory.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(adapter);
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mActivity.loadAd();
            }
        });

        // Restores the tab saved in TeamData. Tabs 1 and 2 hide the ad, and any tab other than 4
        // resets currentInnerTab to -1.
        if (teamData.currentTab != 0) {
            viewPager.setCurrentItem(teamData.currentTab);

            if (teamData.currentTab==1 || teamData.currentTab==2) {
                if (mActivity!=null) {
                    mActivity.hideAd();
                }

            }
            if (teamData.currentTab!=4) {
                TeamData.getInstance().currentInnerTab = -1;
            }

        } else if (!((MyPlaybookApplication)mActivity.getApplication()).isLaunch()) {
            //on the first painting of the dashboard
            //send a message to the dashboard saying we have our data now!
            //show the right card!!
            BusData bd = new BusData();
            bd.position = 0;
            teamData.bus.post(bd);
        }

        viewPager.isPagingEnabled = false;


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                BusData bd = new BusData();
                bd.position = position;
                teamData.bus.post(bd);
                TeamData.getInstance().currentInnerTab = -1;

                if (teamData.userTier == TeamData.UserTier.Basic) {
                    if (position==1 || position == 2) {
                        if (mActivity!=null) {
                            mActivity.hideAd();
                        }
                    } else {
                        if (mActivity!=null) {
                            mActivity.showAd();
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // The flag is cleared right after it is checked, so the upgrade flow starts only on the
        // first pager setup after a login.
        if (mActivity != null) {
            //user just logged in
            if ((((MyPlaybookApplication)mActivity.getApplication()).getDoUpgradeAfterLogin() )) {
                LoginUpgradeHelper.Companion.launchUpgrade(mActivity, null);
            }
            ((MyPlaybookApplication)mActivity.getApplication()).setDoUpgradeAfterLogin(false);
        }
    }

    /**
     * Builds the pager before closing the dialog, with both steps run on the UI thread.
     */
    public void hideLoading() {
        if (mActivity == null) {
            return;
        }
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setupPager();
                pDialog.dismiss();
            }
        });
    }
    public void sendExpertUpdate(int expertUpdatePosition) {
        // Sends the same BusData message that page changes send, but with a position chosen by the
        // caller.
        BusData bd = new BusData();
        bd.position = expertUpdatePosition;
        teamData.bus.post(bd);

    }

    public void handleNoPlayers() {
    }




    /**
     * Sorts players by ascending ECR position, treating a null player or missing rankings as 999
     * so they go after ranked players. For example, 3 against 999 gives -996, so the ranked player
     * comes first.
     */
    public class PlayerComparator implements Comparator<Player> {
        @Override
        public int compare(Player player, Player player1) {
            int ranking1;
            int ranking2;
            if (player != null) {
                ECRRankings rankings = Helpers.getRankings(player);
                if (rankings == null) {
                    ranking1 = 999;
                } else {
                    ranking1 = rankings.getEcr_position();
                }
            } else {
                ranking1 = 999;
            }
            if (player1 != null) {
                ECRRankings rankings2 = Helpers.getRankings(player1);
                if (rankings2 == null) {
                    ranking2 = 999;
                } else {
                    ranking2 = rankings2.getEcr_position();
                }
            } else {
                ranking2 = 999;
            }
            return (ranking1 - ranking2);
        }
    }



}
