/*
 * Builds click properties for the classmate-circle screen in three shapes. toJsonObject writes a
 * fixed "channel". toRecommendJsonObject and toCircleJsonObject write "circle_channel" instead,
 * each with its own fixed value. All three add clickArea, so the caller picks the shape by which
 * method it calls.
 */
package com.belnevia.solrifen.campus.mvp.base.track.shence;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 同学圈点击事件属性
 */

public class ClickCircleEventProperty implements ShenCeEventProperty {

    /**
     * Values meant for clickArea.
     */
    public static final String FOLLOW = "关注";
    public static final String RED_RANK = "红人榜";
    public static final String TALK = "话题";
    public static final String PUBLISH = "发布页";
    public static final String REWARD = "赞赏";
    public static final String COMMENT = "评论";
    public static final String LIKE = "点赞";
    public static final String BOTTOM_TAB = "底TAB";
    public static final String FRESH_DETAIL = "新鲜事详情";

    public String clickArea;

    public ClickCircleEventProperty(String clickArea) {
        this.clickArea = clickArea;
    }

    /**
     * Unlike most sibling classes, a JSONException here is only printed, and the partly filled
     * object is still returned.
     */
    @Override
    public JSONObject toJsonObject() {
        JSONObject object = new JSONObject();
        try {
            object.put("channel", "校外");
            object.put("clickArea", clickArea);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Example: new ClickCircleEventProperty(LIKE).toRecommendJsonObject() gives
     * {"circle_channel":"推荐","clickArea":"点赞"}.
     */
    public JSONObject toRecommendJsonObject() {
        JSONObject object = new JSONObject();
        try {
            object.put("circle_channel", "推荐");
            object.put("clickArea", clickArea);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Same shape as the recommend variant, differing only in the "circle_channel" value.
     */
    public JSONObject toCircleJsonObject() {
        JSONObject object = new JSONObject();
        try {
            object.put("circle_channel", "校内");
            object.put("clickArea", clickArea);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }
}
