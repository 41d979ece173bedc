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

import unnamed.EncodedParam;
import unnamed.GET;
import unnamed.HeaderMap;
import unnamed.Headers;
import unnamed.NamedParam;
import unnamed.Observable2;
import unnamed.POST;
import unnamed.ParamMarker;
import unnamed.RuntimeMethodMarker;
import unnamed.Url;

/**
 * 获取相关信息接口
 */
public interface AmpApi{

    /**
     * 请求用户收藏的应用
     */
    @GET("userStoreAppList")
    Observable2<WrapperAmp<List<AppService>>> getStoreAppServiceList(@HeaderMap Map<String, String> param);

    /**
     * 保存用户收藏的应用信息
     *
     * @param appId
     * @return
     */

    @GET("storeApp")
    Observable2<WrapperAmp<Object>> favoriteAppService(@HeaderMap Map<String, String> param,@NamedParam("appId") String appId);

    /**
     * 取消收藏
     *
     * @param appId
     * @return
     */
    @GET("cancelStoreApp")
    Observable2<WrapperAmp<Object>> cancelFavAppService(@HeaderMap Map<String, String> param,@NamedParam("appId") String appId);

    /**
     * 保存收藏应用的顺序
     *
     * @param favoriteApps
     * @return
     */
    @RuntimeMethodMarker
    @POST("saveStoreAppPosition")
    Observable2<WrapperAmp<Object>> saveFavAppPosition(@HeaderMap Map<String, String> param,@EncodedParam("userFavApps") String favoriteApps);


    /**
     * 获取推荐应用
     *
     * @return
     */
    @GET("recommendAppList")
    Observable2<WrapperAmp<List<AppService>>> getRecommendAppServiceList(@HeaderMap Map<String, String> param);


    /**
     * 获取所有应用
     *
     * @return
     */
    @GET("userAppListGroupByCategory?pageSize=1000")
    Observable2<WrapperAmp<List<AppGroupByCategory>>> getAppGroupByCategoryList(@HeaderMap Map<String, String> param);

    /**
     * The GET annotation has no path, so the address comes from the Url-marked argument. Despite
     * its name, tenantId has to hold the address to call. Unlike the other app-list calls here, no
     * HeaderMap is passed.
     */
    @GET
    Observable2<WrapperAmp<List<AppGroupByCategory>>> getOpenTenantAppGroupByCategoryList(@Url String tenantId);
    /**
     * 获取游客应用信息
     *
     * @return
     */
    @GET("guestAppList.json?pageSize=1000")
    Observable2<WrapperAmp<List<AppService>>> getGuestAppServiceList(@HeaderMap Map<String, String> param);

    /**
     ------------IOA信息处理代办---------------
     */
    // 待办事宜

    @GET("taskcenterapp/sys/taskCenter/modules/todoTask/queryTodoTask.do")
    Observable2<WrapperAmp<DataQueryTodoTask>> getTodoTask(
            @NamedParam("pageNumber") int pageNumber,
            @NamedParam("pageSize") int pageSize
    );


    // 已办事宜

    @GET("taskcenterapp/sys/taskCenter/modules/doneTask/queryDoneTask.do")
    Observable2<WrapperAmp<DataQueryDoneTask>> getDoneTask(
            @NamedParam("pageNumber") int pageNumber,
            @NamedParam("pageSize") int pageSize
    );

    // 流程跟踪
    @GET("taskcenterapp/sys/taskCenter/modules/processTrack/queryProcessTrack.do")
    Observable2<WrapperAmp<DataQueryProcessTrace>> getProcessTrack(
            @NamedParam("pageNumber") int pageNumber,
            @NamedParam("pageSize") int pageSize
    );

    //流转事项

    @POST("taskCenter/processTrack/getProcessTrack")
    @Headers({"Accept: text/html,application/xhtml+xml,application/xml,application/json;q=0.9,*/*;q=0.8"})
    Observable2<WrapperAmp<QueryPageRows<ProcessTracePublic>>> getProcessTrackPublic(@ParamMarker Map<String, String> parameters);

    /**
     * 查看流程讨论
     */
    @GET("taskcenterapp/sys/taskCenter/modules/doneTask/showComments.do")
    Observable2<WrapperAmp<DataShowComments>> getComments(
            @NamedParam("APP_ID") String appId,
            @NamedParam("PROCESS_INSTANCE_ID") String procId
    );

    /**
     * The Accept header lists HTML, XHTML and XML at full weight and JSON at q=0.9, with anything
     * else at q=0.8. The result is a QueryPageRows page of CommentPublic, not the DataShowComments
     * returned by getComments.
     */
    @POST("taskCenter/processTrack/showComments")
    @Headers({"Accept: text/html,application/xhtml+xml,application/xml,application/json;q=0.9,*/*;q=0.8"})
    Observable2<WrapperAmp<QueryPageRows<CommentPublic>>> getCommentsPublic(@ParamMarker Map<String, String> parameters);


    /**
     * Same Accept header as getCommentsPublic. The payload is an untyped Object, so callers read
     * its fields themselves, unlike getTodoTask, which decodes into DataQueryTodoTask.
     */
    @POST("taskCenter/todoTask/getTodoTask")
    @Headers({"Accept: text/html,application/xhtml+xml,application/xml,application/json;q=0.9,*/*;q=0.8"})
    Observable2<WrapperAmp<Object>> getTodoTaskPublic(@ParamMarker Map<String, String> parameters);

    }
