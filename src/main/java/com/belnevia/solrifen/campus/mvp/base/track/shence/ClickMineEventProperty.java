/*
 * Builds click properties for the personal page, pairing a fixed "channel" with the clicked area.
 */
package com.belnevia.solrifen.campus.mvp.base.track.shence;

import com.module.basis.util.log.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的页面点击事件
 */

public class ClickMineEventProperty implements ShenCeEventProperty {

    /**
     * Values meant for clickArea.
     */
    public static final String HOME_PAGE = "个人主页";

    public static final String TODAY_COIN = "今币";

    public static final String SETTING = "设置";

    public static final String BOTTOM_TAB = "底TAB";

    public String clickArea;

    public ClickMineEventProperty(String clickArea) {
        this.clickArea = clickArea;
    }

    /**
     * Each call returns a new object, possibly missing keys if a put fails.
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
