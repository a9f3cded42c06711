/*
 * Builds the rows of a list of players for the user's team, where each row shows a headshot, name,
 * position and team, weekly and rest-of-season rank, this week's opponent and kick-off time
 * coloured by matchup strength, the latest news title and an injury tag. Callers fill mData with
 * addItem, or directly, and fill the colors and player_news maps keyed by player id as a string,
 * then call tableUpdated to redraw. Schedule and opponent rankings are read from the shared
 * TeamData singleton. getView reuses row views through PlayerViewHolder, and setupPlayerCell
 * rebinds every field on each call.
 */
package com.evdenor.myplaybook.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Html;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdenor.myplaybook.Feed.FeedFragment;
import com.evdenor.myplaybook.Helpers;
import com.evdenor.myplaybook.MyTeamScheduleFragment;
import com.evdenor.myplaybook.R;
import com.evdenor.myplaybook.RealmObjects.ECRRankings;
import com.evdenor.myplaybook.RealmObjects.Game;
import com.evdenor.myplaybook.RealmObjects.Player;
import com.evdenor.myplaybook.TeamData;
import com.evdenor.myplaybook.customobjects.NewsItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

/**
 * Header rows and player rows share one layout and one view type; setupPlayerCell tells them apart
 * by a player id of 0.
 */
public class MyTeamListAdapter extends BaseAdapter {
    private static final int TYPE_PLAYER = 0;
    private static final int TYPE_POSITION_HEADER = 1;
    private static final int TYPE_MAX_COUNT = TYPE_POSITION_HEADER + 1;
    private LayoutInflater mInflater;
    /**
     * Display width in pixels minus a 26 dp margin, set by getScreenWidth.
     */
    public int screenWidth;
    public static class PlayerViewHolder {
        public ImageView player_image;
        public TextView ecr_tv;
        public TextView player_name_tv;
        public TextView team_tv;
        public TextView opp_tv;
        public RelativeLayout holder;
        public RelativeLayout header_holder;
        public TextView header_text;
        public TextView opp_def_pos_tv;
        public TextView opp_time_tv;
        public TextView news_tv;
        public TextView pa_tv;
        public TextView ros_ecr_tv;
        public Button full_schedule_btn;
    }

    /**
     * Backing list in display order; the row position is the index into it.
     */
    public ArrayList<Player> mData = new ArrayList<Player>();
    public HashMap<String,NewsItem> player_news = new HashMap<String,NewsItem>();
    public HashMap<String,String> colors = new HashMap<String,String>();
    /**
     * Week used for schedule lookups, raised to 1 when Helpers reports week 0, while helpers_week
     * keeps the raw value so the rest-of-season rank logic can tell week 0 apart.
     */
    public int start_sit_start = -1;
    public int week = 0;
    public int helpers_week = 0;
    TeamData teamData = TeamData.getInstance();
    private Context ctx;
    public MyTeamListAdapter(Context context) {
        ctx = context;
        // The context must implement FeedFragment.FragmentLoadListener, or the cast below throws
        // ClassCastException when the adapter is built.
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Must run here because setupPlayerCell reads screenDensity for the headshot corner
        // radius.
        getScreenWidth();
        week = Helpers.getWeek(ctx);
        helpers_week = week;
        if (week == 0) {
            week = 1;
        }
        mCallback = (FeedFragment.FragmentLoadListener)context;
    }
    public void addItem(final Player item) {
        mData.add(item);
    }
    public void tableUpdated() { this.notifyDataSetChanged(); }


    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Player getItem(int position) { return mData.get(position); }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_PLAYER;
    }

    @Override
    public int getViewTypeCount() {
        return TYPE_MAX_COUNT;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // getItemViewType only returns TYPE_PLAYER, so each branch below inflates or reuses the
        // player row layout.
        PlayerViewHolder holder = null;
        int type = getItemViewType(position);
        if (convertView == null) {
            if (type == TYPE_PLAYER) {
                holder = new PlayerViewHolder();
                // After the holder is cached in the view tag, a recycled row skips the
                // findViewById lookups and is only rebound.
                convertView = mInflater.inflate(R.layout.my_team_row_player, null);
                holder.player_image = convertView.findViewById(R.id.player_image);
                holder.player_name_tv = convertView.findViewById(R.id.player_name_tv);
                holder.team_tv = convertView.findViewById(R.id.team_tv);
                holder.ecr_tv = convertView.findViewById(R.id.ecr_tv);
                holder.opp_tv = convertView.findViewById(R.id.opp_tv);
                holder.opp_time_tv = convertView.findViewById(R.id.opp_time_tv);
                holder.news_tv = convertView.findViewById(R.id.news_tv);
                holder.holder = convertView.findViewById(R.id.holder);
                holder.header_holder = convertView.findViewById(R.id.header_holder);
                holder.header_text = convertView.findViewById(R.id.header_text);
                holder.opp_def_pos_tv = convertView.findViewById(R.id.opp_def_pos_tv);
                holder.pa_tv = convertView.findViewById(R.id.pa_tv);
                holder.ros_ecr_tv = convertView.findViewById(R.id.ros_ecr_tv);
                holder.full_schedule_btn = convertView.findViewById(R.id.full_schedule_btn);
                convertView.setTag(holder);
                setupPlayerCell(holder, position);
            }
        }
        else {
            if (type == TYPE_PLAYER) {
                holder = (PlayerViewHolder) convertView.getTag();
                setupPlayerCell(holder, position);
            }
        }
        return convertView;
    }

    /**
     * Row visibility, background, text and colours are all reset here, because a recycled view
     * still holds whatever the previous player showed.
     */
    public void setupPlayerCell(PlayerViewHolder holder, int position) {
        Player player = mData.get(position);
        //If this is a header row, show header text
        if (player.getPlayer_id() == 0) {
            holder.holder.setVisibility(View.GONE);
            holder.header_holder.setVisibility(View.VISIBLE);
            holder.header_text.setText(player.getPosition_id());
        }
        else {
            holder.holder.setVisibility(View.VISIBLE);
            holder.header_holder.setVisibility(View.GONE);
            String color = "#ffffff";
            // The key is the player id as a string, such as "123"; if no colour is stored, the row
            // background stays white.
            if (colors.get(""+player.getPlayer_id()) != null) {
                color = colors.get(""+player.getPlayer_id());
            }

            //bg color
            holder.holder.setBackgroundColor(Color.parseColor(color));

            //headshot
            String url = "http://images.sportsapp.example/images/photo_missing_square.jpg";
            if (player.getSquare_image_url() != null && !player.getSquare_image_url().equals(""))
                url = player.getSquare_image_url();
            // The corner radius is 40 dp in pixels; on a density-3 screen this gives a radius of
            // 120 px.
            Picasso.get()
                    .load(url)
                    .transform(new RoundedCornersTransformation((int)(screenDensity * 40), 0))
                    .into(holder.player_image);

            //player name
            if (player.getPlayer_name() != null)
                holder.player_name_tv.setText(player.getPlayer_name());


            //team_pos
            if (player.getPosition_id() != null && player.getTeam_id() != null)
                holder.team_tv.setText(player.getPosition_id()+" - "+player.getTeam_id());

            //ECR for the week
            int ecr = Helpers.getECRPosition(player);
            // The rest-of-season rank defaults to a dash, so a player with weekly rank 0 shows a
            // dash in both rank fields.
            holder.ros_ecr_tv.setText("-");

            if (ecr == 0) {
                holder.ecr_tv.setText("-");
            }
            else {
                // The rank is shown as position plus number, so position QB with rank 5 shows
                // "QB5".
                holder.ecr_tv.setText(player.getPosition_id()+ecr);
                holder.ros_ecr_tv.setText("-");

                //fetch ros ecr for ros rankings from rankings
                if (helpers_week == 0) {
                    holder.ros_ecr_tv.setText(player.getPosition_id() + ecr);
                }
                else {
                    ECRRankings ranking = Helpers.getRankings(player);
                    if (ranking != null && ranking.getEcr_ros_position() != 0) { //check for ros ecr
                        holder.ros_ecr_tv.setText(player.getPosition_id() + ranking.getEcr_ros_position());
                    }
                }
            }

            //Matchup -- reset to defaults
            holder.opp_tv.setTextColor(Color.parseColor("#000000"));
            holder.opp_tv.setText("");
            holder.opp_def_pos_tv.setText("-");
            holder.opp_def_pos_tv.setTextColor(Color.parseColor("#000000"));
            holder.pa_tv.setText("-");
            holder.pa_tv.setTextColor(Color.parseColor("#000000"));
            //Fetch matchup for this week
            if (teamData.playerGames.get(player.getTeam_id()+week) != null) {
                holder.opp_time_tv.setVisibility(View.VISIBLE);
                Game game = teamData.playerGames.get(player.getTeam_id()+week);
                String location = game.getLocation();
                String opponent = game.getOpponent();
                //game stored from the opponent's side: swap teams and location
                if (opponent.equals(player.getTeam_id())) {
                    opponent = game.getTeam_id();
                    if (location.equals("at")) {
                        location = "vs.";
                    }
                    else {
                        location = "at";
                    }
                }
                if (location.equals("at")) {
                    location = "@";
                }
                // Kick-off is stored in seconds and is scaled to milliseconds for Date.
                Date game_time = new Date((long)game.getKick_off()*1000);
                holder.opp_tv.setText(location+" "+opponent);
                DateFormat df = new DateFormat();
                // This pattern gives weekday, hour and AM/PM marker, and zone, such as "Sun 1PM
                // EST", which the two replaces turn into "Sun 1pm EST".
                String time = df.format("EEE ha zzz", game_time).toString();
                time = time.replace("AM", "am");
                time = time.replace("PM", "pm");
                //cut the time string at the last "+"
                time = time+"+04:00";
                int plusIndex = time.lastIndexOf("+");
                if (plusIndex != -1) {
                    time = time.substring(0, plusIndex);
                }
                holder.opp_time_tv.setText(time);
                //colorize
                if (teamData.teamRankings != null && teamData.teamRankings.get(opponent) != null) {
                    // Rankings for the opponent are looked up by the (possibly swapped) opponent
                    // id, with keys built from the lowercased position, such as "qb_points" and
                    // "qb_matchup".
                    HashMap stats = teamData.teamRankings.get(opponent);
                    Double point_allowed = (Double) stats.get(player.getPosition_id().toLowerCase() + "_points");
                    Double matchup = (Double) stats.get(player.getPosition_id().toLowerCase() + "_matchup");
                    if (matchup != null) {
                        holder.opp_def_pos_tv.setText("#" + matchup.intValue());
                        // Matchup 8 or lower colours the opponent, rank and points-allowed green,
                        // and 24 or higher colours them red; values from 9 to 23 keep the black
                        // set above.
                        if (matchup <= 8) { //green
                            holder.opp_tv.setTextColor(Color.parseColor("#448345"));
                            holder.opp_def_pos_tv.setTextColor(Color.parseColor("#448345"));
                            holder.pa_tv.setTextColor(Color.parseColor("#448345"));
                        } else if (matchup >= 24) {//red
                            holder.opp_tv.setTextColor(Color.parseColor("#b94a48"));
                            holder.opp_def_pos_tv.setTextColor(Color.parseColor("#b94a48"));
                            holder.pa_tv.setTextColor(Color.parseColor("#b94a48"));
                        }
                    }
                    if (point_allowed != null) {
                        holder.pa_tv.setText(""+point_allowed);
                    }
                }
            }
            else {
                // No game stored for this team and week counts as a bye, and the time line is
                // hidden.
                holder.opp_tv.setText("BYE");
                holder.opp_time_tv.setVisibility(View.GONE);
            }

            //news
            holder.news_tv.setText("");
            if (player_news.get(""+player.getPlayer_id()) != null) {
                holder.news_tv.setText(player_news.get(""+player.getPlayer_id()).title);
            }
            //add player injury status
            if (teamData.player_status.get(""+player.getPlayer_id()) != null) {
                //there was a status
                String status = holder.team_tv.getText().toString()+" - <font color=\"#ff0000\">"+teamData.player_status.get(""+player.getPlayer_id())+"</font>";
                holder.team_tv.setText(Html.fromHtml(status));
            }
            // The listener is replaced on each bind; it opens a MyTeamScheduleFragment titled
            // "Full Schedule" through the activity callback.
            holder.full_schedule_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyTeamScheduleFragment fragment = new MyTeamScheduleFragment();
                    Bundle b = new Bundle();
                    b.putString("title", "Full Schedule");
                    fragment.setArguments(b);
                    mCallback.doIntentLaunch(fragment);
                }
            });

        }
    }
        /**
         * Writes one week's matchup for a player into two given views: the location and opponent
         * go to opp_time and the kick-off time goes to opp_text. It uses the same key, swap and
         * thresholds as setupPlayerCell, but only opp_time is coloured, and only the bye text is
         * set when no game exists.
         */
        public void printWeek(TextView opp_time, TextView opp_text, int week, Player player) {
        if (teamData.playerGames.get(player.getTeam_id()+week) != null) {
            Game game = teamData.playerGames.get(player.getTeam_id() + week);
            String location = game.getLocation();
            String opponent = game.getOpponent();
            //game stored from the opponent's side: swap teams and location
            if (opponent.equals(player.getTeam_id())) {
                opponent = game.getTeam_id();
                if (location.equals("at")) {
                    location = "vs.";
                } else {
                    location = "at";
                }
            }
            if (location.equals("at")) {
                location = "@";
            }
            Date game_time = new Date((long) game.getKick_off() * 1000);
            opp_time.setText(location + " " + opponent);
            DateFormat df = new DateFormat();
            String time = df.format("EEE ha zzz", game_time).toString();
            time = time.replace("AM", "am");
            time = time.replace("PM", "pm");
            opp_text.setText(time);
            //colorize
            if (teamData.teamRankings != null && teamData.teamRankings.get(opponent) != null) {
                HashMap stats = teamData.teamRankings.get(opponent);
                Double point_allowed = (Double) stats.get(player.getPosition_id().toLowerCase() + "_points");
                Double matchup = (Double) stats.get(player.getPosition_id().toLowerCase() + "_matchup");
                if (matchup != null) {
                    if (matchup <= 8) { //green
                        opp_time.setTextColor(Color.parseColor("#448345"));
                    } else if (matchup >= 24) {//red
                        opp_time.setTextColor(Color.parseColor("#b94a48"));
                    }
                }
            }
            }
            else {
                opp_time.setText("BYE");
            }

    }
    public float screenDensity;
    /**
     * Takes the width from Display.getSize, falling back to the deprecated getWidth if that method
     * is missing, and subtracts 26 dp; a 1080 px screen at density 3 gives 1080 - 78 = 1002.
     */
    public void getScreenWidth() {
        int width;
        WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        try {
            display.getSize(size);
            width = size.x;
        } catch (NoSuchMethodError e) {
            width = display.getWidth();  // deprecated method
        }
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        screenWidth = width - (int)(26 * metrics.density);
        screenDensity = metrics.density;
    }
    //load listener
    public FeedFragment.FragmentLoadListener mCallback;

}
