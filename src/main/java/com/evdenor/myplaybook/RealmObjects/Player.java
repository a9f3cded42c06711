package com.evdenor.myplaybook.RealmObjects;

import io.realm.RealmObject;

import java.lang.reflect.Field;

/**
 * One NFL player. There is no primary key: rows are created with createObject(Player.class) and
 * looked up by "player_id".
 *
 * The public fields are named like the keys of the players feed, which is copied in through
 * updateInt and updateString for every name returned by Player.class.getFields(). The accessors
 * read and write those same fields, so public-field and getter/setter call sites all see one
 * value.
 */
public class Player extends RealmObject {
    public int player_id;
    public String player_name;
    public String reverse_name;
    public String short_name;
    public String position_id;
    /** All eligible positions, joined as "QB, RB". */
    public String positions;
    public String team_id;
    public String square_image_url;
    /** The player page URL; article links are matched against it to open a player card. */
    public String filename;
    /** 0 when the feed gives no integer value. */
    public int birthdatetime;
    public double projected_points;
    public double projected_points_ppr;
    public double projected_points_half;

    public ECRRankings standardECR;
    public ECRRankings pprECR;
    public ECRRankings halfECR;
    public ECRRankings dynastyRankings;
    public ECRRankings expert_standardECR;
    public ECRRankings expert_pprECR;
    public ECRRankings expert_halfECR;
    public ECRRankings expert_dynastyRankings;
    public Stat lastYearStats;
    public Stat projections;

    /**
     * Sets the public field of that name. Unknown names and fields of another type are ignored.
     */
    public void updateInt(String name, int value) {
        try {
            Field field = Player.class.getField(name);
            field.setInt(this, value);
        } catch (NoSuchFieldException | IllegalAccessException | IllegalArgumentException e) {
            // not a column of this model
        }
    }

    /**
     * Sets the public field of that name. Unknown names and fields of another type are ignored.
     */
    public void updateString(String name, String value) {
        try {
            Field field = Player.class.getField(name);
            field.set(this, value);
        } catch (NoSuchFieldException | IllegalAccessException | IllegalArgumentException e) {
            // not a column of this model
        }
    }

    public void setPlayer_id(int player_id) {
        this.player_id = player_id;
    }

    public int getPlayer_id() {
        return player_id;
    }

    public String getPlayer_name() {
        return player_name;
    }

    public String getReverse_name() {
        return reverse_name;
    }

    public String getShort_name() {
        return short_name;
    }

    public void setPosition_id(String position_id) {
        this.position_id = position_id;
    }

    public String getPosition_id() {
        return position_id;
    }

    public String getPositions() {
        return positions;
    }

    public String getTeam_id() {
        return team_id;
    }

    public String getSquare_image_url() {
        return square_image_url;
    }

    public double getProjected_points() {
        return projected_points;
    }

    public void setProjected_points(double projected_points) {
        this.projected_points = projected_points;
    }

    public double getProjected_points_ppr() {
        return projected_points_ppr;
    }

    public void setProjected_points_ppr(double projected_points_ppr) {
        this.projected_points_ppr = projected_points_ppr;
    }

    public double getProjected_points_half() {
        return projected_points_half;
    }

    public void setProjected_points_half(double projected_points_half) {
        this.projected_points_half = projected_points_half;
    }

    public ECRRankings getStandardECR() {
        return standardECR;
    }

    public void setStandardECR(ECRRankings standardECR) {
        this.standardECR = standardECR;
    }

    public ECRRankings getPprECR() {
        return pprECR;
    }

    public void setPprECR(ECRRankings pprECR) {
        this.pprECR = pprECR;
    }

    public ECRRankings getHalfECR() {
        return halfECR;
    }

    public void setHalfECR(ECRRankings halfECR) {
        this.halfECR = halfECR;
    }

    public ECRRankings getDynastyRankings() {
        return dynastyRankings;
    }

    public void setDynastyRankings(ECRRankings dynastyRankings) {
        this.dynastyRankings = dynastyRankings;
    }

    public ECRRankings getExpert_standardECR() {
        return expert_standardECR;
    }

    public void setExpert_standardECR(ECRRankings expert_standardECR) {
        this.expert_standardECR = expert_standardECR;
    }

    public ECRRankings getExpert_pprECR() {
        return expert_pprECR;
    }

    public void setExpert_pprECR(ECRRankings expert_pprECR) {
        this.expert_pprECR = expert_pprECR;
    }

    public ECRRankings getExpert_halfECR() {
        return expert_halfECR;
    }

    public void setExpert_halfECR(ECRRankings expert_halfECR) {
        this.expert_halfECR = expert_halfECR;
    }

    public ECRRankings getExpert_dynastyRankings() {
        return expert_dynastyRankings;
    }

    public void setExpert_dynastyRankings(ECRRankings expert_dynastyRankings) {
        this.expert_dynastyRankings = expert_dynastyRankings;
    }

    public Stat getLastYearStats() {
        return lastYearStats;
    }

    public void setLastYearStats(Stat lastYearStats) {
        this.lastYearStats = lastYearStats;
    }

    public Stat getProjections() {
        return projections;
    }

    public void setProjections(Stat projections) {
        this.projections = projections;
    }
}
