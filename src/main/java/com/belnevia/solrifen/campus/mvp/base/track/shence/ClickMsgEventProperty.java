/*
 * Builds message-page click properties: a fixed "channel" and the clicked area.
 */
package com.belnevia.solrifen.campus.mvp.base.track.shence;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息页面点击事件属性
 */

public class ClickMsgEventProperty implements ShenCeEventProperty {

    /**
     * Values meant for clickArea.
     */
    public static final String SEARCH = "搜索";
    public static final String MSG_DETAIL = "消息详情";
    public static final String BOTTOM_TAB = "底TAB";
    public static final String CONTACT = "通讯录";

    public String clickArea;

    public ClickMsgEventProperty(String clickArea) {
        this.clickArea = clickArea;
    }

    /**
     * A failed put is printed to the stack trace rather than sent to LogUtil, and the object is
     * still returned.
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
}
