/*
 * Shows two record lists as swipeable tabs. Once the view exists, it creates a delivery-record
 * page and a favorites page, hands them to a pager backed by the child fragment manager, and links
 * the pager to the sliding tab strip. The titles array and fragmentList are read by the same
 * index, so entry i of each must describe the same page.
 */
package com.belnevia.solrifen.plus.ui.job.record;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.ui.job.record.collect.CollectFragment;
import com.belnevia.solrifen.plus.ui.job.record.deliver.DeliverFragment;

import java.util.ArrayList;
import java.util.List;

public class RecordFragment extends MvpFragment {
    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;

    /**
     * Page labels; the pager reports the length of this array, not the size of the fragment list,
     * as its page count.
     */
    public String[] titles = {"投递记录", "收藏记录"};
    public List<Fragment> fragmentList = new ArrayList<>(2);

    /**
     * Creates a new instance of this fragment.
     *
     * @return A new instance of fragment RecordFragment.
     */
    public static RecordFragment newInstance() {
        return new RecordFragment();
    }

    @Override
    public void inject() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: position 0 is the delivery list and position 1 is the favorites list,
        // matching the order of the titles.
        fragmentList.add(DeliverFragment.newInstance());
        fragmentList.add(CollectFragment.newInstance());
        initViews();
    }

    private void initViews() {
        // The child fragment manager keeps the page fragments nested under this one; viewPager and
        // tabLayout must already be assigned by this point.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }
        });
        // Runs after the adapter is set, so the strip can build one tab per title from the pager.
        tabLayout.setViewPager(viewPager, titles);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_job_record;
    }
}
