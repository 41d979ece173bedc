/*
 * Declares the Retrofit contract for fetching and voting on a pk entry and for a comment and like
 * service keyed by bizId. Each method returns a cold Observable of the Wrapper envelope. Comment
 * and like lists page by a timeValue cursor with limits, while the hot list takes only limits.
 * Deleting, liking, unliking and comment likes are GET requests that carry their one argument as a
 * query parameter.
 */
package com.belnevia.solrifen.plus.api;

import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.plus.model.VoteDetail;
import com.belnevia.solrifen.plus.model.VoteLike;
import com.belnevia.solrifen.plus.model.Wrapper;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface VoteApi {
    @GET("v6/config/pk/get/{pkUid}")
    Observable<Wrapper<VoteDetail>> getVoteDetail(@Path("pkUid") String pkUid);

    /**
     * vote and publishComment take Object-valued maps, so the caller decides the body's field
     * names and value types.
     */
    @POST("v6/config/pk/vote")
    Observable<Wrapper<Object>> vote(@Body Map<String, Object> map);

    @POST("v6/api/comment/publish")
    Observable<Wrapper<Object>> publishComment(@Body Map<String, Object> map);

    @GET("v6/api/comment/delete")
    Observable<Wrapper<Object>> deleteComment(@Query("commentId") String commentId);

    /**
     * sort is passed through unchanged as a string, and a null sort is omitted from the query.
     */
    @GET("v6/api/comment/list")
    Observable<Wrapper<List<Comment>>> getCommentList(@Query("bizId") String bizId, @Query("limits") int limits, @Query("timeValue") long timeValue, @Query("sort") String sort);

    @GET("v6/api/comment/hotList")
    Observable<Wrapper<List<Comment>>> getHotCommentList(@Query("bizId") String bizId, @Query("limits") int limits);

    /**
     * The count is a boxed Integer, so callers must handle a null payload.
     */
    @GET("v6/api/comment/commentCount")
    Observable<Wrapper<Integer>> getCommentCount(@Query("bizId") String bizId);

    @GET("v6/api/comment/bizLike")
    Observable<Wrapper<Object>> doLike(@Query("bizId") String bizId);

    @GET("v6/api/comment/bizUnLike")
    Observable<Wrapper<Object>> cancelLike(@Query("bizId") String bizId);

    @GET("v6/api/comment/likeList")
    Observable<Wrapper<List<VoteLike>>> getLikeList(@Query("bizId") String bizId, @Query("limits") int limits, @Query("timeValue") long timeValue);

    @POST("v6/api/comment/replyComment")
    Observable<Wrapper<Object>> replyComment(@Body Map<String, Object> map);

    @GET("v6/api/comment/commentLike")
    Observable<Wrapper<Object>> commentLike(@Query("commentId") String commentId);

    @GET("v6/api/comment/hasLike")
    Observable<Wrapper<Object>> isHasLike(@Query("bizId") String bizId);

    @GET("v6/api/comment/likeCount")
    Observable<Wrapper<Object>> likeNum(@Query("bizId") String bizId);
}
