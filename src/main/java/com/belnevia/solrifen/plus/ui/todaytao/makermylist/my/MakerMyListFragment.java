/*
 * Shows the current user's maker products in a RecyclerView, loaded page by page through
 * MakerMyListPresenter and rendered by MakerMyListAdapter inside a HeaderAndFooterWrapper. Setup
 * runs in onViewCreated, needs titleBar, rvList and refresh already bound, and fires the first
 * load. Pages come back through showMakerMyList, which either replaces or appends items depending
 * on isFresh. A delete starts as an event-bus request, passes through a confirm dialog and ends in
 * showDelMakerResult. Both result methods switch between the list container and an empty-state
 * stub based on the shared list.
 */
package com.belnevia.solrifen.plus.ui.todaytao.makermylist.my;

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
import com.belnevia.solrifen.plus.model.MakerApplySucessEvent;
import com.belnevia.solrifen.plus.model.MakerMyListBean;
import com.belnevia.solrifen.plus.ui.todaytao.makermylist.adapter.MakerMyListAdapter;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.user.widget.DialogUtils;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;
import com.belnevia.solrifen.widget.DividerDecoration;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.MakerDeleteClickListener;
import unnamed.MakerMyListDismissListener;
import unnamed.MakerMyListItemClickListener;
import unnamed.MakerMyListPresenter;
import unnamed.MakerMyListTitleClickListener;
import unnamed.ListUtils;
import unnamed.MyListRefreshListener;
import org.greenrobot.eventbus.Subscribe;

public class MakerMyListFragment extends MvpFragment implements MakerMyListContract.View {

    public MakerMyListAdapter adapter;

    public HeaderAndFooterWrapper headerAndFooterWrapper;

    /**
     * Backing list handed to the adapter at setup and changed in place by showMakerMyList and
     * showDelMakerResult, each followed by a notify on the wrapper.
     */
    public List<MakerMyListBean> list;

    public MakerMyListPresenter presenter;

    public TwinklingRefreshWrapper wrapper;
    public ViewStub emptyMakerStub;

    public View view;


    /**
     * When true, the next showMakerMyList clears the list before adding the page; it starts true
     * so the first load replaces rather than appends.
     */
    public boolean isFresh = true;
    public TitleBar titleBar;
    public RecyclerView rvList;
    public TwinklingRefreshLayout refresh;

    /**
     * Product awaiting delete confirmation, stored by onDelMaker before the dialog opens; the
     * dialog's confirm listener is built with this fragment.
     */
    public MakerMyListBean bean;


    private void initRecyclerView() {
        titleBar.setRightActionClickListener(new MakerMyListTitleClickListener(this));
        list = new ArrayList<>();
        adapter = new MakerMyListAdapter(mActivity, list);
        // The RecyclerView is given the wrapper, not the raw adapter, so notifications and footer
        // changes all go through headerAndFooterWrapper.
        headerAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
        adapter.setOnItemClickListener(new MakerMyListItemClickListener(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        DividerDecoration decoration = new DividerDecoration(UIUtils.getColor(R.color.bottom_bg_color),
                UIUtils.getContext().getResources().getDimensionPixelSize(R.dimen.divider_height_maker));
        rvList.addItemDecoration(decoration);
        rvList.setAdapter(headerAndFooterWrapper);
        wrapper = new TwinklingRefreshWrapper(refresh, new MyListRefreshListener(this));
        // Pull-down refresh is disabled, so the first page comes from the direct request below,
        // where list.size() is 0 because the list was just created.
        refresh.setEnableRefresh(false);
        //调用初始化请求
        presenter.getMakerMyList(list.size());
    }

    public static MakerMyListFragment newInstance() {
        MakerMyListFragment makerMyListFragment = new MakerMyListFragment();
        return makerMyListFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_maker_mylist_fragment;
    }

    @Override
    public void inject() {
        presenter = new MakerMyListPresenter(this);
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
    public void onApplyMakerScuess(MakerApplySucessEvent event) {
        // Only events flagged isInner show a success prompt; the reload below happens for every
        // event.
        if (event.isInner)
            alertSuccess("提交成功");

        // Setting isFresh before requesting from 0 makes the response replace the current items
        // instead of appending to them.
        isFresh = true;
        presenter.getMakerMyList(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDelMaker(MakerMyListBean bean) {
        // Null posts are ignored, so no dialog opens without a product to delete.
        if (bean == null) {
            return;
        }
        this.bean = bean;
        showRejectDelDialog(UIUtils.getString(R.string.maker_del_this_product),
                UIUtils.getString(R.string.maker_cancel), UIUtils.getString(R.string.maker_sure));
    }

    private void showRejectDelDialog(String message, String left, String right) {
        // No dialog is shown if the helper returns null.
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
        tv_cancel.setOnClickListener(new MakerMyListDismissListener(this, dialog));
        tv_go.setOnClickListener(new MakerDeleteClickListener(this, dialog));

        // Listeners are attached before this check, but the dialog is not shown once the host
        // activity is finishing.
        if (mActivity.isFinishing()) return;
        dialog.show();
    }

    @Override
    public void showDelMakerResult(String productId, boolean scuess, String msg) {
        if (scuess) {

            // Removes only the first bean with a matching product id; the break right after remove
            // is needed because continuing a for-each after removing from an ArrayList throws
            // ConcurrentModificationException.
            for (MakerMyListBean bean : list) {
                if (bean == null) continue;
                if (TextUtils.equals(bean.getProductId(), productId)) {
                    list.remove(bean);
                    break;
                }
            }
            headerAndFooterWrapper.notifyDataSetChanged();
        } else {
            // A failed delete leaves the list unchanged and shows a fixed warning rather than msg.
            alertWarn("该技能下有未完成订单，无法删除~");
        }


        // Runs for both outcomes; e.g. deleting the only item leaves size 0, which hides view and
        // shows the empty stub.
        if (list.size() == 0) {
            view.setVisibility(View.GONE);
            emptyMakerStub.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showMakerMyList(List<MakerMyListBean> list) {
        // The refresh layout is finished first, even when the page is empty.
        wrapper.finishRefreshOrLoadMore(isFresh);
        // With isFresh set, the old items are cleared even if the new page is empty, so an empty
        // fresh response empties the screen.
        if (isFresh) this.list.clear();
        if (!ListUtils.isEmpty(list)) {
            // Load-more availability is judged from this page's size, not from the accumulated
            // total.
            wrapper.updateLoadMoreEnabled(list.size());
            this.list.addAll(list);
            headerAndFooterWrapper.notifyDataSetChanged();
        }

        // A page shorter than 10 items adds an end-of-list footer at slot 0; e.g. a page of 7 adds
        // it, and the footIsAdded check stops a later short page from adding a second one.
        if (list.size() < 10 && !headerAndFooterWrapper.footIsAdded(0)) {

            // This local view shadows the bound field only inside this block; the visibility
            // toggle below uses the field.
            View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_consult_recycler_footer, null);
            RelativeLayout bottomTvRl = (RelativeLayout) view.findViewById(R.id.bottom_tv_rl);
            // The footer row is given full screen width explicitly because it was inflated without
            // a parent, so its XML layout params do not apply.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UIUtils.getScreenWidth(),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            bottomTvRl.setLayoutParams(layoutParams);
            headerAndFooterWrapper.addFooterView(view, 0);
            headerAndFooterWrapper.notifyDataSetChanged();
        }


        // The empty state depends on the accumulated list, so a short load-more page keeps
        // existing items visible.
        if (this.list.size() == 0) {
            view.setVisibility(View.GONE);
            emptyMakerStub.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }
}
