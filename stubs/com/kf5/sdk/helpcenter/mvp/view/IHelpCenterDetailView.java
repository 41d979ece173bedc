// Stand-in for KF5's IHelpCenterDetailView: the article screen (which article, loading, errors, the article loaded).
package com.kf5.sdk.helpcenter.mvp.view;

import com.kf5.sdk.helpcenter.entity.HelpCenterItem;

public interface IHelpCenterDetailView {
    int getPostId();

    void showLoading(String message);

    void hideLoading();

    void showError(int code, String message);

    void onLoadResult(HelpCenterItem post);
}
