/*
 * Shows a search box and the result list for items, optionally limited to the category passed in
 * the arguments. Pressing the keyboard's search action calls the presenter. The presenter calls
 * showSearchTaoList with each page. That method builds the adapter on the first page and appends
 * later pages. It also decides from the page size whether load more stays enabled and whether a
 * "no more data" footer is shown. mTodayTaoList is the single list shared by the fragment and
 * TaoListAdapter, so it is changed in place and the adapter is then notified.
 */
package com.belnevia.solrifen.plus.ui.todaytao.taosearch;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.belnevia.solrifen.widget.IconCenterEditText;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import unnamed.KeyboardShowRunnable;
import unnamed.TaoSearchItemClickListener;
import unnamed.TaoSearchPresenter;
import unnamed.TaoSearchRefreshListener;

public class TaoSearchFragment extends MvpFragment implements TaoSearchContract.View {
    public static final String TAO_CATEGORY = "tao_category";

    public TitleBar titleBar;
    public IconCenterEditText etSearch;
    public RecyclerView rvItems;
    public TwinklingRefreshLayout twinkRefresh;

    /**
     * Created in inject, which also stores it in the base class's mBasePresenter.
     */
    public TaoSearchPresenter presenter;
    /**
     * The list object the adapter is built on; it is cleared and appended to, never replaced.
     */
    public List<TodayTao> mTodayTaoList;
    public TaoCategory mTaoCategory;
    public TaoListAdapter taoListAdapter;
    public String mSearchKey;
    public HeaderAndFooterWrapper mEmptyWrapper;
    /**
     * Set true on each submitted search; while it is true, showSearchTaoList clears the old
     * results before adding the new page.
     */
    public boolean isRefreshData = false;

    /**
     * 初始化数据
     */
    private void initData() {
        mTodayTaoList = new ArrayList<>(20);
        // The keyboard runnable is posted with a 100 ms delay rather than run at once.
        UIUtils.postDelayed(new KeyboardShowRunnable(this), 100);
    }

    private void initViews() {

        if (getArguments() != null) {
            mTaoCategory = getArguments().getParcelable(TAO_CATEGORY);
            // The hint names the category only when a category with a non-empty name was passed
            // in.
            if (mTaoCategory != null && !TextUtils.isEmpty(mTaoCategory.getCategoryName())) {
                etSearch.setHint("在【" + mTaoCategory.getCategoryName() + "】下搜索");
            }

        }
        twinkRefresh.setEnableLoadmore(false); // 预先把loadmore状态置为false
        // Pull-to-refresh stays off as well until the first results arrive; showSearchTaoList
        // turns it back on.
        twinkRefresh.setEnableRefresh(false);
        twinkRefresh.setOnRefreshListener(new TaoSearchRefreshListener(this));
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The key is read on every editor action, including actions other than search.
                mSearchKey = etSearch.getText().toString().trim();

                // Only the search action starts a query; returning true consumes it, and returning
                // false lets other actions be handled normally.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    initWaveProgress();
                    hideKeyboard();
                    etSearch.clearFocus();
                    isRefreshData = true;
                    // lastId 0 requests the first page for the current key and category.
                    presenter.getSearchTaoList(mSearchKey, 0L, mTaoCategory);

                    return true;
                }
                return false;
            }
        });
    }


    public static TaoSearchFragment newInstance(TaoCategory taoCategory) {
        TaoSearchFragment taoSearchFragment = new TaoSearchFragment();
        Bundle args = new Bundle();
        args.putParcelable(TAO_CATEGORY, taoCategory);
        taoSearchFragment.setArguments(args);
        return taoSearchFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_today_tao_search;
    }

    @Override
    public void inject() {
        presenter = new TaoSearchPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        checkNetworkDelay();
        // initViews runs before initData, so the editor listener exists before the delayed
        // keyboard runnable fires.
        initViews();
        initData();
    }

    @Override
    public void showSearchTaoList(List<TodayTao> list) {
        closeWaveProgress();

        if (isRefreshData) {
            // The adapter is notified right after clearing, so it never holds positions for rows
            // that are gone.
            mTodayTaoList.clear();

            if (rvItems.getAdapter() != null) {
                rvItems.getAdapter().notifyDataSetChanged();
            }
        }

        // Example: with 20 rows already shown and a new page of 20, the range insert below is (20,
        // 20).
        int preSize = mTodayTaoList.size();
        mTodayTaoList.addAll(list);

        // The first page builds the adapter. It wraps the adapter so an empty result shows the
        // inflated empty view, and it turns off the RecyclerView's own vertical scrolling.
        if (taoListAdapter == null) {

            taoListAdapter = new TaoListAdapter(this, mTodayTaoList);
            taoListAdapter.setOnItemClickListener(new TaoSearchItemClickListener(this));
            mEmptyWrapper = new HeaderAndFooterWrapper<>(taoListAdapter);
            View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.item_tao_empty_search, null, false);
            emptyView.findViewById(R.id.ll_empty)
                    .setLayoutParams(new LinearLayout.LayoutParams(UIUtils.getScreenWidth(), LinearLayout.LayoutParams.WRAP_CONTENT));
            mEmptyWrapper.setEmptyView(emptyView);
            rvItems.setAdapter(mEmptyWrapper);

            rvItems.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            rvItems.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mActivity).color(getResources().getColor(R.color.trans)).sizeResId(R.dimen.item_margin_1).build());

        } else {

            // If the total is still zero after adding, footer 0 is removed.
            if (mTodayTaoList.size() == 0) {
                mEmptyWrapper.removeFootView(0);
            }

            rvItems.getAdapter().notifyItemRangeInserted(preSize, list.size());
        }

        twinkRefresh.finishRefreshing();
        twinkRefresh.finishLoadmore();
        twinkRefresh.setEnableRefresh(true);
        // Only a full page of 20 keeps load more enabled. A page of 19 or fewer is treated as the
        // last one.
        twinkRefresh.setEnableLoadmore(list.size() < 20 ? false : true);
        // The "no more data" footer is added once: the list must have rows, the page must be
        // short, and no footer may exist yet. Example: a first page of 5 adds the footer. A later
        // full page of 20 removes it again.
        if (mTodayTaoList.size() > 0 && list.size() < 20 && mEmptyWrapper.getFootersCount() == 0) {
            LinearLayout footView = (LinearLayout) LinearLayout.inflate(getContext(), R.layout.no_more_data, null);
            ((TextView) footView.findViewById(R.id.tv_no_more))
                    .setLayoutParams(new LinearLayout.LayoutParams(UIUtils.getScreenWidth(), LinearLayout.LayoutParams.WRAP_CONTENT));
            ((LinearLayout) footView.findViewById(R.id.bottom_root_ll))
                    .setBackgroundResource(R.color.trans);
            mEmptyWrapper.addFootView(footView);
            mEmptyWrapper.notifyDataSetChanged();
        } else if (list.size() >= 20) {
            mEmptyWrapper.removeFootView(0);
        }
    }
}
