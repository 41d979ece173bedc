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

import unnamed.GET;
import unnamed.MethodTag;
import unnamed.NamedParam;
import unnamed.Observable2;
import unnamed.ParameterMarker;

/**
 * Media endpoints page with pageNo and pageSize, not the offset and limit used by the other APIs.
 */
public interface MediaApi {
    @MethodTag("v3/media/mobile/list/manage")
    Observable2<Wrapper<List<SchoolNumBean>>> getSchoolList();

    @GET("v3/media/mobile/list")
    Observable2<Wrapper<List<FocusMedia>>> getMediaList(@NamedParam("tenantId") String tenantId, @NamedParam("name") String name, @NamedParam("pageNo") int pageNo, @NamedParam("pageSize") int pageSize);

    /**
     * Uses one "toggle" path for both actions, so the same call is used to follow and to unfollow.
     */
    @GET("v3/media/mobile/fans/toggle")
    Observable2<Wrapper<Object>> focus(@NamedParam("mediaId") String mediaId);

    @GET("v3/media/mobile/myversions")
    Observable2<Wrapper<List<SchoolNumBean>>> getMySchoolNumVersions();

    /**
     * The name argument is passed as a query filter, and the count endpoint below takes the same
     * filter.
     */
    @GET("v3/media/mobile/favor")
    Observable2<Wrapper<List<FocusMedia>>> getMyFocusMediaList(@NamedParam("name") String name, @NamedParam("pageNo") int pageNo, @NamedParam("pageSize") int pageSize);

    @MethodTag("v3/media/mobile/update")
    Observable2<Wrapper<Object>> updateMedia(@ParameterMarker MediaEdit mediaEdit);

    @GET("v3/media/mobile/fans/list")
    Observable2<Wrapper<List<UserComplete>>> getMediaFans(@NamedParam("mediaId") String mediaId, @NamedParam("name") String name, @NamedParam("pageNo") int pageNo, @NamedParam("pageSize") int pageSize);

    @GET("v3/media/mobile/favor/count")
    Observable2<Wrapper<Integer>> getMyFocusMediaCount(@NamedParam("name") String name);

    @GET("v3/media/mobile/comment/list")
    Observable2<Wrapper<List<LeaveMsg>>> getLeaveList(@NamedParam("mediaId") String mediaId, @NamedParam("pageNo") int pageNo, @NamedParam("pageSize") int pageSize);

    /**
     * Comment ids are long values, while media ids are Strings.
     */
    @GET("v3/media/mobile/comment/get")
    Observable2<Wrapper<LeaveMsg>> getMediaDetail(@NamedParam("id") long id);

    @GET("v3/media/mobile/comment/child/list")
    Observable2<Wrapper<List<LeaveMsg>>> getNewCommentList(@NamedParam("id") long id, @NamedParam("pageNo") int pageNo, @NamedParam("pageSize") int pageSize);

    @MethodTag("v3/media/mobile/info")
    Observable2<Wrapper<MediaBasicInfo>> getMediaBasicInfo(@NamedParam("mediaId") String mediaId);

    @GET("v3/media/mobile/visiting/list")
    Observable2<Wrapper<List<Visitor>>> getMediaVisitList(@NamedParam("mediaId") String mediaId, @NamedParam("pageNo") int pageNo, @NamedParam("pageSize") int pageSize);

    @GET("v3/media/mobile/visiting/count")
    Observable2<Wrapper<Long>> getMediaVisitCount(@NamedParam("mediaId") String mediaId);

    @GET("v3/media/mobile/comment/add")
    Observable2<Wrapper<Object>> addMsg(@NamedParam("mediaId") String mediaId,
                                        @NamedParam("content") String content,
                                        @NamedParam("parentId") long parentId,
                                        @NamedParam("replyUserId") String replyUserId);

    /**
     * Takes the long comment id returned by the comment list calls.
     */
    @GET("v3/media/mobile/comment/delete")
    Observable2<Wrapper<Object>> delLeaveMsg(@NamedParam("id") long id);

    @GET("v3/media/mobile/fans/count")
    Observable2<Wrapper<Long>> getMediaFansCount(@NamedParam("mediaId") String mediaId);

    /**
     * visitingId is a String, unlike the long ids used for comments.
     */
    @GET("v3/media/mobile/visiting/delete")
    Observable2<Wrapper<Object>> delMediaVisit(@NamedParam("visitingId") String visitingId);

    @GET("v3/media/mobile/visiting/add")
    Observable2<Wrapper<Object>> uploadVisit(@NamedParam("mediaId") String mediaId,
                                             @NamedParam("type") String type);

    @GET("v3/media/mobile/upgrade")
    Observable2<Wrapper<Object>> upgradeMedia(@NamedParam("mediaId") String mediaId);
}
