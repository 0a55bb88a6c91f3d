/*
 * Stand-in for the ad networks (not the real SDK, which is not rebuilt here): banner, native,
 * interstitial and rewarded-video ads. Each shows a plain view or dialog labelled as a stand-in
 * ad. Closing the interstitial reports it closed; closing the rewarded video reports it watched.
 */
package standin.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class StandInAds {

    public static View banner(Context context) {
        return label(context, "Stand-in banner ad", Color.rgb(255, 224, 130), 50);
    }

    public static View nativeAd(Context context) {
        return label(context, "Stand-in native ad", Color.rgb(178, 235, 242), 90);
    }

    public static void showInterstitial(Context context, Runnable onClosed) {
        show(context, "Stand-in interstitial ad", onClosed);
    }

    public static void showRewardedVideo(Context context, Runnable onRewarded) {
        show(context, "Stand-in rewarded video", onRewarded);
    }

    private static void show(Context context, String title, Runnable onClose) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setCancelable(false)
                .setPositiveButton("Close", (dialog, which) -> onClose.run())
                .show();
    }

    private static View label(Context context, String text, int color, int heightDp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight((int) (heightDp * context.getResources().getDisplayMetrics().density));
        return view;
    }
}
