/*
 * Robolectric tests of SlideShowActivity as it opens from MainActivity's menu. The before-step
 * picks the slideshow item, starts the activity from the resulting intent and finds its pager and
 * seek bar; advance moves the main looper's clock so the page timer can fire.
 */
package com.lanvitro.world.team_02;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The slideshow, opened from MainActivity's options menu.
 */
@RunWith(RobolectricTestRunner.class)
public class SlideShowTest {

    private SlideShowActivity slideShow;
    private ViewPager pager;
    private SeekBar seekBar;

    @Before
    public void open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        choose(main, R.id.slideshow);
        Intent intent = shadowOf(main).getNextStartedActivity();
        slideShow = Robolectric.buildActivity(SlideShowActivity.class, intent).setup().get();
        pager = slideShow.findViewById(R.id.viewPager);
        seekBar = slideShow.findViewById(R.id.seekBar);
    }

    private static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void choose(MainActivity main, int item) {
        ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(item, 0);
    }

    @Test
    public void opensWithTheCraftPicturesAndTitle() {
        // The slideshow has 20 pages, one per picture; its title is the menu item's title, passed
        // as the title extra.
        assertEquals(20, pager.getAdapter().getCount());
        assertEquals("Slideshow", ((TextView) slideShow.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void nextAndPreviousMoveSeekBarAndPage() {
        slideShow.findViewById(R.id.btnNext).performClick();
        slideShow.findViewById(R.id.btnNext).performClick();
        // The seek bar moves 5 per page, so two nexts reach page 2 at progress 10.
        assertEquals(10, seekBar.getProgress());
        assertEquals(2, pager.getCurrentItem());

        slideShow.findViewById(R.id.btnPrevious).performClick();
        assertEquals(5, seekBar.getProgress());
        assertEquals(1, pager.getCurrentItem());
        slideShow.findViewById(R.id.btnPrevious).performClick();
        slideShow.findViewById(R.id.btnPrevious).performClick();
        // Previous on the first page stays at page 0 and progress 0.
        assertEquals(0, seekBar.getProgress());
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void playAdvancesWithTheTimerAndASecondTapPauses() {
        slideShow.findViewById(R.id.btnPlay).performClick();
        // Idling without time runs what play posted at once, which may already move a page, so the
        // count starts from the page shown then.
        advance(0);
        int first = pager.getCurrentItem();
        // At 120 ms per page, 360 ms moves three pages, and progress stays at 5 per page.
        advance(3 * 120);
        assertEquals(first + 3, pager.getCurrentItem());
        assertEquals((first + 3) * 5, seekBar.getProgress());

        // A second tap pauses: 1200 ms later the page has not changed.
        slideShow.findViewById(R.id.btnPlay).performClick();
        int paused = pager.getCurrentItem();
        advance(10 * 120);
        assertEquals(paused, pager.getCurrentItem());
    }
}
