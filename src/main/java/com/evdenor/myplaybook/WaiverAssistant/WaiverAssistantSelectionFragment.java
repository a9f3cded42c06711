/*
 * Shows a chooser of players to add or drop, grouped under position headers, built view by view
 * into player_chooser_ll. onCreateView reads the candidate lists, the mode and any current pick
 * from the arguments, sets screenDensity, then calls printPlayers. That method needs the density
 * set first, because every size it uses is a dp value scaled by it. Tapping a row's button, or a
 * search result arriving through didSelectPlayer, posts an AddDropPlayerEvent on teamData.bus and
 * then pops this fragment. The bus registration spans onCreate to onDestroy.
 */
package com.evdenor.myplaybook.WaiverAssistant;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdenor.myplaybook.BaseFragment;
import com.evdenor.myplaybook.Feed.FeedFragment;
import com.evdenor.myplaybook.NewMainActivity;
import com.evdenor.myplaybook.R;
import com.evdenor.myplaybook.RealmObjects.Player;
import com.evdenor.myplaybook.SearchWaiverPlayerEvent;
import com.evdenor.myplaybook.customobjects.AddDropPlayer;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

public class WaiverAssistantSelectionFragment extends BaseFragment {

    /**
     * Candidate lists that default to empty, so printPlayers still runs when no list is passed in.
     * Only one list is shown, chosen by isAddDrop.
     */
    ArrayList<AddDropPlayer> addPlayers = new ArrayList<>();
    ArrayList<AddDropPlayer> dropPlayers = new ArrayList<>();

    private RelativeLayout view;

    /**
     * True selects add mode, which sets the header texts, the list shown, the button label,
     * whether percents show and whether empty positions are listed.
     */
    boolean isAddDrop = true;

    LinearLayout player_chooser_ll;
    /**
     * The player matching this one's player_id is highlighted with a "SELECTED" button and a
     * tinted row.
     */
    AddDropPlayer selected_player;

    TextView header_tv;
    TextView subheader_tv;

    /**
     * Multiplies dp sizes into pixels. For example, a 24dp header at density 2 becomes 48 px.
     */
    float screenDensity = 1;

    // callback
    public FeedFragment.FragmentLoadListener mCallback;

    /**
     * The host activity must implement FragmentLoadListener. A failed cast is rethrown with the
     * activity's name in the message.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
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

        // Registered here so didSelectPlayer receives search results, also while the search's
        // view covers this one. The matching unregister is in onDestroy.
        teamData.bus.register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching. The container only supplies layout params.
        view = (RelativeLayout) inflater.inflate(R.layout.waiver_assistant_selection_fragment, container, false);

        player_chooser_ll = (LinearLayout) view.findViewById(R.id.player_chooser_ll);
        header_tv = (TextView) view.findViewById(R.id.header_tv);
        subheader_tv = (TextView) view.findViewById(R.id.subheader_tv);

        if (getArguments() != null) {
            if (getArguments().getSerializable("addPlayers") != null) {
                addPlayers = (ArrayList<AddDropPlayer>) getArguments().getSerializable("addPlayers");
            }
            if (getArguments().getSerializable("dropPlayers") != null) {
                dropPlayers = (ArrayList<AddDropPlayer>) getArguments().getSerializable("dropPlayers");
            }
            if (getArguments().getSerializable("selected_player") != null) {
                selected_player = (AddDropPlayer) getArguments().getSerializable("selected_player");
            }
            // Bundle.getBoolean returns false for a missing key, so arguments without "isAddDrop"
            // put the fragment in drop mode.
            isAddDrop = getArguments().getBoolean("isAddDrop");
        }
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        screenDensity = metrics.density;

        if (!isAddDrop) {
            header_tv.setText("DROP PLAYER");
            subheader_tv.setText("Select player to drop");
        } else {
            header_tv.setText("ADD PLAYER");
            subheader_tv.setText("Select player to add");
        }

        // Must follow the density lookup and the findViewById calls, since printPlayers adds rows
        // to player_chooser_ll using screenDensity.
        printPlayers();
        return view;
    }

    // groups the players by position and lists the groups in a fixed position order
    public void printPlayers() {
        // Buckets players by position_id with a linear search. Groups keep the order in which each
        // position is first seen, and players keep their list order within a group.
        ArrayList<TableData> tableDatas = new ArrayList<>();

        ArrayList<AddDropPlayer> players_list = addPlayers;
        if (!isAddDrop) {
            players_list = dropPlayers;
        }
        for (AddDropPlayer player : players_list) {
            boolean add = false;
            for (TableData data : tableDatas) {
                if (data.position.equals(player.position_id)) {
                    add = true;
                    data.players.add(player);
                    break;
                }
            }
            if (!add) {
                TableData table = new TableData();
                table.position = player.position_id;
                table.players = new ArrayList<>();
                table.players.add(player);
                tableDatas.add(table);
            }
        }

        // Lists the positions from hardcoded_order that appear among the players. Then QB, RB, WR,
        // TE, K and DST are always appended. This list is read from the end, so those six come
        // first.
        ArrayList<String> order = new ArrayList<>();
        String[] hardcoded_order = new String[]{"DE", "DT", "LB", "C", "S"};
        for (int i = 0; i < hardcoded_order.length; i++) {
            String position = hardcoded_order[i];
            for (AddDropPlayer player : players_list) {
                if (position.equals(player.position_id)) {
                    if (!order.contains(position)) {
                        order.add(position);
                    }
                }
            }
        }
        order.add("DST");
        order.add("K");
        order.add("TE");
        order.add("WR");
        order.add("RB");
        order.add("QB");

        // Walking from the end lets order.remove(i) run safely, since lower indices don't shift.
        // For example, with LB and QB players, order is [LB, DST, K, TE, WR, RB, QB]. QB and then
        // LB are matched and removed, leaving [DST, K, TE, WR, RB]. A group whose position is not
        // in order never reaches ordered and is not shown.
        ArrayList<TableData> ordered = new ArrayList<>();
        for (int i = order.size() - 1; i >= 0; i--) {
            for (TableData data : tableDatas) {

                if (data.position.equals(order.get(i))) {

                    ordered.add(data);
                    order.remove(i);
                    break;
                }
            }
        }

        // Positions left unmatched become empty groups, again taken from the end. In the example
        // above this appends RB, WR, TE, K, DST, giving the final order QB, LB, RB, WR, TE, K,
        // DST.
        for (int i = order.size() - 1; i >= 0; i--) {
            TableData data = new TableData();
            data.position = order.get(i);
            data.players = new ArrayList<>();
            ordered.add(data);
        }

        LayoutInflater mInflater = getActivity().getLayoutInflater();
        // j counts groups so that only the first group's header also gets a divider along its top.
        int j = 0;
        for (TableData data : ordered) {
            // Drop mode skips headers for empty groups. Add mode shows them, followed by a "no
            // recommended" message.
            if (data.players.size() != 0 || isAddDrop) {
                RelativeLayout row = new RelativeLayout(getActivity());
                row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (24 * screenDensity)));

                TextView position_tv = new TextView(getActivity());
                position_tv.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                position_tv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                position_tv.setTextSize(12);
                position_tv.setTypeface(null, Typeface.BOLD);
                position_tv.setText(data.position);
                position_tv.setTextColor(Color.parseColor("#0070F0"));
                position_tv.setPadding((int) (30 * screenDensity), 0, 0, 0);
                row.addView(position_tv);
                row.addView(getLine(Color.parseColor("#d7d7d7"), false));
                if (j == 0) {
                    row.addView(getLine(Color.parseColor("#d7d7d7"), true));
                }
                player_chooser_ll.addView(row);
            }
            if (data.players.size() == 0 && isAddDrop) {
                TextView no_players_tv = new TextView(getActivity());
                no_players_tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (63 * screenDensity)));
                no_players_tv.setGravity(Gravity.CENTER);
                no_players_tv.setTextColor(Color.parseColor("#5E5E5E"));
                no_players_tv.setTextSize(13);
                no_players_tv.setText("There are no recommended " + data.position + "s to add");
                player_chooser_ll.addView(no_players_tv);
                player_chooser_ll.addView(getLine(Color.parseColor("#d7d7d7"), false));
            }
            // k marks the first player of each group. In add mode that player's percent text is
            // drawn in green.
            int k = 0;
            for (final AddDropPlayer player : data.players) {

                final View row = mInflater.inflate(R.layout.waiver_assistant_row, player_chooser_ll, false);
                player_chooser_ll.addView(row);

                ImageView photo_iv = (ImageView) row.findViewById(R.id.photo_iv);
                // Placeholder image, used when the player's square_image_url is null or empty.
                String url = "http://images.example/images/photo_missing_square.jpg";
                if (player.getSquare_image_url() != null && !player.getSquare_image_url().equals("")) {
                    url = player.getSquare_image_url();
                }
                Picasso
                        .get()
                        .load(url)
                        .transform(new RoundedCornersTransformation((int) (48 * screenDensity), 0))
                        .into(photo_iv);

                ((TextView) row.findViewById(R.id.player_name_tv)).setText(player.getPlayer_name());
                ((TextView) row.findViewById(R.id.player_other_tv)).setText(player.team_id + " - " + player.position_id);


                TextView percent_tv = (TextView) row.findViewById(R.id.expert_percent_tv);
                RelativeLayout percent_rl = (RelativeLayout) row.findViewById(R.id.expert_percent_rl);
                Button add_drop_btn = (Button) row.findViewById(R.id.add_drop_btn);

                if (!isAddDrop) {
                    add_drop_btn.setText("DROP");
                    percent_rl.setVisibility(View.GONE);
                } else {
                    // A percent of -1 means there is none, so the badge is hidden rather than
                    // showing "-1%".
                    if (player.percent == -1) {
                        percent_rl.setVisibility(View.GONE);
                    } else
                        percent_tv.setText(player.percent + "%");
                }

                if (k == 0 && isAddDrop) {
                    percent_tv.setTextColor(Color.parseColor("#005c21"));
                }

                if (selected_player != null && player.player_id == selected_player.player_id) {
                    add_drop_btn.setBackgroundColor(Color.parseColor("#666666"));
                    add_drop_btn.setText("SELECTED");
                    row.setBackgroundColor(Color.parseColor("#fefff0"));
                }

                // Posts the player together with the current mode, then closes this fragment when
                // the host is NewMainActivity.
                add_drop_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AddDropPlayerEvent addDropPlayerEvent = new AddDropPlayerEvent();
                        addDropPlayerEvent.player = player;
                        addDropPlayerEvent.isAddDrop = isAddDrop;
                        teamData.bus.post(addDropPlayerEvent);

                        if (getActivity() != null && getActivity() instanceof NewMainActivity) {
                            NewMainActivity act = (NewMainActivity) getActivity();
                            act.popFragment();
                        }
                    }
                });

                // A divider follows every player row, including the last in a group.
                player_chooser_ll.addView(getLine(Color.parseColor("#d7d7d7"), false));
                k++;
            }
            j++;
        }
    }

    public RelativeLayout getLine(int color, boolean top) {
        RelativeLayout line = new RelativeLayout(getActivity());
        RelativeLayout.LayoutParams lineParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (1 * screenDensity));
        if (top) {
            lineParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        } else {
            lineParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }
        line.setLayoutParams(lineParams);
        line.setBackgroundColor(color);
        return line;
    }

    /**
     * Carries the chosen player and whether it is an add (true) or a drop (false) to bus
     * subscribers.
     */
    public class AddDropPlayerEvent {
        public AddDropPlayer player;
        public boolean isAddDrop;
    }


    /**
     * Turns a search result into an AddDropPlayer with percent 0 and posts it as an add, whatever
     * mode this fragment is in. Then it pops this fragment like a tapped row does.
     */
    @Subscribe
    public void didSelectPlayer(final SearchWaiverPlayerEvent event) {
        Player player = event.getPlayer();
        AddDropPlayerEvent addDropPlayerEvent = new AddDropPlayerEvent();
        AddDropPlayer addDropPlayer = new AddDropPlayer();
        addDropPlayer.player_id = player.getPlayer_id();
        addDropPlayer.player_name = player.getPlayer_name();
        addDropPlayer.position_id = player.getPosition_id();
        addDropPlayer.percent = 0;
        addDropPlayer.square_image_url = player.getSquare_image_url();
        addDropPlayer.team_id = player.getTeam_id();
        addDropPlayerEvent.player = addDropPlayer;
        addDropPlayerEvent.isAddDrop = true;
        teamData.bus.post(addDropPlayerEvent);

        if (getActivity() != null && getActivity() instanceof NewMainActivity) {
            NewMainActivity act = (NewMainActivity) getActivity();
            act.popFragment();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, so events stop arriving once the fragment is
        // destroyed.
        teamData.bus.unregister(this);

    }
}
