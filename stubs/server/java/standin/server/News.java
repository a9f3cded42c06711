/*
 * Stand-in for the app's news servers: player news, the news/article feed, one article, expert
 * notes, the podcast RSS and the video feed, answered from news.json (made-up items about the
 * players of players.json). Newest first everywhere; "days" counts back from the newest news item
 * of the data, which is the stand-in's today.
 */
package standin.server;

import static standin.server.StandInServer.intParam;
import static standin.server.StandInServer.maps;
import static standin.server.StandInServer.num;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class News {
    /** A reply sent as it is, with its own content type. */
    record Raw(String contentType, String text) {}

    private static final int FEED_PAGE = 4;
    private static final DateTimeFormatter PUBLISHED = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final List<Map<String, Object>> news, articles, notes, podcasts, videos;
    private final Map<String, Map<String, Object>> playersById = new HashMap<>();

    News(Map<String, Object> data, List<Map<String, Object>> players) {
        for (Map<String, Object> p : players) playersById.put(String.valueOf(num(p.get("player_id")).longValue()), p);
        news = newestFirst(data.get("news"), "news_id");
        articles = newestFirst(data.get("articles"), "post_id");
        notes = maps(data.get("notes"));
        podcasts = maps(data.get("podcasts"));
        videos = maps(data.get("videos"));
    }

    private static List<Map<String, Object>> newestFirst(Object items, String id) {
        List<Map<String, Object>> sorted = new ArrayList<>(maps(items));
        sorted.sort(Comparator.comparingLong((Map<String, Object> m) -> num(m.get(id)).longValue()).reversed());
        return sorted;
    }

    boolean serves(String path) {
        return List.of("v2/json/nfl/news", "v2/json/nfl/news/detail", "api/v1/news.php", "api/v1/myplaybook-feed.php",
                "v2/json/nfl/notes", "v2/json/nfl/podcast", "v2/json/nfl/videos").contains(path);
    }

    Object reply(String path, Map<String, String> q) {
        switch (path) {
            case "v2/json/nfl/news": return Map.of("news", newsItems(n -> true));
            case "v2/json/nfl/news/detail": return Map.of("news", playerNews(q));
            case "api/v1/news.php": return one(q);
            case "api/v1/myplaybook-feed.php": return Map.of("player_cards", feed(q));
            case "v2/json/nfl/notes": return Map.of("notes", withPlayers(notes));
            case "v2/json/nfl/podcast": return new Raw("application/rss+xml; charset=utf-8", rss());
            default: return Map.of("videos", videos);
        }
    }

    /** A news item as the app reads it: the item plus its player's name, team, positions and photo. */
    private Map<String, Object> newsItem(Map<String, Object> n) {
        Map<String, Object> item = new LinkedHashMap<>(n);
        Map<String, Object> p = playersById.get(String.valueOf(n.get("player_id")));
        if (p != null) {
            item.put("player_name", p.get("player_name"));
            item.put("player_team", p.get("team_id"));
            item.put("player_positions", p.get("position_id"));
            item.put("player_image_url", p.get("square_image_url"));
        }
        return item;
    }

    private List<Object> newsItems(Predicate<Map<String, Object>> which) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> n : news) if (which.test(n)) out.add(newsItem(n));
        return out;
    }

    private List<Object> withPlayers(List<Map<String, Object>> items) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> n : items) out.add(newsItem(n));
        return out;
    }

    /** News of ?players=a:b published in the last ?days= days. */
    private List<Object> playerNews(Map<String, String> q) {
        List<String> ids = Arrays.asList(q.getOrDefault("players", "").split(":"));
        LocalDateTime from = LocalDateTime.parse((String) news.stream().map(n -> n.get("published")).max(Comparator.comparing(String::valueOf))
                .orElse("1970-01-01 00:00:00"), PUBLISHED).minusDays(intParam(q, "days", 7));
        return newsItems(n -> ids.contains(String.valueOf(n.get("player_id")))
                && !LocalDateTime.parse((String) n.get("published"), PUBLISHED).isBefore(from));
    }

    /** ?news_id= gives that news item, ?post_id= that article. */
    private Map<String, Object> one(Map<String, String> q) {
        String key = q.containsKey("post_id") ? "post_id" : "news_id";
        int id = intParam(q, key, -1);
        for (Map<String, Object> m : key.equals("post_id") ? articles : news) {
            if (num(m.get(key)).intValue() == id) return Map.of("news", List.of(key.equals("post_id") ? m : newsItem(m)));
        }
        throw new StandInServer.HttpError(404, "no such " + key + ": " + id);
    }

    /**
     * A page of news cards (older than ?last_news_id=, of ?players= when given) and article cards
     * (older than ?last_post_id=); the first page has both.
     */
    private List<Object> feed(Map<String, String> q) {
        List<Object> cards = new ArrayList<>();
        List<String> ids = q.containsKey("players") ? Arrays.asList(q.get("players").split(":")) : null;
        if (!q.containsKey("last_post_id")) {
            int last = intParam(q, "last_news_id", Integer.MAX_VALUE);
            for (Map<String, Object> n : news) {
                if (cards.size() == FEED_PAGE) break;
                if (num(n.get("news_id")).intValue() >= last || (ids != null && !ids.contains(String.valueOf(n.get("player_id"))))) continue;
                Map<String, Object> item = newsItem(n);
                Map<String, Object> values = new LinkedHashMap<>();
                item.forEach((k, v) -> values.put(k, String.valueOf(v)));
                cards.add(card("news", item, values, List.of(
                        List.of(text(item.get("title") + "", 16, "bold")),
                        List.of(text(item.get("quote") + "", 14, null)),
                        List.of(text(item.get("author") + " - " + item.get("published"), 12, "italic")))));
            }
        }
        if (!q.containsKey("last_news_id")) {
            int last = intParam(q, "last_post_id", Integer.MAX_VALUE), count = 0;
            for (Map<String, Object> a : articles) {
                if (count == FEED_PAGE) break;
                if (num(a.get("post_id")).intValue() >= last) continue;
                count++;
                Map<String, Object> image = new LinkedHashMap<>();
                image.put("type", "image");
                image.put("url", a.get("full_image_url"));
                image.put("width", "fill_remaining");
                image.put("height", 160);
                cards.add(card("article", a, Map.of("post_id", String.valueOf(a.get("post_id")), "title", a.get("title"),
                        "author", a.get("author"), "published", a.get("published"), "full_image_url", a.get("full_image_url")),
                        List.of(List.of(image), List.of(text(a.get("title") + "", 16, "bold")),
                                List.of(text(a.get("author") + " - " + a.get("published"), 12, "italic")))));
            }
        }
        return cards;
    }

    private static Map<String, Object> card(String type, Map<String, Object> item, Map<String, Object> values, List<Object> rows) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("type", type);
        for (String k : List.of("news_id", "post_id", "player_id", "article_category")) if (item.containsKey(k)) c.put(k, item.get(k));
        c.put("card_view_controller_values", values);
        c.put("card_rows", rows);
        c.put("card_background_color", "#FFFFFF");
        return c;
    }

    private static Map<String, Object> text(String text, int size, String style) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("type", "text");
        t.put("text", text);
        t.put("width", "fill_remaining");
        t.put("height", "wrap_content");
        t.put("font_size", size);
        t.put("color", "#000000");
        if (style != null) t.put("style", style);
        t.put("padding", List.of(8, 4, 8, 4));
        return t;
    }

    /** The podcast channel as RSS 2.0 with the iTunes duration of each episode. */
    private String rss() {
        StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<rss version=\"2.0\" xmlns:itunes=\"http://www.itunes.com/dtds/podcast-1.0.dtd\"><channel>\n");
        for (Map<String, Object> p : podcasts) {
            b.append("<item><title>").append(escape(p.get("title"))).append("</title><pubDate>").append(escape(p.get("pubDate")))
                    .append("</pubDate><itunes:duration>").append(escape(p.get("duration"))).append("</itunes:duration></item>\n");
        }
        return b.append("</channel></rss>\n").toString();
    }

    private static String escape(Object v) {
        return String.valueOf(v).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
