/*
 * Stand-in for the League tab's endpoints of the app's servers: a league's transactions
 * (api/getLeagueTransactionsJSON?key=, from transactions.json, each item named with its team's name
 * from leagues.json) and its power rankings (api/getLeaguePowerRankingsJSON?key=: each team's score
 * is the sum of its best projected players of the current week, one per starting slot, in the
 * league's scoring; highest first). The league analyzer (api/getLeagueAnalyzerJSON?key=: each team's
 * all-play record over the projected weeks from the current one on, and its playoff odds, the share of
 * those weeks it scores in the top half) and the trade and waiver analyzer (api/tradeAnalyzer?key=
 * &team1Id=&team1Adds=&team1Drops=[&team2Id=&team2Adds=&team2Drops=][&past=true]: the power rankings
 * of the current week ("weekly") and of the rest of the season ("ros") before and after the move;
 * with past=true the move has been made and "before" undoes it). An unknown league key gets 404.
 */
package standin.server;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import standin.server.StandInServer.HttpError;

import static standin.server.StandInServer.list;
import static standin.server.StandInServer.map;
import static standin.server.StandInServer.maps;
import static standin.server.StandInServer.num;
import static standin.server.StandInServer.round2;

final class LeagueTools {
    static final java.util.regex.Pattern PATHS = java.util.regex.Pattern.compile("api/(getLeague(Transactions|PowerRankings|Analyzer)JSON|tradeAnalyzer)");

    private final Map<String, Object> settings, projections, transactions;
    private final List<Map<String, Object>> accounts;
    private final Function<Map<String, Double>, Map<String, Object>> withPoints;

    LeagueTools(Path dataDir, Map<String, Object> settings, Map<String, Object> projections,
                List<Map<String, Object>> accounts, Function<Map<String, Double>, Map<String, Object>> withPoints) {
        this.settings = settings;
        this.projections = projections;
        try {
            this.transactions = map(Json.parse(Files.readString(dataDir.resolve("transactions.json"), StandardCharsets.UTF_8)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        this.accounts = accounts;
        this.withPoints = withPoints;
    }

    Object route(String path, Map<String, String> q) {
        Map<String, Object> league = league(q.get("key"));
        if (path.contains("trade")) return trade(league, q);
        if (path.contains("Analyzer")) return analyzer(league);
        return path.contains("Transactions") ? transactions(league) : Map.of("powerRankings", rank(league, rosters(league), weeks(true)));
    }

    /** The team ids' rosters, in the league's order. */
    private static Map<String, List<Object>> rosters(Map<String, Object> league) {
        Map<String, List<Object>> rosters = new LinkedHashMap<>();
        for (Map<String, Object> team : maps(league.get("teams"))) {
            List<Object> ids = new ArrayList<>();
            for (Object id : list(team.get("players"))) ids.add(num(id).longValue());
            rosters.put(String.valueOf(team.get("teamId")), ids);
        }
        return rosters;
    }

    /** The current week alone, or it and every later week with projections. */
    private List<String> weeks(boolean current) {
        int week = Integer.parseInt(String.valueOf(settings.get("week")));
        Object season = projections.get(String.valueOf(settings.get("season")));
        List<String> weeks = new ArrayList<>();
        if (season != null) for (String w : map(season).keySet()) if (current ? Integer.parseInt(w) == week : Integer.parseInt(w) >= week) weeks.add(w);
        return weeks;
    }

    private Map<String, Object> trade(Map<String, Object> league, Map<String, String> q) {
        Map<String, List<Object>> before = rosters(league), after = rosters(league);
        boolean past = "true".equals(q.get("past"));
        for (String team : List.of("team1", "team2")) {
            String id = q.get(team + "Id");
            if (id == null || !before.containsKey(id)) continue;
            List<Object> adds = ids(q.get(team + "Adds")), drops = ids(q.get(team + "Drops"));
            List<Object> changed = (past ? before : after).get(id);
            changed.removeAll(past ? adds : drops);
            changed.addAll(past ? drops : adds);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        for (String type : List.of("weekly", "ros")) {
            boolean weekly = type.equals("weekly");
            out.put(type, Map.of("powerRankings", Map.of("before", rank(league, before, weeks(weekly)), "after", rank(league, after, weeks(weekly)))));
        }
        return out;
    }

    private static List<Object> ids(String csv) {
        List<Object> ids = new ArrayList<>();
        if (csv != null) for (String id : csv.split(",")) if (!id.isBlank()) ids.add(Long.parseLong(id.trim()));
        return ids;
    }

    private Map<String, Object> analyzer(Map<String, Object> league) {
        Map<String, List<Object>> rosters = rosters(league);
        Map<String, int[]> records = new LinkedHashMap<>();
        for (String id : rosters.keySet()) records.put(id, new int[3]);
        List<String> weeks = weeks(false);
        for (String week : weeks) {
            List<Map<String, Object>> ranked = rank(league, rosters, List.of(week));
            for (int i = 0; i < ranked.size(); i++) {
                int[] r = records.get(String.valueOf(ranked.get(i).get("teamId")));
                r[0] += ranked.size() - 1 - i;
                r[1] += i;
                if (i < ranked.size() / 2) r[2]++;
            }
        }
        List<Map<String, Object>> standings = new ArrayList<>();
        records.forEach((id, r) -> {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("teamId", id);
            row.put("teamName", teamName(league, id));
            row.put("wins", r[0]);
            row.put("losses", r[1]);
            row.put("playoffOdds", weeks.isEmpty() ? 0 : Math.round(100.0 * r[2] / weeks.size()));
            standings.add(row);
        });
        standings.sort(Comparator.comparingInt(t -> -num(t.get("wins")).intValue()));
        return Map.of("playoffTeams", rosters.size() / 2, "projectedStandings", standings);
    }

    private Map<String, Object> transactions(Map<String, Object> league) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> t : maps(transactions.get(String.valueOf(league.get("key"))))) {
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> item : maps(t.get("items"))) {
                Map<String, Object> named = new LinkedHashMap<>(item);
                named.put("teamName", teamName(league, String.valueOf(item.get("teamId"))));
                items.add(named);
            }
            out.add(Map.of("time", t.get("time"), "items", items));
        }
        return Map.of("transactions", out);
    }

    /** Each team's score over the weeks with the given rosters: its best projected starters of each week; highest first. */
    private List<Map<String, Object>> rank(Map<String, Object> league, Map<String, List<Object>> rosters, List<String> weeks) {
        String scoring = String.valueOf(league.get("scoring"));
        String key = scoring.equalsIgnoreCase("PPR") ? "points_ppr" : scoring.equalsIgnoreCase("Half") ? "points_half" : "points";
        Object season = projections.get(String.valueOf(settings.get("season")));
        long slots = List.of(String.valueOf(league.get("positions")).split(",")).stream().filter(s -> !s.equals("BN")).count();
        List<Map<String, Object>> teams = new ArrayList<>();
        for (Map.Entry<String, List<Object>> team : rosters.entrySet()) {
            double score = 0;
            for (String w : weeks) {
                List<Double> points = new ArrayList<>();
                for (Object id : team.getValue()) {
                    Object line = map(map(season).get(w)).get(String.valueOf(id));
                    if (line == null) continue;
                    Map<String, Double> stats = new LinkedHashMap<>();
                    map(line).forEach((k, v) -> stats.put(k, num(v).doubleValue()));
                    points.add(num(withPoints.apply(stats).get(key)).doubleValue());
                }
                points.sort(Comparator.reverseOrder());
                score += points.stream().limit(slots).mapToDouble(Double::doubleValue).sum();
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("teamId", team.getKey());
            row.put("teamName", teamName(league, team.getKey()));
            row.put("score", round2(score));
            teams.add(row);
        }
        teams.sort(Comparator.comparingDouble(t -> -num(t.get("score")).doubleValue()));
        return teams;
    }

    private static String teamName(Map<String, Object> league, String teamId) {
        for (Map<String, Object> team : maps(league.get("teams"))) if (teamId.equals(team.get("teamId"))) return String.valueOf(team.get("name"));
        return "";
    }

    private Map<String, Object> league(String key) {
        for (Map<String, Object> account : accounts) {
            for (Map<String, Object> league : maps(account.get("leagues"))) if (league.get("key").equals(key)) return league;
        }
        throw new HttpError(404, "no league with key " + key);
    }
}
