package com.ixdetec.bqmmplugin.rc.sop.api.client.service.requests.category;

import com.ixdetec.bqmmplugin.rc.sop.api.client.BaseApi;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.PackageCategory;
import com.ixdetec.bqmmplugin.rc.sop.api.request.ApiCallback;

/**
 * Asks for the "recommend" and "preloads" categories together, with their packages.
 */
public class PackageCategoryRequest extends BaseApi {

    public void execute(ApiCallback<PackageCategory> callback) {
        requestPaged("/category/codes/recommend$preloads", CATEGORY, callback);
    }
}
