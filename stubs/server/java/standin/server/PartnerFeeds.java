/*
 * Stand-in for the partner server's older data feeds that the full reload (LoadScratchActivity) and
 * the ranking refresh (PlayerRankingDownloadService) call: api/v1/players.php, nfl-schedule.php,
 * nfl-stats.php?year=Y and player-rankings.php[?week=W]. Each is answered as its v2 path with the
 * same data: the season is ?year= (default settings.json's season).
 */
package standin.server;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class PartnerFeeds {
    static final Pattern PATHS = Pattern.compile("api/v1/(players|nfl-schedule|nfl-stats|player-rankings)\\.php");

    private PartnerFeeds() {}

    /** The v2 path that serves the same data as an older feed path matched by PATHS. */
    static String v2Path(String path, Map<String, String> q, Map<String, Object> settings) {
        Matcher m = PATHS.matcher(path);
        m.matches();
        String season = q.getOrDefault("year", String.valueOf(settings.get("season")));
        switch (m.group(1)) {
            case "players": return "v2/json/nfl/players";
            case "nfl-schedule": return "v2/json/nfl/" + season + "/schedule";
            case "nfl-stats": return "v2/json/nfl/" + season + "/stats";
            default: return "v2/json/nfl/" + season + "/rankings";
        }
    }
}
