/*
 * Declares the Retrofit endpoints for the v3/fission feature. It covers publishing, listing and
 * deleting notes, likes and comments on notes, user profiles, friend and join applications, and
 * invitations. Each method maps one call to a path and returns an RxJava Observable of Wrapper
 * around the typed payload, so callers subscribe and unwrap the Wrapper themselves. Lists of
 * notes, comments and liking users page with a limits count plus a long timeValue query, while
 * most request bodies are string maps the caller fills in.
 */
package com.belnevia.solrifen.plus.api;

import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.plus.model.ExpandApply;
import com.belnevia.solrifen.plus.model.ExpandHomeBean;
import com.belnevia.solrifen.plus.model.ExpandPublishBean;
import com.belnevia.solrifen.plus.model.ExpandUser;
import com.belnevia.solrifen.plus.model.FissionUser;
import com.belnevia.solrifen.plus.model.Imprint;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.model.Wrapper;
import com.belnevia.solrifen.user.bean.CommentRequest;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ExpandApi {
    //发布朋友圈
    @POST("v3/fission/notes/publish")
    Observable<Wrapper<Object>> publishExpandTie(@Body ExpandPublishBean ExpandBean);

    //修改朋友圈用户信息
    @POST("v3/fission/fissionUser/update")
    Observable<Wrapper<Object>> updateUser(@Body FissionUser fissionUser);

    //新增朋友圈用户
    @POST("v3/fission/fissionUser/add")
    Observable<Wrapper<Object>> addUser(@Body FissionUser fissionUser);

    //查看朋友圈已关联的用户数量
    @GET("v3/fission/fissionUser/getFriendsCount/{userId}")
    Observable<Wrapper<Integer>> getFriendsCount(@Path("userId") String userId);

    //查看当前登录用户在朋友圈中的信息
    @POST("v3/fission/fissionUser/get")
    Observable<Wrapper<Object>> getUser();

    //根据朋友圈用户ID查看信息
    @GET("v3/fission/fissionUser/getUserCenter/{userId}")
    Observable<Wrapper<ExpandHomeBean>> getUserInfoByUserId(@Path("userId") String userId);

    //查询当前用户关联用户信息列表&查询当前用户的好友列表
    @POST("v3/fission/fissionUser/list")
    Observable<Wrapper<List<ExpandHomeBean>>> getHomeList(@Body Map<String, Object> map);

    //查询用户发布的朋友圈动态
    @GET("v3/fission/notes/listUserFissionNotes")
    Observable<Wrapper<List<Imprint>>> getMyImPrint(@Query("userId") String userId, @Query("limits") int limits,
                                                     @Query("timeValue") long timeValue);

    //校友录
    @GET("v3/fission/fissionUser/circleList")
    Observable<Wrapper<List<ExpandUser>>> getCircleFriends();

    //最近发布过动态的用户列表
    @GET("v3/fission/fissionUser/queryLastNotesUserList")
    Observable<Wrapper<List<ExpandUser>>> getLastNotesUserList();

//更多关系  =====================================================================
    //更多关系
    @POST("v3/fission/fissionUser/friendPage")
    Observable<Wrapper<List<ExpandUser>>> getMoreRelationList(@Body Map<String, Object> map);
//更多关系  =====================================================================


//好友申请  ===================================================================
    //发出朋友申请
    @POST("v3/fission/friendApply/send")
    Observable<Wrapper<Object>> sendApply(@Body Map<String, String> requestBody);

    //接受朋友申请
    @POST("v3/fission/friendApply/accept")
    Observable<Wrapper<Object>> acceptFriendInvitation(@Body Map<String, String> requestBody);

    //接受加入申请
    @POST("v3/fission/friendApply/accept")
    Observable<Wrapper<Object>> acceptJoinInvitation(@Body Map<String, String> requestBody);

    //查看未读朋友申请
    @GET("v3/fission/friendApply/getApplyCount/{userId}")
    Observable<Wrapper<Integer>> getApplyCount(@Path("userId") String userId);

    //朋友申请列表
    @GET("v3/fission/friendApply/list/{userId}")
    Observable<Wrapper<List<ExpandApply>>> getExpandFriendInvitations(@Path("userId") String receiveUserId);

    //判断是否是好友
    @GET("v3/fission/fissionUser/isFriend/{userId}/{friendId}")
    Observable<Wrapper<String>> isFriend(@Path("userId") String userId,
                                              @Path("friendId") String receiveUserId);



//===============================================================================================================
//    发送邀请
    @POST("v3/fission/invitation/send")
    Observable<Wrapper<Object>> sendInvitation(@Body Map<String, String> map);

    //接受协会邀请
    @POST("v3/fission/invitation/accept")
    Observable<Wrapper<Object>> acceptExpandInvitation(@Body Map<String, String> map);

    //删除朋友圈
    @POST("v3/fission/notes/delFissionNote")
    Observable<Wrapper<Object>> delExpandTie(@Body Map<String, String> requestBody);

    //朋友圈列表
    @GET("v3/fission/notes/listFissionNote")
    Observable<Wrapper<List<Imprint>>> getFissionListNote(@Query("limits") int limits,
                                                                      @Query("timeValue") long timeValue);
    //点赞
    @POST("v3/fission/notes/likeNote")
    Observable<Wrapper<Object>> like(@Body Map<String, String> requestBody);

    //朋友圈点赞
    @POST("v3/fission/notes/likeNote")
    Observable<Wrapper<Object>> likeExpand(@Body Map<String, String> requestBody);

    //取消点赞
    @POST("v3/fission/notes/unLikeNote")
    Observable<Wrapper<Object>> cancelLikeExpand(@Body Map<String, String> requestBody);

    //朋友圈评论
    @POST("v3/fission/notes/commentNote")
    Observable<Wrapper<String>> commentExpand(@Body CommentRequest commentRequest);

    //朋友圈回复
    @POST("v3/fission/notes/replyComment")
    Observable<Wrapper<String>> replyExpandComment(@Body CommentRequest replyRequest);

    //获得朋友圈的最新评论
    @GET("v3/fission/notes/homeListComment")
    Observable<Wrapper<List<Comment>>> getNewFiveCommentList(@Query("noteId") String noteId,
                                                              @Query("limits") int limits,
                                                              @Query("timeValue") long timeValue);
    //朋友圈评论详情
    @GET("v3/fission/notes/detailListComment")
    Observable<Wrapper<List<Comment>>> getExpandListComment(@Query("noteId") String noteId,
                                                             @Query("limits") int limits,
                                                             @Query("timeValue") long timeValue);
    //删除朋友圈评论
    @POST("v3/fission/notes/delComment")
    Observable<Wrapper<Object>> delExpandComment(@Body Map<String, String> requestBody);

    //朋友圈点赞列表
    @GET("v3/fission/notes/listNoteLikeUsers")
    Observable<Wrapper<List<UserComplete>>> getExpandLikeUsers(@Query("noteId") String noteId,
                                                                @Query("limits") int limits,
                                                                @Query("timeValue") long timeValue);

    /**
     * Posts to likeRecord/add, which is a separate path from the notes/likeNote endpoint used by
     * like and likeExpand, so the two are not interchangeable at the HTTP level; the map keys are
     * whatever the caller puts in.
     */
    @POST("v3/fission/likeRecord/add")
    Observable<Wrapper<Object>> addLike(@Body Map<String, String> requestBody);

    /**
     * Like addLike, this takes a free-form string map as the body and returns Wrapper<Object>, so
     * the payload stays untyped and a caller that only needs success can ignore it.
     */
    @POST("v3/fission/browseRecord/add")
    Observable<Wrapper<Object>> browseRecord(@Body Map<String, String> requestBody); //浏览记录

    /**
     * Fetches one note by its noteId query parameter and yields a single Imprint, whereas
     * getMyImPrint and getFissionListNote yield List<Imprint>. With Retrofit's RxJava adapter the
     * request goes out only on subscribe, and each new subscription sends it again.
     */
    @GET("v3/fission/notes/getFissionNote")
    Observable<Wrapper<Imprint>> getExpandStickerDetail(@Query("noteId") String noteId);




}
