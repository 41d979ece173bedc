/*
 * Feeds a fragment pager from a list of ExpandHomeBean, creating one ExpandHomeFragment for the
 * entry at the requested position. The constructor stores the caller's list reference, so the page
 * count and data lookups reflect whatever that list holds when they are called.
 */
package com.belnevia.solrifen.plus.ui.expand.home.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.belnevia.solrifen.plus.model.ExpandHomeBean;
import com.belnevia.solrifen.plus.ui.expand.home.ExpandHomeFragment;

import java.util.List;

public class ExpandPageAdapter extends FixedPagerAdapter<ExpandHomeBean> {
    public List<ExpandHomeBean> list;

    public ExpandPageAdapter(FragmentManager fm, List<ExpandHomeBean> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Fragment getItem(int position) {
        return ExpandHomeFragment.newInstance(list.get(position));
    }

    /**
     * Yields -1 when the bean is not in the list; matching uses the bean's own equals, not the
     * two-argument equals declared below.
     */
    @Override
    public int getDataPosition(ExpandHomeBean data) {
        return list.indexOf(data);
    }

    /**
     * Returns null only for an empty list; on a non-empty list an out-of-range position still
     * throws from List.get.
     */
    @Override
    public ExpandHomeBean getItemData(int position) {
        return list.size() > 0 ? list.get(position) : null;
    }

    @Override
    public boolean equals(ExpandHomeBean item1, ExpandHomeBean item2) {
        return true;
    }

}
