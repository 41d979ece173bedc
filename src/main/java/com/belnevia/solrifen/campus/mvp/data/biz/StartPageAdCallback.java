/*
 * Receives the start page ad, which may arrive as null.
 */
package com.belnevia.solrifen.campus.mvp.data.biz;

import com.belnevia.solrifen.campus.mvp.model.bean.AdItem;

public interface StartPageAdCallback {
    void show(AdItem adItem);
}
