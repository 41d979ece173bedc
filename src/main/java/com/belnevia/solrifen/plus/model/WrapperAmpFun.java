/*
 * Unwraps a WrapperAmp response inside an RxJava chain. Code 0 returns the data, and any other
 * code throws a RuntimeException that the stream delivers as an error. When built with a priority
 * key, it also records the response priority per user in SPCacheUtil, and it throws on a response
 * whose priority is below the one already stored so the caller can use its local cached copy
 * instead.
 */
package com.belnevia.solrifen.plus.model;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.module.basis.util.sp.SPCacheUtil;
import com.belnevia.solrifen.campus.manager.SystemManager;

import io.reactivex.functions.Function;

public class WrapperAmpFun<T> implements Function<WrapperAmp<T>, T> {

    public static final String PK_GUEST_APP_LIST = "app/guestAppList.json";//未登录APP 列表
    public static final String PK_GUEST_APP_LIST_GROUP_BY_CATEGORY = "app/new/guestAppListGroupByCategory";
    public static final String PK_RECOMMEND_APP_LIST = "app/recommendAppList";//推荐APP 列表
    public static final String PK_FAVORITE_LIST = "app/favorite/list";//收藏 列表
    public static final String PK_USER_APP_LIST_GROUP_BY_CATEGORY = "app/userAppListGroupByCategory";//根据用户获取APP 列表

    public String userId;
    public String priorityKey;

    public WrapperAmpFun() {

    }

    /**
     * Captures the current user id at construction, so the cache key stays tied to that user even
     * if the user changes before apply runs.
     */
    public WrapperAmpFun(String priorityKey) {
        this.priorityKey = priorityKey;
        this.userId = SystemManager.getInstance().getUserId();
    }

    @Override
    public T apply(@NonNull WrapperAmp<T> wrapper) {
        if (wrapper.getCode() == 0) {
            T datas = wrapper.getDatas();
            if (datas == null) {
                // Null data is replaced by a bare Object cast to T, so the stream emits a value
                // rather than null, which RxJava 2 does not allow.
                return (T) new Object();
            } else {
                if (!TextUtils.isEmpty(priorityKey)) {
                    // The key is the user id followed by the path: user u1 with app/favorite/list
                    // gives u1app/favorite/list. With the no-argument constructor priorityKey
                    // stays null and this whole branch is skipped.
                    String fullKey = userId + priorityKey;
                    if (wrapper.getPriority() == 4000) {
                        SPCacheUtil.putInt(fullKey, 4000);
                        return datas;
                    } else if (wrapper.getPriority() == 2000) {
                        // Example: with 4000 stored, an incoming 2000 throws and the stored value
                        // stays 4000. With 0 or 2000 stored, 2000 is written back and the data is
                        // returned.
                        if (SPCacheUtil.getInt(fullKey, 0) > 2000) {
                            //本地缓存的值为4000的时候，这个数据走本地缓存
                            throw new RuntimeException("本地缓存4000>2000，用本地缓存");
                        }
                        SPCacheUtil.putInt(fullKey, 2000);
                        return datas;
                    } else if (wrapper.getPriority() == 0) {
                        // Priority 0 is accepted only when nothing higher has been stored, and a
                        // missing key reads as 0.
                        if (SPCacheUtil.getInt(fullKey, 0) > 0) {
                            //本地缓存的值大于0的时候，这个数据走本地缓存
                            throw new RuntimeException("本地缓存值>0，用本地缓存");
                        }
                        SPCacheUtil.putInt(fullKey, 0);
                        return datas;
                    }
                }
                // Priorities other than 4000, 2000 and 0 pass through without touching the cache.
                return datas;
            }
        } else if (wrapper.getCode() == 900) {
            throw new RuntimeException("900,任务已经处理过");
        } else {
            throw new RuntimeException("api_error_" + wrapper.getMessage());
        }
    }
}
