/*
 * Wraps the sign-in entry click area as event properties. toJsonObject builds a fresh object under
 * the key clickArea, which ShenCeHelper.signInSimpleClick passes to track.
 */
package com.belnevia.solrifen.campus.mvp.base.track.shence;

import com.module.basis.util.log.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 签到点击事件参数
 */

public class SignInSimpleClickEventProperty implements ShenCeEventProperty {
    //签到入口点击
    public String clickArea;


    public SignInSimpleClickEventProperty(String clickArea) {
        this.clickArea = clickArea;
    }

    @Override
    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        try {

            // A null clickArea leaves the object empty, since org.json drops null values.
            json.put("clickArea", clickArea);

        } catch (JSONException e) {
            if (LogUtil.DEBUG_MODE)
                LogUtil.w(e.getMessage(), e);
        }
        return json;
    }
}
