/*
 * Robolectric tests that drive HomeAdapter, MenuAdapter, Menu2PhotoFragment and FragmentSlideShow
 * directly. The before-step starts MainActivity and replaces its content with a bare RecyclerView
 * with a linear layout, so each test can set its own adapter; the controller is kept so a test can
 * re-create the activity.
 */
package com.lanvitro.world.team_02;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvitro.world.team_02.adapter.HomeAdapter;
import com.lanvitro.world.team_02.adapter.MenuAdapter;
import com.lanvitro.world.team_02.fragment.FragmentSlideShow;
import com.lanvitro.world.team_02.fragment.Menu2PhotoFragment;
import com.lanvitro.world.team_02.model.HomeModel;
import com.lanvitro.world.team_02.model.MenuModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * Parts that no screen uses yet, called the way the menu screen calls its own.
 */
@RunWith(RobolectricTestRunner.class)
public class UnusedPartsTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private RecyclerView list;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
    }

    /**
     * Scrolling and idling lay the position out, so its holder can be found.
     */
    private View row(int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void homeAndMenuAdaptersBindAdAndCraftRows() {
        List<HomeModel> clicked = new ArrayList<>();
        // The listener records each reported item, so an empty list later means no click was
        // passed on.
        HomeAdapter home = new HomeAdapter(activity, (view, position, item) -> clicked.add(item));
        List<HomeModel> data = new HomeModel().getHomeData();
        // The first screen's rows hide their empty labels; their holders move on to named rows.
        for (int i = 0; i < 7; i++) data.get(i).setName("");
        home.setItems(data);
        list.setAdapter(home);
        // Row 2 is an ad slot: its card is hidden and its ad container shown.
        assertEquals(View.GONE, row(2).findViewById(R.id.cardView).getVisibility());
        assertEquals(View.VISIBLE, row(2).findViewById(R.id.llAds).getVisibility());
        // Row 13 shows the name Pencil Case and, because it is locked, its overlay.
        assertEquals("Pencil Case", ((TextView) row(13).findViewById(R.id.tvName)).getText().toString());
        assertEquals(View.VISIBLE, row(13).findViewById(R.id.overlayView).getVisibility());
        // Every named row from 7 on must show its name view, even when its holder earlier bound a
        // row with an empty name.
        for (int i = 7; i < data.size(); i++) {
            if (!data.get(i).isAds()) assertEquals(View.VISIBLE, row(i).findViewById(R.id.tvName).getVisibility());
        }
        // Back at the top, the ad row's holder last showed a craft: tapping the ad reports nothing.
        row(2).performClick();
        assertTrue(clicked.isEmpty());

        // Both row styles, 1 and 2, bind the same menu list: row 7 is an ad slot, and row 22, Tote
        // Bag, is locked.
        for (int style = 1; style <= 2; style++) {
            MenuAdapter menu = new MenuAdapter(activity, (view, position, item) -> { }, style);
            menu.setItems(new MenuModel().getMenus2());
            list.setAdapter(menu);
            assertEquals(View.VISIBLE, row(7).findViewById(R.id.llAds).getVisibility());
            assertEquals("Tote Bag", ((TextView) row(22).findViewById(R.id.tvMain)).getText().toString());
            assertEquals(View.VISIBLE, row(22).findViewById(R.id.overlayView).getVisibility());
        }
    }

    @Test
    public void menu2PhotoFragmentShowsItsAssetAgainAfterARotation() {
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new Menu2PhotoFragment(new HomeModel("Tote_Bag/screenshot01.webp")))
                .commitNow();
        // recreate destroys and rebuilds the activity; the restored fragment must load its asset
        // into photoView again.
        controller.recreate();
        assertNotNull(((ImageView) controller.get().findViewById(R.id.photoView)).getDrawable());
    }

    @Test
    public void depthSlidePageShiftsByWholePageWidths() {
        // The page built with 2 and true must end up moved left by two of its own widths.
        FragmentSlideShow page = FragmentSlideShow.newInstance(new HomeModel(R.drawable.home), 2, true);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // With a width of zero the translation check would pass trivially, so a laid-out width is
        // required first.
        assertTrue(page.getView().getWidth() > 0);
        assertEquals(-2f * page.getView().getWidth(), page.getView().getTranslationX(), 0f);
    }
}
