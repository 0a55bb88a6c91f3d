package com.lanvitro.world.team_02.components;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvitro.world.team_02.R;

import standin.ads.StandInAds;

public class BaseActivity extends AppCompatActivity {

    /**
     * Puts a banner ad into the layout's bannerLayout. Call after setContentView.
     */
    public void setupBanner() {
        ViewGroup banner = findViewById(R.id.bannerLayout);
        banner.addView(StandInAds.banner(this));
    }
}
