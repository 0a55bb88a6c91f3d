/*
 * Pages a ViewPager through a fixed list of FragmentSlideShow instances: page n is the list's nth
 * fragment, and the page count is the list size.
 */
package com.lanvitro.world.team_02.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanvitro.world.team_02.fragment.FragmentSlideShow;

import java.util.List;

/**
 * One page per slideshow fragment, in list order.
 */
public class SlideShowAdapter extends FragmentPagerAdapter {

    private final List<FragmentSlideShow> fragments;

    public SlideShowAdapter(FragmentManager fm, List<FragmentSlideShow> fragments) {
        // With this behavior only the shown page's fragment reaches the resumed state; the others
        // stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
