// Stand-in for KF5's HttpRequestCallBack: the result of a KF5 API request, the response body or an error text.
package com.kf5.sdk.system.internet;

public interface HttpRequestCallBack {
    void onSuccess(String result);

    void onFailure(String message);
}
