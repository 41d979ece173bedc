/*
 * Shows one group's details and lets the user join, quit, invite a contact, open notices, manage
 * members or change message alerts. onCreate reads the group id and the invite-mode flags from the
 * intent, wires the click handlers, then requests the group info and the notice count.
 * setTribeData fills the screen from that info and sets isManager, isHomeTown and memberSize,
 * which later clicks and addTribe rely on. It also picks one of two layouts: invite mode shows a
 * join button, and the other mode shows the invite and quit rows. EventBus events reload the info
 * or update the alert label, and a successful quit posts a QuitTribeEvent that TribeActivity
 * listens for.
 */
package com.belnevia.solrifen.campus.im.tribe;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.module.basis.util.ui.UIUtils;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.im.BaiChuanIMHelper;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.base.MvpActivity;
import com.belnevia.solrifen.plus.model.InviteMsg;
import com.belnevia.solrifen.plus.model.MemberCountEvent;
import com.belnevia.solrifen.plus.model.TribeInfo;
import com.belnevia.solrifen.plus.model.TribeMsgStatusEvent;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.contact.contact.ContactFragment;
import com.belnevia.solrifen.plus.ui.tribenotice.TribeNoticeFragment;
import com.belnevia.solrifen.plus.ui.welcomenew.OnInviteListener;
import com.belnevia.solrifen.user.widget.DialogUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiClient2;
import unnamed.ApiErrorSubscriber;
import unnamed.BasePresenter2;
import unnamed.ListUtils;
import unnamed.QuitTribeEvent;
import unnamed.SharedPrefsHelper;

public class TribeInfoActivity extends MvpActivity implements View.OnClickListener {
    // AspectJ join point of onClick, reported to the click-tracking aspect
    public static JoinPoint.StaticPart onClickStaticPart;

    public TextView               manageTribeMembers;
    public TextView               tribeName;
    public TextView               tribeDescription;
    public TextView               memberCount;
    public RelativeLayout         relativeTribeInvite;
    public RelativeLayout         rlTribeNotice;
    public RelativeLayout         manageTribeMembersLayout;
    public TextView               quitTribe;
    public TextView               addTribe;
    public TextView               tvTribeNotice;
    public RelativeLayout         relativeMemberCount;
    public TextView               newMemberCount;
    public LinearLayout           inviteIsSent;
    public LinearLayout           linearTop;
    public LinearLayout           linearBottom;
    public LinearLayout           linearNewTribeSetting;
    public RelativeLayout         tribeMsgRecTypeLayout;
    public RelativeLayout         RelativeTribeInfo;
    public TextView               tribeMsgRecType;
    public ImageView              head;
    /**
     * Group id from the "tribe_id" extra; it is the parameter or target of every request and
     * message here, and the SharedPrefsHelper key for the alert setting. It is null if the extra
     * is absent.
     */
    public String                 tribleId;
    /**
     * setTribeData only ever sets this to true; in chat mode it makes the invite row visible.
     */
    public boolean                isManager;
    /**
     * Derived from tribeType in setTribeData; it stays false until the info arrives, so joining
     * before then sends no greeting.
     */
    public boolean                isHomeTown;
    /**
     * Read from "tribe_invite_type"; true selects the join-oriented layout in setTribeData.
     */
    public boolean isInvite;
    /**
     * In invite mode, true shows the inviteIsSent view instead of the join button.
     */
    public boolean isMe;
    /**
     * Count shown on screen after hidden hosts are subtracted; it is also passed to the members
     * screen as "count".
     */
    public int                    memberSize;
    /**
     * Last group info received; it is null until getTribeInfo succeeds, and both onActivityResult
     * and the member-management click check for that.
     */
    public TribeInfo              mTribeInfo;
    public LoginUserInfo          userInfo;

    static {
        preClinit();
    }

    public static void preClinit() {
        // Runs once from the static initializer, so onClickStaticPart is ready before any click;
        // the signature it builds describes onClick(View) for the aspect.
        Factory factory = new Factory("TribeInfoActivity.java", TribeInfoActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.belnevia.solrifen.campus.im.tribe.TribeInfoActivity",
                        "android.view.View", "view", "", "void"), 238);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_activity_tribe_info);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null) {
            // The extras are read before init and the requests below, because every request uses
            // tribleId.
            tribleId = intent.getStringExtra("tribe_id");
            isInvite = intent.getBooleanExtra("tribe_invite_type", false);
            isMe = intent.getBooleanExtra("invite_is_me", false);

        }
        // Read before getTribeInfo, whose result handler compares userInfo.id with the manager
        // ids.
        userInfo = SystemManager.getInstance().getLoginUserInfo();
        init();
        getTribeInfo();
        getTribeMsgCount();
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMemberCount(MemberCountEvent event) {
        // A member change refetches the whole info, so the count and the permission flags are
        // recomputed.
        getTribeInfo();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTribeMsgStatus(TribeMsgStatusEvent tribeMsgStatusEvent){
        // Status codes 0, 1 and 2 map to the three alert labels; any other value leaves the label
        // as it is but is still stored.
        int statusType = tribeMsgStatusEvent.status;
        if (statusType == 0) {
            tribeMsgRecType.setText("接收并提醒");
        } else if (statusType == 1) {
            tribeMsgRecType.setText("接收但不提醒");
        } else if (statusType == 2) {
            tribeMsgRecType.setText("不接收");
        }
        // Stored per group, so setTribeData and the settings screen opened from onClick read the
        // same value.
        SharedPrefsHelper.putInt(tribleId, tribeMsgStatusEvent.status);
    }

    private void init() {
        rlTribeNotice.setOnClickListener(this);
        relativeTribeInvite.setOnClickListener(this);
        manageTribeMembersLayout.setOnClickListener(this);
        quitTribe.setOnClickListener(this);
        addTribe.setOnClickListener(this);
        tribeMsgRecTypeLayout.setOnClickListener(this);
    }

    /**
     * 获取群信息
     */
    private void getTribeInfo() {
        // Errors show the throwable's message as a warning. On success the info is stored first,
        // because setTribeData reads mTribeInfo.
        ApiClient2.getInstance().makeRequest(BasePresenter2.mRongImApi.getTribeInfo(tribleId), new ApiErrorSubscriber<TribeInfo>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                alertWarn(e.getMessage());
            }

            @Override
            public void onNextDo(TribeInfo info) {
                mTribeInfo = info;
                setTribeData(info);
            }
        });
    }

    /**
     * 退群
     */
    private void quitTribe() {
        DialogUtils.showCustomInviteConfirmDialog(this, "确定", "取消", "确定退出群聊吗？", new OnInviteListener() {
            @Override
            public void onInvite(boolean isInvite) {
                // The quit request is sent only when the dialog reports confirmation.
                if (isInvite) {
                    Map<String, String> paramMap = new HashMap<>();
                    paramMap.put("tribeId", tribleId);
                    ApiClient2.getInstance().makeRequest(BasePresenter2.mRongImApi.quitTribe(paramMap),
                            new ApiErrorSubscriber<Object>() {

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    alertWarn("退群失败");
                                }

                                @Override
                                public void onNextDo(Object o) {
                                    // Posted before the conversation is removed, so TribeActivity
                                    // reloads its list whatever the removal result.
                                    EventBus.getDefault().post(new QuitTribeEvent());
                                    RongIM.getInstance().removeConversation(Conversation.ConversationType.GROUP, tribleId, new RongIMClient.ResultCallback<Boolean>() {
                                        @Override
                                        public void onSuccess(Boolean aBoolean) {
                                            // The screen closes only when removing the local group
                                            // conversation succeeds.
                                            finish();
                                        }

                                        @Override
                                        public void onError(RongIMClient.ErrorCode e) {

                                        }
                                    });
                                }
                            });
                }
            }
        });
    }

    /**
     * 加群
     */
    private void addTribe() {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("tribeId", tribleId);
        ApiClient2.getInstance().makeRequest(BasePresenter2.mRongImApi.addTrible(paramMap), new ApiErrorSubscriber<Object>() {
            @Override
            public void onNextDo(Object o) {
                // Only hometown groups get an automatic greeting, and sendInviteMsg further limits
                // it to students.
                if (isHomeTown)
                    sendInviteMsg();
                alertSuccess("加入成功");
                // Puts the button into the same joined, unclickable state that setTribeData shows
                // when info.isJoined is true.
                addTribe.setText("已加入");
                addTribe.setClickable(false);
                addTribe.setTextColor(UIUtils.getColor(R.color.course_try));
                addTribe.setBackgroundDrawable(UIUtils.getDrawable(R.drawable.shape_add_tribe_already));
            }
        });
    }

    /**
     * 发送邀请信息
     */
    private void sendInviteMsg() {
        // Nothing is sent if no user is logged in or the user's role is not "STUDENT".
        final LoginUserInfo userInfo = SystemManager.getInstance().getLoginUserInfo();
        if (userInfo != null) {
            final String role = userInfo.userRole;
            if (!TextUtils.equals("STUDENT", role)) {
                return;
            }
        } else {
            return;
        }
        Calendar now = Calendar.getInstance();
        // The year is taken in the GMT+8 zone, so around New Year it can differ from the device's
        // local year.
        now.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        int year = now.get(Calendar.YEAR);
        String greeting;
        // When the grade contains the current year, the first greeting is used. Example: grade
        // "2024" in 2024 becomes "24" after its first two characters are dropped, and that text
        // goes into the greeting together with the user's name.
        if (userInfo.grade != null && userInfo.grade.contains(String.valueOf(year))) {
            String description = userInfo.grade;
            if (!TextUtils.isEmpty(description) && description.length() >= 3) {
                description = description.substring(2, description.length());
            }
            description = "老乡们好，我是" + description + "新生" + userInfo.name + "，往后多多照顾";
            greeting = description;

        } else {
            // In every other case the greeting picks one of two titles by gender, choosing the
            // first only when getGenderStr returns "男".
            final String genderStr = userInfo.getGenderStr();
            greeting = "欢迎新生们来到学校，我是你们的" + (TextUtils.equals(genderStr, "男") ? "学长" : "学姐") + "兼老乡，"
                    + userInfo.name + "，很高兴认识你们。";
        }
        final TextMessage obtain = TextMessage.obtain(greeting);
        // Wrapped as a text message for the group conversation whose id is tribleId.
        Message message = Message.obtain(tribleId, Conversation.ConversationType.GROUP, obtain);
        RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode e) {

            }
        });
    }

    /**
     * 绑定数据
     */
    private void setTribeData(TribeInfo info) {
        if (info == null) {
            return;
        }

        // Applies the stored alert setting; only the stored values 0 and 1 change the label here.
        if (SharedPrefsHelper.getInt(tribleId) == 0) {
            tribeMsgRecType.setText("接收并提醒");
        } else if (SharedPrefsHelper.getInt(tribleId) == 1) {
            tribeMsgRecType.setText("接收但不提醒");
        }

        tribeName.setText(info.tribeName);
        tribeDescription.setText(info.notice);

        // Needs userInfo from onCreate; manager status comes from the id list in the response.
        if (info.managerIds != null && info.managerIds.contains(userInfo.id)) {
            isManager = true;
        }
        if (info.ownerHide) {
            // With ownerHide set, hosts are left out of the count. Example: memberCount "30" with
            // two host ids gives 28. memberCount must be a decimal integer string, or
            // Integer.valueOf throws.
            int hostSize = ListUtils.isEmpty(info.hostIds) ? 0 : info.hostIds.size();
            memberSize = Integer.valueOf(info.memberCount) - hostSize;
        } else {
            // mTribeInfo is the same object as info here, because getTribeInfo assigns it just
            // before calling this method.
            memberSize = Integer.valueOf(mTribeInfo.memberCount);
        }
        memberCount.setText(String.format(Locale.CHINA, "%d人", memberSize));
        // Compared in lower case, so "HomeTown" or "HOMETOWN" also match; tribeType must be
        // non-null.
        isHomeTown = TextUtils.equals(info.tribeType.toLowerCase(), "hometown");
        //当前在邀请页面跳转
        if (isInvite) {
            // Invite mode hides the bottom bar and the quit button and shows the member count row.
            linearBottom.setVisibility(View.GONE);
            linearNewTribeSetting.setVisibility(View.VISIBLE);
            relativeMemberCount.setVisibility(View.VISIBLE);
            newMemberCount.setText(String.format(Locale.CHINA, "%d人", memberSize));
            quitTribe.setVisibility(View.GONE);

            if (isMe) {
                inviteIsSent.setVisibility(View.VISIBLE);
            } else {
                addTribe.setVisibility(View.VISIBLE);
                if (info.isJoined) {
                    addTribe.setText("已加入");
                    addTribe.setClickable(false);
                    addTribe.setTextColor(UIUtils.getColor(R.color.course_try));
                    addTribe.setBackgroundDrawable(UIUtils.getDrawable(R.drawable.shape_add_tribe_already));
                }
            }
        } else {

            //当前在聊天界面跳转
            linearBottom.setVisibility(View.VISIBLE);
            linearNewTribeSetting.setVisibility(View.VISIBLE);
            relativeMemberCount.setVisibility(View.GONE);

            // In chat mode, hometown groups and managers get the invite row; everyone else gets it
            // only when canInvite is set.
            if (isHomeTown || isManager) {
                relativeTribeInvite.setVisibility(View.VISIBLE);
            } else {
                if (info.canInvite) {
                    relativeTribeInvite.setVisibility(View.VISIBLE);
                } else {
                    relativeTribeInvite.setVisibility(View.GONE);
                }
            }
            addTribe.setVisibility(View.GONE);
            // The quit button is shown only when the response's canRetreat flag is set.
            if (info.canRetreat) {
                quitTribe.setVisibility(View.VISIBLE);
            } else {
                quitTribe.setVisibility(View.GONE);
            }
        }
    }


    public void getTribeMsgCount() {
        // A positive count is shown as its number; zero or less clears the badge text.
        ApiClient2.getInstance().makeRequest(BasePresenter2.mRongImApi.getTribeNoticeCount(String.valueOf(tribleId)), new ApiErrorSubscriber<Integer>() {
            @Override
            public void onNextDo(Integer integer) {
                tvTribeNotice.setText(integer > 0 ? String.valueOf(integer) : "");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 48 is the same request code that the invite row passes to startActivityForResult, so
        // this branch handles the contact picked in ContactFragment.
        if (requestCode == 48) {
            if (data == null) return;
            UserComplete parcelableExtra = data.getParcelableExtra("user");
            if (parcelableExtra == null) {
                return;
            }
            final String recipientId = parcelableExtra.getId();
            // 发送邀请信息
            LoginUserInfo loginUserInfo = SystemManager.getInstance().getLoginUserInfo();
            if (loginUserInfo == null) return;
            // The notice uses the group name from mTribeInfo, so no invitation goes out before the
            // info has loaded.
            if (mTribeInfo == null) return;
            String notice = loginUserInfo.name + " 邀请你加入群聊\"" + mTribeInfo.tribeName + "\"， 点击可查看详情。";
            // The invitation goes to the chosen user as a one-to-one message that carries the
            // group id; only a successful send gives feedback.
            BaiChuanIMHelper.sendInviteMsgP2p(recipientId, new InviteMsg(tribleId, "邀请你加入群聊", notice), new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {

                }

                @Override
                public void onSuccess(Message message) {
                    alertSuccess("邀请已发送");
                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // The join point is built before dispatch, and the aspect call in finally runs even if
            // a branch throws.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            try {
                if (v.getId() == R.id.rl_tribe_notice) {
                    //群通知
                    Intent noticeListIntent = ContainerActivity.getIntent(this, TribeNoticeFragment.class);
                    startActivity(noticeListIntent.putExtra("tribeId", String.valueOf(tribleId)));
                } else if (v.getId() == R.id.relative_tribe_invite) {
                    startActivityForResult(
                            ContainerActivity
                                    .getIntent(this, ContactFragment.class)
                                    .putExtra("is_at_people", true)
                                    .putExtra("is_invite", true),
                            48);
                } else if (v.getId() == R.id.manage_tribe_members_layout) {
                    Intent intent = new Intent(this, TribeMembersSimpleActivity.class);
                    intent.putExtra("tribe_id", tribleId);
                    // Without loaded info, the members screen receives only the group id.
                    if (mTribeInfo != null) {
                        // Copied into ArrayList so the lists can go into the Intent as extras.
                        // A tribe without managerIds has no manager, so the list goes empty.
                        intent.putExtra("manager_list", mTribeInfo.managerIds != null ? new ArrayList<>(mTribeInfo.managerIds) : new ArrayList<String>());
                        intent.putExtra("count", String.valueOf(memberSize));
                        // Host ids are passed only when hosts are hidden and some exist, matching
                        // how memberSize was computed.
                        if (mTribeInfo.ownerHide && !ListUtils.isEmpty(mTribeInfo.hostIds)) {
                            intent.putExtra("host_list", new ArrayList<>(mTribeInfo.hostIds));
                        }
                    }
                    startActivity(intent);
                } else if (v.getId() == R.id.add_tribe) {
                    addTribe();
                } else if (v.getId() == R.id.quit_tribe) {
                    quitTribe();
                } else if (v.getId() == R.id.tribe_msg_rec_type_layout) {
                    // Passes the stored alert setting, so the settings screen opens on the current
                    // value.
                    startActivity(TribeMsgRecTypeSetActivity.getTribeMsgRecTypeSetActivityIntent(this, SharedPrefsHelper.getInt(tribleId)));
                }
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            // The throw keyword lets the compiler treat this branch as ending; sneakyThrow itself
            // does the throwing.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler accepts rethrowing a
        // checked exception, and the erased cast cannot fail at runtime.
        throw (T) thrown;
    }
}
