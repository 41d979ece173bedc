/*
 * Shows a user's relation list as a vertical RecyclerView that is filled page by page. Once the
 * view is created, it reads the user id from the arguments. It then builds the API service, the
 * backing list, the adapter and a header/footer wrapper, attaches the refresh wrapper and requests
 * the first page. Each page request uses the current list size as its offset and a limit of 20.
 * The result goes to an ExpandRelationLoadSubscriber built with this fragment.
 */
package com.belnevia.solrifen.plus.ui.expand.relation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.api.ExpandApi;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.ExpandUser;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;
import com.belnevia.solrifen.widget.DividerDecoration;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiClient2;
import unnamed.ExpandRelationItemClickListener;
import unnamed.ExpandRelationLoadSubscriber;
import unnamed.ExpandRelationRefreshListener;

public class ExpandRelationFragment extends MvpFragment {
    public TwinklingRefreshWrapper refreshWrapper;
    @BindView(R.id.refresh)
    public TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rv_fans)
    public RecyclerView recyclerView;

    public String userId;
    public ExpandRelationAdapter adapter;
    public List<ExpandUser> list;
    public ExpandApi expandApi;
    public HeaderAndFooterWrapper headerAndFooterWrapper;

    /**
     * Creates the fragment with the user id stored under the "user_id" argument key, which
     * onViewCreated reads back.
     */
    public static ExpandRelationFragment newInstance(String userId) {
        ExpandRelationFragment fragment = new ExpandRelationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void inject() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments userId stays null, and the request map then carries a null "userId".
        if (getArguments() != null)
            userId = getArguments().getString("user_id");
        // initData must run before initRefreshLayout, because the first page request reads
        // list.size() and expandApi and would throw NullPointerException while they are still
        // null.
        initData();
        initRefreshLayout();
    }

    /**
     * Pull-down refresh is turned off on the layout, and the first page is requested directly
     * rather than through a refresh gesture.
     */
    private void initRefreshLayout() {
        refreshWrapper = new TwinklingRefreshWrapper(refreshLayout, new ExpandRelationRefreshListener(ExpandRelationFragment.this));
        refreshLayout.setEnableRefresh(false);
        getExpandMoreRelationList();
    }

    public final void getExpandMoreRelationList() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        // The offset is the number of rows already held: after two full pages of 20, the next
        // request asks for offset 40, limit 20.
        map.put("offset", list.size());
        map.put("limit", 20);
        ApiClient2.getInstance().makeRequest(expandApi.getMoreRelationList(map), new ExpandRelationLoadSubscriber(ExpandRelationFragment.this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_relation;
    }

    private void initData() {
        expandApi = ApiClient2.getInstance().getService(ExpandApi.class);
        list = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new DividerDecoration());
        adapter = new ExpandRelationAdapter(mActivity, list);
        // The RecyclerView is given the wrapper, while the item click listener is set on the inner
        // adapter.
        headerAndFooterWrapper = new HeaderAndFooterWrapper<>(adapter);
        adapter.setOnItemClickListener(new ExpandRelationItemClickListener(ExpandRelationFragment.this));
        recyclerView.setAdapter(headerAndFooterWrapper);
    }

}
