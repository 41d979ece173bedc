// Stand-in for KF5's IHelpCenterTypeChildPresenter: what a help-center screen asks its presenter for.
package com.kf5.sdk.helpcenter.mvp.presenter;

import com.kf5.sdk.helpcenter.entity.HelpCenterRequestType;

public interface IHelpCenterTypeChildPresenter {
    void getPostListById(HelpCenterRequestType requestType);

    void searchDocument(HelpCenterRequestType requestType);
}
