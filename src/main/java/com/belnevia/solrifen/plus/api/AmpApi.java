/*
 * Declares Retrofit calls for a user's app collection and for a task center. The app calls cover
 * favourites, their saved order, and recommended, grouped and guest app lists. The task-center
 * calls cover to-do, done, process-track and comment queries. Most app-list calls take a
 * @HeaderMap, so each entry becomes a request header that the caller supplies on every call.
 * Task-center calls come in two styles: GET with int pageNumber and pageSize query values, or POST
 * with a string-map body plus a broad Accept header.
 */
package com.belnevia.solrifen.plus.api;

import com.belnevia.solrifen.campus.mvp.model.bean.AppGroupByCategory;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.model.CommentPublic;
import com.belnevia.solrifen.plus.model.DataQueryDoneTask;
import com.belnevia.solrifen.plus.model.DataQueryProcessTrace;
import com.belnevia.solrifen.plus.model.DataQueryTodoTask;
import com.belnevia.solrifen.plus.model.DataShowComments;
import com.belnevia.solrifen.plus.model.ProcessTracePublic;
import com.belnevia.solrifen.plus.model.QueryPageRows;
import com.belnevia.solrifen.plus.model.WrapperAmp;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 获取相关信息接口
 */
public interface AmpApi{

    /**
     * 请求用户收藏的应用
     */
    @GET("userStoreAppList")
    Observable<WrapperAmp<List<AppService>>> getStoreAppServiceList(@HeaderMap Map<String, String> param);

    /**
     * 保存用户收藏的应用信息
     *
     * @param appId
     * @return
     */

    @GET("storeApp")
    Observable<WrapperAmp<Object>> favoriteAppService(@HeaderMap Map<String, String> param,@Query("appId") String appId);

    /**
     * 取消收藏
     *
     * @param appId
     * @return
     */
    @GET("cancelStoreApp")
    Observable<WrapperAmp<Object>> cancelFavAppService(@HeaderMap Map<String, String> param,@Query("appId") String appId);

    /**
     * 保存收藏应用的顺序
     *
     * @param favoriteApps
     * @return
     */
    @FormUrlEncoded
    @POST("saveStoreAppPosition")
    Observable<WrapperAmp<Object>> saveFavAppPosition(@HeaderMap Map<String, String> param,@Field("userFavApps") String favoriteApps);


    /**
     * 获取推荐应用
     *
     * @return
     */
    @GET("recommendAppList")
    Observable<WrapperAmp<List<AppService>>> getRecommendAppServiceList(@HeaderMap Map<String, String> param);


    /**
     * 获取所有应用
     *
     * @return
     */
    @GET("userAppListGroupByCategory?pageSize=1000")
    Observable<WrapperAmp<List<AppGroupByCategory>>> getAppGroupByCategoryList(@HeaderMap Map<String, String> param);

    @GET
    Observable<WrapperAmp<List<AppGroupByCategory>>> getOpenTenantAppGroupByCategoryList(@Url String tenantId);
    /**
     * 获取游客应用信息
     *
     * @return
     */
    @GET("guestAppList.json?pageSize=1000")
    Observable<WrapperAmp<List<AppService>>> getGuestAppServiceList(@HeaderMap Map<String, String> param);

    /**
     ------------IOA信息处理代办---------------
     */
    // 待办事宜

    @GET("taskcenterapp/sys/taskCenter/modules/todoTask/queryTodoTask.do")
    Observable<WrapperAmp<DataQueryTodoTask>> getTodoTask(
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize
    );


    // 已办事宜

    @GET("taskcenterapp/sys/taskCenter/modules/doneTask/queryDoneTask.do")
    Observable<WrapperAmp<DataQueryDoneTask>> getDoneTask(
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize
    );

    // 流程跟踪
    @GET("taskcenterapp/sys/taskCenter/modules/processTrack/queryProcessTrack.do")
    Observable<WrapperAmp<DataQueryProcessTrace>> getProcessTrack(
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize
    );

    //流转事项

    @POST("taskCenter/processTrack/getProcessTrack")
    @Headers({"Accept: text/html,application/xhtml+xml,application/xml,application/json;q=0.9,*/*;q=0.8"})
    Observable<WrapperAmp<QueryPageRows<ProcessTracePublic>>> getProcessTrackPublic(@Body Map<String, String> parameters);

    /**
     * 查看流程讨论
     */
    @GET("taskcenterapp/sys/taskCenter/modules/doneTask/showComments.do")
    Observable<WrapperAmp<DataShowComments>> getComments(
            @Query("APP_ID") String appId,
            @Query("PROCESS_INSTANCE_ID") String procId
    );

    /**
     * Sends its request as a POST body map and reads a paged QueryPageRows of CommentPublic. By
     * contrast, getComments above passes APP_ID and PROCESS_INSTANCE_ID as query values and reads
     * DataShowComments.
     */
    @POST("taskCenter/processTrack/showComments")
    @Headers({"Accept: text/html,application/xhtml+xml,application/xml,application/json;q=0.9,*/*;q=0.8"})
    Observable<WrapperAmp<QueryPageRows<CommentPublic>>> getCommentsPublic(@Body Map<String, String> parameters);


    /**
     * Leaves the result as an untyped Object, unlike its paged siblings, so callers receive Gson's
     * generic maps and lists and must read fields by key.
     */
    @POST("taskCenter/todoTask/getTodoTask")
    @Headers({"Accept: text/html,application/xhtml+xml,application/xml,application/json;q=0.9,*/*;q=0.8"})
    Observable<WrapperAmp<Object>> getTodoTaskPublic(@Body Map<String, String> parameters);

    }
