package com.ixdetec.bqmmplugin.rc.sop.api.client.impl.open.banner;

import com.ixdetec.bqmmplugin.rc.sop.api.client.BaseApi;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.AdBannerInfo;
import com.ixdetec.bqmmplugin.rc.sop.api.request.ApiCallback;

/**
 * The banner of a store page, by its code (e.g. "index"), with its packages.
 */
public class AdBannerApi extends BaseApi {

    public void getAdBanner(String code, ApiCallback<AdBannerInfo> callback) {
        requestPaged("/banner/code/" + code, BANNER, callback);
    }
}
