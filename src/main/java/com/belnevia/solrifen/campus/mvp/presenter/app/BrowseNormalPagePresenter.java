/*
 * Forwards calls straight to the attached view: loadUrl passes the address through, and startShow
 * asks the view to show itself.
 */
package com.belnevia.solrifen.campus.mvp.presenter.app;

import com.module.basis.ui.mvp.BaseCommPresenter;
import com.belnevia.solrifen.campus.mvp.view.app.IBrowseNormalPageView;

public class BrowseNormalPagePresenter extends BaseCommPresenter<IBrowseNormalPageView> {


    public void loadUrl(String url){
        mView.loadUrl(url);
    }

    /**
     *   pageStart
     */
    @Override
    public void startShow() {
        mView.show();
    }

}
