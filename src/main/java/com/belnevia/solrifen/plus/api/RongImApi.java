/*
 * Declares the Retrofit endpoints for instant messaging. These cover fetching a token, creating
 * and reading chat rooms, tribe lists, details and members, and announcements with their read
 * state. They also cover membership changes and the user blacklist. Reads are GET with query
 * parameters, while membership, blacklist and announcement-creation calls post a caller-built map
 * as the body. All calls except getCustomSenderInfo share the v3 IM path prefix.
 */
package com.belnevia.solrifen.plus.api;

import com.belnevia.solrifen.plus.model.TribeInfo;
import com.belnevia.solrifen.plus.model.TribeNotice;
import com.belnevia.solrifen.plus.model.TribeUserVo;
import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;
import com.belnevia.solrifen.plus.model.Wrapper;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RongImApi {

    @GET("v3/cpdaily-im/user/getToken")
    Observable<Wrapper<Object>> getToken();

    /**
     * The query names differ from the Java names: chatRoomId is sent as id, targetUserId as talkId
     * and tenantId as chatName, so renaming a parameter does not change the request.
     */
    @GET("v3/cpdaily-im/chat/createChatRoom")
    Observable<Wrapper<Object>> createChatRoom(@Query("id") String chatRoomId, @Query("talkId") String targetUserId, @Query("chatName") String tenantId);

    @GET("v3/cpdaily-im/chat/getChatRoom")
    Observable<Wrapper<Object>> getChatRoom(@Query("id") String chatRoomId);

    @GET("v3/cpdaily-im/tribe/getTribeList")
    Observable<Wrapper<List<TribeInfo>>> getTribeList();

    @GET("v3/cpdaily-im/tribe/getTribeInfo")
    Observable<Wrapper<TribeInfo>> getTribeInfo(@Query("tribeId") String tribeId);

    /**
     * 获取群成员
     *
     * @param tribeId 群id
     * @param offset  起始位置
     * @param limit   数量
     */
    @GET("v3/cpdaily-im/tribe/getTribeMembers")
    Observable<Wrapper<List<TribeUserVo>>> getTribeMembers(@Query("tribeId") String tribeId, @Query("offset") int offset, @Query("limit") int limit);

    @GET("v6/message/innerMsg/getCustomSenderInfo")
    Observable<Wrapper<List<UserSimple>>> getCustomSenderInfo(@Query("ids") String ids);

    /**
     * Takes limit before offset, the reverse of getTribeMembers, so positional arguments must
     * follow each signature.
     */
    @GET("v3/cpdaily-im/tribe/announce/list")
    Observable<Wrapper<List<TribeNotice>>> getTribeNoticeList(@Query("tribeId") String tribeId, @Query("limit") int limit, @Query("offset") int offset);

    @GET("v3/cpdaily-im/tribe/announce/count")
    Observable<Wrapper<Integer>> getTribeNoticeCount(@Query("tribeId") String tribeId);

    @GET("v3/cpdaily-im/tribe/announce/popup")
    Observable<Wrapper<TribeNotice>> getTribeNoticePopup(@Query("tribeId") String tribeId);

    @GET("v3/cpdaily-im/tribe/announce/detail")
    Observable<Wrapper<TribeNotice>> getTribeNoticeDetail(@Query("announceId") String announceId);

    @POST("v3/cpdaily-im/tribe/tribeQuit")
    Observable<Wrapper<Object>> quitTribe(@Body Map<String, String> map);

    /**
     * Expel takes a map of Object values while quit and join take String values, so expel can
     * carry non-string entries.
     */
    @POST("v3/cpdaily-im/tribe/tribeExpel")
    Observable<Wrapper<Object>> expelTribe(@Body Map<String, Object> map);

    @POST("v3/cpdaily-im/tribe/tribeJoin")
    Observable<Wrapper<Object>> addTrible(@Body Map<String, String> map);

    @GET("v3/cpdaily-im/user/blacklist/getUserBlacklist")
    Observable<Wrapper<List<String>>> getBlackList(@Query("shieldType") String shieldType);

    @POST("v3/cpdaily-im/user/blacklist/setUserBlacklist")
    Observable<Wrapper<Object>> addBlackList(@Body Map<String, Object> map);

    @POST("v3/cpdaily-im/user/blacklist/delUserBlacklist")
    Observable<Wrapper<Object>> removeBlackList(@Body Map<String, Object> map);

    /**
     * Creating an announcement yields a String payload.
     */
    @POST("v3/cpdaily-im/tribe/announce/create")
    Observable<Wrapper<String>> createTribeNotice(@Body Map<String, String> map);

    /**
     * The announcement id goes in the path, and the POST sends no body.
     */
    @POST("v3/cpdaily-im/tribe/announce/setRead/{announceId}")
    Observable<Wrapper<Object>> reportTribeNoticeRead(@Path("announceId") String announceId);
}
