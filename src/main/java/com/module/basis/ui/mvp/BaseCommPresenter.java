/*
 * Base presenter that holds its view; setView must run before firstShow, which calls
 * initViewConfig on the view and then startShow.
 */
package com.module.basis.ui.mvp;

public abstract class BaseCommPresenter<V extends IBaseCommView> {
    public V mView;

    public void firstShow() {
        mView.initViewConfig();
        startShow();
    }

    public abstract void startShow();

    public V getView() {
        return mView;
    }

    public void setView(V v) {
        mView = v;
    }
}
