// Stand-in for KF5's PresenterFactory: makes the presenter of a KF5 screen.
package com.kf5.sdk.system.mvp.presenter;

public interface PresenterFactory<T> {
    T create();
}
