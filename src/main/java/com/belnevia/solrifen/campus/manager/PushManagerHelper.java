/*
 * Sets up Tencent XG push for the logged-in user. initPush enables vendor push channels by device
 * brand, builds the account from the tenant code and a cached user or open id, then binds it. On a
 * successful bind, registerPushApi sends the returned token to the server and replaces the
 * device's tags using setTags. exitPush uses the account stored by the last initPush to unbind and
 * unregister, so it depends on initPush having run first.
 */
package com.belnevia.solrifen.campus.manager;

import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.module.basis.util.log.LogUtil;
import com.module.basis.util.ui.UIUtils;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.campus.mvp.model.bean.XGTag;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ApiClient2;
import unnamed.ApiErrorSubscriber;
import unnamed.AppMetaUtils;
import unnamed.BasePresenter2;
import unnamed.ListUtils;

/**
 * 信鸽推送管理
 */

public class PushManagerHelper {
    public static final String XG_OPERATE_NAME = "operate";
    public static final String MI_APPID = "miAppId";
    public static final String MI_APPKEY = "miAppKey";
    /**
     * Set only by initPush when both a user id and tenant info exist.
     */
    public static String account;

    public static void initPush() {
        if(LogUtil.DEBUG_MODE) {
            XGPushConfig.enableDebug(UIUtils.getContext(), true);
        }
        String brand = Build.BRAND;
        if( brand == null){
            brand = "";
        }
        // The brand is compared in lower case; only Huawei, Honor and Xiaomi devices get vendor
        // channels enabled.
        if (TextUtils.equals(brand.toLowerCase(), "huawei") || TextUtils.equals(brand.toLowerCase(), "honor")) {
            XGPushConfig.enableOtherPush(UIUtils.getContext(), true);
        } else if(TextUtils.equals(brand.toLowerCase(), "xiaomi")) {
            String miAppId = AppMetaUtils.getMetaString(UIUtils.getContext(), MI_APPID);
            // Values are read from manifest meta-data and every "mi" is removed, e.g. "mi123"
            // becomes "123"; a value without "mi" is not set.
            if (!TextUtils.isEmpty(miAppId) && miAppId.contains("mi")) {
                String miAppIdExp = miAppId.replace("mi", "");
                XGPushConfig.setMiPushAppId(UIUtils.getContext(), miAppIdExp);
            }
            String miAppKey = AppMetaUtils.getMetaString(UIUtils.getContext(), MI_APPKEY);
            if (!TextUtils.isEmpty(miAppKey) && miAppKey.contains("mi")) {
                String miAppKeyExp = miAppKey.replace("mi", "");
                XGPushConfig.setMiPushAppKey(UIUtils.getContext(), miAppKeyExp);
            }
            XGPushConfig.enableOtherPush(UIUtils.getContext(), true);
        }

        // Every "-" is removed from the cached user id, e.g. "ab-cd" becomes "abcd"; a non-empty
        // open_id replaces it entirely.
        String userId = CacheFactory.loadSpCache("user_id", String.class, "");
        if(userId.contains("-")) {
            userId = userId.replace("-", "");
        }
        String openId = CacheFactory.loadSpCache("open_id", String.class, "");
        if (!TextUtils.isEmpty(openId)) {
            userId = openId;
        }
        // Without an id nothing is bound; without tenant info the method returns and leaves
        // account unchanged.
        if (!TextUtils.isEmpty(userId)) {
            TenantInfo tenantInfo = SystemManager.getInstance().getTenantInfo();
            if (tenantInfo == null) {
                return;
            } else {
                // Tenant code prefixes the id, e.g. "T01" + "abcd" gives "T01abcd".
                account = (tenantInfo.tenantCode + userId);
                registerPushApi();
            }
        }
    }

    public static void exitPush() {
        XGPushManager.delAccount(UIUtils.getContext(), account);
        XGPushManager.cleanTags(UIUtils.getContext(), XG_OPERATE_NAME);
        XGPushConfig.enableOtherPush(UIUtils.getContext(), false);
        XGPushManager.unregisterPush(UIUtils.getContext());
    }

    public static void registerPushApi() {
        XGPushManager.bindAccount(UIUtils.getContext(), account, new XGIOperateCallback() {
            @Override
            public void onSuccess(Object o, int i) {
                Map<String,String> params = new HashMap<>();
                // The callback's object is the token, sent as its string form.
                params.put("xgToken",o.toString());
                ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseUserApi.postXgToken(params), new ApiErrorSubscriber<Object>() {
                    @Override
                    public void onNextDo(Object object) {
                        object.toString();
                    }
                });
                // Clears the tags first so the device ends up with exactly the cached set.
                XGPushManager.cleanTags(UIUtils.getContext(), PushManagerHelper.XG_OPERATE_NAME);
                PushManagerHelper.setTags();
            }

            @Override
            public void onFail(Object o, int i, String s) {
            }
        });
    }

    /**
     * Reads the cached JSON list under "xg_tag"; if it is empty or parses to no entries, no tags
     * are set.
     */
    public static void setTags() {
        String spTagList = CacheFactory.loadSpCache("xg_tag", String.class, "");
        if (TextUtils.isEmpty(spTagList)) {
            return;
        }
        List<XGTag> circles = JSON.parseArray(spTagList, XGTag.class);
        if (!ListUtils.isEmpty(circles)) {
            Set<String> tags = new HashSet<>();
            for (XGTag circle : circles) {
                if(circle == null) {
                    continue;
                }
                String groupId = circle.groupId;
                if(groupId != null) {
                    // Every "_" is removed, e.g. "g_12" becomes "g12"; null entries and null group
                    // ids are skipped.
                    if (groupId.contains("_")) {
                        groupId = groupId.replace("_", "");
                    }
                    tags.add(groupId);
                }
            }
            // Added whenever the list is non-empty, even if every group id was skipped; the set
            // collapses duplicates.
            tags.add("NEWVERSION");
            XGPushManager.setTags(UIUtils.getContext(), XG_OPERATE_NAME, tags);
        }
    }
}
