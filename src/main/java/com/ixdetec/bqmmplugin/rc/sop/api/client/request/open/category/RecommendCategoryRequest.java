package com.ixdetec.bqmmplugin.rc.sop.api.client.request.open.category;

import com.ixdetec.bqmmplugin.rc.sop.api.client.BaseApi;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.PackageCategory;
import com.ixdetec.bqmmplugin.rc.sop.api.request.ApiCallback;

/**
 * Asks for the "recommend" category with its packages (the data of the reply).
 */
public class RecommendCategoryRequest extends BaseApi {

    public void execute(ApiCallback<PackageCategory> callback) {
        requestPaged("/category/code/recommend", CATEGORY, callback);
    }
}
