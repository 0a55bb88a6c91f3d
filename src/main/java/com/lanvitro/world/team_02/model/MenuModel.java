package com.lanvitro.world.team_02.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu row, stored with Hawk through LocalDataSource.
 */
public class MenuModel {
    private String mainText = "";
    private String subText = "";
    private int image;
    private boolean unlock = true;
    private boolean isAds = false;

    public MenuModel() {}

    /**
     * The crafts of HomeModel.getHomeData, in the same order and with the same ad slots, so that
     * row + 1 is the index MenuTextDetailActivity.getData switches on.
     */
    public List<MenuModel> getMenus2() {
        List<MenuModel> data = new ArrayList<>();
        for (HomeModel home : new HomeModel().getHomeData()) {
            MenuModel menu = new MenuModel();
            menu.mainText = home.getName();
            menu.image = home.getImage();
            menu.unlock = home.isUnlock();
            menu.isAds = home.isAds();
            data.add(menu);
        }
        return data;
    }

    public String getMainText() {
        return mainText;
    }

    public String getSubText() {
        return subText;
    }

    public int getImage() {
        return image;
    }

    public boolean isUnlock() {
        return unlock;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    public boolean isAds() {
        return isAds;
    }
}
