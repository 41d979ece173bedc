package com.belnevia.solrifen.campus.activity.module;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * 首页底部的一个标签：标题，选中/未选中图标（资源 id，或主题下发的图片地址和文字颜色）
 */
public class TabEntity implements CustomTabEntity {

    public String title;
    public int selectedIcon;
    public int unSelectedIcon;
    public String selectUrl;
    public String normalUrl;
    public String normalColor;
    public String selectColor;
    /** 0：资源图标，1：主题图片地址 */
    public int type;

    public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    public TabEntity(String title, String selectUrl, String normalUrl, String normalColor, String selectColor, int type) {
        this.title = title;
        this.selectUrl = selectUrl;
        this.normalUrl = normalUrl;
        this.normalColor = normalColor;
        this.selectColor = selectColor;
        this.type = type;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
