package com.belnevia.solrifen.plus.api;

import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.plus.model.VoteDetail;
import com.belnevia.solrifen.plus.model.VoteLike;
import com.belnevia.solrifen.plus.model.Wrapper;

import java.util.List;
import java.util.Map;

import unnamed.GET;
import unnamed.MethodTag;
import unnamed.NamedParam;
import unnamed.Observable2;
import unnamed.ParameterAnnotation;
import unnamed.ParameterMarker;

/**
 * Comment and like calls here are keyed by bizId. commentLike and deleteComment key by commentId
 * instead, so those two need the comment's own id.
 */
public interface VoteApi {
    /**
     * The annotation value "pkUid" must match the placeholder in the path.
     */
    @GET("v6/config/pk/get/{pkUid}")
    Observable2<Wrapper<VoteDetail>> getVoteDetail(@ParameterAnnotation("pkUid") String pkUid);

    @MethodTag("v6/config/pk/vote")
    Observable2<Wrapper<Object>> vote(@ParameterMarker Map<String, Object> map);

    @MethodTag("v6/api/comment/publish")
    Observable2<Wrapper<Object>> publishComment(@ParameterMarker Map<String, Object> map);

    @GET("v6/api/comment/delete")
    Observable2<Wrapper<Object>> deleteComment(@NamedParam("commentId") String commentId);

    /**
     * This pages by timeValue with limits, and sort is passed as a raw string. getHotCommentList
     * takes only a limit and has no paging key.
     */
    @GET("v6/api/comment/list")
    Observable2<Wrapper<List<Comment>>> getCommentList(@NamedParam("bizId") String bizId, @NamedParam("limits") int limits, @NamedParam("timeValue") long timeValue, @NamedParam("sort") String sort);

    @GET("v6/api/comment/hotList")
    Observable2<Wrapper<List<Comment>>> getHotCommentList(@NamedParam("bizId") String bizId, @NamedParam("limits") int limits);

    @GET("v6/api/comment/commentCount")
    Observable2<Wrapper<Integer>> getCommentCount(@NamedParam("bizId") String bizId);

    @GET("v6/api/comment/bizLike")
    Observable2<Wrapper<Object>> doLike(@NamedParam("bizId") String bizId);

    @GET("v6/api/comment/bizUnLike")
    Observable2<Wrapper<Object>> cancelLike(@NamedParam("bizId") String bizId);

    @GET("v6/api/comment/likeList")
    Observable2<Wrapper<List<VoteLike>>> getLikeList(@NamedParam("bizId") String bizId, @NamedParam("limits") int limits, @NamedParam("timeValue") long timeValue);

    @MethodTag("v6/api/comment/replyComment")
    Observable2<Wrapper<Object>> replyComment(@ParameterMarker Map<String, Object> map);

    @GET("v6/api/comment/commentLike")
    Observable2<Wrapper<Object>> commentLike(@NamedParam("commentId") String commentId);

    @GET("v6/api/comment/hasLike")
    Observable2<Wrapper<Object>> isHasLike(@NamedParam("bizId") String bizId);

    @GET("v6/api/comment/likeCount")
    Observable2<Wrapper<Object>> likeNum(@NamedParam("bizId") String bizId);
}
