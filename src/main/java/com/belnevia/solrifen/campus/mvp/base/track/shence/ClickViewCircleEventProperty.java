package com.belnevia.solrifen.campus.mvp.base.track.shence;

import com.module.basis.util.log.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查看同学圈事件属性
 */
public class ClickViewCircleEventProperty implements ShenCeEventProperty {
    public String position;
    public String circleId;

    public ClickViewCircleEventProperty(String position, String circleId) {
        this.position = position;
        this.circleId = circleId;
    }

    @Override
    public JSONObject toJsonObject() {
        JSONObject object = new JSONObject();
        try {
            object.put("position", position);
            object.put("circleId", circleId);
        } catch (JSONException e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.w(e.getMessage(), e);
            }
        }
        return object;
    }
}
