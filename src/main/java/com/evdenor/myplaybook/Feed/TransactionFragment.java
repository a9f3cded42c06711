/*
 * Shows the feed's list of past league transactions and opens an analysis screen when one is
 * tapped. onCreateView inflates the layout and calls checkTransactions, which keeps a loading
 * dialog up and re-checks every 500 ms while the shared TeamData has no transactions list yet.
 * Once the list exists, it dismisses the dialog and calls updateTransactions. That method binds
 * the list to a new adapter and wires row clicks: an add/drop row builds arguments for
 * OldWaiverAssistantFinalFragment and a trade row builds them for TradeAnalyzerFinalFragment. The
 * chosen fragment is handed to the host activity's doIntentLaunch.
 */
package com.evdenor.myplaybook.Feed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.evdenor.myplaybook.BaseFragment;
import com.evdenor.myplaybook.Helpers;
import com.evdenor.myplaybook.R;
import com.evdenor.myplaybook.RealmObjects.Player;
import com.evdenor.myplaybook.TeamData;
import com.evdenor.myplaybook.TradeAnalyzer.TradeAnalyzerFinalFragment;
import com.evdenor.myplaybook.WaiverAssistant.OldWaiverAssistantFinalFragment;
import com.evdenor.myplaybook.customobjects.AddDropPlayer;
import com.evdenor.myplaybook.customobjects.FeedTransaction;

public class TransactionFragment extends BaseFragment {

    private RelativeLayout view;
    private ListView transaction_list_view;
    TransactionListAdapater adapter;
    TeamData teamData = TeamData.getInstance();
    // Runs the poll of checkTransactions; onDetach stops it.
    private final Handler handler = new Handler();

    /**
     * Set in onAttach from the host activity and used to launch the analysis fragments, so row
     * clicks rely on onAttach having run first.
     */
    public FeedFragment.FragmentLoadListener mCallback;


    public TransactionFragment() {
        // Required empty public constructor
    }

    public interface FragmentLoadListener {
        void launchImport();
        void doIntentLaunch(Fragment curFrag);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception
        try {
            // The host activity must implement the listener; a failing cast is rethrown with a
            // message naming the activity, so the problem shows at attach time rather than on the
            // first row click.
            mCallback = (FeedFragment.FragmentLoadListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnNeedStoryLoadListener");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        view = (RelativeLayout) inflater.inflate(R.layout.fragment_transaction, container, false);
        teamData = TeamData.getInstance();
        transaction_list_view = (ListView) view.findViewById(R.id.transaction_list_view);

        // Either fills the list right away or starts the polling loop below.
        checkTransactions();


        return view;
    }

    public void checkTransactions(){

        // A null list means the transactions are still loading; an empty list counts as loaded and
        // leads to the empty-state text.
        if(teamData.transactions!=null){

            if(pDialog!=null&&pDialog.isShowing()){
                pDialog.dismiss();
            }
            updateTransactions();
        }
        else{
            // Shows the loading dialog only when none is currently up, so polls every half second
            // don't stack dialogs.
            if(pDialog==null) {
                pDialog = Helpers.showLoadingIndidcator(getActivity(), "Loading Transactions");
            }
            else if(!pDialog.isShowing()){
                pDialog = Helpers.showLoadingIndidcator(getActivity(), "Loading Transactions");
            }
            // Re-checks after 500 ms; the loop ends only when the list becomes non-null or
            // onDetach removes the pending callbacks.
            handler.postDelayed(new Runnable() {
                public void run() {
                    checkTransactions();

                }
            }, 500);
        }
    }

    public void updateTransactions(){

        // A fresh adapter on each call; its transactionList is assigned the same list object
        // TeamData holds, not a copy.
        adapter = new TransactionListAdapater(getActivity());

        adapter.transactionList = teamData.transactions;

        transaction_list_view.setAdapter(adapter);
        adapter.tableUpdated();
        // The no-transactions message is only made visible here, and an empty list still gets an
        // adapter and a click listener.
        if(teamData.transactions.size()==0){
            view.findViewById(R.id.no_transactions_tv).setVisibility(View.VISIBLE);
        }

        transaction_list_view.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // Clicks on the row at the adapter's draft_promo_position are ignored before any
                // list lookup.
                if(adapter.draft_promo_position==position){
                    return;
                }
                // The click position is used directly as an index into the list the adapter shows.
                FeedTransaction transaction = adapter.transactionList.get(position);

                // Header text picks the screen: an exact "Add/Drop" match opens the waiver view,
                // any header containing "Trade" opens the trade view, and other rows do nothing.
                if(transaction.header_text.equals("Add/Drop")){

                    OldWaiverAssistantFinalFragment addDrop = new OldWaiverAssistantFinalFragment();
                    Bundle args = new Bundle();
                    args.putString("title", "Waiver Assistant");
                    // Only the first left-side player is passed, as the added player; the first
                    // right-side player becomes the dropped one.
                    if(transaction.leftPlayers.size()>0){
                        AddDropPlayer add = new AddDropPlayer();
                        add.percent = 0;
                        add.player_id = transaction.leftPlayers.get(0);
                        // If the player lookup returns null, the AddDropPlayer carries just its
                        // id, and curTeamId is not set from this side.
                        Player playa = Helpers.getPlayer(add.player_id);
                        if(playa!=null){
                            add.player_name = playa.getPlayer_name();
                            add.team_id = playa.getTeam_id();
                            add.position_id = playa.getPosition_id();
                            add.square_image_url = playa.getSquare_image_url();
                            args.putString("curTeamId",""+transaction.leftTeamId);
                        }
                        args.putSerializable("add_player",  add);

                    }
                    if(transaction.rightPlayers.size()>0){
                        AddDropPlayer add = new AddDropPlayer();
                        add.percent = 0;
                        add.player_id = transaction.rightPlayers.get(0);
                        Player playa = Helpers.getPlayer( add.player_id);
                        if(playa!=null){
                            add.player_name = playa.getPlayer_name();
                            add.team_id = playa.getTeam_id();
                            add.position_id = playa.getPosition_id();
                            add.square_image_url = playa.getSquare_image_url();
                            // Runs after the left side, so when both players are found the right
                            // team's id replaces the left one as curTeamId.
                            args.putString("curTeamId",""+transaction.rightTeamId);

                        }
                        args.putSerializable("drop_player",  add);

                    }
                    // The waiver fragment only checks that this key is present, not its value.
                    args.putString("isPast", "1");
                    addDrop.setArguments(args);

                    mCallback.doIntentLaunch(addDrop);

                }
                else if(transaction.header_text.contains("Trade")){

                    TradeAnalyzerFinalFragment waiverSettingsFragment = new TradeAnalyzerFinalFragment();
                    Bundle args = new Bundle();
                    args.putString("title", "Trade Analyzer");
                    // Joins player ids with commas; for example, left players 12 and 34 give
                    // "12,34", and no players give an empty string.
                    String trade_for_players = "";
                    for(Integer playa:transaction.leftPlayers){
                        if(trade_for_players.equals("")){
                            trade_for_players = ""+playa;
                        }
                        else{
                            trade_for_players+=","+playa;
                        }
                    }
                    args.putString("trade_for_players", ""+trade_for_players);

                    trade_for_players = "";
                    for(Integer playa:transaction.rightPlayers){
                        if(trade_for_players.equals("")){
                            trade_for_players = ""+playa;
                        }
                        else{
                            trade_for_players+=","+playa;
                        }
                    }
                    args.putString("trade_away_players", ""+trade_for_players);
                    // The left side is sent as the current team with its players as
                    // trade_for_players; the right side is sent as the other team with
                    // trade_away_players.
                    args.putString("otherTeamId",""+transaction.rightTeamId);
                    args.putString("curTeamId",""+transaction.leftTeamId);
                    args.putString("isPast", "1");
                    args.putString("away_name",transaction.rightTeamName);
                    args.putString("for_name",transaction.leftTeamName);
                    waiverSettingsFragment.setArguments(args);
                    mCallback.doIntentLaunch(waiverSettingsFragment);


                }
            }
        });



    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Leaving while the transactions still load stops the poll and closes its loading dialog;
        // a new view polls again.
        handler.removeCallbacksAndMessages(null);
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }


}
