/*
 * Declares the Retrofit endpoints for school media accounts under v3/media/mobile: listing and
 * searching accounts, following them, editing them, and reading their fans, visits and left
 * messages, plus signing in. Lists are paged by pageNo and pageSize rather than by offsets. Counts
 * come back as Integer or Long payloads inside Wrapper.
 */
package com.belnevia.solrifen.plus.api;

import com.belnevia.solrifen.plus.model.FocusMedia;
import com.belnevia.solrifen.plus.model.LeaveMsg;
import com.belnevia.solrifen.plus.model.MediaBasicInfo;
import com.belnevia.solrifen.plus.model.MediaEdit;
import com.belnevia.solrifen.plus.model.SchoolNumBean;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.model.Visitor;
import com.belnevia.solrifen.plus.model.Wrapper;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Several calls that change server state, such as following, adding or deleting messages,
 * recording or deleting visits and upgrading, are sent as GET with query parameters, while
 * getSchoolList and getMediaBasicInfo are POST.
 */
public interface MediaApi {
    @POST("v3/media/mobile/list/manage")
    Observable<Wrapper<List<SchoolNumBean>>> getSchoolList();

    @GET("v3/media/mobile/list")
    Observable<Wrapper<List<FocusMedia>>> getMediaList(@Query("tenantId") String tenantId, @Query("name") String name, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Only the media id is sent; no follow or unfollow flag travels with the request.
     */
    @GET("v3/media/mobile/fans/toggle")
    Observable<Wrapper<Object>> focus(@Query("mediaId") String mediaId);

    @GET("v3/media/mobile/myversions")
    Observable<Wrapper<List<SchoolNumBean>>> getMySchoolNumVersions();

    /**
     * Retrofit leaves a null name out of the query string, so no name filter is sent in that case.
     */
    @GET("v3/media/mobile/favor")
    Observable<Wrapper<List<FocusMedia>>> getMyFocusMediaList(@Query("name") String name, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @POST("v3/media/mobile/update")
    Observable<Wrapper<Object>> updateMedia(@Body MediaEdit mediaEdit);

    @GET("v3/media/mobile/fans/list")
    Observable<Wrapper<List<UserComplete>>> getMediaFans(@Query("mediaId") String mediaId, @Query("name") String name, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET("v3/media/mobile/favor/count")
    Observable<Wrapper<Integer>> getMyFocusMediaCount(@Query("name") String name);

    @GET("v3/media/mobile/comment/list")
    Observable<Wrapper<List<LeaveMsg>>> getLeaveList(@Query("mediaId") String mediaId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET("v3/media/mobile/comment/get")
    Observable<Wrapper<LeaveMsg>> getMediaDetail(@Query("id") long id);

    /**
     * Pages the child messages under the message whose numeric id is given.
     */
    @GET("v3/media/mobile/comment/child/list")
    Observable<Wrapper<List<LeaveMsg>>> getNewCommentList(@Query("id") long id, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Sends mediaId in the query string of a POST that has no body.
     */
    @POST("v3/media/mobile/info")
    Observable<Wrapper<MediaBasicInfo>> getMediaBasicInfo(@Query("mediaId") String mediaId);

    @GET("v3/media/mobile/visiting/list")
    Observable<Wrapper<List<Visitor>>> getMediaVisitList(@Query("mediaId") String mediaId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET("v3/media/mobile/visiting/count")
    Observable<Wrapper<Long>> getMediaVisitCount(@Query("mediaId") String mediaId);

    /**
     * The message text goes into the URL query, encoded by Retrofit, not into a body. parentId is
     * a primitive long and is therefore always sent, while a null replyUserId is dropped.
     */
    @GET("v3/media/mobile/comment/add")
    Observable<Wrapper<Object>> addMsg(@Query("mediaId") String mediaId,
                                        @Query("content") String content,
                                        @Query("parentId") long parentId,
                                        @Query("replyUserId") String replyUserId);

    @GET("v3/media/mobile/comment/delete")
    Observable<Wrapper<Object>> delLeaveMsg(@Query("id") long id);

    @GET("v3/media/mobile/fans/count")
    Observable<Wrapper<Long>> getMediaFansCount(@Query("mediaId") String mediaId);

    /**
     * Visits are deleted by a String visitingId, unlike messages, which are deleted by a long id.
     */
    @GET("v3/media/mobile/visiting/delete")
    Observable<Wrapper<Object>> delMediaVisit(@Query("visitingId") String visitingId);

    @GET("v3/media/mobile/visiting/add")
    Observable<Wrapper<Object>> uploadVisit(@Query("mediaId") String mediaId,
                                             @Query("type") String type);

    /**
     * Signs in to a school media account; the body carries username and password.
     */
    @POST("v3/media/mobile/login")
    Observable<Wrapper<Object>> login(@Body Map<String, String> requestBody);

    @GET("v3/media/mobile/upgrade")
    Observable<Wrapper<Object>> upgradeMedia(@Query("mediaId") String mediaId);
}
