package com.lanvitro.world.team_02.components;

import android.content.Context;
import android.widget.Scroller;

/**
 * ViewPager scroller whose page scrolls all take SCROLL_DURATION, short enough for the
 * slideshow's 120 ms per page.
 */
public class ViewPagerScroller extends Scroller {

    private static final int SCROLL_DURATION = 100;

    public ViewPagerScroller(Context context) {
        super(context);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, SCROLL_DURATION);
    }
}
