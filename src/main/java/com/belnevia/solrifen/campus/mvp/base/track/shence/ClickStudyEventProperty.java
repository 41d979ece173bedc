/*
 * Builds study-page click properties: a fixed "channel" and the clicked area.
 */
package com.belnevia.solrifen.campus.mvp.base.track.shence;

import com.module.basis.util.log.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 学习页面点击事件属性
 */

public class ClickStudyEventProperty implements ShenCeEventProperty {

    /**
     * Value meant for clickArea.
     */
    public static final String CLICK_SECTION = "首页课程";

    public String clickArea;

    public ClickStudyEventProperty(String clickArea) {
        this.clickArea = clickArea;
    }

    /**
     * Only clickArea varies. The channel literal and the finally-return follow the same pattern as
     * the other click classes.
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
