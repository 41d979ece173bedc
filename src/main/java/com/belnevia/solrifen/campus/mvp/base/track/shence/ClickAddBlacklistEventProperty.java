/*
 * Wraps the user name, user id and position of a blacklist click into a JSONObject under keys of
 * the same names. Any failure while filling is swallowed, logged only in debug mode, and the
 * object is returned as far as it got. Null fields are left out.
 */
package com.belnevia.solrifen.campus.mvp.base.track.shence;

import com.module.basis.util.log.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ClickAddBlacklistEventProperty implements ShenCeEventProperty {

    /**
     * Suggested position values for where the blacklist action began; the constructor accepts any
     * string.
     */
    public static final String BLACK_DIALOG = "对话框";
    public static final String BLACK_HOME_PAGE = "个人主页";

    private String userName;
    private String userId;
    private String position;

    public ClickAddBlacklistEventProperty(String userName, String userId, String position) {
        this.userName = userName;
        this.userId = userId;
        this.position = position;
    }

    @Override
    public JSONObject toJsonObject() {
        JSONObject result = new JSONObject();
        try {
            try {
                result.put("userName", userName);
                result.put("userId", userId);
                result.put("position", position);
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
