/*
 * Presenter for the background wall view whose startShow hook is empty, so showing the page starts
 * no work.
 */
package com.belnevia.solrifen.campus.mvp.presenter.app;

import com.module.basis.ui.mvp.BaseCommPresenter;
import com.belnevia.solrifen.campus.mvp.view.app.IBackGroundWallView;

public class BackGroundWallPresenter extends BaseCommPresenter<IBackGroundWallView> {


    /**
     *   pageStart
     */
    @Override
    public void startShow() {
    }

}
