/*
 * Wraps where a collect action happened as the single property "collect_place".
 */
package com.belnevia.solrifen.campus.mvp.base.track.shence;

import com.module.basis.util.log.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收藏事件点击属性
 */

public class ClickCollectEventProperty implements ShenCeEventProperty {

    /**
     * Value meant for clickArea.
     */
    public static final String SUPER_TOPIC = "超级话题帖子";

    public String clickArea;

    public ClickCollectEventProperty(String clickArea) {
        this.clickArea = clickArea;
    }

    /**
     * The field is named clickArea but is written under "collect_place", so the JSON key and the
     * field name differ.
     */
    @Override
    public JSONObject toJsonObject() {
        JSONObject object = new JSONObject();
        try {
            object.put("collect_place", clickArea);
        } catch (JSONException e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.w(e.getMessage(), e);
            }
        } finally {
            return object;
        }
    }
}
