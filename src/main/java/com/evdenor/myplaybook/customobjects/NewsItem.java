/*
 * Turns one news JSON object into public fields, each read from the key of the same name. A
 * missing string key gives an empty string and a missing news_id gives 0, so callers can show the
 * fields without null checks, except for the two noted below.
 */
package com.evdenor.myplaybook.customobjects;

import org.json.JSONObject;

/**
 * A player news item as the news replies give it.
 */
public class NewsItem {
    public int news_id;
    public String title;
    public String quote;
    public String source;
    public String content;
    public String player_positions;
    public String author;
    public String published;
    public String player_team;
    public String player_name;
    public String player_id;
    public String player_image_url;
    public String author_img_url;

    public NewsItem(JSONObject obj) {
        news_id = obj.optInt("news_id", 0);
        title = obj.optString("title", "");
        quote = obj.optString("quote", "");
        source = obj.optString("source", "");
        content = obj.optString("content", "");
        player_positions = obj.optString("player_positions", "");
        author = obj.optString("author", "");
        published = obj.optString("published", "");
        player_team = obj.optString("player_team", "");
        player_name = obj.optString("player_name", "");
        // player_id and player_image_url default to null rather than empty when the key is
        // missing, so readers must check them for null.
        player_id = obj.optString("player_id", null);
        player_image_url = obj.optString("player_image_url", null);
        author_img_url = obj.optString("author_img_url", "");
    }
}
