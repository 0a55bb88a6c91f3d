/*
 * Shows a vertical menu list and opens MenuTextDetailActivity for the tapped row. The list comes
 * from LocalDataSource, or from MenuModel's defaults, which are saved back on first run. Unlocked
 * rows open directly, except on every Nth tap, where N is Constants.numberOfClickForAds and an
 * interstitial is shown first. Locked rows offer a rewarded ad; once it is watched, the row is
 * unlocked, saved and opened. The fields selectedMenu and position carry the tap into those later
 * callbacks.
 */
package com.lanvitro.world.team_02;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvitro.world.team_02.adapter.Menu2Adapter;
import com.lanvitro.world.team_02.components.BaseFragment;
import com.lanvitro.world.team_02.constants.Constants;
import com.lanvitro.world.team_02.localData.LocalDataSource;
import com.lanvitro.world.team_02.model.MenuModel;

import java.util.ArrayList;
import java.util.List;

public class SecondFragment extends BaseFragment {


    private Menu2Adapter adapter;
    List<MenuModel> data;
    MenuModel selectedMenu;
    /**
     * Taps on unlocked rows since the last interstitial; reset to 0 at the threshold.
     */
    int numberOfClick = 0;
    /**
     * Detail index of the last tapped row; -1 until the first tap, and toDetail ignores -1.
     */
    private int position = -1;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.second_fragment, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // For reward type 2, completion shows up through the inherited finishWatch flag when the
        // fragment resumes; clearing the flag first makes this block run once per watch.
        if (Constants.rewardType == 2 && finishWatch) {
            finishWatch = false;
            selectedMenu.setUnlock(true);
            LocalDataSource.setMenu2(data);
            adapter.notifyDataSetChanged();
            toDetail(position);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initiateReward(() -> {
            selectedMenu.setUnlock(true);
            LocalDataSource.setMenu2(data);
            adapter.notifyDataSetChanged();
            toDetail(position);
        });
        initiateInters(() -> {
            toDetail(position);
        });
        setupBanner();
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new Menu2Adapter(getActivity(), (itemView, adapterPosition, model) -> {
            selectedMenu = model;
            // Detail indexes start at 1, so row 0 sends 1 and row 15 sends 16.
            position = adapterPosition + 1;
            if (model.isUnlock()) {
                numberOfClick++;
                // With a threshold of 3, the first two taps open directly, the third shows the ad,
                // and then the count restarts.
                if (numberOfClick == Constants.numberOfClickForAds) {
                    showIntersAds(() -> {
                        toDetail(position);
                    });
                    numberOfClick = 0;
                } else {
                    toDetail(position);
                }
            } else {
                new AlertDialog.Builder(getActivity())
                        .setMessage(R.string.reward_video_dialog)
                        .setPositiveButton(android.R.string.yes, (dialog, which) -> showRewardAds(getContext()))
                        .setNegativeButton(android.R.string.no, null)
                        .show();
            }
        });
        recyclerView.setAdapter(adapter);
        data = new ArrayList<>();
        // A null result means nothing has been saved yet, so the defaults are stored for next
        // time.
        if (LocalDataSource.getMenu2() != null) {
            data = LocalDataSource.getMenu2();
        } else {
            data = new MenuModel().getMenus2();
            LocalDataSource.setMenu2(data);
        }
        adapter.setItems(data);
        adapter.notifyDataSetChanged();

    }


    private void toDetail(int position) {

        // Stops ad callbacks that fire before any row was tapped from opening a detail screen.
        if (position == -1) return;
        Intent intent = new Intent(getActivity(), MenuTextDetailActivity.class);
        intent.putExtra("index", position);
        startActivity(intent);
    }
}
