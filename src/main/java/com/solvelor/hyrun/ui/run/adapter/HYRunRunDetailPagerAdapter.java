/*
 * Gives a ViewPager four run-detail pages in a fixed order: the caller's info fragment, then new
 * data, pace and chart fragments.
 */
package com.solvelor.hyrun.ui.run.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.solvelor.hyrun.ui.run.frag.HYRunDetailChartFragment;
import com.solvelor.hyrun.ui.run.frag.HYRunDetailDataFragment;
import com.solvelor.hyrun.ui.run.frag.HYRunDetailInfoFragment;
import com.solvelor.hyrun.ui.run.frag.HYRunDetailPACEFragment;

import java.util.ArrayList;

public class HYRunRunDetailPagerAdapter extends FragmentPagerAdapter {

    public ArrayList<Fragment> mFragments = new ArrayList<>();
    public Context context;

    public HYRunRunDetailPagerAdapter(Context context, FragmentManager fm, HYRunDetailInfoFragment hyRunDetailInfoFragment) {
        super(fm);
        this.context = context;
        // The info fragment is passed in, so the caller keeps its reference and it sits at
        // position 0. The other three pages are created here.
        mFragments.add(hyRunDetailInfoFragment);
        mFragments.add(new HYRunDetailDataFragment());
        mFragments.add(new HYRunDetailPACEFragment());
        mFragments.add(new HYRunDetailChartFragment());
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    /**
     * Returns the prebuilt instances, so position must lie between 0 and 3.
     */
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }
}
