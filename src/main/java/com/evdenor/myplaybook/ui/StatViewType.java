package com.evdenor.myplaybook.ui;

/**
 * The kinds of cell a stat table can show for a player. A table lists its columns as an array of
 * these values, and the view builders (getStatView and the like) pick the cell to build from it.
 */
public final class StatViewType {
    private StatViewType() {}

    /** Name, position and team of the player. */
    public static final int PLAYER_DETAIL = 0;
    /** Expert consensus rank at the player's position for the current week. */
    public static final int EXPERT_RANKING = 1;
    /** Expert consensus rank at the player's position for the rest of the season. */
    public static final int EXPERT_RANKING_ROS = 2;
    /** This week's opponent, e.g. "vs DAL" or "@ DAL". */
    public static final int MATCHUP = 3;
    /** One to five stars for how favourable this week's opponent is. */
    public static final int MATCHUP_STAR_RATING = 4;
    /** Projected fantasy points for the week. */
    public static final int WEEK = 5;
    /** Expands to one projection column per stat of the player's position. */
    public static final int POSITION_PROJ = 6;
    /** Fantasy points of the previous season. */
    public static final int PREV_YEAR = 7;
    /** Fantasy points of the current season. */
    public static final int CURR_YEAR = 8;
    /** Expands to one stat column per stat of the player's position. */
    public static final int POSITION_STATS = 9;
    /** A "Week N" label of the schedule table. */
    public static final int WEEK_SOS = 10;
    /** The opponent of one schedule week. */
    public static final int SOS_MATCHUP = 11;
    /** Share of experts who would start the player. */
    public static final int START_SIT_PERCENT = 12;
    /** The latest news headline about the player. */
    public static final int NEWS = 13;
    /** Best expert rank at the player's position. */
    public static final int ECR_BEST = 14;
    /** Worst expert rank at the player's position. */
    public static final int ECR_WORST = 15;
    /** Average expert rank at the player's position. */
    public static final int ECR_AVERAGE = 16;
}
