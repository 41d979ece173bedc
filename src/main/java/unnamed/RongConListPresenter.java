/*
 * Presenter for the conversation list screen. It builds the discover entry from tenant info,
 * restores built-in conversations once per user from local storage, and pulls inner-info messages
 * from the server. Per-user values live in SPCacheUtil under keys that include the user id, and
 * the last pull time sets where the next server pull starts. Two static fields, shared by all
 * instances, let only one inner-info pull run at a time and drop repeats for the same start time.
 */
package unnamed;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import android.text.TextUtils;

import com.module.basis.util.sp.SPCacheUtil;
import com.belnevia.solrifen.campus.im.CustomConversationHelper;
import com.belnevia.solrifen.campus.manager.AppMessageManager;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.plus.model.Discover;
import com.belnevia.solrifen.plus.model.InnerInfo;
import com.belnevia.solrifen.plus.model.RongCustomConversation;
import com.belnevia.solrifen.plus.ui.rongcloud.rongconlist.RongConListContract;
import com.belnevia.solrifen.plus.ui.rongcloud.rongconlist.RongConListFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class RongConListPresenter extends BasePresenter2<RongConListContract.View>
    implements RongConListContract.Presenter {
  /**
   * Holds the start time of the last inner-info request. getInnerInfoFromServer compares against
   * it to skip a duplicate, and nextPullSequence also advances it.
   */
  public static long pullRequestTime;
  /**
   * While this is true, getInnerInfoFromServer sends nothing. This class only ever sets it to
   * true.
   */
  public static boolean isPullingInnerInfo;

  public RongConListPresenter(RongConListContract.View mBaseView) {
    this.mBaseView = mBaseView;
  }
  
  /**
   * Post-increment returns the current value and then advances it, so 100 is returned and 101 is
   * stored.
   */
  public static long nextPullSequence() {
    return pullRequestTime++;
  }

  /**
   * Returns an empty string when nothing has been saved for the current user.
   */
  public static String getLastInnerInfoMessage() {
    return SPCacheUtil.getString("inner_info_last_msg_" + SystemManager.getInstance().getUserId(),
        "");
  }
  
  
  public final void saveInnerInfoToDb(List<InnerInfo> infos) {
    if (infos != null && infos.size() > 0) {
      
      // Copies the list into a new ArrayList, so the background save works on its own list even if
      // the caller's list changes later.
      final List<InnerInfo> saveInfos =  new ArrayList<>(infos.size());
      saveInfos.addAll(infos);
      
      // subscribeOn moves the save onto the io scheduler. subscribe takes no handlers, so nothing
      // is told when it finishes.
      Observable.create(new SaveInnerInfoAction(this, saveInfos))
          .subscribeOn(Schedulers.io())
          .subscribe();
    }
  }
  
  
  public final void saveLastMessage(List<InnerInfo> infos) {
    if (infos != null && infos.size() > 0) {
      // Stores the first element's title-then-content text as the user's last inner-info message.
      SPCacheUtil.putString("inner_info_last_msg_" + SystemManager.getInstance().getUserId(),
          infos.get(0).getTitleThenContent());
    }
  }
  
  
  public final void saveLastPullTime(List<InnerInfo> infos) {
    // Reads infos.get(0) with no check, so callers must pass a non-empty list.
    SPCacheUtil.putLong("inner_info_last_pull_time_" + SystemManager.getInstance().getUserId(), infos.get(0).getTimeValue());
  }

  public final long getLastPullTime() {
    // Defaults to 0 when nothing is stored, which makes getInnerInfoFromServer fall back to the
    // seven-day window.
    return SPCacheUtil.getLong("inner_info_last_pull_time_" + SystemManager.getInstance().getUserId(), 0L);
  }

  public void restoreInnerInfo() {
    DebugLog.debug("RongCloudUtils", "restoreInnerInfoMsg");
    // The flag is set before the restore work starts, so a user is restored at most once even if
    // nothing is rebuilt. When not logged in, the flag stays unset, so a later call tries again.
    if (!SPCacheUtil.getBoolean(SystemManager.getInstance().getUserId() + "_inner_info_restore", false)) {
      if (RongCloudUtils.loggedIn) {
        SPCacheUtil.putBoolean(SystemManager.getInstance().getUserId() + "_inner_info_restore", true);

        String lastMessage = getLastInnerInfoMessage();
        RongCustomConversation conversation = new RongCustomConversation(SystemManager.getInstance().getInnerInfoConversationId());
        List<RongCustomConversation> customConversations = CustomConversationHelper.getCustomConversationList();
        // Rebuilds only when a saved last message exists and the list does not already hold a
        // conversation equal to the inner-info one, as judged by contains.
        if (!TextUtils.isEmpty(lastMessage) && !customConversations.contains(conversation)) {
          new InnerInfoPresenter(new InnerInfoCallback2(this, lastMessage))
              .getInnerInfoFromDB(0);
        }
      }
    }
  }
  

  // 媒体圈信息
  public void restoreMediaInnerInfo() {
    DebugLog.debug("RongCloudUtils", "restoreMediaInnerInfo");
    // Works like restoreInnerInfo, with its own per-user flag, so the media restore runs at most
    // once per logged-in user.
    if (!SPCacheUtil.getBoolean(SystemManager.getInstance().getUserId() + "_media_inner_info_restore", false)) {
      if (RongCloudUtils.loggedIn) {
        SPCacheUtil.putBoolean(SystemManager.getInstance().getUserId() + "_media_inner_info_restore", true);
        new MediaInnerInfoPresenter(new MediaInnerInfoRestoreCallback(this)).getMediaInnerInfoAllFromDB();
      }
    }
  }
  
  @Override
  public void getDiscover() {
    // Does nothing until SystemManager reports isEnter, and also does nothing when tenant info is
    // null.
    if (!SystemManager.getInstance().isEnter())  return;

    TenantInfo tenantInfo = SystemManager.getInstance().getTenantInfo();
    if (tenantInfo != null) {
      Discover discover = new Discover(tenantInfo);

      if (mBaseView != null) {
        mBaseView.initDiscover(discover);
      }
    }
  }
  
  @Override
  public void getInnerInfoFromServer() {
    if (!SystemManager.getInstance().isLogin()) {
      return;
    }

    final long lastPullTime = getLastPullTime();
    // 默认拉七天之内的内通
    Calendar cal = Calendar.getInstance();
    cal.add(Calendar.DAY_OF_YEAR, -7);
    final long sevenDay = cal.getTimeInMillis();

    // Clamps the start to at most seven days back. A last pull 3 days ago is used as is, while one
    // 10 days ago, or a stored 0, becomes seven days ago.
    long pullTime = lastPullTime < sevenDay ? sevenDay : lastPullTime;

    // 如果这个请求最后一次拉取的时间刚好是最新发起的请求内的时间，则不发
    if (pullTime == pullRequestTime || isPullingInnerInfo) {
      return;
    }
    
    // Both fields are set before the request is made, so calls that arrive while it is pending
    // return early.
    pullRequestTime = pullTime;
    isPullingInnerInfo = true;

    makeRequest(mBaseUserApi.getInnerInfo(pullTime), new InnerInfoSubscriber2(this));
  }

  @Override
  public void refreshConversationList() {
    //刷新内置会话列表
    CustomConversationHelper.refreshInnerInfoConversation();

    // The inner-info conversation is refreshed first, then the discover entry, the list refresh
    // event, the app message pull and finally the server inner-info pull.
    getDiscover();

    //刷新会话列表
    RongConListFragment.postRefreshCustomConListEvent();
    AppMessageManager.getInstance().pullAppInfoMessageFromServer();
    getInnerInfoFromServer();
  }
  
  public final void saveConversationLastMessage(Map.Entry<String, ArrayList<InnerInfo>> entry) {
    if (entry != null) {
      // entry.getValue() must be non-null. An empty list stores nothing, otherwise the first
      // element's text is saved under the user id, an underscore and the entry's key.
      if (!entry.getValue().isEmpty()) {
        SPCacheUtil.putString( SystemManager.getInstance().getUserId() + "_" + entry.getKey(), entry.getValue().get(0).getTitleThenContent());
      }
    }
  }
}
