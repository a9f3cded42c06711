package com.evdenor.myplaybook.customobjects;

import java.io.Serializable;

/**
 * A player offered to add or drop in the waiver assistant, with the share of experts who advise
 * the move (-1 when the advice gives none).
 */
public class AddDropPlayer implements Serializable {
    public int player_id;
    public String player_name;
    public String position_id;
    public String team_id;
    public String square_image_url;
    public int percent;

    public String getPlayer_name() { return player_name; }

    public String getSquare_image_url() { return square_image_url; }
}
