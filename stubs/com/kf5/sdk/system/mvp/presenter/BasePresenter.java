// Stand-in for KF5's BasePresenter: holds the view a presenter works for while it is attached.
// The KF5 copies call its members under several names (getMvpView/getView, checkViewAttached).
package com.kf5.sdk.system.mvp.presenter;

public class BasePresenter<V> {
    private V mvpView;

    public void attachView(V view) { mvpView = view; }

    public void detachView() { mvpView = null; }

    public boolean isViewAttached() { return mvpView != null; }

    public V getMvpView() { return mvpView; }

    public V getView() { return mvpView; }

    /** Throws when no view is attached. */
    public void checkViewAttached() {
        if (mvpView == null) throw new IllegalStateException("Please call Presenter.attachView(MvpView) before requesting data to the Presenter");
    }
}
