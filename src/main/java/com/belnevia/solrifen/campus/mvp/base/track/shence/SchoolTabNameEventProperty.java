/*
 * Wraps a tab name as the single property "TAB_name" for school-tab clicks.
 */
package com.belnevia.solrifen.campus.mvp.base.track.shence;

import com.module.basis.util.log.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 校内tab名字点击属性
 */

public class SchoolTabNameEventProperty implements ShenCeEventProperty {

    public String tabName;

    public SchoolTabNameEventProperty(String tabName) {
        this.tabName = tabName;
    }

    /**
     * The key uses mixed case, "TAB_name", and must be kept exactly as written.
     */
    @Override
    public JSONObject toJsonObject() {
        JSONObject object = new JSONObject();
        try {
            object.put("TAB_name", tabName);
        } catch (JSONException e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.w(e.getMessage(), e);
            }
        } finally {
            return object;
        }
    }
}
