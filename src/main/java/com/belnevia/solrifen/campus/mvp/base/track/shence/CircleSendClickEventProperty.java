/*
 * Builds the properties for a send-button click: a fixed "channel" value plus the clicked area.
 * Callers normally take the area from the constants below, and every call makes a fresh object.
 */
package com.belnevia.solrifen.campus.mvp.base.track.shence;

import com.module.basis.util.log.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * “发送”按钮点击属性
 */

public class CircleSendClickEventProperty implements ShenCeEventProperty {

    /**
     * Values meant for clickArea.
     */
    public static final String TALK = "话题";
    public static final String IMG_VIDEO = "照片视频";
    public static final String QUESTION = "悬赏提问";
    public static final String SEND = "发送";

    public String clickArea;

    public CircleSendClickEventProperty(String clickArea) {
        this.clickArea = clickArea;
    }

    /**
     * Only clickArea varies between events. "channel" is always the same literal, and the object
     * is returned from finally even if a put fails.
     */
    @Override
    public JSONObject toJsonObject() {
        JSONObject object = new JSONObject();
        try {
            object.put("channel", "校外");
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
