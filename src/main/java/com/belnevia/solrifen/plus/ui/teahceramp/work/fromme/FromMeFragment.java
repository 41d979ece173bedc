/*
 * Hosts two child task lists, unfinished and finished, in a ViewPager linked to a sliding tab
 * strip. onViewCreated calls initTab first, which needs tabLayout and viewPage already assigned.
 * initTab builds one fragment per title and hands them to the nested FromMePageAdapter, which
 * serves pages and titles by the same index. Tab selections go to FromMeTabSelectListener, which
 * receives this fragment. The presenter is created in inject and also stored in the base class
 * field.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.fromme;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.SlidingTabLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.work.fromme.active.TaskActiveFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.work.fromme.complete.TaskCompleteFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.FromMePresenter;
import unnamed.FromMeTabSelectListener;

public class FromMeFragment extends MvpFragment implements FromMeContract.View {
    public FromMePresenter presenter;
    public SlidingTabLayout tabLayout;
    public ViewPager viewPage;
    public int currentIndex = 0;
    /**
     * Both the page count and each tab's label come from this array. Index 0 is the unfinished
     * list and index 1 the finished one.
     */
    public String[] titles = {"未办结", "已办结"};
    public FromMePageAdapter fromMePageAdapter;
    public List<Fragment> holderList;

    public static FromMeFragment newInstance() {
        FromMeFragment fragment = new FromMeFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_task_done;
    }

    public void initTab() {
        holderList = new ArrayList<>();
        // Only indexes 0 and 1 produce a page, so pages match titles position by position.
        for (int i = 0; i < titles.length; i++) {
            if (i == 0) {
                holderList.add(TaskActiveFragment.newInstance());
            } else if (i == 1) {
                holderList.add(TaskCompleteFragment.newInstance());
            }
        }
        // The child fragment manager makes the pages children of this fragment rather than of the
        // activity.
        fromMePageAdapter = new FromMePageAdapter(getChildFragmentManager(), holderList, titles);
        viewPage.setAdapter(fromMePageAdapter);
        // This runs after setAdapter so the tab strip can read the pager's pages and label them
        // with titles.
        tabLayout.setViewPager(viewPage, titles);
        tabLayout.setOnTabSelectListener(new FromMeTabSelectListener(this));
    }

    /**
     * Pager adapter whose page list and titles are the caller's objects, indexed in parallel.
     */
    class FromMePageAdapter extends FragmentPagerAdapter {
        public List<Fragment> fragments = new ArrayList<>();
        public String[] titles;

        public FromMePageAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
            super(fm);
            // The caller's list replaces the initial empty list, so addFragment appends to the
            // caller's list.
            this.fragments = fragments;
            this.titles = titles;
        }

        public void addFragment(Fragment fragment) {
            fragments.add(fragment);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The title is read by the same index as getItem, so titles must be at least as long
            // as fragments.
            return titles[position];
        }

        public boolean isEmpty() {
            return fragments == null;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE tells the ViewPager that no existing page keeps its position, so every
            // page is rebuilt on notifyDataSetChanged.
            return POSITION_NONE;
        }

    }

    @Override
    public void inject() {
        presenter = new FromMePresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tabs are built before the other setup steps, which are empty here.
        initTab();
        initViews();
        initListeners();
        initData();
    }

    private void initViews() {
    }


    private void initListeners() {
    }

    private void initData() {
    }
}
