package com.evdenor.myplaybook.teamimport;

import java.util.ArrayList;

/**
 * The league import under way: the site chosen on the first screen and what each step has learnt
 * (the teams found, the league id, the site login, the team to import, the new league's key).
 */
public class CurrentSiteImport {
	private static CurrentSiteImport instance = new CurrentSiteImport();

	public Site site = new Site("", 0, false, false, false, "");
	public ArrayList<ImportLeagueTeam> league_teams = new ArrayList<>();
	public ImportLeagueTeam current_import_team = new ImportLeagueTeam();
	public String league_id = "";
	public String league_key = "";
	public String username = "";
	public String password = "";

	public static CurrentSiteImport getInstance() {
		return instance;
	}

	/** Starts a new import from the site, forgetting the last one. */
	public static CurrentSiteImport begin(Site site) {
		instance = new CurrentSiteImport();
		instance.site = site;
		return instance;
	}

	/** A fantasy site and how a league of it is found: by ID or URL, by the site's login, or by its web login (useWebSteps). */
	public static class Site {
		public String name;
		public int type;
		public boolean useLeagueId;
		public boolean useLeagueUrl;
		public boolean useWebSteps;
		public boolean useIframe = false;
		public boolean requiresPassword;
		public String userPrompt;

		public Site(String name, int type, boolean useLeagueId, boolean useLeagueUrl, boolean useWebSteps, String userPrompt) {
			this.name = name;
			this.type = type;
			this.useLeagueId = useLeagueId;
			this.useLeagueUrl = useLeagueUrl;
			this.useWebSteps = useWebSteps;
			this.userPrompt = userPrompt;
		}
	}
}
