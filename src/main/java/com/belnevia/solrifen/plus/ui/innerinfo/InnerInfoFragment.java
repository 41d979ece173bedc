/*
 * Shows InnerInfo entries in a vertical list that opens on its last item and grows older pages at
 * the top. onViewCreated sets up the title and the refresh layout, then asks InnerInfoPresenter
 * for entries from offset 0. Each page the presenter delivers goes to showInnerInfo, which creates
 * the adapter on the first page and prepends later pages. Pull-to-refresh stays off until a
 * delivered page has at least 20 entries.
 */
package com.belnevia.solrifen.plus.ui.innerinfo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.config.SolrifenConstants;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.InnerInfo;
import com.belnevia.solrifen.plus.ui.mediainnerinfo.adapter.MediaInnerInfoAdapter;
import com.belnevia.solrifen.plus.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

import unnamed.InnerInfoItemClickListener2;
import unnamed.InnerInfoPresenter;
import unnamed.InnerInfoRefreshListener;
import unnamed.InnerInfoScrollRunnable;

public class InnerInfoFragment extends MvpFragment implements InnerInfoContract.View {

    public TitleBar titleBar;
    public TwinklingRefreshLayout twinkRefresh;
    public RecyclerView rvInnerInfo;

    public InnerInfoPresenter presenter;
    public List<InnerInfo> mInnerInfoList;
    public MediaInnerInfoAdapter innerInfoAdapter;
    /**
     * When true, the next showInnerInfo empties the list before adding, then resets the flag.
     */
    public boolean clearData;

    public static InnerInfoFragment newInstance() {
        InnerInfoFragment fragment = new InnerInfoFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_inner_info;
    }

    @Override
    public void inject() {
        presenter = new InnerInfoPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initData();
    }

    private void initViews() {
        titleBar.setTitleName(SolrifenConstants.APP_NAME + "小黑板");
        // Both gestures start disabled; showInnerInfo enables refresh only after receiving a full
        // page.
        twinkRefresh.setEnableRefresh(false);
        twinkRefresh.setEnableLoadmore(false);
        twinkRefresh.setOnRefreshListener(new InnerInfoRefreshListener(this));
    }

    private void initData() {
        // The initial capacity of 20 matches the page size tested in showInnerInfo.
        mInnerInfoList = new ArrayList<>(20);
        presenter.getInnerInfoFromDB(0);
    }

    @Override
    public void showInnerInfo(List<InnerInfo> innerInfoList) {
        rvInnerInfo.setVisibility(View.VISIBLE);
        if (clearData) {
            mInnerInfoList.clear();
            clearData = false;
        }
        if (innerInfoAdapter == null) {
            mInnerInfoList.addAll(innerInfoList);
            // The adapter keeps mInnerInfoList itself, so later addAll calls show up after
            // notifyDataSetChanged.
            innerInfoAdapter = new MediaInnerInfoAdapter(this, mInnerInfoList);
            innerInfoAdapter.setOnItemClickListener(new InnerInfoItemClickListener2(this));
            rvInnerInfo.setAdapter(innerInfoAdapter);
            rvInnerInfo.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
            // Math.max keeps an empty first page at position 0 instead of -1.
            rvInnerInfo.scrollToPosition(Math.max(0, mInnerInfoList.size() - 1));
        } else {
            // Older entries are prepended; keep the previously visible item in place
            mInnerInfoList.addAll(0, innerInfoList);
            rvInnerInfo.getAdapter().notifyDataSetChanged();
            // After 15 entries are prepended, the item that was first now sits at position 15.
            rvInnerInfo.scrollToPosition(innerInfoList.size());
            UIUtils.postDelayed(new InnerInfoScrollRunnable(this), 200);
        }
        twinkRefresh.finishRefreshing();
        // A page of 20 or more may have older entries behind it; a page of 19 disables the pull so
        // no empty load follows.
        twinkRefresh.setEnableRefresh(innerInfoList.size() >= 20);
    }

}
