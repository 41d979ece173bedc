// Stand-in for KF5's FileDownLoadCallBack: told how a file download ended (the file name, or an error text).
package com.kf5.sdk.im.api;

public interface FileDownLoadCallBack {
    void onResult(String result);
}
