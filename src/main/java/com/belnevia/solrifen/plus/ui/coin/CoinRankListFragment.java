/*
 * Shows the coin ranking as a vertical list with dividers. The API service is obtained in the
 * constructor. onViewCreated configures the RecyclerView, gives it an adapter backed by
 * mCoinRankListBeans, and issues the request, whose response goes to CoinRankListSubscriber
 * together with this fragment. Pull-to-refresh and load-more are turned off, so the list loads
 * once per view creation.
 */
package com.belnevia.solrifen.plus.ui.coin;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.api.UserApi;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.CoinRankListBean;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient2;
import unnamed.CoinRankItemClickListener;
import unnamed.CoinRankListSubscriber;

public class CoinRankListFragment extends MvpFragment {
    public UserApi userApi;
    public RecyclerView coin_rcv;
    public TwinklingRefreshLayout coin_refresh;
    public CoinRankListAdapter mCoinRankListAdapter;
    /**
     * Starts empty and is the same list object the adapter reads, so zero rows show until data
     * arrives.
     */
    public List<CoinRankListBean> mCoinRankListBeans = new ArrayList<>();

    public CoinRankListFragment() {
        userApi = ApiClient2.getInstance().getService(UserApi.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coin_rank_list;
    }

    @Override
    public void inject() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initListeners();
        initData();
    }

    private void initViews() {
        coin_rcv.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        coin_rcv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mActivity).color(getResources().getColor(R.color.contact_divider)).sizeResId(R.dimen.contact_divider).marginResId(R.dimen.contact_space, R.dimen.contact_space).build());
        coin_rcv.setNestedScrollingEnabled(false);
        coin_refresh.setEnableRefresh(false);
        coin_refresh.setEnableLoadmore(false);
        mCoinRankListAdapter = new CoinRankListAdapter(mCoinRankListBeans);
        coin_rcv.setAdapter(mCoinRankListAdapter);
        mCoinRankListAdapter.setOnItemClickListener(new CoinRankItemClickListener(this));
        // The request is issued only after the adapter is attached, so a result always has an
        // adapter to land in.
        getCoinList();
    }


    private void initListeners() { }

    private void initData() { }

    private void getCoinList() {
        // Passes the treasureList() call to the client together with a subscriber that holds this
        // fragment, which receives the response.
        ApiClient2.getInstance().makeRequest(userApi.treasureList(), new CoinRankListSubscriber(this));
    }
}
