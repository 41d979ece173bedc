/*
 * Loads URLs through a CordovaHolder that startShow takes from the view, so startShow must run
 * before loadUrl.
 */
package com.belnevia.solrifen.campus.mvp.presenter.app;

import com.module.basis.ui.mvp.BaseCommPresenter;
import com.belnevia.solrifen.campus.holder.cordova.CordovaHolder;
import com.belnevia.solrifen.campus.mvp.view.app.IBrowsePageView;

public class BrowsePagePresenter extends BaseCommPresenter<IBrowsePageView> {

    public CordovaHolder mCordovaHolder;


    public void loadUrl(String url){
        mCordovaHolder.loadUrl(url);
    }

    /**
     *   pageStart
     */
    @Override
    public void startShow() {

        // loadUrl uses this holder, so it must be fetched here before any URL is loaded.
        mCordovaHolder = mView.getCordovaHolder();
        mView.show();
    }

}
