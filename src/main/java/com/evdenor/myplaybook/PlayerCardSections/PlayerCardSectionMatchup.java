/*
 * Player card section for the current week's matchup. It shows the opponent with a home or away
 * sign, the kickoff time, the opponent's rank against the player's position, and the weather. A
 * constructor given the data calls init, which looks up the game in TeamData.playerGames under the
 * team id plus the week. When a game is found, init fills the matchup block; otherwise it shows
 * the bye text and hides that block. The weather comes from the JSON object passed in.
 */
package com.evdenor.myplaybook.PlayerCardSections;

import android.content.Context;
import android.text.Html;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdenor.myplaybook.Helpers;
import com.evdenor.myplaybook.R;
import com.evdenor.myplaybook.RealmObjects.Game;
import com.evdenor.myplaybook.RealmObjects.Player;
import com.evdenor.myplaybook.TeamData;

import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayerCardSectionMatchup extends RelativeLayout {

    LayoutInflater mInflater;
    JSONObject object;
    Player player;
    Context ctx;

    public PlayerCardSectionMatchup(Context context) {
        super(context);
        mInflater = LayoutInflater.from(context);
        init();
    }

    public PlayerCardSectionMatchup(Context context, JSONObject object, Player player){
        super(context);
        this.object = object;
        this.player = player;
        // ctx is set only here; the other constructors leave player null, so init returns before
        // using it.
        this.ctx = context;
        mInflater = LayoutInflater.from(context);
        init();
    }

    public PlayerCardSectionMatchup(Context context, AttributeSet attributeSet, int defStyleAttr){
        super(context, attributeSet, defStyleAttr);
        mInflater = LayoutInflater.from(context);
        init();
    }

    public PlayerCardSectionMatchup(Context context, AttributeSet attributeSet){
        super(context, attributeSet);
        mInflater = LayoutInflater.from(context);
        init();
    }

    public void init() {
        // Built without its data (from a layout, or with the context alone), the section has no
        // player to show, and stays empty.
        if (player == null) {
            return;
        }
        View view = mInflater.inflate(R.layout.player_card_section_matchup, this, true);
        TextView headerTV = (TextView) view.findViewById(R.id.header_tv);
        int week = Helpers.getWeek(ctx);
        // Week 0 is treated as week 1, both in the header and in the game lookup.
        if(week == 0){
            week = 1;
        }
        headerTV.setText(Html.fromHtml("<b>Matchup</b> (Week " + week + ")"));

        TextView matchupTv = (TextView) view.findViewById(R.id.opponent_header_tv);
        TextView timeTv = (TextView) view.findViewById(R.id.opponent_time_tv);

        TextView defVsTV = (TextView) view.findViewById(R.id.opp_rank_header_tv);
        String defVsText = "DEF vs "+player.getPosition_id()+"s";
        defVsTV.setText(defVsText);
        TextView defVsRankTV = (TextView) view.findViewById(R.id.opp_rank_tv);

        TeamData teamData = TeamData.getInstance();
        // The key joins the team id and the week number, for example "NE" and 3 give "NE3".
        if(teamData.playerGames.get(player.getTeam_id() + week) != null){
            view.findViewById(R.id.tv_bye).setVisibility(GONE);

            Game game = teamData.playerGames.get(player.getTeam_id() + week);
            String location = game.getLocation();
            String matchupTeam = game.getOpponent();
            // When the stored game lists the player's team as the opponent, the other side is the
            // game's team_id and the location is flipped: "at" becomes "vs.", and anything else
            // becomes "at".
            if(matchupTeam.equals(player.getTeam_id())){
                matchupTeam = game.getTeam_id();

                if(location.equals("at")){
                    location = "vs.";
                } else {
                    location = "at";
                }
            }
            // "at" is shown as "@", giving text such as "NE @ DAL".
            if(location.equals("at")){
                location = "@";
            }

            // kick_off is in seconds; Date needs milliseconds.
            long ms = game.getKick_off() * 1000L;
            Date date = new Date(ms);
            String matchupText = player.getTeam_id() + " " + location + " " + matchupTeam;
            matchupTv.setText(matchupText);

            DateFormat df = new DateFormat();
            // Formatted in the device time zone, for example "Sun 1PM EST", which becomes "Sun 1pm
            // EST". The appended "+04:00" is cut off again at the last "+". A zone text such as
            // "GMT+05:30" is kept, giving "Sun 1pm GMT+05:30".
            String eventDate = df.format("EEE ha zzz", date).toString();
            eventDate = eventDate.replace("AM", "am").replace("PM", "pm") + "+04:00";
            int index = eventDate.lastIndexOf("+");
            if(index != -1){
                eventDate = eventDate.substring(0, index);
            }
            timeTv.setText(eventDate);

            // The rank key is the lowercased position plus "_matchup", for example "wr_matchup".
            // The value is truncated, so 4.7 shows as "#4". If the map, the team or the key is
            // missing, the rank view keeps its layout text.
            if(teamData.teamRankings != null && teamData.teamRankings.get(matchupTeam) != null){
                HashMap<String, Double> teamRank = teamData.teamRankings.get(matchupTeam);
                if(teamRank.get(player.getPosition_id().toLowerCase() + "_matchup") != null){
                    double matchupRank = teamRank.get(player.getPosition_id().toLowerCase() + "_matchup");
                    String rankText = "#" + (int) matchupRank;
                    defVsRankTV.setText(rankText);
                }
            }

        } else {
            view.findViewById(R.id.tv_bye).setVisibility(VISIBLE);
            view.findViewById(R.id.full_matchup_ll).setVisibility(GONE);
        }

        TextView weatherTV = (TextView) view.findViewById(R.id.weather_tv);
        // "--" stays when there is no weather object, no weather_text, or the JSON read fails.
        weatherTV.setText("--");
        if(object.has("weather")){
            try {
                JSONObject weather = object.getJSONObject("weather");
                if(weather.has("weather_text")){
                    weatherTV.setText(weather.getString("weather_text"));
                }
            } catch(JSONException jErr){}
        }
    }
}
