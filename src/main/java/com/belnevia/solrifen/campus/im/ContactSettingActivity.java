/*
 * Drives the settings screen for a one-to-one chat with another user. It shows that user's profile
 * summary and lets the current user pin the conversation, clear its history, and add the user to
 * or remove them from the blacklist. onCreate wires click listeners, then getData reads the target
 * id from the intent, looks up the cached Rong UserInfo, and stops if there is none. Otherwise it
 * starts three independent async loads: the friendship check (which chains to the profile fetch
 * whatever its outcome), the pin state, and the blacklist status. Their callbacks fill isFriend,
 * userInfo, isTop and blacklistStatus, which the click handlers later read. Blacklist changes post
 * a DoBlackListEvent that this activity also subscribes to, so it re-reads the status from the
 * SDK.
 */
package com.belnevia.solrifen.campus.im;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.module.basis.util.string.StringUtil;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.api.ExpandApi;
import com.belnevia.solrifen.plus.api.UserApi;
import com.belnevia.solrifen.plus.base.MvpActivity;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.user.bean.event.DoBlackListEvent;

import io.rong.imkit.RongIM;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityNavigator;
import unnamed.ApiErrorSubscriber;
import unnamed.ImageLoader4;
import unnamed.BasePresenter2;
import org.greenrobot.eventbus.Subscribe;
import unnamed.AlertDialogBuilder;
import unnamed.MampUrlRouter;
import unnamed.ApiClient2;
import unnamed.ConversationHelper;

/**
 * 单聊天信管理
 */
public class ContactSettingActivity extends MvpActivity implements View.OnClickListener {

    /**
     * Raw response of the friendship check; only the exact string "yes" counts as a friend, and it
     * stays null if the check fails, which gives the non-friend layout and navigation.
     */
    public String isFriend;
    /**
     * Intent extra keys shared by getContactSettingActivityIntent and getData, so both sides must
     * use these same constants.
     */
    public static final String TARGET_ID = "target_id";
    public static final String CONVERSION_TYPE = "conversion_type";
    /**
     * Id of the other user, read from the intent; it is used both as the conversation target and
     * as the user id for Rong lookups.
     */
    public String fromConversationId; // 用于接收上一页传过来的id
    public RelativeLayout relativeUserInfo, clearMsgRecord, blacklistManageBtn;
    /**
     * Read from the intent, but the Rong pin, clear and status calls in this class pass
     * ConversationType.PRIVATE directly.
     */
    public Conversation.ConversationType mConversationType; // 单聊还是群聊
    public UserInfo mUserInfo;
    /**
     * Local copy of the pinned flag; the toggle in onClick sends !isTop, so getState keeps it in
     * step with the SDK before the user can toggle.
     */
    public boolean isTop = false; // 是否置顶
    public ImageView chattingTopSwitch;
    public TextView tvName, tvAcademe, tvBlacklistManage, tvAlias;
    /**
     * Profile returned by the server, null until getTodayCampusUserInfo succeeds; taps on the user
     * info row do nothing while it is null.
     */
    public UserComplete userInfo;
    /**
     * Null until getBlackStatus succeeds, and blacklistManage ignores taps while it is null or any
     * status other than the two it checks.
     */
    public RongIMClient.BlacklistStatus blacklistStatus; // 黑名单状态
    /**
     * Both dialogs are built lazily on first use and then reused on later taps.
     */
    public AlertDialogBuilder clearChattingRecordAlertDialog, addBlackAlertDialog; // 清空聊天记录 / 加入黑名单确认框
    public ImageView userHeadIcon, gotoBtn;
    public ImageView contactV;
    public UserApi userApi;

    /**
     * ConversationType is an enum and therefore Serializable, which is why getData reads it back
     * with getSerializableExtra and a cast.
     */
    public static Intent getContactSettingActivityIntent(Context context, String targetId, Conversation.ConversationType conversionType) {
        Intent intent = new Intent(context, ContactSettingActivity.class);
        intent.putExtra(TARGET_ID, targetId);
        intent.putExtra(CONVERSION_TYPE, conversionType);
        return intent;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_activity_contact_setting);
        // Binding happens before initUI so that the listener calls there run after view binding.
        ButterKnife.bind(this);
        initUI();
        // Runs after initUI, so the async callbacks that update views start only once listeners
        // are set.
        getData();
    }

    private void initUI() {
        /** 用户信息 和 跳转按钮 */
        relativeUserInfo.setOnClickListener(this);

        /** 黑名单管理 */
        blacklistManageBtn.setOnClickListener(this);

        /** 聊天置顶按钮 */
        chattingTopSwitch.setOnClickListener(this);

        /** 清空聊天记录 */
        clearMsgRecord.setOnClickListener(this);
    }

    private void getData() {
        // Assigned before any early return, so getTodayCampusUserInfo always finds a service
        // instance once it is reached.
        userApi = ApiClient2.getInstance().getService(UserApi.class);
        if (getIntent() != null) {
            fromConversationId = getIntent().getStringExtra(TARGET_ID);
            mConversationType = (Conversation.ConversationType) getIntent().getSerializableExtra(CONVERSION_TYPE);
        }
        // With an empty or missing id no lookup is done, mUserInfo stays null, and the method
        // returns below without loading anything.
        if (!TextUtils.isEmpty(fromConversationId)) {
            mUserInfo = RongUserInfoManager.getInstance().getUserInfo(fromConversationId);
        }
        // A null result is treated as an unknown user: nothing loads, and every handler that needs
        // mUserInfo checks it for null.
        if (mUserInfo == null) {
            return;
        }
        // These three requests start together and their callbacks may arrive in any order; only
        // the profile fetch waits, because isExpandFriend triggers it.
        isExpandFriend(mUserInfo.getUserId());
        getState(fromConversationId);
        getBlackStatus();
    }




    /**
     * 判断是否是好友
     *
     * @param targetId
     */
    public void isExpandFriend(final String targetId) {
        final ExpandApi expandApi = ApiClient2.getInstance().getService(ExpandApi.class);
        // Asks the server whether the logged-in user (from SystemManager) and targetId are
        // friends.
        ApiClient2.getInstance().makeRequest(expandApi.isFriend(SystemManager.getInstance().getUserId(), targetId), new ApiErrorSubscriber<String>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // On failure the profile is still loaded; isFriend keeps its previous value, null
                // on first load, so the non-friend layout is shown.
                getTodayCampusUserInfo();
            }

            @Override
            public void onNextDo(String response) {
                // Stored before the profile fetch starts so that its success callback can choose
                // the friend or non-friend layout.
                isFriend = response;
                getTodayCampusUserInfo();
            }
        });
    }

    private void getTodayCampusUserInfo() {
        if (mUserInfo != null) {
            // The request carries only the userId of the cached Rong user.
            Map<String, String> params = new HashMap<>();
            params.put("userId", mUserInfo.getUserId());
            ApiClient2.getInstance().makeRequest(userApi.getUserSimpleInfo(params), new ApiErrorSubscriber<UserComplete>() {

                @Override
                public void onNextDo(UserComplete userComplete) {
                    if (userComplete != null) {
                        // Kept for onClick, whose user info branch opens pages using
                        // userInfo.getId().
                        userInfo = userComplete;
                        ImageLoader4.loadAvatarImage(userComplete.getImg(), userHeadIcon, userComplete.getUserRole());
                        tvAlias.setText(userComplete.getDisplayName());
                        String role = userInfo.getUserRole();
                        // Friend layout: name and department lines are hidden, and the
                        // verification badge is shown only for roles other than TEACHER and
                        // STUDENT.
                        if (TextUtils.equals("yes", isFriend)) {
                            tvName.setVisibility(View.GONE);
                            tvAcademe.setVisibility(View.GONE);
                            if (!(TextUtils.equals(role, "TEACHER") || TextUtils.equals(role, "STUDENT"))) {
                                contactV.setVisibility(View.VISIBLE); //认证v显示
                            } else {
                                contactV.setVisibility(View.GONE);
                            }
                        } else {
                            // The real name is shown only when it differs from the display name;
                            // for example, display "Tom" with name "Thomas" shows "Thomas", while
                            // a null display name hides the line.
                            if (userComplete.getDisplayName() != null && !userComplete.getDisplayName().equals(userComplete.getName())) {
                                tvName.setText(userComplete.getName());
                                tvName.setVisibility(View.VISIBLE);
                            } else {
                                tvName.setVisibility(View.GONE);
                            }
                            // Non-friend layout chooses the second line by role: department for
                            // TEACHER, grade and academy for STUDENT, signature with the badge for
                            // any other role.
                            if (TextUtils.equals("TEACHER", userComplete.getUserRole())) {
                                contactV.setVisibility(View.GONE); //认证v隐藏
                                if (StringUtil.isNotEmpty(userComplete.getDepart())) {
                                    tvAcademe.setVisibility(View.VISIBLE);
                                    tvAcademe.setText(userComplete.getDepart());
                                } else {
                                    tvAcademe.setVisibility(View.GONE);
                                }
                            } else if (TextUtils.equals("STUDENT", userComplete.getUserRole())) {
                                contactV.setVisibility(View.GONE); //认证v隐藏
                                if (StringUtil.isNotEmpty(userComplete.getGrade())) {
                                    // A four-character grade is cut to its last two characters,
                                    // e.g. "2019" becomes "19", giving "19 " followed by the
                                    // academy. The shortened value is written back into
                                    // userComplete, which is the same object held in userInfo.
                                    if (userComplete.getGrade().length() == 4) {
                                        userComplete.setGrade(userComplete.getGrade().substring(2));
                                    }
                                    tvAcademe.setVisibility(View.VISIBLE);
                                    tvAcademe.setText(userComplete.getGrade() + " " + userComplete.getAcademy());
                                } else if (StringUtil.isNotEmpty(userComplete.getAcademy())) {
                                    tvAcademe.setVisibility(View.VISIBLE);
                                    tvAcademe.setText(userComplete.getAcademy());
                                } else {
                                    tvAcademe.setVisibility(View.GONE);
                                }
                            } else {
                                contactV.setVisibility(View.VISIBLE); //认证v显示
                                if (StringUtil.isNotEmpty(userComplete.getSignature())) {
                                    tvAcademe.setVisibility(View.VISIBLE);
                                    tvAcademe.setText(userComplete.getSignature());
                                } else {
                                    tvAcademe.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * 加入黑名单
     */
    private void addBlack() {
        // Without a cached user there is no id to send, so nothing is requested.
        if (mUserInfo == null)
            return;
        List<String> userIds = new ArrayList<>();
        userIds.add(mUserInfo.getUserId());
        Map<String, Object> params = new HashMap<>();
        params.put("userIds", userIds); // 黑名单id集合
        params.put("shieldType", "USER"); // 列表类型 USER 个人黑名单 GROUP 群黑名单 CHANNEL 渠道黑名单

        // The payload is a one-element userIds list with shieldType "USER", sent through the
        // shared mRongImApi of BasePresenter2.
        ApiClient2.getInstance().makeRequest(BasePresenter2.mRongImApi.addBlackList(params), new ApiErrorSubscriber<Object>() {
            @Override
            public void onNextDo(Object map) {
                // On success the local status and label are set directly, so a second tap on the
                // button goes to removeBlack without waiting for a re-query.
                blacklistStatus = RongIMClient.BlacklistStatus.IN_BLACK_LIST;
                tvBlacklistManage.setText("移出黑名单");
                tvBlacklistManage.setTextColor(UIUtils.getColor(R.color.course_try));
                Toast.makeText(ContactSettingActivity.this, "已加入黑名单", Toast.LENGTH_SHORT).show();
                // Posts code 1. This activity receives the event too through doBlackList, which
                // re-reads the status from the Rong SDK.
                EventBus.getDefault().post(new DoBlackListEvent(1));//通知已加入黑名单
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // On failure only a toast is shown; blacklistStatus and the label keep their
                // previous values.
                Toast.makeText(ContactSettingActivity.this, "加入黑名单失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 移除黑名单
     */
    private void removeBlack() {
        if (mUserInfo == null)
            return;
        List<String> userIds = new ArrayList<>();
        userIds.add(mUserInfo.getUserId());
        Map<String, Object> params = new HashMap<>();
        params.put("userIds", userIds); // 黑名单id集合
        params.put("shieldType", "USER"); // 列表类型 USER 个人黑名单 GROUP 群黑名单 CHANNEL 渠道黑名单
        // Same payload as addBlack, sent to the remove endpoint.
        ApiClient2.getInstance().makeRequest(BasePresenter2.mRongImApi.removeBlackList(params), new ApiErrorSubscriber<Object>() {
            @Override
            public void onNextDo(Object o) {
                // Local state and label flip to "not blacklisted" at once, so the next tap opens
                // the add confirmation dialog.
                blacklistStatus = RongIMClient.BlacklistStatus.NOT_IN_BLACK_LIST;
                tvBlacklistManage.setText("加入黑名单");
                tvBlacklistManage.setTextColor(UIUtils.getColor(R.color.consult_love));
                Toast.makeText(ContactSettingActivity.this, "已移出黑名单", Toast.LENGTH_SHORT).show();
                // Posts code 2, which also triggers a status re-read here through doBlackList.
                EventBus.getDefault().post(new DoBlackListEvent(2));//通知已移出黑名单
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                Toast.makeText(ContactSettingActivity.this, "移出黑名单失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 获取黑名单状态
     */
    private void getBlackStatus() {
        if (mUserInfo == null)
            return;
        // Reads the status through the Rong SDK rather than the server API that addBlack and
        // removeBlack use.
        RongIM.getInstance().getBlacklistStatus(mUserInfo.getUserId(), new RongIMClient.ResultCallback<RongIMClient.BlacklistStatus>() {

            @Override
            public void onSuccess(RongIMClient.BlacklistStatus blacklistStatus) {
                // The field is set even for a status other than the two checked below; in that
                // case the label keeps its layout text and blacklistManage ignores taps.
                ContactSettingActivity.this.blacklistStatus = blacklistStatus;
                if (blacklistStatus == RongIMClient.BlacklistStatus.IN_BLACK_LIST) {
                    tvBlacklistManage.setText("移出黑名单");
                    tvBlacklistManage.setTextColor(UIUtils.getColor(R.color.course_try));
                } else if (blacklistStatus == RongIMClient.BlacklistStatus.NOT_IN_BLACK_LIST) {
                    tvBlacklistManage.setText("加入黑名单");
                    tvBlacklistManage.setTextColor(UIUtils.getColor(R.color.consult_love));
                }
            }

            // On error blacklistStatus is left as it was; on first load it stays null, so the
            // blacklist button does nothing.
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    /**
     * 获取置顶状态
     **/
    private void getState(String targetId) {
        // The pin state is read for the PRIVATE conversation with targetId.
        if (targetId != null && RongIM.getInstance() != null) {
            RongIM.getInstance().getConversation(Conversation.ConversationType.PRIVATE, targetId, new RongIMClient.ResultCallback<Conversation>() {

                @Override
                public void onSuccess(Conversation conversation) {
                    // 同步置顶标记，保证切换时取反的是当前状态
                    isTop = conversation != null && conversation.isTop();

                    // A missing conversation is shown as not pinned, matching the isTop value of
                    // false set just above.
                    if (conversation == null) {
                        chattingTopSwitch.setImageResource(R.drawable.off_switch);
                    } else {
                        if (conversation.isTop()) {
                            chattingTopSwitch.setImageResource(R.drawable.on_switch);
                        } else {
                            chattingTopSwitch.setImageResource(R.drawable.off_switch);
                        }
                    }
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {

                }
            });
        }
    }

    /**
     * 清除聊天记录
     */
    private void clearMsgRecord() {
        // 清空聊天记录
        if (clearChattingRecordAlertDialog == null) {
            // builder() is called before the title and buttons are set on the new dialog.
            clearChattingRecordAlertDialog = new AlertDialogBuilder(ContactSettingActivity.this);
            clearChattingRecordAlertDialog.builder();
            clearChattingRecordAlertDialog.setTitle("清空聊天记录？");
            clearChattingRecordAlertDialog.setPositiveButton("清空", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The positive button checks mUserInfo again at tap time before using its user
                    // id.
                    if (RongIM.getInstance() != null && mUserInfo != null) {
                        // Clears the locally stored messages of the private conversation; the
                        // toast appears only when this succeeds, and errors are ignored.
                        RongIM.getInstance().clearMessages(Conversation.ConversationType.PRIVATE,
                                mUserInfo.getUserId(), new RongIMClient.ResultCallback<Boolean>() {

                                    @Override
                                    public void onSuccess(Boolean aBoolean) {
                                        Toast.makeText(ContactSettingActivity.this, "聊天记录已清空", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onError(RongIMClient.ErrorCode errorCode) {

                                    }
                                });
                        // Also deletes server-side history up to the current time; with a null
                        // callback its result is not observed, and it runs regardless of the local
                        // clear's outcome.
                        RongIMClient.getInstance().cleanRemoteHistoryMessages(Conversation.ConversationType.PRIVATE, mUserInfo.getUserId(),
                                System.currentTimeMillis(), null);
                    }
                }
            });
            clearChattingRecordAlertDialog.setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            // Not cancelable, so the dialog closes only through one of its two buttons.
            clearChattingRecordAlertDialog.setCancelable(false);
        }
        clearChattingRecordAlertDialog.show();
    }


    /**
     * 黑名单管理：已在黑名单则移出，否则确认后加入
     */
    private void blacklistManage() {
        // Removing from the blacklist happens at once, while adding goes through a confirmation
        // dialog; with a null status neither branch runs.
        if (blacklistStatus == RongIMClient.BlacklistStatus.IN_BLACK_LIST) {
            removeBlack();
        } else if (blacklistStatus == RongIMClient.BlacklistStatus.NOT_IN_BLACK_LIST) {
            if (mUserInfo == null)
                return;
            // The dialog title is built from this name only the first time the dialog is created.
            addBlackWarningDialog(mUserInfo.getName());
        }
    }

    /**
     * 添加黑名单警告框
     */
    private void addBlackWarningDialog(String userName) {
        if (addBlackAlertDialog == null) {
            addBlackAlertDialog = new AlertDialogBuilder(ContactSettingActivity.this);
            addBlackAlertDialog.builder();
            addBlackAlertDialog.setTitle("确认将\"" + userName + "\"加入黑名单吗?");
            // Warns that messages from the user will no longer arrive, and that removal is
            // possible later in settings.
            addBlackAlertDialog.setMsg("加入后将无法再接收到该用户所发出的任何消息,您可以在设置中将其移出黑名单");
            addBlackAlertDialog.setPositiveButton("加入", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The confirm button starts the add request; addBlack updates the label and
                    // posts the event when the request succeeds.
                    addBlack();
                }
            });
            addBlackAlertDialog.setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            addBlackAlertDialog.setCancelable(false);
        }
        addBlackAlertDialog.show();
    }

    /**
     * @Subscribe(threadMode = ThreadMode.MAIN) 注解 Activity 对相应事件的处理
     * 接收 黑名单变更 的事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doBlackList(DoBlackListEvent doBlackListEvent) {
        /** 黑名单条件更新 */
        getBlackStatus();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the id of the clicked view among the four views given this listener in
        // initUI.
        switch (v.getId()) {
            case R.id.user_info:
                if (userInfo != null) {
                    String targetId = userInfo.getId();
                    // Friends open the expand home page with mode 2; non-friends are routed below
                    // only when a logged-in user is present.
                    if (TextUtils.equals("yes", isFriend)) {
                        MampUrlRouter.openExpandHome(ContactSettingActivity.this, targetId, 2);
                    } else {
                        if (SystemManager.getInstance().getLoginUserInfo() != null) {
                            // If the target is the current user, the fresh entry page opens;
                            // otherwise the page opens with the fixed role "MEDIA".
                            if (ConversationHelper.isCurrentUser(targetId)) {
                                ActivityNavigator.openFreshEntry(ContactSettingActivity.this, targetId);
                            } else {
                                ActivityNavigator.openFreshByRole(this, targetId, "MEDIA");
                            }
                        }
                    }
                }
                break;
            case R.id.clear_msg_record:
                /** 清空聊天记录 */
                clearMsgRecord();
                break;
            case R.id.blacklist_manage_btn:
                blacklistManage();
                break;
            case R.id.chatting_top_switch:
                if (mUserInfo != null) {
                    // Requests the opposite of the current flag; isTop is flipped only in
                    // onSuccess, so a failed call leaves the icon and flag unchanged.
                    RongIM.getInstance().setConversationToTop(Conversation.ConversationType.PRIVATE, mUserInfo.getUserId(), !isTop, new RongIMClient.ResultCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            // For example, with isTop false the request asks to pin, and on
                            // success isTop becomes true and the icon shows on_switch.
                            isTop = !isTop;
                            if (isTop)
                                chattingTopSwitch.setImageResource(R.drawable.on_switch);
                            else
                                chattingTopSwitch.setImageResource(R.drawable.off_switch);
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {

                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    public interface onHideListener {
        public void onHide();
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }
}
