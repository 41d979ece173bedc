// Stand-in for KF5's IHelpCenterTypeChildView: the article list of one help-center forum.
package com.kf5.sdk.helpcenter.mvp.view;

public interface IHelpCenterTypeChildView extends IHelpCenterBaseView {
    int getPostId();
}
