/*
 * Lists a tribe's group notices page by page and shows the title bar's right action only to
 * managers. After onViewCreated reads the tribe id and sets up the views, initData requests the
 * first page and the manager flag. The presenter replies through showTribeNotice and
 * showIsManager. A PublishTribeNoticeEvent restarts the refresh and marks the next delivery to
 * scroll to the top.
 */
package com.belnevia.solrifen.plus.ui.tribenotice;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.TribeNotice;
import com.belnevia.solrifen.plus.ui.tribenotice.adapter.TribeNoticeAdapter;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.user.bean.event.PublishTribeNoticeEvent;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import unnamed.TribeNoticeRightActionListener;
import unnamed.TribeNoticeRefreshListener;
import unnamed.TribeNoticePresenter;

/**
 * 群公告列表
 */

public class TribeNoticeFragment extends MvpFragment implements TribeNoticeContract.View {

    public static final String TRIBE_ID = "tribeId";
    public TitleBar titleBar;
    public TwinklingRefreshLayout twinkRefresh;
    public RecyclerView rvTribeNotice;

    public TribeNoticeAdapter tribeNoticeAdapter;
    public HeaderAndFooterWrapper headerAndFooterWrapper;

    public String mTribeId;
    /**
     * Backing list shared by reference with the adapter, so appending here and then notifying the
     * wrapper updates the rows.
     */
    public List<TribeNotice> mTribeNoticeList;
    public TribeNoticePresenter presenter;

    /**
     * 列表是否要滚动到最顶端
     */
    public boolean isNeedScrollToTop;
    /**
     * 是否需要清空数据
     */
    public boolean clearData;


    public static TribeNoticeFragment newInstance(String tribeId) {
        TribeNoticeFragment fragment = new TribeNoticeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TRIBE_ID, tribeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tribe_notice;
    }

    @Override
    public void inject() {
        presenter = new TribeNoticePresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishTribeNotice(PublishTribeNoticeEvent publishTribeNoticeEvent) {
        // Starts the refresh layout's refresh, whose listener was set in initViews; the flag makes
        // the next showTribeNotice scroll to position 0.
        twinkRefresh.startRefresh();
        isNeedScrollToTop = true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments must come from newInstance; a fragment created without them fails here.
        mTribeId = getArguments().getString(TRIBE_ID);

        initViews();
        initData();
    }

    private void initViews() {
        titleBar.setRightActionShow(false);
        titleBar.setTitleName("群公告");
        titleBar.setRightActionClickListener(new TribeNoticeRightActionListener(this));

        // Pull-to-refresh and load-more start off; showTribeNotice turns load-more on once a full
        // page arrives.
        twinkRefresh.setEnableRefresh(false);
        twinkRefresh.setEnableLoadmore(false);
        twinkRefresh.setOnRefreshListener(new TribeNoticeRefreshListener(this));
    }

    private void initData() {
        // The list must exist before the first request, since showTribeNotice appends to it.
        mTribeNoticeList = new ArrayList<>(20);
        presenter.getTribeNotice(mTribeId, 0);
        presenter.getIsManager(mTribeId);
    }

    @Override
    public void showIsManager(boolean isManager) {
        if (isManager) {
            titleBar.setRightActionShow(true);
        } else {
            titleBar.setRightActionShow(false);
        }
    }

    @Override
    public void showTribeNotice(List<TribeNotice> tribeNoticeList) {

        rvTribeNotice.setVisibility(View.VISIBLE);

        // clearData turns one delivery from an append into a replace and is reset at once, so
        // later pages append again.
        if (clearData) {
            mTribeNoticeList.clear();
            clearData = false;
        }

        mTribeNoticeList.addAll(tribeNoticeList);

        // The first delivery builds the adapter, wraps it with an empty-state layout and installs
        // the wrapper; later deliveries only notify the installed adapter.
        if (tribeNoticeAdapter == null) {
            tribeNoticeAdapter = new TribeNoticeAdapter(mTribeNoticeList);
            headerAndFooterWrapper = new HeaderAndFooterWrapper(tribeNoticeAdapter);
            headerAndFooterWrapper.setEmptyView(R.layout.item_contact_empty_tribenotice);
            rvTribeNotice.setAdapter(headerAndFooterWrapper);
            rvTribeNotice.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        } else {
            if (rvTribeNotice.getAdapter() != null) {
                rvTribeNotice.getAdapter().notifyDataSetChanged();
            }
        }

        twinkRefresh.finishRefreshing();
        twinkRefresh.finishLoadmore();

        // A page shorter than 20 marks the end: with pages of 20 and then 7 items, the first
        // enables load-more and the second disables it.
        if (tribeNoticeList.size() < 20) {
            twinkRefresh.setEnableLoadmore(false);
        } else {
            twinkRefresh.setEnableLoadmore(true);
        }

        // Adds the 'no more' footer once, only when notices exist, the last page was short and no
        // footer is present yet.
        if (mTribeNoticeList.size() > 0 && tribeNoticeList.size() < 20 && headerAndFooterWrapper.getFootersCount() == 0) {
            LinearLayout noMore = (LinearLayout) View.inflate(getContext(), R.layout.no_more_data, null);
            TextView tv_no_more = (TextView) noMore.findViewById(R.id.tv_no_more);
            tv_no_more.setLayoutParams(new LinearLayout.LayoutParams(UIUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
            headerAndFooterWrapper.addFootView(noMore);
            headerAndFooterWrapper.notifyDataSetChanged();
        } else if (tribeNoticeList.size() >= 20) {
            headerAndFooterWrapper.removeFootView(0);
        }

        // The flag is cleared before scrolling, so only the delivery right after a publish event
        // scrolls.
        if (isNeedScrollToTop) {
            isNeedScrollToTop = false;
            rvTribeNotice.scrollToPosition(0);
        }
    }
}
