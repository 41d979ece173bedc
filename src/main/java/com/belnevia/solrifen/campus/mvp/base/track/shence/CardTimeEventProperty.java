/*
 * Turns a topic name and a duration into a JSON properties object through toJsonObject, under the
 * keys "jingxuan_name" and "timeLength".
 */
package com.belnevia.solrifen.campus.mvp.base.track.shence;

import com.module.basis.util.log.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 卡片页面详情参数
 */

public class CardTimeEventProperty implements ShenCeEventProperty {

    public String topicName;
    public long timeLength;

    public CardTimeEventProperty(String topicName, long timeLength) {
        this.topicName = topicName;
        this.timeLength = timeLength;
    }

    /**
     * The return sits in finally, so a non-null object always comes back, holding whatever keys
     * were added before any failure.
     */
    @Override
    public JSONObject toJsonObject() {
        JSONObject object = new JSONObject();
        try {
            object.put("jingxuan_name", topicName);
            object.put("timeLength", timeLength);
        } catch (JSONException e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.w(e.getMessage(), e);
            }
        } finally {
            return object;
        }
    }
}
