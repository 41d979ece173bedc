// Stands in for Alibaba NLS realtime's NlsRequest: the app key, response mode and access key of a
// recognition request.
package com.alibaba.idst.nls.realtime.internal.protocol;

public class NlsRequest {
    private String appkey;
    private String responseMode;
    private String accessKeyId;
    private String accessKeySecret;

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public String getAppkey() {
        return appkey;
    }

    public void setResponseMode(String responseMode) {
        this.responseMode = responseMode;
    }

    public String getResponseMode() {
        return responseMode;
    }

    public void authorize(String accessKeyId, String accessKeySecret) {
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
    }
}
