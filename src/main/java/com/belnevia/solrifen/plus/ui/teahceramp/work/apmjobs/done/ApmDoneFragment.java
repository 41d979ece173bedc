/*
 * Lists done jobs with keyword search, pull refresh and paging, loaded through ApmDonePresenter.
 * Setup builds the views, then the listeners, then runs the first search with an empty keyword at
 * page one. Each search passes the keyword, the page number and a page size of 20. The presenter
 * answers through onSearchSuccess or onSearchError, and both stop the refresh animations. On
 * success the first category's tasks go into DoneSawAdapter, and the footer and empty views are
 * chosen. A read event from the event bus marks the matching loaded task as read in place.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.done;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.done.adapter.DoneSawAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskCategoryInfo;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskInfo;
import com.belnevia.solrifen.user.bean.event.ApmReadedEvent;
import com.belnevia.solrifen.widget.IconCenterEditText;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApmDoneClearTextListener;
import unnamed.ApmDoneEditListener;
import unnamed.ApmDoneItemClickListener;
import unnamed.ApmDonePresenter;
import unnamed.ApmDonePullListener;
import org.greenrobot.eventbus.Subscribe;

public class ApmDoneFragment extends MvpFragment
        implements ApmDoneContract.View{


    public IconCenterEditText etSearch;

    public TwinklingRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    public ApmDonePresenter presenter;


    /**
     * Page requested last. Every new search resets it to 1, and onSearchSuccess tests it to choose
     * between replacing the list and adding to it.
     */
    public int pageNum;

    public String _keyWord = "";
    public DoneSawAdapter adapter;
    public HeaderAndFooterWrapper wrapperAdapter;
    public View emptyView;
    public TextView emptyInfo;
    public View footView;

    public static ApmDoneFragment newInstance() {
        return new ApmDoneFragment();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initViews creates the adapter that initListeners then attaches a click
        // listener to.
        initViews();

        initListeners();

        initData();
    }

    private void initViews() {
        etSearch.setHint(R.string.str_search_my_jobs_done);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), OrientationHelper.VERTICAL, false));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mActivity)
                .color(getResources().getColor(R.color.color_F0F2F5))
                .sizeResId(R.dimen.dp_0_5)
                .margin(UIUtils.dip2px(15.0F), 0).build());
        adapter = new DoneSawAdapter();
        // The wrapper, not the inner adapter, is set on the RecyclerView so that a footer and an
        // empty view can be shown around the task rows.
        wrapperAdapter = new HeaderAndFooterWrapper(adapter);
        recyclerView.setAdapter(wrapperAdapter);
    }

    private void initListeners() {
        etSearch.setOnEditTextListener(new ApmDoneEditListener(this));
        etSearch.setOnClearTextListener(new ApmDoneClearTextListener(this));
        refreshLayout.setOnRefreshListener(new ApmDonePullListener(this));
        adapter.setOnItemClickListener(new ApmDoneItemClickListener(this));
    }

    private void initData() {
        pageNum = 1;
        presenter.search(_keyWord,"6",String.valueOf(pageNum),String.valueOf(20));
    }

    public final void search(String kw) {
        _keyWord = kw;
        pageNum = 1;
        presenter.search(_keyWord,"6",String.valueOf(pageNum),String.valueOf(20));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApmRead(ApmReadedEvent event){
        String taskId = event.getTaskId();
        // Finds the first loaded task whose id equals the event's task id, marks it read and
        // redraws only that row. An unknown id changes nothing.
        for (int i = 0;i<adapter.getData().size();i++){
            TaskInfo task = adapter.getData().get(i);
            if (TextUtils.equals(taskId, task.getTaskId())){
                task.setRead(1);
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void onSearchSuccess(List<TaskCategoryInfo> list,String kw) {
        closeWaveProgress();
        hideKeyboard();
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();

        // For a first page, the footer at index 0 is removed up front so that a reload does not
        // keep the footer left by earlier results.
        if (pageNum == 1) {
            wrapperAdapter.removeFootView(0);
        }
        List<TaskInfo> tasks = new ArrayList<>();
        // Only the first category's tasks are used. A null or empty result gives an empty page.
        if (list != null && !list.isEmpty()){
            TaskCategoryInfo category = list.get(0);
            if (category != null && category.getTasks() != null)
                tasks.addAll(category.getTasks());

        }
        // The second argument is true for any page after the first.
        adapter.setDataList(tasks, pageNum != 1);
        // A full page of 20 may have more behind it. For example, 12 tasks means the end was
        // reached, so load-more is turned off.
        boolean enableLoadMore = tasks.size() >= 20;
        refreshLayout.setEnableLoadmore(enableLoadMore);

        if (!enableLoadMore) {
            // At the end of the data, more than 5 rows get one no-more-data footer, added only if
            // none is showing. With 5 or fewer rows the footer is removed, so 3 rows show no
            // footer.
            if (adapter.getData().size() > 5 && wrapperAdapter.getFootersCount() == 0) {
                addFootView();
            }else if (adapter.getData().size() <= 5){
                removeFootView();
            }
        }
        if (adapter.getData().isEmpty()) {
            // The empty view is inflated once and then reused. It is sized to the full screen.
            if (emptyView == null) {
                emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_apm_task_empty, null);
                emptyInfo = emptyView.findViewById(R.id.tv_info);
                emptyView.setLayoutParams(new RelativeLayout.LayoutParams(UIUtils.getScreenWidth(), UIUtils.getScreenHeight()));
            }
            // With a keyword, the message names it. Otherwise the generic empty text is shown.
            if (!TextUtils.isEmpty(kw)){
                emptyInfo.setText(getString(R.string.str_searche_done_empty,kw));
            }else {
                emptyInfo.setText(R.string.str_jobs_done_empty);
            }
            wrapperAdapter.setEmptyView(emptyView);
        } else {
            wrapperAdapter.setEmptyView(null);
        }
        wrapperAdapter.notifyDataSetChanged();
    }

    private void addFootView() {
        if (footView == null) {
            footView = RelativeLayout.inflate(getActivity(), R.layout.apm_no_more_data, null);
            footView.setLayoutParams(new RelativeLayout.LayoutParams(UIUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        wrapperAdapter.addFootView(footView);
    }

    private void removeFootView() {
        wrapperAdapter.removeFootView(0);
    }

    @Override
    public void onSearchError() {
        // Stops both animations so the list does not stay in a loading state. The rows already
        // shown are kept.
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_apm_done_jobs;
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Override
    public void inject() {
        presenter = new ApmDonePresenter(this);
        mBasePresenter = presenter;
    }
}
