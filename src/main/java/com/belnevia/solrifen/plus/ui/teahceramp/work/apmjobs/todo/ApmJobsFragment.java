package com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.todo;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.flyco.tablayout.SlidingTabLayout;
import com.module.basis.util.ui.UIUtils;
import com.sensorsdata.analytics.android.runtime.FragmentAspectj;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.ui.home.HomeActivity;
import com.belnevia.solrifen.plus.widget.popup.JobsHistoryPop;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApmJobsPresenter;
import org.aspectj.runtime.internal.Conversions;
import unnamed.CountBean;
import unnamed.CountedBuffer;
import org.aspectj.runtime.reflect.Factory;
import unnamed.JobsHistoryConfirmListener;
import unnamed.JobsSearchClickListener6;
import unnamed.OpenDoneJobsClickListener;
import unnamed.SharedPrefsHelper;
import org.greenrobot.eventbus.Subscribe;

/**
 * Container for the to-do and to-see tabs. It keeps both counts so the home badge always shows
 * their sum.
 */
public class ApmJobsFragment extends MvpFragment implements ApmJobsContract.View {

    public SlidingTabLayout tabLayout;

    public ViewPager viewPager;

    public ImageView search;

    public ImageView history;

    /**
     * Index 0 is the to-do page and index 1 the to-see page. The page list, updateToDoNum and
     * updateToSeeNum all rely on this order.
     */
    public String[] titles = {"待办", "待阅"};

    public ApmJobsPresenter presenter;

    public JobsHistoryPop jobsHistoryPop;

    /**
     * These are the last counts reported by each child page, starting at 0 until the first event
     * arrives.
     */
    public int toDoCount = 0;
    public int toSeeCount = 0;

    public static ApmJobsFragment newInstance() {
        return new ApmJobsFragment();
    }

    private void initViews() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(ApmToDoFragment.newInstance());
        fragmentList.add(ApmToSeeFragment.newInstance());

        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public Fragment getItem(int i) {
                return fragmentList.get(i);
            }

            // The empty body keeps each page fragment alive when it scrolls off screen, so loaded
            // lists survive tab switches.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Pages are kept; nothing is destroyed here.
            }
        });

        // This must run after the adapter is set, because the tab layout builds its tabs from the
        // ViewPager pages.
        tabLayout.setViewPager(viewPager, titles);
        tabLayout.setTextSelectsize(17);
        tabLayout.setTextUnSelectsize(14);
    }

    private void initData(){
        // The popup shows only while the preference asks for it and today's shown count is still
        // 0. The count is raised on dismiss, so the popup keeps returning until it is dismissed
        // once.
        if(SharedPrefsHelper.isNeedJobsHistoryPop() && SharedPrefsHelper.getTodayShowJobsHistoryPopCount() < 1){
            showHistoryPop(history);
        }

    }

    private void initListeners(){
        search.setOnClickListener(new JobsSearchClickListener6(this));
        history.setOnClickListener(new OpenDoneJobsClickListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_apm_jobs;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters here. The views and adapters must exist before listeners attach and before
        // initData anchors the popup on history.
        initViews();
        initListeners();
        initData();
    }

    @Override
    public void inject() {
        presenter = new ApmJobsPresenter(this);
        mBasePresenter = presenter;
    }

    private void showHistoryPop(View view) {
        // The popup is built once and reused. Its dismiss listener raises today's count, which is
        // the gate checked in both initData and onHiddenChanged.
        if (jobsHistoryPop == null) {
            jobsHistoryPop = JobsHistoryPop.create(getContext())
                    .setContentView(R.layout.layout_jobs_history)
                    // 是否允许点击PopupWindow之外的地方消失
                    .setOutsideTouchable(true)
                    .setBackgroundDimEnable(false)
                    .setOnConfirmListener(new JobsHistoryConfirmListener(this))
                    .setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            SharedPrefsHelper.incrementShowJobsHistoryPopCount();
                        }
                    })
                    .apply();
        }

        // This places the popup 10dp left of and 3dp above the anchor position.
        int xOffset = -UIUtils.dip2px(10);
        int yOffset = -UIUtils.dip2px(3);
        jobsHistoryPop.showAtAnchorView(view, 2, 4, xOffset, yOffset);

    }

    /**
     * A static join-point descriptor for onHiddenChanged. It is filled once in the static
     * initializer and handed to the analytics aspect on every call.
     */
    public static JoinPoint.StaticPart onHiddenChangedStaticPart = null;

    static {
        preClinit();
    }

    public static void preClinit() {
        Factory factory = new Factory("ApmJobsFragment.java", ApmJobsFragment.class);
        onHiddenChangedStaticPart = factory.makeSJP("method-execution", factory
                .makeMethodSig("1", "onHiddenChanged",
                        "com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.todo.ApmJobsFragment",
                        "boolean", "hidden", "", "void"), 116);
    }

    // Reports the hidden-state change to the analytics aspect after running the body.
    @Override
    public void onHiddenChanged(boolean hidden) {
        // The finally block reports to FragmentAspectj even when the body throws. Any Throwable is
        // then rethrown as is, without wrapping.
        try {
            JoinPoint joinPoint = Factory.makeJP(onHiddenChangedStaticPart, this, this, Conversions.booleanObject(hidden));
            try {
                super.onHiddenChanged(hidden);
                // The popup gate is checked again each time the fragment becomes visible, because
                // initData runs only once per created view.
                if (!hidden) {
                    if (SharedPrefsHelper.isNeedJobsHistoryPop() && SharedPrefsHelper.getTodayShowJobsHistoryPopCount() < 1) {
                        showHistoryPop(history);
                    }
                }
            } finally {
                FragmentAspectj.aspectOf().onHiddenChangedMethod(joinPoint);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onToDoEvent(CountedBuffer event) {
        this.toDoCount = event.getCount();
        updateToDoNum(toDoCount);
        // The activity is cast to HomeActivity, so this fragment must only be attached there.
        if(getActivity() != null){
            ((HomeActivity)getActivity()).refreshWorkTodoMessageSize(toDoCount + toSeeCount);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onToSeeEvent(CountBean event) {
        this.toSeeCount = event.getCount();
        updateToSeeNum(toSeeCount);
        if(getActivity() != null){
            ((HomeActivity)getActivity()).refreshWorkTodoMessageSize(toDoCount + toSeeCount);
        }
    }

    /**
     * Builds the tab text "title · n" with only the count coloured. For example, 5 gives "待办 · 5"
     * and 150 gives "待办 · 99+". A count of zero or less shows just the title.
     */
    private void updateToDoNum(int toDoCount){
        StringBuffer buffer = new StringBuffer(titles[0]);
        if(toDoCount > 0){
            buffer.append(" · ");
            String count = getFormatCount(toDoCount);
            buffer.append(count);
            SpannableString spannableString = new SpannableString(buffer);
            // The span starts at buffer length minus count length, so it covers only the count
            // text.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ef2424")),
                    buffer.length() - count.length(), buffer.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tabLayout.updateTabText(0, spannableString);
        } else {
            tabLayout.updateTabText(0, buffer);
        }
    }

    private void updateToSeeNum(int toSeeCount){
        StringBuffer buffer = new StringBuffer(titles[1]);
        if(toSeeCount > 0){
            buffer.append(" · ");
            String count = getFormatCount(toSeeCount);
            buffer.append(count);
            SpannableString spannableString = new SpannableString(buffer);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ef2424")),
                    buffer.length() - count.length(), buffer.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tabLayout.updateTabText(1, spannableString);
        } else {
            tabLayout.updateTabText(1, buffer);
        }
    }

    /**
     * The count is capped at two digits: 0 or below gives "0", 1 to 99 is shown as is, and 100 or
     * more gives "99+".
     */
    public String getFormatCount(int count) {
        if (count <= 0) {
            return String.valueOf(0);
        } else if (count < 100) {
            return String.valueOf(count);
        } else {
            return "99+";
        }
    }

    /**
     * The unchecked cast lets a checked Throwable escape undeclared. The RuntimeException return
     * type exists only so callers can write "throw".
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
