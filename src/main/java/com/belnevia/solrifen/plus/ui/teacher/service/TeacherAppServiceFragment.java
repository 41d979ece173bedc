/*
 * Renders the teacher app centre as a vertical stack of inflated category blocks, each a label
 * above a GridView with its own adapter. Once the view is created, refresh gestures are turned
 * off, cached groups from the presenter are shown at once and a fresh load is requested. Fresh
 * results come back through showAppGroupByCategoryList, which redraws and passes them to
 * TeacherVersionUtils.refreshAppCache. Each redraw rebuilds every block and the adapter list from
 * scratch, with a recent-use group first. A SaveRecentUseAppServiceEvent schedules a delayed
 * TeacherRecentServiceRefresher.
 */
package com.belnevia.solrifen.plus.ui.teacher.service;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.application.ApplicationOpenHelper;
import com.belnevia.solrifen.campus.mvp.model.bean.AppGroupByCategory;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teacher.service.adapter.TeacherAppGridViewAdapter;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.user.bean.event.SaveRecentUseAppServiceEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import unnamed.TeacherAppServicePresenter;
import unnamed.TeacherRecentServiceRefresher;

/**
 * 教师版应用中心
 */

public class TeacherAppServiceFragment extends MvpFragment implements TeacherAppServiceContract.View {

    public TeacherAppServicePresenter presenter;

    public TitleBar titleBar;

    public LinearLayout llServiceCategoryContainer;

    public TwinklingRefreshLayout refresh;

    /**
     * One adapter for each shown category block, in display order, cleared and refilled on each
     * redraw. It is created in initData, so showAppGroupByCategory must not run before that.
     */
    public List<TeacherAppGridViewAdapter> mAppGridViewAdapterList;

    /**
     * Category id set on the prepended recent-use group and handed to that group's grid adapter as
     * its group id.
     */
    public final String RECENT_USE_SERVICE_LIST = "RecentUseServiceList";

    public static TeacherAppServiceFragment newInstance() {
        return new TeacherAppServiceFragment();
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_teacher_app_service;
    }

    @Override
    public void inject() {
        presenter = new TeacherAppServicePresenter(this);
        mBasePresenter = presenter;
    }

    /**
     * Each event posts its own refresher on the main thread, run after a 1000 ms delay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveRecentUseAppServiceEvent(SaveRecentUseAppServiceEvent e) {
        // 这里的应用使用静默刷新处理
        UIUtils.postDelayed(new TeacherRecentServiceRefresher(this), 1000L);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initListeners();
        initData();
    }

    private void initViews() {
        // Turns off both pull-to-refresh and load-more, so no gesture on the layout starts a
        // reload.
        refresh.setEnableRefresh(false);
        refresh.setEnableLoadmore(false);
    }

    private void initListeners() {

    }

    /**
     * 先展示缓存的服务分组，再请求最新数据
     */
    private void initData() {
        LoginV6Helper.validate();
        // Created before the first showAppGroupByCategory call, which clears and refills it.
        mAppGridViewAdapterList = new ArrayList<>();

        List<AppGroupByCategory> list = presenter.getCachedGroupByCategory();
        showAppGroupByCategory(list);

        presenter.getAppGroupByCategoryList();
    }

    // 展示数据
    @Override
    public void showAppGroupByCategoryList(List<AppGroupByCategory> appGroupByCategoryList) {
        showAppGroupByCategory(appGroupByCategoryList);
        TeacherVersionUtils.refreshAppCache(appGroupByCategoryList, true);

    }

    public void showAppGroupByCategory(List<AppGroupByCategory> appGroupByCategoryList) {
        // Nothing is drawn for a null list or before the container view is bound. An empty list
        // still gives a recent-use block when there are recent services.
        if (appGroupByCategoryList == null || llServiceCategoryContainer == null) return;
        List<AppGroupByCategory> currentAppGroupByCategoryList = new ArrayList<>(appGroupByCategoryList);
        // 最近使用
        AppGroupByCategory recentUseCategory = new AppGroupByCategory("最近使用", ApplicationOpenHelper.getRecentUseServiceList(8));
        // The recent-use group is always prepended. If its apps are null or empty, the loop below
        // skips it like any other empty group.
        recentUseCategory.setCategoryId(RECENT_USE_SERVICE_LIST);
        currentAppGroupByCategoryList.add(0, recentUseCategory);

        // Old blocks and adapters are dropped before rebuilding, so repeated calls never show a
        // category twice.
        llServiceCategoryContainer.removeAllViews();
        mAppGridViewAdapterList.clear();

        for (AppGroupByCategory category : currentAppGroupByCategoryList) {
            // Empty categories get no block and no adapter, so the adapter list counts only the
            // blocks that are shown.
            if (category.getApps() == null || category.getApps().isEmpty()) {
                continue;
            }

            // Inflated with a null parent, so the layout_ attributes on the root of the block
            // layout are not applied when it is added to the container.
            View view = LayoutInflater.from(UIUtils.getContext()).inflate(R.layout.app_service_cateroty_teacher, null);

            TextView textView = (TextView) view.findViewById(R.id.serviceLabel);
            GridView gridView = (GridView) view.findViewById(R.id.serviceLabelAppGridView);

            // Each grid adapter gets this fragment, then the category's apps and its id.
            TeacherAppGridViewAdapter appGridViewAdapter = new TeacherAppGridViewAdapter(this);
            gridView.setAdapter(appGridViewAdapter);
            textView.setText(category.getCategoryName());
            appGridViewAdapter.setListInfo(category.getApps());
            appGridViewAdapter.setGroupId(category.getCategoryId());
            llServiceCategoryContainer.addView(view);
            mAppGridViewAdapterList.add(appGridViewAdapter);
        }
    }

}
