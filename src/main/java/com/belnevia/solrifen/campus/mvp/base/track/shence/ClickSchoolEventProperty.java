/*
 * Builds click properties for the school tab, pairing a fixed "channel" with the clicked area.
 */
package com.belnevia.solrifen.campus.mvp.base.track.shence;

import com.module.basis.util.log.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 校内点击事件属性
 */

public class ClickSchoolEventProperty implements ShenCeEventProperty {

    /**
     * Values meant for clickArea. BANNER is the only one in Latin letters.
     */
    public static final String SEARCH = "搜索";

    public static final String SCHOOL_APP = "校内应用";

    public static final String EDIT_SERVICE = "编辑服务";

    public static final String BANNER = "banner";

    public static final String SCHOOL_CONSULT = "校内资讯";

    public static final String HOME = "首页";

    public String clickArea;

    public ClickSchoolEventProperty(String clickArea) {
        this.clickArea = clickArea;
    }

    /**
     * "channel" gets a different literal from the one in the home, mine and message classes. This
     * is what separates the two groups of click events in the data.
     */
    @Override
    public JSONObject toJsonObject() {
        JSONObject object = new JSONObject();
        try {
            object.put("channel", "校内");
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
