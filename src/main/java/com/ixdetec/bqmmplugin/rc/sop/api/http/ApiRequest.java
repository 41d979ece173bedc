/*
 * Carries one HTTP call's URL, query parameters, optional body and callback from ApiClient to
 * HttpTask.
 */
package com.ixdetec.bqmmplugin.rc.sop.api.http;

import java.util.Map;

public class ApiRequest {
    public String url;
    public Map<String, String> params;
    public byte[] body;
    public HttpExecutor.HttpCallback callback;

    public ApiRequest(String url, Map<String,String> params, byte[] body, HttpExecutor.HttpCallback callback) {
        this.url = url;
        this.params = params;
        this.callback = callback;
        this.body = body;
    }

    /**
     * Copies only the references, so the new request shares the same params map, body array and
     * callback.
     */
    public ApiRequest(ApiRequest apiRequest) {
        this.url = apiRequest.url;
        this.params = apiRequest.params;
        this.body = apiRequest.body;
        this.callback = apiRequest.callback;
    }
}
