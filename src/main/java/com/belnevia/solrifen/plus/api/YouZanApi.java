/*
 * Declares Retrofit endpoints whose responses are wrapped in Wrapper and emitted through RxJava
 * Observables. Only takeCoupon takes an argument, and it is put into the URL path.
 */
package com.belnevia.solrifen.plus.api;

import com.belnevia.solrifen.plus.model.Wrapper;
import com.belnevia.solrifen.plus.model.YouZanInitToken;
import com.belnevia.solrifen.plus.model.YouZanLoginToken;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface YouZanApi {

    @POST("v3/youzan/access/initToken")
    Observable<Wrapper<YouZanInitToken>> initToken();

    @POST("v3/youzan/access/login")
    Observable<Wrapper<YouZanLoginToken>> youzanLogin();

    @POST("v3/youzan/access/logout")
    Observable<Wrapper<Object>> youzanLogout();


    /**
     * getLeaderWord and getModelView use the same path and take no arguments, so they send
     * identical requests.
     */
    @GET("v3/modelView/get/new")
    Observable<Wrapper<Object>> getLeaderWord();

    @GET("v3/modelView/get/new")
    Observable<Wrapper<Object>> getModelView();


    @GET("v3/youzan/coupon/take/{id}")
    Observable<Wrapper<String>> takeCoupon(@Path("id") String id);
}
