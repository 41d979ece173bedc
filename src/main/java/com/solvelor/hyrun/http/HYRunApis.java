package com.solvelor.hyrun.http;

import com.solvelor.hyrun.HYRunInitManager;

import unnamed.AppMetaUtils;

/**
 * The run server's addresses. The base address is the manifest meta-data "hyrunDomain" (a
 * setting, pointed at this machine), ending in "/".
 */
public final class HYRunApis {

    private static final String DEFAULT_BASE_URL = "http://127.0.0.1/";

    /**
     * The guide page that explains the phone settings a run needs (background, auto start).
     */
    public static String webGuide = getBaseUrl() + "web/guide.html";

    private HYRunApis() {
    }

    public static String getBaseUrl() {
        String url = null;
        if (HYRunInitManager.application != null) {
            url = AppMetaUtils.getMetaString(HYRunInitManager.application, "hyrunDomain");
        }
        if (url == null) {
            url = DEFAULT_BASE_URL;
        }
        return url.endsWith("/") ? url : url + "/";
    }
}
