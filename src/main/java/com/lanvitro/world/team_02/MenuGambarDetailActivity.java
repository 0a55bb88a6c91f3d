/*
 * Shows one zoomable picture: onCreate wraps the "image" extra, an asset path, in a HomeModel and
 * gives it to a PhotoFragment in the content frame. This activity is that fragment's
 * PhotoDelegate, so the fragment's close button calls onClickClose.
 */
package com.lanvitro.world.team_02;

import android.os.Bundle;

import com.lanvitro.world.team_02.components.BaseActivity;
import com.lanvitro.world.team_02.fragment.PhotoFragment;
import com.lanvitro.world.team_02.model.HomeModel;

/**
 * Shows the asset picture named by the "image" extra zoomable; its close button finishes.
 */
public class MenuGambarDetailActivity extends BaseActivity implements PhotoDelegate {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HomeModel model = new HomeModel(getIntent().getStringExtra("image"));
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, new PhotoFragment(model, this))
                .commit();
    }

    @Override
    public void onClickClose() {
        finish();
    }
}
