/*
 * Builds home-page click properties: a fixed "channel" plus the clicked area.
 */
package com.belnevia.solrifen.campus.mvp.base.track.shence;

import com.module.basis.util.log.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主页点击事件属性
 */

public class ClickHomeClickEventProperty implements ShenCeEventProperty {

    /**
     * Values meant for clickArea, one per clickable zone of the home page.
     */
    public static final String OUTER_APP = "校外应用";

    public static final String COURSE = "课表";

    public static final String BOTTOM_TAB = "底TAB";

    public static final String CONSULT = "资讯";

    public static final String CARD = "卡片";
    public static final String POSTER = "海报位";

    public String clickArea;

    public ClickHomeClickEventProperty(String clickArea) {
        this.clickArea = clickArea;
    }

    /**
     * The "channel" literal here matches the value used by the circle, mine, message and study
     * classes, while ClickSchoolEventProperty uses a different one. The object comes back from
     * finally either way.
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
