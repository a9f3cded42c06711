/*
 * Hosts a four-page news screen made of a swipeable pager and four tab buttons kept in step with
 * it. onCreateView binds the views, restores the "my players" filter and registers on the shared
 * bus. On app launch it calls downloadStream, which fills the shared TeamData.streamList once and
 * then calls setupPager to build the adapter and pager. Later bus events with position 0 repeat
 * that path. A filter dialog stores the preference and sets teamData.myPlayerString, which is
 * appended to the feed query, and then refreshes page 0. getTransactions separately counts league
 * transactions newer than a stored time and shows that number in a badge.
 */
package com.evdenor.myplaybook.Feed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.evdenor.myplaybook.CustomViewPager;
import com.evdenor.myplaybook.FPNetwork;
import com.evdenor.myplaybook.Helpers;
import com.evdenor.myplaybook.Logger;
import com.evdenor.myplaybook.MyPlaybookApplication;
import com.evdenor.myplaybook.MyTeamLandingFragment;
import com.evdenor.myplaybook.NewMainActivity;
import com.evdenor.myplaybook.R;
import com.evdenor.myplaybook.TeamData;
import com.evdenor.myplaybook.customobjects.BusData;
import com.evdenor.myplaybook.customobjects.FeedTransaction;
import com.evdenor.myplaybook.customobjects.TempTransaction;
import com.evdenor.myplaybook.customobjects.User;
import com.evdenor.myplaybook.ui.SimpleArcLoader.SimpleArcDialog;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedPageHolderFragment extends Fragment {
    private static final Logger log = Logger.getLogger();
    /**
     * Null until setupPager runs, so the tab buttons ignore clicks before the pager exists.
     */
    public CustomViewPager viewPager;
    /**
     * Created on the first setupPager and reused on later calls, so the pager keeps the same
     * registered-fragment map.
     */
    FeedPagerViewAdapater adapter;
    View view;
    Button btn1;
    Button btn2;
    Button btn3;
    Button btn4;
    TextView transactions_count_tv;
    RelativeLayout transactions_count_rl;
    /**
     * Set in onAttach by a cast, so the host activity must be a NewMainActivity.
     */
    NewMainActivity mActivity;

    /**
     * Shown by downloadStream and dismissed either by hideLoading or by the failure callback.
     */
    SimpleArcDialog pDialog;

    /**
     * Stops a second feed request from starting while one is in flight; both network callbacks
     * reset it.
     */
    boolean isLoading = false;
    TeamData teamData;
    /**
     * Kept so a repeat setupPager can remove the previous listener before adding a new one.
     */
    ViewPager.OnPageChangeListener pageChangeListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        teamData = TeamData.getInstance();
        view = inflater.inflate(R.layout.feed_page_holder_fragment_layout, container, false);
        // Must run before any use of the button and badge fields below, which stay null until
        // bound.
        ButterKnife.inject(this, view);

        SharedPreferences myPrefs = getActivity().getSharedPreferences("MyPreferences",
                Context.MODE_PRIVATE);
        boolean filterMyNews = myPrefs.getBoolean("filterMyNews", false);
        User fpcCustomer = new User(getActivity());
        // The saved filter is reapplied only for a real league whose team has players. Otherwise
        // myPlayerString keeps whatever value the shared TeamData already holds.
        if (!teamData.current_league.isDummyLeague &&
                teamData.current_league.myTeam != null &&
                teamData.current_league.myTeam.players.size() != 0 && filterMyNews) {
            updatePlayerString();
        }

        // Each tab button selects the page with the same index (btn1 to 0 … btn4 to 3). updateBtns
        // then highlights it through the page-change listener.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewPager != null) {
                    viewPager.setCurrentItem(0);
                }
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewPager != null) {
                    viewPager.setCurrentItem(1);
                }
            }
        });
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewPager != null) {
                    viewPager.setCurrentItem(2);
                }
            }
        });
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewPager != null) {
                    viewPager.setCurrentItem(3);
                }
            }
        });
        // Subscribes getPageChange to bus events. The subscription ends only when unregisterBus is
        // called, which a position-786 event triggers.
        teamData.bus.register(this);

        MyPlaybookApplication app = (MyPlaybookApplication) getActivity().getApplication();
        // The feed is fetched here only on launch. Otherwise the pager is first built when a bus
        // event with position 0 arrives.
        if (app.isLaunch()) {
            downloadStream();
        }


        final ImageButton settings = (ImageButton) view.findViewById(R.id.filter_icon);
        settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean findMyNewsEnabled = false;
                // The preselected choice follows whether a player string is currently set, not the
                // stored preference.
                if (!teamData.myPlayerString.isEmpty()) {
                    findMyNewsEnabled = true;
                } else {
                    findMyNewsEnabled = false;
                }
                new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme)
                        .setTitle("Rankings")
                        .setSingleChoiceItems(new String[]{"All Player News", "My Player News"}, findMyNewsEnabled ? 1 : 0,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int item) {
                                        SharedPreferences myPrefs = getActivity().getSharedPreferences("MyPreferences",
                                                Context.MODE_PRIVATE);
                                        SharedPreferences.Editor editor = myPrefs.edit();
                                        boolean needToRefresh = false;
                                        if (item == 0) {
                                            Helpers.logFirebaseEvent("news_filter_all_players", getActivity());
                                            editor.putBoolean("filterMyNews", false);
                                            editor.commit();
                                            // A refresh is needed only if a player filter was
                                            // active before it was cleared.
                                            needToRefresh = !teamData.myPlayerString.equals("");
                                            teamData.myPlayerString = "";
                                        } else {
                                            // With no usable team, the user is sent to the team
                                            // landing screen and the preference is left unchanged.
                                            if (teamData.current_league.isDummyLeague ||
                                                    teamData.current_league.myTeam == null ||
                                                    (teamData.current_league.myTeam.players.size() == 0)) {
                                                // No usable team yet: send the user to set one up
                                                MyTeamLandingFragment fragment = new MyTeamLandingFragment();
                                                mActivity.doIntentLaunch(fragment);
                                                dialog.dismiss();
                                                return;
                                            }

                                            if (teamData.current_league.myTeam.players.size() == 0) {
                                                Helpers.showDialog(getActivity(), "This team has no players.");
                                                return;
                                            }

                                            Helpers.logFirebaseEvent("news_filter_my_players", getActivity());
                                            editor.putBoolean("filterMyNews", true);
                                            editor.commit();
                                            // A refresh is needed only when moving from unfiltered
                                            // to filtered. For example, if myPlayerString is "",
                                            // needToRefresh becomes true; if it is already
                                            // "&players=12:34", no refresh happens.
                                            needToRefresh = teamData.myPlayerString.equals("");
                                            updatePlayerString();

                                        }

                                        dialog.dismiss();
                                        if (needToRefresh) {
                                            // Page 0 is reached through the adapter's map. If that
                                            // page is not currently instantiated, the lookup
                                            // returns null and no refresh is requested.
                                            FeedFragment feedFragment = (FeedFragment) adapter.
                                                    getRegisteredFragment(0);
                                            if (feedFragment != null) {
                                                feedFragment.downloadStream(true);
                                            }

                                        }

                                    }
                                }

                        ).create().show();


            }
        });

        return view;
    }

    public void unregisterBus() {
        teamData.bus.unregister(this);
    }

    public void getTransactions() {
        // Dummy leagues have no transactions to fetch, so the badge is left as it is.
        if (teamData.current_league.isDummyLeague) {
            return;
        }
        FPNetwork network = new FPNetwork(FPNetwork.getP1Server(), "api/getLeagueTransactionsJSON?key=" + teamData.current_league.pf_key, new FPNetwork.NetworkCallbackInterface() {
            @Override
            public void onDownloadFinished(JSONObject result) {

                try {
                    // The shared list is replaced before parsing, so repeated calls do not
                    // accumulate entries. A JSONException partway through leaves only the groups
                    // parsed so far.
                    teamData.transactions = new ArrayList<>();
                    JSONArray transactions = result.getJSONArray("transactions");
                    if (getActivity() != null) {
                        SharedPreferences myPrefs = getActivity().getSharedPreferences("MyPreferences",
                                Context.MODE_PRIVATE);
                        // The stored time is kept per league under pf_key plus "_savedTime". The
                        // default of 0 means every transaction counts as new on the first load.
                        long savedTime = myPrefs.getLong(teamData.current_league.pf_key + "_savedTime", 0);
                        int transaction_count = 0;
                        long newSavedTime = savedTime;
                        for (int i = 0; i < transactions.length(); i++) {
                            JSONObject transaction_data = transactions.getJSONObject(i);
                            JSONArray itemsArray = transaction_data.getJSONArray("items");

                            ArrayList<TempTransaction> entries = new ArrayList<>();
                            // Each transaction group's "items" become one FeedTransaction built
                            // from its parsed entries.
                            for (int j = 0; j < itemsArray.length(); j++) {
                                JSONObject currentTransaction = itemsArray.getJSONObject(j);
                                TempTransaction tempTransaction = new TempTransaction(currentTransaction);
                                entries.add(tempTransaction);
                            }

                            FeedTransaction feedTransaction = new FeedTransaction(entries);
                            teamData.transactions.add(feedTransaction);

                            Long currentTransactionTime = transaction_data.getLong("time");

                            // Worked example: with savedTime 100 and times 90, 120 and 150, the
                            // count is 2 and 150 is stored. An empty response keeps the saved
                            // time.
                            if (currentTransactionTime > newSavedTime) {
                                newSavedTime = currentTransactionTime;
                            }
                            // Count transactions newer than the last time they were seen
                            if (currentTransactionTime > savedTime) {
                                transaction_count++;
                            }
                        }
                        final int final_count = transaction_count;
                        // The badge is updated on the UI thread because this callback may run
                        // elsewhere. A count of zero hides the badge.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (final_count == 0) {
                                    transactions_count_rl.setVisibility(View.GONE);
                                } else {
                                    transactions_count_rl.setVisibility(View.VISIBLE);
                                    transactions_count_tv.setText(final_count + "");
                                }
                            }
                        });

                        // Storing the newest time means the next call counts only transactions
                        // that arrive later.
                        SharedPreferences.Editor editor = myPrefs.edit();
                        editor.putLong(teamData.current_league.pf_key + "_savedTime", newSavedTime);
                        editor.commit();
                    }
                } catch (JSONException e) {

                }
            }

            @Override
            public void onDownloadFailed(String result) {
                // On failure the shared list is emptied and the badge is left unchanged.
                teamData.transactions = new ArrayList<>();
            }
        });
        network.download();
    }

    /**
     * Builds the query suffix from the team's player list text. For example, a list printing as
     * "[12, 34]" becomes "[12,34]", then "[12:34]", then "12:34", giving "&players=12:34". The
     * result depends on each player's toString.
     */
    public void updatePlayerString() {
        ArrayList<String> player_ids = new ArrayList<>();
        TeamData teamData = TeamData.getInstance();
        if (!teamData.current_league.isDummyLeague) {
            this.teamData.myPlayerString = "&players=" + (teamData.current_league.myTeam.players.toString().replace(" ", "")
                    .replace(",", ":")).replace("[", "").replace("]", "");
        }


    }

    /**
     * Bus handler. Position 0 (re)loads the feed, which only rebuilds the pager if the stream is
     * already cached; other positions besides 786 are ignored.
     */
    @Subscribe
    public void getPageChange(BusData event) {
        if (event.position == 0) {
            downloadStream();
        } else if (event.position == 786) {
            // Position 786 signals that this fragment should stop listening to the bus
            unregisterBus();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = (NewMainActivity) activity;

    }

    /**
     * Requires the inflated view from onCreateView. The "news_view" event is logged before the
     * detached check, so it is recorded even when setup is skipped.
     */
    public void setupPager() {
        Helpers.logFirebaseEvent("news_view", getActivity());
        if (getActivity() == null) {
            return;
        }
        if (adapter == null) {
            adapter = new FeedPagerViewAdapater(getChildFragmentManager());
            adapter.ctx = getActivity();
        }
        viewPager = (CustomViewPager) view.findViewById(R.id.viewpager);
        // Keeps one neighbouring page on each side alive while swiping.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(adapter);
        viewPager.isPagingEnabled = true;

        Bundle args = getArguments();
        // An "articleView" argument opens the second page instead of the first, with its tab
        // highlighted to match.
        if (args != null && args.getBoolean("articleView", false)) {
            viewPager.setCurrentItem(1);
            updateBtns(1);

        } else {
            viewPager.setCurrentItem(0);
            updateBtns(0);
        }
        if (pageChangeListener != null) {
            // Without this removal, each setupPager call would add another listener and every page
            // change would be handled several times.
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab highlight in step with swipes as well as button clicks.
                updateBtns(position);
                if (position == 0) {
                    Helpers.logFirebaseEvent("news_view", getActivity());
                } else {
                    Helpers.logFirebaseEvent("articles_view", getActivity());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);


    }

    /**
     * Resets all four buttons first, so exactly one is highlighted for positions 0–3 and none for
     * any other value.
     */
    public void updateBtns(int position) {
        deselectBtn(btn1);
        deselectBtn(btn2);
        deselectBtn(btn3);
        deselectBtn(btn4);
        if (position == 0) {
            selectBtn(btn1);
        } else if (position == 1) {
            selectBtn(btn2);
        } else if (position == 2) {
            selectBtn(btn3);
        } else if (position == 3) {
            selectBtn(btn4);
        }
    }

    public void selectBtn(Button btn) {
        btn.setTextColor(Color.parseColor("#0C0C0C"));
        btn.setBackgroundResource(R.drawable.top_button_selected);
    }

    public void deselectBtn(Button btn) {
        btn.setTextColor(Color.parseColor("#949494"));
        btn.setBackgroundResource(R.drawable.top_button_not_selected);
    }

    public void downloadStream() {
        // streamList is only appended to here, so once it is non-empty this method skips the
        // request and just rebuilds the pager.
        if (teamData.streamList.size() > 0) {
            setupPager();
            return;

        }
        if (isLoading) {
            return;
        }
        isLoading = true;
        pDialog = Helpers.showLoadingIndidcator(getActivity(), "Loading Feed");

        // An empty myPlayerString requests the unfiltered feed; "&players=..." limits it to the
        // team's players.
        FPNetwork network = new FPNetwork(FPNetwork.PartnersServer, "api/v1/myplaybook-feed.php?sport=NFL&android=true" + teamData.myPlayerString, new FPNetwork.NetworkCallbackInterface() {
            @Override
            public void onDownloadFinished(JSONObject result) {
                isLoading = false;
                try {
                    // Cards are appended to the shared list. A parsing error keeps the cards added
                    // so far and still proceeds to hideLoading.
                    JSONArray stream = result.getJSONArray("player_cards");
                    for (int i = 0; i < stream.length(); i++) {
                        JSONObject listItem = stream.getJSONObject(i);
                        teamData.streamList.add(listItem);
                    }
                } catch (JSONException e) {

                }
                hideLoading();
            }

            @Override
            public void onDownloadFailed(final String result) {
                isLoading = false;
                // If the fragment is detached, it returns without dismissing the dialog or
                // alerting.
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pDialog.dismiss();
                        FPNetwork.createAlert("Network Error", result, activity);
                    }
                });
            }
        });
        network.download();
    }

    /**
     * Runs after a successful download. It builds the pager and dismisses the loading dialog on
     * the UI thread, and does neither if the fragment is detached.
     */
    public void hideLoading() {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setupPager();
                pDialog.dismiss();

            }
        });
    }

}
