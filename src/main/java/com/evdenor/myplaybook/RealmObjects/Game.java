package com.evdenor.myplaybook.RealmObjects;

import io.realm.RealmObject;

/**
 * One team's game in one week, queried by "week", "team_id" and "opponent". The accessors read
 * and write the public fields, so every call style sees one value.
 */
public class Game extends RealmObject {
    public String event_id;
    public String team_id;
    public String opponent;
    public String location;
    public String matchup;
    public int week;
    /** Kick-off time in epoch seconds. */
    public int kick_off;

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public String getTeam_id() {
        return team_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public String getOpponent() {
        return opponent;
    }

    public void setOpponent(String opponent) {
        this.opponent = opponent;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMatchup(String matchup) {
        this.matchup = matchup;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public int getKick_off() {
        return kick_off;
    }

    public void setKick_off(int kick_off) {
        this.kick_off = kick_off;
    }
}
