/*
 * Stand-in for the gameday endpoint of the app's servers: the games of a week (v2/json/nfl/gameday?week=)
 * with their status, score, plays, odds, consensus picks and box scores, computed from the schedule,
 * the players, their projections for that week (the box score) and teams.json (names, colours,
 * venues). A game is scheduled before its kick-off, in progress for 3.5 hours after it, then
 * completed; a game in progress shows the plays of the time gone by.
 */
package standin.server;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.server.StandInServer.list;
import static standin.server.StandInServer.map;
import static standin.server.StandInServer.maps;
import static standin.server.StandInServer.num;

final class Gameday {
    static final String PATH = "v2/json/nfl/gameday";
    private static final long GAME_SECONDS = 210 * 60;
    private static final DateTimeFormatter SCHEDULED = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss 'UTC'").withZone(ZoneOffset.UTC);

    private final Map<String, Object> settings, teams, projections;
    private final List<Map<String, Object>> schedule, players;

    Gameday(Path dataDir) {
        try {
            settings = map(read(dataDir, "settings.json"));
            String season = String.valueOf(settings.get("season"));
            schedule = maps(map(read(dataDir, "schedule.json")).get(season));
            players = maps(read(dataDir, "players.json"));
            teams = map(read(dataDir, "teams.json"));
            projections = map(map(read(dataDir, "projections.json")).getOrDefault(season, Map.of()));
        } catch (IOException e) {
            throw new StandInServer.HttpError(500, "no gameday data: " + e);
        }
    }

    private static Object read(Path dir, String name) throws IOException {
        return Json.parse(Files.readString(dir.resolve(name)));
    }

    Object reply(Map<String, String> q) {
        int week = StandInServer.intParam(q, "week", Integer.parseInt(String.valueOf(settings.get("week"))));
        long now = Instant.now().getEpochSecond();
        List<Object> games = new ArrayList<>();
        for (Map<String, Object> g : schedule) {
            if (num(g.get("week")).intValue() == week) games.add(game(g, now));
        }
        return Map.of("week", week, "games", games);
    }

    private Map<String, Object> game(Map<String, Object> g, long now) {
        String home = (String) g.get("home"), visitor = (String) g.get("away");
        long kickOff = num(g.get("kick_off")).longValue();
        int week = num(g.get("week")).intValue();
        Map<String, Object> box = new LinkedHashMap<>();
        box.put(home, boxScore(home, week));
        box.put(visitor, boxScore(visitor, week));
        List<Map<String, Object>> all = plays(home, visitor, box);
        double gone = Math.min(1.0, (now - kickOff) / (double) GAME_SECONDS);
        String status = now < kickOff ? "scheduled" : gone < 1.0 ? "inProgress" : "completed";
        List<Map<String, Object>> shown = new ArrayList<>();
        for (Map<String, Object> p : all) if ((double) p.remove("at") <= gone) shown.add(p);
        Map<String, Object> last = shown.isEmpty() ? Map.of() : shown.get(shown.size() - 1);
        double[] full = {0, 0};
        if (!all.isEmpty()) {
            full[0] = num(all.get(all.size() - 1).get("home_points")).doubleValue();
            full[1] = num(all.get(all.size() - 1).get("away_points")).doubleValue();
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("game_id", g.get("event_id"));
        out.put("sport", "nfl");
        out.put("week", String.valueOf(week));
        out.put("scheduled", SCHEDULED.format(Instant.ofEpochSecond(kickOff)));
        out.put("status", status);
        out.put("clock", status.equals("inProgress") && !shown.isEmpty() ? "Q" + last.get("period") + " " + last.get("clock") : "");
        out.put("venue", map(teams.get(home)).get("venue"));
        out.put("home", home);
        out.put("visitor", visitor);
        out.put("home_score", last.getOrDefault("home_points", 0L));
        out.put("visitor_score", last.getOrDefault("away_points", 0L));
        out.put("home_team", team(home, week));
        out.put("visitor_team", team(visitor, week));
        out.put("odds", odds(full[0], full[1]));
        out.put("consensus", consensus(full[0], full[1]));
        out.put("plays", shown);
        out.put("box_score", status.equals("scheduled") ? Map.of() : box);
        return out;
    }

    /**
     * The team's players with their projected stats for the week, rounded to whole numbers, and their
     * points (standard scoring) computed from those stats.
     */
    private List<Object> boxScore(String team, int week) {
        Map<String, Object> weekLines = map(projections.getOrDefault(String.valueOf(week), Map.of()));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : players) {
            Object line = weekLines.get(String.valueOf(p.get("player_id")));
            if (!team.equals(p.get("team_id")) || line == null) continue;
            Map<String, Object> stats = new LinkedHashMap<>();
            map(line).forEach((k, v) -> stats.put(k, Math.round(num(v).doubleValue())));
            Map<String, Double> whole = new LinkedHashMap<>();
            stats.forEach((k, v) -> whole.put(k, num(v).doubleValue()));
            stats.put("points", StandInServer.withPoints(whole).get("points"));
            out.add(Map.of("player_id", p.get("player_id"), "player_name", p.get("player_name"),
                    "short_name", p.get("short_name"), "position", p.get("position_id"), "stats", stats));
        }
        return out;
    }

    /**
     * The scoring plays of the box scores (a touchdown per passing, rushing or receiving TD, a field goal per
     * FG, each followed by a kickoff), the teams taking turns, spread over the four quarters.
     */
    private List<Map<String, Object>> plays(String home, String visitor, Map<String, Object> box) {
        List<List<String[]>> scores = List.of(scores(list(box.get(home))), scores(list(box.get(visitor))));
        int n = scores.get(0).size() + scores.get(1).size();
        List<Map<String, Object>> out = new ArrayList<>();
        out.add(play(1, "15:00", visitor, "kickoff", visitor + " kicks off to " + home + ".", null, null, 0, 0, 0.0));
        long[] points = {0, 0};
        int[] next = {0, 0};
        for (int i = 0; i < n; i++) {
            int side = (i % 2 == 0 && next[0] < scores.get(0).size()) || next[1] >= scores.get(1).size() ? 0 : 1;
            String[] s = scores.get(side).get(next[side]++);
            String team = side == 0 ? home : visitor;
            points[side] += s[0].equals("touchdown") ? 7 : 3;
            double at = (i + 1.0) / (n + 1);
            int period = Math.min(4, 1 + (int) (at * 4));
            int secondsLeft = (int) ((period - at * 4) * 900);
            String clock = secondsLeft / 60 + ":" + String.format("%02d", secondsLeft % 60);
            out.add(play(period, clock, team, s[0].equals("touchdown") ? "rush" : "fieldgoal", s[1], team, s[0], points[0], points[1], at));
            out.add(play(period, clock, team, "kickoff", team + " kicks off.", null, null, points[0], points[1], at));
        }
        return out;
    }

    private static List<String[]> scores(List<Object> teamBox) {
        List<String[]> out = new ArrayList<>();
        for (Object o : teamBox) {
            Map<String, Object> p = map(o), s = map(p.get("stats"));
            long tds = num(s.getOrDefault("rush_tds", 0)).longValue() + num(s.getOrDefault("rec_tds", 0)).longValue()
                    + num(s.getOrDefault("pass_tds", 0)).longValue();
            for (int i = 0; i < tds; i++) out.add(new String[] {"touchdown", p.get("player_name") + " touchdown (kick good)"});
            for (int i = 0; i < num(s.getOrDefault("fg", 0)).longValue(); i++) {
                out.add(new String[] {"field_goal", p.get("player_name") + " field goal is good"});
            }
        }
        return out;
    }

    private static Map<String, Object> play(int period, String clock, String team, String type, String summary,
                                            String scoringTeam, String scoreType, long home, long away, double at) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("period", period);
        p.put("clock", clock);
        p.put("play_type", type);
        p.put("summary", summary);
        p.put("possession", Map.of("team", team, "down", 1, "yfd", 10, "side", team, "yard_line", 25));
        p.put("scoring_play", scoringTeam != null);
        if (scoringTeam != null) {
            p.put("scoring_team", scoringTeam);
            p.put("score_type", scoreType.equals("touchdown") ? "touchdown" : "fieldGoal");
        }
        p.put("home_points", home);
        p.put("away_points", away);
        p.put("at", at);
        return p;
    }

    private Map<String, Object> team(String id, int week) {
        Map<String, Object> t = map(teams.get(id));
        long wins = 0, losses = 0, ties = 0;
        for (Map<String, Object> g : schedule) {
            int w = num(g.get("week")).intValue();
            boolean isHome = id.equals(g.get("home"));
            if (w >= week || !(isHome || id.equals(g.get("away")))) continue;
            List<Map<String, Object>> p = plays((String) g.get("home"), (String) g.get("away"),
                    Map.of((String) g.get("home"), boxScore((String) g.get("home"), w), (String) g.get("away"), boxScore((String) g.get("away"), w)));
            long diff = num(p.get(p.size() - 1).get("home_points")).longValue() - num(p.get(p.size() - 1).get("away_points")).longValue();
            if (diff == 0) ties++;
            else if ((diff > 0) == isHome) wins++;
            else losses++;
        }
        return Map.of("id", id, "name", t.get("city"), "city", t.get("city"), "colors", t.get("colors"),
                "wins", wins, "losses", losses, "ties", ties);
    }

    /** Lines from the final projected score: the spread and total to the half point, moneylines from the spread. */
    private static Map<String, Object> odds(double home, double visitor) {
        double spread = Math.round((visitor - home) * 2) / 2.0, total = Math.round((home + visitor) * 2) / 2.0 + 0.5;
        double favourite = -(110 + 20 * Math.abs(spread)), dog = 90 + 20 * Math.abs(spread);
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("SpreadHome", Map.of("line", spread, "cost", -110));
        o.put("SpreadVisitor", Map.of("line", -spread, "cost", -110));
        o.put("Over", Map.of("line", total, "cost", -110));
        o.put("Under", Map.of("line", total, "cost", -110));
        o.put("MoneylineHome", Map.of("cost", spread <= 0 ? favourite : dog));
        o.put("MoneylineVisitor", Map.of("cost", spread <= 0 ? dog : favourite));
        return o;
    }

    /** The public's picks lean to the side of the projected score: its share of the points. */
    private static Map<String, Object> consensus(double home, double visitor) {
        double homePct = home + visitor == 0 ? 0.5 : Math.round(100 * (home + 7) / (home + visitor + 14)) / 100.0;
        double overPct = Math.round(100 * Math.min(0.9, (home + visitor) / 40)) / 100.0;
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("home_pct", homePct);
        c.put("visitor_pct", StandInServer.round2(1 - homePct));
        c.put("ou_total", home + visitor);
        c.put("over_pct", overPct);
        c.put("under_pct", StandInServer.round2(1 - overPct));
        c.put("ml_home", home);
        c.put("ml_home_pct", homePct);
        c.put("ml_visitor_pct", StandInServer.round2(1 - homePct));
        return c;
    }
}
