/*
 * Customizes a chat page of the IM kit by overriding hooks of IMChattingPageUI: the title bar,
 * bubble backgrounds, image masks, text colors, head settings, a tip view above the messages and
 * the input plugins. For tribe conversations, init fetches an unread notice from the app's own
 * server, shows it in a popup and reports it read. The title button opens tribe info, and a tip
 * view lets the user unblock tribe messages. For one-to-one chats, the title shows a hashed
 * anonymous name or the contact's name, and a subtitle follows an anonymous-chat check. The emoji
 * plugin and the input box share bqmmFlag and imBqmmFragment to switch between an emoji panel and
 * the keyboard.
 */
package com.belnevia.solrifen.campus.im.custom;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.aop.custom.IMChattingPageUI;
import com.alibaba.mobileim.aop.model.YWInputViewPlugin;
import com.alibaba.mobileim.channel.IMChannel;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.channel.util.AccountUtils;
import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWConversationType;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.conversation.YWP2PConversationBody;
import com.alibaba.mobileim.conversation.YWTribeConversationBody;
import com.alibaba.mobileim.fundamental.widget.WxAlertDialog;
import com.alibaba.mobileim.gingko.model.tribe.YWTribe;
import com.alibaba.mobileim.kit.chat.ChattingFragment;
import com.alibaba.mobileim.kit.chat.widget.IYWChattingReplyBar;
import com.alibaba.mobileim.ui.common.clipboard.ClipboardEditText;
import com.alibaba.mobileim.utility.IMPrefsTools;
import com.alibaba.mobileim.utility.YWIMImageUtils;
import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.fragment.app.ImBqmmFragment;
import com.belnevia.solrifen.campus.im.BaiChuanIMHelper;
import com.belnevia.solrifen.campus.im.ContactSettingActivity;
import com.belnevia.solrifen.campus.im.tribe.TribeInfoActivity;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.model.TribeNotice;
import com.belnevia.solrifen.widget.CustomPopWindow;

import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DebugLog;
import unnamed.BasePresenter2;
import unnamed.ApiErrorSubscriber;
import unnamed.ApiClient2;
import unnamed.FileNameUtils;

/**
 * Instance fields carry state between hook calls. tvSubTitle is set by getCustomTitleView and
 * later written by the anonymous-check callback. bqmmFlag and imBqmmFragment are shared by the
 * emoji button listener and the input box touch listener.
 */
public class ChattingUICustom extends IMChattingPageUI {

    /**
     * Assigned only for P2P conversations in getCustomTitleView; the anonymous-check callback
     * reads this field rather than a local, so it acts on whichever subtitle view was assigned
     * last.
     */
    TextView tvSubTitle;

    public ChattingUICustom(Pointcut pointcut) {
        super(pointcut);
    }

    /**
     * Works only for P2P conversations: the body is cast to YWP2PConversationBody, so any other
     * body type throws ClassCastException. The contact's user id is handed to the string overload.
     */
    public static String getAnonymousName(YWConversation conversation) {
        return getAnonymousName(((YWP2PConversationBody) conversation.getConversationBody()).getContact().getUserId());
    }

    public static String getAnonymousName(String userId) {
        // Builds a stable label from the user id: the MD5 of the id, its first five characters,
        // upper-cased and appended to a fixed prefix. The same id always gives the same label, so
        // a peer stays recognisable without the id itself being shown. Two ids whose hashes share
        // those five characters get the same label.
        return "匿名用户_" + FileNameUtils.md5(userId).substring(0, 5).toUpperCase(Locale.CHINA);
    }

    @Override
    public void init(Fragment fragment, YWConversation conversation) {
        // The superclass setup runs before the notice request is made.
        super.init(fragment, conversation);
        //群公告
        if (conversation.getConversationType() == YWConversationType.Tribe) {
            // Drops the first five characters of the conversation id and parses the rest as a
            // long. For example, an id whose characters after the first five are 10086 gives tribe
            // id 10086. A non-numeric remainder makes parseLong throw NumberFormatException.
            String realConversationId = conversation.getConversationId().substring(5);
            final long tribeId = Long.parseLong(realConversationId);
            // The request is asynchronous; the popup and the read report happen only inside this
            // callback, once the server's answer arrives.
            ApiClient2.getInstance().<TribeNotice>makeRequest(BasePresenter2.mRongImApi.getTribeNoticePopup(String.valueOf(tribeId)), new ApiErrorSubscriber<TribeNotice>() {
                @Override
                public void onNextDo(TribeNotice data) {
                    // A null answer or an empty notice id means there is nothing to show, so
                    // neither the popup nor the read report happens.
                    if (data != null && !TextUtils.isEmpty(data.getNoticeId())) { //只有未读的群公告，才需要弹窗提示
                        // Inflated with no parent; the popup builder below sets its width and
                        // height.
                        View contentView = LinearLayout.inflate(fragment.getActivity(), R.layout.tribe_notice_model_view, null);
                        ((TextView) contentView.findViewById(R.id.tv_title)).setText(data.getTitle());
                        ((TextView) contentView.findViewById(R.id.tv_content)).setText(data.getContent());
                        ((TextView) contentView.findViewById(R.id.tv_content)).setMovementMethod(ScrollingMovementMethod.getInstance());
                        ((TextView) contentView.findViewById(R.id.tv_time)).setText(data.getCreateTime());
                        // A focusable popup 320 dp wide, with wrap-content height and the
                        // background dimmed to half alpha.
                        final CustomPopWindow popwindow = new CustomPopWindow.Builder(fragment.getActivity())
                                .setView(contentView)
                                .setSize(UIUtils.dip2px(320), ViewGroup.LayoutParams.WRAP_CONTENT)
                                .setFocusable(true)
                                .setBackgroundAlpha(0.5f)
                                .build();
                        // Centers the popup over the fragment's root view.
                        popwindow.showAtLocation(fragment.getView(), Gravity.CENTER, 0, 0);
                        // The OK button only closes the popup. The read report below is sent as
                        // soon as the popup is shown, whether or not the user taps OK.
                        contentView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popwindow.dissmiss();
                            }
                        });

                        //群公告已读上报自己的服务器
                        ApiClient2.getInstance().<Object>makeRequest(BasePresenter2.mRongImApi.reportTribeNoticeRead(data.getNoticeId()), new ApiErrorSubscriber<Object>() {
                            @Override
                            public void onNextDo(Object data) {
                                // Success is only logged; the response body is not used.
                                DebugLog.debug("read_status", "群通告弹窗，已读上报自己的服务器成功");
                            }
                        });

                    }
                }
            });
        }
    }

    @Override
    public int getChattingBackgroundResId() {
        // One color resource is used for every conversation. getCustomTitleView also sets a
        // background on the fragment for tribe and P2P chats.
        return R.color.bottom_bg_color;
    }

    /**
     * 如果不需要改变消息背景，可以不覆盖这个方法。
     */
    @Override
    public int getMsgBackgroundResId(YWConversation conversation, YWMessage msg, boolean isSend) {
        // Picks the bubble by message subtype. Listed subtypes get this class's drawables, subtype
        // 1 returns -1, and any other subtype defers to the superclass.
        int subType = msg.getSubType();
        int resId = -1;
        switch (subType) {
            //文本消息和自定义消息气泡左右格式不同
            case -1:
            // Subtypes -1, 0 and 2 share one pair: the green right bubble when sent and the plain
            // left bubble when received.
            case 0:
            case 2:
                resId = isSend ? R.drawable.im_talk_pop_r_green : R.drawable.im_talk_pop_l;
                break;
            // Subtype 1 leaves resId at -1, so this switch supplies no drawable for it.
            case 1:
                break;
            // For subtypes 66 and 17, the content is JSON whose customize field is itself a JSON
            // string. Its customizeMessageType chooses between the tribe bubble and the plain
            // bubble on the sender's side.
            case 66:
            case 17:
                if (isSend) {
                    try {
                        // Parses twice: first the outer content, then the string stored under
                        // customize. If either parse throws JSONException, the catch falls back to
                        // the plain right bubble.
                        JSONObject json = new JSONObject(new JSONObject(msg.getContent()).optString("customize"));
                        String customizeMessageType = json.optString("customizeMessageType");
                        // The match is case-insensitive, so tribeNotice and TRIBENOTICE both pick
                        // the tribe bubble; any other type value gets the plain one.
                        if ("tribeNotice".equalsIgnoreCase(customizeMessageType) || "tribeInvitation".equalsIgnoreCase(customizeMessageType)) {
                            resId = R.drawable.im_talk_pop_tribe_r;
                        } else {
                            resId = R.drawable.im_talk_pop_r;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // The fallback keeps a sent message with unreadable content on the
                        // ordinary right bubble.
                        resId = R.drawable.im_talk_pop_r;
                    }
                } else {
                    // Mirrors the sent branch with left-side drawables for received messages,
                    // including the same fallback on a parse failure.
                    try {
                        JSONObject json = new JSONObject(new JSONObject(msg.getContent()).optString("customize"));
                        String customizeMessageType = json.optString("customizeMessageType");
                        if ("tribeNotice".equalsIgnoreCase(customizeMessageType) || "tribeInvitation".equalsIgnoreCase(customizeMessageType)) {
                            resId = R.drawable.im_talk_pop_tribe_l;
                        } else {
                            resId = R.drawable.im_talk_pop_l;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        resId = R.drawable.im_talk_pop_l;
                    }
                }
                break;
            default:
                // Any subtype not listed keeps the kit's default bubble.
                resId = super.getMsgBackgroundResId(conversation, msg, isSend);
                break;
        }
        return resId;
    }

    @Override
    public boolean needRoundChattingImage() {
        // Turns off rounded chat images; the two processBitmap methods below give image messages a
        // bubble outline.
        return false;
    }

    @Override
    public Bitmap processBitmapOfLeftImageMsg(Bitmap srcBitmap) {
        Bitmap result;
        // The output has the source's size and uses ARGB_8888, so it has an alpha channel and
        // areas outside the bubble can stay transparent.
        result = Bitmap.createBitmap(
                srcBitmap.getWidth(), srcBitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        // Loads the left bubble from cache or resources and wraps it with its nine-patch chunk, so
        // it stretches by its own stretch regions instead of scaling evenly.
        Bitmap wechatBackgroundBitmap = YWIMImageUtils.getFromCacheOrDecodeResource(R.drawable.left_bubble);
        NinePatch ninePatch = new NinePatch(wechatBackgroundBitmap, wechatBackgroundBitmap.getNinePatchChunk(), null);
        Canvas canvas = new Canvas(result);

        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, srcBitmap.getWidth(), srcBitmap.getHeight());
        // Draws the stretched bubble over the whole output first; its alpha becomes the mask for
        // the photo.
        ninePatch.draw(canvas, new RectF(0, 0, srcBitmap.getWidth(), srcBitmap.getHeight()));
        canvas.drawARGB(0, 0, 0, 0);
        // SRC_ATOP keeps the destination alpha, so the photo appears only where the bubble was
        // drawn. A pixel outside the bubble stays transparent, while a pixel inside shows the
        // photo at the bubble's alpha.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        // The source and destination rects are the same full-size rect, so the photo is drawn
        // one-to-one with no scaling.
        canvas.drawBitmap(srcBitmap, rect, rect, paint);
        return result;
    }

    @Override
    public Bitmap processBitmapOfRightImageMsg(Bitmap srcBitmap) {
        Bitmap result;
        result = Bitmap.createBitmap(
                srcBitmap.getWidth(), srcBitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        Bitmap wechatBackgroundBitmap = YWIMImageUtils.getFromCacheOrDecodeResource(R.drawable.right_bubble);
        NinePatch ninePatch = new NinePatch(wechatBackgroundBitmap, wechatBackgroundBitmap.getNinePatchChunk(), null);
        Canvas canvas = new Canvas(result);

        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, srcBitmap.getWidth(), srcBitmap.getHeight());
        ninePatch.draw(canvas, new RectF(0, 0, srcBitmap.getWidth(), srcBitmap.getHeight()));
        canvas.drawARGB(0, 0, 0, 0);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        canvas.drawBitmap(srcBitmap, rect, rect, paint);
        return result;
    }

    @Override
    public View getCustomTitleView(final Fragment fragment, final Context context, LayoutInflater layoutInflater, final YWConversation con) {
        // Login info may be null; each anonymous check in this method tests for null before
        // reading isAnonymous.
        LoginUserInfo loginUserInfo = SystemManager.getInstance().getLoginUserInfo();
        // Inflates against a throwaway RelativeLayout so the root's layout params are applied;
        // attachToRoot false keeps the view detached for the kit to place.
        View view = layoutInflater.inflate(R.layout.im_custom_chatting_titlebar, new RelativeLayout(context), false);
        TextView tvTitle = (TextView) view.findViewById(R.id.title);
        // An anonymous user in a P2P chat sees the hashed anonymous name of the peer. All other
        // cases take their title from setTitleFromConversation.
        if (loginUserInfo != null && loginUserInfo.isAnonymous == 1 && con.getConversationType() == YWConversationType.P2P) {
            tvTitle.setText(getAnonymousName(con));
        } else {
            setTitleFromConversation(tvTitle, con);
        }

        ((ImageView) view.findViewById(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The back button finishes the hosting activity.
                fragment.getActivity().finish();
            }
        });

        //群会话 进入群信息
        ImageView btn_titlebutton = (ImageView) view.findViewById(R.id.title_button);
        // Tribe chats parse the id as init does, dropping the first five characters, so the same
        // numeric-suffix rule applies.
        if (con.getConversationType() == YWConversationType.Tribe) {
            String realConversationId = con.getConversationId().substring(5);
            final long tribeId = Long.parseLong(realConversationId);
            btn_titlebutton.setImageResource(R.drawable.icon_titlebar_tribe);
            btn_titlebutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(fragment.getActivity(), TribeInfoActivity.class);
                    // The tribe id is passed as a long extra under the key tribe_id.
                    intent.putExtra("tribe_id", tribeId);
                    fragment.getActivity().startActivity(intent);
                }
            });
            // The button is shown for tribes, and the fragment background is set to bg_lv2; the
            // anonymous check at the end of the method can still hide the button.
            btn_titlebutton.setVisibility(View.VISIBLE);
            ((ChattingFragment) fragment).setChatBackground(UIUtils.getDrawable(R.color.bg_lv2));
        } else if (con.getConversationType() == YWConversationType.P2P) {
            // The subtitle text is fixed here; only its visibility changes afterwards.
            tvSubTitle = (TextView) view.findViewById(R.id.sub_title);
            tvSubTitle.setText("匿名聊天中");
            // When the current user is anonymous, the subtitle and the anonymous background are
            // applied at once, with no server check.
            if (loginUserInfo != null && loginUserInfo.isAnonymous == 1) {
                tvSubTitle.setVisibility(View.VISIBLE);
                // The isAdded check skips the background change when the fragment is not attached.
                if (fragment != null && fragment.isAdded()) {
                    ((ChattingFragment) fragment).setChatBackground(UIUtils.getDrawable(R.drawable.chatting_anonymous));
                }
            } else {
                // Otherwise checkAnonymous is asked whether chatting with this peer is anonymous,
                // and the callback sets the background and the subtitle to match.
                final String chattingUserId = ((YWP2PConversationBody) con.getConversationBody()).getContact().getUserId();
                BaiChuanIMHelper.checkAnonymous(chattingUserId, new BaiChuanIMHelper.OnGetIsAnonymousChatting() {
                    @Override
                    public void isAnonymousChatting(boolean anonymous) {
                        // The background is only changed while the fragment is still added. The
                        // subtitle update that follows goes through the tvSubTitle field.
                        if (fragment != null && fragment.isAdded()) {
                            ((ChattingFragment) fragment).setChatBackground(UIUtils.getDrawable(anonymous ? R.drawable.chatting_anonymous : R.color.bg_lv2));
                        }
                        if (anonymous) {
                            tvSubTitle.setVisibility(View.VISIBLE);
                            // tipAnonymousChatting is called only on a positive answer, with the
                            // peer's user id.
                            BaiChuanIMHelper.tipAnonymousChatting(chattingUserId);
                        } else {
                            tvSubTitle.setVisibility(View.GONE);
                        }
                    }
                });
            }
            // The title button opens contact settings for the peer, using its user id and the
            // private conversation type.
            btn_titlebutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    YWP2PConversationBody conversationBody = (YWP2PConversationBody) con.getConversationBody();
                    String appKey = conversationBody.getContact().getAppKey();
                    String userId = conversationBody.getContact().getUserId();
                    // The intent is built from the button's context argument rather than from the
                    // fragment's activity.
                    Intent contactSettingActivityIntent = ContactSettingActivity.getContactSettingActivityIntent(context, userId, io.rong.imlib.model.Conversation.ConversationType.PRIVATE);
                    context.startActivity(contactSettingActivityIntent);
                }
            });
            btn_titlebutton.setVisibility(View.VISIBLE);
            //与意见反馈专员的聊天默认不显示联系人信息设置页面
            String toDelFeedback = IMPrefsTools.getStringPrefs(IMChannel.getApplication(), "FeedbackAccount", "");
            // Hides the button when the stored FeedbackAccount preference ends with this
            // conversation's short user id. An empty preference keeps the button visible.
            if (!TextUtils.isEmpty(toDelFeedback) && toDelFeedback.endsWith(AccountUtils.getShortUserID(con.getConversationId()))) {
                btn_titlebutton.setVisibility(View.GONE);
            }
        }
        //如果是匿名用户
        // 不显示右上角的信息按钮
        if (loginUserInfo != null && loginUserInfo.isAnonymous == 1) {
            // Applied last, so it overrides both branches above: an anonymous user never sees the
            // title button.
            btn_titlebutton.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Resolves the title by type. For P2P it tries the body's show name, then the contact
     * service's profile, and otherwise leaves it empty. Tribes use the tribe name or a fixed
     * group-chat label, and shop chats use the short user id.
     */
    private void setTitleFromConversation(TextView tvTitle, YWConversation con) {
        // Starts empty, so any conversation type not matched below clears the title.
        String title = "";
        if (con.getConversationType() == YWConversationType.P2P) {
            YWP2PConversationBody conversationBody = (YWP2PConversationBody) con.getConversationBody();
            if (!TextUtils.isEmpty(conversationBody.getContact().getShowName())) {
                title = conversationBody.getContact().getShowName();
            } else {
                // getIMKit may return null, and the profile lookup is skipped in that case,
                // leaving the title empty.
                YWIMKit imKit = BaiChuanIMHelper.getIMKit();
                if (imKit != null) {
                    IYWContact contact = imKit.getContactService().getContactProfileInfo(conversationBody.getContact().getUserId(), conversationBody.getContact().getAppKey());
                    if (contact != null && !TextUtils.isEmpty(contact.getShowName())) {
                        title = contact.getShowName();
                    }
                }
            }
        } else if (con.getConversationBody() instanceof YWTribeConversationBody) {
            // This branch tests the body's class rather than the conversation type, unlike the
            // other two branches.
            YWTribeConversationBody conversationBody = (YWTribeConversationBody) con.getConversationBody();
            title = conversationBody.getTribe().getTribeName();
            if (TextUtils.isEmpty(title)) {
                // Falls back to the fixed label when the tribe has no name.
                title = "群聊";
            }

        } else if (con.getConversationType() == YWConversationType.SHOP) {
            // Shop chats show the short user id taken from the conversation id.
            title = AccountUtils.getShortUserID(con.getConversationId());
        }
        tvTitle.setText(title);
    }

    //指定 默认头像.
    @Override
    public int getDefaultHeadImageResId() {
        return R.drawable.default_man;
    }

    @Override
    public boolean isNeedRoundRectHead() {
        return false;
    }

    @Override
    public int getRoundRectRadius() {
        // 2 dp converted to pixels for the current screen density.
        return UIUtils.dip2px(2);
    }

    @Override
    public float getRoundRadiusDps() {
        return 12.6f;
    }

    @Override
    public View getChattingFragmentCustomViewAdvice(final Fragment fragment, final Intent intent) {
        // A one-element array lets the click listener reach the tip view after it is created. It
        // stays null when no tip is needed, and then null is returned.
        final View[] customView = {null};
        // Both extras are required. The defaults, 0 for extraTribeId and -1 for conversationType,
        // fail the test below.
        if (intent != null && intent.hasExtra("extraTribeId") && intent.hasExtra("conversationType")) {
            long extraTribeId = intent.getLongExtra("extraTribeId", 0);
            int extraConversationType = intent.getIntExtra("conversationType", -1);
            // Uses the same test as isUseChattingCustomViewAdvice, so a tip can only be built when
            // that method returns true.
            if (extraTribeId > 0 && extraConversationType == YWConversationType.Tribe.getValue()) {
                //群会话,不允许接受群消息的，显示tips，点击后弹出对话框，可以设置是否接受消息
                YWIMKit imKit = BaiChuanIMHelper.getIMKit();
                if (imKit != null) {
                    final YWTribe tribe = imKit.getTribeService().getTribe(extraTribeId);
                    // The tip is built only when the tribe's receive type is 0; any other value,
                    // or an unknown tribe, returns null.
                    if (tribe != null && tribe.getMsgRecType() == 0) {
                        final Activity context = fragment.getActivity();
                        customView[0] = new TextView(context);
                        // The tip is a full-width TextView of hint height, pushed below the title
                        // bar by a top margin equal to the title bar height.
                        int tipHeight = (int) context.getResources().getDimension(R.dimen.hint_text_view_height);
                        int titleHeight = (int) context.getResources().getDimension(R.dimen.title_bar_height);
                        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, tipHeight);
                        layoutParams.setMargins(0, titleHeight, 0, 0);
                        customView[0].setLayoutParams(layoutParams);
                        ((TextView) customView[0]).setGravity(Gravity.CENTER);
                        customView[0].setBackgroundResource(R.color.third_text_color);
                        ((TextView) customView[0]).setText("你屏蔽了本群的消息，点击接收群消息");
                        ((TextView) customView[0]).setTextColor(context.getResources().getColor(R.color.aliwx_common_bg_white_color));
                        customView[0].setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Tapping the tip opens a confirm dialog; the cancel button only
                                // dismisses it.
                                new WxAlertDialog.Builder(context)
                                        .setTitle("提示")
                                        .setMessage("接收群消息可能会产生较大数据流量，您确定接收吗？")
                                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        //设置接收群消息
                                        receiveTribeMsg(tribe, customView[0]);
                                        // receiveTribeMsg is asynchronous, so the dialog closes
                                        // without waiting for the unblock result, and the tip
                                        // stays visible until success.
                                        dialog.dismiss();
                                    }
                                }).create().show();
                            }
                        });

                    }
                }
            }
        }
        return customView[0];
    }

    /**
     * Asks the tribe service to unblock the tribe. On success it hides the tip view, posting to
     * the main looper so the view change runs on the UI thread whichever thread makes the
     * callback.
     */
    private void receiveTribeMsg(YWTribe tribe, final View view) {
        BaiChuanIMHelper.getIMKit().getIMCore().getTribeService().unblockTribe(tribe, new IWxCallback() {
            @Override
            public void onSuccess(Object... result) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        view.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onError(int code, String info) {

            }

            @Override
            public void onProgress(int progress) {

            }
        });
    }

    @Override
    public boolean isUseChattingCustomViewAdvice(Fragment fragment, Intent chattingIntent) {
        // Returns true only for intents that carry a positive extraTribeId together with the tribe
        // conversation type.
        if (chattingIntent != null && chattingIntent.hasExtra("extraTribeId") && chattingIntent.hasExtra("conversationType")) {
            long extraTribeId = chattingIntent.getLongExtra("extraTribeId", 0);
            int extraConversationType = chattingIntent.getIntExtra("conversationType", -1);
            if (extraTribeId > 0 && extraConversationType == YWConversationType.Tribe.getValue()) {
                //群会话
                return true;
            }
        }
        return false;
    }

    @Override
    public List<YWInputViewPlugin> adjustCustomInputViewPlugins(final Fragment fragment, final YWConversation conversation, List<YWInputViewPlugin> originInputPluginList) {

        // Changes plugins in place and returns the same list; a null or empty list is returned
        // unchanged.
        if (originInputPluginList != null && originInputPluginList.size() > 0) {
            for (YWInputViewPlugin plugin :originInputPluginList){
                // Plugin id 0 is left as it is.
                if (plugin.getId() == 0){
                    continue;
                }
                // Plugin id 2 gets a click listener that toggles between the emoji panel and the
                // keyboard, using bqmmFlag to remember which one it showed last.
                if (plugin.getId() == 2){
                    //表情
                    plugin.getView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The input box is looked up in the fragment's view at click time, not
                            // when the plugin is set up.
                            ClipboardEditText edit = (ClipboardEditText) fragment.getView().findViewById(R.id.chat_inputtext);
                            final IYWChattingReplyBar imChattingReplyBar1 = ((ChattingFragment)fragment).getChattingReplyBar();
                            // When bqmmFlag is true the panel was shown last, so this click brings
                            // the keyboard back and clears the flag.
                            if (bqmmFlag) {
                                //隐藏表情并弹出键盘
                                bqmmFlag = false;
                                imChattingReplyBar1.showKeyboard();
                            } else {
                                //显示表情并隐藏键盘
                                bqmmFlag = true;
                                // Reuses the panel fragment while the conversation is the same
                                // object. A different conversation gets a new instance bound to
                                // this reply bar and input box.
                                if(imBqmmFragment == null || imBqmmFragment.getConversation() != conversation){
                                    imBqmmFragment = ImBqmmFragment.newInstance(imChattingReplyBar1, conversation,edit);
                                }
                                imChattingReplyBar1.showReplyFragment(imBqmmFragment, -1);

                            }

                        }
                    });
                    continue;
                }

                // Plugin id 1 installs the input box touch listener. Touching the box clears
                // bqmmFlag, so the next emoji click opens the panel instead of the keyboard.
                if (plugin.getId() == 1){
                    //第三方键盘到系统输入法之间切换 给EditText加Touch事件
                    initClipboardEdit(fragment);
                }



            }
        }
        return originInputPluginList;
    }

    /**
     * The cached emoji panel fragment, replaced when the conversation object changes.
     */
    ImBqmmFragment imBqmmFragment;
    /**
     * True after the emoji button has shown the panel; cleared by the keyboard toggle or by
     * touching the input box.
     */
    private  boolean bqmmFlag;
    /**
     * Posts itself again 10 ms later until the fragment has a view, then attaches the touch
     * listener to the input box.
     */
    private void initClipboardEdit(Fragment fragment) {
        final Fragment thisFragment = fragment;
        UIUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(null!=thisFragment.getView()){
                    ClipboardEditText edit = null;
                    edit = (ClipboardEditText) thisFragment.getView().findViewById(R.id.chat_inputtext);
                    edit.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            bqmmFlag = false;
                            // Returning false lets the input box handle the touch as usual, so
                            // focus and the keyboard still work.
                            return false;
                        }
                    });
                }else{
                    initClipboardEdit(thisFragment);
                }
            }
        },10);
    }

    @Override
    public int getCustomTextColor(YWConversation conversation, boolean isSelfMessage, int type) {
        // Only types 1 to 3 are customised, and any other type defers to the superclass. For
        // example, type 1 gives white for the user's own message and black for a received one,
        // while types 2 and 3 always give link_color.
        int msgType = type;
        int textColorResId = -1;
        switch (msgType){
            //这里只处理YWMessageType.SubType相关内容
            case 1:
            case 2:
            case 3:
                int color = -1;
                switch (msgType){
                    case 1:
                        color = isSelfMessage ? R.color.white : R.color.black;
                        break;
                    case 2:
                    case 3:
                        color = R.color.link_color;
                        break;
                }
                textColorResId = color;
                break;
            default:
                textColorResId = super.getCustomTextColor(conversation, isSelfMessage, type);
                break;
        }
        return textColorResId;
    }
}
