/*
 * Declares Retrofit GET endpoints for RxJava. Each takes an access id, a timestamp and a sign as
 * query parameters and emits the response body as an untyped Object.
 */
package com.belnevia.solrifen.plus.api;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface XGApi {

    /**
     * Queries the tags for one device token; the two calls below take an account in that
     * parameter's place, with the same three shared parameters.
     */
    @GET("v2/tags/query_token_tags")
    Observable<Object> getXGTagList(@Query("access_id") String access_id, @Query("device_token") String device_token,
                                     @Query("timestamp") String timestamp, @Query("sign") String sign);

    @GET("v2/application/del_app_account_all_tokens")
    Observable<Object> delAllTokensByAccount(@Query("access_id") String access_id, @Query("account") String account,
                                              @Query("timestamp") String timestamp, @Query("sign") String sign);

    @GET("v2/application/get_app_account_tokens")
    Observable<Object> getAllTokensByAccount(@Query("access_id") String access_id, @Query("account") String account,
                                              @Query("timestamp") String timestamp, @Query("sign") String sign);
}
