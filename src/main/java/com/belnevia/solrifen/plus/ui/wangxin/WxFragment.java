/*
 * Shows the IM kit's conversation list in a child container under a pull-to-refresh layout. Each
 * onResume checks for a user switch and removes the old list if there was one, then calls
 * initWangXin. initWangXin retries every 500 ms until the kit exists, then either refreshes or
 * builds the conversation fragment. A new fragment is wired 300 ms later: its private list view is
 * read by reflection, gets a search header outside today-campus mode and becomes the refresh
 * target. Pulling down syncs conversations, prunes stale tribe ones and re-fetches discover data,
 * whose arrival in initDiscover ends the refresh.
 */
package com.belnevia.solrifen.plus.ui.wangxin;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.conversation.IYWConversationService;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWConversationType;
import com.alibaba.mobileim.gingko.model.tribe.YWTribe;
import com.alibaba.mobileim.lib.presenter.conversation.TribeConversation;
import com.alibaba.mobileim.tribe.IYWTribeService;
import com.alibaba.mobileim.ui.WxConversationFragment;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.im.BaiChuanIMHelper;
import com.belnevia.solrifen.campus.im.tribe.TribeHelper;
import com.belnevia.solrifen.campus.manager.AppMessageManager;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickSearchPeopleEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeEvent;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.campus.mvp.base.track.shence.SimpleClickEventProperty;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.Discover;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.contact.contact.ContactFragment;
import com.belnevia.solrifen.plus.ui.contact.search.SearchFragment;
import com.belnevia.solrifen.widget.HeadRefreshView;
import com.belnevia.solrifen.widget.RefreshLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import unnamed.DebugLog;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import unnamed.WxPresenter;

public class WxFragment extends MvpFragment implements WxContract.View {

    @BindView(R.id.message_title)
    TextView messageTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.fl_wx_container)
    FrameLayout flWxContainer;

    /**
     * Created in inject with this fragment as its view and also stored as mBasePresenter.
     */
    WxPresenter presenter;
    /**
     * The child fragment in fl_wx_container. It is set by lookup in initWangXin or by creation in
     * showConversationList, and is cast to WxConversationFragment when refreshed or scanned.
     */
    Fragment conversationFragment;
    @BindView(R.id.refresh)
    RefreshLayout refreshLayout;

    /**
     * Null until the search header is inflated, which never happens in today-campus mode, so
     * showSearchHint checks it.
     */
    TextView tvSearch;
    View mRootView;

    /**
     * Read only in onViewCreated, so hideHeader() must be called before the view is created to
     * take effect.
     */
    boolean hideHeader = false;
    boolean isTodayCampus;

    /**
     * User id seen at the last view creation or resume; onResume compares it with the current one
     * to detect a user switch.
     */
    String mUserId;

    /**
     * A view-less presenter, made once and reused, that refreshes inner info when the kit is
     * missing or the fragment is detached.
     */
    WxPresenter myPresenter;
    /**
     * Set when the user switched and the old list was removed. It forces initWangXin to build a
     * new list even if the lookup still finds a fragment; showConversationList clears it.
     */
    boolean isPeopleChanged = false;


    /**
     * Discover data from the presenter; null until initDiscover runs, and search waits for it.
     */
    Discover mDiscover;

    /**
     * Tries initWangXin again while the IM kit is missing. onDestroyView removes it, and onResume
     * starts it again.
     */
    final Runnable retryInitWangXin = new Runnable() {
        @Override
        public void run() {
            DebugLog.debug(TAG,"延迟500ms initWangXin");
            initWangXin();
        }
    };

    public static WxFragment newInstance() {
        return new WxFragment();
    }

    @Override
    public void inject() {
        presenter = new WxPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wx;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BaiChuanIMHelper.ignoreBatteryOpt(getActivity());
        mRootView = view;
        messageTitle.getPaint().setFakeBoldText(true);

        mUserId = SystemManager.getInstance().getUserId();

        if (hideHeader) {
            rlHead.setVisibility(View.GONE);
        }
        isTodayCampus = SystemManager.getInstance().isTodayCampus();
        // The contacts button is hidden in today-campus mode, the same flag that later suppresses
        // the search header.
        tvRight.setVisibility(isTodayCampus ? View.GONE : View.VISIBLE);

        // Both requests run on each view creation, before the conversation list exists.
        presenter.getDiscover();
        presenter.getInnerInfoFromServer();

    }

    /**
     * The refresh listener is installed before the list view lookup, so it stays set even when the
     * lookup fails and the method returns without a header or target view.
     */
    private void initRefreshLayout() {
        if (refreshLayout == null) {
            refreshLayout = (RefreshLayout) mRootView.findViewById(R.id.refresh);
        }
        HeadRefreshView headerView = new HeadRefreshView(UIUtils.getContext());
        refreshLayout.setHeaderView(headerView);
        refreshLayout.setOverScrollBottomShow(true);
        refreshLayout.setEnableOverScroll(true);
        refreshLayout.setEnableRefresh(true);
        // Only pull-down refresh is used; loading more at the bottom is switched off.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setAutoLoadMore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                refreshWxConversation();
            }

        });

        ListView listView = obtainConversationListView((WxConversationFragment) conversationFragment);
        // Null when the reflected field is absent or unreadable, or when the fragment has detached
        // during the 300 ms delay.
        if (listView == null || getContext() == null) {
            return;
        }

        // 不是今日校园
        if (!isTodayCampus) {
            View headerView1 = LayoutInflater.from(getContext()).inflate(R.layout.wx_header, null);
            tvSearch = (TextView) headerView1.findViewById(R.id.tv_search);
            showSearchHint();
            headerView1.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShenCeHelper.track(ShenCeEvent.CLICK_SEARCH_PEOPLE.getActionName(), new ClickSearchPeopleEventProperty("消息页").toJsonObject());
                    jumpContactSearch();
                }
            });
            // Added as a list header, so the search row scrolls with the conversations and is
            // clickable as one view.
            listView.addHeaderView(headerView1);
        }

        // Makes the conversation list the view the refresh layout pulls.
        refreshLayout.setTargetView(listView);
    }

    private void showSearchHint() {
        if (tvSearch != null) {
            if (mDiscover != null) {
                tvSearch.setText(mDiscover.getSearchText());
            }
        }
    }

    /**
     * Opens search only once discover data has arrived. Otherwise it shows a wait message and
     * requests the data again, and the user has to tap again.
     */
    public void jumpContactSearch() {
        if (mDiscover != null) {
            startActivity(ContainerActivity.getIntent(getContext(), SearchFragment.class).putExtra("search_discover", mDiscover));
        } else {
            toast("获取通讯录配置，请稍后...");
            presenter.getDiscover();
        }
    }

    /**
     * With the kit ready and the fragment added, this re-fetches discover data, syncs recent
     * conversations and prunes tribes on success, ignoring errors, then pulls app messages and
     * inner info. Otherwise only app messages and inner info are refreshed, the latter through a
     * view-less presenter.
     */
    public void refreshWxConversation() {
        if (BaiChuanIMHelper.getIMKit() != null && isAdded()) {
            presenter.getDiscover();
            BaiChuanIMHelper.getIMKit().getConversationService().syncRecentConversations(new IWxCallback() {
                @Override
                public void onSuccess(Object... objects) {
                    checkTribeConversation();
                }

                @Override
                public void onError(int i, String s) {

                }

                @Override
                public void onProgress(int i) {

                }
            }, 100);
            AppMessageManager.getInstance().pullAppInfoMessageFromServer();
            this.presenter.getInnerInfoFromServer();
        } else {
            AppMessageManager.getInstance().pullAppInfoMessageFromServer();
            if (myPresenter == null) {
                myPresenter = new WxPresenter(null);
            }
            myPresenter.getInnerInfoFromServer();
        }
    }




    /**
     * 同步群会话  检查无用会话删除
     */
    public void checkTribeConversation() {
        // A missing tribe service skips pruning entirely.
        IYWTribeService tribeService = TribeHelper.getTribeService();
        if (tribeService != null) {
            tribeService.getAllTribesFromServer(new IWxCallback() {
                @Override
                public void onSuccess(Object... arg0) {
                    // The first callback argument is taken as the list of tribes from the server.
                    List<YWTribe> tribes = (ArrayList<YWTribe>) arg0[0];
                    List<Long> tribeIds = new ArrayList<>(tribes.size());
                    for (YWTribe tribe : tribes) {
                        tribeIds.add(tribe.getTribeId());
                    }

                    IYWConversationService conversationService = BaiChuanIMHelper.getIMKit().getConversationService();
                    List<YWConversation> conversations = conversationService.getConversationList();
                    for (YWConversation conversation : conversations) {
                        if (conversation.getConversationType() == YWConversationType.Tribe) {
                            // Example: server tribes 11 and 12, local tribe conversations for 11
                            // and 13; only the one for 13 is deleted, and non-tribe conversations
                            // are never touched.
                            if (!tribeIds.contains(((TribeConversation) conversation).getTribeId())) {
                                conversationService.deleteConversation(conversation);
                            }
                        }
                    }

                }

                @Override
                public void onError(int i, String s) {
                }

                @Override
                public void onProgress(int i) {

                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshLayout.setVisibility(View.VISIBLE);
        // An empty saved id means the screen was first shown before login, so the current id is
        // adopted without treating it as a switch.
        if (TextUtils.isEmpty(mUserId)) {
            DebugLog.debug(TAG, "从游客登录进来");
            mUserId = SystemManager.getInstance().getUserId();
        } else if (!SystemManager.getInstance().getUserId().equals(mUserId)) {
            mUserId = SystemManager.getInstance().getUserId();
            if (conversationFragment != null) {
                DebugLog.debug(TAG, "切换了用户 conversationFragment != null , remove");
                getChildFragmentManager().beginTransaction().remove(conversationFragment).commit();
                isPeopleChanged = true;
            }
        }
        // Runs on every resume, either refreshing the existing list or starting the build or retry
        // cycle.
        initWangXin();
    }


    private void initWangXin() {
        DebugLog.debug(TAG,"initWangXin");
        // Retries every 500 ms until the kit exists and the fragment is added, or until the view
        // is destroyed.
        if (BaiChuanIMHelper.getIMKit() != null && isAdded()) {
            DebugLog.debug(TAG,"getIMKit() != null");
            // The removal queued in onResume commits asynchronously, so this lookup may still
            // return the old fragment; isPeopleChanged is what forces the rebuild then.
            conversationFragment = getChildFragmentManager().findFragmentById(R.id.fl_wx_container);
            if (conversationFragment != null && !isPeopleChanged) {
                DebugLog.debug(TAG,"conversationFragment 已经存在 refreshAdapter");
                ((WxConversationFragment) conversationFragment).refreshAdapter();
            } else {
                if (conversationFragment==null){
                    DebugLog.debug(TAG,"conversationFragment == null，开始初始化");
                }
                if (isPeopleChanged){
                    DebugLog.debug(TAG,"切换了用户后,重新加载conversationFragment");
                }
                showConversationList();
            }
        } else {
            DebugLog.debug(TAG,"getIMKit() == null");
            UIUtils.postDelayed(retryInitWangXin, 500);
        }
    }

    private void showConversationList() {
        DebugLog.debug(TAG,"showConversationList()");
        // Cleared first so a later resume refreshes this list instead of rebuilding it again.
        isPeopleChanged = false;
        BaiChuanIMHelper.updateOrCreateAppMsgConversation();
        // Any failure in creating or adding the fragment is only printed, and no refresh layout
        // setup is scheduled.
        try {
            // 获得会话列表对应的Fragment
            conversationFragment = ((Class<? extends Fragment>) BaiChuanIMHelper.getIMKit()
                    .getConversationFragmentClass()).newInstance();
            // 设置Fragment对应的参数
            Bundle bundle = new Bundle();
            bundle.putSerializable("user_context",
                    BaiChuanIMHelper.getIMKit().getUserContext());
            conversationFragment.setArguments(bundle);
            // 添加到展示Fragment的容器
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fl_wx_container, conversationFragment)
                    .commit();
            // The add is committed asynchronously and the child builds its views later, so the
            // list view is read after a 300 ms delay rather than at once.
            UIUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    initRefreshLayout();
                }
            }, 300);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the fragment's private mMessageListView field by name. Any failure is swallowed and
     * yields null, including a null fragment, which makes the instance field read throw.
     */
    private ListView obtainConversationListView(WxConversationFragment fragment) {
        ListView listView = null;
        try {
            Field[] fields = WxConversationFragment.class.getDeclaredFields();
            for (Field field : fields) {
                if ("mMessageListView".equals(field.getName())) {
                    field.setAccessible(true);
                    listView = (ListView) field.get(fragment);
                    break;
                }
            }
        } catch (Exception e) {
        }
        return listView;
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    public WxFragment hideHeader() {
        hideHeader = true;
        return this;
    }

    @OnClick(R.id.tv_right)
    public void rightAction() {
        startActivity(ContainerActivity.getIntent(getContext(), ContactFragment.class));
        ShenCeHelper.track(ShenCeEvent.SIMPLE_CLICK.getActionName(), new SimpleClickEventProperty("通讯录").toJsonObject());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a pending retry so initWangXin does not run against a fragment whose view is
        // gone.
        UIUtils.getHandler().removeCallbacks(retryInitWangXin);
    }

    /**
     * Stores the discover data, stops any running refresh animation, and fills the search hint
     * only where the search header can exist.
     */
    @Override
    public void initDiscover(Discover discover) {
        mDiscover = discover;
        refreshLayout.finishRefreshing();
        if (!isTodayCampus) {
            showSearchHint();
        }
    }
}
