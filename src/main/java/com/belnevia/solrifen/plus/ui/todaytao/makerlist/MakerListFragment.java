/*
 * Shows a paged, vertically scrolling list of makers with pull-to-refresh and load-more. The
 * presenter is created in inject, page 0 is requested once the view exists, and each result
 * arrives in showHomeMakerList. That method appends to mMakerList, or replaces it when
 * isRefreshData is set. The adapter and its header/footer wrapper are built on the first result
 * and reused afterwards, while the no-more-data footer and load-more follow each batch's size
 * against a page of 10.
 */
package com.belnevia.solrifen.plus.ui.todaytao.makerlist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.Maker;
import com.belnevia.solrifen.plus.ui.todaytao.makerlist.adapter.MakerListAdapter;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import unnamed.MakerListClickListener;
import unnamed.MakerListItemClickListener;
import unnamed.MakerListPresenter;
import unnamed.MakerListRefreshListener;

public class MakerListFragment extends MvpFragment implements MakerListContract.View {

    public RecyclerView rvItems;
    public TwinklingRefreshLayout twinkRefresh;

    /**
     * Read only in showHomeMakerList: when true, the incoming batch replaces the current list and
     * the view scrolls back to the top.
     */
    public boolean isRefreshData = false;
    public HeaderAndFooterWrapper mEmptyWrapper;

    /**
     * Created in initData and handed to the adapter; showHomeMakerList only clears and appends to
     * it, never reassigns it.
     */
    public List<Maker> mMakerList;
    public MakerListPresenter presenter;
    public MakerListAdapter makerListAdapter;

    @Override
    public boolean isNeedWaveProgress() {
        return true;
    }

    public static MakerListFragment newInstance() {
        return new MakerListFragment();
    }

    @Override
    public void inject() {
        presenter = new MakerListPresenter(this);
        // mBasePresenter is the base class's handle on the same presenter.
        mBasePresenter = presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_today_maker_list;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        checkNetworkDelay();
        initViews();
        initData();
    }

    private void initViews() {
        twinkRefresh.setOnRefreshListener(new MakerListRefreshListener(this));
    }

    private void initData() {
        mMakerList = new ArrayList<>(10);
        // Resetting the adapter makes the first result build the adapter, the wrapper and the
        // divider decoration afresh.
        makerListAdapter = null;
        presenter.getHomeMakerList(0);
    }

    @Override
    public void showHomeMakerList(List<Maker> makerList) {
        closeWaveProgress();
        if (isRefreshData) {
            rvItems.scrollToPosition(0);
            mMakerList.clear();
            if (rvItems.getAdapter() != null) {
                rvItems.getAdapter().notifyDataSetChanged();
            }
        }
        // The old size, taken before appending, gives the insert position: for example, 10 held, 1
        // header and 10 new makers gives notifyItemRangeInserted(11, 10).
        int itemCount = mMakerList.size();
        mMakerList.addAll(makerList);
        if (makerListAdapter == null) {
            makerListAdapter = new MakerListAdapter(this, mMakerList);
            makerListAdapter.setOnItemClickListener(new MakerListItemClickListener(this));
            mEmptyWrapper = new HeaderAndFooterWrapper(makerListAdapter);
            View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.item_maker_empty_list, null, false);
            emptyView.findViewById(R.id.btn_join).setOnClickListener(new MakerListClickListener(this));
            mEmptyWrapper.setEmptyView(emptyView);

            // With nothing to show, the header and footer at index 0 are removed, leaving the
            // wrapper's empty view with its join button.
            if (mMakerList.size() <= 0) {
                mEmptyWrapper.removeFootView(0);
                mEmptyWrapper.removeHeadView(0);
            }
            rvItems.setAdapter(mEmptyWrapper);
            rvItems.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
            // The divider decoration is added only on this first-build path, so it is not stacked
            // again on later batches.
            rvItems.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mActivity)
                    .color(getResources().getColor(R.color.contact_divider))
                    .marginResId(R.dimen.contact_space, R.dimen.contact_space)
                    .sizeResId(R.dimen.item_margin_1)
                    .build());

        } else {
            if (mMakerList.size() <= 0) {
                mEmptyWrapper.removeFootView(0);
                mEmptyWrapper.removeHeadView(0);
            }
            rvItems.getAdapter().notifyItemRangeInserted(itemCount + mEmptyWrapper.getHeadersCount(), makerList.size());
        }

        twinkRefresh.finishRefreshing();
        twinkRefresh.finishLoadmore();
        // A batch shorter than 10 is taken as the last page and switches load-more off; a batch of
        // exactly 10 keeps it on.
        twinkRefresh.setEnableLoadmore(!(makerList.size() < 10));
        // Adds the no-more-data footer once, and only when something is shown, the batch was short
        // and no footer exists yet.
        if (mMakerList.size() > 0 && makerList.size() < 10 && mEmptyWrapper.getFootersCount() == 0) {
            View bottomRootView = LinearLayout.inflate(getContext(), R.layout.no_more_data, null);
            TextView tvNoMore = ((TextView) bottomRootView.findViewById(R.id.tv_no_more));
            tvNoMore.setLayoutParams(new LinearLayout.LayoutParams(UIUtils.getScreenWidth(), LinearLayout.LayoutParams.WRAP_CONTENT));
            LinearLayout bottomRootLl = ((LinearLayout) bottomRootView.findViewById(R.id.bottom_root_ll));
            bottomRootLl.setBackgroundResource(R.color.page_bg);
            mEmptyWrapper.addFootView(bottomRootView);
            mEmptyWrapper.notifyDataSetChanged();
        } else if (makerList.size() >= 10) {
            mEmptyWrapper.removeFootView(0);
        }
    }
}
