/*
 * Stand-in for the League tab's endpoints of the app's servers: a league's transactions
 * (api/getLeagueTransactionsJSON?key=, from transactions.json, each item named with its team's name
 * from leagues.json) and its power rankings (api/getLeaguePowerRankingsJSON?key=: each team's score
 * is the sum of its best projected players of the current week, one per starting slot, in the
 * league's scoring; highest first). An unknown league key gets 404.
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
    static final java.util.regex.Pattern PATHS = java.util.regex.Pattern.compile("api/getLeague(Transactions|PowerRankings)JSON");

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
        return path.contains("Transactions") ? transactions(league) : powerRankings(league);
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

    private Map<String, Object> powerRankings(Map<String, Object> league) {
        String scoring = String.valueOf(league.get("scoring"));
        String key = scoring.equalsIgnoreCase("PPR") ? "points_ppr" : scoring.equalsIgnoreCase("Half") ? "points_half" : "points";
        Object season = projections.get(String.valueOf(settings.get("season")));
        Object week = season == null ? null : map(season).get(String.valueOf(settings.get("week")));
        long slots = List.of(String.valueOf(league.get("positions")).split(",")).stream().filter(s -> !s.equals("BN")).count();
        List<Map<String, Object>> teams = new ArrayList<>();
        for (Map<String, Object> team : maps(league.get("teams"))) {
            List<Double> points = new ArrayList<>();
            for (Object id : list(team.get("players"))) {
                Object line = week == null ? null : map(week).get(String.valueOf(num(id).longValue()));
                if (line == null) continue;
                Map<String, Double> stats = new LinkedHashMap<>();
                map(line).forEach((k, v) -> stats.put(k, num(v).doubleValue()));
                points.add(num(withPoints.apply(stats).get(key)).doubleValue());
            }
            points.sort(Comparator.reverseOrder());
            double score = points.stream().limit(slots).mapToDouble(Double::doubleValue).sum();
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("teamId", team.get("teamId"));
            row.put("teamName", team.get("name"));
            row.put("score", round2(score));
            teams.add(row);
        }
        teams.sort(Comparator.comparingDouble(t -> -num(t.get("score")).doubleValue()));
        return Map.of("powerRankings", teams);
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
