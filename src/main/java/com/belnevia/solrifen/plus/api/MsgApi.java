/*
 * Declares one Retrofit call that fetches message status, with raw JSON going in and out.
 */
package com.belnevia.solrifen.plus.api;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface MsgApi {
    /**
     * Sends appId and accessToken as headers; no Wrapper parsing.
     */
    @POST("V2/mp/restful/mobile/message/extend/status/get")
    Observable<JsonObject> getMessageStatus(@Header("appId") String appId,
                                            @Header("accessToken") String accessToken, @Body JsonObject reqBody);
}
