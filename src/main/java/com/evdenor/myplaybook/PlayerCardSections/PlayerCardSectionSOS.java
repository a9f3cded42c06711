/*
 * Builds a vertical list with a bold header and then one row per week, from the current week
 * (raised to 1 if lower) through week 17. A week past 17 gives only the header. Each week's game
 * is looked up in TeamData.playerGames by the player's team id combined with the week number. The
 * opponent's entry in teamRankings supplies the rank for the player's position. A missing game
 * leaves "BYE", and a missing rank leaves the row without a number.
 */
package com.evdenor.myplaybook.PlayerCardSections;

import android.content.Context;
import android.text.Html;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdenor.myplaybook.Helpers;
import com.evdenor.myplaybook.RealmObjects.Game;
import com.evdenor.myplaybook.RealmObjects.Player;
import com.evdenor.myplaybook.TeamData;

import java.util.HashMap;

/**
 * Strength of schedule: from this week to week 17, the player's opponent and how that defense
 * ranks against the player's position ("BYE" for a week without a game).
 */
public class PlayerCardSectionSOS extends LinearLayout {

    public PlayerCardSectionSOS(Context context, Player player) {
        super(context);
        setOrientation(VERTICAL);
        TextView header = new TextView(context);
        header.setText(Html.fromHtml("<b>Strength of Schedule</b>"));
        addView(header);
        TeamData teamData = TeamData.getInstance();
        for (int week = Math.max(Helpers.getWeek(context), 1); week <= 17; week++) {
            Game game = teamData.playerGames == null ? null : teamData.playerGames.get(player.getTeam_id() + week);
            String row = "Week " + week + ": BYE";
            if (game != null) {
                // A game may be stored from either team's side, so the opponent is whichever team
                // is not the player's.
                String opponent = game.getOpponent().equals(player.getTeam_id()) ? game.getTeam_id() : game.getOpponent();
                row = "Week " + week + ": " + opponent;
                HashMap<String, Double> rank = teamData.teamRankings == null ? null : teamData.teamRankings.get(opponent);
                // The key is the lowercased position plus "_matchup" (for example "QB" gives
                // "qb_matchup"). intValue truncates, so a stored 3.0 prints as "#3".
                Double matchup = rank == null ? null : rank.get(player.getPosition_id().toLowerCase() + "_matchup");
                if (matchup != null) row += " #" + matchup.intValue();
            }
            TextView tv = new TextView(context);
            tv.setText(row);
            addView(tv);
        }
    }
}
