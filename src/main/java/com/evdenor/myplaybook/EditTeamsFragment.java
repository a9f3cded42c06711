/*
 * Builds a plain vertical list with one text row per league in the shared TeamData, reading the
 * leagues once, when the view is made.
 */
package com.evdenor.myplaybook;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evdenor.myplaybook.customobjects.UserLeague;

/**
 * The teams the user has imported, one row each: team name and league.
 */
public class EditTeamsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        for (UserLeague league : TeamData.getInstance().leagues) {
            TextView row = new TextView(getContext());
            // Team "Hawks" in league "Office" reads "Hawks - Office"; with no leagues the list
            // stays empty.
            row.setText(league.team_name + " - " + league.league_name);
            list.addView(row);
        }
        return list;
    }
}
