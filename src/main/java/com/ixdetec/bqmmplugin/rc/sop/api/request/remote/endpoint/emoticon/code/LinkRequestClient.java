package com.ixdetec.bqmmplugin.rc.sop.api.request.remote.endpoint.emoticon.code;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.PromotionLink;
import com.ixdetec.bqmmplugin.rc.sop.api.client.BaseApi;
import com.ixdetec.bqmmplugin.rc.sop.api.request.ApiCallback;

/**
 * Asks for the links of an emoji code (type 1 links, the data_list of the reply).
 */
public class LinkRequestClient {

    public static void requestLink(String identifier, ApiCallback<PromotionLink> callback) {
        new BaseApi() {
            void run(String id, ApiCallback<PromotionLink> cb) {
                requestPaged("/emoji/link/" + id, link(id, 1), cb);
            }
        }.run(identifier, callback);
    }
}
