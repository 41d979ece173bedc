/*
 * Shows the user's bought maker orders in a paged, pull-to-refresh list. onViewCreated builds the
 * list, an adapter in bought mode and a header/footer wrapper, then starts a refresh.
 * MakerBoughtRefreshListener and the presenter made in inject fetch pages, and showMakerBuyerList
 * merges each page into the shared list. Two EventBus handlers on the main thread edit that same
 * list, one removing a deleted order and one marking an evaluated order finished. Each path
 * notifies the wrapper and swaps the content view for the empty stub when the list ends up empty.
 */
package com.belnevia.solrifen.plus.ui.todaytao.makermylist.bought;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.MakerOrder;
import com.belnevia.solrifen.plus.model.MakerOrderDel;
import com.belnevia.solrifen.plus.ui.todaytao.makermylist.adapter.MakerMyOrderListAdapter;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;
import com.belnevia.solrifen.widget.recyclerview.decoration.DividertopDecoration;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ListUtils;
import unnamed.MakerBoughtListPresenter;
import unnamed.MakerBoughtRefreshListener;
import org.greenrobot.eventbus.Subscribe;

public class MakerBoughtListFragment extends MvpFragment implements MakerBoughtListContract.View {

    public RecyclerView rvList;
    public TwinklingRefreshLayout refresh;
    public ViewStub emptyMakerStub;
    public TwinklingRefreshWrapper wrapper;
    public MakerMyOrderListAdapter adapter;
    public HeaderAndFooterWrapper headerAndFooterWrapper;
    public List<MakerOrder> list;
    /**
     * Read by showMakerBuyerList: true means a non-empty page replaces the list and any footer is
     * removed, while false appends the page.
     */
    public boolean isFresh = true;

    public MakerBoughtListPresenter presenter;
    public View view;

    public static MakerBoughtListFragment newInstance() {
        return new MakerBoughtListFragment();
    }

    @Override
    public void inject() {
        presenter = new MakerBoughtListPresenter(this);
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMakerOrderdel(MakerOrderDel makerOrderDel) {
        // Nothing runs when there are no rows, so the notify and empty-view steps below only
        // follow a possible removal.
        if (ListUtils.isEmpty(list)){
            return;
        }
        for (MakerOrder makerOrder : list){
            if (makerOrder != null && TextUtils.equals(makerOrder.getOrderId(), makerOrderDel.getOrderId())){
                // The loop breaks right after the removal, so the for-each iterator is never
                // advanced past the change and no ConcurrentModificationException is thrown.
                list.remove(makerOrder);
                break;
            }
        }
        headerAndFooterWrapper.notifyDataSetChanged();
        // Making the ViewStub visible inflates its layout, which is why common_empty_tip is looked
        // up only after that call.
        if (list.size() == 0){
            view.setVisibility(View.GONE);
            emptyMakerStub.setVisibility(View.VISIBLE);
            TextView emptyView = mBaseRootView.findViewById(R.id.common_empty_tip);
            emptyView.setText(UIUtils.getString(R.string.maker_order_no_trade));
        }else {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvaluate(MakerOrder makerOrder) {
        if (ListUtils.isEmpty(list)){
            return;
        }
        for (MakerOrder makerOrder1 : list){
            if (makerOrder1 != null && TextUtils.equals(makerOrder1.getOrderId(), makerOrder.getOrderId())){
                makerOrder1.setStatus("BUYER_FINISH");
                makerOrder1.setStatusDescr("交易完成");
                makerOrder1.setMark("");
                break;
            }
        }
        headerAndFooterWrapper.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_maker_sold_list;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView();
    }

    private void initRecyclerView() {
        list = new ArrayList<>();
        // false selects the bought-side delegate, MakerOrderDelegate.
        adapter = new MakerMyOrderListAdapter(mActivity, list, false);
        // The RecyclerView is given the wrapper, not the adapter, so every notify call in this
        // class goes to the wrapper.
        headerAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        rvList.addItemDecoration(
                new DividertopDecoration(UIUtils.getColor(R.color.bottom_bg_color),
                        UIUtils.getContext().getResources().getDimensionPixelSize(R.dimen.divider_height_maker)));
        rvList.setAdapter(headerAndFooterWrapper);
        wrapper = new TwinklingRefreshWrapper(refresh, new MakerBoughtRefreshListener(this));
        // Starts the first load as soon as the list and listener are in place.
        refresh.startRefresh();
    }

    @Override
    public void showMakerBuyerList(List<MakerOrder> makerOrderList) {
        // A null result returns before the refresh state is finished or the list is touched.
        if (makerOrderList == null) {
            return;
        }
        wrapper.finishRefreshOrLoadMore(isFresh);
        wrapper.updateLoadMoreEnabled(makerOrderList.size());
        // Only a non-empty page changes the rows: on a refresh it replaces them, on load more it
        // is appended.
        if (!ListUtils.isEmpty(makerOrderList)) {
            if (isFresh) {
                list.clear();

            }
            list.addAll(makerOrderList);
            headerAndFooterWrapper.notifyDataSetChanged();
        }
        // A page of fewer than 10 rows is treated as the last one, and footIsAdded keeps the
        // footer at index 0 from being added twice. For example, 7 rows add it and 10 rows do not.
        if (makerOrderList.size() < 10) {
            if (!headerAndFooterWrapper.footIsAdded(0)) {
                View inflate = LayoutInflater.from(mActivity).inflate(R.layout.layout_consult_recycler_footer, null);
                // The footer is inflated without a parent, so its width is set to the screen width
                // and its height to WRAP_CONTENT here.
                inflate.findViewById(R.id.bottom_tv_rl).
                        setLayoutParams(new LinearLayout.LayoutParams(UIUtils.getScreenWidth(), LinearLayout.LayoutParams.WRAP_CONTENT));
                headerAndFooterWrapper.addFooterView(inflate, 0);
                headerAndFooterWrapper.notifyDataSetChanged();
            }
        }
        // This runs after the footer step, so on a refresh any footer, including one just added
        // for a short page, is removed again; only load-more pages leave it in place.
        if (isFresh) {
            if (headerAndFooterWrapper.footIsAdded(0)) {
                headerAndFooterWrapper.removeFootView(0);
                headerAndFooterWrapper.notifyDataSetChanged();
            }
        }
        // The same empty-state swap as after a deletion: hide the content view and show the stub
        // with the no-trade text.
        if (list.size() == 0){
            view.setVisibility(View.GONE);
            emptyMakerStub.setVisibility(View.VISIBLE);
            TextView emptyView = mBaseRootView.findViewById(R.id.common_empty_tip);
            emptyView.setText(UIUtils.getString(R.string.maker_order_no_trade));
        }else {
            view.setVisibility(View.VISIBLE);
        }
    }
}
