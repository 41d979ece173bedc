/*
 * Lists the users of a read task in a six-column grid, wrapped in a HeaderAndFooterWrapper that
 * carries an empty-state view. Arguments set by newInstance are read in initData. initData then
 * creates a presenter, stores it as the base presenter and requests the details. initData runs
 * once after the view is created and again each time the fragment is reported visible. Results
 * replace the user list and push unread and read counts to the host activity, so the host must be
 * a MyFlowDetailActivity.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.im.tribe.adapter.SpaceItemDecoration;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.work.adapter.ReadUserAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.ReadTaskDetailBean;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.UserSimpleBean;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;

import unnamed.ReadUserPresenter;

public class ReadUserFragment extends MvpFragment implements ReadUserContract.View {
    /**
     * Assigned from outside this class; initViews uses it directly.
     */
    public RecyclerView recyclerView;

    public HeaderAndFooterWrapper wrapperAdapter;
    public ReadUserAdapter readUserAdapter;
    public ArrayList<UserSimpleBean> users = new ArrayList<>();
    public String status;
    public String flowInstanceId;
    public String serviceId;
    public ReadUserPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.no_refresh_recycleview;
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

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            initData();
        }

    }

    private void initViews() {
        recyclerView.addItemDecoration(new SpaceItemDecoration(1));
        // Six users per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 6, GridLayoutManager.VERTICAL, false));
        readUserAdapter = new ReadUserAdapter(users);
        wrapperAdapter = new HeaderAndFooterWrapper(readUserAdapter);
        // Empty-state view with its own icon, sized to fill the list area.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_task_empty, null);
        TextView tvInfo = emptyView.findViewById(R.id.tv_info);
        ImageView ivImg = emptyView.findViewById(R.id.iv_img);
        ivImg.setImageResource(R.drawable.icon_empty_notice_search);
        emptyView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        wrapperAdapter.setEmptyView(emptyView);

        recyclerView.setAdapter(wrapperAdapter);
    }

    private void initListeners() {
    }

    /**
     * The argument keys here must match the ones read in initData.
     */
    public static ReadUserFragment newInstance(String status, String flowInstanceId, String serviceId) {
        ReadUserFragment fragment = new ReadUserFragment();
        Bundle args = new Bundle();
        args.putString("status", status);
        args.putString("flowInstanceId", flowInstanceId);
        args.putString("serviceId", serviceId);
        fragment.setArguments(args);
        return fragment;
    }

    public void initData() {
        // Without arguments, the three ids keep their previous values, which are null on first
        // load.
        if (getArguments() != null) {
            status = getArguments().getString("status");
            flowInstanceId = getArguments().getString("flowInstanceId");
            serviceId = getArguments().getString("serviceId");
        }
        // A new presenter is created on each call, so each visibility change makes a fresh
        // request.
        presenter = new ReadUserPresenter(this);
        // Registering it on the base class field lets the base fragment handle the presenter's
        // lifecycle.
        mBasePresenter = presenter;
        presenter.getReadTaskDetail(status, flowInstanceId, serviceId);
    }

    @Override
    public void showUserResult(ReadTaskDetailBean datas) {
        ((MyFlowDetailActivity) getActivity()).setTabNum(datas.getUnReadNum(), datas.getReadNum());
        // Clearing before adding makes repeated loads replace the list rather than append to it.
        users.clear();
        users.addAll(datas.getUsers());
        // The wrapper is notified because it, not readUserAdapter, is the adapter set on the
        // RecyclerView.
        wrapperAdapter.notifyDataSetChanged();
    }

    @Override
    public void onUserResultError() {

    }

}
