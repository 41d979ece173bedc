// Stand-in for KF5's IHelpCenterTypeView: the forum list of one help-center category.
package com.kf5.sdk.helpcenter.mvp.view;

public interface IHelpCenterTypeView extends IHelpCenterBaseView {
    int getForumId();
}
