/*
 * Turns an app id and name into properties for an outside-app click.
 */
package com.belnevia.solrifen.campus.mvp.base.track.shence;

import com.module.basis.util.log.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 校外应用点击事件属性
 */

public class OutsideAppClickEventProperty implements ShenCeEventProperty {

    public String appID;

    public String appName;

    public OutsideAppClickEventProperty(String appID, String appName) {
        this.appID = appID;
        this.appName = appName;
    }

    /**
     * Writes the same two keys as InsideAppClickEventProperty, and each call returns a new object.
     */
    @Override
    public JSONObject toJsonObject() {
        JSONObject object = new JSONObject();
        try {
            object.put("appID_new", appID);
            object.put("app_name", appName);
        } catch (JSONException e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.w(e.getMessage(), e);
            }
        } finally {
            return object;
        }
    }
}
