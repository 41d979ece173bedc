/*
 * Hosts a school or media homepage for the user id passed in the launching intent. onCreate binds
 * views, wires click listeners, builds a two-page pager (circle feed first, leave-message list
 * second) and then requests the page's basic info, whose observer receives this activity. The
 * sticky header reports whether its top view is hidden, and the title bar switches between a full
 * gradient style and a plain white style. Most header clicks require login first, and EventBus
 * events for publishing, comments and profile edits schedule delayed refreshes or reload the info.
 */
package com.belnevia.solrifen.user.homepage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.widget.gallery.PhotoActivity;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpActivity;
import com.belnevia.solrifen.plus.model.LeaveMsgCommentEvent;
import com.belnevia.solrifen.plus.model.MediaBasicInfo;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.visitor.VisitorFragment;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.user.activity.FansActivity;
import com.belnevia.solrifen.user.bean.event.FocusEvent;
import com.belnevia.solrifen.user.bean.event.FreshTipEvent;
import com.belnevia.solrifen.user.bean.event.SaveUserInfoEvent;
import com.belnevia.solrifen.user.homepage.circle.HomePageCircleFragment;
import com.belnevia.solrifen.user.homepage.leavemsg.LeaveMsgFragment;
import com.belnevia.solrifen.widget.NoScrollViewPager;
import com.belnevia.solrifen.widget.StickyNavLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BasePresenter2;
import org.greenrobot.eventbus.Subscribe;
import unnamed.MampUrlRouter;
import unnamed.ApiClient2;
import unnamed.PublishFailedRunnable;
import unnamed.PublishSuccessRunnable;
import unnamed.SchoolPageRightActionListener;
import unnamed.SchoolTabSelectListener;
import unnamed.SchoolPageInfoObserver;
import unnamed.FollowStateObserver;
import unnamed.SchoolPageSubscriber;
import unnamed.EmptyCommentEventRunnable;
import unnamed.LeaveMessageSuccessRunnable;

/**
 * 学校中央主页面
 */
public class SchoolPageActivity extends MvpActivity
        implements View.OnClickListener, StickyNavLayout.TopViewStateListner {
    /**
     * Every view field below is public so the matching binding class can assign it directly and
     * clear it again on unbind.
     */
    public View rootView;

    public ImageView schoolPageBackImg;
    public ImageView schoolPageHeadImg;
    public TextView schoolPageName;
    public TextView schoolPageFansNum;
    public LinearLayout schoolLinearFansNum;
    public TextView schoolTvVisitNum;
    public LinearLayout llVisit;
    public TextView schoolPageBrief;
    public LinearLayout schoolRelativeBrief;
    public RelativeLayout idStickynavlayoutTopview;
    public SlidingTabLayout slideTab;
    public LinearLayout featureTab;
    public NoScrollViewPager featurePage;
    public StickyNavLayout idStickynavlayout;
    public TitleBar titleBar;
    public ImageView homePageIv;
    public TextView homePageFocus;
    public LinearLayout llPageFocus;
    public TextView homePageSendMessage;
    public LinearLayout llPageLeaveMessage;
    public LinearLayout pageBottomLayout;
    public View blankSpace;
    public ImageView closeTip;
    public RelativeLayout switchIdentify;

    /**
     * Read from the intent extra "user_id"; stays null if the activity was started without an
     * intent, and is then passed to both fragments and every request.
     */
    public String userId;
    public String[] tabTitles;
    public List<Fragment> fragmentList;
    /**
     * Read, not assigned, in this class; it decides whether the title bar shows an edit icon and
     * whether the identity tip may be shown on the first page.
     */
    public boolean isManager;
    public int fansTotalNum;
    public LeaveMsgFragment leaveMsgFragment;
    public HomePageCircleFragment circleFragment;
    /**
     * Null until the info request delivers it; every use here except refreshFocusView checks for
     * null first.
     */
    public MediaBasicInfo basicInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The order below matters: views must be bound after setContentView and before
        // initListener touches them, and userId must be read before initViewPage creates the
        // fragments with it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_page);
        ButterKnife.bind(this);
        getIntentData();
        initListener();
        initViewPage();
        // false marks the first load; onEditUpdate passes true when it reloads the same page.
        getBasicInfo(false);
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            userId = intent.getStringExtra("user_id");
        }
    }

    /**
     * Sends the basic-info request through the shared client; the observer gets this activity and
     * the reload flag.
     */
    private void getBasicInfo(boolean isRePrepare) {
        ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseMediaApi.getMediaBasicInfo(userId), new SchoolPageInfoObserver(this, isRePrepare));
    }

    private void initListener() {
        llPageLeaveMessage.setOnClickListener(this);
        llPageFocus.setOnClickListener(this);
        schoolLinearFansNum.setOnClickListener(this);
        llVisit.setOnClickListener(this);
        // The title bar's right action goes to its own listener rather than to onClick.
        titleBar.setRightActionClickListener(new SchoolPageRightActionListener(this));
        schoolPageHeadImg.setOnClickListener(this);
        schoolPageBackImg.setOnClickListener(this);
        switchIdentify.setOnClickListener(this);
        closeTip.setOnClickListener(this);
    }

    private void initViewPage() {
        // Paging by swipe is turned off, so pages change only when a tab is selected.
        featurePage.setScrollContainer(false);
        featurePage.setNoScroll(true);
        idStickynavlayout.addTopViewStateListner(this);
        fragmentList = new ArrayList<>();
        leaveMsgFragment = LeaveMsgFragment.newInstance(userId);
        circleFragment = HomePageCircleFragment.newInstance(userId, true);
        fragmentList.add(circleFragment);
        fragmentList.add(leaveMsgFragment);
        // Titles are indexed to match fragmentList: index 0 is the circle fragment and index 1 the
        // leave-message fragment.
        tabTitles = new String[2];
        tabTitles[0] = "动态";
        tabTitles[1] = "留言";
        featurePage.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the pre-built instances, so each page keeps the same fragment created
                // with userId.
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        });
        featurePage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // On the message page (position 1) the identity tip is always hidden; on the first
                // page a manager's tip is left as it is, and for anyone else it is hidden once
                // logged in and shown otherwise.
                if (position == 1) {
                    switchIdentify.setVisibility(View.GONE);
                } else {
                    if (!isManager) {
                        if (LoginV6Helper.isAuth()) {
                            switchIdentify.setVisibility(View.GONE);
                        } else {
                            switchIdentify.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        slideTab.setViewPager(featurePage, tabTitles);
        slideTab.setOnTabSelectListener(new SchoolTabSelectListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_page_focus:
                // Each guarded action below runs only when requireAuthOnTop returns false; a true
                // return skips it.
                if (!LoginV6Helper.requireAuthOnTop()) {
                    focus();
                }
                break;
            case R.id.ll_page_leave_message:
                if (!LoginV6Helper.requireAuthOnTop()) {
                    MampUrlRouter.openPublishMsg(this, userId);
                }
                break;
            case R.id.school_linear_fans_num:
                if (!LoginV6Helper.requireAuthOnTop()) {
                    Intent intent = new Intent(this, FansActivity.class);
                    intent.putExtra("media_id", userId);
                    startActivity(intent);
                }
                break;
            case R.id.ll_visit:
                if (!LoginV6Helper.requireAuthOnTop()) {
                    startActivity(ContainerActivity.getIntent(this, VisitorFragment.class)
                            .putExtra("userId", userId)
                            .putExtra("is_media", true));
                }
                break;
            // Same exit path as the hardware back key: post the follow state, then close.
            case R.id.title_bar_back:
                setIntentResult();
                finish();
                break;
            case R.id.school_page_back_img:

                // Opens the photo viewer on a one-item list at index 0, and only once info has
                // loaded with a non-empty image.
                if (basicInfo != null && !TextUtils.isEmpty(basicInfo.backgroundImg)) {
                    List<String> showImgs = new ArrayList<>();
                    showImgs.add(basicInfo.backgroundImg);
                    PhotoActivity.openPhotoAlbum(this, showImgs, null, 0);
                }
                break;

            case R.id.school_page_head_img:

                if (basicInfo != null && !TextUtils.isEmpty(basicInfo.icon)) {
                    List<String> showImgs = new ArrayList<>();
                    showImgs.add(basicInfo.icon);
                    PhotoActivity.openPhotoAlbum(this, showImgs, null, 0);
                }
                break;
            case R.id.close_tip:
                // Closing the tip only hides it here; onPageSelected can show it again when the
                // first page is reselected.
                switchIdentify.setVisibility(View.GONE);
                break;
            case R.id.switch_identify:
                LoginV6Helper.requireAuthOrShowDialog(this);
                break;
            default:
        }
    }

    /**
     * Requires basicInfo to be loaded, because fans is read without a null check; true shows the
     * followed icon, colour and label, false shows the unfollowed ones.
     */
    public final void refreshFocusView() {
        if (basicInfo.fans) {
            homePageIv.setBackgroundResource(R.drawable.home_page_attened);
            homePageFocus.setTextColor(Color.parseColor("#52C7CA"));
            homePageFocus.setText("已关注");
        } else {
            homePageIv.setBackgroundResource(R.drawable.home_page_atten_black);
            homePageFocus.setTextColor(Color.parseColor("#333333"));
            homePageFocus.setText("关注");
        }
    }

    /**
     * Follow request for userId; FollowStateObserver receives the activity to handle the reply.
     */
    private void focus() {
        ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseMediaApi.focus(userId), new FollowStateObserver(this));
    }

    /**
     * Public so the info observers can call it; records a visit to userId.
     */
    public final void uploadVisit() {
        ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseMediaApi.uploadVisit(userId, "1"), new SchoolPageSubscriber(this));
    }

    /**
     * Despite the name, no activity result is set: it posts a FocusEvent carrying userId and the
     * current fans flag, and posts nothing if info never loaded.
     */
    private void setIntentResult() {
        if (basicInfo != null) {
            FocusEvent focusEvent = new FocusEvent();
            focusEvent.userId = this.userId;
            focusEvent.isFocused = basicInfo.fans;
            EventBus.getDefault().post(focusEvent);
        }
    }

    @Override
    public void onState(StickyNavLayout.TopViewState topViewState) {
        // HIDE gives the compact white title bar; any other state gives the full gradient one.
        switch (topViewState) {
            case HIDE:
                initTitleBar(false);
                break;
            default:
                initTitleBar(true);
                break;
        }
    }

    /**
     * Resets the back listener and right-action description on every call, so it can run again
     * each time the sticky state changes.
     */
    public final void initTitleBar(boolean isDisPlayFull) {
        titleBar.setOnBackClickListener(this);
        titleBar.ivRightAction.setContentDescription(getString(R.string.bar_page_edit));
        if (isDisPlayFull) {
            titleBar.setTitleColor(UIUtils.getColor(R.color.white));
            titleBar.setBackground(UIUtils.getDrawable(R.drawable.shape_home_page_gradient));
            titleBar.setLeftImgIcon(R.drawable.white_back_icon);
            if (isManager) {
                titleBar.setRightActionIcon(R.drawable.white_page_edit);
            } else {
                // Non-managers get resource id 0 in place of an edit drawable.
                titleBar.setRightActionIcon(0);
            }

        } else {
            titleBar.setBackgroundColor(UIUtils.getColor(R.color.white));
            titleBar.setTitleColor(UIUtils.getColor(R.color.black));
            titleBar.setLeftImgIcon(R.drawable.black_back_icon);
            if (isManager) {
                titleBar.setRightActionIcon(R.drawable.black_page_edit);
            } else {
                titleBar.setRightActionIcon(0);
            }
        }
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishFreshTip(FreshTipEvent ev) {
        // A score of -1 schedules the failure runnable after 200 ms; any other score schedules the
        // success runnable after 1500 ms, and a null event does nothing.
        if (ev != null) {
            if (ev.getScore() == -1) {
                UIUtils.postDelayed(new PublishFailedRunnable(this), 200);
            } else {
                UIUtils.postDelayed(new PublishSuccessRunnable(this), 1500);
            }
        }
    }

    /**
     * 更新留言列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCommentList(LeaveMsgCommentEvent ev) {
        if (ev == null) {
            // Both branches wait 1000 ms; a null event takes the empty-comment path instead of the
            // success one.
            UIUtils.postDelayed(new EmptyCommentEventRunnable(this), 1000);
        } else {
            UIUtils.postDelayed(new LeaveMessageSuccessRunnable(this), 1000);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed by returning true, so the default back handling never runs
        // after the follow event is posted; other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setIntentResult();
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditUpdate(SaveUserInfoEvent ev) {
        // A saved profile edit reloads the basic info with the reload flag set.
        getBasicInfo(true);
    }
}
