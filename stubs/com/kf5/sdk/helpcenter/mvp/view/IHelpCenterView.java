// Stand-in for KF5's IHelpCenterView: the help-center home (category list).
package com.kf5.sdk.helpcenter.mvp.view;

public interface IHelpCenterView extends IHelpCenterBaseView {
}
