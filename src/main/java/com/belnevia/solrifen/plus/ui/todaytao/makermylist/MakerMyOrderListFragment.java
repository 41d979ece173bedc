/*
 * Hosts the maker order screen as two tabs, sold and bought, paged by a ViewPager under a sliding
 * tab bar. onViewCreated fills fragmentList in the same order as titles before wiring the pager,
 * so index 0 is the sold list and index 1 the bought list. The title bar's right action gets a
 * MyOrderActionListener built with this fragment.
 */
package com.belnevia.solrifen.plus.ui.todaytao.makermylist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.ui.todaytao.makermylist.bought.MakerBoughtListFragment;
import com.belnevia.solrifen.plus.ui.todaytao.makermylist.sold.MakerSoldListFragment;
import com.belnevia.solrifen.plus.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

import unnamed.MyOrderActionListener;

public class MakerMyOrderListFragment extends MvpFragment {
    public TitleBar titleBar;
    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;

    /**
     * getCount uses titles.length while getItem indexes fragmentList, so both must keep the same
     * length and order.
     */
    public String[] titles = {"卖出的", "买到的"};
    public List<Fragment> fragmentList = new ArrayList<>(2);

    public static MakerMyOrderListFragment newInstance(){
        return new MakerMyOrderListFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_today_transaction_list;
    }

    @Override
    public void inject() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The page fragments are added before initViews so the pager can index them as soon as its
        // adapter is set.
        fragmentList.add(MakerSoldListFragment.newInstance());
        fragmentList.add(MakerBoughtListFragment.newInstance());
        initViews();
    }

    private void initViews() {
        titleBar.setRightActionClickListener(new MyOrderActionListener(this));
        // The child fragment manager nests the page fragments in this fragment's lifecycle.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public Fragment getItem(int i) {
                return fragmentList.get(i);
            }
        });
        tabLayout.setViewPager(viewPager, titles);
    }
}
