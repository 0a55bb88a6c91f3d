package com.lanvitro.world.team_02.constants;

import android.app.Activity;
import android.widget.LinearLayout;

import standin.ads.StandInAds;

public class Constants {

    /**
     * 1: a watched reward video runs the listener given to BaseFragment.initiateReward. 2: it only
     * sets BaseFragment.finishWatch, which SecondFragment.onResume handles.
     */
    public static int rewardType = 1;

    /**
     * Every this many taps on unlocked entries goes through an interstitial.
     */
    public static int numberOfClickForAds = 3;

    /**
     * Fills an adapter's ad slot with a native ad. style is the adapter's row style (1 home, 2 menu).
     */
    public static void setupNativeAds(LinearLayout llAds, Activity activity, int style) {
        llAds.removeAllViews();
        llAds.addView(StandInAds.nativeAd(activity));
    }
}
