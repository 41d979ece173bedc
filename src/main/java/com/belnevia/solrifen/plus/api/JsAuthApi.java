/*
 * Declares one Retrofit call that posts a string-keyed parameter map to client/validate and
 * returns an untyped Wrapper.
 */
package com.belnevia.solrifen.plus.api;

import com.belnevia.solrifen.plus.model.Wrapper;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface JsAuthApi {
    @POST("client/validate")
    Observable<Wrapper<Object>> authJsApi(@Body Map<String,Object> params);
}
