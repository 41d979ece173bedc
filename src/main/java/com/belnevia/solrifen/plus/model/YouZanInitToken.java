package com.belnevia.solrifen.plus.model;

/**
 * The Youzan token of a shop visitor not yet logged in (v3/youzan/access/initToken), synced into
 * the Youzan web view.
 */
public class YouZanInitToken {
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
