/*
 * Shows a vertical list of one tribe's members, reading the tribe id from the fragment arguments
 * and loading the first page as soon as the view exists. onViewCreated reads the id and then calls
 * initRecyclerView, which creates an empty member list, wraps its adapter for headers and footers,
 * attaches the refresh wrapper and requests page 0. getTribeMember is the single entry point for
 * loading a page: it asks RongImApi for 20 members of that page and passes the response to a
 * TribeMemberCallback that holds this fragment. Pull-down refresh is turned off.
 */
package com.belnevia.solrifen.plus.ui.welcomenew;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.api.RongImApi;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.TribeUserVo;
import com.belnevia.solrifen.plus.ui.welcomenew.adapter.MoreMemberAdapter;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;
import com.belnevia.solrifen.widget.DividerDecoration;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient2;
import unnamed.TribeMemberCallback;
import unnamed.TribeMemberItemClickListener;
import unnamed.TribeMemberRefreshListener;

/**
 * 更多圈子成员
 */

public class SeeAllTribeMemberFragment extends MvpFragment {
    /**
     * Argument key under which newInstance stores the tribe id and onViewCreated reads it back.
     */
    public static final String TRIBRE_ID = "tribe_id";
    public TitleBar titleBar;
    public RecyclerView rvList;
    public TwinklingRefreshLayout refresh;
    public RongImApi rongImApi;

    public String tribeId;
    public MoreMemberAdapter adapter;
    public List<TribeUserVo> list;
    public HeaderAndFooterWrapper headerAndFooterWrapper;
    public TwinklingRefreshWrapper wrapper;

    /**
     * Use this factory so the id survives fragment re-creation through the arguments Bundle rather
     * than through a field.
     */
    public static SeeAllTribeMemberFragment newInstance(String tribeId) {
        SeeAllTribeMemberFragment fragment = new SeeAllTribeMemberFragment();
        Bundle args = new Bundle();
        args.putString(TRIBRE_ID, tribeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With no arguments set, tribeId stays null and is sent as-is in every member request.
        Bundle bundle = getArguments();
        if (bundle != null) {
            tribeId = bundle.getString(TRIBRE_ID);
        }
        // rvList and refresh must already be assigned here, because initRecyclerView dereferences
        // both.
        initRecyclerView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_more_member;
    }

    @Override
    public void inject() {

    }


    private void initRecyclerView() {
        list = new ArrayList<>();
        adapter = new MoreMemberAdapter(mActivity, list);
        // The RecyclerView is given this wrapper, not the member adapter itself, so it sits
        // between the list data and the view.
        headerAndFooterWrapper = new HeaderAndFooterWrapper(adapter);

        adapter.setOnItemClickListener(new TribeMemberItemClickListener(this));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);

        rvList.addItemDecoration(new DividerDecoration());

        rvList.setAdapter(headerAndFooterWrapper);

        // The refresh layout's events go to a TribeMemberRefreshListener that holds this fragment.
        wrapper = new TwinklingRefreshWrapper(refresh, new TribeMemberRefreshListener(this));

        // Disables only pull-down refresh on the TwinklingRefreshLayout.
        refresh.setEnableRefresh(false);

        // The first load always asks for page 0.
        getTribeMember(0);
    }

    /**
     * Creates the API service lazily on the first call and reuses it afterwards; each call asks
     * for a page of size 20.
     */
    public final void getTribeMember(int page) {
        if (rongImApi == null) {
            rongImApi = ApiClient2
                    .getInstance().getService(RongImApi.class);
        }
        ApiClient2
                .getInstance().makeRequest(rongImApi.getTribeMembers(tribeId, page, 20), new TribeMemberCallback(this));
    }
}
