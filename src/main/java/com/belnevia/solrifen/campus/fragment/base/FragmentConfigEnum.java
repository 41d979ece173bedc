/*
 * Each constant describes one page by its index, tag, title and fragment class, and the static
 * helpers find a constant by index or copy its four values into a new FragmentPageConfig. The
 * setters change the single shared enum constant, so any change is seen by every caller for the
 * rest of the process.
 */
package com.belnevia.solrifen.campus.fragment.base;

import com.module.basis.ui.fragment.impl.FragmentPageConfig;
import com.belnevia.solrifen.campus.android.fragment.MeFragment;
import com.belnevia.solrifen.campus.fragment.app.FeatureFragment;

/**
 * Description：所有的页面的配置。
 */

public enum FragmentConfigEnum {
    me(8, "me", "我", MeFragment.class),

    home_feature(20, "home_feature", "精选", FeatureFragment.class);

    private int index;
    private String tag;
    private String title;
    private Class clazz;

    FragmentConfigEnum(int index, String tag, String title, Class clazz) {
        this.index = index;
        this.tag = tag;
        this.title = title;
        this.clazz = clazz;
    }

    /**
     * This is a linear scan in declaration order, so if two constants share an index the first one
     * wins. For example, 8 returns me, 20 returns home_feature, and any other value such as 9
     * returns null.
     */
    public static FragmentConfigEnum getFragmentConfigEnum(int index) {
        for (FragmentConfigEnum fragmentConfigEnum : values()) {
            if (fragmentConfigEnum.getIndex() == index) {
                return fragmentConfigEnum;
            }
        }
        return null;
    }

    /**
     * The values are read when this is called, so any setter calls made earlier show up in the
     * config it builds.
     */
    public static FragmentPageConfig createFragmentPageConfig(FragmentConfigEnum page) {
        return new FragmentPageConfig(page.index, page.tag, page.title, page.clazz);
    }

    public int getIndex() {
        return this.index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getTag() {
        return this.tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Class getClazz() {
        return this.clazz;
    }

    /**
     * Unlike the other setters, this returns the constant itself, so calls can be chained.
     */
    public FragmentConfigEnum setClazz(Class clazz) {
        this.clazz = clazz;
        return this;
    }
}
