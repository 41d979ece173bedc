package com.belnevia.solrifen.plus.model;

import java.io.Serializable;

/**
 * 有赞登录的 token 和 cookie
 */
public class YouZanLoginToken implements Serializable {

    public String access_token;
    public String cookie_key;
    public String cookie_value;

    public String getAccess_token() {
        return access_token;
    }

    public String getCookie_key() {
        return cookie_key;
    }

    public String getCookie_value() {
        return cookie_value;
    }
}
