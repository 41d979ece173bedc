/*
 * Shows the user's saved items in a vertical, paged list backed by CollectPresenter2.
 * onViewCreated sets up the list, the adapter and the footer wrapper, then asks for the first 20
 * items. Replies come back through showCollectList, which replaces or appends them, and removals
 * come back through showCollect with the index to drop. Either callback swaps in an empty-state
 * view once no item is left. A CollectEvent from the event bus reloads the first page, and the
 * delete action sheets hand a position and id to listener objects built with this fragment.
 */
package com.belnevia.solrifen.user.collect;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.CollectEvent;
import com.belnevia.solrifen.user.adapter.CollectAdapter;
import com.belnevia.solrifen.user.bean.FreshCollectVo;
import com.belnevia.solrifen.user.decoration.ReplyDecoration;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.CollectItemClickListener2;
import unnamed.CollectPresenter2;
import unnamed.CollectUndoClickListener;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ListUtils;
import unnamed.MyCollectRefreshListener;
import unnamed.UndoCollectClickListener;

public class MyCollectFragment extends MvpFragment implements CollectContract.View {

    /**
     * These three views are assigned by MyCollectFragment_ViewBinding, not by this class, and
     * initView and initData use them, so they must already be bound when onViewCreated runs.
     */
    public TwinklingRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public ViewStub emptyStub;

    public ImageView emptyImg;
    public TextView emptyTip;
    public HeaderAndFooterWrapper mHeaderAndFooterWrapper;

    public CollectPresenter2 presenter;
    /**
     * Paging cursor passed to getCollectList. A value of 0 makes showCollectList treat the reply
     * as a first page and replace the list instead of appending to it.
     */
    public long timeValue;

    /**
     * The same instance is handed to CollectAdapter, and every change is made in place and then
     * signalled through mHeaderAndFooterWrapper.
     */
    public List<FreshCollectVo> list;

    public CollectAdapter adapter;

    public TwinklingRefreshWrapper wrapper;

    public static MyCollectFragment newInstance() {
        return new MyCollectFragment();
    }

    @Override
    public boolean isNeedWaveProgress() {
        return true;
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    public void inject() {
        // Keeps the concrete presenter for the typed calls in this class and also gives it to the
        // base class through mBasePresenter.
        presenter = new CollectPresenter2(this);
        this.mBasePresenter = presenter;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectEvent(CollectEvent event) {
        // Reloads from the first page only when items are already listed, so while the list is
        // empty the event does nothing.
        if (!ListUtils.isEmpty(list)) {
            timeValue = 0;
            presenter.getCollectList(20, timeValue);
        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initData() {
        list = new ArrayList<>();
        wrapper = new TwinklingRefreshWrapper(refreshLayout, new MyCollectRefreshListener(this));
        refreshLayout.setEnableRefresh(false);

        adapter = new CollectAdapter(mActivity, list);
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
        adapter.setOnItemClickListener(new CollectItemClickListener2(this));
        // The RecyclerView is given the header/footer wrapper rather than the adapter, which is
        // why every data change here is notified on mHeaderAndFooterWrapper.
        recyclerView.setAdapter(mHeaderAndFooterWrapper);

        // First request asks for 20 items with timeValue still at its default of 0, so the reply
        // counts as a first page.
        presenter.getCollectList(20, timeValue);
    }

    private void initView() {
        // Runs before initData, so the decoration and the vertical layout manager are in place
        // before the adapter is attached and data is requested.
        recyclerView.addItemDecoration(new ReplyDecoration());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void showCollect(int position) {
        // Drops out-of-range indices. With three items, positions 0 to 2 pass, while position 3
        // returns early because 3 - 1 < 3.
        if (position < 0 || list.size() - 1 < position) {
            return;
        }
        list.remove(position);
        mHeaderAndFooterWrapper.notifyDataSetChanged();
        // When the last entry is removed, the refresh layout is hidden and the empty-state stub is
        // inflated with its image and tip text.
        if (list.size() == 0) {
            refreshLayout.setVisibility(View.GONE);
            emptyStub.inflate();
            emptyImg = (ImageView) mBaseRootView.findViewById(R.id.empty_img);
            emptyImg.setImageResource(R.drawable.collect_empty_img);

            emptyTip = (TextView) mBaseRootView.findViewById(R.id.empty_tip);
            emptyTip.setText("暂无收藏");
        }
    }

    /**
     * Builds a one-item action sheet whose red delete entry carries the position and id into an
     * UndoCollectClickListener.
     */
    public final void initDelDialog(final int position, final String id) {
        ActionSheetDialog dialog = new ActionSheetDialog(mActivity);
        dialog.builder();
        dialog.setTitle("动态操作");
        dialog.addSheetItem("删除",
                ActionSheetDialog.SheetItemColor.Red, new UndoCollectClickListener(this, position, id));
        dialog.show();
    }

    /**
     * Shows the same sheet as the two-argument overload, but its delete entry uses
     * CollectUndoClickListener, and the boolean only selects this overload.
     */
    public final void initDelDialog(final int position, final String id, boolean flag) {
        ActionSheetDialog dialog = new ActionSheetDialog(mActivity);
        dialog.builder();
        dialog.setTitle("动态操作");
        dialog.addSheetItem("删除",
                ActionSheetDialog.SheetItemColor.Red, new CollectUndoClickListener(this, position, id));
        dialog.show();
    }


    @Override
    public void showCollectList(List<FreshCollectVo> beans) {
        // Progress and the refresh or load-more state are ended before the null check, so a null
        // reply still stops them.
        closeWaveProgress();
        wrapper.finishRefreshOrLoadMore(false);
        if (beans == null) {
            return;
        }

        // A zero cursor marks a first-page reply, which replaces the current items; any other
        // cursor appends the page.
        if (timeValue == 0 && !ListUtils.isEmpty(list)) {
            list.clear();
        }

        list.addAll(beans);
        mHeaderAndFooterWrapper.notifyDataSetChanged();

        if (list.size() == 0) {
            refreshLayout.setVisibility(View.GONE);
            emptyStub.inflate();
            emptyImg = (ImageView) mBaseRootView.findViewById(R.id.empty_img);
            emptyImg.setImageResource(R.drawable.collect_empty_img);

            emptyTip = (TextView) mBaseRootView.findViewById(R.id.empty_tip);
            emptyTip.setText("暂无收藏");
        }

        wrapper.updateLoadMoreState(beans.size());
        // Footer rule, traced: a page of 12 items adds the end footer; a page of 20 or of 5 and
        // under adds none; and getFootersCount() keeps the footer from being added a second time.
        if (beans.size() < 20 && beans.size() > 5 && mHeaderAndFooterWrapper.getFootersCount() == 0) {
            View footerView = LayoutInflater.from(mActivity).inflate(R.layout.layout_consult_recycler_footer, null);
            RelativeLayout rlFoooter = (RelativeLayout) footerView.findViewById(R.id.bottom_tv_rl);
            // Stretches the footer's inner row to the full screen width, with wrapped height.
            rlFoooter.setLayoutParams(new LinearLayout.LayoutParams(UIUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
            mHeaderAndFooterWrapper.addFootView(footerView);
            mHeaderAndFooterWrapper.notifyDataSetChanged();
        }
    }
}
