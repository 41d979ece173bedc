package com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.todo;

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
import com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.todo.adapter.ToDoAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskInfo;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskPageData;
import com.belnevia.solrifen.user.bean.event.ApmReadedEvent;
import com.belnevia.solrifen.user.bean.event.QuickDealEvent;
import com.belnevia.solrifen.user.bean.event.RefreshEvent;
import com.belnevia.solrifen.user.bean.event.TaskDoneEvent;
import com.belnevia.solrifen.user.bean.event.TaskReadedEvent;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApmToDoPresenter;
import unnamed.ApmToDoRefreshListener;
import unnamed.ApmTodoItemClickListener;
import unnamed.ApmToast;
import unnamed.CountedBuffer;
import org.greenrobot.eventbus.Subscribe;

/**
 * The to-do list page. After every load it posts the server total as a CountedBuffer so the
 * container tab and home badge update.
 */
public class ApmToDoFragment extends MvpFragment implements ApmToDoContract.View{

    public TwinklingRefreshLayout refreshLayout;

    public RecyclerView recyclerView;

    public View footView;
    public View emptyView;

    /**
     * onQueryTasksLoaded compares this with 1: page 1 replaces the list, and any other value
     * appends.
     */
    public int pageNum;

    public ToDoAdapter adapter;
    public HeaderAndFooterWrapper wrapperAdapter;

    public ApmToDoPresenter presenter;

    public static ApmToDoFragment newInstance() {
        return new ApmToDoFragment();
    }

    private void initViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mActivity)
                .color(getResources().getColor(R.color.color_F0F2F5))
                .sizeResId(R.dimen.dp_0_5)
                .margin(UIUtils.dip2px(15), 0)
                .build()
        );

        adapter = new ToDoAdapter();
        // Footers and the empty view live in the wrapper. Event positions index the inner
        // adapter's data, not wrapper rows.
        wrapperAdapter = new HeaderAndFooterWrapper<>(adapter);
        recyclerView.setAdapter(wrapperAdapter);
    }

    private void initListeners(){
        refreshLayout.setOnRefreshListener(new ApmToDoRefreshListener(this));
        adapter.setOnItemClickListener(new ApmTodoItemClickListener(this));
    }

    private void initData(){
        // Starts the refresh indicator; the first page loads through the refresh listener.
        refreshLayout.startRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_apm_todo_jobs;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initListeners();
        initData();
    }

    @Override
    public void inject() {
        presenter = new ApmToDoPresenter(this);
        mBasePresenter = presenter;
    }

    private void addFootView(){
        // The footer view is inflated once and reused on later loads.
        if(footView == null){
            footView = RelativeLayout.inflate(getActivity(), R.layout.apm_no_more_data, null);
            footView.setLayoutParams(new RelativeLayout.LayoutParams(UIUtils.getScreenWidth(), RelativeLayout.LayoutParams.WRAP_CONTENT));
        }

        wrapperAdapter.addFootView(footView);
    }

    private void removeFootView(){
        // Always removes footer 0, which is the only footer this page adds.
        wrapperAdapter.removeFootView(0);
    }

    @Override
    public void onQueryTasksError() {
        closeWaveProgress();
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
    }

    @Override
    public void onQueryTasksLoaded(TaskPageData pageData) {
        closeWaveProgress();
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        // On page 1, the old "no more data" footer is dropped before the fresh rows replace the
        // list.
        if(pageNum == 1){
            ApmToast.showToastOnForegroundActivity(getString(R.string.str_refresh_success));
            removeFootView();
        }

        adapter.setDataList(pageData.getRows(), pageNum != 1);
        // A full page is 20 rows. Fewer rows means this was the last page, so load-more is
        // switched off.
        if(pageData.getRows().size() >= 20){
            refreshLayout.setEnableLoadmore(true);
            refreshLayout.setAutoLoadMore(true);
        } else {
            refreshLayout.setEnableLoadmore(false);
            refreshLayout.setAutoLoadMore(false);
            // The "no more data" footer appears only when more than 5 rows are listed, and it is
            // never added twice.
            if(adapter.getData().size() > 5 && wrapperAdapter.getFootersCount() == 0){
                addFootView();
            } else if(adapter.getData().size() <= 5){
                removeFootView();
            }
        }
        if(adapter.getData().isEmpty()){
            // The empty view is created once and sized to fill the whole screen.
            if(emptyView == null){
                emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_apm_task_empty, null);
                TextView textView = emptyView.findViewById(R.id.tv_info);
                textView.setText("你全都处理完了，真厉害~");
                emptyView.setLayoutParams(new RelativeLayout.LayoutParams(UIUtils.getScreenWidth(), UIUtils.getScreenHeight()));
            }
            wrapperAdapter.setEmptyView(emptyView);
        } else{
            wrapperAdapter.setEmptyView(null);
        }
        wrapperAdapter.notifyDataSetChanged();
        // Posts the server total, not the number of rows loaded. For example, 45 total with 20
        // shown posts 45.
        EventBus.getDefault().post(new CountedBuffer(pageData.getTotalSize()));

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApmRead(ApmReadedEvent event) {

        String taskId = event.getTaskId();
        // Matches by task id and marks only the first matching row as read.
        for(int i = 0; i < adapter.getData().size(); i++){
            TaskInfo info = adapter.getData().get(i);
            if(TextUtils.equals(taskId, info.getTaskId())){
                info.setRead(1);
                adapter.notifyItemChanged(i);
                return;
            }
        }

    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuickDealEvent(QuickDealEvent event) {
        // A position of -1 means no row. Otherwise the position indexes adapter data directly and
        // the row is removed without reloading.
        if(event.getPosition() != -1){
            adapter.getData().remove(event.getPosition());
            wrapperAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskDoneEvent(TaskDoneEvent event) {
        if(event.getPosition() != -1){
            adapter.getData().remove(event.getPosition());
            wrapperAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskReadedEvent(TaskReadedEvent event) {

        if(event.getPosition() != -1){
            // Uses the same position rule, but the row stays in the list and is only marked read.
            adapter.getData().get(event.getPosition()).setRead(1);
            wrapperAdapter.notifyDataSetChanged();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {
        String from = event.getFrom();
        if(TextUtils.equals(from, "todo")){
            refreshLayout.startRefresh();
        }

    }

}
