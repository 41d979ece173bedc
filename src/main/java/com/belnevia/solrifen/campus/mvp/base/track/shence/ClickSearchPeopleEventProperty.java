package com.belnevia.solrifen.campus.mvp.base.track.shence;

import com.module.basis.util.log.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 点击搜人事件属性（position: 点击所在的页面）
 */
public class ClickSearchPeopleEventProperty implements ShenCeEventProperty {
    public String position;

    public ClickSearchPeopleEventProperty(String position) {
        this.position = position;
    }

    @Override
    public JSONObject toJsonObject() {
        JSONObject object = new JSONObject();
        try {
            object.put("position", position);
        } catch (JSONException e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.w(e.getMessage(), e);
            }
        }
        return object;
    }
}
