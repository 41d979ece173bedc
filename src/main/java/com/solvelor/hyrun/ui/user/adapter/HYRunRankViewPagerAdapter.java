/*
 * Supplies three ranking pages (day, week and month) to a ViewPager, each a HYRunRankFragment told
 * its period through a "position" argument. Each fragment is created on the first getItem call for
 * its page and cached in a field, so later calls return the same instance. destroyItem is left
 * empty, so pages that scroll away are not detached and keep their fragment.
 */
package com.solvelor.hyrun.ui.user.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.solvelor.hyrun.ui.user.fragment.HYRunRankFragment;

public class HYRunRankViewPagerAdapter extends FragmentPagerAdapter {

    public HYRunRankFragment fragmentDay;
    public HYRunRankFragment fragmentWeek;
    public HYRunRankFragment fragmentMonth;


    /**
     * Indexed by page position; it must keep three entries to match getCount.
     */
    public final String[] title = {"日","周","月"};

    public HYRunRankViewPagerAdapter(FragmentManager supportFragmentManager) {
        super(supportFragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                if (fragmentDay == null) {
                    fragmentDay = new HYRunRankFragment();
                    Bundle bundle = new Bundle();
                    // HYRunRankFragment reads this key in getBundle to choose its list: 0 is day,
                    // 1 is week and 2 is month.
                    bundle.putInt("position", position);
                    fragmentDay.setArguments(bundle);
                }
                return fragmentDay;
            case 1:
                if (fragmentWeek == null) {
                    fragmentWeek = new HYRunRankFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", position);
                    fragmentWeek.setArguments(bundle);
                }
                return fragmentWeek;

            case 2:
            // Any position other than 0 or 1 falls through to the month page.
            default:
                if (fragmentMonth == null) {
                    fragmentMonth = new HYRunRankFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", position);
                    fragmentMonth.setArguments(bundle);
                }
                return fragmentMonth;
        }
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Valid only for positions 0 to 2; a larger index would throw
        // ArrayIndexOutOfBoundsException.
        return title[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
