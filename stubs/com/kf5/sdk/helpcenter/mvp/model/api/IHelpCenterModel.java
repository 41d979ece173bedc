// Stand-in for KF5's IHelpCenterModel: the help-center requests a screen's use case makes (answers go to the callback).
package com.kf5.sdk.helpcenter.mvp.model.api;

import com.kf5.sdk.system.internet.HttpRequestCallBack;

import java.util.Map;

public interface IHelpCenterModel {
    void getCategoriesList(Map<String, String> params, HttpRequestCallBack callBack);

    void searchDocument(Map<String, String> params, HttpRequestCallBack callBack);
}
