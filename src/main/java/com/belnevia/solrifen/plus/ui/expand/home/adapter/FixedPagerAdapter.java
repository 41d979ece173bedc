package com.belnevia.solrifen.plus.ui.expand.home.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * A FragmentStatePagerAdapter that survives changes of its data: each page remembers the data it
 * was made from, and after notifyDataSetChanged a page keeps its fragment only while that data is
 * still in the list (found by getDataPosition and matched by equals); otherwise it is rebuilt.
 */
public abstract class FixedPagerAdapter<T> extends FragmentStatePagerAdapter {
    private final Map<Object, T> pageData = new HashMap<>();

    public FixedPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public abstract int getDataPosition(T data);

    public abstract T getItemData(int position);

    public abstract boolean equals(T item1, T item2);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object page = super.instantiateItem(container, position);
        pageData.put(page, getItemData(position));
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        pageData.remove(object);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getItemPosition(Object object) {
        T data = pageData.get(object);
        if (data == null) {
            return POSITION_NONE;
        }
        int position = getDataPosition(data);
        if (position < 0 || !equals(data, getItemData(position))) {
            return POSITION_NONE;
        }
        return position;
    }
}
