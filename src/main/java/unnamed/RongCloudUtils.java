/*
 * Static glue around the RongIM client. It covers setup (custom message types and templates,
 * listeners, providers, the emoji plug-in) and connection handling guarded by the shared loggedIn
 * and connecting flags plus a token cached per user. It also routes conversation clicks to in-app
 * pages and fires user and tribe info requests whose callbacks fill titles or user data. Several
 * public methods are thin aliases that just delegate. The class also copies assets into the
 * external cache and inserts local system messages.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ixdetec.bqmmplugin.rc.BQMMExtensionModule;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.BQMM;
import com.module.basis.util.sp.SPCacheUtil;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.campus.im.CustomConversationHelper;
import com.belnevia.solrifen.campus.manager.AppMessageManager;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.innerinfo.InnerInfoFragment;
import com.belnevia.solrifen.plus.ui.mediainnerinfo.MediaInnerInfoFragment;
import com.belnevia.solrifen.plus.ui.rongcloud.rongcustom.CustomFreshMsg;
import com.belnevia.solrifen.plus.ui.rongcloud.rongcustom.CustomFreshMsgProvider;
import com.belnevia.solrifen.plus.ui.rongcloud.rongcustom.CustomSystemMsg;
import com.belnevia.solrifen.plus.ui.rongcloud.rongcustom.CustomSystemMsgProvider;
import com.belnevia.solrifen.plus.ui.rongcloud.rongcustom.CustomTribeInvitationMsg;
import com.belnevia.solrifen.plus.ui.rongcloud.rongcustom.CustomTribeInvitationMsgProvider;
import com.belnevia.solrifen.plus.ui.rongcloud.rongcustom.CustomTribeNoticeMsg;
import com.belnevia.solrifen.plus.ui.rongcloud.rongcustom.CustomTribeNoticeMsgProvider;
import com.belnevia.solrifen.plus.widget.TitleBar;

import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.mention.RongMentionManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class RongCloudUtils {

  /**
   * Alias kept for callers; it delegates unchanged to requestUserSimpleInfo.
   */
  public static void fetchUserInfo(final String userId, final String autoUpdateUIClass) {
    requestUserSimpleInfo(userId, autoUpdateUIClass);
  }

  public static void requestUserSimpleInfo(String userId, String autoUpdateUIClass) {
    ApiClient2.getInstance().makeRequest(
        BasePresenter2.mBaseUserApi.getUserSimpleInfo(UserComplete.getUserIdMap(userId)), new UserInfoCallback(userId, autoUpdateUIClass));
  }

  @NonNull
  public static String getCustomConversationId() {
    // Scoped to the current user, e.g. user id "42" gives "42_RongCustomConversation". Each
    // account therefore has its own custom conversation id.
    return SystemManager.getInstance().getUserId() + "_RongCustomConversation";
  }

  /**
   * Process-wide counter with no synchronisation.
   */
  public static int sequence = 0;

  public static int nextSequence() {
    // Post-increment returns the current value before advancing, so from 0 the first call returns
    // 0 and leaves sequence at 1.
    return sequence ++;
  }

  public static int setSequence(int value) {
    sequence = value;
    return value;
  }

  public static boolean openConversation(Context context, String targetId) {
    return handleConversationClick(context, targetId);
  }

  /**
   * The checks run in order, and each matching branch clears the conversation's unread count and
   * returns true. The "inner_info" test cannot catch media ids, because "_inner_media_info" does
   * not contain "inner_info". False means none of the three kinds matched.
   */
  public static boolean handleConversationClick(Context context, String targetId) {
    if (targetId.contains("inner_info")) {
      context.startActivity(ContainerActivity.getIntent(context, InnerInfoFragment.class));
      CustomConversationHelper.removeUnreadCount(targetId);
      return true;
    }
    if (targetId.contains("_inner_media_info")) {
      // replace strips every occurrence of the suffix, e.g. "u7_inner_media_info" gives
      // creatorUserId "u7".
      String creatorUserId = targetId.replace("_inner_media_info", "");
      context.startActivity(ContainerActivity.getIntent(context, MediaInnerInfoFragment.class).putExtra(
          "creatorUserId", creatorUserId));
      CustomConversationHelper.removeUnreadCount(targetId);
      return true;
    }
    if (CustomConversationHelper.isAppConversation(targetId) || CustomConversationHelper.isCustomConversation(targetId)) {
      AppMessageManager.getInstance().openMessageListPage(targetId);
      CustomConversationHelper.removeUnreadCount(targetId);
      return true;
    }
    return false;
  }

  public static void fetchTokenAndConnect(String userInfo) {
    requestToken(userInfo);
  }

  public static void bindUserTitle(final String targetUserId, final TitleBar titleBar) {
    ApiClient2.getInstance().makeRequest(
        BasePresenter2.mBaseUserApi.getUserSimpleInfo(UserComplete.getUserIdMap(targetUserId)),
        new UserInfoRefreshSubscriber(targetUserId, titleBar));

  }

  public static void bindUserTitleInfo(final String userId, final TitleBar titleBar) {
    ApiClient2.getInstance().makeRequest(
        BasePresenter2.mBaseUserApi.getUserSimpleInfo(UserComplete.getUserIdMap(userId)), new UserInfoRefreshSubscriber2(userId, titleBar));
  }

  public static void bindTribeTitle(String targetId, final TitleBar titleBar) {
    ApiClient2.getInstance().makeRequest(BasePresenter2.mRongImApi.getTribeInfo(targetId), new TribeInfoCallback(titleBar));
  }

  /**
   * Set elsewhere once a connection succeeds; cleared by logout.
   */
  public static boolean loggedIn;

  /**
   * Set true by connect(token) before the library call, and cleared by logout.
   */
  public static boolean connecting;

  public static void connect() {
    // Skipping while either flag is set keeps repeated calls from opening a second connection.
    if (loggedIn || connecting) {
      DebugLog.debug("RongCloudUtils", "connect()" + ",融云已经登录 or 登录中，return");
      return;
    }
    // Does nothing without a logged-in user. A non-empty cached token is used at once, and a new
    // token is requested in both cases.
    if (SystemManager.getInstance().getLoginUserInfo() != null) {
      String tokenCache = SPCacheUtil.getString(getTokenKey(), "");
      if (!TextUtils.isEmpty(tokenCache)) {
        connect(tokenCache);
      }
      requestToken(getTokenKey());
    }
  }

  public static void connect(String token) {
    // 连接融云服务器
    DebugLog.debug("RongCloudUtils", "使用token连接融云");
    // The flag is raised before RongIM.connect so that a connect() call arriving meanwhile returns
    // early.
    connecting = true;
    RongIM.connect(token, new RongConnectCallback());
  }

  public static String getTokenKey() {
    // Cache key per user, e.g. user id "42" gives "RongImToken_42".
    return "RongImToken_" + SystemManager.getInstance().getUserId();
  }

  public static void initRongIM(Application app) {
    RongIM.init(app);
    // Custom message types are registered right after RongIM.init, using the same application.
    RongCloudUtils.registerRongMessages();
  }

  public static void initRongCloud() {
    BQMM.getInstance().setPackageId("com.belnevia.solrifen");
    BQMM.getInstance().initConfig(UIUtils.getContext(), "YOUR_BQMM_APP_ID",
        "YOUR_BQMM_APP_SECRET", "YOUR_BQMM_KEY");
    // The emoji plug-in joins the IM's input bar as an extension module, which registers its messages.
    RongExtensionManager.getInstance().registerExtensionModule(new BQMMExtensionModule());

    RongIM.getInstance().enableNewComingMessageIcon(true);
    RongIM.getInstance().enableUnreadMessageIcon(true);
    RongIM.setUserInfoProvider(new RongUserInfoProvider(), true);
    RongIM.setGroupUserInfoProvider(new GroupUserInfoProvider(), true);
    RongIM.setGroupInfoProvider(new RongGroupInfoProvider(), true);
    RongIM.getInstance().setSendMessageListener(new RongMessageSendListener());
    RongIM.setOnReceiveMessageListener(new GroupMessageReceiveListener());
    // Unread-count changes are observed across every conversation type.
    RongIM.getInstance()
        .addUnReadMessageCountChangedObserver(new UnReadMessageObserver(), Conversation.ConversationType.values());
    Conversation.ConversationType[] conversationTypes = {
        Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP, Conversation.ConversationType.DISCUSSION
    };
    // Read receipts are enabled for private, group and discussion conversations only.
    RongIM.getInstance().setReadReceiptConversationTypeList(conversationTypes);

    RongMentionManager.getInstance().setMentionedInputListener(new MentionInputListener());
  }

  /**
   * Registers four custom message types, each with a matching display provider, plus a provider
   * for text messages. It then installs the connection, conversation-list and conversation-click
   * listeners.
   */
  public static void registerRongMessages() {
    RongIM.registerMessageType(CustomFreshMsg.class);
    RongIM.registerMessageType(CustomTribeNoticeMsg.class);
    RongIM.registerMessageType(CustomTribeInvitationMsg.class);
    RongIM.registerMessageType(CustomSystemMsg.class);
    RongIM.registerMessageTemplate(new CustomFreshMsgProvider());
    RongIM.registerMessageTemplate(new CustomTribeNoticeMsgProvider());
    RongIM.registerMessageTemplate(new CustomTribeInvitationMsgProvider());
    RongIM.registerMessageTemplate(new CustomSystemMsgProvider());
    RongIM.registerMessageTemplate(new RcTextMessageItemProvider());
    RongIM.setConnectionStatusListener(new ConnectionStatusListener());
    RongIM.setConversationListBehaviorListener(new ConversationListListener());
    RongIM.setConversationClickListener(new ConversationClickHandler());

  }

  public static void logout() {
    // Both flags are cleared so that the next connect() is not blocked by stale state.
    loggedIn = false;
    connecting = false;
    RongIM.getInstance().logout();
  }

  /**
   * 从网络拉取用户身份信息
   * 
   * @param userId 用户ID
   */
  public static void requestUserProfile(String userId) {
    ApiClient2.getInstance().makeRequest(
        BasePresenter2.mBaseUserApi.getUserSimpleInfo(UserComplete.getUserIdMap(userId)), new UserInfoRefreshObserver(userId));
  }

  public static void requestToken(String userInfo) {
    // The argument is handed to TokenSubscriber unchanged; the request itself takes no parameters.
    ApiClient2.getInstance().makeRequest(BasePresenter2.mRongImApi.getToken(), new TokenSubscriber(userInfo));
  }



  /**
   * Copies the asset into the external cache only when no file of that name exists. An existing
   * file is returned as is, without checking its content; a failed copy is deleted.
   */
  public static Uri copyAssetToUri(String fileName) {
    // The file name serves as both the asset path and the file name in the external cache
    // directory.
    File destFile = new File(UIUtils.getContext().getExternalCacheDir(), fileName);
    if (!destFile.exists()) {
      InputStream is = null;
      BufferedOutputStream bos = null;
      FileOutputStream fos = null;
      try {
        is = UIUtils.getContext().getResources().getAssets().open(fileName);
        fos = new FileOutputStream(destFile);
        bos = new BufferedOutputStream(fos);
        int len;
        byte[] buf = new byte[1024];
        // read returns -1 at end of stream. Writing only len bytes keeps a short last chunk from
        // adding stale buffer bytes.
        while ((len = is.read(buf)) != -1) {
          bos.write(buf, 0, len);
        }
        bos.flush();
      } catch (IOException e) {
        e.printStackTrace();
        destFile.delete();
      } finally {
        try {
          // The buffered stream is closed before the file stream it wraps, so its buffer reaches
          // the file first.
          if (bos != null) bos.close();
          if (fos != null) fos.close();
          if (null != is) is.close();
        } catch (IOException e) {
          e.printStackTrace();
          destFile.delete();
        }
      }
    }
    return Uri.fromFile(destFile);
  }

  public static void insertSystemMessage(final String targetId, final Message message, String title) {
    CustomSystemMsg systemMsg = null;
    // When a message is given, its content is inserted first as an outgoing private message with
    // status RECEIVED. The titled CustomSystemMsg is always inserted after it, so it appears
    // below.
    if (null != message) {
      RongIM.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE, targetId, Message.SentStatus.RECEIVED,
          message.getContent(), null);
    }

    systemMsg = new CustomSystemMsg();
    //消息标题
    systemMsg.setTitle(title);
    RongIM.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE, targetId, Message.SentStatus.RECEIVED, systemMsg,
        null);

  }
}
