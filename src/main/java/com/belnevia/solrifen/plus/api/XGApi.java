package com.belnevia.solrifen.plus.api;

import unnamed.GetRequest;
import unnamed.NamedParam;
import unnamed.Observable2;

/**
 * All three calls send access_id, timestamp and sign as query parameters. Nothing here computes
 * sign, so the caller must build it for each request.
 */
public interface XGApi {

    @GetRequest("v2/tags/query_token_tags")
    Observable2<Object> getXGTagList(@NamedParam("access_id") String access_id, @NamedParam("device_token") String device_token,
                                     @NamedParam("timestamp") String timestamp, @NamedParam("sign") String sign);

    /**
     * Same parameter set as getAllTokensByAccount, but this call removes the account's tokens
     * instead of listing them.
     */
    @GetRequest("v2/application/del_app_account_all_tokens")
    Observable2<Object> delAllTokensByAccount(@NamedParam("access_id") String access_id, @NamedParam("account") String account,
                                              @NamedParam("timestamp") String timestamp, @NamedParam("sign") String sign);

    @GetRequest("v2/application/get_app_account_tokens")
    Observable2<Object> getAllTokensByAccount(@NamedParam("access_id") String access_id, @NamedParam("account") String account,
                                              @NamedParam("timestamp") String timestamp, @NamedParam("sign") String sign);
}
