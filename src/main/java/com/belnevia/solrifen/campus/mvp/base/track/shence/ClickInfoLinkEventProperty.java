/*
 * Wraps an info title and its url into a JSONObject under keys of the same names for a link-click
 * event. A failure while filling is swallowed, logged only in debug mode, and the object is still
 * returned. Null values are left out.
 */
package com.belnevia.solrifen.campus.mvp.base.track.shence;

import com.module.basis.util.log.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ClickInfoLinkEventProperty implements ShenCeEventProperty {

    private String infoTitle;
    private String url;

    public ClickInfoLinkEventProperty(String infoTitle, String url) {
        this.infoTitle = infoTitle;
        this.url = url;
    }

    @Override
    public JSONObject toJsonObject() {
        JSONObject result = new JSONObject();
        try {
            try {
                result.put("infoTitle", infoTitle);
                result.put("url", url);
            } catch (JSONException e) {
                if(LogUtil.DEBUG_MODE){
                    LogUtil.w(e.getMessage(), e);
                }
            }
        }catch (Throwable throwable){

        }
        return result;
    }
}
