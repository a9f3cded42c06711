/*
 * Stand-in for the league matchup endpoint of the app's servers (api/getLeagueMatchupJSON?key=
 * &opponent=&optimize_user=&optimize_opponent=): the week's matchup of the user's team against the
 * league's scheduled opponent (or the one asked for), with both lineups, their projected and
 * current points and win chances, and the league's standings. Computed from the league rosters
 * (leagues.json), the week's projections (the league's scoring) and the schedule's kick-offs: a
 * player's points grow with the share of his game played. A lineup is the roster in stored order
 * filling the starting slots, or the best projected one when optimised. A team's record counts the
 * earlier weeks it scored in the league's top half.
 */
package standin.server;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static standin.server.StandInServer.list;
import static standin.server.StandInServer.map;
import static standin.server.StandInServer.maps;
import static standin.server.StandInServer.num;
import static standin.server.StandInServer.round2;

final class LeagueMatchup {
    static final String PATH = "api/getLeagueMatchupJSON";

    private final Map<String, Object> settings, projections, schedule;
    private final List<Map<String, Object>> players, accounts;
    private final Function<Map<String, Double>, Map<String, Object>> withPoints;

    LeagueMatchup(Map<String, Object> settings, Map<String, Object> schedule, List<Map<String, Object>> players,
                  Map<String, Object> projections, List<Map<String, Object>> accounts,
                  Function<Map<String, Double>, Map<String, Object>> withPoints) {
        this.settings = settings;
        this.schedule = schedule;
        this.players = players;
        this.projections = projections;
        this.accounts = accounts;
        this.withPoints = withPoints;
    }

    Object reply(Map<String, String> q) {
        Map<String, Object> league = null;
        for (Map<String, Object> account : accounts) {
            for (Map<String, Object> l : maps(account.get("leagues"))) if (l.get("key").equals(q.get("key"))) league = l;
        }
        if (league == null) throw new StandInServer.HttpError(404, "no league with key " + q.get("key"));
        int week = num(settings.get("week")).intValue();
        String opponent = q.getOrDefault("opponent", "");
        if (opponent.isEmpty()) opponent = String.valueOf(league.get("opponent"));
        Map<String, Object> team1 = team(league, String.valueOf(league.get("teamId")), week, "true".equals(q.get("optimize_user")));
        Map<String, Object> team2 = team(league, opponent, week, "true".equals(q.get("optimize_opponent")));
        double p1 = num(team1.get("projected")).doubleValue(), p2 = num(team2.get("projected")).doubleValue();
        team1.put("win_probability", p1 + p2 == 0 ? 0.5 : round2(p1 / (p1 + p2)));
        team2.put("win_probability", p1 + p2 == 0 ? 0.5 : round2(p2 / (p1 + p2)));
        List<Map<String, Object>> standings = new ArrayList<>();
        for (Map<String, Object> t : maps(league.get("teams"))) {
            standings.add(new LinkedHashMap<>(Map.of("name", t.get("name"), "wins", wins(league, t, week), "record", record(league, t, week))));
        }
        standings.sort(Comparator.comparing(t -> -num(t.get("wins")).intValue()));
        Map<String, Object> matchup = new LinkedHashMap<>();
        matchup.put("week", week);
        matchup.put("team1", team1);
        matchup.put("team2", team2);
        return Map.of("key", league.get("key"), "matchup", matchup, "standings", standings);
    }

    private Map<String, Object> team(Map<String, Object> league, String teamId, int week, boolean optimize) {
        Map<String, Object> team = null;
        for (Map<String, Object> t : maps(league.get("teams"))) if (String.valueOf(t.get("teamId")).equals(teamId)) team = t;
        if (team == null) throw new StandInServer.HttpError(404, "no team " + teamId + " in league " + league.get("key"));
        Map<Long, Double> projected = points(league, week);
        List<Long> roster = new ArrayList<>();
        for (Object id : list(team.get("players"))) roster.add(num(id).longValue());
        if (optimize) roster.sort(Comparator.comparing(id -> -projected.getOrDefault(id, 0.0)));
        List<Map<String, Object>> starters = new ArrayList<>(), bench = new ArrayList<>();
        List<Long> used = new ArrayList<>();
        double total = 0, current = 0;
        for (String slot : String.valueOf(league.get("positions")).split(",")) {
            if (slot.equals("BN")) continue;
            Long pick = roster.stream().filter(id -> !used.contains(id) && fits(slot, position(id))).findFirst().orElse(null);
            if (pick == null) continue;
            used.add(pick);
            Map<String, Object> p = player(pick, slot, projected, week);
            total += num(p.get("projected")).doubleValue();
            current += num(p.get("points")).doubleValue();
            starters.add(p);
        }
        for (long id : roster) if (!used.contains(id)) bench.add(player(id, "BN", projected, week));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("team_id", teamId);
        out.put("name", team.get("name"));
        out.put("record", record(league, team, week));
        out.put("optimized", optimize);
        out.put("projected", round2(total));
        out.put("points", round2(current));
        out.put("starters", starters);
        out.put("bench", bench);
        return out;
    }

    private Map<String, Object> player(long id, String slot, Map<Long, Double> projected, int week) {
        Map<String, Object> p = players.stream().filter(x -> num(x.get("player_id")).longValue() == id).findFirst().orElse(Map.of());
        String team = String.valueOf(p.get("team_id"));
        String opponent = "BYE";
        double played = 0;
        for (Map<String, Object> g : maps(schedule.get(String.valueOf(settings.get("season"))))) {
            if (num(g.get("week")).intValue() != week || !(team.equals(g.get("home")) || team.equals(g.get("away")))) continue;
            opponent = team.equals(g.get("home")) ? String.valueOf(g.get("away")) : "@" + g.get("home");
            played = Math.max(0, Math.min(1, (Instant.now().getEpochSecond() - num(g.get("kick_off")).longValue()) / (210.0 * 60)));
        }
        double proj = projected.getOrDefault(id, 0.0);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("slot", slot);
        out.put("name", p.get("player_name"));
        out.put("position", p.get("position_id"));
        out.put("team", team);
        out.put("opponent", opponent);
        out.put("projected", round2(proj));
        out.put("points", round2(proj * played));
        return out;
    }

    /** Each player's projected points of the week in the league's scoring. */
    private Map<Long, Double> points(Map<String, Object> league, int week) {
        String scoring = String.valueOf(league.get("scoring"));
        String key = scoring.equalsIgnoreCase("PPR") ? "points_ppr" : scoring.equalsIgnoreCase("Half") ? "points_half" : "points";
        Object season = projections.get(String.valueOf(settings.get("season")));
        Object lines = season == null ? null : map(season).get(String.valueOf(week));
        Map<Long, Double> out = new LinkedHashMap<>();
        if (lines != null) map(lines).forEach((id, line) -> {
            Map<String, Double> stats = new LinkedHashMap<>();
            map(line).forEach((k, v) -> stats.put(k, num(v).doubleValue()));
            out.put(Long.parseLong(id), num(withPoints.apply(stats).get(key)).doubleValue());
        });
        return out;
    }

    private int wins(Map<String, Object> league, Map<String, Object> team, int week) {
        int wins = 0;
        for (int w = 1; w < week; w++) {
            Map<Long, Double> points = points(league, w);
            List<Double> totals = new ArrayList<>();
            double own = 0;
            for (Map<String, Object> t : maps(league.get("teams"))) {
                double sum = 0;
                for (Object id : list(t.get("players"))) sum += points.getOrDefault(num(id).longValue(), 0.0);
                totals.add(sum);
                if (t == team) own = sum;
            }
            totals.sort(null);
            if (own > 0 && own >= totals.get(totals.size() / 2)) wins++;
        }
        return wins;
    }

    private String record(Map<String, Object> league, Map<String, Object> team, int week) {
        int wins = wins(league, team, week);
        return wins + "-" + (week - 1 - wins);
    }

    private String position(long id) {
        for (Map<String, Object> p : players) if (num(p.get("player_id")).longValue() == id) return String.valueOf(p.get("position_id"));
        return "";
    }

    private static boolean fits(String slot, String position) {
        if (slot.equals("FLX")) return List.of("RB", "WR", "TE").contains(position);
        return List.of(slot.split("/")).contains(position);
    }
}
