package com.ixdetec.bqmmplugin.rc.sop.api.client.impl.open.category;

import com.ixdetec.bqmmplugin.rc.sop.api.client.BaseApi;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.PackageCategory;
import com.ixdetec.bqmmplugin.rc.sop.api.request.ApiCallback;

/**
 * The store's list of categories, each with its packages (the data_list of the reply).
 */
public class PackageCategoryApi extends BaseApi {

    public void getCategoryList(ApiCallback<PackageCategory> callback) {
        requestPaged("/category/list", CATEGORY, callback);
    }
}
