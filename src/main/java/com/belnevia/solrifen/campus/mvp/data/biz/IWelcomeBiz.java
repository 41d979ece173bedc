/*
 * Loads the start page ad and hands the result to a callback.
 */
package com.belnevia.solrifen.campus.mvp.data.biz;

public interface IWelcomeBiz {
    void loadStartPageAd(StartPageAdCallback callback);
}
