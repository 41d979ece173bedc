// Stand-in for KF5's IChatModel: uploads chat attachments (the answer goes to the callback).
package com.kf5.sdk.im.mvp.model.api;

import com.kf5.sdk.system.internet.HttpRequestCallBack;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface IChatModel {
    void uploadAttachment(Map<String, String> params, List<File> files, HttpRequestCallBack callBack);
}
