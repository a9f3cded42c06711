package com.evdenor.myplaybook.customobjects;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One team of a user's league, as the league rosters reply lists it: id, name, logo and the ids
 * of its players.
 */
public class LeagueTeam {
    public String teamId = "";
    public String name = "";
    public String logo;
    public ArrayList<Integer> players = new ArrayList<>();

    public LeagueTeam() {
    }

    public LeagueTeam(JSONObject obj) {
        teamId = obj.optString("teamId", "");
        name = obj.optString("name", "");
        logo = obj.optString("logo", null);
        JSONArray ids = obj.optJSONArray("players");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                players.add(ids.optInt(i));
            }
        }
    }
}
