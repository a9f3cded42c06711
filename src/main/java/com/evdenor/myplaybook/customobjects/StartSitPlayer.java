package com.evdenor.myplaybook.customobjects;

import com.evdenor.myplaybook.RealmObjects.Player;

/**
 * One row of the old start/sit advice: the player, the lineup slot it is advised for, the share
 * of experts behind the advice, and whether the player's game has locked.
 */
public class StartSitPlayer {
    public Player player;
    public String position;
    public int percent;
    public boolean locked;
}
