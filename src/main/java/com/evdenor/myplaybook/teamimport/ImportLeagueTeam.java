package com.evdenor.myplaybook.teamimport;

import org.json.JSONObject;

/**
 * One team that the import may add: its league and team on the site, and what the site's login
 * needs again at the final step (ESPN's s2 and swid cookies, a conference id, a server).
 */
public class ImportLeagueTeam {
	public String leagueId = "";
	public int teamId;
	public String leagueName = "";
	public String teamName = "";
	public String confId = "";
	public String server = "";
	public String s2 = "";
	public String swid = "";

	public ImportLeagueTeam() {
	}

	public ImportLeagueTeam(JSONObject team) {
		leagueId = team.optString("leagueId");
		teamId = team.optInt("teamId");
		leagueName = team.optString("leagueName");
		teamName = team.optString("teamName");
		confId = team.optString("confId");
		server = team.optString("server");
	}
}
