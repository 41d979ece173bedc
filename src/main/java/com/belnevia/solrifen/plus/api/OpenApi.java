package com.belnevia.solrifen.plus.api;

import com.belnevia.solrifen.campus.mvp.model.bean.AppGroupByCategory;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.model.WrapperAmp;

import java.util.List;
import java.util.Map;

import unnamed.CommonParam;
import unnamed.EncodedParam;
import unnamed.GET;
import unnamed.NamedParam;
import unnamed.Observable2;
import unnamed.MethodTag;
import unnamed.RuntimeMethodMarker;

/**
 * Every call returns WrapperAmp rather than Wrapper. Every call takes a common-parameter map as
 * its first argument.
 */
public interface OpenApi {

    @GET("app/userAppListGroupByCategory")
    Observable2<WrapperAmp<List<AppGroupByCategory>>> getAppGroupByCategoryList(@CommonParam Map<String, String> map);

    @GET("app/new/guestAppListGroupByCategory")
    Observable2<WrapperAmp<List<AppGroupByCategory>>> getGuestAppGroupByCategoryList(@CommonParam Map<String, String> map);

    @GET("app/guestAppList.json")
    Observable2<WrapperAmp<List<AppService>>> getGuestAppServiceList(@CommonParam Map<String, String> map);

    @GET("app/recommendAppList")
    Observable2<WrapperAmp<List<AppService>>> getRecommendAppServiceList(@CommonParam Map<String, String> map);

    @GET("app/favorite/list")
    Observable2<WrapperAmp<List<AppService>>> getStoreAppServiceList(@CommonParam Map<String, String> map);

    @RuntimeMethodMarker
    @MethodTag("app/favorite/order")
    Observable2<WrapperAmp<Object>> reportFavAppService(@CommonParam Map<String, String> map, @EncodedParam("userFavApps") String id);

    /**
     * The add and delete calls both pass appId and fromPlatformType, so the two requests carry the
     * same values.
     */
    @RuntimeMethodMarker
    @MethodTag("app/favorite/add")
    Observable2<WrapperAmp<Object>> favoriteAppService(@CommonParam Map<String, String> map, @EncodedParam("appId") String id, @EncodedParam("fromPlatformType") String p);

    @RuntimeMethodMarker
    @MethodTag("app/favorite/delete")
    Observable2<WrapperAmp<Object>> cancelFavAppService(@CommonParam Map<String, String> map, @EncodedParam("appId") String id, @EncodedParam("fromPlatformType") String p);


    /**
     * Although this is a batch lookup, it takes all ids in a single appIds String. The response is
     * left untyped.
     */
    @GET("app/getAppInfoByIdBatch")
    Observable2<WrapperAmp<Object>> getAppById(@CommonParam Map<String, String> map, @NamedParam("appIds") String id);
}
