/*
 * Hosts the conversation list: a CustomConListFragment child whose ListView sits inside a
 * pull-to-refresh layout, with an optional search header driven by Discover data. onViewCreated
 * reads user flags from SystemManager, restores stored messages through the presenter, requests
 * Discover data, and then sets up the refresh layout, the child fragment's URI and the header. The
 * presenter delivers Discover through initDiscover, which sets hasDiscover and updates the search
 * hint and empty-state views. The list is refreshed on every onResume and on EventBus events,
 * which are delivered on the main thread.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.mine.settings;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.im.BaiChuanIMHelper;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.Discover;
import com.belnevia.solrifen.plus.model.ThemeBean;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.contact.search.SearchFragment;
import com.belnevia.solrifen.plus.ui.rongcloud.rongcustom.CustomConListFragment;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;
import com.belnevia.solrifen.user.bean.event.AMPMsgNumChangeEvent;
import com.belnevia.solrifen.user.bean.event.RefreshCustomConversationListEvent;
import com.belnevia.solrifen.widget.RefreshLayout;

import io.rong.imlib.model.Conversation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.QuitTribeEvent;
import org.greenrobot.eventbus.Subscribe;
import unnamed.AmpRongConListBackClickListener;
import unnamed.ConversationRefreshListener;
import unnamed.ContactSearchClickListener;
import unnamed.ContactSearchClickListener2;
import unnamed.AmpRongConListPresenter;
import unnamed.DebugLog;

public class AmpRongConListFragment extends MvpFragment implements AmpRongConListContract.View {

    @BindView(R.id.refresh)
    public RefreshLayout refreshLayout;

    @BindView(R.id.iv_back)
    public ImageView ivBack;

    @BindView(R.id.tv_title_right)
    public TextView tvTitleRight;

    public AmpRongConListPresenter presenter;

    public ThemeBean themeBean;
    public boolean isTodayCampus;
    public boolean isEnter;
    public Discover mDiscover;
    public View mRootView;
    public String mUserId;
    public ListView conversationListView;
    public CustomConListFragment customConListFragment;
    /**
     * Set only by initDiscover; initRefreshLayout adds the search header only if this is already
     * true when it runs.
     */
    public boolean hasDiscover;
    /**
     * Exists only when the search header was added, and otherwise stays null so that
     * showSearchHint skips it.
     */
    public TextView tvSearch;
    public boolean hideHeader = false;

    public AmpRongConListFragment() {
    }

    public static AmpRongConListFragment newInstance() {
        return new AmpRongConListFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_amp_rong_cloud;
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Override
    public void inject() {
        presenter = new AmpRongConListPresenter(this);
        // Hands the same presenter instance to the base class through mBasePresenter.
        this.mBasePresenter = presenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DebugLog.debug("RongCloudUtils", "RongConListFragment onViewCreated");
        mRootView = view;
        // These flags are read once here, so later changes in SystemManager are not picked up by
        // this fragment.
        mUserId = SystemManager.getInstance().getUserId();
        isEnter = SystemManager.getInstance().isEnter();
        isTodayCampus = SystemManager.getInstance().isTodayCampus();
        ivBack.setOnClickListener(new AmpRongConListBackClickListener(this));
        /**
         * 恢复会话列表消息
         */
        BaiChuanIMHelper.updateOrCreateAppMsgConversation();

        /**
         * 恢复群通知等各类消息
         */
        presenter.restoreInnerInfoMessages();

        /**
         * 恢复多媒体消息
         */
        presenter.restoreMediaInnerInfo();
        /**
         * 获取app发现信息接口
         */
        presenter.getDiscover();
        LoginV6Helper.validate();
        // Runs after getDiscover is requested, so whether the header appears depends on the value
        // of hasDiscover at this moment.
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        // Falls back to looking the layout up in the root view if the binding left the field
        // unset.
        if (refreshLayout == null) {
            refreshLayout = mRootView.findViewById(R.id.refresh);
        }
        refreshLayout.setOverScrollBottomShow(true);
        refreshLayout.setEnableOverScroll(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setAutoLoadMore(false);
        refreshLayout.setOnRefreshListener(new ConversationRefreshListener(this));
        // Expects the first child fragment to be a CustomConListFragment; if there are no child
        // fragments, or the first is another type, this line throws.
        customConListFragment = (CustomConListFragment) getChildFragmentManager().getFragments().get(0);
        Uri uri = Uri.parse("rong://" + UIUtils.getContext().getApplicationInfo().packageName)
                .buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.CHATROOM.getName(), "false")
                .appendQueryParameter(Conversation.ConversationType.DISCUSSION.getName(), "false")
                .appendQueryParameter(Conversation.ConversationType.PUBLIC_SERVICE.getName(), "false")
                .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "false")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false")
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false").build();

        customConListFragment.setUri(uri);
        presenter.getInnerInfoFromServer();
        conversationListView = customConListFragment.mList;
        // The header and the refresh target are set only when both the child's list view and a
        // context exist.
        if (conversationListView != null && getContext() != null) {
            if (!isTodayCampus && isEnter && hasDiscover) {
                View contactSearchHeader = LayoutInflater.from(getContext()).inflate(R.layout.wx_header, null);
                tvSearch = contactSearchHeader.findViewById(R.id.tv_search);
                contactSearchHeader.setOnClickListener(new ContactSearchClickListener(this));
                conversationListView.addHeaderView(contactSearchHeader);
            }
            refreshLayout.setTargetView(conversationListView);
        }
        showSearchHint();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes each time the fragment resumes, not only on first display.
        refreshImConversationList();
    }

    public static void postRefreshCustomConListEvent() {
        // Subscribers such as refreshCustomConversationListEvent below receive this event on the
        // main thread.
        EventBus.getDefault().post(new RefreshCustomConversationListEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAMPMsgNumChangeEvent(AMPMsgNumChangeEvent event) {
        refreshImConversationList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCustomConversationListEvent(RefreshCustomConversationListEvent event) {
        // Skips the refresh and logs instead if the child fragment is missing or detached.
        if (customConListFragment != null && customConListFragment.isAdded()) {
            customConListFragment.refreshCustomConListWithCheckGroup();
        } else {
            DebugLog.debug("RongCloudUtils", "没add，刷新自定义会话列表（所有）被return");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuitEvent(QuitTribeEvent event) {
        alertWarn("退群成功");
    }

    public void refreshImConversationList() {
        if (!isAdded()) {
            // When the fragment is detached, a temporary presenter with a null view is used, so an
            // event that arrives while the fragment is off-screen still refreshes the conversation
            // list.
            AmpRongConListPresenter imPresenter = new AmpRongConListPresenter(null);
            imPresenter.refreshConversationList();
        } else {
            presenter.refreshConversationList();
        }
    }

    // 跳联系人搜索
    public void jumpContactSearch() {
        // Does nothing until initDiscover has stored Discover data; that object is passed to
        // SearchFragment under the search_discover extra.
        if (mDiscover != null) {
            startActivity(ContainerActivity.getIntent(getContext(), SearchFragment.class)
                    .putExtra("search_discover", mDiscover));
        }
    }

    public void setThemeBean(ThemeBean themeBean) {
        this.themeBean = themeBean;
    }


    /**
     * Returns this so that the flag can be set in a chain after newInstance.
     */
    public AmpRongConListFragment hideHeader() {
        this.hideHeader = true;
        return this;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void initDiscover(Discover discover) {
        mDiscover = discover;
        // Dereferences discover, so the presenter must pass a non-null object.
        hasDiscover = mDiscover.hasDiscover();
        showSearchHint();
    }

    private void showSearchHint() {
        // tvSearch is non-null only after the header was inflated; in that case this copies the
        // Discover search text into the header.
        if (tvSearch != null) {
            tvSearch.setText(mDiscover.getSearchText());
        }
        // The empty-state views are looked up in the list view's parent, which must be a
        // RelativeLayout for these casts to succeed. In either branch, the empty header, arrow,
        // Rong empty text and image end up hidden, and the custom empty layout is shown.
        if (conversationListView != null) {
            // When Discover is enabled outside today-campus mode, the empty-state search text gets
            // its click handler and its text before it is hidden.
            if (hasDiscover && !isTodayCampus) {
                TextView searchText = (TextView) ((RelativeLayout) conversationListView
                        .getParent()).findViewById(R.id.tv_empty_search);
                if (searchText != null) {
                    searchText.setOnClickListener(new ContactSearchClickListener2(this));
                    searchText.setText(mDiscover.getSearchText());
                }
                searchText.setVisibility(View.GONE);
            } else {
                ((RelativeLayout) conversationListView.getParent()).findViewById(R.id.ll_empty_header).setVisibility(View.GONE);
            }
            ((RelativeLayout) conversationListView.getParent()).findViewById(R.id.ll_empty_header).setVisibility(View.GONE);
            ((RelativeLayout) conversationListView.getParent()).findViewById(R.id.iv_arrow).setVisibility(View.GONE);
            ((RelativeLayout) conversationListView.getParent()).findViewById(R.id.rc_empty_tv).setVisibility(View.GONE);
            ((RelativeLayout) conversationListView.getParent()).findViewById(R.id.rc_empty_img).setVisibility(View.GONE);
            ((RelativeLayout) conversationListView.getParent()).findViewById(R.id.amp_conversation_list_empty_layout).setVisibility(View.VISIBLE);
        }
    }
}
