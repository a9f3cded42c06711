/*
 * Holds one team's power-ranking row parsed from JSON, with its score as a fraction of the top
 * score.
 */
package com.evdenor.myplaybook.WaiverAssistant;

import org.json.JSONException;
import org.json.JSONObject;

class PowerRankingsTeam {
    String team_name;
    String team_id;
    int point_total;
    double percent;
    double change;
    int rank;
    public PowerRankingsTeam(JSONObject teamObject, int max_points, double change, int rank) throws JSONException {
        this.team_name = teamObject.getString("teamName");
        this.team_id = teamObject.getString("teamId");
        this.point_total = teamObject.getInt("score");
        // Divides as a double: a score of 90 with max_points 120 gives 0.75, and a max_points of 0
        // gives Infinity or NaN.
        this.percent = this.point_total / (double)max_points;
        this.change = change;
        this.rank = rank;
    }
}
