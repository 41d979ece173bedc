/*
 * Customizes the IM SDK's chat page by deciding which message clicks, long presses, phone-number
 * taps and URL taps the app handles itself, and by drawing the app's own message bubbles. Custom
 * messages (sub type 66 or 17) carry a JSON body. Its customizeMessageType key is mapped by
 * getCustomViewType to one of eight view types, and the SDK then passes that type back into
 * getCustomView. getCustomView parses the msg_data or obj_msg_data payload into a model and fills
 * a ButterKnife view holder that is kept in the recycled view's tag. The static in-call flag,
 * toggled from the long-press menu, is the value useInCallMode reports to the SDK.
 */
package com.belnevia.solrifen.campus.im.custom;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.aop.custom.IMChattingPageOperateion;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.contact.IYWContactProfileCallback;
import com.alibaba.mobileim.contact.IYWCrossContactProfileCallback;
import com.alibaba.mobileim.contact.YWContactFactory;
import com.alibaba.mobileim.conversation.EServiceContact;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWConversationType;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.conversation.YWP2PConversationBody;
import com.alibaba.mobileim.conversation.YWTribeConversationBody;
import com.alibaba.mobileim.fundamental.widget.WxAlertDialog;
import com.alibaba.mobileim.kit.contact.YWContactHeadLoadHelper;
import com.alibaba.mobileim.utility.IMNotificationUtils;
import com.google.gson.Gson;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.BQMMMessageText;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.application.MyApplication;
import com.belnevia.solrifen.campus.im.BaiChuanIMHelper;
import com.belnevia.solrifen.campus.im.tribe.TribeInfoActivity;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.model.InviteMsg;
import com.belnevia.solrifen.plus.model.MediaAutoMsg;
import com.belnevia.solrifen.plus.model.MediaMsg;
import com.belnevia.solrifen.plus.model.SharePrivateMsg;
import com.belnevia.solrifen.plus.model.TribeNotice;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.FileAttachmentUtils;
import unnamed.MampUrlRouter;
import unnamed.DebugLog;
import unnamed.ApiClient2;
import unnamed.ActivityNavigator;
import unnamed.GlideFacade;
import unnamed.ApiErrorSubscriber;
import unnamed.BasePresenter2;

/**
 * 聊天窗口的自定义，实现消息点击、长按等
 */
public class ChattingOperationCustom extends IMChattingPageOperateion {

    /**
     * Key in the custom message JSON whose string value selects both the view type and the click
     * behaviour; for example "freshtype" maps to view type 0 and to the share-detail routing in
     * onMessageClick.
     */
    public static final String MESSAGE_TYPE = "customizeMessageType";
    /**
     * Key holding the message payload. It is parsed with Gson into a model for most types, and
     * read as a JSON array for stickers (view type 1).
     */
    public static final String MSG_DATA = "msg_data";
    /**
     * Key holding the plain text shown by the send-failure and local message bubbles (view types 4
     * and 5).
     */
    public static final String OBJ_MSG_DATA = "obj_msg_data";

    /**
     * Equals the number of custom view types that getCustomViewType can return (0 through 7). It
     * is reported to the SDK so that it can keep a recycling pool for each type.
     */
    private final int typeCount = 8;
    /**
     * Static, so one choice is shared by every instance and chat page in the process. It is
     * flipped from the long-press menu on sub type 2 messages and returned unchanged by
     * useInCallMode.
     */
    private static boolean mUserInCallMode = false;


    public ChattingOperationCustom(Pointcut pointcut) {
        super(pointcut);
    }

    /**
     * 获得会话对应的好友或群组名字
     */
    private String getConversationName(YWConversation conversation) {
        // A null conversation yields an empty string instead of throwing.
        if(conversation == null) {
            return "";
        }
        String name = "";
        //群组
        if(conversation.getConversationType() == YWConversationType.Tribe) {
            // Tribe conversations take their name directly from the tribe object; the cast relies
            // on the conversation type check above.
            YWTribeConversationBody body = (YWTribeConversationBody) conversation.getConversationBody();
            return body.getTribe().getTribeName();
        } else {
            YWP2PConversationBody body = (YWP2PConversationBody) conversation.getConversationBody();
            IYWContact contact = body.getContact();
            String userId = contact.getUserId();
            String appKey = contact.getAppKey();

            // P2P name lookup order: the cross-app profile callback if one is registered (keyed by
            // user id and app key), otherwise the plain profile callback (keyed by user id only).
            // A null contact or empty show name from either callback falls through to the contact
            // manager below.
            IYWCrossContactProfileCallback callback = BaiChuanIMHelper.getIMKit().getCrossProfileCallback();
            if (callback != null) {
                IYWContact wxContact = callback.onFetchContactInfo(userId, appKey);
                if(wxContact != null && !TextUtils.isEmpty(wxContact.getShowName())) {
                    return wxContact.getShowName();
                }
            } else {
                IYWContactProfileCallback contactProfileCallback =  BaiChuanIMHelper.getIMKit().getProfileCallback();
                if(contactProfileCallback != null) {
                    IYWContact wxContact = contactProfileCallback.onFetchContactInfo(userId);
                    if(wxContact != null && !TextUtils.isEmpty(wxContact.getShowName())) {
                        return wxContact.getShowName();
                    }
                }
            }
            // Last lookup before giving up. For example, a contact with no show name in any source
            // is displayed as its raw user id.
            IYWContact wxContact6 = BaiChuanIMHelper.getIMKit().getIMCore().getContactManager().getWXIMContact(userId);
            if(wxContact6 != null && !TextUtils.isEmpty(wxContact6.getShowName())) {
                name = wxContact6.getShowName();
            } else {
                name = userId;
            }
        }
        return name;
    }

    /**
     * 展示转发消息对话框
     */
    private void showForwardMessageDialog(final Activity act, final YWMessage sendMessage) {

        // Reuses a transparent message dialog layout, relabelling its prefix and hint so that the
        // single input field holds the target id.
        View dialogview = View.inflate(act, R.layout.dialog_transparent_message, null);
        final EditText editText = (EditText)dialogview.findViewById(R.id.content);
        TextView prefix = (TextView)dialogview.findViewById(R.id.prefix);
        prefix.setText("用户id");
        editText.setHint("用户id");

        // Shared by every forward path below. It only reports the outcome with a toast and does
        // not close or refresh any page.
        final IWxCallback forwardCallBack = new IWxCallback() {

            @Override
            public void onSuccess(Object... arg0) {

                IMNotificationUtils.getInstance().showToast(act, "转发成功");
            }

            @Override
            public void onProgress(int arg0) {

            }

            @Override
            public void onError(int code, String info) {

                IMNotificationUtils.getInstance().showToast(act, "转发失败");
            }

        };
        AlertDialog dm = new AlertDialog.Builder(act)
                .setTitle("转发消息")
                .setView(dialogview)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // The entered id picks the target. Empty input is rejected, the user's own
                        // login id is rejected, "e" goes to customer service, a "t:" prefix means
                        // a tribe id, and anything else is treated as an app contact under the
                        // current app key.
                        final String userId = editText.getText().toString();
                        if(TextUtils.isEmpty(userId)) {
                            IMNotificationUtils.getInstance().showToast(act, "userId不能为空");
                            return;
                        }
                        YWIMKit imKit = BaiChuanIMHelper.getIMKit();
                        // If the kit or its core is unavailable, nothing is forwarded and the
                        // dialog simply closes.
                        if (imKit != null && imKit.getIMCore() != null) {
                            if (userId.equals(imKit.getIMCore().getLoginUserId())) {
                                IMNotificationUtils.getInstance().showToast(act, "不能转发给自己");
                            } else if("e".equals(userId))  {
                                //程序写死，e默认跳到后台客服
                                EServiceContact eServiceContact = YWContactFactory.createEServiceContact("官方客服", 0);
                                imKit.getConversationService().forwardMsgToEService(eServiceContact, sendMessage, forwardCallBack);
                                act.startActivity(imKit.getChattingActivityIntent(eServiceContact));
                                // The current activity is finished after the target chat is
                                // started, so back navigation does not return to the source
                                // conversation.
                                act.finish();
                            } else if(userId.startsWith("t:")) {
                                // For example, "t:12345" becomes tribe 12345. replace removes
                                // every occurrence of "t:", not only the leading one.
                                String tribeId = userId.replace("t:", "");
                                try {
                                    // A non-numeric id makes Long.valueOf throw. The catch
                                    // swallows it, so nothing is forwarded and no page opens, but
                                    // the dialog below is still dismissed.
                                    Long tribeIdLong = Long.valueOf(tribeId);
                                    imKit.getConversationService().forwardMsgToTribe(tribeIdLong, sendMessage, forwardCallBack);
                                    //聊天页面（注意tribe类型，页面跟默认页面不一样）
                                    BaiChuanIMHelper.openTribeChatting(act, imKit.getTribeChattingActivityIntent(tribeIdLong), tribeIdLong);
                                    act.finish();
                                } catch (Exception e) {
                                    // 群号无效时不转发
                                }
                            } else {
                                IYWContact contact = YWContactFactory.createAPPContact(userId, imKit.getIMCore().getAppKey());
                                imKit.getConversationService().forwardMsgToContact(contact, sendMessage, forwardCallBack);
                                //聊天页面
                                act.startActivity(imKit.getChattingActivityIntent(userId));
                                act.finish();
                            }
                        }
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {

                                dialog.dismiss();
                            }
                        }).create();
        if (!dm.isShowing()) {
            dm.show();
        }
    }

    /**
     * 点击事件，返回true，则表示开发者自己处理点击事件，SDK不再处理，返回false，则按SDK的默认点击处理继续处理。
     */
    @Override
    public boolean onMessageClick(Fragment fragment, YWMessage message) {
        // Only custom messages (sub type 66 or 17) are claimed here. Every other message returns
        // false, so the SDK's default click handling runs.
        boolean useMyHandle = false;
        if(message.getSubType() == 66 || message.getSubType() == 17) {
            String extraData;
            // On first use, extra data is filled from the content, so later calls here and in
            // getCustomView read the same cached string.
            if (message.getMessageBody().getExtraData() != null) {
                extraData = (String) message.getMessageBody().getExtraData();
            } else {
                extraData = message.getMessageBody().getContent();
                message.getMessageBody().setExtraData(extraData);
            }
            DebugLog.debug("onMessageClick", extraData);
            // This is set before parsing. A custom message with malformed JSON, or with a type
            // other than freshtype, therefore still returns true and the SDK does nothing with the
            // click.
            useMyHandle = true;
            try {
                JSONObject obj = new JSONObject(extraData);
                String customType = obj.optString(MESSAGE_TYPE);
                if ("freshtype".equals(customType)) {
                    SharePrivateMsg shareMessage = new Gson().fromJson(obj.optString(MSG_DATA), SharePrivateMsg.class);
                    // Share types 4, 6 and 7 open their URL through the router. Types 1 and 5 open
                    // a consult detail using both the URL and the fresh id. Any other type opens
                    // the fresh detail by id alone.
                    if(shareMessage.getType() == 4 || shareMessage.getType() == 6 || shareMessage.getType() == 7) {
                        MampUrlRouter.routeUrl(fragment.getContext(), shareMessage.getUrl());
                    } else {
                        if (shareMessage.getType() == 1 || shareMessage.getType() == 5) {
                            ActivityNavigator.openConsultDetailById(fragment.getContext(), shareMessage.getUrl(), shareMessage.getFreshId());
                        } else {
                            ActivityNavigator.openFreshDetail(fragment.getContext(), shareMessage.getFreshId());
                        }
                    }
                    return true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return useMyHandle;
    }

    /**
     * 长按事件，返回true，则表示开发者自己处理点击事件，SDK不再处理，返回false，则按SDK的默认点击处理继续处理。
     */
    @Override
    public boolean onMessageLongClick(Fragment fragment, YWMessage message) {
        // Builds a menu from the message sub type. Every message gets delete, sub type 0 also gets
        // copy, and sub type 2 gets a speaker/earpiece toggle.
        final Activity context = fragment.getActivity();
        if(message != null) {
            List<String> menuWarez = new ArrayList<String>();
            if(message.getSubType() == 0) {
            } else if (message.getSubType() == 8) {
            }
            menuWarez.add("删除消息");
            if(message.getSubType() == 0) {
                menuWarez.add("复制");
            }
            if (message.getSubType() == 1 || message.getSubType() == 4 || message.getSubType() == 3) {
                String content = message.getMessageBody().getContent();
                if(!TextUtils.isEmpty(content) && content.startsWith("http")) {
                }
            }
            if((message.getSubType() == 66 || message.getSubType() == 17)
                    && message.getMessageBody() != null
                    && message.getMessageBody().getSummary() != null
                    && message.getMessageBody().getSummary().equals("阅后即焚")) {
            }
            if(message.getSubType() == 2) {
                // The label names the mode the tap would switch to. For example, while the flag is
                // true (earpiece) the item reads use speaker mode.
                menuWarez.add(mUserInCallMode? "使用扬声器模式":"使用听筒模式");
           }
            final String[] menus = new String[menuWarez.size()];
            menuWarez.toArray(menus);
            // The conversation is looked up once, when the menu opens. A null result makes the
            // delete item show a retry toast instead of deleting.
            final YWConversation con = BaiChuanIMHelper.getConversationByConversationId(message.getConversationId());
            new WxAlertDialog.Builder(context)
                    .setTitle("操作")
                    .setItems(menus, new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {
                            // Items are matched by their label text. Renaming a label where the
                            // list is built requires the same change in these comparisons.
                            if(which < menus.length) {
                                if("转发".equals(menus[which])) {
                                    showForwardMessageDialog(context, message);
                                } else if("删除消息".equals(menus[which])) {
                                    if(con != null) {
                                        con.getMessageLoader().deleteMessage(message);
                                    } else {
                                        IMNotificationUtils.getInstance().showToast(context, "删除失败，请稍后重试");
                                    }
                                } else if ("复制".equals(menus[which])) {
                                    // Uses the legacy android.text ClipboardManager, whose setText
                                    // takes the plain content string. Empty content is not copied.
                                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                    String gotoClipContent = message.getMessageBody().getContent();
                                    if(!TextUtils.isEmpty(gotoClipContent))
                                    {
                                        try {
                                            clipboard.setText(gotoClipContent);
                                        } catch(NullPointerException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } else if("使用扬声器模式".equals(menus[which]) || "使用听筒模式".equals(menus[which])) {
                                    // The toggle only changes the static flag. The SDK sees the
                                    // new value the next time it calls useInCallMode.
                                    if(mUserInCallMode) {
                                        mUserInCallMode = false;
                                    } else {
                                        mUserInCallMode = true;
                                    }
                                }
                            }
                        }
                    })
                    .setNegativeButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    })
                    .create()
                    .show();
        }
        // The return value tells the SDK whether to suppress its own long-press handling. It is
        // true for sub types 0 to 4, 8, 66 and 17 and false otherwise; the menu above is shown for
        // any non-null message regardless of this value.
        boolean hasHandle = false;
        if(message.getSubType() == 8) {
            hasHandle = true;
        } else if(message.getSubType() == 0
                || message.getSubType() == 4
                || message.getSubType() == 1
                || message.getSubType() == 3
                || message.getSubType() == 2) {
            //以上类型使用自己的长按菜单，SDK不再处理长按
            hasHandle = true;
        }  else if(message.getSubType() == 66 || message.getSubType() == 17) {
            //自定义消息使用自己的长按处理
             hasHandle = true;
        }

        return hasHandle;
    }

    /**
     * 点击电话号码事件，返回true，则表示开发者自己处理点击事件，SDK不再处理，返回false，则按SDK的默认点击处理继续处理。
     */
    @Override
    public boolean onNumberClick(final Activity context, final String clickString, final View widget) {
        // Always claims the tap and offers three actions on the tapped number string: call, add to
        // contacts and copy to clipboard.
        ArrayList<String> menuWarez = new ArrayList<String>();
        menuWarez.add("呼叫");
        menuWarez.add("添加到手机通讯录");
        menuWarez.add("复制到剪贴板");
        final String[] menus = new String[menuWarez.size()];
        menuWarez.toArray(menus);
        Dialog numberOperateDialog = new WxAlertDialog.Builder(context)
                .setItems(menus, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (TextUtils.equals(menus[which],"呼叫")) {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            // ACTION_DIAL only fills the dialer with the number; the user still
                            // places the call.
                            intent.setData(Uri.parse("tel:"+clickString));
                            context.startActivity(intent);
                        } else if (TextUtils.equals(menus[which],"添加到手机通讯录")) {
                            Intent intent = new Intent(Intent.ACTION_INSERT_OR_EDIT);
                            // Each setType call replaces the previous one, so only the raw_contact
                            // item type is sent with the insert-or-edit intent, with the number as
                            // the phone extra.
                            intent.setType("vnd.android.cursor.item/person");
                            intent.setType("vnd.android.cursor.item/contact");
                            intent.setType("vnd.android.cursor.item/raw_contact");
                            intent.putExtra(ContactsContract.Intents.Insert.PHONE, clickString);
                            context.startActivity(intent);
                        } else if (TextUtils.equals(menus[which], "复制到剪贴板")) {
                            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            clipboard.setText(clickString);
                        }
                    }
                }).create();

        // The dialog closes on a back press or an outside touch as well as on item selection.
        numberOperateDialog.setCanceledOnTouchOutside(true);
        numberOperateDialog.setCancelable(true);
        // Redraws the tapped text widget whenever the dialog closes, however it is dismissed.
        numberOperateDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                widget.invalidate();
            }
        });
        if (!numberOperateDialog.isShowing()) {
            numberOperateDialog.show();
        }
        return true;
    }

    @Override
    public boolean useInCallMode(Fragment fragment, YWMessage message) {
        // Returns the same shared static flag for every message and fragment, so one toggle
        // applies to all chats.
        return mUserInCallMode;
    }

    /**
     * 点击URL事件，返回true，则表示开发者自己处理点击事件，SDK不再处理，返回false，则按SDK的默认点击处理继续处理。
     */
    @Override
    public boolean onUrlClick(Fragment fragment, YWMessage message, String url, YWConversation con) {
        if(!url.startsWith("http")) {
            url = "http://" + url;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // Always returns true after launching a view intent, so the SDK's own URL handling never
        // runs.
        fragment.startActivity(intent);
        return true;
    }

    @Override
    public int getCustomViewTypeCount() {
        return typeCount;
    }

    @Override
    public int getCustomViewType(YWMessage message) {
        // Maps a custom message's customizeMessageType string to 0 through 7. These numbers must
        // agree with the viewType branches in getCustomView, with typeCount, and with the head and
        // name hiding rules.
        if(message.getSubType() == 66 || message.getSubType() == 17) {
            try {
                // Reads the raw content, not the cached extra data. Unparseable JSON, an empty
                // type or an unknown type all fall back to the SDK's own view type.
                String content = message.getMessageBody().getContent();
                JSONObject object = new JSONObject(content);
                String customType = object.optString(MESSAGE_TYPE);
                if(!TextUtils.isEmpty(customType)) {
                    if(customType.equals("freshtype")) {
                        return 0;
                    } else if(customType.equals("facetype")) {
                        return 1;
                    } else if(customType.equals("mediaMessage")) {
                        return 2;
                    } else if(customType.equals("mediaAutoMsg")) {
                        return 3;
                    } else if (customType.equals("send_fail_strange")) {
                        return 4;
                    } else if (customType.equals("send_local_msg")) {
                        return 5;
                    } else if (customType.equals("tribeNotice")) {
                        return 6;
                    } else if (customType.equals("tribeInvitation")) {
                        return 7;
                    }
                }
            } catch (Exception e) {

            }
        }
        return super.getCustomViewType(message);
    }

    /**
     * 获取自定义View
     */
    @Override
    public View getCustomView(final Fragment fragment, YWMessage msg, View convertView, int viewType, YWContactHeadLoadHelper headLoadHelper) {
        // Caches the content into extra data the same way onMessageClick does, so whichever method
        // runs first fills it.
        String extraData;
        if (msg.getMessageBody().getExtraData()!=null) {
            extraData = (String) msg.getMessageBody().getExtraData();
        } else {
            extraData = msg.getMessageBody().getContent();
            msg.getMessageBody().setExtraData(extraData);
        }
        DebugLog.debug("getCustomView", extraData);
        try {
            // A JSON error in any branch jumps to the catch and returns a freshly inflated default
            // view. A viewType outside 0 to 7 reaches the same fallback.
            JSONObject obj = new JSONObject(extraData);
            if(viewType == 0) {
                ViewHolderFresh holder;
                // Holder pattern: a recycled view already carries its holder in its tag, so
                // inflating and binding only happen when convertView is null.
                if (convertView == null) {
                    convertView = View.inflate(fragment.getContext(), R.layout.custom_private_msg, null);
                    holder = new ViewHolderFresh(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolderFresh)convertView.getTag();
                }

                SharePrivateMsg shareMessage = new Gson().fromJson(obj.optString(MSG_DATA), SharePrivateMsg.class);
                //分享人的名字
                if(!TextUtils.isEmpty(shareMessage.getFromName())) {
                    // Hidden when there is no sharer name, so a recycled row does not show an
                    // earlier message's sharer.
                    holder.tvShareFrom.setVisibility(View.VISIBLE);
                    holder.tvShareFrom.setText("分享 " + shareMessage.getFromName() + " 的新鲜事");
                } else {
                    holder.tvShareFrom.setVisibility(View.GONE);
                }
                //摘要
                if(!TextUtils.isEmpty(shareMessage.getSummary())) {
                    holder.tvShareSummary.setVisibility(View.VISIBLE);
                    holder.tvShareSummary.setText(shareMessage.getSummary());
                } else {
                    holder.tvShareSummary.setVisibility(View.GONE);
                }
                //标题
                holder.tvShareTitle.setText(shareMessage.getTitle());
                //图片
                GlideFacade.with(MyApplication.getApplication())
                        .load(shareMessage.getImg())
                        .placeholder(R.drawable.share_no_img)
                        .error(R.drawable.share_no_img)
                        .into(holder.ivShareImg);
                //视频
                if(shareMessage.hasVideo()) {
                    holder.ivShareVideo.setVisibility(View.VISIBLE);
                } else {
                    holder.ivShareVideo.setVisibility(View.GONE);
                }

                //价格
                String price = null;
                String productId = null;
                String crateId = null;
                try {
                    // Price, product id and creator id come from the share URL's query string. For
                    // example, a URL ending in "?price=9.9&productId=42&creatorId=7" yields "9.9",
                    // "42" and "7". A parse failure leaves all three null.
                    price = Uri.parse(shareMessage.getUrl()).getQueryParameter("price");
                    productId = Uri.parse(shareMessage.getUrl()).getQueryParameter("productId");
                    crateId = Uri.parse(shareMessage.getUrl()).getQueryParameter("creatorId");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // With a price, the title is limited to one line and the price row is shown.
                // Without one, the title gets two lines and both the price row and the order
                // button are hidden.
                if(!TextUtils.isEmpty(price)) {
                    holder.rlPrice.setVisibility(View.VISIBLE);
                    holder.tvPrice.setText(price);
                    holder.tvShareTitle.setMaxLines(1);

                    // The order button is offered only for share type 7 with a known creator who
                    // is not the current user. The creator comparison ignores case.
                    if(shareMessage.getType() == 7 && !TextUtils.isEmpty(crateId) && !SystemManager.getInstance().getUserId().equalsIgnoreCase(crateId)) {
                        holder.tvOrderNow.setVisibility(View.VISIBLE);
                        if(!TextUtils.isEmpty(productId)) {
                            final String finalProductId = productId;
                            holder.tvOrderNow.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    MampUrlRouter.openMakerDetail(UIUtils.getContext(), finalProductId);
                                }
                            });
                        } else {
                            // Clearing the listener is needed because a recycled view may still
                            // hold the listener set for an earlier message.
                            holder.tvOrderNow.setOnClickListener(null);
                        }
                    } else {
                        holder.tvOrderNow.setVisibility(View.GONE);
                    }
                } else {
                    holder.rlPrice.setVisibility(View.GONE);
                    holder.tvOrderNow.setVisibility(View.GONE);
                    holder.tvShareTitle.setMaxLines(2);
                }
                return convertView;
            } else if(viewType == 1) {
                ViewHolderFace holder;
                if (convertView == null) {
                    convertView = View.inflate(fragment.getContext(), R.layout.demo_extra_item_show, null);
                    holder = new ViewHolderFace(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolderFace)convertView.getTag();
                }
                // Sticker size is 120dp converted to pixels. The payload is read as a JSON array,
                // not parsed with Gson.
                holder.bvMessagetext.setStickerSize(UIUtils.dip2px(120));
                holder.bvMessagetext.showSticker(obj.optJSONArray(MSG_DATA));
                return convertView;
            } else if(viewType == 2) {
                ViewHolderMediaMsg holder;
                if(convertView == null) {
                    convertView = View.inflate(fragment.getContext(), R.layout.custom_meida_msg, null);
                    holder = new ViewHolderMediaMsg(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolderMediaMsg) convertView.getTag();
                }
                final MediaMsg mediaMsg = new Gson().fromJson(obj.optString(MSG_DATA), MediaMsg.class);
                // Compares the author with the logged-in user, ignoring case. An empty author id
                // counts as someone else.
                boolean isSelf = !TextUtils.isEmpty(msg.getAuthorUserId()) && msg.getAuthorUserId().equalsIgnoreCase(SystemManager.getInstance().getUserId());
                DebugLog.debug("read_status", msg.getMsgId() + ":" + (msg.getMsgReadStatus() == 0 ? "未读" : "已读"));
                // Read receipts are sent only for incoming messages that are still unread and have
                // a read URL. The receipt goes first to the IM server; on success the local status
                // is set to 1 and the read URL is fetched. The status check then stops later
                // rebinds from reporting again.
                if (!isSelf) {
                    if (msg.getMsgReadStatus() == 0
                            && !TextUtils.isEmpty(mediaMsg.getReadUrl())) {
                        YWConversation conversation = BaiChuanIMHelper.getConversationByConversationId(msg.getConversationId());
                        if (conversation != null) {
                            conversation.setMsgReadedStatusToServer(msg, new IWxCallback() {
                                @Override
                                public void onSuccess(Object... arg0) {
                                    DebugLog.debug("read_status", msg.getMsgId()+":上报MEDIA_MSG已读到云旺成功，接着上报自己的服务器");
                                    msg.setMsgReadStatus(1);
                                    ApiClient2.getInstance().fetchDynamicUrl(mediaMsg.getReadUrl());
                                }

                                @Override
                                public void onProgress(int arg0) {
                                }

                                @Override
                                public void onError(int arg0, String arg1) {
                                    DebugLog.debug("read_status", "上报已读到云旺失败:" + arg1);
                                }
                            });
                        } else {
                            DebugLog.debug("read_status", "conversation is null");
                        }
                    }
                }

                // The listener is set on every bind, so a recycled row opens this message's local
                // URL. It does nothing when that URL is empty.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(mediaMsg.getLocalUrl())) {
                            MampUrlRouter.routeUrl(fragment.getContext(), mediaMsg.getLocalUrl());
                        }
                    }
                });
                holder.tvTitle.setText(mediaMsg.getTitle());
                if (!TextUtils.isEmpty(mediaMsg.getSummary())) {
                    holder.tvSummary.setVisibility(View.VISIBLE);
                    holder.tvSummary.setText(mediaMsg.getSummary());
                } else {
                    holder.tvSummary.setVisibility(View.GONE);
                }
                GlideFacade.with(MyApplication.getApplication())
                        .load(mediaMsg.getImg())
                        .placeholder(R.drawable.my_resume_bg)
                        .error(R.drawable.my_job_bg)
                        .into(holder.ivImg);
                // Attachment rows are rebuilt on every bind. Clearing first stops rows from an
                // earlier message accumulating in a recycled view.
                holder.llAttachment.removeAllViews();
                if (!TextUtils.isEmpty(mediaMsg.getAttachments())) {
                    holder.llAttachment.setVisibility(View.VISIBLE);
                    // Attachments are a comma-separated list of file URLs, and each one becomes a
                    // row with an icon and a name.
                    String[] files = mediaMsg.getAttachments().split(",");
                    for (final String file : files) {
                        LinearLayout view = (LinearLayout) View.inflate(fragment.getContext(), R.layout.custom_media_attachment, null);
                        ImageView iv = (ImageView) view.findViewById(R.id.iv_file_type);
                        TextView name = (TextView) view.findViewById(R.id.tv_name);
                        // The URL is lowercased and decoded before its last path segment is taken.
                        // This makes the extension match case-insensitive and the displayed name
                        // lowercase. The click handler still passes the original, unmodified
                        // string for download.
                        Uri uri = Uri.parse(Uri.decode(file.toLowerCase()));
                        final String appName = uri.getLastPathSegment();
                        // The extension decides the icon; for example, "Report.PDF" shows the pdf
                        // icon. Unmatched extensions get the default icon.
                        if (appName.endsWith(".png")) {
                            iv.setImageResource(R.drawable.ft_png);
                        } else if (appName.endsWith(".jpeg") || appName.endsWith(".jpg")) {
                            iv.setImageResource(R.drawable.ft_jpg);
                        } else if (appName.endsWith(".pdf")) {
                            iv.setImageResource(R.drawable.ft_pdf);
                        } else if (appName.endsWith(".xls") || appName.endsWith(".xlsx")) {
                            iv.setImageResource(R.drawable.ft_xls);
                        } else if (appName.endsWith(".doc") || appName.endsWith(".docx")) {
                            iv.setImageResource(R.drawable.ft_doc);
                        } else if (appName.endsWith(".ppt") || appName.endsWith(".pptx")) {
                            iv.setImageResource(R.drawable.ft_ppt);
                        }  else if (appName.endsWith(".zip") || appName.endsWith(".rar")) {
                            iv.setImageResource(R.drawable.ft_zip);
                        } else {
                            iv.setImageResource(R.drawable.ft_default);
                        }
                        name.setText(appName);
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                FileAttachmentUtils.downloadAttachment(fragment.getActivity(), file, appName);
                            }
                        });
                        holder.llAttachment.addView(view);
                    }
                } else {
                    holder.llAttachment.setVisibility(View.GONE);
                }
                return convertView;
            } else if(viewType == 3) {
                ViewHolderAutoMediaMsg holder;
                if(convertView == null) {
                    // Auto media messages reuse the media layout but always hide the attachment
                    // area.
                    convertView = View.inflate(fragment.getContext(), R.layout.custom_meida_msg, null);
                    holder = new ViewHolderAutoMediaMsg(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolderAutoMediaMsg) convertView.getTag();
                }
                final MediaAutoMsg mediaAutoMsg = new Gson().fromJson(obj.optString(MSG_DATA), MediaAutoMsg.class);
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MampUrlRouter.routeUrl(fragment.getContext(), mediaAutoMsg.getLocalUrl());
                    }
                });
                holder.tvTitle.setText(mediaAutoMsg.getTitle());
                if(!TextUtils.isEmpty(mediaAutoMsg.getSummary())) {
                    holder.tvSummary.setVisibility(View.VISIBLE);
                    holder.tvSummary.setText(mediaAutoMsg.getSummary());
                } else {
                    holder.tvSummary.setVisibility(View.GONE);
                }
                GlideFacade.with(MyApplication.getApplication())
                        .load(mediaAutoMsg.getImg())
                        .placeholder(R.drawable.my_resume_bg)
                        .error(R.drawable.my_job_bg)
                        .into(holder.ivImg);
                holder.llAttachment.setVisibility(View.GONE);
                return convertView;
            } else if (viewType == 4 || viewType == 5) {
                // Send-failure and local messages share one layout and one holder. The text view
                // is only written when obj_msg_data is non-empty.
                if (convertView == null) {
                    convertView = View.inflate(fragment.getContext(), R.layout.custom_send_fail, null);
                    ViewHolderSendFail holder = new ViewHolderSendFail(convertView);
                    convertView.setTag(holder);
                }
                ViewHolderSendFail holder = (ViewHolderSendFail) convertView.getTag();
                String localMsg = obj.optString(OBJ_MSG_DATA);
                if (!TextUtils.isEmpty(localMsg)) {
                    holder.tvMsg.setText(localMsg);
                }
                return convertView;
            } else if (viewType == 6) {
                ViewHolderTribeNoticeMsg holder;
                if (convertView == null) {
                    convertView = View.inflate(fragment.getContext(), R.layout.custom_tribe_notice_msg, null);
                    holder = new ViewHolderTribeNoticeMsg(convertView);
                    convertView.setTag(holder);
                }
                holder = (ViewHolderTribeNoticeMsg) convertView.getTag();
                // Any unread tribe notice reports its read status, whoever wrote it. After the IM
                // server succeeds, the local status is set to 1 and the notice id is reported to
                // the app's own server through the API client.
                final TribeNotice tribeNotice = new Gson().fromJson(obj.optString(MSG_DATA), TribeNotice.class);
                if (tribeNotice != null) {
                    holder.tvTitle.setText(tribeNotice.getTitle());
                    holder.tvContent.setText(tribeNotice.getContent());
                    //上报已读
                    if (msg.getMsgReadStatus() == 0) {
                        YWConversation conversation = BaiChuanIMHelper.getConversationByConversationId(msg.getConversationId());
                        if (conversation != null) {
                            conversation.setMsgReadedStatusToServer(msg, new IWxCallback() {
                                @Override
                                public void onSuccess(Object... arg0) {
                                    DebugLog.debug("read_status", msg.getMsgId()+":上报群通告已读到云旺成功，接着上报自己的服务器");
                                    msg.setMsgReadStatus(1);
                                    ApiClient2.getInstance().makeRequest(BasePresenter2.mRongImApi.reportTribeNoticeRead(tribeNotice.getNoticeId()), new ApiErrorSubscriber<Object>() {
                                        @Override
                                        public void onNextDo(Object object) {
                                            DebugLog.debug("read_status",  msg.getMsgId()+":群通告已读上报自己的服务器成功");
                                        }
                                    });
                                }

                                @Override
                                public void onProgress(int arg0) {
                                }

                                @Override
                                public void onError(int arg0, String arg1) {
                                    DebugLog.debug("read_status", "上报已读到云旺失败:" + arg1);
                                }
                            });
                        } else {
                            DebugLog.debug("read_status", "conversation is null");
                        }
                    }
                }

                return convertView;
            } else if (viewType == 7) {
                ViewHolderTribeInviteMsg holder;
                if (convertView == null) {
                    convertView = View.inflate(fragment.getContext(), R.layout.custom_invite_msg, null);
                    holder = new ViewHolderTribeInviteMsg(convertView);
                    convertView.setTag(holder);
                }
                holder = (ViewHolderTribeInviteMsg) convertView.getTag();
                // Captured as final so the click handler can tell the tribe page whether the
                // current user sent the invite.
                final boolean isSelf = !TextUtils.isEmpty(msg.getAuthorUserId()) && msg.getAuthorUserId().equalsIgnoreCase(SystemManager.getInstance().getUserId());
                final InviteMsg inviteMsg = new Gson().fromJson(obj.optString(MSG_DATA), InviteMsg.class);
                if (inviteMsg != null) {
                    holder.tvTitle.getPaint().setFakeBoldText(true);
                    // Title and content are URL-decoded before display, and the title is drawn
                    // with fake bold text.
                    holder.tvTitle.setText(Uri.decode(inviteMsg.getTitle()));
                    holder.tvContent.setText(Uri.decode(inviteMsg.getContent()));
                }
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The click opens the tribe info page in invite mode, and only when a user
                        // is logged in. It passes the tribe id and the isSelf flag as extras.
                        if (SystemManager.getInstance().getLoginUserInfo() != null) {
                            Intent intent = new Intent(fragment.getContext(), TribeInfoActivity.class);
                            intent.putExtra("tribe_id", inviteMsg.getTribeId());
                            intent.putExtra("tribe_invite_type", true);
                            intent.putExtra("invite_is_me", isSelf);
                            fragment.getContext().startActivity(intent);
                        }
                    }
                });
                return convertView;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Fallback for JSON errors and for unknown view types, inflated fresh and not taken from
        // convertView.
        return View.inflate(fragment.getContext(), R.layout.custom_msg_default, null);
    }

    @Override
    public boolean needHideHead(int viewType) {
        // Media, auto media, send-failure and local message bubbles (types 2 to 5) drop the
        // avatar; other types defer to the SDK.
        if(viewType == 2 || viewType == 3 || viewType == 4 || viewType == 5) {
            return true;
        }
        return super.needHideHead(viewType);
    }

    @Override
    public boolean needHideName(int viewType) {
        // Uses the same type set as needHideHead, so these bubbles show neither avatar nor sender
        // name.
        if (viewType == 2 || viewType == 3 || viewType == 4 || viewType == 5) {
            return true;
        }
        return super.needHideName(viewType);
    }

    /**
     * Holds the share card views. ButterKnife binds the annotated fields by id in the constructor,
     * so the layout passed in must contain every one of these ids.
     */
    static class ViewHolderFresh {
        @BindView(R.id.iv_share_img) ImageView ivShareImg;
        @BindView(R.id.iv_share_video) ImageView ivShareVideo;
        @BindView(R.id.tv_share_title) TextView tvShareTitle;
        @BindView(R.id.tv_share_summary) TextView tvShareSummary;
        @BindView(R.id.tv_share_from) TextView tvShareFrom;
        @BindView(R.id.rl_price) RelativeLayout rlPrice;
        @BindView(R.id.tv_price) TextView tvPrice;
        @BindView(R.id.tv_order_now) TextView tvOrderNow;

        ViewHolderFresh(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the sticker text widget that renders the JSON array payload of view type 1.
     */
    static class ViewHolderFace {
        @BindView(R.id.bv_messagetext) BQMMMessageText bvMessagetext;

        ViewHolderFace(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Single text view shared by view types 4 and 5.
     */
    static class ViewHolderSendFail {
        @BindView(R.id.tv_msg) TextView tvMsg;

        ViewHolderSendFail(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Media card holder whose attachment container is cleared and refilled on each bind.
     */
    static class ViewHolderMediaMsg {
        @BindView(R.id.iv_img) ImageView ivImg;
        @BindView(R.id.tv_title) TextView tvTitle;
        @BindView(R.id.tv_summary) TextView tvSummary;
        @BindView(R.id.ll_attachment) LinearLayout llAttachment;

        ViewHolderMediaMsg(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Binds the same ids as the media holder against the same layout; only the attachment area is
     * always hidden for this type.
     */
    static class ViewHolderAutoMediaMsg {
        @BindView(R.id.iv_img) ImageView ivImg;
        @BindView(R.id.tv_title) TextView tvTitle;
        @BindView(R.id.tv_summary) TextView tvSummary;
        @BindView(R.id.ll_attachment) LinearLayout llAttachment;

        ViewHolderAutoMediaMsg(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Title and content views for the tribe notice card.
     */
    static class ViewHolderTribeNoticeMsg {
        @BindView(R.id.tv_title) TextView tvTitle;
        @BindView(R.id.tv_content) TextView tvContent;

        ViewHolderTribeNoticeMsg(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Uses invite-specific ids from the invite layout, unlike the notice holder's title and
     * content ids.
     */
    static class ViewHolderTribeInviteMsg {
        @BindView(R.id.invite_msg_title) TextView tvTitle;
        @BindView(R.id.invite_msg_content) TextView tvContent;

        ViewHolderTribeInviteMsg(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
