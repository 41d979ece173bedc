/*
 * Builds the event properties for accepting a best answer, putting the answer count string given
 * to the constructor under the key answerNum.
 */
package com.belnevia.solrifen.campus.mvp.base.track.shence;

import com.module.basis.util.log.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 采纳最佳回答事件属性
 */
public class SelectBestAnswerEventProperty implements ShenCeEventProperty {

    private String answerNum;

    public SelectBestAnswerEventProperty(String answerNum) {
        this.answerNum = answerNum;
    }

    @Override
    public JSONObject toJsonObject() {
        JSONObject object = new JSONObject();
        try {
            object.put("answerNum", answerNum);
        } catch (JSONException e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.w(e.getMessage(), e);
            }
        } finally {
            // The object is returned even when put threw, and it then has no answerNum key.
            return object;
        }
    }
}
