package com.evdenor.myplaybook.customobjects;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

/**
 * A ranking expert as the experts list sends it: id, name, site (source), picture, accuracy rank
 * (0 = unranked), draft rank, last update (yyyy-MM-dd) and whether the expert is in the default set.
 */
public class Expert {
    public int expert_id;
    public String name;
    public String source;
    public String image_url;
    private final int rank;
    private final int draftRank;
    private final String updated;
    private final boolean isDefault;

    public Expert(JSONObject json) {
        expert_id = json.optInt("expert_id");
        name = json.optString("name");
        source = json.optString("source");
        image_url = json.optString("image_url");
        rank = json.optInt("rank");
        draftRank = json.optInt("draft_rank");
        updated = json.optString("updated");
        isDefault = json.optBoolean("default");
    }

    public int getRank() {
        return rank;
    }

    public int getDraftRank() {
        return draftRank;
    }

    /** The update date as sent, e.g. "2024-09-18". */
    public String getUpdate() {
        return updated;
    }

    public boolean isDefault() {
        return isDefault;
    }

    /** The update date, or the epoch date when there is none. */
    public Date getLastUpdate() {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(updated);
        } catch (ParseException e) {
            return new Date(0);
        }
    }
}
