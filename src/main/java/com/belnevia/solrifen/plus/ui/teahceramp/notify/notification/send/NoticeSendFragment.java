/*
 * Shows the teacher's sent notices as a paged, pull-to-refresh list grouped under day labels.
 * inject builds the presenter, and onViewCreated wires up the refresh layout, the adapter and the
 * label decoration, then starts a refresh at once. Server results come back through
 * showInformServer. It replaces or appends the page, rebuilds the day labels, and decides the
 * empty view, the footer and the load-more state. EventBus events on the main thread either reload
 * from page 1 or change one item's ignore flag in place.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.send;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.util.time.DateUtil;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.IgnoreEvent;
import com.belnevia.solrifen.plus.model.NotifyEvent;
import com.belnevia.solrifen.plus.model.TeacherNotice;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.NotificationFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.adapter.InformSendItemAdapter;
import com.belnevia.solrifen.plus.widget.recycler.LabItemDecoration;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.NoticeSendItemClickListener;
import unnamed.NoticeSendPresenter;
import unnamed.NoticeSendRefreshListener;
import org.greenrobot.eventbus.Subscribe;

public class NoticeSendFragment extends MvpFragment
        implements NoticeSendContract.View{

    public NoticeSendPresenter presenter;

    public RecyclerView rvResult;
    public TwinklingRefreshLayout twinkRefresh;

    public View emptyView;

    public InformSendItemAdapter adapter;

    /**
     * Current page, starting at 1. Page 1 passes false as setDataList's second argument and drops
     * the footer in showInformServer; any other page passes true.
     */
    public int pageNum =1;

    public HeaderAndFooterWrapper wrapperAdapter;

    /**
     * Must be set through setOnScrollListener before onViewCreated, because initListeners reads it
     * only once.
     */
    public RecyclerView.OnScrollListener mScrollListener;

    public LabItemDecoration labItemDecoration;

    public static NoticeSendFragment newInstance() {
        return new NoticeSendFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notice_send;
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Override
    public void initWaveProgress() {
        super.initWaveProgress();
        // progressView comes from the base class and may be absent, so the colour is set only when
        // it exists.
        if(progressView!=null){
            progressView.setWaveColor("#601C6EF7");
        }
    }

    @Override
    public boolean isNeedWaveProgress() {
        return true;
    }

    @Override
    public void inject() {
        // The same instance also goes into the base-class field mBasePresenter, so both fields
        // refer to one presenter.
        presenter = new NoticeSendPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters here. initViews creates the adapter that initListeners attaches the click
        // listener to. The refresh started by initData relies on the refresh listener that
        // initViews installs.
        initViews();
        initData();
        initListeners();
    }

    @Override
    public void showInformServer(TeacherNotice teacher) {
        closeWaveProgress();

        twinkRefresh.finishRefreshing();
        twinkRefresh.finishLoadmore();
        // Load-more is offered only when a page returns a full 15 items, the page size asked for;
        // fewer means there is no next page.
        twinkRefresh.setEnableLoadmore(teacher.getInformations()!=null&&teacher.getInformations().size()>=15);

        adapter.setDataList(teacher.getInformations(),pageNum!=1);

        showUnConfirmed(teacher.getUnConfirmCount());

        // Maps the first list position of each day bucket to its label (today, yesterday, the day
        // before, earlier) for the decoration to draw. Each label is kept only once, and the scan
        // stops as soon as all four are found. Example: items sent today, today, yesterday and
        // last week give {0: 今天, 2: 昨天, 3: 更早之前}.
        Map<Integer ,String> keys = new HashMap<>();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (keys.size() >= 4) {
                break;
            }

            long sendTimestamp= adapter.getData().get(i).getSendTimestamp();

            if(DateUtil.isSameDay(sendTimestamp)){
               if( !keys.containsValue("今天")){
                   keys.put(i,"今天");
               }
            }else if(DateUtil.isYesterday(sendTimestamp)){
                if( !keys.containsValue("昨天")){
                    keys.put(i,"昨天");
                }
            }else if(DateUtil.isTheDayBeforeYesterday(sendTimestamp)){
                if( !keys.containsValue("前天")){
                    keys.put(i,"前天");
                }

            }else {
                if( !keys.containsValue("更早之前")){
                    keys.put(i,"更早之前");
                }

              }

        }

        labItemDecoration.setKeys(keys);

        // A refresh starts without the no-more-data footer; the checks below decide whether to add
        // it back.
        if (pageNum==1){
            wrapperAdapter.removeFootView(0);
        }

        // The empty view is inflated once at screen size and then reused; a non-empty list clears
        // it from the wrapper.
        if (adapter.getData().isEmpty()) {
            if (emptyView == null) {
                emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_apm_task_empty, null);
                emptyView.setLayoutParams(new RelativeLayout.LayoutParams(UIUtils.getScreenWidth(), UIUtils.getScreenHeight()));
            }
            wrapperAdapter.setEmptyView(emptyView);
        } else {
            wrapperAdapter.setEmptyView(null);
        }


        //用于设置底部数据加载完成，隐藏掉了数据加载显示view
        if (teacher.getInformations() != null && teacher.getInformations().size() >= 10){
            twinkRefresh.setAutoLoadMore(true);

        }else {
            twinkRefresh.setAutoLoadMore(false);

            // Example: page 1 returns 8 items. Auto-load turns off, the footer was removed above,
            // and 8 is over 5, so the footer is added.
            if(adapter.getData().size()>5&&wrapperAdapter.getFootersCount()==0){
                //添加底部提示
                addFootView();
            }else if (adapter.getData().size()<=5){
                //如果当前未达到一页数据，将提示从view中移除
                wrapperAdapter.removeFootView(0);
            }

        }

        // One full refresh covers the list, label and footer changes made above.
        wrapperAdapter.notifyDataSetChanged();
    }

    @Override
    public void getInformServerError(Throwable e) {
        // Only the progress wave is closed here; loadFinish is the callback that ends the refresh
        // and load-more animations.
        closeWaveProgress();

    }

    @Override
    public void loadFinish() {
        // twinkRefresh is nulled by the view binding's unbind, so a callback arriving after that
        // does nothing.
        if(twinkRefresh!=null){
            twinkRefresh.finishRefreshing();
            twinkRefresh.finishLoadmore();
        }

    }

    @Override
    public void showInformFromDb(List<TeacherNotice.InformationEntity> informationEntities, boolean isAdd) {

    }

    /**
     * 添加底部view
     * 用于显示数据加载已见底内容
     */
    private void addFootView() {
        // The footer is inflated once at screen width and reused each time it is added back.
        if (footView == null){
            footView = RelativeLayout.inflate(getActivity() , R.layout.apm_no_more_data ,null);
            footView.setLayoutParams(new RelativeLayout.LayoutParams(UIUtils.getScreenWidth(),RelativeLayout.LayoutParams.WRAP_CONTENT));
        }
        wrapperAdapter.addFootView(footView);
    }

    public View footView;//底部view定义

    private void initViews() {
        twinkRefresh.setEnableRefresh(true);
        twinkRefresh.setEnableLoadmore(false);
        // Load-more stays off until showInformServer sees a full page.
        twinkRefresh.setOnRefreshListener(new NoticeSendRefreshListener(this));

        adapter = new InformSendItemAdapter();
        wrapperAdapter = new HeaderAndFooterWrapper(adapter);
        rvResult.setAdapter(wrapperAdapter);
        rvResult.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        LabItemDecoration.Builder builder = new LabItemDecoration.Builder(getContext());
        // Sizes are given in dp and turned into pixels with UIUtils.dip2px.
        builder.setDefaultDivider(UIUtils.dip2px(0.5f), Color.parseColor("#F0F2F5"),
                UIUtils.dip2px(15), 0);

        builder.setLabTopDivProperty(UIUtils.dip2px(10), Color.parseColor("#F0F2F5"), 0, 0);
        builder.setLabProperty(UIUtils.dip2px(42), Color.WHITE, UIUtils.dip2px(15), 0,
                14, Color.parseColor("#737D8C"), false);
        builder.setLabBottomDivProperty(UIUtils.dip2px(0.5f), Color.parseColor("#F0F2F5"),
                UIUtils.dip2px(15), 0);
        labItemDecoration = builder.build();
        rvResult.addItemDecoration(labItemDecoration);
    }



    private void initData() {
        // Starts the refresh as soon as the view exists, which fires the refresh listener set in
        // initViews.
        twinkRefresh.startRefresh();
    }

    private void initListeners() {
        adapter.setOnItemClickListener(new NoticeSendItemClickListener(this));

        // Adds whatever listener setOnScrollListener stored before this point; a listener set
        // later is never attached.
        rvResult.addOnScrollListener(mScrollListener);
    }

    public void setOnScrollListener(RecyclerView.OnScrollListener scrollListener) {
        this.mScrollListener = scrollListener;
    }

    public void showUnConfirmed(long countUnconfirmed){
        Fragment fragment=getParentFragment();
        // The parent, when present, must be a NotificationFragment or the cast throws
        // ClassCastException; with no parent the count is dropped.
        if(fragment!=null)
        ((NotificationFragment)fragment).showSendUnConfirmed(countUnconfirmed);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent notifyEvent) {
        // Only action type 0 reloads. pageNum goes back to 1 and the server is asked for 15 items,
        // the size the load-more check expects.
        if(notifyEvent.getActionType()==0){
            pageNum =1;
            presenter.getSendInformFromServer(String.valueOf(pageNum ), String.valueOf(15));

        }

    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIgnoreEvent(IgnoreEvent ignoreEvent) {
        int i;
        // Finds the first item with the event's inform id, sets its ignore flag and redraws only
        // that row. If nothing matches, the loop ends with i equal to the item count and no row is
        // redrawn.
        for (i = 0; i<adapter.getItemCount(); i++) {
            TeacherNotice.InformationEntity notifyDataEntity = adapter.getData().get(i);
            if (notifyDataEntity.getInformId() == ignoreEvent.getInformId()) {
                notifyDataEntity.setIsIgnore(ignoreEvent.getIgnore());
                break;
            }
        }
        if (i < adapter.getItemCount()) {
            wrapperAdapter.notifyItemChanged(i);
        }
    }



}
