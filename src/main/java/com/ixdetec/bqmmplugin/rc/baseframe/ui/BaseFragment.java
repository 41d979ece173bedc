package com.ixdetec.bqmmplugin.rc.baseframe.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The emoji keyboard pages' base: the page builds its view in createView, then initData fills it
 * (by default by loading its emoji list).
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = createView(inflater, container, savedInstanceState);
        initData();
        return view;
    }

    public abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /** Fills the page; by default it loads the page's emoji list. */
    public void initData() {
        loadEmojiList();
    }

    public void loadEmojiList() {
    }

    /** The tab title of the page, null when the tab shows an icon. */
    public String getTitle() {
        return null;
    }

    /** The key the page's state is kept under (the pages name it getCacheKey or getKey). */
    public String getCacheKey() {
        return getKey();
    }

    public String getKey() {
        return null;
    }
}
