/*
 * Wraps a login attempt's type and outcome into a JSONObject under the keys loginType and
 * success_login. Both are free strings meant to take the constants below. A failure while filling
 * is swallowed, logged only in debug mode, and the object is still returned. Null values are left
 * out.
 */
package com.belnevia.solrifen.campus.mvp.base.track.shence;

import com.module.basis.util.log.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录事件内容
 */
public class LoginEventProperty implements ShenCeEventProperty {
    /**
     * Suggested loginType values: phone number, student number, QQ or WeChat.
     */
    public static final String PHONE_TYPE = "手机号";
    public static final String SCHOOL_TYPE = "学号";
    public static final String QQ_TYPE = "QQ";
    public static final String WECHAT_TYPE = "微信";

    /**
     * success_login takes one of these two strings; nothing enforces it.
     */
    public static final String LOGIN_FAILURE = "否";
    public static final String LOGIN_SUCCESS = "是";

    private String loginType;
    private String success_login;

    public LoginEventProperty(String loginType, String success_login) {
        this.loginType = loginType;
        this.success_login = success_login;
    }

    @Override
    public JSONObject toJsonObject() {
        JSONObject result = new JSONObject();
        try {
            try {
                result.put("loginType", loginType);
                result.put("success_login", success_login);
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
