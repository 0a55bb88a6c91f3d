/*
 * Robolectric tests that drive MainActivity's craft list through real taps and dialogs. The
 * before-step builds the activity and finds its RecyclerView; row scrolls a position into view and
 * lets the main looper lay it out; tap clicks that row and returns the next started activity;
 * closeLatestDialog presses a button of the newest AlertDialog. Menu state lives in
 * LocalDataSource, so tests read it back to check unlocks and edit it to change what the next
 * start shows.
 */
package com.lanvitro.world.team_02;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvitro.world.team_02.adapter.MenuTextDetailAdapter;
import com.lanvitro.world.team_02.localData.CustomTypefaceSpan;
import com.lanvitro.world.team_02.localData.LocalDataSource;
import com.lanvitro.world.team_02.model.HomeModel;
import com.lanvitro.world.team_02.model.MenuModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;
import java.util.List;

/**
 * The craft menu as MainActivity shows it: rows, opening a craft, the interstitial and the
 * rewarded unlock.
 */
@RunWith(RobolectricTestRunner.class)
public class CraftMenuTest {

    private MainActivity activity;
    private RecyclerView list;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = activity.findViewById(R.id.recyclerView);
    }

    /**
     * Scrolling first matters because findViewHolderForAdapterPosition returns null for a position
     * that is not laid out; idling the main looper runs the pending layout.
     */
    private View row(int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Returns null when the click started no activity, for example when an interstitial or reward
     * dialog came up instead.
     */
    private Intent tap(int position) {
        row(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * A dialog button's work is posted, so the looper is idled before the caller checks what the
     * button caused.
     */
    private static void closeLatestDialog(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsTheCraftsWithAdRowsAndLockedOverlays() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("Craft Tutorials", toolbar.getTitle().toString());
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.bannerLayout)).getChildCount());

        List<HomeModel> home = new HomeModel().getHomeData();
        // The adapter has 23 rows, crafts and ad slots together, one per HomeModel.getHomeData
        // entry.
        assertEquals(23, list.getAdapter().getItemCount());
        for (int i = 0; i < home.size(); i++) {
            View row = row(i);
            ViewGroup ads = row.findViewById(R.id.llAds);
            // Positions 2, 7 and 10 are ad slots: the row shows its ad container holding one
            // native ad view and hides the craft part.
            if (i == 2 || i == 7 || i == 10) {
                assertEquals(View.VISIBLE, ads.getVisibility());
                assertEquals(1, ads.getChildCount());
                assertEquals(View.GONE, row.findViewById(R.id.rlMain).getVisibility());
            } else {
                assertEquals(View.GONE, ads.getVisibility());
                assertEquals(home.get(i).getName(), ((TextView) row.findViewById(R.id.tvMain)).getText().toString());
                assertNotNull(((ImageView) row.findViewById(R.id.ivImage)).getDrawable());
                // The lock overlay is visible exactly for the crafts whose HomeModel is not
                // unlocked.
                assertEquals(home.get(i).isUnlock() ? View.GONE : View.VISIBLE,
                        row.findViewById(R.id.overlayView).getVisibility());
            }
        }
        // After start, LocalDataSource already holds the whole list of 23 rows.
        assertEquals(23, LocalDataSource.getMenu2().size());

        // Back at the top, the ad row's holder last showed a craft: tapping the ad opens nothing.
        assertNull(tap(2));
        // No reward dialog either, so the click on the ad slot is ignored rather than handled as a
        // craft row.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void nextStartReadsTheStoredList() {
        List<MenuModel> stored = LocalDataSource.getMenu2();
        // Row 22 starts locked; unlocking it only in storage must show on the next start, while
        // its neighbour 21 stays locked.
        stored.get(22).setUnlock(true);
        LocalDataSource.setMenu2(stored);

        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = activity.findViewById(R.id.recyclerView);
        assertEquals(View.GONE, row(22).findViewById(R.id.overlayView).getVisibility());
        assertEquals(View.VISIBLE, row(21).findViewById(R.id.overlayView).getVisibility());
    }

    @Test
    public void unlockedRowOpensItsScreenshotsAndAScreenshotZooms() {
        Intent open = tap(4);
        assertEquals(MenuTextDetailActivity.class.getName(), open.getComponent().getClassName());
        // The index extra is the row position plus one: row 4 opens index 5.
        assertEquals(5, open.getIntExtra("index", -1));

        MenuTextDetailActivity detail = Robolectric.buildActivity(MenuTextDetailActivity.class, open).setup().get();
        RecyclerView shots = detail.findViewById(R.id.recyclerView);
        // This craft shows five screenshots and an empty description.
        assertEquals(5, shots.getAdapter().getItemCount());
        assertEquals("", ((TextView) detail.findViewById(R.id.tvDesc)).getText().toString());
        ImageView first = shots.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivImage);
        assertNotNull(first.getDrawable());

        first.performClick();
        Intent zoom = shadowOf(detail).getNextStartedActivity();
        assertEquals(MenuGambarDetailActivity.class.getName(), zoom.getComponent().getClassName());
        // A screenshot row passes its asset path as the image extra, which
        // MenuGambarDetailActivity wraps in a HomeModel.
        assertEquals("Decorated_Pencil/screenshot01.webp", zoom.getStringExtra("image"));

        ActivityController<MenuGambarDetailActivity> zoomed = Robolectric.buildActivity(MenuGambarDetailActivity.class, zoom).setup();
        // A rotation re-creates the zoom screen and its photo.
        zoomed.recreate();
        MenuGambarDetailActivity photo = zoomed.get();
        // After re-creation the photo view is there again, so the zoom screen still shows a
        // picture.
        assertNotNull(photo.findViewById(R.id.photoView));
        photo.findViewById(R.id.closeBtn).performClick();
        // closeBtn reaches onClickClose through the PhotoDelegate, which finishes the activity.
        assertTrue(photo.isFinishing());

        // A holder that showed a screenshot, bound again to a drawable row, opens nothing.
        MenuTextDetailAdapter adapter = (MenuTextDetailAdapter) shots.getAdapter();
        // setItems swaps in a single row made from a drawable id instead of an asset path, and
        // notifyDataSetChanged rebinds the same holder at position 0.
        adapter.setItems(Collections.singletonList(new HomeModel(R.drawable.home)));
        adapter.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        shots.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivImage).performClick();
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void indexWithoutCaseShowsTheHomePicture() {
        // Index 3 has no craft of its own, so the detail screen shows one home picture with the
        // text SSSS ROLL.
        Intent intent = new Intent(activity, MenuTextDetailActivity.class).putExtra("index", 3);
        MenuTextDetailActivity detail = Robolectric.buildActivity(MenuTextDetailActivity.class, intent).setup().get();
        RecyclerView shots = detail.findViewById(R.id.recyclerView);
        assertEquals(1, shots.getAdapter().getItemCount());
        assertEquals("SSSS ROLL", ((TextView) detail.findViewById(R.id.tvDesc)).getText().toString());
    }

    @Test
    public void everyThirdOpenGoesThroughTheInterstitial() {
        // Constants.numberOfClickForAds is 3: the first two taps on unlocked rows open directly,
        // and the third shows the interstitial instead.
        assertNotNull(tap(0));
        assertNotNull(tap(1));
        assertNull(tap(3));
        assertEquals("Stand-in interstitial ad", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        // Closing the interstitial with its positive button runs the waiting listener, which then
        // opens row 3 with index 4.
        closeLatestDialog(AlertDialog.BUTTON_POSITIVE);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(4, open.getIntExtra("index", -1));
        // The fourth tap opens directly again.
        assertNotNull(tap(4));
    }

    @Test
    public void lockedRowUnlocksOnlyAfterTheRewardedVideo() {
        // Row 13 is locked, so the tap opens nothing and asks through the reward dialog whether to
        // watch a video.
        assertNull(tap(13));
        assertEquals(activity.getString(R.string.reward_video_dialog),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Declining starts nothing and leaves the row locked, both in storage and on screen.
        closeLatestDialog(AlertDialog.BUTTON_NEGATIVE);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(LocalDataSource.getMenu2().get(13).isUnlock());
        assertEquals(View.VISIBLE, row(13).findViewById(R.id.overlayView).getVisibility());

        assertNull(tap(13));
        // Accepting shows the rewarded video. Closing it with its positive button counts as
        // watched, and because Constants.rewardType is 1 the reward listener stores the unlock and
        // opens index 14.
        closeLatestDialog(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Stand-in rewarded video", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        closeLatestDialog(AlertDialog.BUTTON_POSITIVE);

        assertEquals(14, shadowOf(activity).getNextStartedActivity().getIntExtra("index", -1));
        assertTrue(LocalDataSource.getMenu2().get(13).isUnlock());
        assertEquals(View.GONE, row(13).findViewById(R.id.overlayView).getVisibility());
    }

    @Test
    public void detailTextDropsBoldTagsAndBoldsTheirText() {
        // makeSpannable removes each tag pair and covers the text between the tags with a bold
        // CustomTypefaceSpan. In "a <b>bc</b> d <b>e</b>" the result is "a bc d e": the first span
        // covers offsets 2 to 4 (bc), and the second starts at 7 (e).
        SpannableStringBuilder text = new MenuTextDetailAdapter(activity, null)
                .makeSpannable("a <b>bc</b> d <b>e</b>", "<b>(.+?)</b>", "<b>", "</b>");
        assertEquals("a bc d e", text.toString());
        CustomTypefaceSpan[] spans = text.getSpans(0, text.length(), CustomTypefaceSpan.class);
        assertEquals(2, spans.length);
        assertEquals(2, text.getSpanStart(spans[0]));
        assertEquals(4, text.getSpanEnd(spans[0]));
        assertEquals(7, text.getSpanStart(spans[1]));
        TextPaint paint = new TextPaint();
        spans[0].updateDrawState(paint);
        // updateDrawState puts the span's typeface, Typeface.DEFAULT_BOLD, on the paint.
        assertSame(Typeface.DEFAULT_BOLD, paint.getTypeface());
    }
}
