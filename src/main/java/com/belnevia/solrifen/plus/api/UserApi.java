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
import com.belnevia.solrifen.plus.model.UserSimple;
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

import unnamed.EncodedParam;
import unnamed.GET;
import unnamed.MethodTag;
import unnamed.MethodTags;
import unnamed.NamedParam;
import unnamed.Observable2;
import unnamed.ParamMarker;
import unnamed.ParameterAnnotation;
import unnamed.ParameterMarker;
import unnamed.RuntimeMethodMarker;

/**
 * Each method declares one endpoint, and the Wrapper type argument fixes how the payload is
 * parsed. Payloads typed as Object are left untyped, and the caller must interpret them.
 */
public interface UserApi {

    @GET("v6/config/guest/tenant/list")
    Observable2<Wrapper<List<TenantSimple>>> getGuestTenantList();

    @MethodTag("v3/user/item/update")
    Observable2<Wrapper<Object>> updateUserInfo(@ParameterMarker Map<String, String> map);

    @MethodTag("v6/user/myMainPage/update")
    Observable2<Wrapper<Object>> updateMyProfile(@ParameterMarker Map<String, String> map);

    @MethodTag("v6/user/hideItem/update")
    Observable2<Wrapper<Object>> updatePageItem(@ParameterMarker Map<String, String> map);

    @MethodTag("v6/user/myStatistics")
    Observable2<Wrapper<Statistic>> getMyStatistic();

    /**
     * There is no fixed path here. The whole target comes from url, and the body is read into the
     * common Wrapper with an untyped payload.
     */
    @GET
    Observable2<Wrapper<Object>> requestDynamicUrl(@ParamMarker String url);

    /**
     * This also takes its full target from url, but it reads the body into WrapperWelfare rather
     * than Wrapper. Its envelope fields therefore follow that class.
     */
    @GET
    Observable2<WrapperWelfare<Object>> getProductList(@ParamMarker String url);

    @GET("v3/campusMedias")
    Observable2<Wrapper<List<UserComplete>>> getCampusMedia(@NamedParam("keyword") String keyword, @NamedParam("limits") int limits, @NamedParam("offset") int offset);

    /**
     * The next page is selected by the timeValue key, not by an offset. List calls here take
     * either timeValue or offset, and the two keys are not interchangeable.
     */
    @GET("v3/user/freshList")
    Observable2<Wrapper<List<FreshItem>>> getUserFreshList(@NamedParam("userId") String userId, @NamedParam("timeValue") long timeValue, @NamedParam("limits") int limits);

    @GET("v3/user/visitList")
    Observable2<Wrapper<List<Visitor>>> getVisitList(@NamedParam("userId") String userId, @NamedParam("timeValue") long timeValue, @NamedParam("limits") int limits);

    /**
     * This is the same endpoint as getVisitList, but resetNewVisit=false is fixed in the path, so
     * callers cannot set it. The list, user and paging keys are the same as above.
     */
    @GET("v3/user/visitList?resetNewVisit=false")
    Observable2<Wrapper<List<Visitor>>> getVisitListWithoutResetNew(@NamedParam("userId") String userId, @NamedParam("timeValue") long timeValue, @NamedParam("limits") int limits);

    @GET("v3/user/rewardUserList/{userId}")
    Observable2<Wrapper<List<RewardUserItem>>> getRewardUserList(@ParameterAnnotation("userId") String userId, @NamedParam("limits") int limits, @NamedParam("offset") int offset);

    @GET("v3/fresh/rewardUserList/{freshId}")
    Observable2<Wrapper<List<UserComplete>>> getFreshRewardUserList(@ParameterAnnotation("freshId") String freshId, @NamedParam("limits") int limits, @NamedParam("offset") int offset);

    @GET("v3/user/fans")
    Observable2<Wrapper<List<UserComplete>>> getFans(@NamedParam("userId") String userId, @NamedParam("limits") int limits, @NamedParam("offset") int offset, @NamedParam("keywords") String keywords);

    @GET("v3/user/conceal/{userId}")
    Observable2<Wrapper<Object>> checkIsConceal(@ParameterAnnotation("userId") String userId);

    @GET("v3/user/followees")
    Observable2<Wrapper<List<UserComplete>>> getFollowers(@NamedParam("userId") String userId, @NamedParam("limits") int limits, @NamedParam("offset") int offset, @NamedParam("keywords") String keywords);

    @GET("v6/user/findStudent")
    Observable2<Wrapper<List<UserComplete>>> getClassmates(@NamedParam("grade") String grade, @NamedParam("academy") String academy, @NamedParam("major") String major, @NamedParam("sex") String sex, @NamedParam("keyword") String keyword, @NamedParam("limits") int limits, @NamedParam("offset") int offset);

    /**
     * This header asks for the class roster response to be cached for up to 3600 seconds, one
     * hour. A user added to the class in that hour may not appear until the cached copy expires.
     */
    @GET("v3/user/getUserByClassId")
    @MethodTags({"Cache-Control: max-age=3600"})
    Observable2<Wrapper<List<UserComplete>>> getClassUserList(@NamedParam("classId") String classId);

    @GET("v3/user/newFans")
    Observable2<Wrapper<List<UserSimple>>> getNewFans();

    @GET("v6/config/card/list")
    Observable2<Wrapper<List<CardBean>>> getCardList(@NamedParam("location") String location);

    @GET("v6/user/listAcademy")
    Observable2<Wrapper<List<Academy>>> getAcademy();

    @GET("v6/user/listDepart")
    Observable2<Wrapper<List<DepartVo>>> getDeportVo(@NamedParam("departId") String departId);

    @GET("v3/user/newVisit")
    Observable2<Wrapper<NewVisitor>> getNewVisit();

    @MethodTag("v6/user/myMainPage")
    Observable2<Wrapper<UserComplete>> getMyMainPage();

    /**
     * This shares its path with getMyMainPage and differs only in the declared type. The same body
     * is read as LoginUserInfo here and as UserComplete there, so a field declared in only one
     * class is not seen through the other call.
     */
    @MethodTag("v6/user/myMainPage")
    Observable2<Wrapper<LoginUserInfo>> getLoginUserInfo();

    @MethodTag("v6/user/mainPage")
    Observable2<Wrapper<UserComplete>> getMainPage(@ParameterMarker Map<String, String> map);

    @MethodTag("v6/user/profiles")
    Observable2<Wrapper<List<UserComplete>>> getUserInfoList(@ParameterMarker Map<String, Object> map);

    @MethodTag("v6/user/basicProfilesByOpenIds")
    Observable2<Wrapper<List<UserComplete>>> getUserList(@ParameterMarker Map<String, Object> map);

    /**
     * This uses the same path and the same map type as getMainPage, so the two calls send
     * identical requests.
     */
    @MethodTag("v6/user/mainPage")
    Observable2<Wrapper<UserComplete>> getUserInfo(@ParameterMarker Map<String, String> map);

    @MethodTag("v6/user/simpleProfile")
    Observable2<Wrapper<UserComplete>> getUserSimpleInfo(@ParameterMarker Map<String, String> map);

    @GET("v3/circles/publish")
    Observable2<Wrapper<List<Circle>>> getPublishCircleList();

    @MethodTag("v6/user/statistics")
    Observable2<Wrapper<Statistic>> getStatistic(@ParameterMarker Map<String, String> map);

    @GET("v3/user/focusAndMsg/states")
    Observable2<Wrapper<MsgNoticeState>> getMsgNoticeState(@NamedParam("userId") String userId);

    /**
     * This takes the whole MsgNoticeState bean instead of a map. It is sent to "msg/states", while
     * reads go to "focusAndMsg/states".
     */
    @MethodTag("v3/user/msg/states")
    Observable2<Wrapper<Object>> setMsgNoticeState(@ParameterMarker MsgNoticeState msgNoticeState);

    @MethodTag("v3/user/focus")
    Observable2<Wrapper<Object>> focus(@ParameterMarker Map<String, String> map);

    @MethodTag("v3/logout")
    Observable2<Wrapper<Object>> logout();

    @MethodTag("v3/user/conceal")
    Observable2<Wrapper<Object>> updateConceal(@NamedParam("targetId") String targetId, @NamedParam("toggle") String toggle);

    @GET("v3/fresh/{id}")
    Observable2<Wrapper<FreshItem>> getFreshDetail(@ParameterAnnotation("id") String id);

    @GET("v3/user/collectList")
    Observable2<Wrapper<List<FreshCollectVo>>> getCollectList(@NamedParam("limits") int limits, @NamedParam("timeValue") long timeValue);

    @GET("v3/posters")
    Observable2<Wrapper<List<Poster>>> getServiceBanner(@NamedParam("posterId") String posterId);

    /**
     * The path segment is spelled "psotion", and the annotation value must match it exactly. The
     * Java parameter name plays no part, so rename both strings or neither. Unlike the other paths
     * here, this one starts with a slash.
     */
    @GET("/v6/ad/group/{psotion}/ad/list")
    Observable2<Wrapper<List<Poster>>> getPosterList(@ParameterAnnotation("psotion") String position);

    @GET("v3/topknot/getTopknotList")
    Observable2<Wrapper<List<TopknotVo>>> getTopknotList(@NamedParam("limits") int limits, @NamedParam("offset") int offset);

    @GET("v3/topknot/getMyTopknotList")
    Observable2<Wrapper<List<TopknotVo>>> getMyTopknotList();

    @MethodTag("v3/topknot/userBuy")
    Observable2<Wrapper<Object>> userBuyHeadWear(@ParameterMarker Map<String, String> map);

    /**
     * Unlike the other list calls, this one uses the key "limit" in the singular and pages by
     * lastOpTime. Both keys must stay exactly as written.
     */
    @GET("v3/user/score/records")
    Observable2<Wrapper<List<RecordDetail>>> getRecords(@NamedParam("limit") int limit, @NamedParam("lastOpTime") long lastOpTime);

    @GET("v6/content/circle/circleInfo")
    Observable2<Wrapper<Object>> getCircleByName(@NamedParam("circleName") String circleName);

    @MethodTag("v3/kf5/addKf5Info")
    Observable2<Wrapper<Object>> addKf5Info(@ParameterMarker Map<String, String> map);

    @GET("v3/kf5/getMsgCount")
    Observable2<Wrapper<Integer>> getMsgCount();

    @GET("v3/kf5/clearMsgCount")
    Observable2<Wrapper<Object>> clearMsgCount();

    @GET("v3/yiban/auth/mainPageLogin")
    Observable2<Wrapper<Object>> convertYibanUrl();

    @GET("v3/content/fresh/isCheckUser")
    Observable2<Wrapper<Object>> isCheckUser();

    @GET("v3/content/fresh/check/freshList")
    Observable2<Wrapper<List<FreshItem>>> getCheckFreshList(@NamedParam("limits") int limits, @NamedParam("timeValue") long timeValue);

    /**
     * This pages by pageSize and pageNumber rather than by limits with offset or timeValue.
     * getYibanYmmsList below follows the same scheme.
     */
    @GET("v3/yiban/news/list")
    Observable2<Wrapper<List<YibanNews>>> getYibanNewsList(@NamedParam("pageSize") int pageSize, @NamedParam("pageNumber") int pageNumber);

    @GET("v3/yiban/ymm/list")
    Observable2<Wrapper<List<YibanYmms>>> getYibanYmmsList(@NamedParam("pageSize") int pageSize, @NamedParam("pageNumber") int pageNumber);

    @MethodTag("v3/crossTalkApply/apply")
    Observable2<Wrapper<Object>> applyTopic(@ParameterMarker Map<String, String> map);

    @GET("v3/crossTalkApply/my")
    Observable2<Wrapper<Object>> getopicApplyStatus();

    @GET("v3/circle/freshList/defaultCircle")
    Observable2<Wrapper<List<FreshItem>>> getFreshList(@NamedParam("limits") int limits, @NamedParam("timeValue") long timeValue);

    @MethodTag("v3/reward/question")
    Observable2<Wrapper<Object>> setBestQuestion(@ParameterMarker Map<String, String> map);

    /**
     * extendIds is fixed in the path, so every call requests the same extension id.
     */
    @GET("v3/circles/homeDisplay?extendIds=yb_channel_circle")
    Observable2<Wrapper<HomeDisplay>> getHomeDisplay();

    @GET("v3/startImg")
    Observable2<Wrapper<Object>> getHomeStartAdItem();

    @GET("v3/circle/freshList/defaultCircle/top")
    Observable2<Wrapper<List<FreshItem>>> getTopFreshList();

    @GET("v3/topic")
    Observable2<Wrapper<Object>> getTopicBean(@NamedParam("topicId") String topicId, @NamedParam("limits") int limits, @NamedParam("offset") int offset);

    @GET("v6/config/tenant/appItem")
    Observable2<Wrapper<List<HomeDisplayItemInfo>>> getFeatureAppItem();

    /**
     * Substitution keys on the annotation value "communityCarId", which matches the placeholder,
     * and not on the Java name communityCardId. Keep the two strings identical.
     */
    @GET("v6/api/learning/communityCard/get/{communityCarId}")
    Observable2<Wrapper<Object>> getCommunityCard(@ParameterAnnotation("communityCarId") String communityCardId);

    @GET("v6/config/courseGroup/get")
    Observable2<Wrapper<Object>> getCourseCard(@NamedParam("groupId") String groupId);

    @MethodTag("v6/message/push/postXgToken")
    Observable2<Wrapper<Object>> postXgToken(@ParameterMarker Map<String, String> map);

    @GET("v3/circle/freshList")
    Observable2<Wrapper<List<FreshItem>>> getNewsList(@NamedParam("circleId") String circleId, @NamedParam("limits") int limits, @NamedParam("timeValue") long timeValue);

    @GET("v3/config")
    Observable2<Wrapper<TenantTagConfig>> tagConfig();

    /**
     * This takes two time bounds, timeValue and newestTimeValue, each sent under its own key.
     * getCpdailyRecommendList below has the same shape.
     */
    @GET("v6/content/info/tenantInnerRecommendList")
    Observable2<Wrapper<List<FreshItem>>> getTenantRecommendList(@NamedParam("timeValue") long timeValue, @NamedParam("newestTimeValue") long newestTimeValue, @NamedParam("limits") int limits);

    @GET("v6/content/info/cpdailyRecommendList")
    Observable2<Wrapper<List<FreshItem>>> getCpdailyRecommendList(@NamedParam("timeValue") long timeValue, @NamedParam("newestTimeValue") long newestTimeValue, @NamedParam("limits") int limits);

    @MethodTag("v3/user/hotList/Like")
    Observable2<Wrapper<Object>> redListLike(@ParameterMarker Map<String, Object> map);

    @MethodTag("v3/comment/reply")
    Observable2<Wrapper<PublishResult>> replyComment(@ParameterMarker Map<String, String> map);

    @MethodTag("v3/fresh/delete")
    Observable2<Wrapper<Object>> deleteFresh(@ParameterMarker Map<String, String> map);

    @MethodTag("v6/content/fresh/recommendFresh")
    Observable2<Wrapper<Object>> recommendFresh(@ParameterMarker Map<String, String> map);

    @MethodTag("v3/fresh/report")
    Observable2<Wrapper<Object>> reportFresh(@ParameterMarker Map<String, String> map);

    @GET("v3/content/fresh/hot/freshList")
    Observable2<Wrapper<List<FreshItem>>> getHotFreshList(@NamedParam("talkId") String talkId);

    @MethodTag("v3/thumbsUp")
    Observable2<Wrapper<PublishResult>> doLike(@ParameterMarker Map<String, String> map);

    @MethodTag("v3/reward")
    Observable2<Wrapper<Object>> reward(@ParameterMarker Map<String, String> map);

    @GET("v3/circle/fresh/info/recommend/some/{freshId}")
    Observable2<Wrapper<List<FreshItem>>> getConsultVideoList(@ParameterAnnotation("freshId") String freshId);

    @MethodTag("v3/user/visit")
    Observable2<Wrapper<Object>> uploadVisit(@ParameterMarker Map<String, String> map);

    @GET("v6/config/tenant/channel")
    Observable2<Wrapper<List<ChannelBean>>> getTenantChannel();

    @GET("v3/crossTalk/list")
    Observable2<Wrapper<List<TalkBean>>> getTalkList(@NamedParam("keyword") String keyword, @NamedParam("limits") int limits, @NamedParam("offset") int offset);

    @GET("v3/crossTalk/unFollowCrossTalk")
    Observable2<Wrapper<Object>> unFollowCrossTalk(@NamedParam("talkId") String talkId);

    @GET("v3/crossTalk/followCrossTalk")
    Observable2<Wrapper<Object>> followCrossTalk(@NamedParam("talkId") String talkId);

    @GET("v3/crossTalk/getTalkByUserId")
    Observable2<Wrapper<Object>> getTalkByUserId(@NamedParam("userId") String userId);

    @GET("v3/crossTalk/followList")
    Observable2<Wrapper<List<TalkBean>>> getMyFollowTalkList(@NamedParam("limits") int limits, @NamedParam("offset") int offset);

    @GET("v3/crossTalk/list/fresh")
    Observable2<Wrapper<List<FreshItem>>> getFreshTalkList(@NamedParam("talkId") String talkId, @NamedParam("timeValue") long timeValue, @NamedParam("limits") int limits);

    /**
     * All ids travel in one string, so several ids must be joined before the call.
     */
    @GET("v3/crossTalk/crossTalkByIds")
    Observable2<Wrapper<List<TalkBean>>> getCrossTalkByIds(@NamedParam("ids") String ids);

    @GET("v3/crossTalk/{id}")
    Observable2<Wrapper<TalkBean>> getCrossTalkDetail(@ParameterAnnotation("id") String id);

    @GET("v3/user/reply/list/circle")
    Observable2<Wrapper<ReplyMsgBean>> getReplyMsg();

    @GET("v3/user/hotList")
    Observable2<Wrapper<UserHotListVo>> getUserHotList(@NamedParam("isYesterday") boolean isYesterday);

    @MethodTag("v3/collect")
    Observable2<Wrapper<Object>> collect(@ParameterMarker Map<String, String> map);

    @MethodTag("v3/fresh/publish")
    Observable2<Wrapper<PublishResult>> publishFresh(@ParameterMarker Map<String, Object> map);

    @MethodTag("v3/fresh/comment")
    Observable2<Wrapper<PublishResult>> commentFresh(@ParameterMarker Map<String, String> map);

    @GET("v3/crossTalk/joinList")
    Observable2<Wrapper<List<ContributionBean>>> getContributionList(@NamedParam("talkId") String talkId);

    @GET("v3/user/reply/msgNum")
    Observable2<Wrapper<UserSocialInfo>> getReplyNum();

    @GET("v3/user/score/treasureList")
    Observable2<Wrapper<List<CoinRankListBean>>> treasureList();

    @MethodTag("v3/user/score/operation")
    Observable2<Wrapper<CompleteProfileTip>> scoreOperation(@ParameterMarker Map<String, String> map);

    @MethodTag("v3/collect/link")
    Observable2<Wrapper<Object>> collectLink(@ParameterMarker Map<String, String> map);

    /**
     * This sends targetId and timestamp as named keys instead of a map.
     */
    @MethodTag("v3/user/visitList/del")
    Observable2<Wrapper<Object>> delVisitHistory(@NamedParam("targetId") String targetId, @NamedParam("timestamp") long timestamp);

    @GET("v3/youzan/points/sync")
    Observable2<Wrapper<Object>> youzanPointsSync();

    @GET("v6/message/innerMsg/list")
    Observable2<Wrapper<List<InnerInfo>>> getInnerInfo(@NamedParam("timeValue") long timeValue);

    @MethodTag("v3/open/apply")
    Observable2<Wrapper<Object>> apply(@ParameterMarker Map<String, String> map);

    /**
     * Neither annotation carries a path, so the target comes from url at call time. The say and
     * clientkey values go out under exactly those keys, including the lowercase clientkey,
     * whatever the Java names are.
     */
    @RuntimeMethodMarker
    @MethodTag
    Observable2<Wrapper<Object>> requestPostDynamicUrl(@ParamMarker String url, @EncodedParam("say") String say, @EncodedParam("clientkey") String clientKey);

    /**
     * The payload is a map from string keys to FreshItemVo, not a list.
     */
    @MethodTag("v3/circle/freshItem/get")
    Observable2<Wrapper<Map<String, FreshItemVo>>> getReadNum(@ParameterMarker Map<String, Object> map);

    @MethodTag("v3/fresh/user/topFresh")
    Observable2<Wrapper<Object>> topFresh(@ParameterMarker Map<String, Object> map);

    @GET("v6/content/fresh/listRecommendFresh")
    Observable2<Wrapper<List<FreshItem>>> getRecommendList(@NamedParam("timeValue") long timeValue, @NamedParam("limits") int limits);

    @GET("v6/config/tenant/campus")
    Observable2<Wrapper<Object>> getCampusInfo();

    @GET("v6/config/tenant/circle")
    Observable2<Wrapper<List<Circle>>> getCircleList();

    @GET("v6/app/list")
    Observable2<Wrapper<List<HomeApp>>> getHomeAppList();

    @GET("v6/config/tenant/campusTheme")
    Observable2<Wrapper<ThemeBean>> getMyCampusTheme();

    @GET("v6/config/tenant/campusTab")
    Observable2<Wrapper<List<TabBean>>> getMyCampusTabList();

    @GET("v6/config/guest/tenant/info")
    Observable2<Wrapper<List<TenantInfo>>> getTenantInfo(@NamedParam("ids") String ids);

    /**
     * The result count is fixed at 3 in the path. Longitude and latitude are sent as strings,
     * exactly as the caller formatted them.
     */
    @GET("v6/config/guest/tenant/listByDistance?limit=3")
    Observable2<Wrapper<List<TenantSimple>>> getTenantInfoByDistance(@NamedParam("lng") String lng, @NamedParam("lat") String lat);

    @GET("v6/user/findTeacher")
    Observable2<Wrapper<List<UserComplete>>> getTeacher(@NamedParam("keyword") String keyword, @NamedParam("departId") String departId, @NamedParam("limits") int limits, @NamedParam("offset") int offset);

    /**
     * Interface fields are implicitly public static final. Names and values do not always line up:
     * SCORE_TYPE_LOGIN_TWO holds "ONLINE_TWO_M", and SCORE_TYPE_SAHRE is spelled that way. Search
     * by value as well as by name.
     */
    public static final String SCORE_TYPE_LEARNING_CARD = "LEARNING_CARD";
    public static final String SCORE_TYPE_LOGIN_IN = "LOGIN_IN";
    public static final String SCORE_TYPE_LOGIN_TWO = "ONLINE_TWO_M";
    public static final String SCORE_TYPE_SAHRE = "SHARE";
}
