/*
 * Stand-in for the player card endpoint of the app's partners server:
 * GET api/v1/nfl-player.php?player=ID&scoring=std|ppr|half&week=W&year=SEASON (week and year default
 * to settings.json's). The reply is the card data of one player, computed from the data folder:
 * players.json (name, team, position, status), schedule.json (schedule, bye, this week's game),
 * matchups.json (the opponent's rank and points allowed to the position), projections.json
 * (projected points per week), stats.json (season totals; the weeks already played get the season's
 * total to date split in proportion to each week's projection), the rankings of the server
 * (consensus ranks of the week, rest of season and dynasty) and player-cards.json (player news and
 * expert notes; each note's expert ranks the players by projected points times the expert's lean in
 * experts.json). An unknown player gets 404.
 */
package standin.server;

import static standin.server.StandInServer.child;
import static standin.server.StandInServer.map;
import static standin.server.StandInServer.maps;
import static standin.server.StandInServer.num;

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
import java.util.TreeSet;
import java.util.function.BiFunction;
import java.util.function.IntPredicate;

final class PlayerCard {
    /** The card's stat keys per position and the data keys each one adds up. */
    private static final Map<String, String[][]> STAT_KEYS = Map.of(
            "QB", new String[][]{{"PATDS", "pass_tds"}, {"ATT", "pass_att"}, {"CMP", "pass_cmp"}, {"PAYDS", "pass_yds"},
                    {"INTS", "pass_ints"}, {"RUTDS", "rush_tds"}},
            "RB", new String[][]{{"TDS", "rush_tds", "rec_tds"}, {"ATT", "rush_att"}, {"RUYDS", "rush_yds"}, {"RECS", "rec_rec"},
                    {"RECYDS", "rec_yds"}, {"FUML", "fumbles"}},
            "WR", new String[][]{{"TDS", "rec_tds", "rush_tds"}, {"RECS", "rec_rec"}, {"YDS", "rec_yds"}, {"TGT", "rec_tgts"},
                    {"FUML", "fumbles"}},
            "K", new String[][]{{"FG", "fg"}, {"FGA", "fga"}, {"XPT", "xpt"}});
    private static final String[] SCORINGS = {"std", "ppr", "half"};

    private PlayerCard() {
    }

    static Map<String, Object> reply(Path data, Map<String, String> q,
                                     BiFunction<String, Map<String, String>, Map<String, Object>> rankings) {
        Map<String, Object> settings = map(read(data, "settings.json"));
        String season = q.getOrDefault("year", String.valueOf(settings.get("season")));
        int week = Integer.parseInt(q.getOrDefault("week", String.valueOf(settings.get("week"))));
        String scoring = q.getOrDefault("scoring", "std").toLowerCase();
        String pointsKey = scoring.equals("ppr") ? "points_ppr" : scoring.equals("half") ? "points_half" : "points";
        List<Map<String, Object>> players = maps(read(data, "players.json"));
        Map<String, Object> player = null;
        for (Map<String, Object> p : players) if (String.valueOf(p.get("player_id")).equals(q.get("player"))) player = p;
        if (player == null) throw new StandInServer.HttpError(404, "no player " + q.get("player"));
        long id = num(player.get("player_id")).longValue();
        String team = (String) player.get("team_id"), pos = (String) player.get("position_id");

        Map<String, Object> card = new LinkedHashMap<>();
        card.put("player_id", String.valueOf(id));
        card.put("player_name", player.get("player_name"));
        card.put("player_team", team);
        card.put("player_positions", pos);
        card.put("player_status", player.getOrDefault("injury_status", ""));
        card.put("player_image_url_250", player.get("square_image_url"));
        card.put("season", season);
        card.put("week", String.valueOf(week));
        card.put("scoring", scoring);

        // The team's games, the bye (the first week of the schedule without a game), this week's game.
        Map<Integer, Map<String, Object>> games = new LinkedHashMap<>();
        TreeSet<Integer> weeks = new TreeSet<>();
        for (Map<String, Object> g : maps(map(read(data, "schedule.json")).get(season))) {
            int w = num(g.get("week")).intValue();
            weeks.add(w);
            boolean away = team.equals(g.get("away"));
            if (!away && !team.equals(g.get("home"))) continue;
            Map<String, Object> game = new LinkedHashMap<>();
            game.put("week", w);
            game.put("event_id", String.valueOf(g.get("event_id")));
            String opponent = (String) g.get(away ? "home" : "away");
            game.put("opponent", (away ? "at " : "vs. ") + opponent);
            game.put("scheduled_start", String.valueOf(num(g.get("kick_off")).longValue()));
            Map<String, Object> allowed = map(map(map(map(read(data, "matchups.json")).getOrDefault(season, Map.of()))
                    .getOrDefault(String.valueOf(w), Map.of())).getOrDefault(opponent, Map.of()));
            Object rank = allowed.get(pos.toLowerCase() + "_matchup");
            if (rank != null) {
                game.put("matchup_rank", num(rank).longValue());
                game.put("matchup_pa", allowed.get(pos.toLowerCase() + "_points"));
                game.put("matchup_stars", Math.round((33 - num(rank).doubleValue()) / 32 * 10) / 2.0);
            }
            games.put(w, game);
            if (w == week) {
                Map<String, Object> matchup = new LinkedHashMap<>(game);
                matchup.put("opponent", opponent);
                matchup.put("location", away ? "at" : "vs.");
                card.put("matchup", matchup);
            }
        }
        List<Object> schedule = new ArrayList<>();
        int bye = 0;
        for (int w : weeks) {
            if (!games.containsKey(w) && bye == 0) bye = w;
            schedule.add(games.containsKey(w) ? games.get(w) : Map.of("week", w, "opponent", "BYE"));
        }
        card.put("schedule", schedule);
        card.put("player_bye", bye);

        // Projected points of every week; points and stats of the weeks played.
        Map<String, Object> projected = map(map(read(data, "projections.json")).getOrDefault(season, Map.of()));
        Map<String, Object> seasons = map(read(data, "stats.json"));
        Map<String, Double> toDate = line(seasons.get(season), id);
        Map<String, Object> points = new LinkedHashMap<>();
        List<Object> stats = new ArrayList<>();
        for (Map.Entry<Integer, Map<String, Double>> played : splitByProjection(toDate, projected, id, week).entrySet()) {
            Map<String, Object> actual = StandInServer.withPoints(played.getValue());
            Map<String, Object> p = child(points, String.valueOf(played.getKey()));
            for (String k : new String[]{"points", "points_ppr", "points_half"}) p.put(k, actual.get(k));
            stats.add(Map.of("title", "Week " + played.getKey() + " Stats", "stats", cardStats(played.getValue(), pos)));
        }
        projected.forEach((w, lines) -> {
            Map<String, Double> line = doubles(map(lines).get(String.valueOf(id)));
            if (line == null) return;
            Map<String, Object> proj = StandInServer.withPoints(line);
            Map<String, Object> p = child(points, w);
            for (String k : new String[]{"points", "points_ppr", "points_half"}) p.put(k.replace("points", "projection"), proj.get(k));
        });
        seasons.forEach((s, rows) -> {
            Map<String, Double> line = line(rows, id);
            if (line != null) stats.add(Map.of("title", s + " Stats", "stats", cardStats(line, pos)));
        });
        card.put("points", points);
        card.put("stats", stats);

        // Consensus ranks: this week's for the scoring, rest of season and dynasty per scoring.
        Map<String, Object> rank = Map.of();
        for (Map<String, Object> r : maps(rankings.apply(season, Map.of("week", String.valueOf(week))).get("players"))) {
            if (num(r.get("id")).longValue() == id) rank = map(r.get("rank"));
        }
        String key = scoring.equals("std") ? "STD" : scoring.toUpperCase();
        Map<String, Object> ecr = new LinkedHashMap<>();
        putRank(ecr, rank, key, pos, "rank_ecr_pos", "rank_ecr_pos_min", "rank_ecr_pos_max");
        card.put("rankings", ecr);
        Map<String, Object> playerRankings = new LinkedHashMap<>();
        for (String s : SCORINGS) {
            String k = s.equals("std") ? "STD" : s.toUpperCase();
            putRank(child(child(child(playerRankings, "ros"), s), "pos"), rank, "ROS-" + k, pos, "rank", "rank_min", "rank_max");
            putRank(child(child(child(playerRankings, "dynasty"), s), "pos"), rank, "DYN", pos, "rank", "rank_min", "rank_max");
        }
        card.put("player_rankings", playerRankings);

        // News and expert notes, newest first; each note's expert's own rank of the player.
        Map<String, Object> cards = map(read(data, "player-cards.json"));
        List<Map<String, Object>> news = new ArrayList<>();
        for (Map<String, Object> n : maps(cards.get("news"))) if (num(n.get("player_id")).longValue() == id) news.add(n);
        news.sort(Comparator.comparingLong(n -> -num(n.get("published_timestamp")).longValue()));
        card.put("news", news);
        List<Map<String, Object>> experts = maps(map(read(data, "experts.json")).get("experts"));
        List<Map<String, Object>> notes = new ArrayList<>();
        for (Map<String, Object> n : maps(cards.get("notes"))) if (num(n.get("player_id")).longValue() == id) notes.add(n);
        notes.sort(Comparator.comparingLong(n -> -num(n.get("published_timestamp")).longValue()));
        Map<String, Object> noteMap = new LinkedHashMap<>(), rankPos = new LinkedHashMap<>(), expertRanks = new LinkedHashMap<>();
        List<Object> sort = new ArrayList<>();
        for (Map<String, Object> n : notes) {
            String noteId = String.valueOf(n.get("note_id"));
            Map<String, Object> expert = Map.of();
            for (Map<String, Object> e : experts) if (num(e.get("id")).longValue() == num(n.get("expert_id")).longValue()) expert = e;
            Map<String, Object> note = new LinkedHashMap<>();
            note.put("note", n.get("note"));
            note.put("expert_name", expert.get("name"));
            note.put("source_name", n.get("source"));
            note.put("published_timestamp", n.get("published_timestamp"));
            noteMap.put(noteId, note);
            sort.add(noteId);
            rankPos.put(noteId, expertRank(expert, id, pos, players, projected, w -> w == week, pointsKey));
            for (String s : SCORINGS) {
                String k = s.equals("std") ? "points" : "points_" + s;
                child(child(child(expertRanks, "ros"), s), "pos").put(noteId,
                        expertRank(expert, id, pos, players, projected, w -> w >= week, k));
            }
        }
        card.put("notes", noteMap);
        card.put("notes_sort", sort);
        card.put("expert_rank_pos", rankPos);
        card.put("expert_ranks", expertRanks);
        return card;
    }

    /** The player's stat line of one season's rows (season totals), or null. */
    private static Map<String, Double> line(Object rows, long id) {
        for (Map<String, Object> row : maps(rows)) if (num(row.get("player_id")).longValue() == id) return doubles(row.get("stats"));
        return null;
    }

    private static Map<String, Double> doubles(Object line) {
        if (line == null) return null;
        Map<String, Double> out = new LinkedHashMap<>();
        map(line).forEach((k, v) -> out.put(k, num(v).doubleValue()));
        return out;
    }

    /**
     * The weeks before the current one, each with the season-to-date totals split in proportion to
     * that week's projection of the stat (evenly where nothing was projected), in whole numbers that
     * add up to the totals.
     */
    private static Map<Integer, Map<String, Double>> splitByProjection(Map<String, Double> toDate, Map<String, Object> projected,
                                                                       long id, int week) {
        Map<Integer, Map<String, Double>> out = new LinkedHashMap<>();
        if (toDate == null || week <= 1) return out;
        for (int w = 1; w < week; w++) out.put(w, new LinkedHashMap<>());
        toDate.forEach((stat, total) -> {
            double[] share = new double[week - 1];
            double sum = 0;
            for (int w = 1; w < week; w++) {
                Map<String, Double> p = doubles(map(projected.getOrDefault(String.valueOf(w), Map.of())).get(String.valueOf(id)));
                share[w - 1] = p == null ? 0 : p.getOrDefault(stat, 0.0);
                sum += share[w - 1];
            }
            double left = total;
            for (int w = 1; w < week; w++) {
                double v = w == week - 1 ? left : Math.round(total * (sum == 0 ? 1.0 / (week - 1) : share[w - 1] / sum));
                out.get(w).put(stat, v);
                left -= v;
            }
        });
        return out;
    }

    /** The card's stat keys (values as text, as the card reads them) of a data stat line. */
    private static Map<String, Object> cardStats(Map<String, Double> line, String pos) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String[] key : STAT_KEYS.getOrDefault(pos.equals("TE") ? "WR" : pos, new String[0][])) {
            double v = 0;
            for (int i = 1; i < key.length; i++) v += line.getOrDefault(key[i], 0.0);
            out.put(key[0], v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(StandInServer.round2(v)));
        }
        return out;
    }

    private static void putRank(Map<String, Object> into, Map<String, Object> rank, String scoring, String pos, String... keys) {
        String[] from = {"ECR", "ECR_MIN", "ECR_MAX"};
        for (int i = 0; i < 3; i++) {
            Object v = map(map(rank.getOrDefault(from[i], Map.of())).getOrDefault(scoring, Map.of())).get(pos);
            if (v != null) into.put(keys[i], v);
        }
    }

    /** The expert's rank of the player among the position by projected points of the weeks times the expert's lean. */
    private static Object expertRank(Map<String, Object> expert, long id, String pos, List<Map<String, Object>> players,
                                     Map<String, Object> projected, IntPredicate weeks, String pointsKey) {
        Map<String, Object> lean = map(expert.getOrDefault("lean", Map.of()));
        Map<Long, Double> score = new LinkedHashMap<>();
        for (Map<String, Object> p : players) {
            if (!pos.equals(p.get("position_id"))) continue;
            long pid = num(p.get("player_id")).longValue();
            double sum = 0;
            boolean any = false;
            for (Map.Entry<String, Object> w : projected.entrySet()) {
                Map<String, Double> line = doubles(map(w.getValue()).get(String.valueOf(pid)));
                if (line == null || !weeks.test(Integer.parseInt(w.getKey()))) continue;
                sum += num(StandInServer.withPoints(line).get(pointsKey)).doubleValue();
                any = true;
            }
            if (any) score.put(pid, sum * num(lean.getOrDefault(String.valueOf(pid), 1.0)).doubleValue());
        }
        if (!score.containsKey(id)) return null;
        return 1 + score.values().stream().filter(s -> s > score.get(id)).count();
    }

    private static Object read(Path data, String name) {
        try {
            return Json.parse(Files.readString(data.resolve(name), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
