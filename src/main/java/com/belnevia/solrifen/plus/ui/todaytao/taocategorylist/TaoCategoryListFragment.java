/*
 * Shows the items of one category that arrives as a Parcelable argument. initViews reads the
 * category and wires the listeners, initData asks the presenter for the first page, and
 * showCategoryTaoList appends each returned page to mTodayTaoList, the same list the adapter
 * reads. The adapter, empty-view wrapper, layout manager and divider are built only on the first
 * result; later results notify just the inserted range. A page shorter than 20 turns off load-more
 * and adds a no-more footer. Event-bus subscribers either start a refresh or copy an event item's
 * fields onto the matching entry.
 */
package com.belnevia.solrifen.plus.ui.todaytao.taocategorylist;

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
import com.belnevia.solrifen.plus.model.TaoCategory;
import com.belnevia.solrifen.plus.model.TodayTao;
import com.belnevia.solrifen.plus.ui.todaytao.taolist.adapter.TaoListAdapter;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.user.bean.event.PolishSuccessEvent;
import com.belnevia.solrifen.user.bean.event.PublishTaoSuccessEvent;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import unnamed.TaoCategoryItemClickListener;
import unnamed.TaoCategoryPresenter;
import unnamed.TaoCategoryRefreshListener;
import unnamed.TitleBarRightClickListener;

/**
 *
 *    分类下淘物列表界面
 */
public class TaoCategoryListFragment extends MvpFragment implements TaoCategoryListContract.View {

    /**
     * Argument key that newInstance writes the category under and initViews reads it back from.
     */
    public static final String TAO_CATEGORY = "tao_category";
    public TitleBar titleBar;
    public RecyclerView rvItems;
    public TwinklingRefreshLayout twinkRefresh;
    /**
     * Created in inject, and the same instance is also assigned to mBasePresenter.
     */
    public TaoCategoryPresenter presenter;
    /**
     * Wraps taoListAdapter to add the empty view and the no-more footer; this wrapper, not
     * taoListAdapter, is the adapter set on rvItems.
     */
    public HeaderAndFooterWrapper mEmptyWrapper;
    public TaoListAdapter taoListAdapter;
    public TaoCategory mTaoCategory;
    /**
     * When true, showCategoryTaoList clears the list before appending the new page instead of
     * adding to what is held.
     */
    public boolean isRefreshData = false;
    /**
     * Passed to taoListAdapter by reference, so changes here show up after a notify. It is created
     * in initData before the first request.
     */
    public List<TodayTao> mTodayTaoList;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_today_tao_category_list;
    }

    @Override
    public void inject() {
        presenter = new TaoCategoryPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    /**
     * 发布成功的刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishTaoSuccess(PublishTaoSuccessEvent event) {
        // States 1 and 2 reload the whole list. Any other state copies the fields of the event's
        // item onto the matching entry, and a null item is ignored.
        if (event.getState() == 1
                || event.getState() == 2) {
            twinkRefresh.startRefresh();

        } else {
            TodayTao todayTaoEvent = event.getTodayTao();
            if (todayTaoEvent == null) {
                return;
            }
            // Matches by wid, and only the first match is updated. Each list item's getWid() must
            // be non-null for equals to run.
            for (TodayTao todayTao : mTodayTaoList) {
                if (todayTao.getWid().equals(todayTaoEvent.getWid())) {
                    todayTao.setTitle(todayTaoEvent.getTitle());
                    todayTao.setDescr(todayTaoEvent.getDescr());
                    todayTao.setImgUrls(todayTaoEvent.getImgUrls());
                    todayTao.setOldPrice(todayTaoEvent.getOldPrice());
                    todayTao.setPrice(todayTaoEvent.getPrice());
                    todayTao.setStatus(todayTaoEvent.getStatus());
                    todayTao.setVideoUrl(todayTaoEvent.getVideoUrl());
                    todayTao.clearAdapter();
                    if (rvItems.getAdapter() != null) {
                        rvItems.getAdapter().notifyDataSetChanged();
                    }
                    break;
                }
            }
        }
    }

    /**
     * 擦亮成功后刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPolishSuccess(PolishSuccessEvent event) {
        twinkRefresh.startRefresh();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        checkNetworkDelay();
        // Order matters: initViews must read the category argument before initData passes
        // mTaoCategory to the presenter.
        initViews();
        initData();
    }

    private void initData() {
        mTodayTaoList = new ArrayList<>(20);
        // First page: null start and seq 0.
        presenter.getCategoryTaoList(null, 0, mTaoCategory);
    }

    private void initViews() {
        if (getArguments() != null) {
            // A missing or nameless category leaves the title unchanged. mTaoCategory may then
            // stay null and is still passed to the presenter.
            mTaoCategory = getArguments().getParcelable(TAO_CATEGORY);
            if (mTaoCategory != null && !TextUtils.isEmpty(mTaoCategory.getCategoryName())) {
                titleBar.setTitleName(mTaoCategory.getCategoryName());
            }
        }

        twinkRefresh.setOnRefreshListener(new TaoCategoryRefreshListener(this));
        titleBar.setRightActionClickListener(new TitleBarRightClickListener(this));
    }

    @Override
    public boolean isNeedWaveProgress() {
        return true;
    }

    /**
     * Use this factory so the category is stored as a fragment argument and is restored along with
     * the fragment.
     */
    public static TaoCategoryListFragment newInstance(TaoCategory category) {
        TaoCategoryListFragment fragment = new TaoCategoryListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(TAO_CATEGORY, category);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showCategoryTaoList(List<TodayTao> todayTaoList) {
        closeWaveProgress();
        if (isRefreshData) {
            mTodayTaoList.clear();
            if (rvItems.getAdapter() != null) {
                rvItems.getAdapter().notifyDataSetChanged();
            }
        }
        // originSize is where the new page starts. For example, 20 items held plus a page of 20
        // notifies positions 20 to 39.
        int originSize = mTodayTaoList.size();
        mTodayTaoList.addAll(todayTaoList);
        // Setup runs only on the first result; later calls reuse the adapter and wrapper.
        if (taoListAdapter == null) {
            taoListAdapter = new TaoListAdapter(this, mTodayTaoList);
            taoListAdapter.setOnItemClickListener(new TaoCategoryItemClickListener(this));
            mEmptyWrapper = new HeaderAndFooterWrapper(taoListAdapter);

            View emptyView = LayoutInflater.from(getActivity())
                    .inflate(R.layout.item_tao_empty_category, null, false);
            emptyView.findViewById(R.id.ll_empty).setLayoutParams(new LinearLayout.LayoutParams(UIUtils.getScreenWidth(), LinearLayout.LayoutParams.WRAP_CONTENT));
            mEmptyWrapper.setEmptyView(emptyView);
            rvItems.setAdapter(mEmptyWrapper);

            // The RecyclerView itself never scrolls vertically.
            rvItems.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });

            rvItems.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mActivity)
                    .color(getResources().getColor(R.color.trans))
                    .sizeResId(R.dimen.item_margin_1)
                    .build());

        } else {
            if (mTodayTaoList.size() == 0) {
                mEmptyWrapper.removeFootView(0);
            }
            // Notifies only the newly appended range, through the wrapper.
            rvItems.getAdapter().notifyItemRangeInserted(originSize, todayTaoList.size());
        }

        twinkRefresh.finishRefreshing();
        twinkRefresh.finishLoadmore();
        // 20 is the full-page size. A page of 20 or more keeps load-more on, so 20 returned
        // enables it and 7 disables it.
        twinkRefresh.setEnableLoadmore(todayTaoList.size() >= 20);
        // A non-empty list with a short page gets one no-more footer, added only if none exists
        // yet. A full page removes footer 0 so load-more can continue.
        if (mTodayTaoList.size() > 0 && todayTaoList.size() < 20) {
            if (mEmptyWrapper.getFootersCount() == 0) {
                LinearLayout view =  (LinearLayout) LinearLayout.inflate(getContext(), R.layout.no_more_data, null);
                TextView textView = (TextView) view.findViewById(R.id.tv_no_more);
                textView.setLayoutParams(new LinearLayout.LayoutParams(UIUtils.getScreenWidth(), LinearLayout.LayoutParams.WRAP_CONTENT));
                ((LinearLayout) view.findViewById(R.id.bottom_root_ll)).setBackgroundResource(R.color.trans);
                mEmptyWrapper.addFootView(view);
                mEmptyWrapper.notifyDataSetChanged();
            }
        } else if (todayTaoList.size() >= 20) {
            mEmptyWrapper.removeFootView(0);
        }
    }
}
