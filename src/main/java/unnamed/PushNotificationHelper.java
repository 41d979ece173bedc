/*
 * Turns push payloads into app actions. showPushMessage packs title, body and URL into a
 * PushMsgBean, sends a local "action.refresh.app.message" broadcast, and has a new PushNotifier
 * show the notification. dispatchPushBean routes a push by notice type: CONSULT and FRESH open
 * detail screens with the fresh id, and every other case ends at MampUrlRouter or HomeActivity.
 * The two top-nav methods send the same local broadcast, built either from a map or from JSON.
 * refreshMessageCenter reloads conversation lists and message counts for pushes from the message
 * center.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.module.basis.util.log.LogUtil;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.campus.im.CustomConversationHelper;
import com.belnevia.solrifen.campus.manager.AppMessageManager;
import com.belnevia.solrifen.consult.activity.ConsultDetailActivity;
import com.belnevia.solrifen.plus.model.PushMsgBean;
import com.belnevia.solrifen.plus.ui.home.HomeActivity;
import com.belnevia.solrifen.plus.ui.rongcloud.rongconlist.RongConListFragment;
import com.belnevia.solrifen.receiver.JPushBean;
import com.belnevia.solrifen.user.activity.FreshDetailActivity;
import com.belnevia.solrifen.user.bean.event.AMPMsgNumChangeEvent;
import com.belnevia.solrifen.user.bean.event.AmpRefreshReceiveNotiEvent;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PushNotificationHelper {

  /**
   * 显示推送通知栏消息
   *
   * @param title title
   * @param body body
   * @param url url
   */
  public static void showPushMessage(Context context, String title, String body, String url) {
    PushMsgBean pushMsgBean = new PushMsgBean();
    pushMsgBean.setTitle(title);
    pushMsgBean.setBody(body);
    pushMsgBean.setUrl(url);

    Intent intent = new Intent("action.refresh.app.message");
    LocalBroadcastManager.getInstance(UIUtils.getContext()).sendBroadcast(intent);

    PushNotifier mInstance = new PushNotifier();
    mInstance.showPushNotification(pushMsgBean, context);
  }

  /**
   * A null bean does nothing. Each type is compared as constant.equals(type), so a null notice
   * type drops to the final else and routes the link URL. FLAG_ACTIVITY_NEW_TASK is set because
   * the context may not be an Activity.
   */
  public static void dispatchPushBean(Context context, JPushBean jPushBean) {
    if (jPushBean != null) {
      if ("CONSULT".equals(jPushBean.getNoticeType())) {
        Intent intent = new Intent(context, ConsultDetailActivity.class);
        intent.putExtra("fresh_id", jPushBean.getFreshId());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
      } else if ("FRESH".equals(jPushBean.getNoticeType())) {
        Intent intent = new Intent(context, FreshDetailActivity.class);
        intent.putExtra("fresh_id", jPushBean.getFreshId());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
      } else if ("LINK".equals(jPushBean.getNoticeType())) {
        if (TextUtils.equals(jPushBean.getSource(), "messageCenter")) {
          // Only message-center links with the two mamp prefixes go to the router. Any other
          // message-center link opens HomeActivity with the URL in extras and also refreshes the
          // app message list.
          if (jPushBean.getLinkUrl().startsWith("mamp://amp_notify") || jPushBean.getLinkUrl().startsWith("mamp://amp_auth")) {
            // 小应用消息和小应用授权的超链统一处理
            MampUrlRouter.routeUrl(context, jPushBean.getLinkUrl());
          } else {
            // 其他超链(如 web超链)不变
            Intent intent = new Intent(context, HomeActivity.class);
            intent.putExtra("message", "message");
            intent.putExtra("message_url", jPushBean.getLinkUrl());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

            Intent intentRefreshAppMessageList = new Intent("action.refresh.app.message");
            LocalBroadcastManager.getInstance(UIUtils.getContext()).sendBroadcast(intentRefreshAppMessageList);
          }
        } else {
          // LINK pushes from any other source go to the router whatever their scheme.
          MampUrlRouter.routeUrl(context, jPushBean.getLinkUrl());
        }
      } else {
        MampUrlRouter.routeUrl(context, jPushBean.getLinkUrl());
      }
    }
  }

  public static void broadcastTopNavFromMap(Map<String, String> extras) {
    // A null map sends nothing. A missing key sends a null extra rather than skipping the
    // broadcast.
    if (extras == null) return;
    String newFeed = extras.get("newFeed");
    String userId = extras.get("userId");
    // 发送广播
    Intent intent = new Intent("com.solrifen.cpdaily.mainactivity.topnav");
    intent.putExtra("userId", userId);
    intent.putExtra("isShow", true);
    intent.putExtra("newFeed", newFeed);
    LocalBroadcastManager.getInstance(UIUtils.getContext()).sendBroadcast(intent);
  }

  public static void broadcastTopNavFromJson(String message) {
    // An empty or null message sends nothing. A parse failure, or any exception while building the
    // intent, is swallowed and logged only in debug mode, so no broadcast goes out.
    if (TextUtils.isEmpty(message)) return;
    try {
      JPushBean bean = JSON.parseObject(message, JPushBean.class);
      // 发送广播
      Intent intent = new Intent("com.solrifen.cpdaily.mainactivity.topnav");
      intent.putExtra("userId", bean.getUserId());
      intent.putExtra("isShow", true);
      intent.putExtra("newFeed", bean.getNewFeed());
      LocalBroadcastManager.getInstance(UIUtils.getContext()).sendBroadcast(intent);
    } catch (Exception e) {
      if (LogUtil.DEBUG_MODE) {
        LogUtil.e(e.getMessage(), e);
      }
    }
  }

  public static void refreshMessageCenter(Context context, String source, String linkUrl) {
      // Only the "messageCenter" source triggers any refresh. TextUtils.equals treats a null
      // source as a non-match instead of throwing.
      if (TextUtils.equals(source, "messageCenter")) {
          // 刷新融云里"内部消息"回话
          CustomConversationHelper.refreshInnerInfoConversation();
          // 刷新融云里"消息通知"回话
          RongConListFragment.postRefreshCustomConListEvent();
          // 刷新应用消息在"消息通知"中的回话
          AppMessageManager.getInstance().pullAppInfoMessageFromServer();
          EventBus.getDefault().post(new AMPMsgNumChangeEvent());
          // 刷新"收到的通知"
          if (!TextUtils.isEmpty(linkUrl) && linkUrl.startsWith("mamp://amp_notify")) {
              EventBus.getDefault().post(new AmpRefreshReceiveNotiEvent("push_receive",0));
          }
      }
  }
}
