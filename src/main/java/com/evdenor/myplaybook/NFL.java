package com.evdenor.myplaybook;

import java.util.Arrays;
import java.util.List;

/**
 * The NFL's team ids, as the schedule and matchup replies key them.
 */
public class NFL {
    public static final List<String> teams = Arrays.asList(
            "ARI", "ATL", "BAL", "BUF", "CAR", "CHI", "CIN", "CLE", "DAL", "DEN", "DET", "GB", "HOU", "IND", "JAC", "KC",
            "LAC", "LAR", "LV", "MIA", "MIN", "NE", "NO", "NYG", "NYJ", "PHI", "PIT", "SEA", "SF", "TB", "TEN", "WAS");
}
