package com.evdenor.myplaybook.customobjects;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

/**
 * One team's entry of the strength-of-schedule reply, e.g. key "DAL" with its object of rankings.
 * Every numeric value of the object is kept by its name; nested objects (one per position, for
 * example) are kept with their names joined by "_", e.g. "QB_rank".
 */
public class NFLTeamRankings {
    public String team_id;
    public HashMap<String, Double> rankings = new HashMap<>();

    public NFLTeamRankings(String teamId, JSONObject obj) {
        team_id = teamId;
        if (obj != null) {
            read("", obj);
        }
    }

    private void read(String prefix, JSONObject obj) {
        Iterator<String> keys = obj.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = obj.opt(key);
            if (value instanceof JSONObject) {
                read(prefix + key + "_", (JSONObject) value);
            } else if (value instanceof Number) {
                rankings.put(prefix + key, ((Number) value).doubleValue());
            } else if (value instanceof String) {
                try {
                    rankings.put(prefix + key, Double.parseDouble((String) value));
                } catch (NumberFormatException ignored) {
                    // Text values are not rankings
                }
            }
        }
    }

    /** The ranking of that name, or 0 when the reply had none. */
    public double getRanking(String name) {
        Double value = rankings.get(name);
        return value == null ? 0 : value;
    }
}
