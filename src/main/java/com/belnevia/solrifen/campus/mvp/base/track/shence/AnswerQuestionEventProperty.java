/*
 * Wraps the has_bestAnswer string in a JSONObject under the same key for event tracking. A failure
 * while filling is swallowed and logged only in debug mode, and the object is still returned. A
 * null value leaves the key out.
 */
package com.belnevia.solrifen.campus.mvp.base.track.shence;

import com.module.basis.util.log.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class AnswerQuestionEventProperty implements ShenCeEventProperty{

    private String has_bestAnswer;

    public AnswerQuestionEventProperty(String has_bestAnswer) {
        this.has_bestAnswer = has_bestAnswer;
    }

    @Override
    public JSONObject toJsonObject() {
        JSONObject result = new JSONObject();
        try {
            try {
                result.put("has_bestAnswer", has_bestAnswer);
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
