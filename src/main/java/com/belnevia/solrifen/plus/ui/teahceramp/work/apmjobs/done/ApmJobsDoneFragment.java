/*
 * Hosts ApmDoneFragment, ApmSawFragment and ApmMyJobFragment as swipeable tabs, paired by index
 * with the titles array. inject applies the status bar fix on the host activity and creates the
 * presenter. onViewCreated then builds the pager over child fragments and attaches the tab strip.
 * It also wires the back button and a page listener.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.done;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.flyco.tablayout.SlidingTabLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApmJobsDoneCloseClickListener;
import unnamed.ApmJobsDonePresenter;

public class ApmJobsDoneFragment extends MvpFragment
        implements ApmJobsDoneContract.View{

    public ImageView back;
    public SlidingTabLayout slidingTabLayout;
    public ViewPager viewPager;




    public ApmJobsDonePresenter presenter;

    /**
     * Tab labels, matched by position to the pages built in initViews. Keep both in the same order
     * and count.
     */
    public String[] titles = {"已办","已阅","我发起的"};

    public static ApmJobsDoneFragment newInstance() {
        return new ApmJobsDoneFragment();
    }

    /**
     * The host must be a ContainerActivity. Any other activity makes the cast here throw
     * ClassCastException.
     */
    @Override
    public void inject() {
        ((ContainerActivity) getActivity()).fixStatusBar();
        presenter = new ApmJobsDonePresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();

        initListeners();

        initData();
    }

    private void initViews() {
        // Final so that the anonymous pager adapter can read it. The pages are created once here
        // and handed out by position.
        final List<MvpFragment> fragmentList = new ArrayList<>();
        fragmentList.add(ApmDoneFragment.newInstance());
        fragmentList.add(ApmSawFragment.newInstance());
        fragmentList.add(ApmMyJobFragment.newInstance());

        // Uses the child fragment manager because the pages live inside this fragment.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            // Pages are kept alive; nothing is destroyed when swiping away.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
            }
        });
        slidingTabLayout.setViewPager(viewPager, titles);
    }

    private void initListeners() {
        back.setOnClickListener(new ApmJobsDoneCloseClickListener(this));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Hides the keyboard on every page switch so that input opened on one tab does not
                // stay over the next.
                hideKeyboard();

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initData() {

    }


    @Override
    public boolean isNeedFixStatusBar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_jobs;
    }
}
