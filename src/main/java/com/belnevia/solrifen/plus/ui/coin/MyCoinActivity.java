/*
 * Shows the logged-in user's coin balance in a collapsing header above two swipeable tabs: one
 * lists the user's coin records and the other shows a ranking. initView reads a starting score
 * from the launching Intent and shows it at once. It then asks the server for the user's
 * statistics through refreshCoin, whose reply goes to CoinStatisticSubscriber. The two fragments
 * are built into mFragments in the same order as titles, wrapped by the inner MyCoinsAdapter and
 * tied to the tab strip. An app bar offset listener makes the title and back icon white when fully
 * expanded and black otherwise.
 */
package com.belnevia.solrifen.plus.ui.coin;

import android.graphics.Color;
import android.os.Build;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.CircleHomeActivity;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.api.UserApi;
import com.belnevia.solrifen.plus.base.MvpActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiClient2;
import unnamed.CoinActivityCloseListener;
import unnamed.CoinStudentClickListener;
import unnamed.CoinStatisticSubscriber;
import unnamed.MyCoinClickListener;

public class MyCoinActivity extends MvpActivity {

    public ImageView left_icon;
    public ImageView ivHeadMall;
    public Toolbar toolbar;
    public TextView title_tv;

    public ViewPager viewPager;
    public SlidingTabLayout mSlidingTabLayout;


    /**
     * Tab labels, matched by index to mFragments: index 0 labels the record list and index 1 the
     * ranking.
     */
    public String[] titles = {"我的今币记录", "财富排行榜"};
    public List<Fragment> mFragments = new ArrayList<>();
    public MyCoinsAdapter mMyCoinsAdapter;

    public TextView my_coin_num_tv;

    public UserApi userApi  = ApiClient2.getInstance().getService(UserApi.class);

    /**
     * Returns without a request when no user is logged in. Otherwise it sends the user's id as the
     * userId parameter and hands the reply to CoinStatisticSubscriber along with this activity.
     */
    private void refreshCoin(){
        LoginUserInfo loginUserInfo = SystemManager.getInstance().getLoginUserInfo();
        if(loginUserInfo == null){
            return ;
        }
        Map<String,String>  param = new HashMap<>();
        param.put("userId",loginUserInfo.id);
        ApiClient2.getInstance().makeRequest(
                userApi.getStatistic(param),//获取用户今币
                new CoinStatisticSubscriber(this));
    }

    /**
     * Balance from the Intent extra "score", or 0 when the extra is absent; it is also passed to
     * MyCoinFragment.
     */
    public int score;

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_coin;
    }

    @Override
    public void initView() {
        left_icon = (ImageView) findViewById(R.id.left_icon);
        ivHeadMall = (ImageView) findViewById(R.id.iv_head_mall);
        // Only students see the mall icon; for other roles GONE also frees the space it would
        // take.
        if (SystemManager.getInstance().isStudent()) {
            //gone 不要占位，  invisible 要占位
            ivHeadMall.setVisibility(View.VISIBLE);
        } else {
            ivHeadMall.setVisibility(View.GONE);
        }
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        title_tv = (TextView) findViewById(R.id.title_tv);

        findViewById(R.id.left_ll).setOnClickListener(new CoinActivityCloseListener(this));
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        mSlidingTabLayout = (SlidingTabLayout) findViewById(R.id.st_tab);
        my_coin_num_tv = (TextView) findViewById(R.id.my_coin_num_tv);
        findViewById(R.id.my_coin_rule_tv).setOnClickListener(new MyCoinClickListener(this));
        ivHeadMall.setOnClickListener(new CoinStudentClickListener(this));

        //工具栏高度与上边距加上状态栏高度(4.4版本以上)
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            // Runs only above API 19 (KITKAT). getIdentifier returns 0 when the platform has no
            // such dimen, so the app's own status_bar_height resource is used instead; either way
            // the value is a resource id, not pixels.
            int statusBarHeight = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (statusBarHeight <= 0) {
                statusBarHeight = R.dimen.status_bar_height;
            }
            // The toolbar height becomes 48dp plus the status bar, and pin mode keeps it fixed
            // while the header collapses. For example, a 24dp bar at density 2 gives 96 + 48 = 144
            // px.
            CollapsingToolbarLayout.LayoutParams layoutParams = new CollapsingToolbarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dip2px(48) + getResources().getDimensionPixelSize(statusBarHeight));
            layoutParams.setCollapseMode(CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN);
            toolbar.setLayoutParams(layoutParams);
            // A top padding of one status bar height keeps the toolbar content below the status
            // bar, which the extra height overlaps.
            toolbar.setPadding(0, getResources().getDimensionPixelSize(statusBarHeight), 0, 0);
        }

        if (getIntent() != null) {
            score = getIntent().getIntExtra("score", 0);
        }

        // Shows the passed-in score right away, before the statistics request returns.
        my_coin_num_tv.setText(score + "");
        refreshCoin();

        // Clearing first keeps a repeated initView from adding duplicate pages.
        mFragments.clear();
        mFragments.add(new MyCoinFragment(score));
        mFragments.add(new CoinRankListFragment());
        mMyCoinsAdapter = new MyCoinsAdapter(getSupportFragmentManager(), mFragments);
        viewPager.setAdapter(mMyCoinsAdapter);
        // Runs after setAdapter so the tab strip sees both pages, labelled by titles in the same
        // order.
        mSlidingTabLayout.setViewPager(viewPager, titles);

        AppBarLayout mAppBarLayout = (AppBarLayout) findViewById(R.id.mAppBarLayout);
        // Fully expanded turns the title and back icon white; collapsed and every in-between state
        // turn them black.
        mAppBarLayout.addOnOffsetChangedListener(new CircleHomeActivity.AppBarStateChangeListener() {

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {

                if (state == State.EXPANDED) {
                    //展开状态
                    title_tv.setTextColor(Color.parseColor("#ffffff"));
                    left_icon.setColorFilter(Color.parseColor("#ffffff"));
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    title_tv.setTextColor(Color.parseColor("#000000"));
                    left_icon.setColorFilter(Color.parseColor("#000000"));
                } else {
                    //中间状态
                    title_tv.setTextColor(Color.parseColor("#000000"));
                    left_icon.setColorFilter(Color.parseColor("#000000"));
                }
            }
        });
    }


    /**
     * Serves the prebuilt fragments by position; as a state pager adapter it may destroy fragments
     * that leave view and keep their saved state.
     */
    class MyCoinsAdapter extends FragmentStatePagerAdapter {
        public List<Fragment> mFragments;

        public MyCoinsAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            mFragments = fragments;
        }

        @Override
        public int getCount() {
            // A null list counts as no pages.
            return mFragments == null ? 0 : mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
