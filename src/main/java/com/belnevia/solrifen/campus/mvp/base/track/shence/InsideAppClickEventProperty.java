/*
 * Turns an app id and name into properties for a school-app click.
 */
package com.belnevia.solrifen.campus.mvp.base.track.shence;

import com.module.basis.util.log.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 校内应用点击事件属性
 */

public class InsideAppClickEventProperty implements ShenCeEventProperty {

    public String appID;

    public String appName;

    public InsideAppClickEventProperty(String appID, String appName) {
        this.appID = appID;
        this.appName = appName;
    }

    /**
     * The keys "appID_new" and "app_name" are the same ones OutsideAppClickEventProperty writes,
     * so only the event they are attached to tells the two apart.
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
