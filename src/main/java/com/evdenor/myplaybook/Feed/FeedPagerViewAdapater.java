/*
 * Supplies the four feed pages. Pages 0 and 1 are FeedFragment instances told their index through
 * "feed_screen", page 2 shows podcasts and page 3 shows videos. instantiateItem and destroyItem
 * track the live fragments by position in a SparseArray. This lets the holder fragment reach page
 * 0 and ask it to reload, and getRegisteredFragment returns null for any page not currently
 * instantiated.
 */
package com.evdenor.myplaybook.Feed;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.evdenor.myplaybook.PodcastFragment;
import com.evdenor.myplaybook.TeamData;
import com.evdenor.myplaybook.home.VideoFeedFragment;

public class FeedPagerViewAdapater extends FragmentStatePagerAdapter {
    public Context ctx;
    SparseArray<Fragment> registeredFragments = new SparseArray<Fragment>();

    public FeedPagerViewAdapater(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        TeamData teamData = TeamData.getInstance();

        // Fixed at four to match the holder's four tab buttons.
        return 4;
    }

    // This determines the fragment for each tab
    @Override
    public Fragment getItem(int position) {
        if (position == 0 || position == 1) {
            FeedFragment feedFragment = new FeedFragment();

            Bundle args = new Bundle();
            args.putInt("feed_screen", position);
            feedFragment.setArguments(args);
            return feedFragment;
        } else if (position == 2) {
            return new PodcastFragment();
        } else if (position == 3) {
            return new VideoFeedFragment();
        }
        // Positions outside 0–3 get an empty fragment.
        return new Fragment();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // Recorded here rather than in getItem because this method also returns fragments restored
        // from saved state.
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

    // Returns the page title
    @Override
    public CharSequence getPageTitle(int position) {
        // Every page gets the same title; the tabs shown are the holder's own buttons.
        return "test";
    }

}
