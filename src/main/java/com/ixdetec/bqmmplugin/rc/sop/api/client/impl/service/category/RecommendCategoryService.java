package com.ixdetec.bqmmplugin.rc.sop.api.client.impl.service.category;

import com.ixdetec.bqmmplugin.rc.sop.api.client.request.open.category.RecommendCategoryRequest;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.PackageCategory;
import com.ixdetec.bqmmplugin.rc.sop.api.request.ApiCallback;

/**
 * The recommend tab's name for the "recommend" category query.
 */
public class RecommendCategoryService {

    public void request(ApiCallback<PackageCategory> callback) {
        new RecommendCategoryRequest().execute(callback);
    }
}
