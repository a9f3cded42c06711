/*
 * Turns one league entry from a JSON response into a UserLeague. Parsing fills the scalar fields
 * and splits the team list into the user's team and the other teams. From those it derives the
 * owned and taken player ids, then reads IDP detection and the capability and autopilot flags.
 * Optional keys fall back through getString, getInt and getBool to "", -1 and false. The teams
 * array and positions string are required: if either is missing, the catch logs the error and
 * every later step is skipped. The lookup methods answer opponent and player-ownership questions
 * from the parsed teams, and the no-arg constructor builds a placeholder.
 */
package com.evdenor.myplaybook.customobjects;

import android.text.Html;
import android.util.Log;

import com.evdenor.myplaybook.Logger;
import com.evdenor.playercards.objects.FPPlayerCardRosterOwnershipLeague;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserLeague {
    public String pf_key;
    public String host;
    public String league_name;
    //Name of this particular owned team in the league
    public String team_name;
    public String user_team_id;
    public String logoUrl;
//    0 - Neither PPR nor Half-PPR
//    1 - PPR
//    2 - Half-PPR
    public int ppr_status = 1;

    public String league_id = "0";

    /**
     * Kept as text so it can be compared with team ids; "-1" is also what the JSON constructor
     * stores for a missing opponent key, because getInt falls back to -1.
     */
    public String opponentTeamId = "-1";

    public LeagueTeam myTeam;
    public ArrayList<LeagueTeam> otherTeams;

    /**
     * owned copies the user's team players; taken concatenates every other team's players in array
     * order, keeping duplicates.
     */
    public ArrayList<Integer> taken, owned;

    public List<String> leaguePositions;

    public Date draftTime;

    public boolean isIDP = false;
    public boolean autoPilotOn = false;
    public boolean swapInactives = false;
    public boolean setOptimalLineup = false;
    public boolean autoSubmit = false;
    public boolean optOutWeeklyEmail = false;

    public boolean submitLineup = false;
    public boolean transactions = false;
    public boolean autoPilotEmail = false;
    public boolean autoPilotSubmit = false;

    public boolean invalidCredentials = false;
    public boolean hasDrafted = false;
    public boolean matchup = false;
    public boolean schedule = false;
    public boolean standings = false;

    public boolean isDummyLeague = false;

    public boolean isDynasty = false;

    /**
     * Kept when sortIndex is absent; a sortIndex key whose value is not an int becomes -1 through
     * getInt.
     */
    public int sortIndex = 9999;

    public UserLeague(JSONObject obj) {
        otherTeams = new ArrayList<LeagueTeam>();
        taken = new ArrayList<>();
        owned = new ArrayList<>();

        try {
            pf_key = getString(obj, "key");
            host = getString(obj, "host");
            team_name = getString(obj, "teamName");
            league_name = getString(obj, "name");
            league_id = getString(obj, "leagueId");
            logoUrl = obj.optString("logoUrl", "");
            isDynasty = obj.optBoolean("dynasty", false);


            // Compared lowercased, so "PPR" gives 1 and "Half" gives 2; anything else, including a
            // missing key read as "", gives 0, overriding the field default of 1.
            String rawScoringString = getString(obj, "scoring");
            ppr_status = 0;
            if (rawScoringString.toLowerCase().equals("ppr"))
                ppr_status = 1;
            else if (rawScoringString.toLowerCase().equals("half"))
                ppr_status = 2;

            //The other team you play against this week
            opponentTeamId = getInt(obj, "opponent") + "";
            //The FP team id specific to your team for this league
            user_team_id = getString(obj, "teamId");
            hasDrafted = obj.optBoolean("hasDrafted", false);

            JSONArray teamsArray = obj.getJSONArray("teams");

            String leaguePositionsString = obj.getString("positions");
            // Split on commas without trimming: "QB,RB,IDP" gives [QB, RB, IDP], but "QB, IDP"
            // holds " IDP", which the contains("IDP") check below does not match.
            leaguePositions = Arrays.asList(leaguePositionsString.split(","));

            for (int i = 0; i < teamsArray.length(); i++) {
                JSONObject teamObj = teamsArray.getJSONObject(i);
                LeagueTeam curTeam = new LeagueTeam(teamObj);
                // If several teams carry user_team_id, the last becomes myTeam and the earlier
                // ones end up in neither myTeam nor otherTeams.
                if (curTeam.teamId.equals(user_team_id))
                    myTeam = curTeam;
                else
                    otherTeams.add(curTeam);
            }

            //Generate taken based on other teams
            for (LeagueTeam curTeam : otherTeams)
                taken.addAll(curTeam.players);

            // Fallback when no team matched, so owned and the lookup methods read a team instead
            // of null.
            if (myTeam == null)
                myTeam = new LeagueTeam();

            owned.addAll(myTeam.players);

            // A settings object decides IDP on its own: any IDP value other than "0" turns it on,
            // and the positions list is consulted only when settings is absent.
            if (obj.has("settings")) {
                JSONObject settingsObject = obj.getJSONObject("settings");
                if (settingsObject.has("IDP") && !settingsObject.getString("IDP").equals("0"))
                    isIDP = true;
            }
            else if (!leaguePositions.isEmpty() &&
                    leaguePositions.contains("IDP")) {
                isIDP = true;
            }

            if (obj.has("draftTime")) {
                // The number is taken as epoch milliseconds; without the key, draftTime stays
                // null.
                draftTime = new Date(obj.getLong("draftTime"));
            }

            // Capability flags are read only when an apis object exists, and each missing flag
            // reads as false.
            if (obj.has("apis")) {
                JSONObject apisObject = obj.getJSONObject("apis");
                Log.e("userLeague", apisObject.toString());
                submitLineup = getBool(apisObject, "submitLineup");
                transactions = getBool(apisObject, "transactions");
                autoPilotSubmit = getBool(apisObject, "autoPilotSubmit");
                autoPilotEmail = getBool(apisObject, "autoPilotEmail");
                standings = getBool(apisObject, "standings");
                schedule = getBool(apisObject, "schedule");
                matchup = getBool(apisObject, "matchup");
            }

            autoPilotOn = getBool(obj, "autoPilotOn");
            swapInactives = getBool(obj, "swapInactives");
            setOptimalLineup = getBool(obj, "setOptimalLineup");
            autoSubmit = getBool(obj, "autoSubmit");
            optOutWeeklyEmail = getBool(obj, "optOutWeeklyEmail");

            invalidCredentials = getBool(obj, "invalidCredentials");

            if (obj.has("sortIndex"))
                sortIndex = getInt(obj, "sortIndex");

        } catch (JSONException e) {
            Logger.getLogger().severe(e.getLocalizedMessage());
        }
    }

    /**
     * Linear search by id; returns null when no other team has opponentTeamId, as with the "-1"
     * stored for a missing opponent.
     */
    public LeagueTeam getOpponentTeam() {
        if (otherTeams == null)
            return null;
        for (int i = 0; i < otherTeams.size(); i++) {
            LeagueTeam curTeam = otherTeams.get(i);
            if (opponentTeamId != null && opponentTeamId.equals(curTeam.teamId))
                return curTeam;
        }
        return null;
    }

    /**
     * Placeholder league: every collection is non-null and empty, and draftTime is the epoch
     * start. Only this constructor sets isDummyLeague.
     */
    public UserLeague() {
        pf_key = host = league_name = "";
        league_id = "0";
        user_team_id = "0";
        logoUrl = "";
        ppr_status = 1;
        team_name = "";
        myTeam = new LeagueTeam();
        otherTeams = new ArrayList<LeagueTeam>();
        taken = new ArrayList<>();
        owned = new ArrayList<>();
        leaguePositions = new ArrayList<>();

        draftTime = new Date(0);
        isDummyLeague = true;
        isDynasty = false;
    }

    /**
     * Decodes HTML in the stored name, so "A &amp; B" becomes "A & B"; the field itself is
     * unchanged.
     */
    public String getTeamName() {
        return Html.fromHtml(team_name).toString();
    }

    public String getLeagueName() {
        return Html.fromHtml(league_name).toString();
    }

    public String getString(JSONObject obj, String key) {
        try {
            return obj.getString(key);
        } catch (JSONException e) {
            return "";
        }
    }

    /**
     * The -1 fallback is what the opponent and sortIndex parsing above rely on.
     */
    public int getInt(JSONObject obj, String key) {
        try {
            return obj.getInt(key);
        } catch (JSONException e) {
            return -1;
        }
    }

    public boolean getBool(JSONObject obj, String key) {
        try {
            return obj.getBoolean(key);
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * Returns myTeam's own list, not a copy, so changes to it change the team; only a null myTeam
     * yields a new empty list.
     */
    public ArrayList<Integer> getMyTeamPlayers() {
        if (myTeam != null)
            return myTeam.players;
        else
            return new ArrayList<Integer>();
    }

    /**
     * getOpponentTeam runs twice, each a full scan; the result is the opponent's own list or a new
     * empty one.
     */
    public ArrayList<Integer> getOpponentTeamPlayers() {
        if (getOpponentTeam() != null)
            return getOpponentTeam().players;
        else
            return new ArrayList<Integer>();
    }

    /**
     * The user's team is checked first, so an id listed there and on another team resolves to
     * myTeam. Otherwise the first other team holding the id wins, and null means no team holds it.
     */
    public LeagueTeam getOwnerForPlayer(int fpId) {
        for (int myTeamPlayer : getMyTeamPlayers()) {
            if (myTeamPlayer == fpId) {
                return myTeam;
            }
        }

        if(otherTeams != null) {
            for (LeagueTeam otherTeam : otherTeams) {
                if (otherTeam.players != null) {
                    for (int otherTeamPlayer: otherTeam.players) {
                        if (otherTeamPlayer == fpId) {
                            return otherTeam;
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * Priority is my team, then opponent; every other team, including one whose teamId is null,
     * falls through to the taken label.
     */
    public String getLeagueString(LeagueTeam team) {
        if (team.teamId != null && myTeam != null && myTeam.teamId.equals(team.teamId)) {
            return FPPlayerCardRosterOwnershipLeague.Companion.getMyTeam();
        }

        if (opponentTeamId != null && opponentTeamId.equals(team.teamId)) {
            return FPPlayerCardRosterOwnershipLeague.Companion.getOpponent();
        }

        return FPPlayerCardRosterOwnershipLeague.Companion.getTaken();

    }

}
