/*
 * Stand-in for the partners API's tables of the app's More tab (api/v1/nfl-player-points.php,
 * nfl-targets.php, nfl-points-allowed.php, nfl-projections.php, nfl-sos.php), computed from the
 * data folder: stats.json (season totals, and per-week "targets" of a row), schedule.json,
 * matchups.json (points a team allowed to each position per week) and projections.json. ?year=
 * picks the season (default: settings.json's); weeks before settings' week count as played.
 */
package standin.server;

import static standin.server.StandInServer.map;
import static standin.server.StandInServer.maps;
import static standin.server.StandInServer.num;
import static standin.server.StandInServer.round2;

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

final class MoreTables {
    private static final List<String> POSITIONS = List.of("QB", "RB", "WR", "TE", "DST");
    private static final List<String> IDP = List.of("CB", "S", "DE", "DT", "LB");

    private final Path dir;
    private final String season;
    private final int week;

    MoreTables(Path dir) {
        this.dir = dir;
        Map<String, Object> settings = map(read("settings.json"));
        season = String.valueOf(settings.get("season"));
        week = Integer.parseInt(String.valueOf(settings.get("week")));
    }

    Object reply(String path, Map<String, String> q) {
        String year = q.getOrDefault("year", season);
        switch (path.substring("api/v1/nfl-".length(), path.length() - ".php".length())) {
            case "player-points": return playerPoints(year, "PPR".equals(q.get("scoring")) ? "points_ppr" : "points", "IDP".equals(q.get("position")));
            case "targets": return targets(year);
            case "points-allowed": return pointsAllowed(year);
            case "projections": return projections(year, q.getOrDefault("week", String.valueOf(week)), q.get("position"));
            default: return sos(year, Integer.parseInt(q.getOrDefault("start", "0")), Integer.parseInt(q.getOrDefault("end", "99")));
        }
    }

    /** players[{player_id, games, points, average}], most points first; games only where the schedule has the season. */
    private Object playerPoints(String year, String scoring, boolean idp) {
        Map<String, Map<String, Object>> players = players();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : maps(season(read("stats.json"), year))) {
            Map<String, Object> p = players.get(String.valueOf(row.get("player_id")));
            if (p == null || IDP.contains(p.get("position_id")) != idp) continue;
            double points = points(map(row.get("stats"))).get(scoring);
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("player_id", p.get("player_id"));
            int games = games(year, (String) p.get("team_id"));
            if (games > 0) {
                line.put("games", games);
                line.put("average", round2(points / games));
            }
            line.put("points", round2(points));
            out.add(line);
        }
        out.sort(Comparator.comparingDouble(l -> -num(l.get("points")).doubleValue()));
        return Map.of("players", out);
    }

    /** players[{player_id, targets{WEEK: n}}] of the rows that carry weekly targets. */
    private Object targets(String year) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> row : maps(season(read("stats.json"), year))) {
            if (row.containsKey("targets")) out.add(Map.of("player_id", row.get("player_id"), "targets", row.get("targets")));
        }
        return Map.of("players", out);
    }

    /** teams[{TEAM: {POS: {rank, points}}}]: points allowed per played week (rank 1 allows the most). */
    private Object pointsAllowed(String year) {
        Map<String, Object> weeks = map(season(read("matchups.json"), year));
        Map<String, Map<String, Double>> sums = new LinkedHashMap<>();
        Map<String, Integer> counts = new LinkedHashMap<>();
        weeks.forEach((w, teams) -> {
            if (year.equals(season) && Integer.parseInt(w) >= week) return;
            map(teams).forEach((team, line) -> {
                counts.merge(team, 1, Integer::sum);
                for (String pos : POSITIONS) sums.computeIfAbsent(team, k -> new LinkedHashMap<>())
                        .merge(pos, num(map(line).get(pos.toLowerCase() + "_points")).doubleValue(), Double::sum);
            });
        });
        sums.forEach((team, line) -> line.replaceAll((pos, sum) -> sum / counts.get(team)));
        List<Object> out = new ArrayList<>();
        sums.forEach((team, line) -> {
            Map<String, Object> byPos = new LinkedHashMap<>();
            for (String pos : POSITIONS) byPos.put(pos, Map.of("rank", rank(sums, team, pos), "points", round2(line.get(pos))));
            out.add(Map.of(team, byPos));
        });
        return Map.of("teams", out);
    }

    /** players[{fpid, stats}] projected for one week and position, with points, points_ppr, points_half. */
    private Object projections(String year, String w, String position) {
        Map<String, Map<String, Object>> players = players();
        List<Object> out = new ArrayList<>();
        Object lines = map(season(read("projections.json"), year)).get(w);
        if (lines != null) map(lines).forEach((id, line) -> {
            Map<String, Object> p = players.get(id);
            if (p == null || (position != null && !position.equals(p.get("position_id")))) return;
            Map<String, Object> stats = new LinkedHashMap<>(map(line));
            points(map(line)).forEach((k, v) -> stats.put(k, round2(v)));
            out.add(Map.of("fpid", id, "player_id", id, "stats", stats));
        });
        return Map.of("players", out);
    }

    /**
     * teams[{TEAM: {pos_rank, pos_points}}]: per team, the mean points its opponents of weeks
     * start..end allowed to each position in those weeks (rank 1 is the easiest schedule).
     */
    private Object sos(String year, int start, int end) {
        Map<String, Object> matchups = map(season(read("matchups.json"), year));
        Map<String, Map<String, Double>> sums = new LinkedHashMap<>();
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Map<String, Object> g : maps(season(read("schedule.json"), year))) {
            int w = num(g.get("week")).intValue();
            Object teams = matchups.get(String.valueOf(w));
            if (w < start || w > end || teams == null) continue;
            String away = (String) g.get("away"), home = (String) g.get("home");
            for (String[] side : new String[][]{{away, home}, {home, away}}) {
                Object opponent = map(teams).get(side[1]);
                if (opponent == null) continue;
                counts.merge(side[0], 1, Integer::sum);
                for (String pos : POSITIONS) sums.computeIfAbsent(side[0], k -> new LinkedHashMap<>())
                        .merge(pos, num(map(opponent).get(pos.toLowerCase() + "_points")).doubleValue(), Double::sum);
            }
        }
        sums.forEach((team, line) -> line.replaceAll((pos, sum) -> sum / counts.get(team)));
        List<Object> out = new ArrayList<>();
        sums.forEach((team, line) -> {
            Map<String, Object> values = new LinkedHashMap<>();
            for (String pos : POSITIONS) {
                values.put(pos.toLowerCase() + "_rank", rank(sums, team, pos));
                values.put(pos.toLowerCase() + "_points", round2(line.get(pos)));
            }
            out.add(Map.of(team, values));
        });
        return Map.of("teams", out);
    }

    /** 1 + the number of teams with more points at pos. */
    private static int rank(Map<String, Map<String, Double>> sums, String team, String pos) {
        double mine = sums.get(team).get(pos);
        return 1 + (int) sums.values().stream().filter(l -> l.get(pos) > mine).count();
    }

    /** Games of the team in the season's schedule, up to the current week for this season; 0 without a schedule. */
    private int games(String year, String team) {
        Object games = map(read("schedule.json")).get(year);
        return (int) maps(games).stream().filter(g -> (team.equals(g.get("away")) || team.equals(g.get("home")))
                && (!year.equals(season) || num(g.get("week")).intValue() < week)).count();
    }

    /** The same scoring as the rankings: standard, half and full PPR, or a team defense's own points. */
    private static Map<String, Double> points(Map<String, Object> s) {
        if (s.containsKey("points")) {
            double p = num(s.get("points")).doubleValue();
            return Map.of("points", p, "points_half", p, "points_ppr", p);
        }
        double std = g(s, "pass_yds") / 25 + 4 * g(s, "pass_tds") - 2 * g(s, "pass_ints") - 2 * g(s, "fumbles")
                + (g(s, "rush_yds") + g(s, "rec_yds")) / 10 + 6 * (g(s, "rush_tds") + g(s, "rec_tds"))
                + 3 * g(s, "fg") + g(s, "xpt");
        return Map.of("points", std, "points_half", std + g(s, "rec_rec") / 2, "points_ppr", std + g(s, "rec_rec"));
    }

    private static double g(Map<String, Object> s, String key) {
        return num(s.get(key)).doubleValue();
    }

    private Map<String, Map<String, Object>> players() {
        Map<String, Map<String, Object>> byId = new LinkedHashMap<>();
        for (Map<String, Object> p : maps(read("players.json"))) byId.put(String.valueOf(p.get("player_id")), p);
        return byId;
    }

    private static Object season(Object bySeason, String year) {
        Object data = map(bySeason).get(year);
        if (data == null) throw new IllegalArgumentException("no data for season " + year);
        return data;
    }

    private Object read(String name) {
        try {
            return Json.parse(Files.readString(dir.resolve(name), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
