package com.belnevia.solrifen.campus.mvp.base.track.shence;

import com.module.basis.util.log.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 刷新定位事件属性: the position a location fix gave.
 */
public class RefreshLocationEventProperty implements ShenCeEventProperty {
    public double longitude;
    public double latitude;

    public RefreshLocationEventProperty(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    @Override
    public JSONObject toJsonObject() {
        JSONObject object = new JSONObject();
        try {
            object.put("longitude", longitude);
            object.put("latitude", latitude);
        } catch (JSONException e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.w(e.getMessage(), e);
            }
        }
        return object;
    }
}
