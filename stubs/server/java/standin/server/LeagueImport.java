/*
 * Stand-in for the app server's league import and sync repair, against the fantasy sites' side
 * kept in sites.json (per site: its accounts and its leagues with their teams and rosters).
 * api/addLeagueJSON step 1 (type, leagueId or url, or user[/password] or s2/swid) answers with the
 * user's team(s) of that league ("leagues"), the league's teams to choose from ("teams"), a login
 * prompt for a private league (teamId -1), or an "error"; step 3 (forceKey = the user's api key)
 * adds the chosen team's league to the user's account in leagues.json, in memory while the stand-in
 * runs, and answers with its "leagueKey". json/fixSyncIssues (key): step 0 asks for the site login,
 * step setCookies checks the cookies, a user name and password are checked against the site; a
 * good one clears the league's invalidCredentials. Errors come as {"error"} or {"status":"error"}.
 */
package standin.server;

import static standin.server.StandInServer.map;
import static standin.server.StandInServer.maps;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

final class LeagueImport {
    static final Pattern PATHS = Pattern.compile("api/addLeagueJSON|json/fixSyncIssues");

    private final List<Map<String, Object>> sites, users, accounts;

    LeagueImport(Path dataDir, List<Map<String, Object>> users, List<Map<String, Object>> accounts) {
        try {
            sites = maps(map(Json.parse(Files.readString(dataDir.resolve("sites.json"), StandardCharsets.UTF_8))).get("sites"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        this.users = users;
        this.accounts = accounts;
    }

    Map<String, Object> reply(String path, Map<String, String> q) {
        if (path.equals("json/fixSyncIssues")) return fixSync(q);
        Map<String, Object> site = find(sites, "type", q.get("type"));
        if (site == null) return Map.of("error", "Unknown site.");
        return "3".equals(q.get("step")) ? add(site, q) : teams(site, q);
    }

    /** Step 1: what the user may import from the league named by id or URL, or from the site login. */
    private Map<String, Object> teams(Map<String, Object> site, Map<String, String> q) {
        Map<String, Object> account = login(site, q);
        String id = q.getOrDefault("leagueId", ""), url = q.getOrDefault("url", "").replaceAll("/+$", "");
        if (account == null && (q.containsKey("user") || q.containsKey("s2"))) return Map.of("error", "Unable to log in to " + site.get("name") + ".");
        if (id.isEmpty() && url.isEmpty()) return Map.of("leagues", account == null ? List.of() : owned(site, null, account));
        Map<String, Object> league = null;
        for (Map<String, Object> l : maps(site.get("leagues"))) {
            if (l.get("leagueId").equals(id) || (!url.isEmpty() && url.equals(l.get("url")))) league = l;
        }
        if (league == null) return Map.of("error", "No " + site.get("name") + " league found for " + (id.isEmpty() ? url : id) + ".");
        if (account == null && Boolean.TRUE.equals(league.get("private"))) {
            return Map.of("teamId", -1, "leagueId", league.get("leagueId"), "userPrompt", site.get("userPrompt"));
        }
        if (account == null) account = find(maps(site.get("accounts")), "email", q.get("e"));
        List<Object> mine = account == null ? List.of() : owned(site, league, account);
        if (!mine.isEmpty()) return Map.of("leagues", mine);
        List<Object> teams = new ArrayList<>();
        for (Map<String, Object> t : maps(league.get("teams"))) teams.add(Map.of("teamId", Integer.parseInt((String) t.get("teamId")), "teamName", t.get("name")));
        return Map.of("leagueId", league.get("leagueId"), "teams", teams);
    }

    /** Step 3: the chosen team's league joins the user's account. */
    private Map<String, Object> add(Map<String, Object> site, Map<String, String> q) {
        Map<String, Object> user = find(users, "apikey", q.get("forceKey"));
        Map<String, Object> league = find(maps(site.get("leagues")), "leagueId", q.get("leagueId"));
        if (user == null || league == null) return Map.of("error", "Unable to import this league.");
        Map<String, Object> team = find(maps(league.get("teams")), "teamId", q.get("teamId"));
        Map<String, Object> account = login(site, q);
        if (team == null || (Boolean.TRUE.equals(league.get("private")) && (account == null || !account.get("username").equals(team.get("owner"))))) {
            return Map.of("error", "Unable to import this team.");
        }
        String key = site.get("prefix") + "-" + league.get("leagueId") + "-" + String.format("%04d", Integer.parseInt((String) team.get("teamId")));
        Map<String, Object> mine = find(accounts, "email", (String) user.get("email"));
        if (mine == null) {
            mine = new LinkedHashMap<>(Map.of("email", user.get("email"), "deletions", 0, "leagues", new ArrayList<>()));
            accounts.add(mine);
        }
        @SuppressWarnings("unchecked")
        List<Object> leagues = (List<Object>) mine.get("leagues");
        if (find(maps(leagues), "key", key) != null) return Map.of("error", "This team is already imported.");
        List<Object> teams = new ArrayList<>();
        Object opponent = -1;
        for (Map<String, Object> t : maps(league.get("teams"))) {
            teams.add(Map.of("teamId", t.get("teamId"), "name", t.get("name"), "logo", "", "players", t.get("players")));
            if (!t.equals(team) && opponent.equals(-1)) opponent = Integer.parseInt((String) t.get("teamId"));
        }
        Map<String, Object> added = new LinkedHashMap<>();
        added.put("key", key);
        added.put("host", site.get("name"));
        added.put("name", league.get("name"));
        added.put("leagueId", league.get("leagueId"));
        added.put("teamName", team.get("name"));
        added.put("teamId", team.get("teamId"));
        added.put("opponent", opponent);
        added.put("scoring", league.get("scoring"));
        added.put("positions", league.get("positions"));
        added.put("hasDrafted", true);
        added.put("siteUser", q.getOrDefault("user", ""));
        added.put("invalidCredentials", false);
        added.put("sortIndex", leagues.size());
        added.put("teams", teams);
        leagues.add(added);
        return Map.of("leagueKey", key);
    }

    /** json/fixSyncIssues: the repair of a league whose site login no longer works. */
    private Map<String, Object> fixSync(Map<String, String> q) {
        Map<String, Object> league = null;
        for (Map<String, Object> account : accounts) {
            Map<String, Object> l = find(maps(account.get("leagues")), "key", q.get("key"));
            if (l != null) league = l;
        }
        Map<String, Object> site = league == null ? null : find(sites, "name", (String) league.get("host"));
        if (site == null) return Map.of("status", "error");
        if ("0".equals(q.get("step"))) return Map.of("useLogin", true, "username", league.getOrDefault("siteUser", ""));
        Map<String, Object> account = login(site, q);
        if (account == null) return Map.of("status", "error");
        league.put("siteUser", account.get("username"));
        league.put("invalidCredentials", false);
        return Map.of("status", "ok");
    }

    /** The site account that the request logs in with (user and password, or the s2 and swid cookies), or null. */
    private static Map<String, Object> login(Map<String, Object> site, Map<String, String> q) {
        String user = q.containsKey("user") ? q.get("user") : q.get("username");
        String swid = q.containsKey("s2") && !q.get("s2").isEmpty() ? URLDecoder.decode(q.getOrDefault("swid", ""), StandardCharsets.UTF_8) : null;
        for (Map<String, Object> a : maps(site.get("accounts"))) {
            if (swid != null ? swid.equals(a.get("swid")) : a.get("username").equals(user)
                    && (!a.containsKey("password") || a.get("password").equals(q.get("password")))) return a;
        }
        return null;
    }

    /** The teams of the league (or of every league of the site) that the site account owns, as the app's import rows. */
    private static List<Object> owned(Map<String, Object> site, Map<String, Object> league, Map<String, Object> account) {
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> l : league == null ? maps(site.get("leagues")) : List.of(league)) {
            for (Map<String, Object> t : maps(l.get("teams"))) {
                if (!account.get("username").equals(t.get("owner"))) continue;
                rows.add(Map.of("leagueId", l.get("leagueId"), "teamId", Integer.parseInt((String) t.get("teamId")),
                        "leagueName", l.get("name"), "teamName", t.get("name")));
            }
        }
        return rows;
    }

    private static Map<String, Object> find(List<Map<String, Object>> rows, String key, String value) {
        for (Map<String, Object> row : rows) {
            if (value != null && value.equalsIgnoreCase(String.valueOf(row.get(key)))) return row;
        }
        return null;
    }
}
