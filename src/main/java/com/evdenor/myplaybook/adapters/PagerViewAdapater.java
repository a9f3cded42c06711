/*
 * Supplies the five tab pages of a ViewPager and their titles. Some tab positions hand back
 * fragments created once with the adapter, and the login-gated tabs fall back to a
 * MyTeamLandingFragment when no user is logged in or the current league is a dummy league.
 * Fragments that are currently created are tracked by position in instantiateItem and destroyItem,
 * so callers can reach a live page through getRegisteredFragment. ctx has to be set before
 * positions 1 or 3 are requested, because those build a User from it.
 */
package com.evdenor.myplaybook.adapters;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evdenor.myplaybook.Feed.FeedPageHolderFragment;
import com.evdenor.myplaybook.More.MorePagerFragment;
import com.evdenor.myplaybook.MyTeamLandingFragment;
import com.evdenor.myplaybook.TeamData;
import com.evdenor.myplaybook.customobjects.User;
import com.evdenor.myplaybook.lineup.LeaguePagerFragment;
import com.evdenor.myplaybook.lineup.LineupPagerFragment;
import com.evdenor.myplaybook.players.PlayersPagerFragment;

public class PagerViewAdapater extends FragmentPagerAdapter {
    /**
     * Holds only the fragments between instantiateItem and destroyItem for each position.
     */
    SparseArray<Fragment> registeredFragments = new SparseArray<>();
    LineupPagerFragment lineupPagerFragment = new LineupPagerFragment();
    PlayersPagerFragment playersPagerFragment = new PlayersPagerFragment();
    LeaguePagerFragment leaguePagerFragment = new LeaguePagerFragment();
    MorePagerFragment morePagerFragment = new MorePagerFragment();
    final int PAGE_COUNT = 5;
    public static final String ARG_PAGE = "ARG_PAGE";
    public Context ctx;
    /**
     * Indexed by page position, so it must keep PAGE_COUNT entries.
     */
    private String tabTitles[] = new String[] { "Stream", "Projections", "My Team", "Reports","Tools"};

    public PagerViewAdapater(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 and the fallback cases create a new fragment on each call, while the other
        // branches return the single instance held in a field.
        if (position == 0) {
            return new FeedPageHolderFragment();
        }
        else if (position == 1) {
            TeamData teamData = TeamData.getInstance();
            User user = new User(ctx);
            // The lineup page needs a logged-in user and a league that isn't a dummy league;
            // otherwise the landing page is shown.
            if (user.isLoggedIn && !teamData.current_league.isDummyLeague) {
                if (lineupPagerFragment == null) {
                    lineupPagerFragment = new LineupPagerFragment();
                }
                return lineupPagerFragment;
            }
            else {
                return new MyTeamLandingFragment();
            }
        }
        else if (position == 4) {
            if (morePagerFragment == null) {
                morePagerFragment = new MorePagerFragment();
            }
            return morePagerFragment;
        }
        else if (position == 2) {
            if (playersPagerFragment == null) {
                playersPagerFragment = new PlayersPagerFragment();
            }
            return playersPagerFragment;
        }
        else if (position == 3) {
            TeamData teamData = TeamData.getInstance();
            User user = new User(ctx);
            if (user.isLoggedIn && !teamData.current_league.isDummyLeague) {
                if (leaguePagerFragment == null) {
                    leaguePagerFragment = new LeaguePagerFragment();
                }
                return leaguePagerFragment;
            } else {
                return new MyTeamLandingFragment();
            }
        }
        // Any position outside 0 to 4 gets an empty Fragment.
        return new Fragment();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass may return a fragment that already exists rather than calling getItem, so
        // the entry is stored from its result.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }
    public Fragment getRegisteredFragment(int position) {
        return registeredFragments.get(position);
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside 0 to 4 throws ArrayIndexOutOfBoundsException.
        return tabTitles[position];
    }

}
