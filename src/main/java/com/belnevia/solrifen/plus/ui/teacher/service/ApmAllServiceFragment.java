/*
 * Renders the app centre as a RecyclerView of app groups, with label rows drawn by
 * LabItemDecoration. On view creation it finds the views, sets the title bar listener, shows the
 * presenter's cached groups at once and then asks for fresh ones. Fresh groups arrive through
 * showAppGroupByCategoryList and are also passed to TeacherVersionUtils.refreshAppCache. Each
 * render puts a recent-use group first when there are recent services, then rebuilds the
 * decoration's label keys so they match adapter positions. A SaveRecentUseAppServiceEvent
 * schedules a delayed RecentUseRefreshTask.
 */
package com.belnevia.solrifen.plus.ui.teacher.service;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.application.ApplicationOpenHelper;
import com.belnevia.solrifen.campus.mvp.model.bean.AppGroupByCategory;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teacher.service.adapter.AppGroupAdapter;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;
import com.belnevia.solrifen.plus.widget.ApmTitleBar;
import com.belnevia.solrifen.plus.widget.recycler.LabItemDecoration;
import com.belnevia.solrifen.user.bean.event.SaveRecentUseAppServiceEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApmAllServicePresenter;
import unnamed.ApmBarClickListener;
import unnamed.RecentUseRefreshTask;
import org.greenrobot.eventbus.Subscribe;

/**
 * apm 应用中心 fragment
 */

public class ApmAllServiceFragment extends MvpFragment implements ApmAllServiceContract.View {

    public ApmTitleBar titleBar;
    public RecyclerView recyclerView;

    public AppGroupAdapter groupAdapter;
    public LabItemDecoration labItemDecoration;

    public ApmAllServicePresenter presenter;

    /**
     * Category id set on the recent-use group that is prepended to the list, marking it apart from
     * the other groups.
     */
    public final String RECENT_USE_SERVICE_LIST = "RecentUseServiceList";

    public static ApmAllServiceFragment newInstance() {
        return new ApmAllServiceFragment();
    }

    @Override
    public boolean isNeedFixStatusBar() {
        return true;
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_apm_all_service;
    }

    /**
     * Needs a ContainerActivity host: the cast before the presenter is created throws
     * ClassCastException for any other activity.
     */
    @Override
    public void inject() {
        ((ContainerActivity) getActivity()).fixStatusBar();

        presenter = new ApmAllServicePresenter(this);
        mBasePresenter = presenter;
    }

    /**
     * Runs on the main thread and defers RecentUseRefreshTask by 1000 ms. Several events within
     * that second each post their own task.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveRecentUseAppServiceEvent(SaveRecentUseAppServiceEvent e) {
        // 这里的应用使用静默刷新处理
        UIUtils.postDelayed(new RecentUseRefreshTask(this), 1000L);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // initViews must run first, because initData reaches showAppGroupByCategory, which uses
        // the labItemDecoration and groupAdapter that initViews creates. initListeners in turn
        // needs titleBar to be found already.
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initListeners();
        initData();
    }

    private void initListeners() {
        titleBar.setOnBarClickListener(new ApmBarClickListener(this));
    }

   
    private void initData() {
        LoginV6Helper.validate();

        // Cached groups are shown right away, so the screen is filled before the presenter's fresh
        // result comes back.
        showAppGroupByCategory(presenter.getCachedGroupByCategory());

        presenter.getAppGroupByCategoryList();
    }

    private void initViews() {
        titleBar = (ApmTitleBar) mBaseRootView.findViewById(R.id.id_apm_title_bar);
        recyclerView = (RecyclerView) mBaseRootView.findViewById(R.id.id_recycler_all);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Sets up a top strip 5dp high, a white label row 45dp high with a 16dp left inset and
        // bold text of size 16, and a bottom divider 0.5dp high.
        LabItemDecoration.Builder builder = new LabItemDecoration.Builder<>(getContext());
        int topDivHeight = UIUtils.dip2px(5f);
        int topDivColor = Color.parseColor("#F0F2F5");
        int topDivPaddingLeft = 0;
        int topDivPaddingRight = 0;
        builder.setLabTopDivProperty(topDivHeight, topDivColor, topDivPaddingLeft, topDivPaddingRight);
        int height = UIUtils.dip2px(45f);
        int labColor = Color.WHITE;
        int paddingLeft = UIUtils.dip2px(16f);
        int paddingRight = 0;
        int textSize = 16;
        int labTextColor = Color.parseColor("#1F242B");
        boolean isBold = true;
        builder.setLabProperty(height, labColor, paddingLeft, paddingRight, textSize, labTextColor, isBold);
        int bottomDivHeight = UIUtils.dip2px(0.5f);
        int bottomDivColor = Color.parseColor("#F0F2F5");
        int bottomDivPaddingLeft = 0;
        int bottomDivPaddingRight = 0;
        builder.setLabBottomDivProperty(bottomDivHeight, bottomDivColor, bottomDivPaddingLeft, bottomDivPaddingRight);
        labItemDecoration = builder.build();
        recyclerView.addItemDecoration(labItemDecoration);

        groupAdapter = new AppGroupAdapter();
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip
        // measuring itself again.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(groupAdapter);
    }

    // 应用分组的展示
    public void showAppGroupByCategory(List<AppGroupByCategory> appGroupByCategoryList) {
        // Works on a copy, so prepending the recent-use group leaves the caller's list unchanged.
        List<AppGroupByCategory> currentAppGroupByCategoryList = new ArrayList<>(appGroupByCategoryList);

        // Asks for recent services with a limit argument of 8. The group is added only when that
        // list is non-empty; otherwise the first category stays at index 0.
        List<AppService> recentUseServiceList = ApplicationOpenHelper.getRecentUseServiceList(8);
        if (recentUseServiceList != null && !recentUseServiceList.isEmpty()) {
            AppGroupByCategory recentUseCategory = new AppGroupByCategory("最近使用", recentUseServiceList);
            recentUseCategory.setCategoryId(RECENT_USE_SERVICE_LIST);
            currentAppGroupByCategoryList.add(0, recentUseCategory);
        }

        // 更新appGroupLabel
        Map<Integer,String> keys = new HashMap<>();
        for (int i = 0; i < currentAppGroupByCategoryList.size(); i++) {
            AppGroupByCategory category = currentAppGroupByCategoryList.get(i);
            if (category != null && category.getApps() != null && !category.getApps().isEmpty()) {
                keys.put(i, category.getCategoryName());
            }
        }

        // The keys and the adapter data must describe the same list, since the keys are positions
        // within it.
        labItemDecoration.setKeys(keys);
        groupAdapter.setAppGroupList(currentAppGroupByCategoryList);
    }

    // 展示数据
    @Override
    public void showAppGroupByCategoryList(List<AppGroupByCategory> appGroupByCategoryList) {
        showAppGroupByCategory(appGroupByCategoryList);
        // Only fresh presenter results reach refreshAppCache; the cached list shown in initData
        // goes straight to showAppGroupByCategory.
        TeacherVersionUtils.refreshAppCache(appGroupByCategoryList, true);
    }


}
