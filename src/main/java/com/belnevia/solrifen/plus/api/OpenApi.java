/*
 * Declares Retrofit endpoints for the app service catalog: grouped, guest, recommended and
 * favorite app lists, plus adding, removing and ordering favorites and fetching apps by id. Every
 * call takes a caller-built header map that Retrofit adds to the request. Every response is parsed
 * into WrapperAmp rather than Wrapper.
 */
package com.belnevia.solrifen.plus.api;

import com.belnevia.solrifen.campus.mvp.model.bean.AppGroupByCategory;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.model.WrapperAmp;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OpenApi {

    @GET("app/userAppListGroupByCategory")
    Observable<WrapperAmp<List<AppGroupByCategory>>> getAppGroupByCategoryList(@HeaderMap Map<String, String> map);

    @GET("app/new/guestAppListGroupByCategory")
    Observable<WrapperAmp<List<AppGroupByCategory>>> getGuestAppGroupByCategoryList(@HeaderMap Map<String, String> map);

    @GET("app/guestAppList.json")
    Observable<WrapperAmp<List<AppService>>> getGuestAppServiceList(@HeaderMap Map<String, String> map);

    @GET("app/recommendAppList")
    Observable<WrapperAmp<List<AppService>>> getRecommendAppServiceList(@HeaderMap Map<String, String> map);

    @GET("app/favorite/list")
    Observable<WrapperAmp<List<AppService>>> getStoreAppServiceList(@HeaderMap Map<String, String> map);

    /**
     * Favorite writes are form-encoded. Here the whole favorite order travels as the one field
     * userFavApps, whose value comes through the parameter named id.
     */
    @FormUrlEncoded
    @POST("app/favorite/order")
    Observable<WrapperAmp<Object>> reportFavAppService(@HeaderMap Map<String, String> map, @Field("userFavApps") String id);

    @FormUrlEncoded
    @POST("app/favorite/add")
    Observable<WrapperAmp<Object>> favoriteAppService(@HeaderMap Map<String, String> map, @Field("appId") String id, @Field("fromPlatformType") String p);

    @FormUrlEncoded
    @POST("app/favorite/delete")
    Observable<WrapperAmp<Object>> cancelFavAppService(@HeaderMap Map<String, String> map, @Field("appId") String id, @Field("fromPlatformType") String p);


    /**
     * The batch lookup sends one appIds query string built by the caller.
     */
    @GET("app/getAppInfoByIdBatch")
    Observable<WrapperAmp<Object>> getAppById(@HeaderMap Map<String, String> map, @Query("appIds") String id);
}
