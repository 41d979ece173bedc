/*
 * Shows the user's appeals as a paged list with pull-to-refresh and load-more. Page 1 is requested
 * at start and on every pull. The load-more callback asks for currentPage + 1. A successful
 * response replaces the list for page 1 and appends for later pages, then records that page as
 * current. It also sets the footer status from hasNextPage and toggles the empty-state view.
 */
package com.solvelor.hyrun.ui.user.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.solvelor.hyrun.R;
import com.solvelor.hyrun.entity.HYRunAppealEntity;
import com.solvelor.hyrun.http.HYRunBaseResponse;
import com.solvelor.hyrun.http.HYRunHttpCallback;
import com.solvelor.hyrun.http.HYRunHttpRequest;
import com.solvelor.hyrun.tools.HYTouchUtils;
import com.solvelor.hyrun.ui.HYRunBaseActivity;
import com.solvelor.hyrun.ui.user.adapter.HYRunAppealAdapter;
import com.solvelor.hyrun.ui.view.HYRunBaseLoadMoreAdapter;
import com.solvelor.hyrun.ui.view.HYRunLoadMoreAdapter;

import java.util.ArrayList;
import java.util.List;

public class HYRunAppealListActivity extends HYRunBaseActivity {

    public RecyclerView rv_appeal;
    public LinearLayout ll_no_data;

    /**
     * Wraps subItemAdapter to add the load-more footer; refreshes after new data go through this
     * adapter.
     */
    public HYRunLoadMoreAdapter moreAdapter;
    public HYRunAppealAdapter subItemAdapter;

    /**
     * Passed to subItemAdapter; the callback changes this list and then notifies moreAdapter.
     */
    public List<HYRunAppealEntity.ListBean> listBeans = new ArrayList<>();
    /**
     * Last page loaded successfully, 0 before the first response; a failed request leaves it
     * unchanged, so the next load-more asks for the same page again.
     */
    public int currentPage;
    public SwipeRefreshLayout slList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hyrun_appeal_list);
        initStatusBar(R.id.top_view);
        initView();
        initData();
    }

    private void initView() {
        rv_appeal = findViewById(R.id.rv_appeal);
        ll_no_data = findViewById(R.id.ll_no_data);
        slList = findViewById(R.id.sl_list);
    }

    private void initData() {
        initBackTitle("\u7533\u8bc9\u8bb0\u5f55")
                .setLeftImage(R.mipmap.ic_hy_back)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!HYTouchUtils.fastclick()) {
                            return;
                        }
                        onBackPressed();
                    }
                });

        subItemAdapter = new HYRunAppealAdapter(this, listBeans);
        moreAdapter = new HYRunLoadMoreAdapter(rv_appeal, subItemAdapter, new HYRunBaseLoadMoreAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getAppeals(currentPage + 1);
            }
        });
        rv_appeal.setLayoutManager(new LinearLayoutManager(this));
        rv_appeal.setAdapter(moreAdapter);

        slList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getAppeals(1);
            }
        });

        getAppeals(1);
    }

    private void getAppeals(final int page) {
        if (page == 1) {
            // Only page 1 shows the refresh spinner; later pages rely on the load-more footer.
            slList.setRefreshing(true);
        }
        HYRunHttpRequest.getAppeals(page, new HYRunHttpCallback<HYRunAppealEntity>(this) {
            @Override
            public void onSuccess(HYRunBaseResponse response, HYRunAppealEntity result) {
                if (slList != null) {
                    slList.setRefreshing(false);
                }
                currentPage = page;
                if (page == 1) {
                    // Clearing only for page 1 lets a pull-to-refresh replace the list while later
                    // pages append.
                    listBeans.clear();
                }
                listBeans.addAll(result.getList());
                // STATUS_NO_MORE when the response reports no next page, STATUS_MORE otherwise.
                if (!result.isHasNextPage()) {
                    moreAdapter.setStatus(HYRunBaseLoadMoreAdapter.STATUS_NO_MORE);
                } else {
                    moreAdapter.setStatus(HYRunBaseLoadMoreAdapter.STATUS_MORE);
                }
                moreAdapter.notifyDataSetChanged();
                // The empty state depends on the whole accumulated list, not only on this page.
                if (listBeans.size() == 0) {
                    ll_no_data.setVisibility(View.VISIBLE);
                } else {
                    ll_no_data.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinish() {
                // Stops the spinner here as well, so a request that ends without onSuccess does
                // not leave it running.
                if (slList != null) {
                    slList.setRefreshing(false);
                }
            }
        });
    }
}
