// Stand-in for KF5's IHelpCenterTypeModel: the help-center requests a screen's use case makes (answers go to the callback).
package com.kf5.sdk.helpcenter.mvp.model.api;

import com.kf5.sdk.system.internet.HttpRequestCallBack;

import java.util.Map;

public interface IHelpCenterTypeModel {
    void getForumByID(Map<String, String> params, HttpRequestCallBack callBack);

    void searchDocument(Map<String, String> params, HttpRequestCallBack callBack);
}
