/*
 * Declares the Retrofit HTTP contract for user, feed, social, tenant-configuration and points
 * endpoints. A Retrofit instance built elsewhere turns each method into a call whose RxJava
 * Observable sends the request only when subscribed and emits the server's Wrapper envelope around
 * the typed payload. Relative paths resolve against the client's base URL, while @Url methods take
 * their address at call time; @Query, @Path, @Field and @Body arguments fill in the request. List
 * endpoints page in three styles: limits/offset, a long timeValue cursor with limits, or
 * pageSize/pageNumber. The caller must pass back the right offset, cursor or page number for the
 * next page.
 */
package com.belnevia.solrifen.plus.api;

import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.module.basis.comm.publicclazz.TopknotVo;
import com.belnevia.solrifen.campus.mvp.model.bean.Circle;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItemVo;
import com.belnevia.solrifen.campus.mvp.model.bean.HomeDisplay;
import com.belnevia.solrifen.campus.mvp.model.bean.HomeDisplayItemInfo;
import com.belnevia.solrifen.campus.mvp.model.bean.Poster;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantSimple;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantTagConfig;
import com.belnevia.solrifen.campus.mvp.model.bean.UserSocialInfo;
import com.belnevia.solrifen.plus.model.Academy;
import com.belnevia.solrifen.plus.model.ChannelBean;
import com.belnevia.solrifen.plus.model.CoinRankListBean;
import com.belnevia.solrifen.plus.model.DepartVo;
import com.belnevia.solrifen.plus.model.HomeApp;
import com.belnevia.solrifen.plus.model.InnerInfo;
import com.belnevia.solrifen.plus.model.MsgNoticeState;
import com.belnevia.solrifen.plus.model.NewVisitor;
import com.belnevia.solrifen.plus.model.RecordDetail;
import com.belnevia.solrifen.plus.model.RewardUserItem;
import com.belnevia.solrifen.plus.model.Statistic;
import com.belnevia.solrifen.plus.model.TabBean;
import com.belnevia.solrifen.plus.model.ThemeBean;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;
import com.belnevia.solrifen.plus.model.Visitor;
import com.belnevia.solrifen.plus.model.Wrapper;
import com.belnevia.solrifen.plus.model.WrapperWelfare;
import com.belnevia.solrifen.user.bean.CardBean;
import com.belnevia.solrifen.user.bean.CompleteProfileTip;
import com.belnevia.solrifen.user.bean.ContributionBean;
import com.belnevia.solrifen.user.bean.FreshCollectVo;
import com.belnevia.solrifen.user.bean.PublishResult;
import com.belnevia.solrifen.user.bean.ReplyMsgBean;
import com.belnevia.solrifen.user.bean.TalkBean;
import com.belnevia.solrifen.user.bean.UserHotListVo;
import com.belnevia.solrifen.user.bean.YibanNews;
import com.belnevia.solrifen.user.bean.YibanYmms;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Methods returning Wrapper<Object> leave the payload untyped, so the caller has to interpret its
 * shape itself; the typed variants fix it through the generic argument.
 */
public interface UserApi {

    @GET("v6/config/guest/tenant/list")
    Observable<Wrapper<List<TenantSimple>>> getGuestTenantList();

    /**
     * The map becomes the request body through the configured converter, so its keys are the field
     * names the server reads and the caller chooses which items change; updateMyProfile and
     * updatePageItem below follow the same pattern.
     */
    @POST("v3/user/item/update")
    Observable<Wrapper<Object>> updateUserInfo(@Body Map<String, String> map);

    @POST("v6/user/myMainPage/update")
    Observable<Wrapper<Object>> updateMyProfile(@Body Map<String, String> map);

    @POST("v6/user/hideItem/update")
    Observable<Wrapper<Object>> updatePageItem(@Body Map<String, String> map);

    /**
     * A POST with no arguments and no body, unlike getStatistic, which posts a map to
     * v6/user/statistics and returns the same Statistic type.
     */
    @POST("v6/user/myStatistics")
    Observable<Wrapper<Statistic>> getMyStatistic();

    @GET
    Observable<Wrapper<Object>> requestDynamicUrl(@Url String url);

    /**
     * Same dynamic-URL mechanism as requestDynamicUrl, but the response is converted into
     * WrapperWelfare instead of Wrapper, so it expects a different envelope.
     */
    @GET
    Observable<WrapperWelfare<Object>> getProductList(@Url String url);

    /**
     * Offset paging: with limits 20, the first page sends offset 0 and the second offset 20; a
     * null keyword is left out of the query string entirely.
     */
    @GET("v3/campusMedias")
    Observable<Wrapper<List<UserComplete>>> getCampusMedia(@Query("keyword") String keyword, @Query("limits") int limits, @Query("offset") int offset);

    /**
     * Cursor paging: the caller supplies timeValue as the cursor for the page it wants, and limits
     * caps how many items come back.
     */
    @GET("v3/user/freshList")
    Observable<Wrapper<List<FreshItem>>> getUserFreshList(@Query("userId") String userId, @Query("timeValue") long timeValue, @Query("limits") int limits);

    @GET("v3/user/visitList")
    Observable<Wrapper<List<Visitor>>> getVisitList(@Query("userId") String userId, @Query("timeValue") long timeValue, @Query("limits") int limits);

    /**
     * The fixed resetNewVisit=false stays in the path and Retrofit appends the dynamic parameters
     * after it, e.g. v3/user/visitList?resetNewVisit=false&userId=u1&timeValue=0&limits=20;
     * getVisitList sends no resetNewVisit at all.
     */
    @GET("v3/user/visitList?resetNewVisit=false")
    Observable<Wrapper<List<Visitor>>> getVisitListWithoutResetNew(@Query("userId") String userId, @Query("timeValue") long timeValue, @Query("limits") int limits);

    @GET("v3/user/rewardUserList/{userId}")
    Observable<Wrapper<List<RewardUserItem>>> getRewardUserList(@Path("userId") String userId, @Query("limits") int limits, @Query("offset") int offset);

    @GET("v3/fresh/rewardUserList/{freshId}")
    Observable<Wrapper<List<UserComplete>>> getFreshRewardUserList(@Path("freshId") String freshId, @Query("limits") int limits, @Query("offset") int offset);

    @GET("v3/user/fans")
    Observable<Wrapper<List<UserComplete>>> getFans(@Query("userId") String userId, @Query("limits") int limits, @Query("offset") int offset, @Query("keywords") String keywords);

    @GET("v3/user/conceal/{userId}")
    Observable<Wrapper<Object>> checkIsConceal(@Path("userId") String userId);

    /**
     * Same parameter shape as getFans, but the request goes to the followees path.
     */
    @GET("v3/user/followees")
    Observable<Wrapper<List<UserComplete>>> getFollowers(@Query("userId") String userId, @Query("limits") int limits, @Query("offset") int offset, @Query("keywords") String keywords);

    /**
     * Each String filter is optional in practice: passing null for sex, for example, drops that
     * parameter and leaves the other filters in place.
     */
    @GET("v6/user/findStudent")
    Observable<Wrapper<List<UserComplete>>> getClassmates(@Query("grade") String grade, @Query("academy") String academy, @Query("major") String major, @Query("sex") String sex, @Query("keyword") String keyword, @Query("limits") int limits, @Query("offset") int offset);

    /**
     * The Cache-Control header is added to every request from this method; whether a stored
     * response is reused for up to 3600 seconds depends on how the HTTP client's cache is
     * configured.
     */
    @GET("v3/user/getUserByClassId")
    @Headers({"Cache-Control: max-age=3600"})
    Observable<Wrapper<List<UserComplete>>> getClassUserList(@Query("classId") String classId);

    @GET("v3/user/newFans")
    Observable<Wrapper<List<UserSimple>>> getNewFans();

    @GET("v6/config/card/list")
    Observable<Wrapper<List<CardBean>>> getCardList(@Query("location") String location);

    @GET("v6/user/listAcademy")
    Observable<Wrapper<List<Academy>>> getAcademy();

    @GET("v6/user/listDepart")
    Observable<Wrapper<List<DepartVo>>> getDeportVo(@Query("departId") String departId);

    @GET("v3/user/newVisit")
    Observable<Wrapper<NewVisitor>> getNewVisit();

    /**
     * getMyMainPage and getLoginUserInfo post to the same path and differ only in the type the
     * response is converted into, so a change to that response affects both.
     */
    @POST("v6/user/myMainPage")
    Observable<Wrapper<UserComplete>> getMyMainPage();

    @POST("v6/user/myMainPage")
    Observable<Wrapper<LoginUserInfo>> getLoginUserInfo();

    /**
     * getMainPage and getUserInfo share this path and return type, so both send the same kind of
     * map to one endpoint.
     */
    @POST("v6/user/mainPage")
    Observable<Wrapper<UserComplete>> getMainPage(@Body Map<String, String> map);

    /**
     * The body map takes Object values, so entries such as lists can be sent, unlike the
     * String-only maps used elsewhere.
     */
    @POST("v6/user/profiles")
    Observable<Wrapper<List<UserComplete>>> getUserInfoList(@Body Map<String, Object> map);

    @POST("v6/user/basicProfilesByOpenIds")
    Observable<Wrapper<List<UserComplete>>> getUserList(@Body Map<String, Object> map);

    @POST("v6/user/mainPage")
    Observable<Wrapper<UserComplete>> getUserInfo(@Body Map<String, String> map);

    @POST("v6/user/simpleProfile")
    Observable<Wrapper<UserComplete>> getUserSimpleInfo(@Body Map<String, String> map);

    @GET("v3/circles/publish")
    Observable<Wrapper<List<Circle>>> getPublishCircleList();

    @POST("v6/user/statistics")
    Observable<Wrapper<Statistic>> getStatistic(@Body Map<String, String> map);

    @GET("v3/user/focusAndMsg/states")
    Observable<Wrapper<MsgNoticeState>> getMsgNoticeState(@Query("userId") String userId);

    /**
     * Takes the same MsgNoticeState model that getMsgNoticeState returns, so a fetched state can
     * be changed and posted back.
     */
    @POST("v3/user/msg/states")
    Observable<Wrapper<Object>> setMsgNoticeState(@Body MsgNoticeState msgNoticeState);

    @POST("v3/user/focus")
    Observable<Wrapper<Object>> focus(@Body Map<String, String> map);

    @POST("v3/logout")
    Observable<Wrapper<Object>> logout();

    @POST("v3/user/conceal")
    Observable<Wrapper<Object>> updateConceal(@Query("targetId") String targetId, @Query("toggle") String toggle);

    @GET("v3/fresh/{id}")
    Observable<Wrapper<FreshItem>> getFreshDetail(@Path("id") String id);

    /**
     * The parameters come in the order limits, timeValue, which is the reverse of
     * getUserFreshList, so positional arguments must not be swapped.
     */
    @GET("v3/user/collectList")
    Observable<Wrapper<List<FreshCollectVo>>> getCollectList(@Query("limits") int limits, @Query("timeValue") long timeValue);

    @GET("v3/posters")
    Observable<Wrapper<List<Poster>>> getServiceBanner(@Query("posterId") String posterId);

    @GET("/v6/ad/group/{psotion}/ad/list")
    Observable<Wrapper<List<Poster>>> getPosterList(@Path("psotion") String position);

    @GET("v3/topknot/getTopknotList")
    Observable<Wrapper<List<TopknotVo>>> getTopknotList(@Query("limits") int limits, @Query("offset") int offset);

    @GET("v3/topknot/getMyTopknotList")
    Observable<Wrapper<List<TopknotVo>>> getMyTopknotList();

    @POST("v3/topknot/userBuy")
    Observable<Wrapper<Object>> userBuyHeadWear(@Body Map<String, String> map);

    /**
     * Uses limit (singular) and lastOpTime instead of the limits/timeValue names the other cursor
     * lists use.
     */
    @GET("v3/user/score/records")
    Observable<Wrapper<List<RecordDetail>>> getRecords(@Query("limit") int limit, @Query("lastOpTime") long lastOpTime);

    @GET("v6/content/circle/circleInfo")
    Observable<Wrapper<Object>> getCircleByName(@Query("circleName") String circleName);

    @POST("v3/kf5/addKf5Info")
    Observable<Wrapper<Object>> addKf5Info(@Body Map<String, String> map);

    /**
     * The payload is a boxed Integer, so a missing count in the response arrives as null rather
     * than 0.
     */
    @GET("v3/kf5/getMsgCount")
    Observable<Wrapper<Integer>> getMsgCount();

    @GET("v3/kf5/clearMsgCount")
    Observable<Wrapper<Object>> clearMsgCount();

    @GET("v3/yiban/auth/mainPageLogin")
    Observable<Wrapper<Object>> convertYibanUrl();

    @GET("v3/content/fresh/isCheckUser")
    Observable<Wrapper<Object>> isCheckUser();

    @GET("v3/content/fresh/check/freshList")
    Observable<Wrapper<List<FreshItem>>> getCheckFreshList(@Query("limits") int limits, @Query("timeValue") long timeValue);

    /**
     * Page-number paging: pageSize items per page, with pageNumber choosing the page;
     * getYibanYmmsList uses the same scheme.
     */
    @GET("v3/yiban/news/list")
    Observable<Wrapper<List<YibanNews>>> getYibanNewsList(@Query("pageSize") int pageSize, @Query("pageNumber") int pageNumber);

    @GET("v3/yiban/ymm/list")
    Observable<Wrapper<List<YibanYmms>>> getYibanYmmsList(@Query("pageSize") int pageSize, @Query("pageNumber") int pageNumber);

    @POST("v3/crossTalkApply/apply")
    Observable<Wrapper<Object>> applyTopic(@Body Map<String, String> map);

    @GET("v3/crossTalkApply/my")
    Observable<Wrapper<Object>> getopicApplyStatus();

    @GET("v3/circle/freshList/defaultCircle")
    Observable<Wrapper<List<FreshItem>>> getFreshList(@Query("limits") int limits, @Query("timeValue") long timeValue);

    @POST("v3/reward/question")
    Observable<Wrapper<Object>> setBestQuestion(@Body Map<String, String> map);

    /**
     * The extendIds=yb_channel_circle parameter is fixed in the path and sent on every call.
     */
    @GET("v3/circles/homeDisplay?extendIds=yb_channel_circle")
    Observable<Wrapper<HomeDisplay>> getHomeDisplay();

    @GET("v3/startImg")
    Observable<Wrapper<Object>> getHomeStartAdItem();

    @GET("v3/circle/freshList/defaultCircle/top")
    Observable<Wrapper<List<FreshItem>>> getTopFreshList();

    @GET("v3/topic")
    Observable<Wrapper<Object>> getTopicBean(@Query("topicId") String topicId, @Query("limits") int limits, @Query("offset") int offset);

    @GET("v6/config/tenant/appItem")
    Observable<Wrapper<List<HomeDisplayItemInfo>>> getFeatureAppItem();

    @GET("v6/api/learning/communityCard/get/{communityCarId}")
    Observable<Wrapper<Object>> getCommunityCard(@Path("communityCarId") String communityCardId);

    @GET("v6/config/courseGroup/get")
    Observable<Wrapper<Object>> getCourseCard(@Query("groupId") String groupId);

    @POST("v6/message/push/postXgToken")
    Observable<Wrapper<Object>> postXgToken(@Body Map<String, String> map);

    @GET("v3/circle/freshList")
    Observable<Wrapper<List<FreshItem>>> getNewsList(@Query("circleId") String circleId, @Query("limits") int limits, @Query("timeValue") long timeValue);

    @GET("v3/config")
    Observable<Wrapper<TenantTagConfig>> tagConfig();

    /**
     * Two long cursors travel together, timeValue and newestTimeValue, so the caller must track
     * both between pages; getCpdailyRecommendList takes the same trio.
     */
    @GET("v6/content/info/tenantInnerRecommendList")
    Observable<Wrapper<List<FreshItem>>> getTenantRecommendList(@Query("timeValue") long timeValue, @Query("newestTimeValue") long newestTimeValue, @Query("limits") int limits);

    @GET("v6/content/info/cpdailyRecommendList")
    Observable<Wrapper<List<FreshItem>>> getCpdailyRecommendList(@Query("timeValue") long timeValue, @Query("newestTimeValue") long newestTimeValue, @Query("limits") int limits);

    @POST("v3/user/hotList/Like")
    Observable<Wrapper<Object>> redListLike(@Body Map<String, Object> map);

    @POST("v3/comment/reply")
    Observable<Wrapper<PublishResult>> replyComment(@Body Map<String, String> map);

    @POST("v3/fresh/delete")
    Observable<Wrapper<Object>> deleteFresh(@Body Map<String, String> map);

    @POST("v6/content/fresh/recommendFresh")
    Observable<Wrapper<Object>> recommendFresh(@Body Map<String, String> map);

    @POST("v3/fresh/report")
    Observable<Wrapper<Object>> reportFresh(@Body Map<String, String> map);

    @GET("v3/content/fresh/hot/freshList")
    Observable<Wrapper<List<FreshItem>>> getHotFreshList(@Query("talkId") String talkId);

    @POST("v3/thumbsUp")
    Observable<Wrapper<PublishResult>> doLike(@Body Map<String, String> map);

    @POST("v3/reward")
    Observable<Wrapper<Object>> reward(@Body Map<String, String> map);

    @GET("v3/circle/fresh/info/recommend/some/{freshId}")
    Observable<Wrapper<List<FreshItem>>> getConsultVideoList(@Path("freshId") String freshId);

    @POST("v3/user/visit")
    Observable<Wrapper<Object>> uploadVisit(@Body Map<String, String> map);

    @GET("v6/config/tenant/channel")
    Observable<Wrapper<List<ChannelBean>>> getTenantChannel();

    @GET("v3/crossTalk/list")
    Observable<Wrapper<List<TalkBean>>> getTalkList(@Query("keyword") String keyword, @Query("limits") int limits, @Query("offset") int offset);

    @GET("v3/crossTalk/unFollowCrossTalk")
    Observable<Wrapper<Object>> unFollowCrossTalk(@Query("talkId") String talkId);

    @GET("v3/crossTalk/followCrossTalk")
    Observable<Wrapper<Object>> followCrossTalk(@Query("talkId") String talkId);

    @GET("v3/crossTalk/getTalkByUserId")
    Observable<Wrapper<Object>> getTalkByUserId(@Query("userId") String userId);

    @GET("v3/crossTalk/followList")
    Observable<Wrapper<List<TalkBean>>> getMyFollowTalkList(@Query("limits") int limits, @Query("offset") int offset);

    @GET("v3/crossTalk/list/fresh")
    Observable<Wrapper<List<FreshItem>>> getFreshTalkList(@Query("talkId") String talkId, @Query("timeValue") long timeValue, @Query("limits") int limits);

    /**
     * ids is a single string, so the caller has to join the ids before the call.
     */
    @GET("v3/crossTalk/crossTalkByIds")
    Observable<Wrapper<List<TalkBean>>> getCrossTalkByIds(@Query("ids") String ids);

    @GET("v3/crossTalk/{id}")
    Observable<Wrapper<TalkBean>> getCrossTalkDetail(@Path("id") String id);

    @GET("v3/user/reply/list/circle")
    Observable<Wrapper<ReplyMsgBean>> getReplyMsg();

    /**
     * The boolean is sent as the text true or false in the query.
     */
    @GET("v3/user/hotList")
    Observable<Wrapper<UserHotListVo>> getUserHotList(@Query("isYesterday") boolean isYesterday);

    @POST("v3/collect")
    Observable<Wrapper<Object>> collect(@Body Map<String, String> map);

    @POST("v3/fresh/publish")
    Observable<Wrapper<PublishResult>> publishFresh(@Body Map<String, Object> map);

    @POST("v3/fresh/comment")
    Observable<Wrapper<PublishResult>> commentFresh(@Body Map<String, String> map);

    @GET("v3/crossTalk/joinList")
    Observable<Wrapper<List<ContributionBean>>> getContributionList(@Query("talkId") String talkId);

    @GET("v3/user/reply/msgNum")
    Observable<Wrapper<UserSocialInfo>> getReplyNum();

    @GET("v3/user/score/treasureList")
    Observable<Wrapper<List<CoinRankListBean>>> treasureList();

    @POST("v3/user/score/operation")
    Observable<Wrapper<CompleteProfileTip>> scoreOperation(@Body Map<String, String> map);

    @POST("v3/collect/link")
    Observable<Wrapper<Object>> collectLink(@Body Map<String, String> map);

    /**
     * Like updateConceal, a POST carrying only query parameters and an empty body.
     */
    @POST("v3/user/visitList/del")
    Observable<Wrapper<Object>> delVisitHistory(@Query("targetId") String targetId, @Query("timestamp") long timestamp);

    @GET("v3/youzan/points/sync")
    Observable<Wrapper<Object>> youzanPointsSync();

    @GET("v6/message/innerMsg/list")
    Observable<Wrapper<List<InnerInfo>>> getInnerInfo(@Query("timeValue") long timeValue);

    @POST("v3/open/apply")
    Observable<Wrapper<Object>> apply(@Body Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<Wrapper<Object>> requestPostDynamicUrl(@Url String url, @Field("say") String say, @Field("clientkey") String clientKey);

    /**
     * The payload is a map from string keys to FreshItemVo, so one request returns entries for
     * several items at once.
     */
    @POST("v3/circle/freshItem/get")
    Observable<Wrapper<Map<String, FreshItemVo>>> getReadNum(@Body Map<String, Object> map);

    @POST("v3/fresh/user/topFresh")
    Observable<Wrapper<Object>> topFresh(@Body Map<String, Object> map);

    @GET("v6/content/fresh/listRecommendFresh")
    Observable<Wrapper<List<FreshItem>>> getRecommendList(@Query("timeValue") long timeValue, @Query("limits") int limits);

    @GET("v6/config/tenant/campus")
    Observable<Wrapper<Object>> getCampusInfo();

    @GET("v6/config/tenant/circle")
    Observable<Wrapper<List<Circle>>> getCircleList();

    @GET("v6/app/list")
    Observable<Wrapper<List<HomeApp>>> getHomeAppList();

    @GET("v6/config/tenant/campusTheme")
    Observable<Wrapper<ThemeBean>> getMyCampusTheme();

    @GET("v6/config/tenant/campusTab")
    Observable<Wrapper<List<TabBean>>> getMyCampusTabList();

    @GET("v6/config/guest/tenant/info")
    Observable<Wrapper<List<TenantInfo>>> getTenantInfo(@Query("ids") String ids);

    /**
     * limit=3 is fixed in the path, so at most the nearest three tenants are requested, with lng
     * and lat appended as strings.
     */
    @GET("v6/config/guest/tenant/listByDistance?limit=3")
    Observable<Wrapper<List<TenantSimple>>> getTenantInfoByDistance(@Query("lng") String lng, @Query("lat") String lat);

    /**
     * keyword and departId are optional filters, since a null value drops that parameter; limits
     * and offset page the result the same way as getClassmates.
     */
    @GET("v6/user/findTeacher")
    Observable<Wrapper<List<UserComplete>>> getTeacher(@Query("keyword") String keyword, @Query("departId") String departId, @Query("limits") int limits, @Query("offset") int offset);

    /** 在 IM 服务端为当前用户重新注册账号（登录 IM 时报"用户不存在"） */
    @POST("v3/user/registerIm")
    Observable<Wrapper<Object>> registerIm();

    /**
     * Interface fields are implicitly public static final, so the modifiers here change nothing.
     * Some stored values differ from their names, e.g. SCORE_TYPE_LOGIN_TWO holds ONLINE_TWO_M, so
     * callers should use the constant and not a string built from its name.
     */
    public static final String SCORE_TYPE_LEARNING_CARD = "LEARNING_CARD";
    public static final String SCORE_TYPE_LOGIN_IN = "LOGIN_IN";
    public static final String SCORE_TYPE_LOGIN_TWO = "ONLINE_TWO_M";
    public static final String SCORE_TYPE_SAHRE = "SHARE";
}
