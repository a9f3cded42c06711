/*
 * Stand-in for the lineup endpoints of the app's servers (the Lineup tab): auto-pilot settings
 * (json/editLeague), strength of schedule, start/sit advice (api/getLeagueAdviceJSON), lineup
 * submission (submitLineup), the experts list and the user's custom expert lists. Replies are
 * computed from the league rosters (leagues.json), the week's projections, the matchups, the
 * experts' leans and the request; settings, submitted lineups and custom lists are kept in the
 * loaded data (memory only).
 *
 * A league's current lineup is the one last submitted, else its roster in stored order filling the
 * starting slots. Advice ranks players by projected points (the league's scoring) times the mean
 * lean of the chosen experts; "percent" is the share of those experts whose own lineup starts him.
 */
package standin.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static standin.server.StandInServer.list;
import static standin.server.StandInServer.map;
import static standin.server.StandInServer.maps;
import static standin.server.StandInServer.num;
import static standin.server.StandInServer.round2;

final class Lineups {
    static final Pattern PATHS = Pattern.compile("json/editLeague|api/getLeagueAdviceJSON|submitLineup|"
            + "v2/json/nfl/\\d{4}/strength-of-schedule|v2/json/nfl/experts|api/v1/custom-expert-list\\.php");
    private static final Pattern SOS = Pattern.compile("v2/json/nfl/(\\d{4})/strength-of-schedule");

    private final Map<String, Object> settings, projections, matchups;
    private final List<Map<String, Object>> players, experts, users, accounts;
    private final Function<Map<String, Double>, Map<String, Object>> withPoints;

    Lineups(Map<String, Object> settings, List<Map<String, Object>> players, Map<String, Object> projections,
            Map<String, Object> matchups, List<Map<String, Object>> experts, List<Map<String, Object>> users,
            List<Map<String, Object>> accounts, Function<Map<String, Double>, Map<String, Object>> withPoints) {
        this.settings = settings;
        this.players = players;
        this.projections = projections;
        this.matchups = matchups;
        this.experts = experts;
        this.users = users;
        this.accounts = accounts;
        this.withPoints = withPoints;
    }

    Object route(String path, Map<String, String> q) {
        synchronized (accounts) {
            switch (path) {
                case "json/editLeague": return editLeague(q);
                case "api/getLeagueAdviceJSON": return advice(q);
                case "submitLineup": return submitLineup(q);
                case "v2/json/nfl/experts": return Map.of("experts", expertList());
                case "api/v1/custom-expert-list.php": return saveCustomList(q);
                default:
                    Matcher m = SOS.matcher(path);
                    m.matches();
                    return strengthOfSchedule(m.group(1), q);
            }
        }
    }

    /** Stores the auto-pilot flags given (autoPilotOn, swapInactives, setOptimalLineup, autoSubmit) on the league. */
    private Map<String, Object> editLeague(Map<String, String> q) {
        Map<String, Object> league = league(q.get("key"));
        for (String flag : List.of("autoPilotOn", "swapInactives", "setOptimalLineup", "autoSubmit")) {
            if (q.containsKey(flag)) league.put(flag, Boolean.parseBoolean(q.get(flag)));
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("key", league.get("key"));
        for (String flag : List.of("autoPilotOn", "swapInactives", "setOptimalLineup", "autoSubmit")) reply.put(flag, league.get(flag));
        return reply;
    }

    /**
     * teams[{TEAM: {qb: .., rb: .., ...}}]: per position, the team's mean pos_points over the weeks
     * start..end that matchups.json holds.
     */
    private Map<String, Object> strengthOfSchedule(String season, Map<String, String> q) {
        Object bySeason = matchups.get(season);
        if (bySeason == null) throw new IllegalArgumentException("no data for season " + season);
        int start = Math.max(1, q.containsKey("start") ? Integer.parseInt(q.get("start")) : 1);
        int end = q.containsKey("end") ? Integer.parseInt(q.get("end")) : 18;
        Map<String, Map<String, double[]>> sums = new TreeMap<>();
        map(bySeason).forEach((week, teams) -> {
            int w = Integer.parseInt(week);
            if (w < start || w > end) return;
            map(teams).forEach((team, stats) -> map(stats).forEach((stat, v) -> {
                if (!stat.endsWith("_points")) return;
                double[] s = sums.computeIfAbsent(team, k -> new TreeMap<>()).computeIfAbsent(stat.replace("_points", ""), k -> new double[2]);
                s[0] += num(v).doubleValue();
                s[1]++;
            }));
        });
        List<Object> teams = new ArrayList<>();
        sums.forEach((team, byPos) -> {
            Map<String, Object> avg = new LinkedHashMap<>();
            byPos.forEach((pos, s) -> avg.put(pos, round2(s[0] / s[1])));
            teams.add(Map.of(team, avg));
        });
        return Map.of("teams", teams);
    }

    /** One league's advice (?key=), or {leagues[]} of every league of the account (?email=); ?expertIds=a:b picks the experts. */
    private Map<String, Object> advice(Map<String, String> q) {
        List<Map<String, Object>> chosen = new ArrayList<>();
        Set<String> ids = q.containsKey("expertIds") ? new HashSet<>(Arrays.asList(q.get("expertIds").split(":"))) : null;
        for (Map<String, Object> e : experts) {
            if (ids == null || ids.contains(String.valueOf(num(e.get("id")).longValue()))) chosen.add(e);
        }
        if (chosen.isEmpty()) chosen = experts;
        if (q.containsKey("key")) return leagueAdvice(league(q.get("key")), chosen);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> account : accounts) {
            if (!String.valueOf(account.get("email")).equalsIgnoreCase(q.get("email"))) continue;
            for (Map<String, Object> league : maps(account.get("leagues"))) out.add(leagueAdvice(league, chosen));
        }
        return Map.of("leagues", out);
    }

    private Map<String, Object> leagueAdvice(Map<String, Object> league, List<Map<String, Object>> chosen) {
        List<String> slots = starterSlots(league);
        List<Long> roster = roster(league);
        Map<Long, Double> projected = projected(String.valueOf(league.get("scoring")));
        Map<Long, Double> consensus = new LinkedHashMap<>();
        Map<Long, Integer> starts = new LinkedHashMap<>();
        for (long id : roster) {
            double lean = 0;
            for (Map<String, Object> e : chosen) lean += lean(e, id);
            consensus.put(id, projected.getOrDefault(id, 0.0) * lean / chosen.size());
        }
        for (Map<String, Object> e : chosen) {
            Map<Long, Double> own = new LinkedHashMap<>();
            for (long id : roster) own.put(id, projected.getOrDefault(id, 0.0) * lean(e, id));
            for (long id : best(slots, roster, own)) if (id != 0) starts.merge(id, 1, Integer::sum);
        }
        List<Long> optimal = best(slots, roster, consensus);
        List<Long> current = currentLineup(league, slots, roster);
        List<Object> start = new ArrayList<>(), sit = new ArrayList<>();
        for (int i = 0; i < slots.size(); i++) start.add(row(optimal.get(i), slots.get(i), current, starts, chosen.size()));
        for (long id : roster) if (!optimal.contains(id)) sit.add(row(id, "BN", current, starts, chosen.size()));
        Map<String, Object> advice = new LinkedHashMap<>();
        advice.put("playersToStart", start);
        advice.put("playersToSit", sit);
        advice.put("hasChangesToSubmit", !new HashSet<>(optimal).equals(new HashSet<>(current)));
        advice.put("allowSubmitLineup", Boolean.TRUE.equals(map(league.get("apis")).get("submitLineup")));
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("key", league.get("key"));
        reply.put("name", league.get("name"));
        reply.put("teamName", league.get("teamName"));
        Object logo = league.get("logoUrl");
        reply.put("logoUrl", logo == null || logo.toString().isEmpty() ? null : logo); // null: no logo
        reply.put("start_sit_advice", advice);
        return reply;
    }

    private static Map<String, Object> row(long id, String slot, List<Long> current, Map<Long, Integer> starts, int experts) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("fpId", id);
        r.put("position", slot);
        r.put("currentStarter", id != 0 && current.contains(id));
        r.put("percent", id == 0 ? 0 : Math.round(100.0 * starts.getOrDefault(id, 0) / experts));
        r.put("locked", false);
        return r;
    }

    /**
     * Sets the league's lineup: the players (comma list, 0 = empty slot) in the slots given by
     * positions, which must be the league's starting slots, each player on the user's roster and
     * fit for his slot. Errors as the app reads them: login, league, SubmitLineupFailed, SubmitLineupException.
     */
    private Map<String, Object> submitLineup(Map<String, String> q) {
        Map<String, Object> user = null;
        for (Map<String, Object> u : users) if (String.valueOf(u.get("apikey")).equals(q.get("user_api_key"))) user = u;
        if (user == null) return Map.of("error", "login");
        Map<String, Object> league = null;
        for (Map<String, Object> account : accounts) {
            if (!String.valueOf(account.get("email")).equalsIgnoreCase(String.valueOf(user.get("email")))) continue;
            for (Map<String, Object> l : maps(account.get("leagues"))) if (l.get("key").equals(q.get("key"))) league = l;
        }
        if (league == null) return Map.of("error", "league");
        if (!Boolean.TRUE.equals(map(league.get("apis")).get("submitLineup"))) {
            return Map.of("error", "SubmitLineupFailed", "message", "Lineup not set",
                    "details", league.get("host") + " does not take lineups from the app.");
        }
        List<String> ids = Arrays.asList(q.getOrDefault("players", "").split(","));
        List<String> positions = Arrays.asList(q.getOrDefault("positions", "").split(","));
        List<Long> roster = roster(league), lineup = new ArrayList<>();
        String problem = positions.equals(starterSlots(league)) && ids.size() == positions.size() ? null
                : "The lineup must fill the slots " + String.join(",", starterSlots(league)) + ".";
        for (int i = 0; problem == null && i < ids.size(); i++) {
            long id = ids.get(i).matches("\\d+") ? Long.parseLong(ids.get(i)) : -1;
            if (id != 0 && (!roster.contains(id) || !fits(positions.get(i), position(id)) || lineup.contains(id))) {
                problem = "Player " + ids.get(i) + " can't start at " + positions.get(i) + ".";
            }
            lineup.add(id);
        }
        if (problem != null) return Map.of("error", "SubmitLineupException", "message", "Invalid lineup", "details", problem);
        league.put("lineup", new ArrayList<Object>(lineup));
        return Map.of("success", true, "message", "Lineup set for " + league.get("teamName") + ".");
    }

    /** experts[{expert_id, name, source, image_url, rank, draft_rank, updated, default}] from experts.json. */
    private List<Object> expertList() {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> e : experts) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("expert_id", num(e.get("id")).longValue());
            r.put("name", e.get("name"));
            for (String k : List.of("source", "rank", "draft_rank", "updated", "default")) r.put(k, e.get(k));
            r.put("image_url", "");
            out.add(r);
        }
        return out;
    }

    /**
     * Saves a custom expert list of the user with ?api_key= (name, description, experts a:b, id to
     * replace one); replies with all the user's lists, {lists[{id, title, description, experts[]}]}.
     */
    private Map<String, Object> saveCustomList(Map<String, String> q) {
        Map<String, Object> account = null;
        for (Map<String, Object> u : users) {
            if (!String.valueOf(u.get("apikey")).equals(q.get("api_key"))) continue;
            for (Map<String, Object> a : accounts) if (String.valueOf(a.get("email")).equalsIgnoreCase(String.valueOf(u.get("email")))) account = a;
        }
        if (account == null) throw new IllegalArgumentException("unknown api_key");
        if (q.getOrDefault("name", "").isEmpty()) throw new IllegalArgumentException("name is required");
        List<Object> lists = list(account.computeIfAbsent("expertLists", k -> new ArrayList<Object>()));
        String id = q.getOrDefault("id", "");
        if (id.isEmpty()) id = String.valueOf(lists.size() + 1);
        final String listId = id;
        lists.removeIf(l -> listId.equals(map(l).get("id")));
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", id);
        item.put("title", q.get("name"));
        item.put("description", q.getOrDefault("description", ""));
        item.put("experts", new ArrayList<Object>(Arrays.asList(q.getOrDefault("experts", "").split(":"))));
        lists.add(item);
        return Map.of("lists", lists);
    }

    // ---- helpers ----

    private Map<String, Object> league(String key) {
        for (Map<String, Object> account : accounts) {
            for (Map<String, Object> league : maps(account.get("leagues"))) if (league.get("key").equals(key)) return league;
        }
        throw new IllegalArgumentException("no league with key " + key);
    }

    private static List<String> starterSlots(Map<String, Object> league) {
        List<String> slots = new ArrayList<>();
        for (String s : String.valueOf(league.get("positions")).split(",")) if (!s.equals("BN")) slots.add(s);
        return slots;
    }

    private static List<Long> roster(Map<String, Object> league) {
        for (Map<String, Object> team : maps(league.get("teams"))) {
            if (team.get("teamId").equals(league.get("teamId"))) {
                List<Long> ids = new ArrayList<>();
                for (Object id : list(team.get("players"))) ids.add(num(id).longValue());
                return ids;
            }
        }
        return List.of();
    }

    private List<Long> currentLineup(Map<String, Object> league, List<String> slots, List<Long> roster) {
        List<Long> lineup = new ArrayList<>();
        if (league.get("lineup") != null) {
            for (Object id : list(league.get("lineup"))) lineup.add(num(id).longValue());
            return lineup;
        }
        Map<Long, Double> none = new LinkedHashMap<>();
        for (long id : roster) none.put(id, 0.0);
        return best(slots, roster, none);
    }

    /** The lineup (one id per slot, 0 = empty) that fills the fixed slots, then the flex ones, with the highest scores (ties: roster order). */
    private List<Long> best(List<String> slots, List<Long> roster, Map<Long, Double> score) {
        Long[] lineup = new Long[slots.size()];
        Set<Long> used = new HashSet<>();
        for (boolean flex : new boolean[]{false, true}) {
            for (int i = 0; i < slots.size(); i++) {
                if (isFlex(slots.get(i)) != flex) continue;
                long pick = 0;
                for (long id : roster) {
                    if (used.contains(id) || !fits(slots.get(i), position(id))) continue;
                    if (pick == 0 || score.get(id) > score.get(pick)) pick = id;
                }
                used.add(pick);
                lineup[i] = pick;
            }
        }
        return Arrays.asList(lineup);
    }

    private static boolean isFlex(String slot) {
        return slot.equals("FLX") || slot.equals("OP") || slot.contains("/");
    }

    private static boolean fits(String slot, String position) {
        if (slot.equals("FLX")) return List.of("RB", "WR", "TE").contains(position);
        if (slot.equals("OP")) return List.of("QB", "RB", "WR", "TE").contains(position);
        return Arrays.asList(slot.split("/")).contains(position);
    }

    private String position(long id) {
        for (Map<String, Object> p : players) if (num(p.get("player_id")).longValue() == id) return String.valueOf(p.get("position_id"));
        return "";
    }

    private static double lean(Map<String, Object> expert, long id) {
        Object lean = expert.get("lean") == null ? null : map(expert.get("lean")).get(String.valueOf(id));
        return lean == null ? 1.0 : num(lean).doubleValue();
    }

    /** Projected points of the current week in the league's scoring (PPR, Half or standard). */
    private Map<Long, Double> projected(String scoring) {
        String key = scoring.equalsIgnoreCase("PPR") ? "points_ppr" : scoring.equalsIgnoreCase("Half") ? "points_half" : "points";
        Object season = projections.get(String.valueOf(settings.get("season")));
        Object week = season == null ? null : map(season).get(String.valueOf(settings.get("week")));
        Map<Long, Double> out = new LinkedHashMap<>();
        if (week == null) return out;
        map(week).forEach((id, line) -> {
            Map<String, Double> stats = new LinkedHashMap<>();
            map(line).forEach((k, v) -> stats.put(k, num(v).doubleValue()));
            out.put(Long.parseLong(id), num(withPoints.apply(stats).get(key)).doubleValue());
        });
        return out;
    }
}
