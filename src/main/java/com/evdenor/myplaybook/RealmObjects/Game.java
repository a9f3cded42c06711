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

    public void realmSet$event_id(String event_id) {
        this.event_id = event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public String realmGet$team_id() {
        return team_id;
    }

    public void realmSet$team_id(String team_id) {
        this.team_id = team_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public String realmGet$opponent() {
        return opponent;
    }

    public void realmSet$opponent(String opponent) {
        this.opponent = opponent;
    }

    public void setOpponent(String opponent) {
        this.opponent = opponent;
    }

    public String realmGet$location() {
        return location;
    }

    public void realmSet$location(String location) {
        this.location = location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void realmSet$matchup(String matchup) {
        this.matchup = matchup;
    }

    public void setMatchup(String matchup) {
        this.matchup = matchup;
    }

    public int realmGet$week() {
        return week;
    }

    public void realmSet$week(int week) {
        this.week = week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public int realmGet$kick_off() {
        return kick_off;
    }

    public void realmSet$kick_off(int kick_off) {
        this.kick_off = kick_off;
    }

    public void setKick_off(int kick_off) {
        this.kick_off = kick_off;
    }
}
