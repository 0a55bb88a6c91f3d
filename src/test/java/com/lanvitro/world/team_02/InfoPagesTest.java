/*
 * Robolectric tests that pick items from MainActivity's toolbar menu and open the info pages they
 * start. choose fires an item by id, MainActivity puts the item's resource entry name in the id
 * extra, and each test builds TextViewListActivity from that intent to check its title and
 * sections.
 */
package com.lanvitro.world.team_02;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The info pages, opened from MainActivity's options menu.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoPagesTest {

    /**
     * Scrolls the position in and idles the looper so its holder is laid out and can be found.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * performIdentifierAction invokes the item the way a tap would, and the started intent shows
     * that it reaches MainActivity.onOptionsItemSelected.
     */
    private static void choose(MainActivity main, int item) {
        ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(item, 0);
    }

    @Test
    public void privacyPolicyOpensFromTheMenuWithItsSectionsAsHtml() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        choose(main, R.id.privacy_policy);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(TextViewListActivity.class.getName(), intent.getComponent().getClassName());
        // The id extra is the item's resource entry name, here privacy_policy.
        assertEquals("privacy_policy", intent.getStringExtra("id"));

        TextViewListActivity page = Robolectric.buildActivity(TextViewListActivity.class, intent).setup().get();
        assertEquals("Privacy Policy", ((Toolbar) page.findViewById(R.id.toolbar)).getTitle().toString());
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // The privacy policy page has 17 sections, one row each.
        assertEquals(17, list.getAdapter().getItemCount());

        View intro = row(list, 0);
        // A section with an empty heading hides its title view, as the first and the last do.
        assertEquals(View.GONE, intro.findViewById(R.id.tvTitle).getVisibility());
        TextView whatTitle = row(list, 1).findViewById(R.id.tvTitle);
        assertEquals(View.VISIBLE, whatTitle.getVisibility());
        assertEquals("What information do we obtain and how is it used?", whatTitle.getText().toString());
        TextView whatDesc = row(list, 1).findViewById(R.id.tvDesc);
        assertTrue(whatDesc.getText().toString().startsWith("Automatically Collected Information\n"));
        // Each body is HTML turned into text: it begins with its first paragraph, and no tag
        // characters are left.
        assertFalse(whatDesc.getText().toString().contains("<"));

        View adMob = row(list, 6);
        assertEquals("AdMob", ((TextView) adMob.findViewById(R.id.tvTitle)).getText().toString());
        TextView adMobDesc = adMob.findViewById(R.id.tvDesc);
        URLSpan[] links = ((Spanned) adMobDesc.getText()).getSpans(0, adMobDesc.getText().length(), URLSpan.class);
        assertEquals("https://support.google.com/admob/answer/6128543", links[0].getURL());
        // Links in a body become URLSpans, and the view gets a LinkMovementMethod so they react to
        // taps.
        assertTrue(adMobDesc.getMovementMethod() instanceof LinkMovementMethod);

        View last = row(list, 16);
        assertEquals(View.GONE, last.findViewById(R.id.tvTitle).getVisibility());
        assertEquals("Last updated: June 18, 2020",
                ((TextView) last.findViewById(R.id.tvDesc)).getText().toString());
    }

    @Test
    public void eachInfoItemOpensThePageOfItsId() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each entry of items pairs, by position, with the toolbar title expected in titles.
        int[] items = {R.id.unlock_tips, R.id.about_us, R.id.contact_us, R.id.disclaimer};
        String[] titles = {"Unlock Tips!", "About Developer", "Contact Us", "App's Disclaimer"};
        for (int i = 0; i < items.length; i++) {
            choose(main, items[i]);
            Intent intent = shadowOf(main).getNextStartedActivity();
            TextViewListActivity page = Robolectric.buildActivity(TextViewListActivity.class, intent).setup().get();
            assertEquals(titles[i], ((Toolbar) page.findViewById(R.id.toolbar)).getTitle().toString());
        }
    }
}
