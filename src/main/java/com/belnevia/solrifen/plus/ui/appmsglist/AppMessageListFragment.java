/*
 * Shows one app's messages in a ListView, loading pages through the presenter and merging them
 * into one list that the adapter also holds. The title and app id come from the arguments that
 * newInstance sets. onViewCreated sets up the title bar and the pull-to-refresh listener first,
 * then creates the list and adapter and asks for the page at currentPage. Each page that reaches
 * showMessage is put at the top, the scroll position is kept, currentPage goes up, and a status
 * refresh is requested; updateStatusFinished then redraws the rows.
 */
package com.belnevia.solrifen.plus.ui.appmsglist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.AppMessage;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.ui.appmsglist.adapter.AppMessageAdapter;
import com.belnevia.solrifen.plus.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppMessageListPresenter;
import unnamed.AppMessageRefreshListener;
import unnamed.AppMsgScrollRunnable;
import unnamed.DebugLog;

/**
 * @desc 列表页
 */
public class AppMessageListFragment extends MvpFragment implements AppMessageListContract.View {

    public static final String APP_ID = "appId";
    public static final String TITLE_NAME = "titleName";

    public ListView lvAppMsg;
    public TwinklingRefreshLayout refreshLayout;

    public TitleBar titleBar;

    //当前页码
    public int currentPage;
    //其列表数据
    public AppMessageAdapter appMessageAdapter;
    //显示的列表数据
    public List<AppMessage> appMessageList;

    public AppMessageListPresenter presenter;

    public String appId;
    public String titleName;

    /**
     * Only these arguments feed initView and initData; a fragment built without them has no app
     * id.
     */
    public static AppMessageListFragment newInstance(String titleName, String appId) {
        AppMessageListFragment fragment = new AppMessageListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE_NAME, titleName);
        bundle.putString(APP_ID, appId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void inject() {
        // The same presenter is also stored as the base presenter so the base fragment can manage
        // it.
        presenter = new AppMessageListPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_app_message_list;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        // Falls back to the default title when no title argument was given; initData later hands
        // this value to the adapter, so initView must run first.
        titleName = getArguments().getString(TITLE_NAME, "应用消息");
        titleBar.setTitleName(titleName);

        // Only pull-to-refresh is used; load-more at the bottom stays off.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new AppMessageRefreshListener(this));
    }

    /**
     * view初始化完成之后初始化数据
     */
    private void initData() {
        // Also sets up the adapter that onResume reads, so onResume must not run before
        // onViewCreated.
        appId = getArguments().getString(APP_ID);
        //应用消息数据初始化
        appMessageList = new ArrayList<>();
        //适配器绑定数据
        appMessageAdapter = new AppMessageAdapter(getActivity());
        lvAppMsg.setAdapter(appMessageAdapter);
        appMessageAdapter.setTitleName(titleName);

        //获取消息数据
        presenter.getMessage(appId, this.currentPage);
    }

    @Override
    public void onResume() {
        super.onResume();
        /**
         * 因已读未读功能需要 当用户点击消息列表时需要刷新状态在onResume调用来更新状态
         */
        if (!TextUtils.isEmpty(appMessageAdapter.getClickedMsgId()))
            presenter.refreshMessageListStatus(appMessageList);
    }

    /**
     * 根据消息id获取对应的消息对象
     */
    public AppMessage getAppMessage(String msgId) {
        // msgId must be non-null. It is compared with each message id as text, and the first match
        // wins; null means there was no match.
        for (AppMessage appMessage : appMessageList)
            if (msgId.equals(String.valueOf(appMessage.getMsgId())))
                return appMessage;
        return null;
    }

    @Override
    public void showMessage(List<AppMessage> msgList) {
        Gson gson = new Gson();
        DebugLog.debug(TAG, gson.toJson(msgList));
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        // New pages go in front of the existing items, and the adapter gets the same list
        // instance, not a copy.
        appMessageList.addAll(0, msgList);
        appMessageAdapter.setListInfo(appMessageList);

        // First page: scroll to its last item, e.g. 10 messages select index 9, and an empty page
        // selects 0.
        if (currentPage == 0) {
            lvAppMsg.setSelection(Math.max(0, msgList.size() - 1));
        } else {
            // Later pages: selecting index msgList.size() keeps the old top item in view, e.g.
            // after 10 items are put in front, the old index 0 is now at 10.
            lvAppMsg.setSelection(msgList.size());
            UIUtils.postDelayed(new AppMsgScrollRunnable(this), 200);
        }
        // Only goes up after a page arrives, so the next request asks for the next page.
        currentPage++;
        // A page with fewer than 10 items turns pull-to-refresh off; 10 or more leaves it on.
        refreshLayout.setEnableRefresh(msgList.size() >= 10);

        //获取消息列表状态
        presenter.refreshMessageListStatus(msgList);
    }

    @Override
    public void updateStatusFinished() {
        // The status refresh changes the message objects the adapter already holds, so redrawing
        // them is enough.
        appMessageAdapter.notifyDataSetChanged();
    }
}
