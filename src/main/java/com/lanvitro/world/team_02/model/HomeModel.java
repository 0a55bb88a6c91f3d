/*
 * Serializable item record used for home-list entries, photos and entries flagged by isAds, plus a
 * builder of the fixed home list. Each constructor fills a different subset of fields: name,
 * image, unlock and html for list items; a url with optional text; a bare resource id; or only the
 * isAds flag. Being Serializable lets the fragments pass it through Bundle arguments. The
 * fragments then use the resource id when url is empty and the asset path otherwise.
 */
package com.lanvitro.world.team_02.model;

import com.lanvitro.world.team_02.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeModel implements Serializable {
    /**
     * Name, html and url default to empty strings, so getUrl().equals("") cannot throw for models
     * built without a url.
     */
    private String Name = "";
    /**
     * Stays 0 when no resource id is given, as with the url-only constructor; the fragments only
     * use it when url is empty.
     */
    private int Image;
    /**
     * Defaults to true; only the four-argument constructor or setUnlock can make it false.
     */
    private boolean unlock = true;
    private String html = "";
    private String url = "";
    private boolean isAds = false;
    /**
     * No default, so it stays null unless the url-and-text constructor or setText sets it.
     */
    private String text;

    public HomeModel(){}

    public HomeModel(String url, String text){
        this.url = url;
        this.text = text;
    }

    public HomeModel(int resId){
        this.Image = resId;
    }

    /**
     * Image stays 0 here, so display depends on the asset path in url.
     */
    public HomeModel(String url){
        this.url = url;
    }

    /**
     * The other fields keep their defaults: empty name, html and url, image 0, and unlock true.
     */
    public HomeModel(boolean isAds){
        this.isAds = isAds;
    }

    public HomeModel(String name, int image, boolean unlock, String html) {
        this.Name = name;
        this.Image = image;
        this.unlock = unlock;
        this.html = html;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getImage() {
        return Image;
    }

    public void setImage(int image) {
        Image = image;
    }

    public boolean isUnlock() {
        return unlock;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    /**
     * Ignores this object's own fields and builds a new list on every call. The list has 23
     * entries: 20 named items and 3 isAds entries at indices 2, 7 and 10.
     */
    public List<HomeModel> getHomeData(){
        List<HomeModel> data = new ArrayList<>();

        data.add(new HomeModel("Bookworm Holder",
                R.drawable.screenshot01,
                true,
                ""));
        data.add(new HomeModel("Brushed Clipboards",
                R.drawable.screenshot02,
                true,
                ""));
        // The isAds entries shift list positions away from screenshot numbers; for example,
        // screenshot03 sits at index 3 and screenshot07 at index 8.
        data.add(new HomeModel(true));
        data.add(new HomeModel("Colorful Scissors",
                R.drawable.screenshot03,
                true,
                ""));
        data.add(new HomeModel("Decorated Pencil",
                R.drawable.screenshot04,
                true,
                ""));
        data.add(new HomeModel("Fabric Cover",
                R.drawable.screenshot05,
                true,
                ""));
        data.add(new HomeModel("Homework Caddy",
                R.drawable.screenshot06,
                true,
                ""));
        data.add(new HomeModel(true));
        data.add(new HomeModel("Kawaii Jar Pen",
                R.drawable.screenshot07,
                true,
                ""));
        data.add(new HomeModel("Laptop Bag",
                R.drawable.screenshot08,
                true,
                ""));
        data.add(new HomeModel(true));
        data.add(new HomeModel("Mermaid Supplies",
                R.drawable.screenshot09,
                true,
                ""));
        data.add(new HomeModel("Ombre Journal",
                R.drawable.screenshot10,
                true,
                ""));
        // From here to the end, all ten items (screenshot11 to screenshot20) are built with unlock
        // false; all ten before are true.
        data.add(new HomeModel("Pencil Case",
                R.drawable.screenshot11,
                false,
                ""));
        data.add(new HomeModel("Pencil Crafts",
                R.drawable.screenshot12,
                false,
                ""));
        data.add(new HomeModel("Pencil Pouch",
                R.drawable.screenshot13,
                false,
                ""));
        data.add(new HomeModel("Pens With Clay",
                R.drawable.screenshot14,
                false,
                ""));
        data.add(new HomeModel("Pompom Bookmart",
                R.drawable.screenshot15,
                false,
                ""));
        data.add(new HomeModel("Pompom Making",
                R.drawable.screenshot16,
                false,
                ""));
        data.add(new HomeModel("School Pouch",
                R.drawable.screenshot17,
                false,
                ""));
        data.add(new HomeModel("Tape Crafts",
                R.drawable.screenshot18,
                false,
                ""));
        data.add(new HomeModel("Tassel Bookmarks",
                R.drawable.screenshot19,
                false,
                ""));
        data.add(new HomeModel("Tote Bag",
                R.drawable.screenshot20,
                false,
                ""));

        return data;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    /**
     * Null only if setUrl or a url constructor was given null; otherwise it is empty or an asset
     * path.
     */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isAds() {
        return isAds;
    }

    public void setAds(boolean ads) {
        isAds = ads;
    }
}
