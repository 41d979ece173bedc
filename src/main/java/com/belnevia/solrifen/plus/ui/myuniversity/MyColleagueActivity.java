/*
 * Runs a campus screen whose tab bar switches between native fragments and an embedded Cordova web
 * page. initView looks up views, hands the web page's title widgets to mH5PageParameter, reads
 * tenant info, requests campus settings through NavTabHolder and sets the title bar listeners.
 * switchNavTab updates the title bar and tracks the click. It shows originView for native tabs or
 * mRlContainer for web tabs, then shows the tab's fragment through switchFragment. It reads list
 * and childFragmentList by the same position, so both must be filled in tab order before any tab
 * is chosen. A time measurement starts in initView and ends in onDestroy.
 */
package com.belnevia.solrifen.plus.ui.myuniversity;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.holder.cordova.CordovaHolder;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.base.BaseCommActivity;
import com.belnevia.solrifen.campus.mvp.base.track.TrackTime;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickSchoolEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.SchoolTabNameEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeEvent;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.campus.mvp.presenter.app.BrowsePagePresenter;
import com.belnevia.solrifen.campus.mvp.view.app.IBrowsePageView;
import com.belnevia.solrifen.plus.model.MyCampusInfo;
import com.belnevia.solrifen.plus.model.TabBean;
import com.belnevia.solrifen.plus.model.ThemeBean;
import com.belnevia.solrifen.plus.ui.appservice.AppServiceFragment;
import com.belnevia.solrifen.plus.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.apache.cordova.engine.SystemWebView;

import unnamed.ApiClient2;
import unnamed.BasePresenter2;
import unnamed.ColleagueProgressListener;
import unnamed.MampUrlRouter;
import unnamed.MyColleagueClickListener;
import unnamed.MyColleagueSearchClickListener;
import unnamed.MyColleagueUrlListener;
import unnamed.NavTabHolder;

public class MyColleagueActivity extends BaseCommActivity<BrowsePagePresenter> implements IBrowsePageView {
    public ArrayList<CustomTabEntity> tabEntities;
    public List<TabBean> list;
    public List<Fragment> childFragmentList;
    /**
     * Either fragment field may be null; jump2TenantNews checks schoolNewsFragment before looking
     * it up.
     */
    public AppServiceFragment appServiceFragment;
    public SchoolNewsFragment schoolNewsFragment;
    /**
     * -1 means no fragment has been shown yet, so switchFragment hides nothing on its first call.
     */
    public int currentNavPosition = -1;
    public ThemeBean themeBean;
    /**
     * Time of the last accepted tab switch, used for the 200 ms debounce in switchNavTab.
     */
    public long oldClickTabTime;
    public TitleBar titleBar;
    public CommonTabLayout commonTabLayout;
    public View originView;
    public RelativeLayout mRlContainer; //h5容器
    public View split;
    public View mTitleBarNoSplit;
    public Button mBackBtn;
    public LinearLayout mBackLl;
    public View mTitleBar;
    public TextView mTvTitle;
    public CordovaHolder mCordovaHolder;
    public MyCampusInfo myCampusInfo;
    public TenantInfo tenantInfo;
    /**
     * Set on every tab switch that passes the checks in switchNavTab. currentNavPosition changes
     * only when switchFragment actually commits.
     */
    public int currentPos = -1;

    @Override
    public void initView() {

        // Uses the same key that onDestroy passes to trackEnd.
        TrackTime.trackBegin("schoolTime_new");

        initCordovaView();
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        commonTabLayout = (CommonTabLayout) findViewById(R.id.university_tab);
        originView = findViewById(R.id.origin_view);
        mRlContainer = (RelativeLayout) findViewById(R.id.ll_container);
        tenantInfo = SystemManager.getInstance().getTenantInfo();
        getCampusSetting();
        initListener();

    }

    /**
     * Gives the web page's title bar widgets to mH5PageParameter, so page-driven title, button and
     * icon changes reach these views.
     */
    private void initCordovaView() {
        mTitleBarNoSplit = findViewById(R.id.browse_title_bar_relative);
        split = findViewById(R.id.split);
        mBackBtn = findViewById(R.id.iv_back);
        mBackLl = findViewById(R.id.back_ll);
        mH5PageParameter.leftButton = findViewById(R.id.btn_close);
        mH5PageParameter.leftContainer = findViewById(R.id.close_ll);
        mH5PageParameter.rightButton = findViewById(R.id.btn_right_1);
        mH5PageParameter.rightButton2 = findViewById(R.id.btn_right_2);
        mH5PageParameter.rightTextView = findViewById(R.id.feed_back);
        mH5PageParameter.rightContainer = findViewById(R.id.linear_title);
        mH5PageParameter.titleTextView = findViewById(R.id.main_title);
        mH5PageParameter.subtitleView = findViewById(R.id.sub_title);
        mH5PageParameter.logoImage = findViewById(R.id.img_right);
        mH5PageParameter.rightIcon = findViewById(R.id.img_right_1);
        mH5PageParameter.leftIcon = findViewById(R.id.img_right_2);
        mTvTitle = findViewById(R.id.tv_title);
        mH5PageParameter.backButton = mBackBtn;
        mH5PageParameter.backContainer = mBackLl;
        mH5PageParameter.titleView = mTvTitle;
        mH5PageParameter.titleBar = mTitleBar;
        mH5PageParameter.mTitleBarNoSplit = mTitleBarNoSplit;
        mH5PageParameter.divider = split;
    }

    private void getCampusSetting() {
        // The campus info response is handled by NavTabHolder, which receives this activity.
        ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseUserApi.getCampusInfo(), new NavTabHolder(this));
    }


    private void initListener() {
        titleBar.setRightActionClickListener(new MyColleagueSearchClickListener(this));

        titleBar.getTvTitle().setOnClickListener(new MyColleagueClickListener(this));
    }

    private void loadUrl(String url) {
        mPresenter.loadUrl(url);
    }

    /**
     * Fragments are added once and afterwards only hidden or shown, so each tab keeps its state.
     * For example, going from tab 0 to tab 2 hides fragment 0, adds fragment 2 with tag "2" if it
     * is new, shows it and sets currentNavPosition to 2.
     */
    private void switchFragment(int position) {
        if (position >= childFragmentList.size()) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        if (manager == null) {
            return;
        }
        Fragment targetFragment = childFragmentList.get(position);
        FragmentTransaction ft = manager.beginTransaction();
        Fragment previousFragment = null;
        if (currentNavPosition != -1) {
            previousFragment = childFragmentList.get(currentNavPosition);
        }
        if (previousFragment != null && previousFragment.isAdded()) {
            ft.hide(previousFragment);
        }
        if (!targetFragment.isAdded()) {
            ft.add(R.id.container, targetFragment, position + "");
        }
        ft.show(targetFragment);

        // This commit does not throw after the activity state was saved, but the change can be
        // lost if that state is restored.
        ft.commitAllowingStateLoss();
        currentNavPosition = position;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activivity_my_colleague;
    }

    @Override
    public boolean needPullMode() {
        return false;
    }

    @Override
    public Class<BrowsePagePresenter> getPresenterClass() {
        return BrowsePagePresenter.class;
    }

    @Override
    public boolean needCordova() {
        return true;
    }

    /**
     * Created once and cached. The first call adds a URL override listener only when the web view
     * is a SystemWebView, and always adds a page progress listener.
     */
    @Override
    public CordovaHolder getCordovaHolder() {
        if (mCordovaHolder != null) {
            return mCordovaHolder;
        }
        mCordovaHolder = getCordovaHolder(mRlContainer);
        View view = mCordovaHolder.getWebView();
        if (view instanceof SystemWebView) {
            ((SystemWebView) view).getWebViewClient().setShouldOverrideUrlLoading(new MyColleagueUrlListener(this));
        }
        mCordovaHolder.setPageProgressLisenter(new ColleagueProgressListener(this));
        return mCordovaHolder;
    }

    @Override
    public void show() {

    }

    /**
     * Selects the news tab when schoolNewsFragment is one of the tabs; otherwise opens school news
     * through MampUrlRouter with argument 1.
     */
    public void jump2TenantNews() {
        if (schoolNewsFragment != null) {
            int position = childFragmentList.indexOf(schoolNewsFragment);
            if (position != -1) {
                commonTabLayout.setCurrentTab(position);
                switchNavTab(position);
            } else {
                MampUrlRouter.openSchoolNews(this, 1);
            }
        } else {
            MampUrlRouter.openSchoolNews(this, 1);
        }
    }

    public void switchNavTab(int position) {
        // Switches within 200 ms of the last accepted one are ignored. For example, with the last
        // at 1000 ms, one at 1150 is dropped and one at 1250 is accepted. The time is stored
        // before the range check, so an out-of-range position also restarts the window.
        long nowClickTabTime = System.currentTimeMillis();
        if (nowClickTabTime - oldClickTabTime < 200) {
            return;
        } else {
            oldClickTabTime = nowClickTabTime;
        }
        if (childFragmentList == null || position >= childFragmentList.size()) {
            return;
        }
        // Assumes list is at least as long as childFragmentList, since only that list's size is
        // checked.
        TabBean tabBean = list.get(position);
        String code = tabBean.code;
        String title = tabBean.name;
        ShenCeHelper.track(ShenCeEvent.SCHOOL_TAB.getActionName(), new SchoolTabNameEventProperty(title).toJsonObject());
        // Position 0 is treated as the home tab whatever its code. Its title is the theme title
        // when set, else the tenant name.
        if (position == 0) {
            titleBar.setTitleName(themeBean == null ? tenantInfo.name : TextUtils.isEmpty(themeBean.title) ? tenantInfo.name : themeBean.title);
            titleBar.setRightActionShow(true);
            originView.setVisibility(View.VISIBLE);
            mRlContainer.setVisibility(View.GONE);
        } else if (TextUtils.equals(code, "SERVICE")) {
            titleBar.setTitleName(TextUtils.isEmpty(title) ? "校内服务" : title);
            titleBar.setRightActionShow(true);
            originView.setVisibility(View.VISIBLE);
            mRlContainer.setVisibility(View.GONE);
            titleBar.setRightActionShow(true);
        } else if (TextUtils.equals(code, "NEWS")) {
            titleBar.setTitleName(TextUtils.isEmpty(title) ? "校内新闻" : title);
            titleBar.setRightActionShow(false);

            ShenCeHelper.track(ShenCeEvent.CLICK_SCHOOL.getActionName(), new ClickSchoolEventProperty("校内资讯").toJsonObject());

            originView.setVisibility(View.VISIBLE);
            mRlContainer.setVisibility(View.GONE);
        } else if (TextUtils.equals(code, "H5")) {
            //添加统计逻辑
            ShenCeHelper.track(ShenCeEvent.CLICK_SCHOOL.getActionName(), new ClickSchoolEventProperty("校内应用").toJsonObject());

            titleBar.setRightActionShow(false);
            titleBar.setTitleName(tabBean.name);
            originView.setVisibility(View.GONE);
            mRlContainer.setVisibility(View.VISIBLE);
            loadUrl(tabBean.link);
        } else {
            // Other codes change only the title and right action; the container visibility stays
            // as the previous tab left it.
            titleBar.setRightActionShow(false);
            titleBar.setTitleName(tabBean.name);
        }
        if (position == 0) {
            // Only the home tab gets the drop-down icon; every other tab passes 0.
            titleBar.setTitleIcon(R.drawable.school_drop_down);
        } else {
            titleBar.setTitleIcon(0);
        }
        if (themeBean != null) {
            // Color.parseColor throws IllegalArgumentException when the theme color string is not
            // a recognised color.
            titleBar.setTitleIconColor(Color.parseColor(themeBean.getTitleCorlor()));
        }
        currentPos = position;
        switchFragment(position);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the measurement started in initView after the base teardown.
        TrackTime.trackEnd("schoolTime_new");
    }
}
