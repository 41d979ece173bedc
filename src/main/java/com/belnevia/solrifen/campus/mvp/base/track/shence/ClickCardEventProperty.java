/*
 * Wraps one card name as the "card_name" property of a card click event.
 */
package com.belnevia.solrifen.campus.mvp.base.track.shence;

import com.module.basis.util.log.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 卡片点击事件属性
 */

public class ClickCardEventProperty implements ShenCeEventProperty {

    public String cardName;

    public ClickCardEventProperty(String cardName) {
        this.cardName = cardName;
    }

    /**
     * Returns a new object holding the single key, or an empty object if the put fails.
     */
    @Override
    public JSONObject toJsonObject() {
        JSONObject object = new JSONObject();
        try {
            object.put("card_name", cardName);
        } catch (JSONException e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.w(e.getMessage(), e);
            }
        } finally {
            return object;
        }
    }
}
