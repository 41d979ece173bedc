/*
 * Shows the conversation list screen. onViewCreated picks a header layout from SystemManager
 * flags, asks the presenter to restore cached info and load Discover data, then wraps the first
 * child fragment's ListView in a pull-to-refresh layout. The Discover result returns through
 * initDiscover, which sets mDiscover and hasDiscover and redraws the search hints in the list
 * header and empty view. hideHeader() and setThemeBean must be called before the view is created,
 * because onViewCreated reads both. EventBus events refresh the child list or report leaving a
 * group.
 */
package com.belnevia.solrifen.plus.ui.rongcloud.rongconlist;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.im.BaiChuanIMHelper;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickMsgEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeEvent;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.Discover;
import com.belnevia.solrifen.plus.model.ThemeBean;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.contact.contact.ContactFragment;
import com.belnevia.solrifen.plus.ui.contact.search.SearchFragment;
import com.belnevia.solrifen.plus.ui.rongcloud.rongcustom.CustomConListFragment;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.user.bean.event.RefreshCustomConversationListEvent;
import com.belnevia.solrifen.widget.RefreshLayout;

import io.rong.imlib.model.Conversation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ContactEntryClickListener;
import unnamed.DebugLog;
import unnamed.QuitTribeEvent;
import unnamed.RongConContactSearchClickListener;
import unnamed.RongConListPresenter;
import unnamed.RongRefreshListener;
import unnamed.RongSearchClickListener;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ToastUtil;

public class RongConListFragment extends MvpFragment implements RongConListContract.View {

    public TextView messageTitle;
    public TextView tvRight;
    public LinearLayout rlHead;
    public RefreshLayout refreshLayout;
    public TitleBar titleBar;
    public RelativeLayout rlHeadOutter;
    public View statusBar;

    public String mUserId;
    public Discover mDiscover;
    /**
     * Set only by initDiscover; both the search header and the empty-view search entry depend on
     * it.
     */
    public boolean hasDiscover;
    /**
     * Assigned only when the search header is added, which needs hasDiscover to be true, so
     * whenever this is non-null mDiscover is too.
     */
    public TextView tvSearch;

    public ListView conversationListView;
    public View mRootView;
    /**
     * Taken from the child fragment manager in initRefreshLayout; it owns the conversation
     * ListView.
     */
    public CustomConListFragment customConListFragment;

    public boolean hideHeader = false;
    public boolean isEnter;
    public RongConListPresenter presenter;
    public boolean isTodayCampus;
    public ThemeBean themeBean;

    /**
     * Builder-style flag read in onViewCreated, so it only takes effect before the view is
     * created, as in newInstance().hideHeader().
     */
    public RongConListFragment hideHeader() {
        this.hideHeader = true;
        return this;
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rong_cloud;
    }

    @Override
    public void inject() {
        // The same presenter is stored in mBasePresenter so the base fragment and this class share
        // one instance.
        presenter = new RongConListPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        DebugLog.debug("RongCloudUtils", "RongConListFragment onViewCreated");
        mRootView = rootView;
        mUserId = SystemManager.getInstance().getUserId();
        isEnter = SystemManager.getInstance().isEnter();

        if (hideHeader) {
            rlHeadOutter.setVisibility(View.GONE);
        }

        isTodayCampus = SystemManager.getInstance().isTodayCampus();
        tvRight.setVisibility(isTodayCampus ? View.GONE : View.VISIBLE);

        // Teacher work and campus editions use the rlHead row with tvRight and hide the status bar
        // and title bar. Other builds use the title bar's right action, labelled 通讯录 when isEnter
        // is true and 我的关注 otherwise.
        if (SystemManager.getInstance().isTeacherVersionWorkEdition() || SystemManager.getInstance().isCpdailyCampusVersion()) {
            tvRight.setText(isEnter ? "通讯录" : "我的关注");
            rlHead.setVisibility(View.VISIBLE);
            statusBar.setVisibility(View.GONE);
            titleBar.setVisibility(View.GONE);
        } else {
            rlHead.setVisibility(View.GONE);
            titleBar.setVisibility(View.VISIBLE);
            titleBar.setRightActionName(isEnter ? "通讯录" :  "我的关注");
            titleBar.setRightActionClickListener(new ContactEntryClickListener(this));
        }

        // Cached info is restored and Discover requested before initRefreshLayout runs; its search
        // header is added only if hasDiscover is already true by then.
        BaiChuanIMHelper.updateOrCreateAppMsgConversation();
        presenter.restoreInnerInfo();
        presenter.restoreMediaInnerInfo();
        presenter.getDiscover();
        LoginV6Helper.validate();
        initRefreshLayout();
        setTitleBarBg();
    }

    private void initRefreshLayout(){
        // refreshLayout is normally filled by the view binding; the lookup covers the case where
        // the field is still null.
        if (refreshLayout == null) {
            refreshLayout = (RefreshLayout) mRootView.findViewById(R.id.refresh);
        }
        refreshLayout.setOverScrollBottomShow(true);
        refreshLayout.setEnableOverScroll(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setAutoLoadMore(false);
        refreshLayout.setOnRefreshListener(new RongRefreshListener(this));

        // Relies on the first child fragment being a CustomConListFragment; an empty fragment list
        // makes get(0) throw.
        customConListFragment = (CustomConListFragment) getChildFragmentManager().getFragments().get(0);

        // The Uri is built from the app's package name under the conversationlist path, with each
        // of the six listed conversation types given the value false.
        Uri uri = Uri.parse("rong://" + UIUtils.getContext().getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.CHATROOM.getName(), "false")
                .appendQueryParameter(Conversation.ConversationType.DISCUSSION.getName(), "false")
                .appendQueryParameter(Conversation.ConversationType.PUBLIC_SERVICE.getName(), "false")
                .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "false")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false")
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")
                .build();
        customConListFragment.setUri(uri);

        presenter.getInnerInfoFromServer();

        conversationListView = customConListFragment.mList;
        if (conversationListView != null && getContext() != null) {
            // The search header is added only outside the TodayCampus build, and only when isEnter
            // is true and hasDiscover is already set.
            if (!isTodayCampus && isEnter && hasDiscover) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.wx_header, null);
                tvSearch = (TextView) view.findViewById(R.id.tv_search);
                view.setOnClickListener(new RongSearchClickListener(this));
                conversationListView.addHeaderView(view);
            }

            // The refresh layout targets the ListView only when the list exists and the fragment
            // has a context.
            refreshLayout.setTargetView(conversationListView);
        }

        showSearchHint();
    }

    public static RongConListFragment newInstance() {
        return new RongConListFragment();
    }

    public void rightAction() {
        ShenCeHelper.track(ShenCeEvent.CLICK_MSG.getActionName(), new ClickMsgEventProperty("通讯录").toJsonObject());
        // The click is tracked in every case, but the contact screen opens only when
        // requireAuthOnTop returns false.
        if (!LoginV6Helper.requireAuthOnTop()) {
            startActivity(ContainerActivity.getIntent(getContext(), ContactFragment.class));
        }
    }

    private void setTitleBarBg() {
        if (themeBean != null) {
            // All colours come from themeBean strings. If Color.parseColor rejects one, the
            // exception is swallowed and the steps after it are skipped, leaving the title bar
            // partly styled.
            try {
                titleBar.setTitleColor(Color.parseColor(themeBean.getTitleCorlor()));
                titleBar.getTvTitle().getPaint().setFakeBoldText(true);
                titleBar.setRightTextColor(Color.parseColor(themeBean.getTitleCorlor()));
                titleBar.setCustomBackground(Color.parseColor(themeBean.getTitleBgcorlor()));
            } catch (Exception e) {

            }
        }
    }

    /**
     * Called from both initRefreshLayout and initDiscover, so the hints are set whether the
     * Discover result arrives before or after the list is ready.
     */
    private void showSearchHint() {
        if (tvSearch != null) {
            tvSearch.setText(mDiscover.getSearchText());
        }
        if (conversationListView != null) {
            // The empty view is the ListView's parent. With Discover data, its search text shows
            // the discover search text and opens contact search; otherwise its header block is
            // hidden.
            if (hasDiscover && !isTodayCampus) {
                RelativeLayout emptyView = (RelativeLayout) conversationListView.getParent();
                TextView tvEmpty = (TextView) emptyView.findViewById(R.id.tv_empty_search);

                if (tvEmpty != null) {

                    tvEmpty.setOnClickListener(new RongConContactSearchClickListener(this));

                    tvEmpty.setText(mDiscover.getSearchText());
                }
            } else {
                RelativeLayout emptyView = (RelativeLayout) conversationListView.getParent();
                View llHeader = emptyView.findViewById(R.id.ll_empty_header);
                llHeader.setVisibility(View.GONE);
            }
        }
    }

    public void jumpContactSearch() {
        if(LoginV6Helper.requireAuthOnTop()){
            return;
        }
        // Needs a loaded Discover, which is passed to SearchFragment under the key
        // search_discover.
        if (mDiscover != null)
            startActivity(ContainerActivity.getIntent(getContext(), SearchFragment.class).putExtra("search_discover",mDiscover));
    }


    @Override
    public void initDiscover(Discover discover) {
        mDiscover = discover;
        // hasDiscover is updated from the result before the hints are redrawn, so showSearchHint
        // sees the new state.
        hasDiscover = mDiscover.hasDiscover();
        showSearchHint();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    //Post Event goto refresh custom conversation list.
    public static void postRefreshCustomConListEvent() {
        // Posted on the default EventBus; refreshCustomConversationListEvent handles it on the
        // main thread for each registered instance.
        EventBus.getDefault().post(new RefreshCustomConversationListEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCustomConversationListEvent(RefreshCustomConversationListEvent refreshCustomConListEvent) {
        // The child list is refreshed only while it is attached; otherwise the event is logged and
        // dropped.
        if (customConListFragment != null && customConListFragment.isAdded()) {
            customConListFragment.refreshCustomConListWithCheckGroup();
        } else {
            DebugLog.debug("RongCloudUtils", "没add，刷新自定义会话列表（所有）被return");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuitEvent(QuitTribeEvent quitTribeEvent) {
        // The same QuitTribeEvent also closes RongConActivity; here it only shows a notice.
        alertWarn("退群成功");
    }

    public void refreshImConversationList() {
        // When the fragment is detached, a new presenter with a null view performs the refresh;
        // otherwise the fragment's own presenter does it, and a toast is shown in both cases.
        if (!isAdded()) {
            ToastUtil.show("new Presenter 刷新");
            new RongConListPresenter(null).refreshConversationList();
        } else {
            ToastUtil.show("Presenter 刷新");
            presenter.refreshConversationList();
        }
    }

    /**
     * Read only by setTitleBarBg during onViewCreated, so it must be set before the view is
     * created.
     */
    public void setThemeBean(ThemeBean themeBean) {
        this.themeBean = themeBean;
    }
}
