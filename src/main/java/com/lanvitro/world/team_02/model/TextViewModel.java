package com.lanvitro.world.team_02.model;

/**
 * A section of an info page: a heading (empty for none) and an HTML body.
 */
public class TextViewModel {
    private String title;
    private String desc;

    public TextViewModel(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
