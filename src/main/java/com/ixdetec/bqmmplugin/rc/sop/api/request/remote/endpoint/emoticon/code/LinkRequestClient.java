package com.ixdetec.bqmmplugin.rc.sop.api.request.remote.endpoint.emoticon.code;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.PromotionLink;
import com.ixdetec.bqmmplugin.rc.sop.api.client.BaseApi;
import com.ixdetec.bqmmplugin.rc.sop.api.request.ApiCallback;

/**
 * Asks for the links of an emoji code (type 1 links, the data_list of the reply).
 */
public class LinkRequestClient extends BaseApi {

    public static void requestLink(String identifier, ApiCallback<PromotionLink> callback) {
        new LinkRequestClient().requestPaged("/emoji/link/" + identifier, link(identifier, 1), callback);
    }
}
