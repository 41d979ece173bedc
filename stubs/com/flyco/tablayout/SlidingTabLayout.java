/*
 * Stand-in for FlycoTabLayout's SlidingTabLayout: a scrolling row of title tabs bound to a
 * ViewPager. A tap switches the pager's page, a page change moves the selection (and the line
 * under it), and the OnTabSelectListener is told of taps.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class SlidingTabLayout extends BaseTabLayout {
    private ViewPager viewPager;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Binds the pager, with the tab titles taken from its adapter's page titles. */
    public void setViewPager(ViewPager vp) {
        int count = vp.getAdapter() == null ? 0 : vp.getAdapter().getCount();
        String[] titles = new String[count];
        for (int i = 0; i < count; i++) {
            CharSequence title = vp.getAdapter().getPageTitle(i);
            titles[i] = title == null ? "" : title.toString();
        }
        setViewPager(vp, titles);
    }

    public void setViewPager(final ViewPager vp, String[] titles) {
        if (viewPager != vp) {
            vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    if (viewPager == vp) {
                        setCurrentTab(position);
                    }
                }
            });
        }
        viewPager = vp;
        tabsContainer.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            addTab(i, titles[i], titles.length <= 4);
        }
        setCurrentTab(vp.getCurrentItem());
    }

    @Override
    void onTabClick(int position) {
        super.onTabClick(position);
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }
    }

    @Override
    public void setCurrentTab(int currentTab) {
        super.setCurrentTab(currentTab);
        if (viewPager != null && viewPager.getCurrentItem() != currentTab) {
            viewPager.setCurrentItem(currentTab);
        }
    }

    public void updateTabText(int position, CharSequence title) {
        if (position >= 0 && position < tabsContainer.getChildCount()) {
            getTitleView(position).setText(title);
        }
    }

    public void setTextSelectsize(float textSelectSize) {
        this.textSelectSize = textSelectSize;
        updateTabSelection(currentTab);
    }

    public void setTextUnSelectsize(float textUnselectSize) {
        this.textUnselectSize = textUnselectSize;
        updateTabSelection(currentTab);
    }
}
