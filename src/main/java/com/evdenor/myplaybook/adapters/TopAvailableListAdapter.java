package com.evdenor.myplaybook.adapters;

import android.content.Context;

import com.evdenor.myplaybook.TeamData;

/**
 * Rows of the top available players: the same player rows as the roster list, with each
 * position's header row.
 */
public class TopAvailableListAdapter extends MyTeamListAdapter {
    public TopAvailableListAdapter(Context context, TeamData teamData) {
        super(context);
    }
}
