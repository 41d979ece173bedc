/*
 * Shows a paged, searchable list of tasks the user has viewed, on the same MVP base fragment but
 * with no range filter. onViewCreated sets up the list, wires the search, refresh and item-click
 * listeners, then asks the presenter for page 1. Every request passes the keyword, the fixed value
 * "7", pageNum as a string and a page size of 20. onSearchSuccess hands the rows to the adapter,
 * toggles load-more and the "no more" footer and picks an empty-state message. An ApmReadedEvent
 * marks the matching row as read.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.done;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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

import unnamed.ApmSawItemClickListener;
import unnamed.ApmSawPresenter;
import unnamed.ApmSawRefreshListener;
import unnamed.ClearKeywordListener;
import unnamed.SearchEditTextListener;
import org.greenrobot.eventbus.Subscribe;

public class ApmSawFragment extends MvpFragment implements ApmSawContract.View{

    public IconCenterEditText etSearch;
    public TwinklingRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    /**
     * adapter owns the rows. wrapperAdapter is what the RecyclerView shows, and it adds the footer
     * and empty view around those rows.
     */
    public DoneSawAdapter adapter;
    public HeaderAndFooterWrapper wrapperAdapter;
    public View footView;
    public View emptyView;
    public TextView emptyInfo;
    public ApmSawPresenter presenter;

    /**
     * pageNum 1 means a fresh first page, and other values reach the adapter as a later page.
     * _keyWord starts empty, meaning no search term.
     */
    public int pageNum;
    public String _keyWord = "";

    public static ApmSawFragment newInstance() {
        return new ApmSawFragment();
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
    public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // initListeners needs the adapter built by initViews, and initData needs the presenter
        // assigned in inject.
        initViews();
        initListeners();
        initData();
    }

    @Override
    public void inject() {
        presenter = new ApmSawPresenter(this);
        this.mBasePresenter = presenter;
    }

    private void initViews(){
        etSearch.setHint(R.string.str_search_my_jobs_saw);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mActivity)
                .color(getResources().getColor(R.color.color_F0F2F5))
                .sizeResId(R.dimen.dp_0_5)
                .margin(UIUtils.dip2px(15), 0)
                .build());
        adapter = new DoneSawAdapter();
        wrapperAdapter = new HeaderAndFooterWrapper(adapter);
        recyclerView.setAdapter(wrapperAdapter);
    }

    private void initListeners(){
        etSearch.setOnEditTextListener(new SearchEditTextListener(this));
        etSearch.setOnClearTextListener(new ClearKeywordListener(this));
        refreshLayout.setOnRefreshListener(new ApmSawRefreshListener(this));
        adapter.setOnItemClickListener(new ApmSawItemClickListener(this));
    }

    private void initData(){
        pageNum = 1;
        // The "20" page size here matches the test for at least 20 rows in onSearchSuccess.
        presenter.search(_keyWord,"7",pageNum+"",20+"");
    }

    private void addFootView() {
        if (null == footView) {
            footView = RelativeLayout.inflate(getActivity(), R.layout.apm_no_more_data, null);
            footView.setLayoutParams(new RelativeLayout.LayoutParams(UIUtils.getScreenWidth(), RelativeLayout.LayoutParams.WRAP_CONTENT));
        }
        wrapperAdapter.addFootView(footView);
    }

    private void removeFootView() {
        // Index 0 is the only footer position this class adds.
        wrapperAdapter.removeFootView(0);
    }

    public final void search(String keyWord){
        _keyWord = keyWord;
        // Resetting to page 1 makes onSearchSuccess treat the result as a first page.
        pageNum = 1;
        presenter.search(_keyWord,"7",pageNum+"",20+"");
    }

    @Override
    public void onSearchSuccess(List<TaskCategoryInfo> data, String keyword) {
        // Stops both indicators, whichever action started the load.
        closeWaveProgress();
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        if (pageNum == 1) {//下拉刷新的时候remove下footerview
            removeFootView();
        }
        // Only the first category's tasks count. Null or empty data, or a null first category,
        // gives an empty list.
        List<TaskInfo> dataList = new ArrayList<>();
        if (data != null && !data.isEmpty()){
            TaskCategoryInfo categoryInfo = data.get(0);
            if (categoryInfo != null && categoryInfo.getTasks() != null){
                dataList.addAll(categoryInfo.getTasks());
            }
        }
        adapter.setDataList(dataList, pageNum != 1);
        /** 加载更多 **/
        boolean loadMore = dataList.size() >= 20;
        // With 20 rows, load-more stays on. With 8 rows it turns off; then 28 rows in total get
        // the footer added once, while 3 rows in total get it removed.
        refreshLayout.setEnableLoadmore(loadMore);
        if (!loadMore) {
            if (adapter.getData().size() > 5 && wrapperAdapter.getFootersCount() == 0) {//没有更多数据了
                addFootView();
            } else if (adapter.getData().size() <= 5) {//屏幕填不满，不显示"-没有更多了-"
                removeFootView();
            }
        }

        // The empty view is inflated once and reused. It names the keyword when one was searched
        // and otherwise shows the general message.
        if (adapter.getData().isEmpty()){
            if (emptyView == null){
                emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_apm_task_empty,null);
                emptyInfo = (TextView) emptyView.findViewById(R.id.tv_info);
                emptyView.setLayoutParams(new RelativeLayout.LayoutParams(UIUtils.getScreenWidth()
                        , UIUtils.getScreenHeight()));
            }
            if (!TextUtils.isEmpty(keyword)){
                emptyInfo.setText(getString(R.string.str_searche_saw_empty,keyword));
            }else{
                emptyInfo.setText(R.string.str_jobs_saw_empty);
            }
            wrapperAdapter.setEmptyView(emptyView);
        }else{
            wrapperAdapter.setEmptyView(null);
        }
        // This is a single full refresh after the data, footer and empty-view changes above.
        wrapperAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSearchError() {
        // Only the indicators are stopped. The list, keyword and pageNum stay as they were.
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
    }

    /**
     * 标记已读
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApmRead(ApmReadedEvent event){
        // Marks the first row with a matching task id as read (1) and notifies the inner adapter
        // for that position. Later rows with the same id are not touched.
        String taskId = event.getTaskId();
        for (int i=0;i<adapter.getData().size();i++){
            TaskInfo taskInfo = adapter.getData().get(i);
            if (TextUtils.equals(taskId,taskInfo.getTaskId())){
                taskInfo.setRead(1);
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }
}
