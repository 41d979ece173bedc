/*
 * Shows orders sold by the current maker in a RecyclerView, using MakerMyOrderListAdapter inside a
 * HeaderAndFooterWrapper that can carry a pending-orders reminder header and an end-of-list
 * footer. Loading starts by triggering the refresh layout, whose listener receives this fragment,
 * and pages arrive in showMakerSellerList. Accept and reject begin as an event-bus MakerOrderDone,
 * pass through a confirm dialog and go to the presenter, whose results update the matching order's
 * status in place. Each status change is followed by a getMakerPendNum request, and
 * showMakerpendNum adds, updates or removes the header from that count.
 */
package com.belnevia.solrifen.plus.ui.todaytao.makermylist.sold;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.MakerOrder;
import com.belnevia.solrifen.plus.model.MakerOrderDel;
import com.belnevia.solrifen.plus.model.MakerOrderDone;
import com.belnevia.solrifen.plus.model.MakerOrderListRefresh;
import com.belnevia.solrifen.plus.ui.todaytao.makermylist.adapter.MakerMyOrderListAdapter;
import com.belnevia.solrifen.user.widget.DialogUtils;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;
import com.belnevia.solrifen.widget.recyclerview.decoration.DividertopDecoration;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ListUtils;
import unnamed.MakerSoldItemClickListener;
import unnamed.MakerSoldListPresenter;
import unnamed.MakerSoldOrderClickListener;
import unnamed.MakerSoldRefreshListener;
import unnamed.DialogCancelClickListener;
import org.greenrobot.eventbus.Subscribe;

public class MakerSoldListFragment extends MvpFragment implements MakerSoldListContract.View {


    public MakerMyOrderListAdapter adapter;

    public HeaderAndFooterWrapper headerAndFooterWrapper;

    public List<MakerOrder> list;

    public MakerSoldListPresenter presenter;

    public TwinklingRefreshWrapper wrapper;
    public ViewStub emptyMakerStub;

    public View view;

    /**
     * Reminder header, inflated once at setup and reused; it is attached to the wrapper only while
     * the pending count is positive.
     */
    public View header;
    public TextView undoneNum;


    /**
     * When true, a non-empty page replaces the current items and any footer is removed; it starts
     * true for the first load.
     */
    public boolean isFresh = true;
    public RecyclerView rvList;
    public TwinklingRefreshLayout refresh;


    private void initRecyclerView() {

        // Inflated without a parent, so it exists before any pending count is known.
        header = LayoutInflater.from(mActivity).inflate(R.layout.layout_reminder_header, null);
        undoneNum = (TextView) header.findViewById(R.id.maker_reminder);
        list = new ArrayList<>();
        adapter = new MakerMyOrderListAdapter(mActivity, list,true);
        headerAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividertopDecoration decoration = new DividertopDecoration(UIUtils.getColor(R.color.bottom_bg_color),
                UIUtils.getContext().getResources().getDimensionPixelSize(R.dimen.divider_height_maker));
        rvList.addItemDecoration(decoration);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(headerAndFooterWrapper);
        adapter.setOnItemClickListener(new MakerSoldItemClickListener(this));
        wrapper = new TwinklingRefreshWrapper(refresh, new MakerSoldRefreshListener(this));
        // The first load is started through the refresh layout rather than by calling the
        // presenter directly.
        refresh.startRefresh();
    }

    public static MakerSoldListFragment newInstance() {
        MakerSoldListFragment makerMyListFragment = new MakerSoldListFragment();
        return makerMyListFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_maker_sold_list;
    }

    @Override
    public void inject() {
        presenter = new MakerSoldListPresenter(this);
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshList(MakerOrderListRefresh refresh) {
        // Nothing is updated while no orders are loaded yet, and a null event is also dropped.
        if (ListUtils.isEmpty(list)) return;
        if (refresh == null) return;
        for (MakerOrder order : list) {
            if (order == null) continue;
            // Only the first order with a matching id is updated, and only its status and
            // description; its other fields keep their loaded values.
            if (TextUtils.equals(order.getOrderId(), refresh.getOrderId())) {
                order.setStatus(refresh.getStatus());
                order.setStatusDescr(refresh.getStatusDesc());
                break;
            }
        }
        headerAndFooterWrapper.notifyDataSetChanged();
        // A status change can change how many orders are pending, so the header count is requested
        // again.
        presenter.getMakerPendNum();
    }

    @Override
    public void showAcceptSellerOrder(String orderId) {
        for (MakerOrder order : list) {
            if (order == null) continue;
            if (TextUtils.equals(order.getOrderId(), orderId)) {
                // The order is marked locally with the seller-pending-finish code instead of
                // reloading the list; an unknown orderId changes nothing but still triggers the
                // notify and the count request.
                order.setStatus("SELLER_PEND_FINISH");
                order.setStatusDescr("待确认完成");
                break;
            }
        }
        headerAndFooterWrapper.notifyDataSetChanged();
        presenter.getMakerPendNum();
    }

    @Override
    public void showRejectSellerOrder(String orderId) {
        for (MakerOrder order : list) {
            if (order == null) continue;
            if (TextUtils.equals(order.getOrderId(), orderId)) {
                // Same in-place pattern as accept, using the seller-closed code.
                order.setStatus("SELLER_CLOSED");
                order.setStatusDescr("交易取消");
                break;
            }
        }
        headerAndFooterWrapper.notifyDataSetChanged();
        presenter.getMakerPendNum();
    }

    /**
     * Last accept-or-reject request received by onDoneMakerOrder, kept for the dialog's confirm
     * listener, which is built with this fragment.
     */
    public MakerOrderDone makerOrderDone;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMakerOrderdel(MakerOrderDel del) {
        if (ListUtils.isEmpty( list)) return;
        for (MakerOrder order : list) {
            if (order == null) continue;
            if (TextUtils.equals(order.getOrderId(), del.getOrderId())) {
                // The break right after remove avoids a ConcurrentModificationException from the
                // for-each iterator.
                list.remove(order);
                break;
            }
        }
        headerAndFooterWrapper.notifyDataSetChanged();
        if (list.size() == 0) {
            view.setVisibility(View.GONE);
            emptyMakerStub.setVisibility(View.VISIBLE);
            // The tip is looked up after the stub is made visible, because a ViewStub inflates its
            // layout only at that point.
            TextView tv = (TextView) mBaseRootView.findViewById(R.id.common_empty_tip);
            tv.setText(UIUtils.getString(R.string.maker_order_no_trade));
        } else {
            view.setVisibility(View.VISIBLE);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDoneMakerOrder(MakerOrderDone event) {
        if (event == null) return;
        this.makerOrderDone = event;
        // Only the message differs between accept and reject; the same dialog and confirm listener
        // handle both, with the choice kept in makerOrderDone.
        if (event.isAccept()) {
            showRejectDelDialog(UIUtils.getString(R.string.maker_accept_order),
                    UIUtils.getString(R.string.maker_cancel), UIUtils.getString(R.string.maker_sure));
        } else {
            showRejectDelDialog(UIUtils.getString(R.string.maker_reject_order),
                    UIUtils.getString(R.string.maker_cancel), UIUtils.getString(R.string.maker_sure));
        }
    }

    private void showRejectDelDialog(String message, String left, String right) {
        Dialog dialog = DialogUtils.createFullscreenDialog(mActivity, R.layout.layout_confirm_dialog);
        if (dialog == null) {
            return;
        }

        TextView tv_tag = (TextView) dialog.findViewById(R.id.confirm_message);
        tv_tag.getPaint().setFakeBoldText(true);
        TextView tv_cancel = (TextView) dialog.findViewById(R.id.confirm_cancel);
        tv_cancel.setText(left);
        TextView tv_go = (TextView) dialog.findViewById(R.id.confirm_go);
        tv_go.getPaint().setFakeBoldText(true);

        tv_cancel.setText(left);
        tv_go.setText(right);
        tv_tag.setText(message);
        // Cancel only needs the dialog, while confirm also gets this fragment.
        tv_cancel.setOnClickListener(new DialogCancelClickListener(dialog));
        tv_go.setOnClickListener(new MakerSoldOrderClickListener(this, dialog));

        // The dialog is not shown once the host activity is finishing.
        if (mActivity.isFinishing()) return;
        dialog.show();
    }


    @Override
    public void showMakerSellerList(List<MakerOrder> list) {
        // A null page returns before the refresh layout is finished.
        if (list == null) return;
        wrapper.finishRefreshOrLoadMore(isFresh);
        // Load-more state is set from the page size before any merge.
        wrapper.updateLoadMoreEnabled(list.size());
        // Unlike the own-products list, clearing happens only when the page has items, so an empty
        // fresh response keeps the previous items.
        if (!ListUtils.isEmpty(list)) {

            if (isFresh) this.list.clear();
            this.list.addAll(list);
            headerAndFooterWrapper.notifyDataSetChanged();
        }

        // A page shorter than 10 items adds the end-of-list footer once, at slot 0.
        if (list.size() < 10 && !headerAndFooterWrapper.footIsAdded(0)) {

            View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_consult_recycler_footer, null);
            RelativeLayout bottomTvRl = (RelativeLayout) view.findViewById(R.id.bottom_tv_rl);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UIUtils.getScreenWidth(),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            bottomTvRl.setLayoutParams(layoutParams);
            headerAndFooterWrapper.addFooterView(view, 0);
            headerAndFooterWrapper.notifyDataSetChanged();
        }

        // On a fresh load the footer is removed again; e.g. a fresh page of 5 adds the footer
        // above and drops it here, while a load-more page of 5 with isFresh false keeps it.
        if (isFresh) {
            if (headerAndFooterWrapper.footIsAdded(0)) {
                headerAndFooterWrapper.removeFootView(0);
                headerAndFooterWrapper.notifyDataSetChanged();
            }
        }

        // The empty state uses the accumulated list and sets the no-trade tip once the stub has
        // inflated.
        if (this.list.size() == 0) {
            view.setVisibility(View.GONE);
            emptyMakerStub.setVisibility(View.VISIBLE);
            TextView tv = (TextView) mBaseRootView.findViewById(R.id.common_empty_tip);
            tv.setText(UIUtils.getString(R.string.maker_order_no_trade));
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMakerpendNum(int size) {
        // A zero or negative count detaches the header, but only if it is attached.
        if (size <= 0) {
            if (headerAndFooterWrapper.headIsAdded(0))
                headerAndFooterWrapper.removeHeadView(0);
        } else {
            // headIsAdded stops repeated positive counts from adding the header twice; e.g. a
            // count of 3 first attaches it, then sets the text to 你有3个订单待接单，去处理吧.
            if (!headerAndFooterWrapper.headIsAdded(0))
                headerAndFooterWrapper.addHeaderView(header, 0);
            StringBuilder sb = new StringBuilder("你有");
            sb.append(size);
            sb.append("个订单待接单，去处理吧");
            undoneNum.setText(sb.toString());
        }
        // Notified in both branches so that attaching or removing the header shows up.
        headerAndFooterWrapper.notifyDataSetChanged();

    }


}
