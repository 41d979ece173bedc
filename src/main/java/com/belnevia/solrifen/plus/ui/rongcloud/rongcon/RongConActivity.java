/*
 * Opens a Rong IM conversation screen from the intent's data Uri. The query parameter targetId
 * names the peer or group, and the last path segment names the conversation type, which decides
 * how the title bar is filled and what gets loaded. Group conversations also fetch the group
 * notice and page members into tribeUserVoList. setGroupMemberProvide later turns that list, plus
 * an extra everyone entry, into member data off the main thread. The activity registers with
 * EventBus and closes itself when a QuitTribeEvent arrives.
 */
package com.belnevia.solrifen.plus.ui.rongcloud.rongcon;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.im.BaiChuanIMHelper;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.base.MvpActivity;
import com.belnevia.solrifen.plus.model.TribeUserVo;
import com.belnevia.solrifen.plus.utils.SoftKeyboardHideUtil;
import com.belnevia.solrifen.plus.widget.TitleBar;

import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiClient2;
import unnamed.BasePresenter2;
import unnamed.ConversationRightActionListener;
import unnamed.GroupMembersOnSubscribe;
import unnamed.GroupMemberSubscriber;
import unnamed.ListUtils;
import io.reactivex.Observable;
import unnamed.QuitTribeEvent;
import unnamed.RongCloudUtils;
import unnamed.RongGroupMembersCallback;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TribeNoticePopupSubscriber;

/**
 * 融云会话页面
 */
public class RongConActivity extends MvpActivity {

    public TitleBar titleBar;
    public LinearLayout llContent;

    /**
     * Peer user id or group id read from the intent Uri; the title lookups and the member and
     * notice requests all use it.
     */
    public String mTargetId;

    /**
     * Members loaded so far for a group conversation; it is created only in the GROUP branch, so
     * getMemberList and setGroupMemberProvide depend on that branch having run.
     */
    public List<TribeUserVo> tribeUserVoList;

    /**
     * Returning true registers this activity with EventBus, which is what lets onQuitEvent receive
     * QuitTribeEvent.
     */
    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rong_con);
        ButterKnife.bind(this);

        SoftKeyboardHideUtil.attach(this);
        Intent intent = getIntent();
        /*
         拿 targetId
         */
        mTargetId = intent.getData().getQueryParameter("targetId");

        /*
         拿会话类型
         */
        String conversationType = intent.getData().getLastPathSegment().toUpperCase(Locale.US);
        // The segment is upper-cased with Locale.US before valueOf, so a Uri ending in group maps
        // to GROUP; a segment that names no ConversationType makes valueOf throw
        // IllegalArgumentException.
        Conversation.ConversationType mConversationType = Conversation.ConversationType.valueOf(conversationType);

        /*
         如果为单聊的话 则是对方的名字
         */
        if (mConversationType == Conversation.ConversationType.PRIVATE) {
            BaiChuanIMHelper.checkMsgNoticeState(mTargetId);

            String title = intent.getData().getQueryParameter("title");
            // A title given as the literal text null counts as missing and falls back to the name
            // in the Rong user cache; with no cached user the title is left unchanged.
            if (TextUtils.isEmpty(title) || "null".equals(title)) {
                UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(mTargetId);
                if (userInfo != null) {
                    titleBar.setTitleName(userInfo.getName());
                }
            } else {
                titleBar.setTitleName(title);
            }

            RongCloudUtils.bindUserTitleInfo(mTargetId, titleBar);
            RongCloudUtils.requestUserProfile(SystemManager.getInstance().getUserId());
        } else if (mConversationType == Conversation.ConversationType.GROUP) {

            // Starts empty so the first getMemberList call asks for members from offset 0.
            tribeUserVoList = new ArrayList<>();

            Group groupInfo = RongUserInfoManager.getInstance().getGroupInfo(mTargetId);
            if (groupInfo != null) {
                titleBar.setTitleName(groupInfo.getName());
            } else {
                RongCloudUtils.bindTribeTitle(mTargetId, titleBar);
            }

            titleBar.setRightActionIcon(R.drawable.icon_titlebar_tribe);
            titleBar.ivRightAction.setContentDescription(getString(R.string.im_tribe_info_title));

            getTribeNotice(this, mTargetId);
            getMemberList(mTargetId);
        } else if (mConversationType == Conversation.ConversationType.CHATROOM) {
            String title = intent.getData().getQueryParameter("title");
            final StringBuilder sb = new StringBuilder();
            // For a title of abc the title bar shows #abc#聊天室.
            sb.append("#").append(title).append("#").append("聊天室");

            titleBar.setTitleName(sb.toString());
            titleBar.setRightActionShow(false);
        }

        // The listener is attached for every conversation type, including CHATROOM where the right
        // action was just hidden.
        titleBar.setRightActionClickListener(new ConversationRightActionListener(this, mConversationType));
    }

    /**
     * 拉取群聊成员，从已拉取的数量开始，每次 100 条
     */
    public final void getMemberList(final String tribeId) {
        // The offset is the list's current size and the page size is 100: with 200 members already
        // held, the request asks for 100 starting at 200.
        ApiClient2.getInstance().makeRequest(BasePresenter2.mRongImApi.getTribeMembers(tribeId, tribeUserVoList.size(), 100),
                new GroupMemberSubscriber(this, tribeId));
    }

    /**
     * 获取当前群组公告
     */
    private void getTribeNotice(final Context context, final String tribeId) {
        ApiClient2.getInstance().makeRequest(BasePresenter2.mRongImApi.getTribeNoticePopup(tribeId),
                new TribeNoticePopupSubscriber(this, context));
    }

    public final void setGroupMemberProvide() {
        // Nothing is provided until at least one member has been loaded.
        if (ListUtils.isEmpty(tribeUserVoList)) {
            return;
        }

        UserInfo atAllUser = new UserInfo("at_all_people", "所有人", Uri.parse("file://"));
        // The at_all_people pseudo-user is handed to the callback along with the member work,
        // which runs on a new thread; the callback is invoked on the main thread.
        Observable.create(new GroupMembersOnSubscribe(this))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RongGroupMembersCallback(this, atAllUser));
    }

    /**
     * Closes the conversation on any QuitTribeEvent, without checking which group it concerns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuitEvent(QuitTribeEvent quitTribeEvent) {
        finish();
    }
}
