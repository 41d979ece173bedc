/*
 * Shows one topic's detail page: a header with the topic's info, chat-room entry, contribution
 * ranking and an optional vote panel, above a paged list of posts in a RecyclerView wrapped by
 * HeaderAndFooterWrapper. Presenters and ApiClient2 observers call back into the public methods
 * and fields here, and each page of posts ends up in setData, which merges it into freshItemList,
 * the list the adapter also holds. EventBus subscribers and a local broadcast receiver patch
 * single posts or schedule a reload. onViewCreated must run registerBroadcast, initView and
 * initData in that order, because initData installs the header that initView inflates. onDestroy
 * reports the last follow change and unregisters the receiver.
 */
package com.belnevia.solrifen.user.classmate.topic.detail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.module.basis.system.boot.BasisApplication;
import com.module.basis.util.string.StringUtil;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.adatper.recyclerview.RecommendAdapter;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.base.track.TrackTime;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickSuperTopicEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeEvent;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.campus.mvp.model.bean.LikeUser;
import com.belnevia.solrifen.campus.mvp.model.bean.RewardUser;
import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.FollowTalkEvent;
import com.belnevia.solrifen.plus.model.UnFollowTalkEvent;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.model.VoteDetailExceptionEvent;
import com.belnevia.solrifen.plus.model.VoteDetailOkEvent;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.user.bean.ChatRoom;
import com.belnevia.solrifen.user.bean.ChatRoomStatics;
import com.belnevia.solrifen.user.bean.ClassmateCircleBean;
import com.belnevia.solrifen.user.bean.ContributionBean;
import com.belnevia.solrifen.user.bean.PublishResult;
import com.belnevia.solrifen.user.bean.ReplyMsgBean;
import com.belnevia.solrifen.user.bean.TalkBean;
import com.belnevia.solrifen.user.bean.UserHotListVo;
import com.belnevia.solrifen.user.bean.event.FocusEvent;
import com.belnevia.solrifen.user.bean.event.QuestionCommentEvent;
import com.belnevia.solrifen.user.classmate.ClassmateCircleContract;
import com.belnevia.solrifen.user.classmate.ClassmateRecommendFragment;
import com.belnevia.solrifen.user.classmate.adapter.ClassmateCircleAdapter;
import com.belnevia.solrifen.user.classmate.topic.TopicContributionListActivity;
import com.belnevia.solrifen.user.classmate.topic.TopicContributionListContract;
import com.belnevia.solrifen.user.classmate.vote.VoteLogic;
import com.belnevia.solrifen.user.listener.OnClassmateListener;
import com.belnevia.solrifen.user.widget.DialogUtils;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;
import com.belnevia.solrifen.widget.DividerDecoration;
import com.belnevia.solrifen.widget.HeadLayout;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import unnamed.ActivityNavigator;
import unnamed.AlertDialogBuilder;
import unnamed.ApiClient2;
import unnamed.BasePresenter2;
import unnamed.CancelDeleteClickListener;
import unnamed.ChatClickListener;
import unnamed.ChatRoomJoinSubscriber;
import unnamed.ChatRoomStatsCallback;
import unnamed.ClassmateCirclePresenter;
import unnamed.CoinToast;
import unnamed.CollectSheetClickListener2;
import unnamed.CommunityCardsObserver;
import unnamed.ContributionOpenListener;
import unnamed.CopyContentClickListener;
import unnamed.DeleteFreshClickListener;
import unnamed.EditFreshClickListener;
import unnamed.ListUtils;
import unnamed.ReportFreshAdListener;
import unnamed.ReportIllegalClickListener;
import unnamed.ReportFreshSheetListener2;
import unnamed.TopicReportClickListener;
import unnamed.ReportFreshClickListener2;
import unnamed.ReportSheetClickListener6;
import unnamed.ReportVirusClickListener;
import unnamed.ShareSheetListener;
import unnamed.TopicChatClickListener;
import unnamed.TopicChatClickListener2;
import unnamed.TopicCollectSheetListener;
import unnamed.TopicContributionListPresenter;
import unnamed.TopicDetailItemClickListener;
import unnamed.TopicDetailObserver;
import unnamed.TopicDetailPresenter;
import unnamed.TopicDetailRefreshListener2;
import unnamed.TopicRefreshRunnable;
import unnamed.TopicUnfollowListener;

/**
 * Acts as the view for three presenters, created in inject, and as the click listener for the
 * header's tappable views and releaseCircle.
 */
public class TopicDetailFragment extends MvpFragment
        implements OnClassmateListener, ClassmateCircleContract.View,
        TopicDetailContract.View, View.OnClickListener,TopicContributionListContract.View {

    /**
     * Argument key for the topic id; newInstance writes the same literal and onViewCreated reads
     * it back into talkId.
     */
    public static final String TOPIC_ID = "topic_id";

    /**
     * Header widgets, all looked up from the inflated header in initView, so they are null until
     * initView has run.
     */
    public LinearLayout llPkContainer;
    public ImageView topicDetailBg;
    public TextView topicName;
    public TextView topicFocusNum;
    public TextView topicFocus;
    public RelativeLayout relativeTopicHot;
    public TextView topicIntro;
    public TextView hotPeopleNum;
    public TextView openTime;
    public RelativeLayout relativeJoinChatroom;
    public TextView unopenTime;
    public ImageView chatRoomOn;
    public RelativeLayout relativeUnopen;
    public HeadLayout flowLayoutExpand;
    public RelativeLayout relativeContribution;
    public ImageView contributionAvatar;
    public TextView contributionName;
    public ImageView contributionLabel;
    public TextView contributioRank;
    public HeadLayout flowLayoutContribution;
    public ImageView topicDetailMore;
    public ImageView contributionGender;
    public ImageView contributionMore;
    /**
     * Current vote list shown inside llPkContainer; stays set after the container is cleared, so
     * inflateVoteHeader can compare against its data later.
     */
    public RecyclerView voteRvHeader;

    /**
     * Topic loaded for this page; click handlers and vote events check it for null and do nothing
     * until it arrives.
     */
    public TalkBean mTalkBean;
    public ChatRoom chatRoom;
    /**
     * Latest chat-room statistics; onClick blocks joining once its total reaches 200.
     */
    public ChatRoomStatics chatRoomStatics;
    public RecyclerView recyclerView;
    public TopicDetailPresenter topicDetailPresenter;
    public ClassmateCircleAdapter adapter;
    public TwinklingRefreshLayout refreshLayout;
    public String talkId;
    public String talkUserId;
    /**
     * Chooses in setData between replacing the list (true) and appending a page (false).
     */
    public boolean isFresh;
    /**
     * Together with isFollowed, records only the last follow or unfollow result; showFollowResult
     * always sets one true and the other false.
     */
    public boolean isUnfollow;
    public boolean isFollowed;
    /**
     * Set in onDestroy; setData returns at once when it is true, so late network results don't
     * touch the released views.
     */
    public boolean isDestroy;
    public View header;
    public TwinklingRefreshWrapper refreshWrapper;
    public HeaderAndFooterWrapper wrapper;
    public TextView topicHotNum;
    public TitleBar titleBar;
    /**
     * Pinned hot post from the last full load, kept so later pages can drop their copy of it.
     */
    public FreshItem hotItem;
    /**
     * Shown in the title bar once the header is scrolled past, and sent as the topic name when
     * time tracking ends.
     */
    public String titleName = "";
    /**
     * The same list instance is handed to the adapter in initData, so it is changed in place
     * (clear, addAll, remove) and never reassigned.
     */
    public List<FreshItem> freshItemList;
    /**
     * Fresh ids of posts whose delete was requested, keyed by the list index handed to the
     * presenter.
     */
    public SparseArray<String> pendingDelIds = new SparseArray<>();
    /**
     * Running scroll offset, built from the deltas in onScrolled; totalHeight (200dp) is the
     * offset at which the title bar becomes fully opaque.
     */
    public int scrollY;
    public int totalHeight;
    public long timeValue;
    public ImageView releaseCircle;
    public Button releaseDynamic;
    public View noData;
    public ViewStub emptyStub;
    public RefreshBroadcastReceiver refreshBroadcastReceiver;
    public RecyclerView rvCard;
    public View viewCardDivider;
    public ClassmateCirclePresenter presenter;
    public TopicContributionListPresenter contributionsListPresenter;

    /**
     * Builds the fragment with its topic id stored under the key that onViewCreated reads.
     */
    public static TopicDetailFragment newInstance(String topicId) {
        TopicDetailFragment topicDetailFragment = new TopicDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("topic_id",topicId);
        topicDetailFragment.setArguments(bundle);
        return topicDetailFragment;
    }

    /**
     * Replaces whatever the container holds with a newly built vote list and leaves it INVISIBLE;
     * onVoteDetailOkEvent shows it once a matching vote loads, and onVoteDetailExceptionEvent
     * removes it.
     */
    private void addNewPkView(String pkUid) {
        voteRvHeader = VoteLogic.createRecommendView(getContext(), pkUid, "话题详情");
        llPkContainer.removeAllViews();
        llPkContainer.addView(voteRvHeader);
        llPkContainer.setVisibility(View.INVISIBLE);
    }

    /**
     * An empty pkUid only clears the container. If the current vote list's first item has the same
     * pkUid (case-insensitive), its items are marked in place; in every other case the list is
     * rebuilt. The cast assumes the adapter installed by VoteLogic.createRecommendView.
     */
    public final void inflateVoteHeader(String pkUid) {
        if (TextUtils.isEmpty(pkUid)) {
            llPkContainer.removeAllViews();
            return;
        }
        if (voteRvHeader == null) {
            addNewPkView(pkUid);
        } else {
            // An adapter with no data counts as a different vote and leads to a rebuild below.
            List<FreshItem> datas = ((RecommendAdapter) voteRvHeader.getAdapter()).getDatas();
            if (datas != null && datas.size() > 0) {
                // same vote already shown: refresh it instead of rebuilding
                if (pkUid.equalsIgnoreCase(datas.get(0).getPkUid())) {
                    VoteLogic.markFirstItems(voteRvHeader);
                } else {
                    addNewPkView(pkUid);
                }
            } else {
                addNewPkView(pkUid);
            }
        }
    }

    /**
     * Unlike createChatRoom this does not check chatRoom or its id, so it must only be called once
     * the chat room is known. The result goes to ChatRoomStatsCallback.
     */
    public final void getChatRoomDetail() {
        String chatRoomId = chatRoom.id.replace("-", "");
        ApiClient2.getInstance()
                .makeRequest(BasePresenter2.mRongImApi.getChatRoom(chatRoomId),
                        new ChatRoomStatsCallback(this));

    }


    /**
     * 创建聊天室
     */
    public final void createChatRoom() {
        // Without a known chat room, joining is silently skipped.
        if (chatRoom==null||chatRoom.id==null){
            return;
        }
        // Hyphens are stripped before the call, so an id such as "ab-cd" is sent as "abcd"; the
        // same stripped id is handed to the subscriber.
        String chatRoomId = chatRoom.id.replace("-", "");
        ApiClient2.getInstance()
                .makeRequest(BasePresenter2.mRongImApi.createChatRoom(chatRoomId, talkId, chatRoom.name),
                        new ChatRoomJoinSubscriber(this,chatRoomId));

    }



    /**
     * Requests the topic's details for talkId; TopicDetailObserver handles the response with this
     * fragment.
     */
    public final void getTalkDetail() {
        ApiClient2.getInstance()
                .makeRequest(BasePresenter2.mBaseUserApi.getCrossTalkDetail(talkId),
                        new TopicDetailObserver(this));

    }

    public final void getCommunityCard(String id) {
        // With no card id, the card list and its divider are hidden and no request is made.
        if (TextUtils.isEmpty(id)){
            rvCard.setVisibility(View.GONE);
            viewCardDivider.setVisibility(View.GONE);
            return;
        }
        ApiClient2.getInstance()
                .makeRequest(BasePresenter2.mBaseUserApi.getCommunityCard(id),
                        new CommunityCardsObserver(this));
    }


    /**
     * Shows at most four member avatars for the chat room. An empty member list installs an empty
     * avatar row with TopicChatClickListener2; otherwise the avatars get ChatClickListener. For
     * example, six members show the first four.
     */
    public final void initChatUser(ChatRoomStatics chatRoomStatics) {

        List<UserSimple> userListOld = chatRoomStatics.imUserDTOList;
        if (ListUtils.isEmpty(userListOld)){
            flowLayoutExpand.setAvatarListListener(new ArrayList<String>(),
                    new TopicChatClickListener2(this));
            return;
        }
        List<UserSimple> userList;
        if (userListOld.size()>4){
            // subList is a view on the original list; it is only read here, to build imgList.
            userList = userListOld.subList(0,4);
        }else {
            userList = userListOld;
        }
        List<String> imgList = new ArrayList<>();
        for (UserSimple simple : userList) {
            // A missing image becomes an empty string, so each of the shown users still gets one
            // avatar slot.
            imgList.add(simple.getImg()==null?"":simple.img);
        }
        flowLayoutExpand.setAvatarListListener(imgList, new ChatClickListener(this));
    }

    /**
     * Records which post the delete is for before the dialog opens, so showDelFresh can find it
     * again by id even if the list shifts meanwhile. The dialog can't be dismissed without
     * choosing a button.
     */
    public final void editAlertDialog(int position, String freshId) {
        AlertDialogBuilder dialog = new AlertDialogBuilder(mActivity);
        dialog.builder();
        dialog.setTitle("删除此条动态？");
        pendingDelIds.put(position, freshId);
        dialog.setPositiveButton("删除", new DeleteFreshClickListener(this, position, freshId));
        dialog.setNegativeButton("取消", new CancelDeleteClickListener(this));
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Offers six report reasons; each item's listener gets the post's freshId.
     */
    public final void initReport(String freshId) {
        ActionSheetDialog dialog = new ActionSheetDialog(mActivity);
        dialog.builder();
        dialog.setTitle("举报原因");
        dialog.addSheetItem("色情低俗", null, new ReportFreshClickListener2(this, freshId));
        dialog.addSheetItem("政治敏感", null, new TopicReportClickListener(this, freshId));
        dialog.addSheetItem("违法", null, new ReportIllegalClickListener(this, freshId));
        dialog.addSheetItem("广告", null, new ReportFreshAdListener(this, freshId));
        dialog.addSheetItem("病毒木马", null, new ReportVirusClickListener(this, freshId));
        dialog.addSheetItem("其他", null, new ReportFreshSheetListener2(this, freshId));
        dialog.setSheetItems();
        dialog.showDialog();
    }

    /**
     * Listens on the in-process LocalBroadcastManager for the classmate-circle refresh action;
     * onDestroy unregisters the same receiver.
     */
    private void registerBroadcast() {
        refreshBroadcastReceiver = new RefreshBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("action.refresh.classmate.circle");
        LocalBroadcastManager.getInstance(UIUtils.getContext()).registerReceiver(refreshBroadcastReceiver, filter);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_topic_detail;
    }

    @Override
    public void inject() {
        // Each presenter receives this fragment as its view.
        presenter = new ClassmateCirclePresenter(this);
        topicDetailPresenter = new TopicDetailPresenter(this);
        contributionsListPresenter = new TopicContributionListPresenter(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the "topicTime" timer, which onDestroy ends with the topic name attached.
        TrackTime.trackBegin("topicTime");
        if (getArguments() != null) {
            talkId = getArguments().getString(TOPIC_ID);
        }

        registerBroadcast();
        initView();
        initData();
    }

    /**
     * The header is inflated with a null parent because it is added to the list later as wrapper
     * header 0, not to a view group here.
     */
    private void initView() {
        header = LayoutInflater.from(mActivity).inflate(R.layout.layout_topic_detail_header, null);
        rvCard = (RecyclerView) header.findViewById(R.id.rv_card);
        viewCardDivider = header.findViewById(R.id.view_card_divider);
        llPkContainer = (LinearLayout) header.findViewById(R.id.ll_pk_container);
        topicDetailBg = (ImageView) header.findViewById(R.id.topic_detail_bg);
        topicName = (TextView) header.findViewById(R.id.topic_name);

        topicHotNum = (TextView) header.findViewById(R.id.topic_hot_num);
        topicFocusNum = (TextView) header.findViewById(R.id.topic_focus_num);
        topicFocus = (TextView) header.findViewById(R.id.topic_focus);
        topicFocus.setOnClickListener(this);


        relativeTopicHot = (RelativeLayout) header.findViewById(R.id.relative_topic_hot);
        topicIntro = (TextView) header.findViewById(R.id.topic_intro);
        hotPeopleNum = (TextView) header.findViewById(R.id.hot_people_num);
        openTime = (TextView) header.findViewById(R.id.open_time);
        hotPeopleNum = (TextView) header.findViewById(R.id.hot_people_num);
        relativeJoinChatroom = (RelativeLayout) header.findViewById(R.id.relative_join_chatroom);
        relativeJoinChatroom.setOnClickListener(this);
        unopenTime = (TextView) header.findViewById(R.id.unopen_time);
        relativeUnopen = (RelativeLayout) header.findViewById(R.id.relative_unopen);
        chatRoomOn = (ImageView) header.findViewById(R.id.chat_room_on);
        flowLayoutExpand = (HeadLayout) header.findViewById(R.id.flow_layout_expand);
        topicDetailMore = (ImageView) header.findViewById(R.id.topic_detail_more);
        relativeContribution = (RelativeLayout) header.findViewById(R.id.relative_contribution);

        contributionAvatar = (ImageView) header.findViewById(R.id.contribution_avatar);
        contributionAvatar.setOnClickListener(this);

        contributionName = (TextView) header.findViewById(R.id.contribution_name);
        contributionName.setOnClickListener(this);

        contributionGender = (ImageView) header.findViewById(R.id.contribution_gender);
        contributionLabel = (ImageView) header.findViewById(R.id.contribution_label);
        contributioRank = (TextView) header.findViewById(R.id.contribution_rank);
        contributioRank.setOnClickListener(this);

        flowLayoutContribution = (HeadLayout) header.findViewById(R.id.flow_layout_contribution);
        contributionMore = (ImageView) header.findViewById(R.id.topic_contribution_more);
        contributionMore.setOnClickListener(this);

        noData = header.findViewById(R.id.no_dynamic);
        releaseDynamic = (Button) header.findViewById(R.id.release_dynamic);
        // The header's own publish button is always hidden; publishing goes through releaseCircle
        // instead.
        releaseDynamic.setVisibility(View.GONE);

        // releaseCircle and recyclerView, titleBar and refreshLayout below are used as already
        // bound views when this runs.
        releaseCircle.setOnClickListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        //item分割线
        DividerDecoration mItemDecoration = new DividerDecoration();
        recyclerView.addItemDecoration(mItemDecoration);

        // Nested scrolling is turned off so the list does not pass its scroll along to a parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setScrollContainer(true);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        titleBar.setDividerVisible(View.GONE);
        // The title fade runs over the first 200dp of scrolling.
        totalHeight = UIUtils.dip2px(200);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // onScrolled reports deltas, so summing dy gives the total offset from the top.
                scrollY += dy;
                //动态加载 Title 的透明度
                float f = (float) scrollY / totalHeight;

                if (f > 1) {
                    f = 1;
                }

                int alpha = (int) (255 * f);
                titleBar.setTitleColor(Color.argb(alpha, 255, 255, 255));

                // f reaches exactly 1 only once scrollY is at least totalHeight. From then on the
                // bar is opaque white with a black title showing titleName; below that it uses the
                // gradient background, white back icon and an empty title.
                if (f == 1) {
                    titleBar.setBackgroundColor(UIUtils.getColor(R.color.white));
                    titleBar.setTitleColor(UIUtils.getColor(R.color.black));
                    titleBar.setLeftImgIcon(R.drawable.black_back_icon);
                    titleBar.setTitleName(titleName + "");
                    titleBar.setDividerVisible(View.VISIBLE);
                } else {
                    titleBar.setTitleColor(UIUtils.getColor(R.color.white));
                    titleBar.setBackground(UIUtils.getDrawable(R.drawable.shape_home_page_gradient));
                    titleBar.setLeftImgIcon(R.drawable.white_back_icon);
                    titleBar.setTitleName("");
                    titleBar.setDividerVisible(View.GONE);
                }
            }
        });
    }

    /**
     * The adapter shares freshItemList, and the wrapper puts the header before the posts, so every
     * adapter position is one header row ahead of the list index.
     */
    private void initData() {
        freshItemList = new ArrayList<>();
        adapter = new ClassmateCircleAdapter(mActivity, freshItemList, this);
        adapter.setModuleName(ClassmateRecommendFragment.MODULE_NAME_NEED_FOLLOW);
        adapter.setOnItemClickListener(new TopicDetailItemClickListener(this));

        wrapper = new HeaderAndFooterWrapper(adapter);
        wrapper.addHeaderView(header, 0);
        recyclerView.setAdapter(wrapper);

        refreshWrapper = new TwinklingRefreshWrapper(refreshLayout, new TopicDetailRefreshListener2(this));
        // Starting a refresh here opens the page in its refreshing state before any posts have
        // arrived.
        refreshLayout.startRefresh();
    }

    /**
     * Applies a follow or unfollow result: it updates the topic's flag and count, sets the flags
     * that onDestroy reports, and redraws the count and button. For example, a count of 1 followed
     * by an unfollow becomes 0 and the count label is hidden.
     */
    @Override
    public void showFollowResult(boolean isFollow) {

        if (isFollow) {
            mTalkBean.isFollow = "YES";
            mTalkBean.followCount += 1;
            alertSuccess("关注成功");
            isUnfollow = false;
            isFollowed = true;
        } else {
            mTalkBean.isFollow = "NO";
            mTalkBean
                    .followCount -= 1;
            alertSuccess("取消关注成功");
            isUnfollow = true;
            isFollowed = false;
        }

        if (mTalkBean.followCount <= 0) {
            topicFocusNum.setVisibility(View.GONE);
        } else {
            topicFocusNum.setVisibility(View.VISIBLE);
            // Locale.CHINA fixes the digit formatting of the count, such as "12人关注".
            topicFocusNum.setText(String.format(Locale.CHINA, "%d人关注", mTalkBean.followCount));
        }
        if (TextUtils.equals(mTalkBean.isFollow, "YES")) {
            topicFocus.setBackgroundResource(R.drawable.shape_topic_focused_bg);
            topicFocus.setText("已关注");
        } else {
            topicFocus.setBackgroundResource(R.drawable.shape_topic_focus_bg);
            topicFocus.setText("关注");
        }
    }



    /**
     * Left empty: this page shows nothing for this callback.
     */
    @Override
    public void showFreshList(List<FreshItem> freshItemList) {

    }

    /**
     * Left empty: this page shows nothing for replies.
     */
    @Override
    public void showFreshReply(ReplyMsgBean replyMsgBean) {
    }

    /**
     * Left empty: this page shows nothing for this callback.
     */
    @Override
    public void showClassmateCircleData(ClassmateCircleBean classmateCircleBean) {

    }

    /**
     * Merges the hot post into a full page. The scan counts pinned posts (crossTalkTop) until it
     * reaches the hot post. A pinned copy is left where it is; an unpinned copy is removed, and
     * the hot post is then inserted after the pinned posts counted before it. For example, [P1*,
     * P2*, A, H] with H unpinned becomes [P1*, P2*, H, A]. If the hot post isn't in the list, it
     * goes after all of the list's pinned posts.
     */
    @Override
    public void showAllFreshTalkList(ClassmateCircleBean classmateCircleBean) {

        hotItem = classmateCircleBean.getHotFreshItem();
        List<FreshItem> freshTalkList = classmateCircleBean.getFreshItemList();
        boolean isNeedAddHot = true;
        int topNum = 0;
        if (!ListUtils.isEmpty(freshTalkList) && hotItem != null) {
            for (FreshItem item : freshTalkList) {
                if (TextUtils.equals(item.freshId, hotItem.freshId)) {
                    if (item.crossTalkTop) {
                        isNeedAddHot = false;
                    } else {
                        // The loop breaks right after removing, so the for-each iterator never
                        // steps past a changed list.
                        freshTalkList.remove(item);
                    }
                    break;
                } else {
                    if (item.crossTalkTop) {
                        topNum++;
                    }
                }
            }
        }

        if (isNeedAddHot && hotItem != null) {
            // With an empty but non-null list, topNum stays 0 and the hot post becomes the only
            // item.
            freshTalkList.add(topNum, hotItem);
        }
        setData(freshTalkList);
    }


    /**
     * A page here has no hot post merge; it goes straight to setData.
     */
    @Override
    public void showFreshTalkList(List<FreshItem> freshTalkList) {
        setData(freshTalkList);
    }

    @Override
    public void showHotList(UserHotListVo userHotListVo) { }

    @Override
    public void showYesterdayHotList(UserHotListVo userHotListVo) {

    }

    /**
     * Finishes the refresh or load-more animation, updates the load-more state from the page size,
     * then either replaces the list (refresh) or appends the page. A refresh also removes the end
     * footer, so it can be added again when needed.
     */
    private void setData(List<FreshItem> freshItemList2) {
        if (isDestroy) return;
        refreshWrapper.finishRefreshOrLoadMore(isFresh);
        // The size is taken before the hot duplicate is dropped, so the load-more state and the
        // footer test see the page size as received.
        int sizePer = freshItemList2.size();
        refreshWrapper.updateLoadMoreState(sizePer);
        if (isFresh) {
            if (wrapper.footIsAdded(0)) {
                wrapper.removeFootView(0);
            }
            freshItemList.clear();
        } else {
            // On load-more, the hot post was already placed on the first page, so its copy in this
            // page is dropped. Only the first match is removed, and the loop stops right after.
            if (!ListUtils.isEmpty(freshItemList2) && hotItem != null) {
                for (FreshItem item : freshItemList2) {
                    if (TextUtils.equals(item.freshId, hotItem.freshId)) {
                        freshItemList2.remove(item);
                        break;
                    }
                }
            }
        }
        freshItemList.addAll(freshItemList2);
        // The end footer is added once, when a page has fewer than 20 items and the list holds
        // more than 5. For example, a refresh returning 12 items adds it; one returning 4 does
        // not.
        if (sizePer < 20 && wrapper.getFootersCount() == 0 && this.freshItemList.size() > 5) {
            //新增foot
            View bottomView = LayoutInflater.from(mActivity).inflate(R.layout.layout_bottom_view, null);
            // The footer is inflated without a parent, so its root is given the full screen width
            // explicitly.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UIUtils.getScreenWidth()
                    , LinearLayout.LayoutParams.WRAP_CONTENT);
            LinearLayout bottomRootLl = (LinearLayout) bottomView.findViewById(R.id.bottom_root_ll);
            bottomRootLl.setLayoutParams(layoutParams);
            wrapper.addFooterView(bottomView, 0);
        }

        // The whole wrapper is refreshed because header and footer rows shift every post's adapter
        // position.
        wrapper.notifyDataSetChanged();
        // The empty-state view sits inside the header and is shown only when no post is left.
        if (ListUtils.isEmpty(this.freshItemList)) {
            noData.setVisibility(View.VISIBLE);
        } else {
            noData.setVisibility(View.GONE);
        }
    }

    /**
     * Collects the avatars of contributors that have a creating user, keeps at most three, and
     * shows the rank, avatar row and "more" icon only for a non-empty list. When the list is empty
     * those views keep whatever visibility they had.
     */
    @Override
    public void getContributionSuccess(List<ContributionBean> contributionList) {

        List<String> imgList = new ArrayList<>();
        if (!ListUtils.isEmpty(contributionList)){
            for (ContributionBean contribution : contributionList) {
                ContributionBean.CreateUser createUser = contribution.getCreateUser();
                if (createUser!=null){
                    imgList.add(createUser.getImg());
                }
            }
            contributioRank.setVisibility(View.VISIBLE);
            flowLayoutContribution.setVisibility(View.VISIBLE);
            contributionMore.setVisibility(View.VISIBLE);
        }
        if (imgList.size()>3){
            imgList = imgList.subList(0,3);
        }
        // Room left for the name after fixed margins and the avatars. Each avatar costs 24dp and
        // gets 7dp back, so 17dp net; three avatars take 51dp more than none. The 72 is subtracted
        // in raw pixels, not dp.
        int nameMarWidth =UIUtils.getScreenWidth()-2*UIUtils.dip2px(20)-UIUtils.dip2px(30)-UIUtils.dip2px(10)-UIUtils.dip2px(43)
                -UIUtils.dip2px(24)-(imgList.size())*UIUtils.dip2px(24)+(imgList.size())*UIUtils.dip2px(7)-72-UIUtils.dip2px(50);
        contributionName.setMaxWidth(nameMarWidth);
        flowLayoutContribution.setAvatarListListener(imgList, new TopicChatClickListener(TopicDetailFragment.this));


    }

    /**
     * On failure the avatar row is emptied and given ContributionOpenListener instead of
     * TopicChatClickListener.
     */
    @Override
    public void getContributionError(String message) {
        List<String> imgList = new ArrayList<>();
        flowLayoutContribution.setAvatarListListener(imgList, new ContributionOpenListener(TopicDetailFragment.this));
    }

    /**
     * The position here indexes freshItemList directly, without a header offset. It is the index
     * captured when the dialog opened, so the post is looked up again by its id, since the list
     * may have shifted. Out-of-range positions are ignored.
     */
    @Override
    public void showDelFresh(int position) {
        // The recorded id is used once and then removed, so entries do not build up across
        // deletes.
        String delId = pendingDelIds.get(position);
        pendingDelIds.remove(position);
        if (delId != null) {
            // When an id was recorded, the position becomes wherever that post sits now, and the
            // range check below guards the result.
            position = FreshItem.indexOf(freshItemList, delId);
        }
        if (position >= 0 && position <= freshItemList.size() - 1) {
            freshItemList.remove(position);
            wrapper.notifyDataSetChanged();
        }
    }

    /**
     * The position indexes freshItemList directly, as passed on from showSheetDialog. "DO" marks
     * the post collected; any other operate value unmarks it. Only the item's flag changes; the
     * adapter is not notified.
     */
    @Override
    public void showCollect(int position, String operate) {
        if (position >= 0 && position <= freshItemList.size() - 1) {
            FreshItem freshItem = freshItemList.get(position);
            if (freshItem == null) return;
            if ("DO".equals(operate)) {
                freshItem.isCollect = true;
                Toast.makeText(mActivity, "收藏成功", Toast.LENGTH_SHORT).show();
            } else {
                freshItem.isCollect = false;
                Toast.makeText(mActivity, "取消收藏成功", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void showReportFresh() {
        Toast.makeText(mActivity, "举报成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * Only action 100 opens the post menu; the position arrives counted with the header rows.
     */
    @Override
    public void onUIAction(int action, int position) {
        if (action == 100) {
            showSheetDialog(position);
        }
    }

    /**
     * Converts the adapter position to a list index. For example, with one header, position 3
     * becomes index 2. It returns without a menu for rows outside the list or when no user is
     * logged in.
     */
    private void showSheetDialog(int position) {
        position -= wrapper.getHeadersCount();
        if (position < 0 || position >= freshItemList.size()) return;
        FreshItem freshItem = freshItemList.get(position);
        if (freshItem == null) return;
        LoginUserInfo loginUserInfo = SystemManager.getInstance().getLoginUserInfo();
        if (loginUserInfo == null) return;
        ActionSheetDialog builder = new ActionSheetDialog(mActivity);
        builder.builder();
        builder.setTitle("动态操作");
        builder.addSheetItem("分享", ActionSheetDialog.SheetItemColor.Blue, new ShareSheetListener(this, freshItem));
        // The collect item flips with the post's state and gets the list index so showCollect can
        // update the right post.
        if (freshItem.isCollect) {
            builder.addSheetItem("取消收藏", ActionSheetDialog.SheetItemColor.Blue, new TopicCollectSheetListener(this, position, freshItem));
        } else {
            builder.addSheetItem("收藏", ActionSheetDialog.SheetItemColor.Blue, new CollectSheetClickListener2(this, position, freshItem));
        }
        // Copy is offered only for posts with text.
        if (StringUtil.isNotEmpty(freshItem.content)) {
            builder.addSheetItem("复制动态文字", ActionSheetDialog.SheetItemColor.Blue, new CopyContentClickListener(this, freshItem));
        }
        //发帖人是自己，就可以删除
        UserComplete user = freshItem.user;
        // Delete and report exclude each other: the poster gets delete, everyone else gets report.
        if (user != null && loginUserInfo.id.equals(user.getId())) {
            builder.addSheetItem("删除", ActionSheetDialog.SheetItemColor.Red, new EditFreshClickListener(this, position, freshItem));
        } else {

            builder.addSheetItem("举报", ActionSheetDialog.SheetItemColor.Blue, new ReportSheetClickListener6(this, freshItem));
        }
        builder.show();
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    /**
     * Shows the coin toast only when publishing earned a non-zero score.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentSucess(PublishResult publishResult) {
        if (publishResult != null) {
            if (publishResult.getScore() != 0) {
                CoinToast.addCoinToast(mActivity, publishResult.getScore(), UIUtils.getString(R.string.publish_comment_gold));
            }
        }
    }

    /**
     * Sets focusUserPublish on every post by the user in the event and redraws only those rows.
     * Rows are shifted by the header count, so with one header, matches at indexes 0 and 4 redraw
     * rows 1 and 5.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFocusUpdateEvent(FocusEvent event) {

        if (event != null) {
            String id = event.userId;
            boolean isFocused = event.isFocused;
            if (!ListUtils.isEmpty(freshItemList)) {
                boolean isNeedChange = false;
                List<Integer> updatePosition = new ArrayList<>();
                for (int x = 0; x < freshItemList.size(); x++) {
                    UserComplete user = freshItemList.get(x).getUser();
                    if (user != null) {
                        if (user.getId().equals(id)) {
                            freshItemList.get(x).focusUserPublish = isFocused;
                            updatePosition.add(x);
                            isNeedChange = true;
                        }
                    }
                }
                if (isNeedChange) {
                    for (Integer item : updatePosition) {
                        wrapper.notifyItemChanged(wrapper.getHeadersCount() + item);
                    }
                }
            }
        }
    }

    /**
     * Finds the first post with the event's freshId and applies one change, checked in the order
     * comment, then like, then reward. An event for a post not in this list is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshByFreshId(QuestionCommentEvent event) {
        if (ListUtils.isEmpty(freshItemList)) return;
        FreshItem oldBean = null;
        for (FreshItem freshItem : freshItemList) {
            if (freshItem == null) continue;
            if (TextUtils.equals(freshItem.freshId, event.getFreshId())) {
                oldBean = freshItem;
                break;
            }
        }
        if (oldBean == null) return;
        if (event.getComment() != null) {
            refreshComment(oldBean, event);
        } else if (event.getLikeUser() != null) {
            refreshPraise(oldBean, event);
        } else if (event.getRewardUser() != null) {
            refreshReward(oldBean, event);
        }
        wrapper.notifyDataSetChanged();
    }

    /**
     * Acts only on the vote belonging to this topic, and only after a vote list has been built;
     * the panel is cleared and hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVoteDetailExceptionEvent(VoteDetailExceptionEvent event) {
        if (mTalkBean == null) return;
        if (TextUtils.equals(mTalkBean.pkUid, event.pkUid) && voteRvHeader != null) {
            llPkContainer.removeAllViews();
            llPkContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Makes the panel that addNewPkView left INVISIBLE visible once its vote has loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVoteDetailOkEvent(VoteDetailOkEvent event) {
        if (mTalkBean == null) return;
        if (TextUtils.equals(mTalkBean.pkUid, event.pkUid) && voteRvHeader != null) {
            llPkContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Applies one comment added or deleted to a post's preview list and its commentNum. On an
     * empty preview, a delete is ignored and an add sets a one-item list with commentNum 1.
     */
    private void refreshComment(FreshItem oldBean, QuestionCommentEvent event) {
        List<Comment> comments = oldBean.comments;
        if (comments == null || comments.size() == 0) {
            if (event.isDel()) {
                return;
            }
            comments = new ArrayList<>();
            comments.add(event.getComment());
            oldBean.comments = comments;
            oldBean.commentNum = comments.size();
            return;
        }
        boolean isAskedToday = oldBean.isAskedToday();
        // For a post with isAskedToday, a delete only removes a matching comment that is not
        // itself flagged isAskedToday; otherwise the first comment with the id is removed. Either
        // way commentNum drops only when something was removed.
        if (event.isDel()) {
            if (isAskedToday) {
                for (Comment item : comments) {
                    if (item == null) continue;
                    if (TextUtils.equals(item.getId(), event.getComment().getId()) && !item.isAskedToday()) {
                        comments.remove(item);
                        oldBean.commentNum--;
                        break;
                    }
                }
                return;
            }
            for (Comment item : comments) {
                if (item == null) continue;
                if (TextUtils.equals(item.getId(), event.getComment().getId())) {
                    comments.remove(item);
                    oldBean.commentNum--;
                    break;
                }
            }
        } else {
            // For a post with isAskedToday, the new comment goes to the front, replacing the first
            // entry when it has the same id. If the first entry is null or flagged isAskedToday,
            // nothing changes, not even the count.
            if (isAskedToday) {
                Comment oldTalkBean = comments.get(0);
                if (oldTalkBean != null && !oldTalkBean.isAskedToday()) {
                    if (TextUtils.equals(oldTalkBean.getId(), event.getComment().getId())) {
                        comments.remove(oldTalkBean);
                        comments.add(0, event.getComment());
                    } else {
                        comments.add(0, event.getComment());
                    }
                }
            } else {
                // The preview grows only while commentNum is under 5, but the count always rises.
                // For example, at 5 the comment is not appended and commentNum becomes 6.
                if (oldBean.commentNum < 5) {
                    comments.add(event.getComment());
                }
                oldBean.commentNum++;
            }
        }
    }

    /**
     * Copies the liking user into a LikeUser and updates the post's like list, count and isLike.
     */
    private void refreshPraise(FreshItem oldBean, QuestionCommentEvent event) {
        List<LikeUser> likeUsers = oldBean.likeUsers;
        final UserComplete likeUser = event.getLikeUser();
        if (likeUser == null) return;
        LikeUser likeUser1 = new LikeUser();
        likeUser1.id = likeUser.getId();
        likeUser1.name = likeUser.getName();
        likeUser1.alias = likeUser.getAlias();
        likeUser1.img = likeUser.getImg();
        likeUser1.backgroundImg = likeUser.getBackgroundImg();
        likeUser1.gender = likeUser.getGender();
        likeUser1.userRole = likeUser.getUserRole();
        // On an empty list, a like starts a one-item list with likeNum 1; an unlike is ignored and
        // leaves isLike as it was.
        if (likeUsers == null || likeUsers.size() == 0) {
            if (event.isLike()) {
                likeUsers = new ArrayList<>();
                likeUsers.add(likeUser1);
                oldBean.likeUsers = likeUsers;
                oldBean.likeNum = likeUsers.size();
                oldBean.isLike = true;
            }
            return;
        }
        // A like is put at the front. An unlike removes only the front entry, and only if it
        // belongs to the same user; isLike then follows the event either way.
        if (event.isLike()) {
            likeUsers.add(0, likeUser1);
            oldBean.likeNum++;
        } else {
            LikeUser oldTalkBean = likeUsers.get(0);
            if (oldTalkBean != null && TextUtils.equals(oldTalkBean.id, likeUser.getId())) {
                likeUsers.remove(oldTalkBean);
                oldBean.likeNum--;
            }
        }
        oldBean.isLike = event.isLike();
    }

    /**
     * Copies the rewarding user to the front of the reward list. There is no removal path: the
     * count rises and isReward is set on every event.
     */
    private void refreshReward(FreshItem oldBean, QuestionCommentEvent event) {
        List<RewardUser> rewardUsers = oldBean.rewardUsers;
        final UserComplete rewardUser = event.getRewardUser();
        if (rewardUser == null) return;
        RewardUser likeUser1 = new RewardUser();
        likeUser1.setId(rewardUser.getId());
        likeUser1.setAlias(rewardUser.getAlias());
        likeUser1.setName(rewardUser.getName());
        likeUser1.setImg(rewardUser.getImg());
        likeUser1.setBackgroundImg(rewardUser.getBackgroundImg());
        likeUser1.setGender(rewardUser.getGender());
        likeUser1.setUserRole(rewardUser.getUserRole());
        if (rewardUsers == null || rewardUsers.size() == 0) {
            rewardUsers = new ArrayList<>();
            rewardUsers.add(likeUser1);
            oldBean.rewardUsers = rewardUsers;
            oldBean.rewardNum = rewardUsers.size();
            oldBean.isReward = true;
        } else {
            rewardUsers.add(0, likeUser1);
            oldBean.rewardNum++;
            oldBean.isReward = true;
        }
    }

    /**
     * Marks the fragment destroyed so pending setData calls return early, then reports the follow
     * change. Since showFollowResult keeps isUnfollow and isFollowed opposite, at most one event
     * is posted.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        isDestroy = true;
        if (isUnfollow) {
            UnFollowTalkEvent event = new UnFollowTalkEvent();
            event.talkId = talkId;
            EventBus.getDefault().post(event);
        }
        if (isFollowed) {
            FollowTalkEvent event = new FollowTalkEvent();
            EventBus.getDefault().post(event);
        }
        if (refreshBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(UIUtils.getContext()).unregisterReceiver(refreshBroadcastReceiver);
        }
        // Any exception while building or sending the tracking payload is swallowed, so the rest
        // of destroy is not affected.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("topic_name", titleName);
            TrackTime.trackEnd("topicTime",jsonObject);
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Publishing needs a network. When isTodayCampus is true, a logged-in user whose role
            // label is not "校园号" gets a confirm dialog and stops there. The publish screen opens
            // only once the topic has loaded.
            case R.id.release_circle:
                if (!BasisApplication.isNet()) {
                    Toast.makeText(mActivity, "网络错误", Toast.LENGTH_SHORT).show();
                } else {
                    if (SystemManager.getInstance().isTodayCampus()) {
                        LoginUserInfo loginUserInfo = SystemManager.getInstance().getLoginUserInfo();
                        if (loginUserInfo != null) {
                            if (!TextUtils.equals(loginUserInfo.getDisplayRoleInfo(), "校园号")) {
                                DialogUtils.showSecurityConfirmDialog(mActivity, UIUtils.getString(R.string.confirm_consult_tip));
                                return;
                            }
                        }
                    }
                    if (mTalkBean != null) {
                        ActivityNavigator.openPublishTalk(mActivity, mTalkBean);
                    }
                }
                break;
            // Both views open the page of the topic's creator (mTalkBean.createUser), not of a
            // contributor.
            case R.id.contribution_avatar:
            case R.id.contribution_name:
                if (mTalkBean!= null&&mTalkBean.createUser!=null){
                    ActivityNavigator.openFreshEntry(mActivity,mTalkBean.createUser.getId());
                }
                break;
            // A room with 200 or more members shows a full-room message; otherwise, including when
            // no statistics have arrived, the join path is taken.
            case R.id.relative_join_chatroom:
                if (chatRoomStatics!=null&&chatRoomStatics.total>= 200){
                    DialogUtils.showMessageDialog(mActivity, "聊天室已满","聊天室挤爆了，下次早点来哦～").show();
                }else {
                    createChatRoom();
                }
                break;
            // NORMAL topics follow or unfollow through the presenter, and unfollow first needs a
            // confirmation. SUPER topics toggle membership of the recent-topic list by wid, with
            // the button updated locally and the choice tracked. Other types do nothing.
            case R.id.topic_focus:
                if (mTalkBean == null) break;
                //不是超话才有关注
                if("NORMAL".equalsIgnoreCase(mTalkBean.type)){
                    if (TextUtils.equals("YES",mTalkBean.isFollow)){
                        DialogUtils.showCustomInviteConfirmDialog(mActivity,"确定","取消","确定不再关注吗？",new TopicUnfollowListener(this));
                    }else {
                        topicDetailPresenter.followCrossTalk(talkId);
                    }
                }else if("SUPER".equalsIgnoreCase(mTalkBean.type)){//添加到我的首页
                    if(topicDetailPresenter.isRecentTopic(mTalkBean.wid)){
                        topicDetailPresenter.removeRecentTopic(mTalkBean.wid);
                        topicFocus.setBackgroundResource(R.drawable.shape_topic_focus_bg);
                        topicFocus.setText("添加至首页");
                        ShenCeHelper.track(ShenCeEvent.SUPER_TOPIC.getActionName(), new ClickSuperTopicEventProperty("取消添加至首页").toJsonObject());
                    }else{
                        topicDetailPresenter.addRecentTopic(mTalkBean.wid);
                        topicFocus.setBackgroundResource(R.drawable.shape_topic_focused_bg);
                        topicFocus.setText("取消首页显示");
                        ShenCeHelper.track(ShenCeEvent.SUPER_TOPIC.getActionName(), new ClickSuperTopicEventProperty("添加至首页").toJsonObject());
                    }
                }
                break;
            case R.id.topic_contribution_more:
            case R.id.contribution_rank:
                // Opens the full contribution list for this topic with its owner id.
                Intent contribuionList = new Intent(mActivity, TopicContributionListActivity.class);
                contribuionList.putExtra("talkId",talkId);
                contribuionList.putExtra("topic_owner_id",talkUserId);
                mActivity.startActivity(contribuionList);
                break;
        }
    }

    /**
     * Reloads the list after a publish, once the fragment has registered this receiver in
     * registerBroadcast.
     */
    public class RefreshBroadcastReceiver extends BroadcastReceiver {
        /**
         * Gives holders of the receiver a direct reference to the enclosing fragment.
         */
        public final TopicDetailFragment fragment = TopicDetailFragment.this;

        @Override
        public void onReceive(Context context, Intent intent) {
            // reload the list shortly after a publish reports state 2
            if (intent != null && "action.refresh.classmate.circle".equals(intent.getAction())
                    && intent.getIntExtra("publish_state", 0) == 2) {
                // A missing publish_state defaults to 0, so only an explicit state 2 schedules the
                // reload, 1000 ms later.
                UIUtils.postDelayed(new TopicRefreshRunnable(this), 1000L);
            }
        }
    }
}
