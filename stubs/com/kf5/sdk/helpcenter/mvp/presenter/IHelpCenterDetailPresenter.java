// Stand-in for KF5's IHelpCenterDetailPresenter: what a help-center screen asks its presenter for.
package com.kf5.sdk.helpcenter.mvp.presenter;

public interface IHelpCenterDetailPresenter {
    void getPostDetail();
}
