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

import unnamed.GET;
import unnamed.MethodTag;
import unnamed.NamedParam;
import unnamed.Observable2;
import unnamed.ParameterAnnotation;
import unnamed.ParameterMarker;

/**
 * Endpoints for the friend circle. Each path placeholder is filled by the ParameterAnnotation
 * value, not the Java parameter name, so getExpandFriendInvitations sends receiveUserId as
 * {userId}, and isFriend sends it as {friendId}. Some paths are shared by two methods:
 * acceptFriendInvitation and acceptJoinInvitation both call friendApply/accept, and like and
 * likeExpand both call notes/likeNote. Changing one of these paths changes both callers. The list
 * queries take a limits count and a timeValue as named values instead of page numbers.
 */
public interface ExpandApi {
    //发布朋友圈
    @MethodTag("v3/fission/notes/publish")
    Observable2<Wrapper<Object>> publishExpandTie(@ParameterMarker ExpandPublishBean ExpandBean);

    //修改朋友圈用户信息
    @MethodTag("v3/fission/fissionUser/update")
    Observable2<Wrapper<Object>> updateUser(@ParameterMarker FissionUser fissionUser);

    //新增朋友圈用户
    @MethodTag("v3/fission/fissionUser/add")
    Observable2<Wrapper<Object>> addUser(@ParameterMarker FissionUser fissionUser);

    //查看朋友圈已关联的用户数量
    @GET("v3/fission/fissionUser/getFriendsCount/{userId}")
    Observable2<Wrapper<Integer>> getFriendsCount(@ParameterAnnotation("userId") String userId);

    //查看当前登录用户在朋友圈中的信息
    @MethodTag("v3/fission/fissionUser/get")
    Observable2<Wrapper<Object>> getUser();

    //根据朋友圈用户ID查看信息
    @GET("v3/fission/fissionUser/getUserCenter/{userId}")
    Observable2<Wrapper<ExpandHomeBean>> getUserInfoByUserId(@ParameterAnnotation("userId") String userId);

    //查询当前用户关联用户信息列表&查询当前用户的好友列表
    @MethodTag("v3/fission/fissionUser/list")
    Observable2<Wrapper<List<ExpandHomeBean>>> getHomeList(@ParameterMarker Map<String, Object> map);

    //查询用户发布的朋友圈动态
    @GET("v3/fission/notes/listUserFissionNotes")
    Observable2<Wrapper<List<Imprint>>> getMyImPrint(@NamedParam("userId") String userId, @NamedParam("limits") int limits,
                                                     @NamedParam("timeValue") long timeValue);

    //校友录
    @GET("v3/fission/fissionUser/circleList")
    Observable2<Wrapper<List<ExpandUser>>> getCircleFriends();

    //最近发布过动态的用户列表
    @GET("v3/fission/fissionUser/queryLastNotesUserList")
    Observable2<Wrapper<List<ExpandUser>>> getLastNotesUserList();

//更多关系  =====================================================================
    //更多关系
    @MethodTag("v3/fission/fissionUser/friendPage")
    Observable2<Wrapper<List<ExpandUser>>> getMoreRelationList(@ParameterMarker Map<String, Object> map);
//更多关系  =====================================================================


//好友申请  ===================================================================
    //发出朋友申请
    @MethodTag("v3/fission/friendApply/send")
    Observable2<Wrapper<Object>> sendApply(@ParameterMarker Map<String, String> requestBody);

    //接受朋友申请
    @MethodTag("v3/fission/friendApply/accept")
    Observable2<Wrapper<Object>> acceptFriendInvitation(@ParameterMarker Map<String, String> requestBody);

    //接受加入申请
    @MethodTag("v3/fission/friendApply/accept")
    Observable2<Wrapper<Object>> acceptJoinInvitation(@ParameterMarker Map<String, String> requestBody);

    //查看未读朋友申请
    @GET("v3/fission/friendApply/getApplyCount/{userId}")
    Observable2<Wrapper<Integer>> getApplyCount(@ParameterAnnotation("userId") String userId);

    //朋友申请列表
    @GET("v3/fission/friendApply/list/{userId}")
    Observable2<Wrapper<List<ExpandApply>>> getExpandFriendInvitations(@ParameterAnnotation("userId") String receiveUserId);

    //判断是否是好友
    @GET("v3/fission/fissionUser/isFriend/{userId}/{friendId}")
    Observable2<Wrapper<String>> isFriend(@ParameterAnnotation("userId") String userId,
                                              @ParameterAnnotation("friendId") String receiveUserId);



//===============================================================================================================
//    发送邀请
    @MethodTag("v3/fission/invitation/send")
    Observable2<Wrapper<Object>> sendInvitation(@ParameterMarker Map<String, String> map);

    //接受协会邀请
    @MethodTag("v3/fission/invitation/accept")
    Observable2<Wrapper<Object>> acceptExpandInvitation(@ParameterMarker Map<String, String> map);

    //删除朋友圈
    @MethodTag("v3/fission/notes/delFissionNote")
    Observable2<Wrapper<Object>> delExpandTie(@ParameterMarker Map<String, String> requestBody);

    //朋友圈列表
    @GET("v3/fission/notes/listFissionNote")
    Observable2<Wrapper<List<Imprint>>> getFissionListNote(@NamedParam("limits") int limits,
                                                                      @NamedParam("timeValue") long timeValue);
    //点赞
    @MethodTag("v3/fission/notes/likeNote")
    Observable2<Wrapper<Object>> like(@ParameterMarker Map<String, String> requestBody);

    //朋友圈点赞
    @MethodTag("v3/fission/notes/likeNote")
    Observable2<Wrapper<Object>> likeExpand(@ParameterMarker Map<String, String> requestBody);

    //取消点赞
    @MethodTag("v3/fission/notes/unLikeNote")
    Observable2<Wrapper<Object>> cancelLikeExpand(@ParameterMarker Map<String, String> requestBody);

    //朋友圈评论
    @MethodTag("v3/fission/notes/commentNote")
    Observable2<Wrapper<String>> commentExpand(@ParameterMarker CommentRequest commentRequest);

    //朋友圈回复
    @MethodTag("v3/fission/notes/replyComment")
    Observable2<Wrapper<String>> replyExpandComment(@ParameterMarker CommentRequest replyRequest);

    //获得朋友圈的最新评论
    @GET("v3/fission/notes/homeListComment")
    Observable2<Wrapper<List<Comment>>> getNewFiveCommentList(@NamedParam("noteId") String noteId,
                                                              @NamedParam("limits") int limits,
                                                              @NamedParam("timeValue") long timeValue);
    //朋友圈评论详情
    @GET("v3/fission/notes/detailListComment")
    Observable2<Wrapper<List<Comment>>> getExpandListComment(@NamedParam("noteId") String noteId,
                                                             @NamedParam("limits") int limits,
                                                             @NamedParam("timeValue") long timeValue);
    //删除朋友圈评论
    @MethodTag("v3/fission/notes/delComment")
    Observable2<Wrapper<Object>> delExpandComment(@ParameterMarker Map<String, String> requestBody);

    //朋友圈点赞列表
    @GET("v3/fission/notes/listNoteLikeUsers")
    Observable2<Wrapper<List<UserComplete>>> getExpandLikeUsers(@NamedParam("noteId") String noteId,
                                                                @NamedParam("limits") int limits,
                                                                @NamedParam("timeValue") long timeValue);

    /**
     * This goes to likeRecord/add, which is a different endpoint from notes/likeNote used by like
     * and likeExpand. Do not swap one for the other.
     */
    @MethodTag("v3/fission/likeRecord/add")
    Observable2<Wrapper<Object>> addLike(@ParameterMarker Map<String, String> requestBody);

    /**
     * Records a view through browseRecord/add. The response payload is untyped Object, so callers
     * can only rely on the Wrapper fields.
     */
    @MethodTag("v3/fission/browseRecord/add")
    Observable2<Wrapper<Object>> browseRecord(@ParameterMarker Map<String, String> requestBody); //浏览记录

    /**
     * Returns a single Imprint for one noteId. The listing endpoints above return List<Imprint>
     * and are paged with limits and timeValue.
     */
    @GET("v3/fission/notes/getFissionNote")
    Observable2<Wrapper<Imprint>> getExpandStickerDetail(@NamedParam("noteId") String noteId);




}
