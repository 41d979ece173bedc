package com.belnevia.solrifen.plus.api;

import com.belnevia.solrifen.plus.model.TribeInfo;
import com.belnevia.solrifen.plus.model.TribeNotice;
import com.belnevia.solrifen.plus.model.TribeUserVo;
import com.belnevia.solrifen.plus.model.UserSimple;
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
 * Group and chat endpoints. Paging order is not uniform across them.
 */
public interface RongImApi {

    @GET("v3/cpdaily-im/user/getToken")
    Observable2<Wrapper<Object>> getToken();

    /**
     * The Java parameter names do not match the query names. targetUserId is sent as "talkId" and
     * tenantId is sent as "chatName".
     */
    @GET("v3/cpdaily-im/chat/createChatRoom")
    Observable2<Wrapper<Object>> createChatRoom(@NamedParam("id") String chatRoomId, @NamedParam("talkId") String targetUserId, @NamedParam("chatName") String tenantId);

    @GET("v3/cpdaily-im/chat/getChatRoom")
    Observable2<Wrapper<Object>> getChatRoom(@NamedParam("id") String chatRoomId);

    @GET("v3/cpdaily-im/tribe/getTribeList")
    Observable2<Wrapper<List<TribeInfo>>> getTribeList();

    @GET("v3/cpdaily-im/tribe/getTribeInfo")
    Observable2<Wrapper<TribeInfo>> getTribeInfo(@NamedParam("tribeId") String tribeId);

    /**
     * 获取群成员
     *
     * @param tribeId 群id
     * @param offset  起始位置
     * @param limit   数量
     */
    @GET("v3/cpdaily-im/tribe/getTribeMembers")
    Observable2<Wrapper<List<TribeUserVo>>> getTribeMembers(@NamedParam("tribeId") String tribeId, @NamedParam("offset") int offset, @NamedParam("limit") int limit);

    /**
     * Lives under the v6 message service, not cpdaily-im. It returns the plus.model UserSimple,
     * not the campus bean.
     */
    @GET("v6/message/innerMsg/getCustomSenderInfo")
    Observable2<Wrapper<List<UserSimple>>> getCustomSenderInfo(@NamedParam("ids") String ids);

    /**
     * Takes limit before offset, the reverse of getTribeMembers.
     */
    @GET("v3/cpdaily-im/tribe/announce/list")
    Observable2<Wrapper<List<TribeNotice>>> getTribeNoticeList(@NamedParam("tribeId") String tribeId, @NamedParam("limit") int limit, @NamedParam("offset") int offset);

    @GET("v3/cpdaily-im/tribe/announce/count")
    Observable2<Wrapper<Integer>> getTribeNoticeCount(@NamedParam("tribeId") String tribeId);

    @GET("v3/cpdaily-im/tribe/announce/popup")
    Observable2<Wrapper<TribeNotice>> getTribeNoticePopup(@NamedParam("tribeId") String tribeId);

    @GET("v3/cpdaily-im/tribe/announce/detail")
    Observable2<Wrapper<TribeNotice>> getTribeNoticeDetail(@NamedParam("announceId") String announceId);

    @MethodTag("v3/cpdaily-im/tribe/tribeQuit")
    Observable2<Wrapper<Object>> quitTribe(@ParameterMarker Map<String, String> map);

    /**
     * Takes a Map of Objects, while quit and join take Maps of Strings.
     */
    @MethodTag("v3/cpdaily-im/tribe/tribeExpel")
    Observable2<Wrapper<Object>> expelTribe(@ParameterMarker Map<String, Object> map);

    @MethodTag("v3/cpdaily-im/tribe/tribeJoin")
    Observable2<Wrapper<Object>> addTrible(@ParameterMarker Map<String, String> map);

    /**
     * shieldType selects which blacklist is returned.
     */
    @GET("v3/cpdaily-im/user/blacklist/getUserBlacklist")
    Observable2<Wrapper<List<String>>> getBlackList(@NamedParam("shieldType") String shieldType);

    @MethodTag("v3/cpdaily-im/user/blacklist/setUserBlacklist")
    Observable2<Wrapper<Object>> addBlackList(@ParameterMarker Map<String, Object> map);

    @MethodTag("v3/cpdaily-im/user/blacklist/delUserBlacklist")
    Observable2<Wrapper<Object>> removeBlackList(@ParameterMarker Map<String, Object> map);

    /**
     * The String payload returned is the only result of this call.
     */
    @MethodTag("v3/cpdaily-im/tribe/announce/create")
    Observable2<Wrapper<String>> createTribeNotice(@ParameterMarker Map<String, String> map);

    /**
     * The announce id is placed in the path, not in a query parameter.
     */
    @MethodTag("v3/cpdaily-im/tribe/announce/setRead/{announceId}")
    Observable2<Wrapper<Object>> reportTribeNoticeRead(@ParameterAnnotation("announceId") String announceId);
}
