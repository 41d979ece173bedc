/*
 * Customizes the IM kit's conversation list: head icon URLs, default icons, display names, routing
 * on tap, and a long-press sheet to pin or delete a conversation. Custom view conversations are
 * matched to AppService entries through AppMessageManager. The id "sysTribe", compared without
 * case, gets a fixed name, icon and page. Ids starting with "custom_view_conversation" have that
 * prefix stripped before they are matched against app messages or the inner-info store.
 * onItemClick returns true only for P2P conversations and the sysTribe case.
 */
package com.belnevia.solrifen.campus.im.custom;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.aop.custom.IMConversationListOperation;
import com.alibaba.mobileim.conversation.IYWConversationService;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWConversationType;
import com.alibaba.mobileim.conversation.YWCustomConversationBody;
import com.alibaba.mobileim.kit.OpenConversationFragment;
import com.alibaba.mobileim.lib.presenter.conversation.P2PConversation;
import com.alibaba.mobileim.lib.presenter.conversation.TribeConversation;
import com.module.basis.ui.view.widget.IosStyleSheetDialog;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.application.MyApplication;
import com.belnevia.solrifen.campus.im.BaiChuanIMHelper;
import com.belnevia.solrifen.campus.im.tribe.TribeSystemMessageActivity;
import com.belnevia.solrifen.campus.manager.AppMessageManager;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickGroupConversationEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeEvent;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.campus.mvp.base.track.shence.SimpleClickEventProperty;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.model.InnerInfoDao;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.innerinfo.InnerInfoFragment;
import com.belnevia.solrifen.plus.ui.mediainnerinfo.MediaInnerInfoFragment;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.util.Arrays;


/**
 * Description：自定义列表
 */

public class ConversationListOperationCustom extends IMConversationListOperation {

    public ConversationListOperationCustom(Pointcut pointcut) {
        super(pointcut);
    }

    /**
     * A URL is returned only for a CustomViewConversation whose body identity maps to a known
     * AppService. Every other case returns null.
     */
    @Override
    public String getConversationHeadPath(Fragment fragment, YWConversation conversation) {
        if (conversation.getConversationType() == YWConversationType.CustomViewConversation) { // 自定义会话
            String identity = ((YWCustomConversationBody) conversation.getConversationBody()).getIdentity();
            AppService appService = AppMessageManager.getInstance().getAppServiceFromConversationId(identity);
            if (appService != null) {
                return appService.iconUrl;
            }
        }
        return null;
    }

    /**
     * Returns 0 for any type other than Custom and Tribe. A Custom conversation gets the tribe
     * icon only when its id is "sysTribe", and the default app icon otherwise.
     */
    @Override
    public int getConversationDefaultHead(Fragment fragment, YWConversation conversation) {
        int defaultIconId = 0;
        if (conversation.getConversationType() == YWConversationType.Custom) {
            if (!"sysTribe".equalsIgnoreCase(conversation.getConversationId())) {
                defaultIconId = R.drawable.default_app_3x;
            } else {
                defaultIconId = R.drawable.icon_tribe;
            }
        } else if (conversation.getConversationType() == YWConversationType.Tribe) {
            defaultIconId = R.drawable.icon_tribe;
        }
        return defaultIconId;
    }

    /**
     * The choice depends on the body's class, not on the conversation type. A known AppService
     * supplies its lastMessage field as the name, an unknown identity gets the fixed no-messages
     * text, and a non-custom body gets null.
     */
    @Override
    public String getConversationName(Fragment fragment, YWConversation conversation) {
        if (conversation.getConversationBody() instanceof YWCustomConversationBody) {
            String identity = ((YWCustomConversationBody) conversation.getConversationBody()).getIdentity();
            if ("sysTribe".equalsIgnoreCase(identity)) {
                return "群系统消息";
            } else {
                AppService appService = AppMessageManager.getInstance().getAppServiceFromConversationId(identity);
                if (appService != null) {
                    return appService.lastMessage;
                } else {
                    return "暂无消息";
                }
            }
        }
        return null;
    }

    @Override
    public boolean onItemClick(Fragment fragment, YWConversation conversation) {
        YWConversationType conversationType = conversation.getConversationType();
        String conversationId = conversation.getConversationId();
        // Every tapped conversation is marked read before routing, including the cases that return
        // false.
        BaiChuanIMHelper.getIMKit().getConversationService().markReaded(conversation);

        if (conversationType == YWConversationType.P2P) {
            // Removes the account prefix from the conversation id to get the peer id. For example,
            // prefix "ab" and id "ab123" give "123". replace removes every occurrence, not only
            // the leading one.
            String preStr = ((P2PConversation) conversation).mWxAccount.getPrefix();
            String replace = conversation.getConversationId().replace(preStr, "");
            BaiChuanIMHelper.openP2pChattingPage(replace, null);
            return true;
        } else if (conversationType == YWConversationType.Tribe) {  // 群
            TribeConversation tribeConversation = (TribeConversation) conversation;
            // For a tribe conversation, the tap is only tracked here, and the method then falls
            // through to return false.
            ShenCeHelper.track(ShenCeEvent.CLICK_GROUPS.getActionName(), new ClickGroupConversationEventProperty(tribeConversation.getConversationName(), tribeConversation.getTribeId() + "").toJsonObject());
        } else if (conversationType == YWConversationType.CustomViewConversation) { // 自定义会话

            // A conversation id containing "_inner_media_info" does not contain "inner_info", so
            // the order of these two checks does not change which branch matches.
            if (conversationId.contains("inner_info")) {
                ShenCeHelper.track(ShenCeEvent.SIMPLE_CLICK.getActionName(), new SimpleClickEventProperty("点击站内信").toJsonObject());
                fragment.startActivity(ContainerActivity.getIntent(fragment.getContext(), InnerInfoFragment.class));
            } else if (conversationId.contains("_inner_media_info")) {
                String str = conversation.getConversationId();
                // Removes both markers to leave the creator id. For example,
                // "custom_view_conversation77_inner_media_info" gives "77".
                String creatorUserId = str.replace("custom_view_conversation","").replace("_inner_media_info", "");
                fragment.startActivity(ContainerActivity.getIntent(fragment.getContext(), MediaInnerInfoFragment.class).putExtra("creatorUserId", creatorUserId));
            } else {
                // Any other custom view id is passed whole, prefix included, to AppMessageManager.
                AppMessageManager.getInstance().openMessageListPage(conversationId);
            }
        } else if (conversationType == YWConversationType.Custom) { // 是否是自定义类型会话

            // 群系统消息会话特殊处理
            if ("sysTribe".equalsIgnoreCase(conversationId)) {
                // The tribe system message page is started from the fragment's activity rather
                // than from the fragment.
                Intent intent = new Intent(fragment.getActivity(), TribeSystemMessageActivity.class);
                fragment.getActivity().startActivity(intent);
                return true;
            }
        }
        return false;
    }

    /**
     * 长按会话列表，弹出置顶/删除会话的操作框。
     */
    @Override
    public boolean onConversationItemLongClick(final Fragment fragment, final YWConversation conversation) {
        // The sheet is offered only for these four types, but the method returns true for every
        // type.
        YWConversationType conversationType = conversation.getConversationType();
        if (conversationType == YWConversationType.P2P
                || conversationType == YWConversationType.Tribe
                || conversationType == YWConversationType.Custom
                || conversationType == YWConversationType.CustomViewConversation) {
            IosStyleSheetDialog ownerStyleSheetDialog = null;
            // This lookup uses the full conversation id, whereas getConversationHeadPath and
            // getConversationName use the body identity.
            AppService appService = AppMessageManager.getInstance()
                    .getAppServiceFromConversationId(conversation.getConversationId());
            // When the matched service is marked as top, the sheet offers only deletion, so its
            // pin state cannot be toggled here.
            if (appService != null && appService.isTop) {
                ownerStyleSheetDialog = new IosStyleSheetDialog(Arrays.asList("删除会话"),
                        "", new IosStyleSheetDialog.OnSheetItemClickListener() {

                    @Override
                    public void onClick(int which) {
                        deleteConversation(conversation);
                        if (fragment instanceof OpenConversationFragment) {
                            ((OpenConversationFragment) fragment).refreshAdapter();
                        }
                    }
                });
            }

            // Otherwise the sheet has two items, and the first label reflects whether the
            // conversation is currently pinned.
            IosStyleSheetDialog styleSheetDialog = ownerStyleSheetDialog != null ? ownerStyleSheetDialog :
                    new IosStyleSheetDialog(Arrays.asList(conversation.isTop() ? "取消置顶" : "置顶会话", "删除会话"),
                            "", new IosStyleSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            if (which == 1) { // 置顶
                                switchTop(conversation);
                            } else { // 删除会话
                                deleteConversation(conversation);
                            }
                            // After the change, the list is refreshed only when the host fragment
                            // is the IM kit's OpenConversationFragment.
                            if (fragment instanceof OpenConversationFragment) {
                                ((OpenConversationFragment) fragment).refreshAdapter();
                            }
                        }
                    });
            styleSheetDialog.show();
        }
        return true;
    }

    /**
     * Flips the pin state according to the conversation's current isTop value.
     */
    private void switchTop(YWConversation conversation) {
        IYWConversationService conversationService = BaiChuanIMHelper.getIMKit().getConversationService();
        if (conversation.isTop()) {
            conversationService.removeTopConversation(conversation);
        } else {
            conversationService.setTopConversation(conversation);
        }
    }

    /**
     * Marks the conversation read and clears any app-side data before the IM kit deletes the
     * conversation itself, which happens for every id.
     */
    private void deleteConversation(YWConversation conversation) {
        BaiChuanIMHelper.getIMKit().getConversationService().markReaded(conversation);
        String conversationId = conversation.getConversationId();
        // Only ids with the custom view prefix have app-side data. After stripping, the id is
        // matched against the inner-info conversation id, and any other id is removed as an app
        // message.
        if (conversationId.startsWith("custom_view_conversation")) {
            String replace = conversationId.replace("custom_view_conversation", "");
            if (SystemManager.getInstance().getInnerInfoConversationId().equals(replace)) { // 站内信，特殊处理
                deleteInnerInfo();
            } else {
                AppMessageManager.getInstance().removeAppMessage(replace);
            }
        }
        BaiChuanIMHelper.getIMKit().getConversationService().deleteConversation(conversation);
    }

    /**
     * 删除站内信
     */
    private void deleteInnerInfo() {
        // Deletes every InnerInfo row whose UserId equals the current user id, in one bulk delete
        // that does not detach entities already loaded in the session. The method returns at once,
        // because the work runs on the RxJava io scheduler.
        Observable.create(
                new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<Object> e) throws Exception {
                            String userId = SystemManager.getInstance().getUserId();
                            MyApplication.getApplication().getDaoSession().getInnerInfoDao()
                                    .queryBuilder().where(InnerInfoDao.Properties.UserId.eq(userId))
                                    .buildDelete().executeDeleteWithoutDetachingEntities();
                    }
                })
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

}
