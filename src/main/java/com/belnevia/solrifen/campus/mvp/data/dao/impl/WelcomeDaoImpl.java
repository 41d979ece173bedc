/*
 * Keeps the start page ad in shared preferences under a tenant-scoped key.
 * loadServerStartPageAdConfig fetches the ad on a background pool thread and either stores it as
 * JSON or clears the entry. loadStartPageAd reads only that cache, so it returns what an earlier
 * fetch saved and never waits for one in progress.
 */
package com.belnevia.solrifen.campus.mvp.data.dao.impl;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.module.basis.system.manager.thread.ThreadManager;
import com.module.basis.util.log.LogUtil;
import com.module.basis.util.sp.SPCacheUtil;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.data.dao.IWelcomeDao;
import com.belnevia.solrifen.campus.mvp.model.bean.AdItem;
import com.belnevia.solrifen.campus.mvp.model.net.CpdailyProtocol;

public class WelcomeDaoImpl implements IWelcomeDao {
    public void loadServerStartPageAdConfig() {
        //获取配置
        ThreadManager.getLongPool().execute(new Runnable() {

            @Override
            public void run() {
                CpdailyProtocol protocol = new CpdailyProtocol();
                AdItem adItem = protocol.getAppStartAd();
                if (adItem != null) {
                    // The key uses the ad's own tenantId, so "t1" gives "t1app_start_page_ad_url".
                    // loadStartPageAd looks up the current SystemManager tenant, so the entry is
                    // found only when the two ids match.
                    SPCacheUtil.putString(adItem.tenantId + "app_start_page_ad_url", JSON.toJSONString(adItem));
                } else {
                    //清空
                    SPCacheUtil.putString(SystemManager.getInstance().getTenantId() + "app_start_page_ad_url", "");

                }
            }
        });
    }

    @Override
    public AdItem loadStartPageAd() {
        String adJson = SPCacheUtil.getString(SystemManager.getInstance().getTenantId() + "app_start_page_ad_url", "");
        if (!TextUtils.isEmpty(adJson)) {
            try {
                // A stored string that fastjson cannot parse yields null after a debug log, the
                // same as an empty entry.
                AdItem adItem = JSON.parseObject(adJson, AdItem.class);

                return adItem;
            } catch (Exception e) {
                if (LogUtil.DEBUG_MODE)
                    LogUtil.i(e.getMessage(), e);
            }
        }
        return null;
    }
}
