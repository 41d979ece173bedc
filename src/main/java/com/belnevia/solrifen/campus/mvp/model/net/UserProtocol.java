/*
 * Logs in with a school account. The user id and password are sent as a JSON body to
 * /v3/media/login through BaseProtocol, and getMethod switches the request method for that path
 * only.
 */
package com.belnevia.solrifen.campus.mvp.model.net;

import com.module.basis.system.net.BaseProtocol;
import com.module.basis.util.log.LogUtil;
import com.belnevia.solrifen.campus.config.HttpUrlManger;

import org.json.JSONObject;

public class UserProtocol extends BaseProtocol {

    @Override
    public int getMethod() {
        if (mCurrentNetFlag.equals("/v3/media/login")) {
            return 3;
        }
        return super.getMethod();
    }

    public String schoolNumberLogin(String userName, String pass) {
        String object = null;
        try {
            JSONObject params = new JSONObject();
            params.put("userId", userName);
            params.put("password", pass);

            setNetParameter(HttpUrlManger.generateCpdailyUrl("/v3/media/login"), "/v3/media/login", null, false, false, null);

            // The result of load is cast to String; any exception while building the body or
            // sending the request leaves it null.
            object = (String) load(null, params.toString(), false);

        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.e(e.getMessage(), e);
            }
        }
        return object;
    }
}
