package com.ixdetec.bqmmplugin.rc.sop.api.service.impl.open.category;

import com.ixdetec.bqmmplugin.rc.sop.api.client.BaseApi;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.PackageCategory;
import com.ixdetec.bqmmplugin.rc.sop.api.request.ApiCallback;

/**
 * Asks for one category, by its code (e.g. "default"), with its packages.
 */
public class CategoryDetailRequest extends BaseApi {

    public void requestCategoryDetail(String code, ApiCallback<PackageCategory> callback) {
        requestPaged("/category/code/" + code, CATEGORY, callback);
    }
}
