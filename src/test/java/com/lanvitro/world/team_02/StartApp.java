/*
 * Starts MainActivity under Robolectric with native graphics, prints the toolbar title and each
 * visible row of the craft list, and saves a PNG of the window. Native graphics mode is what lets
 * the decor view draw real pixels into the bitmap.
 */
package com.lanvitro.world.team_02;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start command, not part of the default test run:
 * mvn -B test -Dtest=StartApp
 * Starts MainActivity in Robolectric, prints the toolbar title and each row shown, and writes a
 * screenshot of the window to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // visible() makes the activity's window visible, so the rows are laid out and the decor
        // view has a size to draw.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        System.out.println("Toolbar: " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Only the children that are laid out are visited, so rows below the screen are not
        // printed.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            ViewGroup ads = row.findViewById(R.id.llAds);
            boolean locked = row.findViewById(R.id.overlayView).getVisibility() == View.VISIBLE;
            // An ad row prints the text of its ad container's first child, taken to be a TextView;
            // a craft row prints its name, with (locked) added when the overlay is visible.
            String text = ads.getVisibility() == View.VISIBLE
                    ? ((TextView) ads.getChildAt(0)).getText().toString()
                    : ((TextView) row.findViewById(R.id.tvMain)).getText() + (locked ? " (locked)" : "");
            System.out.println("Row " + list.getChildAdapterPosition(row) + ": " + text);
        }
        View window = activity.getWindow().getDecorView();
        // The bitmap has the window's size; drawing the decor view onto its canvas captures the
        // screen, and the quality value does not affect PNG output.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
    }
}
