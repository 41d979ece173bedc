/*
 * Issues the user-related requests on top of BaseProtocol. Each public method first calls
 * setNetParameter with a full URL built by HttpUrlManger.generateBasisUrl, a path passed as the
 * request flag, optional parameters and the expected result class, then calls load and casts what
 * it returns. Methods that cast to a List pass true as the fifth setNetParameter argument, and
 * those returning one object pass false. Failures are caught and logged only in debug mode. Most
 * methods then return null, while getFansList and getFocusList return an empty list.
 */
package com.belnevia.solrifen.campus.mvp.model.net;

import android.text.TextUtils;

import com.module.basis.system.net.BaseProtocol;
import com.module.basis.util.log.LogUtil;
import com.belnevia.solrifen.campus.config.HttpUrlManger;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.campus.mvp.model.bean.UserSocialInfo;
import com.belnevia.solrifen.plus.model.UserComplete;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserBizProtocol extends BaseProtocol {

    private boolean mUsedCache;

    /**
     * Delegates to BaseProtocol.load. Because object starts as null, the superclass call runs on
     * every path and its result is returned unchanged.
     */
    @Override
    public Object load() {
        Object object = null;
        if (!mUsedCache) {
        }
        if (object == null) {
            object = super.load();
        }
        return object;
    }

    @Override
    public Object parseFromJsonBefore(String json) {
        if (!mUsedCache) {
        }
        return null;
    }

    /**
     * Every request this class makes reports method 2 to BaseProtocol; unlike UserProtocol, it
     * does not vary the method by path.
     */
    @Override
    public int getMethod() {
        return 2;
    }

    /**
     * All requests here are marked as requiring a logged-in user.
     */
    @Override
    public boolean needLogin() {
        return true;
    }

    /**
     * The template is filled after the base URL is prepended: %s takes the user id and %d the time
     * value, with the page size fixed at 10.
     */
    private static final String FRESH_LIST_TIME_URL = "/v3/user/freshList?userId=%s&limits=10&timeValue=%d";

    public String getPageFreshList(String id, long time) {
        String str = null;
        try {
            // Passes String.class as the result class and casts the result of load to String; any
            // exception leaves str null.
            setNetParameter(String.format(HttpUrlManger.generateBasisUrl(FRESH_LIST_TIME_URL), id, time), FRESH_LIST_TIME_URL, null, false, false, String.class);
            str = (String) load();
        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.e(e.getMessage(), e);
            }
        }
        return str;
    }


    /**
     * Same endpoint as FRESH_LIST_TIME_URL, but paged by offset instead of by a time value.
     */
    private static final String FRESH_LIST_URL = "/v3/user/freshList?userId=%s&limits=10&offset=%d";

    public List<FreshItem> getUserFreshList(String id, int index) {
        List<FreshItem> list = null;
        try {
            // The page index becomes an offset through getQueryOffset; for example, index 3 puts
            // offset=20 in the query.
            setNetParameter(String.format(HttpUrlManger.generateBasisUrl(FRESH_LIST_URL), id, getQueryOffset(index)), FRESH_LIST_URL, null, true, true, FreshItem.class);
            list = (List<FreshItem>) load();
        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.e(e.getMessage(), e);
            }
        }
        return list;
    }

    /**
     * Turns a page index into the offset sent alongside limits=10. For example, 1 gives 0, 2 gives
     * 10, and 3 gives 20.
     */
    private int getQueryOffset(int index) {
        int offset;
        // The index 1 branch gives the same 0 as the formula would. No lower bound is checked, so
        // index 0 yields -10.
        if (index == 1) {
            offset = 0;
        } else {
            offset = (index - 1) * 10;
        }
        return offset;
    }

    private static final String USER_PROFILE = "/v3/user/profile?userId=";

    public UserComplete readUserInfo(String id) {
        UserComplete item = null;
        try {
            // The id is appended straight after "userId=" with no formatting step, so it goes into
            // the query exactly as passed.
            setNetParameter(HttpUrlManger.generateBasisUrl(USER_PROFILE) + id, USER_PROFILE, null, true, false, UserComplete.class);
            item = (UserComplete) load();
        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.e(e.getMessage(), e);
            }
        }
        return item;
    }

    private static final String USER_STATISTICS = "/v3/user/statistics?userId=";

    public UserSocialInfo readSocialInfo(String id) {
        UserSocialInfo item = null;
        try {
            // Same shape as readUserInfo: the id is appended as is, one UserSocialInfo is
            // expected, and the method returns null on failure.
            setNetParameter(HttpUrlManger.generateBasisUrl(USER_STATISTICS) + id, USER_STATISTICS, null, true, false, UserSocialInfo.class);
            item = (UserSocialInfo) load();
        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.e(e.getMessage(), e);
            }
        }
        return item;
    }

    private static final String NEW_FANS_COUNT = "/v3/user/newFansCount";

    /**
     * Sends no user id in the request and returns null when the call fails.
     */
    public UserSocialInfo getFansNum() {
        UserSocialInfo item = null;
        try {
            setNetParameter(HttpUrlManger.generateBasisUrl(NEW_FANS_COUNT), NEW_FANS_COUNT, null, true, false, UserSocialInfo.class);
            item = (UserSocialInfo) load();
        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.e(e.getMessage(), e);
            }
        }
        return item;
    }

    private static final String USER_PRAISE_NEWFANS = "/v3/user/newFans";

    public List<UserComplete> getNewFansList() {
        List<UserComplete> list = null;
        try {
            setNetParameter(HttpUrlManger.generateBasisUrl(USER_PRAISE_NEWFANS), USER_PRAISE_NEWFANS, null, true, true, UserComplete.class);
            list = (List<UserComplete>) load();
        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.e(e.getMessage(), e);
            }
        }
        return list;
    }

    private static final String USR_PRAISE_FANS = "/v3/user/fans";

    public List<UserComplete> getFansList(String id, int limits, int offset) {
        List<UserComplete> list = null;
        try {
            // Unlike the methods above, the query values travel in a parameter map rather than in
            // the URL. Numbers are turned into strings by concatenation, so limits 20 becomes
            // "20".
            Map<String, String> params = new HashMap<>(4);
            params.put("userId", id);
            params.put("limits", "" + limits);
            params.put("offset", "" + offset);
            setNetParameter(HttpUrlManger.generateBasisUrl(USR_PRAISE_FANS), USR_PRAISE_FANS, params, true, true, UserComplete.class);
            list = (List<UserComplete>) load();
            // A null result from load is replaced with an empty list, so together with the catch
            // below this method never returns null.
            if (list == null) {
                list = new ArrayList<>();
            }
        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.e(e.getMessage(), e);
            }
            list = new ArrayList<>();
        }
        return list;
    }


    private static final String USR_FOCUES = "/v3/user/followees";

    public List<UserComplete> getFocusList(String userId, int limits, int offset, String keyword) {
        List<UserComplete> list = null;
        try {
            Map<String, String> params = new HashMap<>(4);
            params.put("userId", userId);
            params.put("limits", "" + limits);
            params.put("offset", "" + offset);
            // The keyword goes under the key "keywords" and is put into the map as passed,
            // including null.
            params.put("keywords", keyword);
            setNetParameter(HttpUrlManger.generateBasisUrl(USR_FOCUES), USR_FOCUES, params, true, true, UserComplete.class);
            list = (List<UserComplete>) load();
            // Same rule as getFansList: a missing or failed result becomes an empty list.
            if (list == null) {
                list = new ArrayList<>();
            }
        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.e(e.getMessage(), e);
            }
            list = new ArrayList<>();
        }
        return list;
    }

    private static final String REPLY_MSG_NUM = "/v3/user/reply/msgNum";

    public UserSocialInfo getReplyMsgNum() {
        UserSocialInfo item = null;
        try {
            setNetParameter(HttpUrlManger.generateBasisUrl(REPLY_MSG_NUM), REPLY_MSG_NUM, null, true, false, UserSocialInfo.class);
            item = (UserSocialInfo) load();
        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.e(e.getMessage(), e);
            }
        }
        return item;
    }

    private static final String FOLLOWEE_LIST_URL = "/v3/user/followees?userId=%s&limits=10&offset=%d";
    private static final String FANS_LIST_URL = "/v3/user/fans?userId=%s&limits=10&offset=%d";

    public List<UserComplete> getUserFollowOrFansList(String id, boolean isFollow, int index) { //isFollow  true:关注  isFollow false:粉丝
        List<UserComplete> list = null;
        try {
            // Picks the followees or the fans template. Both take the id and an offset from
            // getQueryOffset, so isFollow false with index 2 requests the fans path with
            // offset=10.
            String url = isFollow ? FOLLOWEE_LIST_URL : FANS_LIST_URL;
            setNetParameter(String.format(HttpUrlManger.generateBasisUrl(url), id, getQueryOffset(index)), FRESH_LIST_URL, null, true, true, UserComplete.class);
            list = (List<UserComplete>) load();
        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.e(e.getMessage(), e);
            }
        }
        return list;
    }

    private static final String SCHOOLMATE = "/v3/classmates?grade=%s&academy=%s&major=%s&sex=%s&keyword=%s";

    public List<UserComplete> searchSchoolmate(String grade, String academy, String major, String sex, String keyword) {
        List<UserComplete> list = null;
        try {
            // Null or empty filters are replaced with "" before formatting, because String.format
            // would otherwise write the text null into the query. For example, a null sex gives
            // sex= with no value.
            grade = TextUtils.isEmpty(grade) ? "" : grade;
            academy = TextUtils.isEmpty(academy) ? "" : academy;
            major = TextUtils.isEmpty(major) ? "" : major;
            sex = TextUtils.isEmpty(sex) ? "" : sex;
            keyword = TextUtils.isEmpty(keyword) ? "" : keyword;

            setNetParameter(String.format(HttpUrlManger.generateBasisUrl(SCHOOLMATE), grade, academy, major, sex, keyword), FRESH_LIST_URL, null, true, true, UserComplete.class);
            list = (List<UserComplete>) load();
        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.e(e.getMessage(), e);
            }
        }
        return list;
    }

    private static final String BATCH_GET_USER_INFO = "/v3/user/profiles/userId?userIds=%s";

    public List<UserComplete> batchGetUserInfo(String userIds) {
        List<UserComplete> list = null;
        try {
            // userIds is inserted into the query as a single string, exactly as given, and a list
            // result is expected.
            setNetParameter(String.format(HttpUrlManger.generateBasisUrl(BATCH_GET_USER_INFO), userIds), BATCH_GET_USER_INFO, null, true, true, UserComplete.class);
            list = (List<UserComplete>) load();
        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.e(e.getMessage(), e);
            }
        }
        return list;
    }
}
