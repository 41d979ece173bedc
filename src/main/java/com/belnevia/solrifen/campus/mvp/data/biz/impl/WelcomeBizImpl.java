/*
 * Reads the cached start page ad through the DAO and calls the callback synchronously on the
 * caller's thread, passing null when nothing usable is cached.
 */
package com.belnevia.solrifen.campus.mvp.data.biz.impl;

import com.belnevia.solrifen.campus.mvp.data.biz.IWelcomeBiz;
import com.belnevia.solrifen.campus.mvp.data.biz.StartPageAdCallback;
import com.belnevia.solrifen.campus.mvp.data.dao.IWelcomeDao;
import com.belnevia.solrifen.campus.mvp.data.dao.impl.WelcomeDaoImpl;
import com.belnevia.solrifen.campus.mvp.model.bean.AdItem;

public class WelcomeBizImpl implements IWelcomeBiz {
    /**
     * Created eagerly and public, so another IWelcomeDao can be assigned.
     */
    public IWelcomeDao mWelcomeDao = new WelcomeDaoImpl();

    @Override
    public void loadStartPageAd(StartPageAdCallback callback) {
        AdItem adItem = mWelcomeDao.loadStartPageAd();
        callback.show(adItem);
    }
}
