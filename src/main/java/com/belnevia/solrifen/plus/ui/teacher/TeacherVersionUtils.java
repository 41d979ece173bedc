/*
 * Helpers for the teacher-side screens that read the tenant's Amp3 and robot base URLs from
 * SystemManager's tenant info, build API services from them, and start the field query and robot
 * login only when that URL is configured. A second group flattens app category lists, caches them
 * per user through CacheFactory under the user id plus a fixed suffix, and prunes the recent-use
 * list against the fresh set. The rest highlights keywords as font-tag HTML and makes video
 * thumbnails backed by one lazily created disk cache shared by all callers.
 */
package com.belnevia.solrifen.plus.ui.teacher;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.module.basis.util.sp.SPCacheUtil;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.campus.application.ApplicationOpenHelper;
import com.belnevia.solrifen.campus.manager.CacheFactory;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.AppGroupByCategory;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.plus.api.Amp3Api;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskOperationFieldBean;
import com.belnevia.solrifen.user.bean.event.SaveRecentUseAppServiceEvent;

import io.rong.imageloader.cache.disc.impl.ext.LruDiskCache;
import io.rong.imageloader.cache.disc.naming.Md5FileNameGenerator;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import unnamed.ApiClient2;
import unnamed.BasePresenter2;
import unnamed.FieldsCallbackObserver;
import unnamed.TeacherApiClient;
import unnamed.TeacherInitSubscriber;
import unnamed.TeacherVersionObserver;
import unnamed.ToastUtil;

public class TeacherVersionUtils {

    /**
     * Prefers amp3Url and falls back to ampRobotUrl when it is empty. The result always ends in a
     * slash so relative paths can be appended, e.g. "host/amp" becomes "host/amp/". Returns null
     * when there is no tenant or both values are empty.
     */
    public static String getAmp3Url() {
        TenantInfo tenantInfo = SystemManager.getInstance().getTenantInfo();
        if (tenantInfo == null) {
            return null;
        }
        String amp3Url = tenantInfo.amp3Url;
        if (TextUtils.isEmpty(amp3Url)) {
            amp3Url = tenantInfo.ampRobotUrl;
        }
        if (!TextUtils.isEmpty(amp3Url)) {
            if (!amp3Url.endsWith("/")) {
                amp3Url = amp3Url + "/";
            }
            return amp3Url;
        }
        return null;
    }

    /**
     * Same trailing-slash rule as getAmp3Url but with no fallback, so null means the robot URL
     * itself is unset.
     */
    public static String getAmpRobotUrl() {
        TenantInfo tenantInfo = SystemManager.getInstance().getTenantInfo();
        if (tenantInfo == null) {
            return null;
        }
        String ampRobotUrl = tenantInfo.ampRobotUrl;
        if (!TextUtils.isEmpty(ampRobotUrl)) {
            if (!ampRobotUrl.endsWith("/")) {
                ampRobotUrl = ampRobotUrl + "/";
            }

            return ampRobotUrl;
        }
        return null;
    }

    /**
     * Without a robot URL a fixed address is returned. Otherwise the question is percent-encoded
     * with Uri.encode before it goes into the hash-route query, so "a b" becomes "a%20b".
     */
    public static String getGuideUrl(String question) {
        if (getAmpRobotUrl() == null) {
            return "http://www.vendor.example";
        }

        return String.format("%smobile/index.html#/guide?question=%s", getAmpRobotUrl(), Uri.encode(question));
    }

    /**
     * Delegates directly to getAmp3Api, so both names give the same result.
     */
    public static Amp3Api getAmp3Service() {
        return getAmp3Api();
    }

    /**
     * Returns null when getAmp3Url yields no URL, which checkAmp3Api turns into a warning.
     */
    public static Amp3Api getAmp3Api() {
        String rul = getAmp3Url();
        if (!TextUtils.isEmpty(rul)) {
            Amp3Api amp3Api = ApiClient2.getInstance().createService(rul, Amp3Api.class);
            return amp3Api;
        }
        return null;
    }

    /**
     * The sense is inverted: true means the caller should stop because the API is missing and, if
     * a view was given, a warning has been shown; false means the API is usable.
     */
    public static boolean checkAmp3Api(Amp3Api api, IBaseView iBaseView) {
        if (api == null) {
            if (iBaseView != null) {
                iBaseView.alertWarn("Amp3 地址配置错误!");
            }
            return true;
        }
        return false;
    }

    /**
     * The Amp3 service is built only to check the configuration, and the request goes through
     * TeacherApiClient. When no URL is configured the method returns at once and neither callback
     * method is invoked.
     */
    public static void queryFields(final JsonObject outputParams, final FieldsCallback callback) {
        Amp3Api amp3Api = getAmp3Api();
        if (amp3Api == null) {
            return;
        }
        TeacherApiClient.getInstance().queryFields(outputParams, new FieldsCallbackObserver(callback));
    }

    /**
     * Result of queryFields, delivered through FieldsCallbackObserver.
     */
    public interface FieldsCallback {
        void queryFieldSuccess(ArrayList<TaskOperationFieldBean> taskOperationFieldBeans);

        void queryFieldFail();
    }

    /**
     * Same check as queryFields: with no Amp3 URL the login is not started and the callback is not
     * called.
     */
    public static void initBoyaRobot(final InitCallback callback) {
        Amp3Api amp3Api = getAmp3Api();
        if (amp3Api == null) {
            return;
        }
        TeacherApiClient.getInstance().initLogin(new TeacherInitSubscriber(callback));
    }

    /**
     * Result of initBoyaRobot, delivered through TeacherInitSubscriber.
     */
    public interface InitCallback {
        void initSuccess();

        void initFail();
    }

    /**
     * Flattens every category's apps into one list in first-seen order, skipping null or empty
     * groups and dropping duplicates by AppService.equals, so an app listed in two categories
     * appears once. The list is also written as JSON to the per-user all-services cache that
     * getCachedAllServices reads.
     */
    public static List<AppService> collectAllServices(List<AppGroupByCategory> list) {
        List<AppService> arrayList = new ArrayList<>();
        for (AppGroupByCategory category : list) {
            if (category.getApps() != null && !category.getApps().isEmpty()) {
                for (AppService service : category.getApps()) {
                    if (!arrayList.contains(service)) {
                        arrayList.add(service);
                    }
                }
            }
        }
        CacheFactory.refresSpCache(SystemManager.getInstance().getUserId() + "app_all_services", String.class, JSON.toJSONString(arrayList));
        return arrayList;
    }

    /**
     * Stores the grouped list as JSON under the user id plus a fixed suffix, so each user keeps a
     * separate entry.
     */
    public static void cacheGroupByCategory(List<AppGroupByCategory> list) {
        CacheFactory.refresSpCache(SystemManager.getInstance().getUserId() + "app_service_label", String.class, JSON.toJSONString(list));
    }

    /**
     * Reads the key written by collectAllServices. An absent or empty entry gives a new empty list
     * rather than null.
     */
    public static ArrayList<AppService> getCachedAllServices() {
        String object = CacheFactory.loadSpCache(SystemManager.getInstance().getUserId() + "app_all_services", String.class, "");
        if (!TextUtils.isEmpty(object)) {
            return (ArrayList<AppService>) JSON.parseArray(object, AppService.class);
        }
        return new ArrayList<>(0);
    }

    /**
     * Keeps only recent apps that are still in the fresh list, in their recent order, but stores
     * the fresh instance so updated fields replace stale ones. The pruned list is saved, listeners
     * are notified through EventBus, and a toast reports how many disappeared: 5 recent apps with
     * 3 still offered gives a count of 2.
     */
    public static void saveRecentUseServices(List<AppService> services) {
        List<AppService> recentUseServices = ApplicationOpenHelper.getRecentUseServiceList();
        List<AppService> newList = new ArrayList<>(recentUseServices.size());
        for (AppService service : recentUseServices) {
            if (services.contains(service)) {
                newList.add(services.get(services.indexOf(service)));
            }
        }
        SPCacheUtil.putString(ApplicationOpenHelper.getRecentUserServiceKey(), new Gson().toJson(newList));
        EventBus.getDefault().post(new SaveRecentUseAppServiceEvent(null));
        if (recentUseServices.size() > newList.size()) {
            int number = recentUseServices.size() - newList.size();
            ToastUtil.show(String.format(Locale.CHINA, "最近使用应用中有%d个应用下架了", number));
        }
    }

    /**
     * Order matters: both caches are written first, and recent apps are then pruned against the
     * same flattened list.
     */
    public static void refreshAppCache(List<AppGroupByCategory> list, boolean isUserRecentls) {
        cacheGroupByCategory(list);
        List<AppService> services = collectAllServices(list);
        if (isUserRecentls) {
            saveRecentUseServices(services);
        }
    }

    public static void getAppGroupByCategoryList(boolean isUserRecentls) {
        requestAppGroupByCategory(new BasePresenter2(), isUserRecentls);
    }

    /**
     * Fetches the user's apps grouped by category with the auth cookies from ApiClient2. The
     * recent-apps flag is handed to TeacherVersionObserver unchanged.
     */
    public static void requestAppGroupByCategory(BasePresenter2 iBasePresenter, boolean isUserRecentls) {
        iBasePresenter.makeAmpRequest("app/userAppListGroupByCategory", BasePresenter2.mBaseOpenApi.getAppGroupByCategoryList(ApiClient2.getAuthCookieMap()),
                new TeacherVersionObserver(isUserRecentls));
    }


    /**
     * False when there is no tenant; otherwise true only for an exact, case-sensitive match of the
     * version string.
     */
    public static boolean isNewTeacherVersion() {
        TenantInfo tenantInfo = SystemManager.getInstance().getTenantInfo();
        return tenantInfo != null && "NEW".equals(tenantInfo.teacherVersion);
    }

    /**
     * String.replace is literal and case-sensitive and wraps every occurrence: keyword "ab" in
     * "xabyab" is wrapped twice. An empty keyword or title returns the title unchanged.
     */
    public static String highlightKeywordBlue(String keyword, String title) {
        if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(title)) {
            title = title.replace(keyword, String.format(Locale.CHINA, "<font color=#52C7CA>%s</font>", keyword));
        }
        return title;
    }

    /**
     * 消息关键字高亮显示
     * @param result 关键字
     * @param title 消息标题
     * @param coloValue 颜色值
     */
    public static String highlightKeyword(String result, String title, String coloValue) {
        // The colour is given without the leading hash, which the format adds, so "FF0000" yields
        // a font tag with color=#FF0000.
        if (!TextUtils.isEmpty(result) && !TextUtils.isEmpty(title)) {
            title = title.replace(result, String.format(Locale.CHINA, "<font color=#%s>%s</font>", coloValue, result));
        }
        return title;
    }

    /**
     * Created on first use by getThumbnailDiskCache and then shared for the life of the process.
     */
    private static LruDiskCache sThumbnailDiskCache;

    /**
     * Synchronized so that concurrent first calls create only one cache. The limit is 20 * 1024 *
     * 1024 = 20,971,520 bytes in the app cache directory, with entries named by an MD5 of the URL.
     * An IOException from creation reaches the caller.
     */
    private static synchronized LruDiskCache getThumbnailDiskCache() throws IOException {
        if (sThumbnailDiskCache == null) {
            sThumbnailDiskCache = new LruDiskCache(UIUtils.getContext().getCacheDir(), new Md5FileNameGenerator(), 20 * 1024 * 1024);
        }
        return sThumbnailDiskCache;
    }

    public static Bitmap createVideoThumbnail(String url, int width, int height) {
        Bitmap bitmap = null;
        File file;
        try {
            /**
             * 磁盘缓存
             */
            LruDiskCache lruDiskCache = getThumbnailDiskCache();
            // A cache hit is decoded and returned as stored, so the width and height arguments
            // only affect newly extracted frames.
            file = lruDiskCache.get(url);
            if (file != null && file.exists()) {
                return BitmapFactory.decodeFile(file.getAbsolutePath());
            }
            // Zero means a default size: the screen width minus 40dp, and a height of dip2px(188),
            // since 376 / 2 is integer division.
            if (width == 0) {
                width = UIUtils.getScreenWidth() - UIUtils.dip2px(20 * 2);
            }
            if (height == 0) {
                height = UIUtils.dip2px(376 / 2);
            }

            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                // The overload with a header map lets the retriever read a network URL. Any
                // failure here is swallowed and leaves bitmap null, so the method then returns
                // null and caches nothing.
                retriever.setDataSource(url, new HashMap());
                bitmap = retriever.getFrameAtTime();
            } catch (Exception e) {
            } finally {
                try {
                    // Released in finally so the native retriever is freed whether or not a frame
                    // was read.
                    retriever.release();
                } catch (Exception e) {
                }
            }

            if (bitmap != null) {
                /**
                 * 裁剪指定大小
                 */
                bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
                // Saved under the URL so the next call for the same video takes the early return
                // above.
                lruDiskCache.save(url, bitmap);
            }
        } catch (IOException e) {
            // An IOException from the cache is only logged. Whatever bitmap exists at that point,
            // possibly null, is still returned.
            e.printStackTrace();
        }
        return bitmap;
    }
}
