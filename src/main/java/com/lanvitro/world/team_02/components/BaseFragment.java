package com.lanvitro.world.team_02.components;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lanvitro.world.team_02.R;
import com.lanvitro.world.team_02.constants.Constants;

import standin.ads.StandInAds;

public class BaseFragment extends Fragment {

    /**
     * Set when a reward video was watched and Constants.rewardType is 2.
     */
    public boolean finishWatch = false;
    private Runnable onRewarded;
    private Runnable onIntersClosed;

    public void initiateReward(Runnable listener) {
        onRewarded = listener;
    }

    public void initiateInters(Runnable listener) {
        onIntersClosed = listener;
    }

    /**
     * Shows an interstitial and runs listener once it is closed.
     */
    public void showIntersAds(Runnable listener) {
        StandInAds.showInterstitial(getActivity(), listener);
    }

    /**
     * Shows a reward video; once it is watched the listener of initiateReward runs.
     */
    public void showRewardAds(Context context) {
        StandInAds.showRewardedVideo(context, () -> {
            if (Constants.rewardType == 2) {
                finishWatch = true;
            } else {
                onRewarded.run();
            }
        });
    }

    /**
     * Puts a banner ad into the view's bannerLayout. Call from onViewCreated or later.
     */
    public void setupBanner() {
        ViewGroup banner = getView().findViewById(R.id.bannerLayout);
        banner.addView(StandInAds.banner(getActivity()));
    }
}
