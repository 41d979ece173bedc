/*
 * Supplies the start page ad, or null when none is available.
 */
package com.belnevia.solrifen.campus.mvp.data.dao;

import com.belnevia.solrifen.campus.mvp.model.bean.AdItem;

public interface IWelcomeDao {
    AdItem loadStartPageAd();
}
