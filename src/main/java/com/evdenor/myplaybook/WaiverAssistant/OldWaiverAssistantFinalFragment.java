/*
 * Shows a before-and-after analysis of one waiver move, adding one player and dropping another,
 * for one team. onCreateView reads both players, an optional past flag and the team id from the
 * fragment arguments, then downloadData requests the analysis from the server. When the reply
 * arrives on the UI thread, printPlayers fills the two player cards, and getDiff turns the team's
 * before and after scores into weekly and rest-of-season percentage changes. updatePowerRankings
 * and then printPowerRankings build one row per team, while the failure path shows a toast
 * instead. The fields powerRankings, rosChange and curTeamId carry data between these steps, so
 * the order of calls in the reply handler matters.
 */
package com.evdenor.myplaybook.WaiverAssistant;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.evdenor.myplaybook.BaseFragment;
import com.evdenor.myplaybook.FPNetwork;
import com.evdenor.myplaybook.Helpers;
import com.evdenor.myplaybook.NewMainActivity;
import com.evdenor.myplaybook.R;
import com.evdenor.myplaybook.customobjects.AddDropPlayer;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OldWaiverAssistantFinalFragment extends BaseFragment {

    @InjectView(R.id.add_player_name_tv)
    TextView add_player_name_tv;
    @InjectView(R.id.drop_player_name_tv)
    TextView drop_player_name_tv;
    @InjectView(R.id.add_player_position_tv)
    TextView add_player_position_tv;
    @InjectView(R.id.drop_player_position_tv)
    TextView drop_player_position_tv;

    @InjectView(R.id.add_player_iv)
    ImageView add_player_iv;
    @InjectView(R.id.drop_player_iv)
    ImageView drop_player_iv;

    @InjectView(R.id.week_tv)
    TextView week_tv;
    @InjectView(R.id.week_percent_tv)
    TextView week_percent_tv;
    @InjectView(R.id.ros_percent_tv)
    TextView ros_percent_tv;

    @InjectView(R.id.power_rankings_ll)
    LinearLayout power_rankings_ll;

    @InjectView(R.id.over_cover_rl)
    RelativeLayout over_cover_rl;

    @InjectView(R.id.drop_player_ll)
    LinearLayout drop_player_ll;
    @InjectView(R.id.add_player_ll)
    LinearLayout add_player_ll;
    private RelativeLayout view;


    boolean isAddDrop = true;

    /**
     * Pixels per dp, read in onCreateView; it scales the 35 dp image corner radius, so a density
     * of 2.0 gives 70 px.
     */
    float screenDensity = 1;


    AddDropPlayer add_player;
    AddDropPlayer drop_player;
    /**
     * Rebuilt by getDiff and updatePowerRankings on every reply and read by printPowerRankings.
     */
    ArrayList<PowerRankingsTeam> powerRankings;
    /**
     * Set by getDiff before updatePowerRankings passes it into every team.
     */
    double rosChange = 0;
    double weeklyChange = 0;
    /**
     * Either empty or "&past=true", appended as is to the request query.
     */
    String isPastString = "";
    /**
     * The team whose scores and ranking row are picked out of the reply; it is compared as a
     * string with each teamId.
     */
    String curTeamId = "";

    public OldWaiverAssistantFinalFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        view = (RelativeLayout) inflater.inflate(R.layout.waiver_assistant_final_fragment, container, false);
        ButterKnife.inject(this, view);

        // Callers pass add_player and drop_player; their ids go into the request and their fields
        // fill the cards.
        if (getArguments() != null) {
            if (getArguments().getSerializable("add_player")!=null) {
                add_player =  (AddDropPlayer) getArguments().getSerializable("add_player");
            }
            if (getArguments().getSerializable("drop_player")!=null) {
                drop_player =   (AddDropPlayer) getArguments().getSerializable("drop_player");
            }
            // The caller stores this as a string, and any non-null value, whatever it is, turns on
            // the past flag.
            if (getArguments().getSerializable("isPast")!=null) {
                isPastString =   "&past=true";
            }
            if (getArguments().getString("curTeamId")!=null) {
                curTeamId =  getArguments().getString("curTeamId");
            }
            else{
                // Without a team id from the caller, the user's current team from TeamData is
                // used.
                curTeamId= teamData.curTeamId;
            }
        }

        week_tv.setText("Week " + Helpers.getWeek(getActivity()));


        // Density must be known before printPlayers loads the images with rounded corners.
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) (getActivity()).getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        screenDensity = metrics.density;

        downloadData();

        return view;
    }

    public void printPlayers() {
        add_player_name_tv.setText(add_player.getPlayer_name());
        add_player_position_tv.setText(add_player.team_id + " - " + add_player.position_id);

        String tempImage ="";
        // A null or empty image URL falls back to a placeholder image.
        if(add_player.getSquare_image_url()!=null&&!add_player.getSquare_image_url().equals("")){
            tempImage =add_player.getSquare_image_url();
        }
        else{
            tempImage ="http://images.example/images/photo_missing_square.jpg";
        }
        Picasso.get().load(tempImage)
                .transform(new RoundedCornersTransformation ((int) (35 * screenDensity), 0))
                .into(add_player_iv);

        // Tapping a card logs an analytics event and asks the host, cast to NewMainActivity, to
        // open that player's card.
        add_player_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helpers.logFirebaseEvent("waiver_playercard_view",getActivity());
                ((NewMainActivity) getActivity()).displayPlayerCard(String.valueOf(add_player.player_id));
            }
        });

        drop_player_name_tv.setText(drop_player.getPlayer_name());
        drop_player_position_tv.setText(drop_player.team_id + " - " + drop_player.position_id);


        tempImage ="";
        if(drop_player.getSquare_image_url()!=null&&!drop_player.getSquare_image_url().equals("")){
            tempImage =drop_player.getSquare_image_url();
        }
        else{
            tempImage ="http://images.example/images/photo_missing_square.jpg";
        }
        Picasso.get().load(tempImage)
                .transform(new RoundedCornersTransformation ((int) (35 * screenDensity), 0))
                .into(drop_player_iv);

        drop_player_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helpers.logFirebaseEvent("waiver_playercard_view",getActivity());

                ((NewMainActivity) getActivity()).displayPlayerCard(String.valueOf(drop_player.player_id));
            }
        });
    }

    public void printPowerRankings() {


        LayoutInflater inflater = (getActivity()).getLayoutInflater();

        for (PowerRankingsTeam team : powerRankings) {

            // Inflated against the container for its layout params but attached by addView below;
            // rows are appended, so each call adds a full set of rows.
            View convertView =  inflater.inflate(R.layout.waiver_assistant_power_rankings_row, power_rankings_ll, false);

            power_rankings_ll.addView((convertView));


            RelativeLayout rl = (RelativeLayout) convertView.findViewById(R.id.inner_rl);
            TextView team_rank_tv = (TextView) convertView.findViewById(R.id.team_rank_tv);
            TextView team_name_tv = (TextView) convertView.findViewById(R.id.team_name_tv);
            TextView points_tv = (TextView) convertView.findViewById(R.id.points_tv);
            TextView rank_change_tv = (TextView) convertView.findViewById(R.id.rank_change_tv);

            RelativeLayout power_rankings_inner_rl = (RelativeLayout) convertView.findViewById(R.id.power_rankings_inner_rl);


            team_rank_tv.setText(team.rank+"");
            team_name_tv.setText(team.team_name);
            points_tv.setText(team.point_total + "");
            // The bar's weight is percent times 100, truncated to an int; for example, a percent
            // of 0.756 gives a weight of 75.
            int power =(int) (team.percent*100);
            LinearLayout.LayoutParams infoLayoutParams = (LinearLayout.LayoutParams) power_rankings_inner_rl.getLayoutParams();
            infoLayoutParams.weight = power;


            power_rankings_inner_rl.setLayoutParams(infoLayoutParams);

            // Only the current team's row gets a background chosen by the sign of its change, a
            // signed label and white text; other rows keep the layout's look and leave
            // rank_change_tv unset.
            if(team.team_id.equals(curTeamId)){
                if(team.change>0){
                    rl.setBackgroundColor(Color.parseColor("#008746"));
                }
                else if(team.change<0){
                    rl.setBackgroundColor(Color.parseColor("#a90f21"));
                }
                else{
                    rl.setBackgroundColor(Color.parseColor("#666666"));
                }

                // Positive values get a "+" while negatives already carry their minus, so 2.34
                // shows as "+2.3%" and -1.5 as "-1.5%".
                String change ="";
                if(team.change>0){
                    change="+";
                }
                change+= String.format("%.1f%%", team.change);

                rank_change_tv.setText(change);
                team_name_tv.setTextColor(Color.WHITE);
                team_rank_tv.setTextColor(Color.WHITE);
                points_tv.setTextColor(Color.WHITE);
                rank_change_tv.setTextColor(Color.WHITE);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        teamData.bus.unregister(this);

    }

    public void downloadData() {

        // The dialog is dismissed once the request succeeds or fails.
        pDialog = Helpers.showLoadingIndidcator(getActivity(), "Analyzing Waiver Move");

        // The query sends the league key, the team id, one added and one dropped player id, and
        // the optional past flag.
        FPNetwork analyzerRequest = new FPNetwork(FPNetwork.getP1Server(),
                "api/tradeAnalyzer?key=" + teamData.current_league.pf_key + "&team1Id=" + curTeamId + "&team1Adds=" + add_player.player_id + "&team1Drops=" + drop_player.player_id+isPastString,
                new FPNetwork.NetworkCallbackInterface() {
                    @Override
                    public void onDownloadFinished(final JSONObject mainObject) {

                        // The reply can arrive after the fragment has left its activity, and is
                        // then dropped.
                        final Activity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            public void run() {

                                // A destroyed view means the injected widgets are gone, so nothing
                                // is drawn.
                                if (getView() == null) {
                                    return;
                                }

                                pDialog.dismiss();

                                printPlayers();

                                // Each getDiff call also resets powerRankings; the ros result must
                                // be set before updatePowerRankings reads rosChange.
                                rosChange = getDiff(mainObject, "ros");
                                weeklyChange = getDiff(mainObject, "weekly");
                                String changeFormat = "%.1f%%";
                                // Changes beyond ten percent either way drop the decimal: 12.34
                                // shows as "+12%", 3.21 as "+3.2%", and exactly 10 as "+10.0%".
                                if (weeklyChange > 10 || weeklyChange < -10) {

                                    changeFormat = "%.0f%%";
                                }
                                String changePrefix = "";
                                if (weeklyChange > 0) {
                                    changePrefix = "+";
                                }

                                week_percent_tv.setText(changePrefix + String.format(changeFormat, weeklyChange));
                                // Text colour follows the sign, with one colour for a gain, one
                                // for a loss and a neutral one for zero.
                                if (weeklyChange > 0) {
                                    week_percent_tv.setTextColor(Color.parseColor("#005c1b"));
                                } else if (weeklyChange < 0) {
                                    week_percent_tv.setTextColor(Color.parseColor("#a90f21"));
                                } else {
                                    week_percent_tv.setTextColor(Color.parseColor("#5E5E5E"));
                                }

                                changeFormat = "%.1f%%";
                                if (rosChange > 10 || rosChange < -10) {

                                    changeFormat = "%.0f%%";
                                }
                                changePrefix = "";
                                if (rosChange > 0) {
                                    changePrefix = "+";
                                }
                                ros_percent_tv.setText(changePrefix + String.format(changeFormat, rosChange));
                                if (rosChange > 0) {
                                    ros_percent_tv.setTextColor(Color.parseColor("#005c1b"));
                                } else if (rosChange < 0) {
                                    ros_percent_tv.setTextColor(Color.parseColor("#a90f21"));
                                } else {
                                    ros_percent_tv.setTextColor(Color.parseColor("#5E5E5E"));
                                }

                                // The ranking rows are always built from the rest-of-season block,
                                // whatever the weekly result.
                                updatePowerRankings(mainObject, "ros");

                                printPowerRankings();

                                // Removes the cover over the results once they are filled in.
                                over_cover_rl.setVisibility(View.GONE);

                            }
                        });

                    }

                    @Override
                    public void onDownloadFailed(String error) {
                        final Activity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                if (getView() == null) {
                                    return;
                                }
                                pDialog.dismiss();
                                // The cover is removed on failure too, showing the layout without
                                // results behind the toast.
                                over_cover_rl.setVisibility(View.GONE);
                                Toast.makeText(activity, "Unable to analyze waiver move", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
        );
        analyzerRequest.download();
    }

    /**
     * Takes curTeamId's integer score from the before and after arrays of the type block's
     * powerRankings, and returns the percentage change; the last match wins if an id repeats. For
     * example, before 200 and after 210 give (210 - 200) / 200 * 100 = 5.0. A team missing from
     * either array keeps a score of 0, and a before score of 0 or any JSON error returns 0 rather
     * than dividing by zero.
     */
    public double getDiff(JSONObject mainObject, String type) {

        // Resets the shared list without adding to it; inside the try, the local JSONObject named
        // powerRankings hides this field.
        powerRankings = new ArrayList<>();

        int before_score = 0;
        int after_score = 0;


        try {

            JSONObject stats = mainObject.getJSONObject(type);

            JSONObject powerRankings = stats.getJSONObject("powerRankings");

            JSONArray after = powerRankings.getJSONArray("after");
            JSONArray before = powerRankings.getJSONArray("before");

            for (int i = 0; i < after.length(); i++) {
                if (after.getJSONObject(i).getString("teamId").equals(curTeamId)) {
                    after_score = after.getJSONObject(i).getInt("score");
                }
            }
            for (int i = 0; i < before.length(); i++) {
                if (before.getJSONObject(i).getString("teamId").equals(curTeamId)) {
                    before_score = before.getJSONObject(i).getInt("score");
                }
            }
        } catch (JSONException e) {
            return 0;
        }

        if (before_score == 0) {
            return 0;
        }
        // Casting to double first keeps the integer scores from truncating the ratio.
        return ((double)after_score - (double)before_score) / (double)before_score * 100;
    }
    /**
     * Builds one PowerRankingsTeam per entry of the type block's after array, in array order,
     * giving each the rank index plus one, the highest after score and the rest-of-season change.
     * A JSON error stops the loop and keeps the teams added so far.
     */
    public void updatePowerRankings(JSONObject mainObject, String type){
        powerRankings = new ArrayList<>();

        try {

            JSONObject stats = mainObject.getJSONObject(type);

            JSONObject powerRankings = stats.getJSONObject("powerRankings");

            JSONArray after = powerRankings.getJSONArray("after");

            // Starts at 0, so if no score is positive the max passed on stays 0.
            int max = 0;
            for(int i=0;i<after.length();i++){
                if(after.getJSONObject(i).getInt("score")>max){
                    max = after.getJSONObject(i).getInt("score");
                }
            }

            for(int i=0;i<after.length();i++){
                // The this prefix is needed because the local powerRankings JSONObject hides the
                // field here.
                PowerRankingsTeam team = new PowerRankingsTeam(after.getJSONObject(i),  max, rosChange,i+1);
                this.powerRankings.add(team);
            }

        }
        catch (JSONException e){
        }
    }

}
