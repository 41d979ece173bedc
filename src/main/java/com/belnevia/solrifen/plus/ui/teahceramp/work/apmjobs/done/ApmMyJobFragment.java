/*
 * Shows a paged, searchable list of the user's tasks, with a drop-down range filter, on an MVP
 * base fragment. onViewCreated sets up the list, wires the search, refresh, item-click and filter
 * listeners, then requests page 1. Every request goes through presenter.loadMyJobs with the
 * current keyword and range, pageNum as a string and a page size of 20. onSearchSuccess hands the
 * rows to the adapter, flagged by whether this is page 1, then toggles load-more and the "no more"
 * footer and picks an empty-state message. Picking a range in the popup stores it in _range and
 * restarts the refresh, and an ApmReadedEvent marks the matching row as read.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.done.adapter.MyJobsAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskCategoryInfo;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskInfo;
import com.belnevia.solrifen.plus.widget.popup.BasePopup;
import com.belnevia.solrifen.plus.widget.popup.JobsRangPop;
import com.belnevia.solrifen.user.bean.event.ApmReadedEvent;
import com.belnevia.solrifen.widget.IconCenterEditText;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ClearTextListener;
import unnamed.JobListLoadListener;
import unnamed.MyJobPresenter;
import unnamed.SearchEditListener;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TaskInfoItemClickListener;

public class ApmMyJobFragment extends MvpFragment implements ApmMyJobContract.View,BasePopup.OnItemClickListener,PopupWindow.OnDismissListener {

    /**
     * ApmMyJobFragment_ViewBinding assigns these views, and unbind sets them back to null.
     */
    public IconCenterEditText etSearch;
    public TwinklingRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public CheckBox typeCheck;
    public FrameLayout overlay;
    public View div;

    /**
     * adapter holds the task rows. wrapperAdapter wraps it to add the footer and empty view and is
     * the adapter set on the RecyclerView, so display refreshes go through it.
     */
    public MyJobsAdapter adapter;
    public HeaderAndFooterWrapper wrapperAdapter;
    public View footView;
    public View emptyView;
    public TextView emptyInfo;

    public JobsRangPop rangPop;

    public MyJobPresenter presenter;

    /**
     * pageNum 1 means a fresh first page, and any other value is sent to the adapter as a later
     * page. _keyWord and _range start empty, meaning no filter, and both are sent again on every
     * load.
     */
    public int pageNum;
    public String _keyWord = "";
    public String _range = "";

    public static ApmMyJobFragment newInstance() {
        return new ApmMyJobFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_apm_my_jobs;
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Override
    public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // The order matters: initListeners attaches to the adapter created in initViews, and
        // initData uses the presenter that inject assigns.
        initViews();
        initListeners();
        initData();
    }

    @Override
    public void inject() {
        presenter = new MyJobPresenter(this);
        this.mBasePresenter = presenter;
    }

    private void initViews(){
        etSearch.setHint(R.string.str_search_jobs_my);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),OrientationHelper.VERTICAL,false));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mActivity)
                .color(getResources().getColor(R.color.color_F0F2F5))
                .sizeResId(R.dimen.dp_0_5)
                .margin(UIUtils.dip2px(15),0)
                .build());
        adapter = new MyJobsAdapter();
        wrapperAdapter = new HeaderAndFooterWrapper(adapter);
        recyclerView.setAdapter(wrapperAdapter);
    }

    private void initListeners(){
        etSearch.setOnEditTextListener(new SearchEditListener(this));
        etSearch.setOnClearTextListener(new ClearTextListener(this));
        refreshLayout.setOnRefreshListener(new JobListLoadListener(this));
        adapter.setOnItemClickListener(new TaskInfoItemClickListener(this));
        // Checking the box opens the range popup under div. Unchecking closes it only if it is
        // still showing, so the uncheck that onDismiss causes after the popup has already closed
        // does nothing.
        typeCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    rangPop.showAsDropDown(div);
                }else{
                    if (rangPop.isShowing()){
                        rangPop.dismiss();
                    }
                }
            }
        });
        // The popup is built after the checkbox listener, which only reads rangPop when tapped.
        // overlay is the dim view behind it, and this fragment receives both its item clicks and
        // its dismissal.
        rangPop = JobsRangPop.create(getContext())
                .setAnimationStyle(0)
                .setOnItemClickListener(this)
                .setOnDismissListener(this)
                .setNeedReMeasureWH(true)
                .setDimView(overlay)
                .apply();
    }

    private void initData(){
        pageNum = 1;
        // The page size goes out as the string "20", and onSearchSuccess compares against the same
        // 20 to decide whether another page may exist.
        presenter.loadMyJobs(_keyWord,"3",pageNum+"",20+"",_range);
    }

    private void addFootView() {
        if (null == footView) {
            footView = RelativeLayout.inflate(getActivity(), R.layout.apm_no_more_data, null);
            footView.setLayoutParams(new RelativeLayout.LayoutParams(UIUtils.getScreenWidth(), RelativeLayout.LayoutParams.WRAP_CONTENT));
        }
        wrapperAdapter.addFootView(footView);
    }

    private void removeFootView() {
        // This always removes footer index 0, the only footer addFootView adds.
        wrapperAdapter.removeFootView(0);
    }

    public final void search(String keyWord){
        // Going back to page 1 makes onSearchSuccess treat the result as a first page. The current
        // _range is kept.
        _keyWord = keyWord;
        pageNum = 1;
        presenter.loadMyJobs(_keyWord,"3",pageNum+"",20+"",_range);
    }

    @Override
    public void onSearchSuccess(List<TaskCategoryInfo> data, String keyword) {
        hideKeyboard();
        closeWaveProgress();
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        if (pageNum == 1) {//下拉刷新的时候remove下footerview
            removeFootView();
        }
        // Only the first category's tasks are used. Null or empty data, or a null first category,
        // yields an empty page.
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
        // A full page keeps load-more on: 20 rows enable it and 13 disable it. Once it is off, 33
        // rows in total get the footer added once, while 4 rows in total get it removed.
        refreshLayout.setEnableLoadmore(loadMore);
        if (!loadMore) {
            if (adapter.getData().size() > 5 && wrapperAdapter.getFootersCount() == 0) {//没有更多数据了
                addFootView();
            } else if (adapter.getData().size() <= 5) {//屏幕填不满，不显示"-没有更多了-"
                removeFootView();
            }
        }
        // The empty view is inflated once and reused. Its text prefers the searched keyword, then
        // a set range, then the general empty message.
        if (adapter.getData().isEmpty()){
            if (emptyView == null){
                emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_apm_task_empty,null);
                emptyInfo = (TextView) emptyView.findViewById(R.id.tv_info);
                emptyView.setLayoutParams(new RelativeLayout.LayoutParams(UIUtils.getScreenWidth()
                        , UIUtils.getScreenHeight()));
            }
            if (!TextUtils.isEmpty(keyword)){
                emptyInfo.setText(getString(R.string.str_searche_my_empty,keyword));
            }else if (!TextUtils.isEmpty(_range)){
                emptyInfo.setText(R.string.str_range_my_empty);
            }else{
                emptyInfo.setText(R.string.str_jobs_my_empty);
            }
            wrapperAdapter.setEmptyView(emptyView);
        }else{
            wrapperAdapter.setEmptyView(null);
        }
        // This is a single full refresh after all the adapter, footer and empty-view changes
        // above.
        wrapperAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSearchError() {
        // On failure only the keyboard, the progress and the refresh indicators are handled. The
        // list and pageNum stay unchanged.
        hideKeyboard();
        closeWaveProgress();
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
    }

    /**
     * 标记已读
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApmRead(ApmReadedEvent event){
        // Scans for the first row whose task id matches, sets its read flag to 1 and redraws only
        // that position. No match leaves the list untouched.
        String taskId = event.getTaskId();
        for (int i=0;i<adapter.getData().size();i++){
            TaskInfo taskInfo = adapter.getData().get(i);
            if (TextUtils.equals(taskId,taskInfo.getTaskId())){
                taskInfo.setRead(1);
                wrapperAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void onItemClick(int position, String value) {
        // The popup position becomes the range as a string, so position 2 gives "2". search and
        // initData send it on their next load.
        _range = String.valueOf(position);
        typeCheck.setText(value);
        refreshLayout.startRefresh();
    }

    @Override
    public void onDismiss() {
        // Keeps the checkbox in step whenever the popup closes, whatever closed it.
        typeCheck.setChecked(false);
    }
}
