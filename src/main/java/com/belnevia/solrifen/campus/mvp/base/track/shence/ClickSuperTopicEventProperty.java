/*
 * Wraps a super-topic action as the property "clickArea", with no channel key.
 */
package com.belnevia.solrifen.campus.mvp.base.track.shence;

import com.module.basis.util.log.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 超级话题点击事件属性
 */

public class ClickSuperTopicEventProperty implements ShenCeEventProperty {

    /**
     * The two values for clickArea, one for adding to the home page and one for undoing it.
     */
    public static final String TOP = "添加至首页";
    public static final String UN_TOP = "取消添加至首页";

    public String clickArea;

    public ClickSuperTopicEventProperty(String clickArea) {
        this.clickArea = clickArea;
    }

    /**
     * Unlike most click classes, no "channel" key is written, so the result holds at most one key.
     */
    @Override
    public JSONObject toJsonObject() {
        JSONObject object = new JSONObject();
        try {
            object.put("clickArea", clickArea);
        } catch (JSONException e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.w(e.getMessage(), e);
            }
        } finally {
            return object;
        }
    }
}
