/*
 * Stand-in for the app's servers, which can't be had. It answers the requests of the launch sync
 * (settings, schedule, matchups, players, projections, rankings, stats) and the account calls
 * (user by api key, league rosters by email or league key) from the made-up data in a folder
 * (default stubs/server/data, or -Dstandin.data=DIR), filtering that data by the request's
 * parameters. Plain JDK, no dependencies; it binds 127.0.0.1 only. Point the app's debug-server
 * setting at http://127.0.0.1:PORT/.
 *
 * Data files: settings.json (the settings reply without player_status); players.json (players,
 * plus data-only keys updated, adp, injury_status); schedule.json (season -> games with week,
 * event_id, away, home, kick_off in epoch seconds); matchups.json (season -> week -> team ->
 * pos_points/pos_matchup); projections.json (season -> week -> player id -> stat line);
 * stats.json (season -> [{player_id, stats}]); experts.json (ranking experts and their leans);
 * users.json (accounts, with password); leagues.json (per email: deletions and leagues); news.json
 * (news, articles, expert notes, podcast episodes, videos: see News).
 * Unknown paths get 404 with {"error", "status"}; an unknown season gets 404 too.
 */
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.IntPredicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInServer {
    /** Keys of a players.json record that the players endpoint sends ("updated", "adp", ... stay here). */
    private static final List<String> PLAYER_KEYS = List.of("player_id", "player_name", "reverse_name",
            "short_name", "position_id", "positions", "team_id", "square_image_url", "filename", "birthdatetime");
    private static final Pattern SEASON_PATH =
            Pattern.compile("v2/json/nfl/(\\d{4})/(schedule|matchups|projections|rankings|stats)");
    private static final Pattern USER_PATH = Pattern.compile("api/user/json/([^/]+)/?");

    private final HttpServer http;
    private final ExecutorService pool;
    private final Path dataDir;
    private final Map<String, Object> settings, schedule, matchups, projections, stats;
    private final List<Map<String, Object>> players, experts, users, accounts;
    private final News news;

    private StandInServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        settings = map(read("settings.json"));
        players = maps(read("players.json"));
        schedule = map(read("schedule.json"));
        matchups = map(read("matchups.json"));
        projections = map(read("projections.json"));
        stats = map(read("stats.json"));
        experts = maps(map(read("experts.json")).get("experts"));
        users = maps(read("users.json"));
        accounts = maps(map(read("leagues.json")).get("accounts"));
        news = new News(map(read("news.json")), players);

        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on 127.0.0.1:port (0 = any free port) with the data folder from -Dstandin.data. */
    public static StandInServer start(int port) {
        return start(port, Path.of(System.getProperty("standin.data", "stubs/server/data")));
    }

    public static StandInServer start(int port, Path dataDir) {
        try {
            return new StandInServer(port, dataDir);
        } catch (IOException e) {
            throw new UncheckedIOException("stand-in server: can't start with data " + dataDir.toAbsolutePath(), e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("StandInServer listening on http://127.0.0.1:" + server.port() + "/ (data "
                + server.dataDir.toAbsolutePath().normalize() + ")");
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        new CountDownLatch(1).await();
    }

    private Object read(String name) throws IOException {
        return Json.parse(Files.readString(dataDir.resolve(name), StandardCharsets.UTF_8));
    }

    // ---- routing ----

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object body;
        try {
            String method = ex.getRequestMethod();
            if (!method.equals("GET") && !method.equals("HEAD") && !method.equals("POST")) {
                throw new HttpError(405, "method " + method + " not allowed");
            }
            // Split the raw target by hand: java.net.URI would read "//v2/..." as a host name.
            String target = ex.getRequestURI().toString();
            int qm = target.indexOf('?');
            String path = URLDecoder.decode((qm < 0 ? target : target.substring(0, qm)).replace("+", "%2B"),
                    StandardCharsets.UTF_8);
            // A POST's form fields count as query parameters.
            String form = method.equals("POST") ? "&" + new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8) : "";
            body = route(path.replaceAll("/{2,}", "/").replaceFirst("^/", ""), query((qm < 0 ? "" : target.substring(qm + 1)) + form));
        } catch (HttpError e) {
            status = e.status;
            body = error(e.status, e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            body = error(500, String.valueOf(e));
        }
        byte[] bytes = (body instanceof News.Raw raw ? raw.text() : Json.write(body)).getBytes(StandardCharsets.UTF_8);
        if (System.getProperty("standin.log") != null) {
            System.err.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
        }
        ex.getResponseHeaders().set("Content-Type", body instanceof News.Raw raw ? raw.contentType() : "application/json; charset=utf-8");
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (!head) out.write(bytes);
        }
    }

    private Object route(String path, Map<String, String> q) {
        if (path.equals("v2/json/nfl/myplaybook/settings")) return settings();
        if (path.equals("v2/json/nfl/players")) return players(q);
        if (path.equals("api/getLeagueRostersJSON")) return leagueRosters(q);
        if (path.equals("api/deleteLeagueJSON")) return LeagueDeletion.reply(users, accounts, q);
        if (LeagueImport.PATHS.matcher(path).matches()) return new LeagueImport(dataDir, users, accounts).reply(path, q);
        if (Accounts.PATHS.matcher(path).matches()) return new Accounts(users).route(path, q);
        if (news.serves(path)) return news.reply(path, q);
        if (path.equals("api/v1/nfl-player.php")) return PlayerCard.reply(dataDir, q, this::rankings);
        if (PartnerFeeds.PATHS.matcher(path).matches()) return route(PartnerFeeds.v2Path(path, q, settings), q);
        if (path.matches("api/v1/nfl-(player-points|targets|points-allowed|projections|sos)\\.php")) return new MoreTables(dataDir).reply(path, q);
        if (LeagueTools.PATHS.matcher(path).matches()) return new LeagueTools(dataDir, settings, projections, accounts, StandInServer::withPoints).route(path, q);
        if (Lineups.PATHS.matcher(path).matches()) return new Lineups(settings, players, projections, matchups, experts, users, accounts, StandInServer::withPoints).route(path, q);
        if (path.equals(Gameday.PATH)) return new Gameday(dataDir).reply(q);
        if (path.equals(LeagueMatchup.PATH)) return new LeagueMatchup(settings, schedule, players, projections, accounts, StandInServer::withPoints).reply(q);
        Matcher m = USER_PATH.matcher(path);
        if (m.matches()) return user(m.group(1));
        m = SEASON_PATH.matcher(path);
        if (m.matches()) {
            String season = m.group(1);
            switch (m.group(2)) {
                case "schedule": return schedule(season, q);
                case "matchups": return matchups(season, q);
                case "projections": return projections(season, q);
                case "rankings": return rankings(season, q);
                default: return stats(season);
            }
        }
        throw new HttpError(404, "no such endpoint: /" + path);
    }

    // ---- endpoints ----

    /** settings.json plus player_status built from each player's "injury_status". */
    private Map<String, Object> settings() {
        Map<String, Object> reply = new LinkedHashMap<>(settings);
        Map<String, Object> status = new TreeMap<>();
        for (Map<String, Object> p : players) {
            Object injury = p.get("injury_status");
            if (injury != null) list(status.computeIfAbsent((String) injury, k -> new ArrayList<>())).add(p.get("player_id"));
        }
        reply.put("player_status", status);
        return reply;
    }

    /** teams{TEAM:{WEEK:{event_id, opponent, location, matchup, kick_off_datetime}}}, one week or all. */
    private Map<String, Object> schedule(String season, Map<String, String> q) {
        Integer week = q.containsKey("week") ? intParam(q, "week", 0) : null;
        Map<String, Object> teams = new TreeMap<>();
        for (Map<String, Object> g : maps(seasonData(schedule, season))) {
            int w = num(g.get("week")).intValue();
            if (week != null && w != week) continue;
            String away = (String) g.get("away"), home = (String) g.get("home");
            child(teams, away).put(String.valueOf(w), game(g, home, "at", away + " at " + home));
            child(teams, home).put(String.valueOf(w), game(g, away, "vs.", away + " at " + home));
        }
        return Map.of("teams", teams);
    }

    private static Map<String, Object> game(Map<String, Object> g, String opponent, String location, String matchup) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("event_id", String.valueOf(g.get("event_id")));
        m.put("opponent", opponent);
        m.put("location", location);
        m.put("matchup", matchup);
        m.put("kick_off_datetime", String.valueOf(num(g.get("kick_off")).longValue()));
        return m;
    }

    /** teams{TEAM:{pos_points, pos_matchup}} of one week (default: the current week). */
    private Map<String, Object> matchups(String season, Map<String, String> q) {
        int week = intParam(q, "week", currentWeek());
        Object teams = map(seasonData(matchups, season)).get(String.valueOf(week));
        return Map.of("teams", teams == null ? Map.of() : teams);
    }

    /** Players changed on or after ?update=yyyy-MM-dd (all without it), without the data-only keys. */
    private Map<String, Object> players(Map<String, String> q) {
        LocalDate since = q.containsKey("update") ? date(q.get("update")) : LocalDate.MIN;
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : players) {
            if (date(String.valueOf(p.get("updated"))).isBefore(since)) continue;
            Map<String, Object> sent = new LinkedHashMap<>();
            for (String key : PLAYER_KEYS) if (p.containsKey(key)) sent.put(key, p.get(key));
            out.add(sent);
        }
        return Map.of("players", out);
    }

    /**
     * Projections of one week (week 0 = the whole season summed), only for players whose position
     * is in ?positions=QB:RB:... (all positions without it).
     */
    private Map<String, Object> projections(String season, Map<String, String> q) {
        Map<String, Object> weeks = map(seasonData(projections, season));
        int week = intParam(q, "week", currentWeek());
        Set<String> positions = q.containsKey("positions") ? new HashSet<>(Arrays.asList(q.get("positions").split(":"))) : null;
        Map<Long, Map<String, Double>> projected = week == 0 ? sumWeeks(weeks, w -> true) : sumWeeks(weeks, w -> w == week);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : players) {
            Map<String, Double> line = projected.get(num(p.get("player_id")).longValue());
            if (line == null || (positions != null && !positions.contains(p.get("position_id")))) continue;
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("fpid", String.valueOf(p.get("player_id")));
            entry.put("stats", withPoints(line));
            out.add(entry);
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("season", season);
        reply.put("week", week);
        reply.put("players", out);
        return reply;
    }

    /**
     * Rankings for one week, computed from the projections (see {@link Rankings}): STD/PPR/HALF
     * from that week (week 0 = whole season), ROS-* from that week on, DYN = ROS-PPR adjusted for
     * age. The app's cache-buster v=1 changes nothing.
     */
    private Map<String, Object> rankings(String season, Map<String, String> q) {
        Map<String, Object> weeks = map(seasonData(projections, season));
        int week = intParam(q, "week", currentWeek());
        Map<Long, Map<String, Double>> weekly = week == 0 ? sumWeeks(weeks, w -> true) : sumWeeks(weeks, w -> w == week);
        Map<Long, Map<String, Double>> rest = sumWeeks(weeks, w -> w >= Math.max(week, 1));
        Map<String, Map<Long, Double>> scores = new LinkedHashMap<>();
        for (String[] s : new String[][]{{"STD", "points"}, {"PPR", "points_ppr"}, {"HALF", "points_half"}}) {
            scores.put(s[0], points(weekly, s[1]));
            scores.put("ROS-" + s[0], points(rest, s[1]));
        }
        Map<Long, Double> dynasty = new LinkedHashMap<>(scores.get("ROS-PPR"));
        for (Map<String, Object> p : players) {
            long born = num(p.get("birthdatetime")).longValue();
            long id = num(p.get("player_id")).longValue();
            if (born != 0 && dynasty.containsKey(id)) {
                double age = (LocalDate.of(Integer.parseInt(season), 9, 1).atStartOfDay(ZoneOffset.UTC).toEpochSecond() - born) / 31_557_600.0;
                dynasty.put(id, dynasty.get(id) * Math.max(0.6, Math.min(1.3, 1 + 0.04 * (27 - age))));
            }
        }
        scores.put("DYN", dynasty);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("season", season);
        reply.put("week", week);
        reply.putAll(Rankings.build(players, scores, experts));
        return reply;
    }

    /** players[{player_id, stats}] of one season's totals, with fantasy points added. */
    private Map<String, Object> stats(String season) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> row : maps(seasonData(stats, season))) {
            Map<String, Double> line = new LinkedHashMap<>();
            map(row.get("stats")).forEach((k, v) -> line.put(k, num(v).doubleValue()));
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("player_id", String.valueOf(row.get("player_id")));
            entry.put("stats", withPoints(line));
            out.add(entry);
        }
        return Map.of("players", out);
    }

    /** The user with that api key, minus the password; an unknown key gets a "message" (the app then logs out). */
    private Map<String, Object> user(String apiKey) {
        for (Map<String, Object> u : users) {
            if (apiKey.equals(u.get("apikey"))) {
                Map<String, Object> reply = new LinkedHashMap<>(u);
                reply.remove("password");
                return reply;
            }
        }
        return Map.of("message", "Invalid API key.");
    }

    /**
     * Leagues of the account with ?email= (case-insensitive), or the one league with ?key= (both:
     * that league if the account has it). refresh=Y is accepted; the data has nothing to refresh.
     */
    private Map<String, Object> leagueRosters(Map<String, String> q) {
        String email = q.get("email"), key = q.get("key");
        List<Object> leagues = new ArrayList<>();
        long deletions = 0;
        for (Map<String, Object> account : accounts) {
            if (email != null && !email.equalsIgnoreCase((String) account.get("email"))) continue;
            if (email == null && key == null) continue;
            boolean found = false;
            for (Map<String, Object> league : maps(account.get("leagues"))) {
                if (key == null || key.equals(league.get("key"))) {
                    leagues.add(league);
                    found = true;
                }
            }
            if (email != null || found) deletions += num(account.get("deletions")).longValue();
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("leagues", leagues);
        reply.put("deletions", deletions);
        reply.put("uniqueImports", leagues.size());
        return reply;
    }

    // ---- data helpers ----

    private int currentWeek() {
        return Integer.parseInt(String.valueOf(settings.get("week")));
    }

    private static Object seasonData(Map<String, Object> bySeason, String season) {
        Object data = bySeason.get(season);
        if (data == null) throw new HttpError(404, "no data for season " + season);
        return data;
    }

    /** Per player, the stat lines of the matching weeks added up. */
    private static Map<Long, Map<String, Double>> sumWeeks(Map<String, Object> weeks, IntPredicate which) {
        Map<Long, Map<String, Double>> sum = new LinkedHashMap<>();
        weeks.forEach((week, players) -> {
            if (!which.test(Integer.parseInt(week))) return;
            map(players).forEach((id, line) -> {
                Map<String, Double> total = sum.computeIfAbsent(Long.parseLong(id), k -> new LinkedHashMap<>());
                map(line).forEach((stat, v) -> total.merge(stat, num(v).doubleValue(), Double::sum));
            });
        });
        return sum;
    }

    private static Map<Long, Double> points(Map<Long, Map<String, Double>> lines, String which) {
        Map<Long, Double> out = new LinkedHashMap<>();
        lines.forEach((id, line) -> out.put(id, (Double) withPoints(line).get(which)));
        return out;
    }

    /**
     * Adds points (standard), points_half and points_ppr to a stat line: 1 per 25 passing yards, 4
     * per passing TD, -2 per interception or fumble, 1 per 10 rushing/receiving yards, 6 per
     * rushing/receiving TD, 3 per field goal, 1 per extra point, plus 0.5 or 1 per reception. A
     * line that carries "points" (team defenses) keeps it for all three.
     */
    static Map<String, Object> withPoints(Map<String, Double> s) {
        double std, half, ppr;
        if (s.containsKey("points")) {
            std = half = ppr = s.get("points");
        } else {
            std = g(s, "pass_yds") / 25 + 4 * g(s, "pass_tds") - 2 * g(s, "pass_ints") - 2 * g(s, "fumbles")
                    + (g(s, "rush_yds") + g(s, "rec_yds")) / 10 + 6 * (g(s, "rush_tds") + g(s, "rec_tds"))
                    + 3 * g(s, "fg") + g(s, "xpt");
            half = std + g(s, "rec_rec") / 2;
            ppr = std + g(s, "rec_rec");
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("points", round2(std));
        out.put("points_ppr", round2(ppr));
        out.put("points_half", round2(half));
        s.forEach((k, v) -> {
            if (!k.startsWith("points")) out.put(k, round2(v));
        });
        return out;
    }

    private static double g(Map<String, Double> s, String key) {
        return s.getOrDefault(key, 0.0);
    }

    static double round2(double d) {
        return Math.round(d * 100) / 100.0;
    }

    static Number num(Object o) {
        return o instanceof Number ? (Number) o : (o == null ? 0 : Double.parseDouble(o.toString()));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object o) {
        return (Map<String, Object>) o;
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object o) {
        return (List<Object>) o;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> maps(Object o) {
        return o == null ? List.of() : (List<Map<String, Object>>) o;
    }

    /** The map under key, created (key order kept) when missing. */
    static Map<String, Object> child(Map<String, Object> parent, String key) {
        return map(parent.computeIfAbsent(key, k -> new LinkedHashMap<String, Object>()));
    }

    // ---- request helpers ----

    /** Query parameters, URL-decoded; empty pieces (the app's "?&update=") are skipped, first value wins. */
    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String piece : raw.split("&")) {
            if (piece.isEmpty()) continue;
            int eq = piece.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? piece : piece.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(piece.substring(eq + 1), StandardCharsets.UTF_8);
            q.putIfAbsent(k, v);
        }
        return q;
    }

    static int intParam(Map<String, String> q, String name, int fallback) {
        String v = q.get(name);
        if (v == null || v.isEmpty()) return fallback;
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw new HttpError(400, name + " must be a whole number, not '" + v + "'");
        }
    }

    private static LocalDate date(String v) {
        try {
            return LocalDate.parse(v);
        } catch (DateTimeParseException e) {
            throw new HttpError(400, "expected a date yyyy-MM-dd, not '" + v + "'");
        }
    }

    private static Map<String, Object> error(int status, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("error", message);
        m.put("status", status);
        return m;
    }

    static final class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}
