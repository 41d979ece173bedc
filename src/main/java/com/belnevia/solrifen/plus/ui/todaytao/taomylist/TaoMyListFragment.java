/*
 * Shows the user's own items in a pull-to-refresh list and keeps that list in step with changes
 * made here and on other screens. onViewCreated creates mTodayTaoList and asks the presenter for
 * the list, and the presenter answers through showMyTaoList and the other View callbacks. The
 * adapter holds the same list instance, so every change is made by mutating mTodayTaoList and then
 * calling notifyDataSetChanged. EventBus subscriptions, enabled by isNeedEventBus, either patch a
 * matching item by wid or start a full refresh.
 */
package com.belnevia.solrifen.plus.ui.todaytao.taomylist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.TodayTao;
import com.belnevia.solrifen.plus.ui.todaytao.taomylist.adapter.TaoMyListAdapter;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.user.bean.event.MyTaoEditEvent;
import com.belnevia.solrifen.user.bean.event.PolishSuccessEvent;
import com.belnevia.solrifen.user.bean.event.PublishTaoSuccessEvent;
import com.belnevia.solrifen.user.bean.event.ShareOutSuccessEvent;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.TaoMyListPresenter;
import org.greenrobot.eventbus.Subscribe;
import unnamed.AlertDialogBuilder;
import unnamed.TaoMyListRefreshListener;
import unnamed.TaoItemClickListener2;
import unnamed.TaoMyListActionListener;
import unnamed.PublishButtonClickListener2;
import unnamed.PolishConfirmListener;
import unnamed.TaoMyListClickListener;

public class TaoMyListFragment extends MvpFragment implements TaoMyListContract.View {

    public TitleBar titleBar;
    public RecyclerView rvItems;
    public TwinklingRefreshLayout twinkRefresh;
    public TaoMyListAdapter taoMyListAdapter;

    public TaoMyListPresenter presenter;

    public String mPolishWid;

    /**
     * When true, showMyTaoList clears the list before appending the new results; when false,
     * results are appended. showPolishSuccess sets it before reloading.
     */
    public boolean isRefreshData = false;

    /**
     * The adapter is built with this exact instance, so it must be mutated in place and never
     * reassigned. It is null until initData runs in onViewCreated.
     */
    public List<TodayTao> mTodayTaoList;
    /**
     * Wraps the adapter to add the empty-state view and the no-more footer; this wrapper, not the
     * raw adapter, is what rvItems.getAdapter() returns.
     */
    public HeaderAndFooterWrapper mEmptyWrapper;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_today_tao_my_list;
    }

    public static TaoMyListFragment newInstance() {
        return new TaoMyListFragment();
    }

    @Override
    public void inject() {
        // The same presenter goes into mBasePresenter, the base class field, as well as the typed
        // field used for calls here.
        presenter = new TaoMyListPresenter(this);
        mBasePresenter = presenter;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishTaoSuccessEvent(PublishTaoSuccessEvent taoPublishEvent) {
        // States 1 and 2 reload the whole list; any other state patches only the matching item in
        // place.
        if (taoPublishEvent.getState() == 1 ||
                taoPublishEvent.getState() == 2) {
            twinkRefresh.startRefresh();
        } else {
            TodayTao todayTao = taoPublishEvent.getTodayTao();
            if (todayTao == null) return;
            //更新相应的条目
            for (TodayTao tao : mTodayTaoList) {
                if (tao.getWid().equals(todayTao.getWid())) {
                    //如果是下架状态
                    if (TextUtils.equals(tao.getStatus(), "OUT_SHELVES")) {
                        //刷新数据
                        twinkRefresh.startRefresh();
                        return;
                    }

                    tao.setTitle(todayTao.getTitle());
                    tao.setDescr(todayTao.getDescr());
                    tao.setImgUrls(todayTao.getImgUrls());
                    tao.setOldPrice(todayTao.getOldPrice());
                    tao.setPrice(todayTao.getPrice());
                    tao.setStatus(todayTao.getStatus());
                    tao.setVideoUrl(todayTao.getVideoUrl());
                    tao.clearAdapter();
                    // Guards against an event that arrives before the first result has built the
                    // adapter.
                    if (rvItems.getAdapter() != null) {
                        rvItems.getAdapter().notifyDataSetChanged();
                    }
                    return;
                }
            }
        }
    }

    /**
     * 处理从别处更新的事件
     * 包括删除条目以及更新条目状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaoEditSucess(MyTaoEditEvent myTaoEditEvent) {
        TodayTao todayTao = myTaoEditEvent.getTodayTao();
        // Option 2 removes the item, option 1 marks it off shelf, and any other value is ignored.
        if (myTaoEditEvent.getOption() == 2) {
            // Goes through the same callback as a delete made on this screen, so the footer
            // handling for an empty list applies here too.
            delTaoSuccess(todayTao);
        } else if (myTaoEditEvent.getOption() == 1) {
            for (TodayTao tao : mTodayTaoList) {
                if (tao.getWid().equals(todayTao.getWid())) {
                    //设置为下架状态
                    tao.setStatus("OUT_SHELVES");
                    //如果已经下架了，则更新列表就可以
                    if (rvItems.getAdapter() != null) {
                        rvItems.getAdapter().notifyDataSetChanged();
                    }
                    break;
                }
            }
        }

    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareSucess(ShareOutSuccessEvent shareOutSuccessEvent) {
        // Shares started from other activities also post this event, so only a share from this
        // fragment's own activity shows the message.
        if (shareOutSuccessEvent.getActivity() == getActivity()) {
            alertSuccess("分享成功");
        }
    }

    @Override
    public boolean isNeedWaveProgress() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes 1 and 2 both end in the share-success message.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1 || requestCode == 2) {
                alertSuccess("分享成功");
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        checkNetworkDelay();
        // initViews must run before initData, because the refresh listener and the refresh layout
        // need to be set up before results can arrive.
        initViews();
        initData();
    }

    private void initData() {
        // The capacity of 20 matches the page size that showMyTaoList checks for load-more.
        mTodayTaoList = new ArrayList<>(20);
        presenter.getMyTaoList(0L);
    }

    private void initViews() {
        // Load-more starts off and is turned on in showMyTaoList only when a full page arrives.
        twinkRefresh.setEnableLoadmore(false);
        twinkRefresh.setEnableRefresh(true);
        twinkRefresh.setOnRefreshListener(new TaoMyListRefreshListener(this));
    }

    @Override
    public void showMyTaoList(List<TodayTao> todayTaosList) {
        closeWaveProgress();
        // On a refresh the old items are replaced. For example, 20 shown items plus 8 new results
        // give 8 items, or 28 items without a refresh.
        if (isRefreshData) mTodayTaoList.clear();
        mTodayTaoList.addAll(todayTaosList);
        // The first result builds the adapter, wrapper, empty view, layout manager and divider
        // once; later results only notify the adapter that is already in place.
        if (taoMyListAdapter == null) {
            taoMyListAdapter = new TaoMyListAdapter(this, mTodayTaoList);

            taoMyListAdapter.setOnItemClickListener(new TaoItemClickListener2(this));
            taoMyListAdapter.setActionOptListener(new TaoMyListActionListener(this));
            mEmptyWrapper = new HeaderAndFooterWrapper<>(taoMyListAdapter);

            View tipEmptyView = LayoutInflater.from(getActivity()).
                    inflate(R.layout.item_tao_empty_my_list, null, false);
            TextView tvInfo = ((TextView) tipEmptyView.findViewById(R.id.tv_info));
            tvInfo.setText("还在等什么，快去发布吧~");
            tipEmptyView.findViewById(R.id.btn_publish).setOnClickListener(new PublishButtonClickListener2(this));
            mEmptyWrapper.setEmptyView(tipEmptyView);
            rvItems.setAdapter(mEmptyWrapper);

            rvItems.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));

            rvItems.addItemDecoration(
                    new HorizontalDividerItemDecoration.Builder(mActivity)
                            .color(getResources().getColor(R.color.trans))
                            .sizeResId(R.dimen.item_margin_10)
                            .build());
        } else {
            //更新列表
            rvItems.getAdapter().notifyDataSetChanged();
        }


        twinkRefresh.finishRefreshing();
        twinkRefresh.finishLoadmore();
        // A page of 20 or more may have more behind it. For example, 20 results turn load-more on,
        // and 7 turn it off.
        twinkRefresh.setEnableLoadmore(todayTaosList.size() >= 20);

        // The footer is added only once (footer count 0), only when there are items, and only when
        // the latest page was short. For example, 5 items after a refresh add the footer, and a
        // second short page adds no second footer.
        if (mTodayTaoList.size() > 0 && todayTaosList.size() < 20 &&
                mEmptyWrapper.getFootersCount() == 0) {
            LinearLayout emptyFootView = (LinearLayout) LinearLayout.inflate(getContext(), R.layout.no_more_data, null);
            TextView tvNoMore = (TextView) emptyFootView.findViewById(R.id.tv_no_more);
            // The no-more text is made as wide as the screen.
            tvNoMore.setLayoutParams(new LinearLayout.LayoutParams(
                    UIUtils.getScreenWidth(),
                    LinearLayout.LayoutParams.WRAP_CONTENT));

            LinearLayout bottomRootLl = (LinearLayout) emptyFootView.findViewById(R.id.bottom_root_ll);
            bottomRootLl.setBackgroundResource(R.color.trans);

            mEmptyWrapper.addFootView(emptyFootView);
            mEmptyWrapper.notifyDataSetChanged();
        } else if (todayTaosList.size() >= 20) {
            mEmptyWrapper.removeFootView(0);
        }
    }

    /**
     * 显示积分
     */
    @Override
    public void showScore(int score) {
        // 6 is the cost both dialogs state. At 6 or more, the positive button goes on through
        // PolishConfirmListener; below 6, it opens TaoMyListClickListener instead.
        if (score >= 6) {
            AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(getActivity());
            dialogBuilder.builder();
            dialogBuilder.setCancelable(false);
            dialogBuilder.setMsg("你需要花费6个今币\n" + "才能进行置顶商品哦~");
            dialogBuilder.setNegativeButton("取消", null);
            dialogBuilder.setPositiveButton("确定", new PolishConfirmListener(this));
            dialogBuilder.show();
        } else {// 余额不足的提示
            AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(getActivity());
            dialogBuilder.builder();
            dialogBuilder.setCancelable(false);
            dialogBuilder.setMsg("你当前今币余额不足\n" + "置顶商品需要花费6个今币");
            dialogBuilder.setNegativeButton("取消", null);
            dialogBuilder.setPositiveButton("如何赚今币", new TaoMyListClickListener(this));
            dialogBuilder.show();
        }
    }

    // 置顶成功之后
    @Override
    public void showPolishSuccess() {
        alertSuccess("置顶商品成功");
        // Without this flag the reload would append the same items a second time.
        isRefreshData = true;
        presenter.getMyTaoList(0L);
        EventBus.getDefault().post(new PolishSuccessEvent());
    }

    @Override
    public void outShelfSuccess(TodayTao todayTao) {
        // This changes what is shown only if todayTao is the same instance held in mTodayTaoList.
        todayTao.setStatus("OUT_SHELVES");
        rvItems.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void delTaoSuccess(TodayTao todayTao) {
        mTodayTaoList.remove(todayTao);
        // Once the last item is gone, the no-more footer is dropped so it does not sit under an
        // empty list.
        if (mTodayTaoList.size() == 0) {
            mEmptyWrapper.removeFootView(0);
        }
        rvItems.getAdapter().notifyDataSetChanged();
    }
}
