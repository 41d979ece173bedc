/*
 * Wraps the basis server's feed, circle, comment, poster and follow endpoints as blocking calls
 * built on BaseProtocol. Each public method builds a URL with HttpUrlManger.generateBasisUrl and
 * fills its placeholders. It registers the URL through setNetParameter, passing the unformatted
 * template as the flag, then calls load and casts or parses the result. That template text is the
 * key that getMethod and parseFromJsonBefore match through mCurrentNetFlag, so setNetParameter
 * runs before load in every method, and a new endpoint must be listed there under the same text.
 * Failures are caught, logged only in debug mode, and turned into null, false or an empty string.
 */
package com.belnevia.solrifen.campus.mvp.model.net;

import com.alibaba.fastjson.JSON;
import com.module.basis.system.net.BaseProtocol;
import com.module.basis.util.log.LogUtil;
import com.belnevia.solrifen.campus.activity.chooseSchool.CollegeInfo;
import com.belnevia.solrifen.campus.cache.DataCacheKeyEnum;
import com.belnevia.solrifen.campus.config.HttpUrlManger;
import com.belnevia.solrifen.campus.mvp.model.bean.Circle;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.campus.mvp.model.bean.Poster;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.user.bean.ReplyBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class BizProtocol extends BaseProtocol {

    /**
     * Every endpoint in this class requires login, unlike CpdailyProtocol, which decides per flag.
     */
    @Override
    public boolean needLogin() {
        return true;
    }

    /**
     * Maps the current flag to a method code by exact string match: the first group gives 2, the
     * second gives 3, and anything else falls back to BaseProtocol. Matching is on the unformatted
     * template, so the flag must keep its %s, %d or :freshId placeholders and never be the filled
     * URL.
     */
    @Override
    public int getMethod() {
        int method = 0;
        // For example, getCircleById registers "/v3/circle/" as its flag even though its URL ends
        // in the circle id, so it still lands in this group.
        if (mCurrentNetFlag.equals("/v3/circle/freshList?circleId=%s&limits=10&timeValue=%d") ||
                mCurrentNetFlag.equals("/v3/circle/freshList?circleId=%s&limits=10&newestTimeValue=%d") ||
                mCurrentNetFlag.equals("/v3/circles/discovery") ||
                mCurrentNetFlag.equals("/v3/circles/home") ||
                mCurrentNetFlag.equals("/v3/circle/notice?circleId=%s&requestType=%s") ||
                mCurrentNetFlag.equals("/v3/college/list") ||
                mCurrentNetFlag.equals("/v3/user/recommendUser") ||
                mCurrentNetFlag.equals("/v3/fresh/") ||
                mCurrentNetFlag.equals("/v3/circle/") ||
                mCurrentNetFlag.equals("/v3/posters") ||
                mCurrentNetFlag.equals("/v3/circle/freshList/info/recommend/top") ||
                mCurrentNetFlag.equals("/v3/circle/freshList/info/recommend?limits=10&timeValue=%d") ||
                mCurrentNetFlag.equals("/v3/circle/freshList/info/recommend?limits=10&newestTimeValue=%d") ||
                mCurrentNetFlag.equals("/v3/circle/freshList/defaultCircle?limits=10&timeValue=%d") ||
                mCurrentNetFlag.equals("/v3/fresh/commentList/:freshId/new") ||
                mCurrentNetFlag.equals("/v3/circle/freshList/defaultCircle/top") ||
                mCurrentNetFlag.equals("/v3/circles/discovery") ||
                mCurrentNetFlag.equals("/v3/circles/publish") ||
                mCurrentNetFlag.equals("/v3/fresh/likeUserList/:freshId?limits=20&offset=%d") ||
                mCurrentNetFlag.equals("/v3/fresh/commentList/:freshId?limits=%d&newestTimeValue=%d") ||
                mCurrentNetFlag.equals("/v3/fresh/commentList/info/:freshId?limits=%d&timeValue=%d") ||
                mCurrentNetFlag.equals("/v3/fresh/commentList/:freshId/hot") ||
                mCurrentNetFlag.equals("/v3/user/reply/list?limits=20&timeValue=%d")) {
            method = 2;
        } else if (mCurrentNetFlag.equals("/v3/fresh/publish") ||
                mCurrentNetFlag.equals("/v3/thumbsUp") ||
                mCurrentNetFlag.equals("/v3/user/batchFocus") ||
                mCurrentNetFlag.equals("/v3/user/focus") ||
                mCurrentNetFlag.equals("/v3/fresh/delete") ||
                mCurrentNetFlag.equals("/v3/circle/freshItem/get") ||
                mCurrentNetFlag.equals("/v3/comment/delete")) {
            method = 3;
        } else {
            return super.getMethod();
        }

        return method;
    }

    /**
     * Pages one circle's feed with a fixed limit of 10, using timeValue as the cursor. Like every
     * list method here, it passes the pair of true flags plus an element class before casting
     * load's result to a List, and it returns null on any failure, so callers must null-check.
     */
    public List<FreshItem> getSingleFreshList(String circleId, long timeValue) {
        try {

            setNetParameter(String.format(HttpUrlManger.generateBasisUrl("/v3/circle/freshList?circleId=%s&limits=10&timeValue=%d"), circleId, timeValue), "/v3/circle/freshList?circleId=%s&limits=10&timeValue=%d", null, true, true, FreshItem.class);
            return (List<FreshItem>) load();

        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.e(e.getMessage(), e);
            }
            return null;
        }
    }

    /**
     * Differs from getSingleFreshList only in sending the cursor as newestTimeValue, which is a
     * separate template and therefore a separate flag; both templates are in getMethod's code-2
     * group.
     */
    public List<FreshItem> getSingleFreshListPull(String circleId, long newestTimeValue) {
        try {
            setNetParameter(String.format(HttpUrlManger.generateBasisUrl("/v3/circle/freshList?circleId=%s&limits=10&newestTimeValue=%d"), circleId, newestTimeValue), "/v3/circle/freshList?circleId=%s&limits=10&newestTimeValue=%d", null, true, true, FreshItem.class);
            return (List<FreshItem>) load();

        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.e(e.getMessage(), e);
            }
            return null;
        }
    }

    /**
     * The only method here that enables caching; needCache is called between setNetParameter and
     * load with the key derived from DataCacheKeyEnum.city_school.
     */
    public List<CollegeInfo> readCityInfo() {
        try {

            setNetParameter(HttpUrlManger.generateBasisUrl("/v3/college/list"), "/v3/college/list", null, true, true, CollegeInfo.class);
            needCache(true, true, DataCacheKeyEnum.convert2DataCacheKey(DataCacheKeyEnum.city_school));
            return (List<CollegeInfo>) load();

        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.e(e.getMessage(), e);
            }
            return null;
        }
    }

    /**
     * Recommended feed with the page size fixed at 10 in the template; timeValue is the only
     * caller-supplied number.
     */
    public List<FreshItem> getFreshList(long timeValue) {
        try {

            setNetParameter(String.format(HttpUrlManger.generateBasisUrl("/v3/circle/freshList/info/recommend?limits=10&timeValue=%d"), timeValue), "/v3/circle/freshList/info/recommend?limits=10&timeValue=%d", null, true, true, FreshItem.class);
            return (List<FreshItem>) load();


        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.e(e.getMessage(), e);
            }
            return null;
        }
    }

    /**
     * posterId travels in the parameter map rather than in the URL, so the URL and the flag are
     * the same plain "/v3/posters".
     */
    public List<Poster> getHomePoster(String posterId) {
        try {

            Map<String, String> map = new HashMap<>();
            map.put("posterId", posterId);

            setNetParameter(HttpUrlManger.generateBasisUrl("/v3/posters"), "/v3/posters", map, true, true, Poster.class);
            return (List<Poster>) load();


        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.e(e.getMessage(), e);
            }
            return null;
        }
    }

    public List<Circle> getPublishCircleList() {
        try {

            setNetParameter(HttpUrlManger.generateBasisUrl("/v3/circles/publish"), "/v3/circles/publish", null, true, true, Circle.class);
            return (List<Circle>) load();

        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.e(e.getMessage(), e);
            }
            return null;
        }
    }

    /**
     * With no result class and both flags false, load's result is treated as text, parsed with
     * org.json, and only circleNotice is read. optString yields "" when that key is absent, while
     * malformed JSON throws and ends in the null below.
     */
    public String getNotice(String circleId, String requestType) {
        try {

            setNetParameter(String.format(HttpUrlManger.generateBasisUrl("/v3/circle/notice?circleId=%s&requestType=%s"),circleId,requestType), "/v3/circle/notice?circleId=%s&requestType=%s", null, false, false, null);
            Object result = load();
            if (result != null) {
                JSONObject object = new JSONObject(result.toString());
                return object.optString("circleNotice");
            }

        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.e(e.getMessage(), e);
            }
        }
        return null;
    }

    /**
     * The id is appended to the URL but the flag stays "/v3/circle/". The second flag is false
     * here and the result is cast to a single Circle rather than a List.
     */
    public Circle getCircleById(String circleId) {
        try {

            setNetParameter(HttpUrlManger.generateBasisUrl("/v3/circle/" + circleId), "/v3/circle/", null, true, false, Circle.class);
            Circle circle = (Circle) load();
            return circle;

        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.e(e.getMessage(), e);
            }
            return null;
        }
    }

    /**
     * String.replace substitutes freshId into the path as is, with no URL encoding.
     */
    public List<Comment> getCommentListNew(String freshId) {
        try {

            setNetParameter(HttpUrlManger.generateBasisUrl("/v3/fresh/commentList/:freshId/new").replace(":freshId", freshId), "/v3/fresh/commentList/:freshId/new",
                    null, true, true, Comment.class);
            return (List<Comment>) load();


        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.e(e.getMessage(), e);
            }
            return null;
        }
    }


    /**
     * replace runs on the generated URL first, then String.format fills limits and timeValue in
     * order; e.g. freshId f1, limits 10, timeValue 0 yields a URL ending in
     * "/info/f1?limits=10&timeValue=0".
     */
    public List<Comment> getConsultCommentList(String freshId, int limits, long timeValue) {
        try {

            setNetParameter(String.format(HttpUrlManger.generateBasisUrl("/v3/fresh/commentList/info/:freshId?limits=%d&timeValue=%d").replace(":freshId", freshId), limits, timeValue),
                    "/v3/fresh/commentList/info/:freshId?limits=%d&timeValue=%d", null, true, true, Comment.class);
            return (List<Comment>) load();

        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.e(e.getMessage(), e);
            }
            return null;
        }
    }

    /**
     * Same substitution order as getConsultCommentList, but the cursor is sent as newestTimeValue
     * under its own flag.
     */
    public List<Comment> getCommentList(String freshId, int limits, long newestTimeValue) {
        try {

            setNetParameter(String.format(HttpUrlManger.generateBasisUrl("/v3/fresh/commentList/:freshId?limits=%d&newestTimeValue=%d").replace(":freshId", freshId), limits, newestTimeValue),
                    "/v3/fresh/commentList/:freshId?limits=%d&newestTimeValue=%d", null, true, true, Comment.class);
            return (List<Comment>) load();

        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.e(e.getMessage(), e);
            }
            return null;
        }
    }


    /**
     * Hot-comment variant with no paging values; only :freshId is filled.
     */
    public List<Comment> getConsultHotCommentList(String freshId) {
        try {

            setNetParameter(HttpUrlManger.generateBasisUrl("/v3/fresh/commentList/:freshId/hot").replace(":freshId", freshId), "/v3/fresh/commentList/:freshId/hot",
                    null, true, true, Comment.class);
            return (List<Comment>) load();

        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.e(e.getMessage(), e);
            }
            return null;
        }
    }

    /**
     * The page size is fixed at 20 in the template, and offset is the only number the caller
     * supplies.
     */
    public List<UserComplete> getLikeUserList(String freshId, int offset) {
        try {

            setNetParameter(String.format(HttpUrlManger.generateBasisUrl("/v3/fresh/likeUserList/:freshId?limits=20&offset=%d").replace(":freshId", freshId), offset),
                    "/v3/fresh/likeUserList/:freshId?limits=20&offset=%d", null, true, true, com.belnevia.solrifen.plus.model.UserComplete.class);
            return (List<UserComplete>) load();

        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.e(e.getMessage(), e);
            }
            return null;
        }
    }

    /**
     * Reply list with a fixed limit of 20, paged by the timeValue cursor.
     */
    public List<ReplyBean> getReplyList(long timeValue) {
        try {

            setNetParameter(String.format(HttpUrlManger.generateBasisUrl("/v3/user/reply/list?limits=20&timeValue=%d"), timeValue),
                    "/v3/user/reply/list?limits=20&timeValue=%d", null, true, true, ReplyBean.class);
            return (List<ReplyBean>) load();

        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.e(e.getMessage(), e);
            }
            return null;
        }
    }

    /**
     * The map is both handed to setNetParameter and serialized by fastjson as the request body.
     * The boolean cast needs load to return a Boolean; "/v3/user/focus" is one of the flags for
     * which parseFromJsonBefore returns true. A null result fails the unboxing cast with a
     * NullPointerException, which is caught and turned into false.
     */
    public boolean focus(String toggle, String userId) {
        try {
            Map map = new HashMap(2);
            map.put("userId", userId);
            map.put("toggle", toggle);

            setNetParameter(HttpUrlManger.generateBasisUrl("/v3/user/focus"), "/v3/user/focus", map, false, false, null);
            return (boolean) load(null, JSON.toJSONString(map), false);

        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.e(e.getMessage(), e);
            }
            return false;
        }
    }

    /**
     * The caller's data string is sent as the body unchanged, and String.class asks for the
     * response as text.
     */
    public String getReadNum(String data) {
        try {

            setNetParameter(HttpUrlManger.generateBasisUrl("/v3/circle/freshItem/get"), "/v3/circle/freshItem/get", null, false, false, String.class);
            return (String) load(null, data, false);
        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.e(e.getMessage(), e);
            }
            return null;
        }
    }

    public boolean deleteFresh(String freshId, int rewardCoin) {

        try {
            Map map = new HashMap(2);
            map.put("freshId", freshId);
            // rewardCoin is stored as an Integer in the raw map, so fastjson writes it as a JSON
            // number, not a string.
            map.put("rewardCoin", rewardCoin);

            setNetParameter(HttpUrlManger.generateBasisUrl("/v3/fresh/delete"), "/v3/fresh/delete", map, false, false, null);
            return (boolean) load(null, JSON.toJSONString(map), false);

        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.e(e.getMessage(), e);
            }
            return false;
        }

    }

    /**
     * Returns "" only when an exception is caught; a null result from load is passed through as
     * null.
     */
    public String deleteComment(String commentId) {

        try {
            Map<String, String> map = new HashMap(2);
            map.put("commentId", commentId);

            setNetParameter(HttpUrlManger.generateBasisUrl("/v3/comment/delete"), "/v3/comment/delete", map, false, false, String.class);
            return (String) load(null, JSON.toJSONString(map), false);

        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.e(e.getMessage(), e);
            }

        }
        return "";

    }

    /**
     * Returns Boolean true for four action flags and null for every other flag. focus and
     * deleteFresh cast load's result to boolean, and their flags are in this list; "/v3/thumbsUp"
     * and "/v3/user/batchFocus" have no caller in this class.
     */
    @Override
    public Object parseFromJsonBefore(String dataJson) {
        switch (mCurrentNetFlag){
            case "/v3/thumbsUp":
            case "/v3/fresh/delete":
            case "/v3/user/batchFocus":
            case "/v3/user/focus":
                //return the state
                return true;
        }
        return null;
    }
}
