/*
 * Presenter for the conversation list screen that caches inner info messages per user through
 * SPCacheUtil, with keys that embed the current user id. getInnerInfoFromServer pulls from a
 * stored last pull time that is clamped to at most seven days back, and is guarded by the static
 * requestInProgress and requestTimestamp fields, which every instance shares. The static invoke
 * helpers forward to the instance save methods of the presenter they are given. The two restore
 * methods run at most once per user, because each sets a per-user flag before it starts its
 * database load. refreshConversationList chains the screen's refresh steps and ends with the
 * server pull.
 */
package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;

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
import com.belnevia.solrifen.plus.ui.rongcloud.rongconlist.RongConListFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.mine.settings.AmpRongConListContract;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class AmpRongConListPresenter extends BasePresenter2<AmpRongConListContract.View>
        implements AmpRongConListContract.Presenter {

    public AmpRongConListPresenter(AmpRongConListContract.View mBaseView) {
        this.mBaseView = mBaseView;
    }

    /**
     * Static, so shared across instances; getInnerInfoFromServer sets it to true when it sends a
     * request, and this class only ever sets it to true.
     */
    public static boolean requestInProgress = false;
    /**
     * Start time of the last request sent; a new request is skipped when the computed start time
     * equals this value.
     */
    public static long requestTimestamp = 0L;

    /**
     * Post-increment: with the field at 5, this returns 5 and leaves the field at 6.
     */
    public static long nextRequestTimestamp() {
        return requestTimestamp++;
    }

    /**
     * Reads the same per-user key that saveLastMessage writes, and yields an empty string when
     * nothing is stored.
     */
    public static String loadLastInnerInfoMessage() {
        String key = "inner_info_last_msg_" + SystemManager.getInstance().getUserId();
        return SPCacheUtil.getString(key, "");
    }

    public static void invokeSaveLastPullTime(AmpRongConListPresenter presenter, List list) {
        presenter.saveLastPullTime(list);
    }

    public static void invokeSaveInnerInfos(AmpRongConListPresenter presenter, List list) {
        presenter.saveInnerInfos(list);
    }

    public static void invokeSaveLastMessage(AmpRongConListPresenter presenter, List list) {
        presenter.saveLastMessage(list);
    }

    public static void invokeSaveEntryMessage(AmpRongConListPresenter presenter, Map.Entry entry) {
        presenter.saveEntryMessage(entry);
    }

    public final void saveInnerInfos(final List<InnerInfo> infos) {
        if (infos == null || infos.size() <= 0) {
            return;
        }
        // The list is copied before it goes to InnerInfoInsertTask, so later changes to the
        // caller's list do not reach the insert; the task is subscribed on a new thread with no
        // result handlers.
        final List<InnerInfo> infoList = new ArrayList<>(infos.size());
        infoList.addAll(infos);

        Observable.create(new InnerInfoInsertTask(this, infoList)).subscribeOn(Schedulers.newThread()).subscribe();
    }

    public final void saveEntryMessage(Map.Entry<String, ArrayList<InnerInfo>> entry) {
        if (entry == null || entry.getValue().isEmpty()) {
            return;
        }
        // The key is the user id, an underscore and the entry key, so user "42" with entry key
        // "news" stores under "42_news" the first item's title-then-content text.
        String key = SystemManager.getInstance().getUserId() + "_" + entry.getKey();
        SPCacheUtil.putString(key, entry.getValue().get(0).getTitleThenContent());
    }

    public final void saveLastMessage(List<InnerInfo> infoList) {
        if (infoList == null || infoList.size() <= 0) {
            return;
        }
        String key = "inner_info_last_msg_" + SystemManager.getInstance().getUserId();
        // Only the first element of the list is stored.
        String value = infoList.get(0).getTitleThenContent();
        SPCacheUtil.putString(key, value);
    }

    public final void saveLastPullTime(List<InnerInfo> infos) {
        // There is no empty check here, so the caller must pass a non-empty list; the first item's
        // time value is stored.
        long lastPullTime = infos.get(0).getTimeValue();
        String key = "inner_info_last_pull_time_" + SystemManager.getInstance().getUserId();
        SPCacheUtil.putLong(key, lastPullTime);
    }

    /**
     * Returns 0 when nothing is stored, and getInnerInfoFromServer then raises that to one week
     * ago.
     */
    public final long loadLastPullTime() {
        String key = "inner_info_last_pull_time_" + SystemManager.getInstance().getUserId();
        return SPCacheUtil.getLong(key, 0);
    }

    /**
     * Restores the inner info conversation from the local database once per user,
     * when a last message is cached but the conversation is not in the custom list.
     */
    public void restoreInnerInfoMessages() {
        DebugLog.debug("RongCloudUtils", "restoreInnerInfoMsg");
        boolean restored = SPCacheUtil
                .getBoolean(SystemManager.getInstance().getUserId() + "_inner_info_restore", false);
        if (!restored && RongCloudUtils.loggedIn) {
            // The flag is written before the load starts, so the restore runs at most once per
            // user even if the load later fails; it is skipped entirely unless
            // RongCloudUtils.loggedIn is set.
            SPCacheUtil.putBoolean(SystemManager.getInstance().getUserId() + "_inner_info_restore", true);
            String lastInnerMessage = loadLastInnerInfoMessage();
            String innerInfoId = SystemManager.getInstance().getInnerInfoConversationId();
            RongCustomConversation customConversation = new RongCustomConversation(innerInfoId);
            List<RongCustomConversation> customConversations = CustomConversationHelper.getCustomConversationList();
            // Loads only when a cached last message exists and the custom list lacks a
            // conversation with the inner info id; the contains check relies on
            // RongCustomConversation equality.
            if (!TextUtils.isEmpty(lastInnerMessage) && !customConversations.contains(customConversation)) {
                InnerInfoPresenter presenter = new InnerInfoPresenter(
                        new InnerInfoConversationCallback(this, lastInnerMessage));
                presenter.getInnerInfoFromDB(0);
            }
        }
    }

    public void restoreMediaInnerInfo() {
        DebugLog.debug("RongCloudUtils", "restoreMediaInnerInfo");
        boolean restored = SPCacheUtil
                .getBoolean(SystemManager.getInstance().getUserId() + "_media_inner_info_restore", false);

        if (!restored && RongCloudUtils.loggedIn) {
            // Same once-per-user pattern as restoreInnerInfoMessages, but under its own flag key.
            SPCacheUtil.putBoolean(SystemManager.getInstance().getUserId() + "_media_inner_info_restore", true);
            MediaInnerInfoPresenter presenter = new MediaInnerInfoPresenter(new MediaInnerInfoCallback(this));
            presenter.getMediaInnerInfoAllFromDB();
        }
    }

    @Override
    public void getDiscover() {
        // Does nothing until SystemManager reports isEnter; the view gets a Discover only when
        // both the tenant info and the view are non-null.
        if (!SystemManager.getInstance().isEnter()) {
            return;
        }
        // 更新discover
        TenantInfo tenantInfo = SystemManager.getInstance().getTenantInfo();
        if (null != tenantInfo) {
            Discover discover = new Discover(tenantInfo.contactDisplayItem);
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
        long startTimestamp = loadLastPullTime();
        long monthTime = startTimestamp;

        // 如果上次拉取时间早于一周前，直接设置为一周前
        Calendar now = Calendar.getInstance();
        now.add(Calendar.DAY_OF_YEAR, -7);
        long oneWeekBefore = now.getTimeInMillis();
        // Example: a stored time of 0 (never pulled) becomes now minus seven days, while a time
        // from two days ago stays unchanged.
        if (monthTime < oneWeekBefore) {
            monthTime = oneWeekBefore;
        }
        // Skips when the start time matches the last request or a request is still in flight; both
        // fields are set before the request is sent.
        if (monthTime != requestTimestamp && !requestInProgress) {
            requestTimestamp = monthTime;
            requestInProgress = true;
            makeRequest(mBaseUserApi.getInnerInfo(monthTime), new InnerInfoSubscriber(this));
        }
    }

    @Override
    public void refreshConversationList() {
        // 刷新系统消息会话
        CustomConversationHelper.refreshInnerInfoConversation();

        // Order: refresh the inner info conversation, update discover, post the list refresh
        // event, pull app messages, then pull inner info from the server.
        getDiscover();
        // 通知融云列表刷新
        RongConListFragment.postRefreshCustomConListEvent();
        // APP消息记录拉去
        AppMessageManager.getInstance().pullAppInfoMessageFromServer();
        //服务消息
        getInnerInfoFromServer();
    }
}
