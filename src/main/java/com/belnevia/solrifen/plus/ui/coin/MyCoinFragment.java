/*
 * Shows the user's coin record history as a list that loads 20 records per request. onViewCreated
 * sets up the list with an adapter over the records list and requests the first page. Load-more
 * events from the refresh layout go to CoinLoadMoreListener, and each request's reply goes to
 * CoinRecordSubscriber along with this fragment.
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
import com.belnevia.solrifen.plus.model.RecordDetail;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient2;
import unnamed.CoinLoadMoreListener;
import unnamed.CoinRecordSubscriber;

public class MyCoinFragment extends MvpFragment {

    public RecyclerView coin_rcv;

    public TwinklingRefreshLayout coin_refresh;
    public HeaderAndFooterWrapper mHeaderAndFooterWrapper;

    public MyCoinAdapter mMyCoinAdapter;

    public UserApi userApi = ApiClient2.getInstance().getService(UserApi.class);
    /**
     * Backing list of the adapter; the timestamp of its last entry is the cursor for the next
     * page.
     */
    public List<RecordDetail> records = new ArrayList<>();

    @Override
    public void inject() {
    }

    /**
     * No-argument constructor that the framework uses to recreate the fragment.
     */
    public MyCoinFragment() {
    }

    /**
     * Stores score in the arguments Bundle, which the framework restores when it recreates the
     * fragment.
     */
    public MyCoinFragment(int score) {
        Bundle bundle = new Bundle();
        bundle.putInt("score", score);
        setArguments(bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_coin;
    }

    public final void getCoinList() {
        // A cursor of 0 requests the first page. Otherwise the last loaded record's opTimestamp is
        // sent, so for records ending at timestamp T the next call is getRecords(20, T).
        long timeStamp = 0;
        if (records == null || records.isEmpty()) {
        } else {
            timeStamp = records.get(records.size() - 1).getOpTimestamp();
        }
        ApiClient2.getInstance().makeRequest(userApi.getRecords(20, timeStamp),
                new CoinRecordSubscriber(this));
    }

    private void initViews() {
        coin_rcv.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));

        coin_rcv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mActivity)
                .color(getResources().getColor(R.color.contact_divider))
                .sizeResId(R.dimen.contact_divider)
                .marginResId(R.dimen.contact_space, R.dimen.contact_space)
                .build());

        // Stops the list from dispatching nested scroll events to its parents.
        coin_rcv.setNestedScrollingEnabled(false);

        // Pull-down refresh is off; only pull-up load-more is enabled.
        coin_refresh.setEnableRefresh(false);
        coin_refresh.setEnableLoadmore(true);
        coin_refresh.setOnRefreshListener(new CoinLoadMoreListener(this));

        mMyCoinAdapter = new MyCoinAdapter(records);
        coin_rcv.setAdapter(mMyCoinAdapter);

        // On a fresh fragment records is empty, so this call fetches the first page.
        getCoinList();

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews dereferences coin_rcv and coin_refresh, so both must be bound before this
        // call.
        initViews();
        initListeners();
        initData();
    }

    private void initData() {

    }

    private void initListeners() {

    }
}
