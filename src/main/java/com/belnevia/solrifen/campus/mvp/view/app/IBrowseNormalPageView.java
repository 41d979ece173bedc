package com.belnevia.solrifen.campus.mvp.view.app;

import com.module.basis.ui.mvp.IBaseCommView;

/**
 * View contract of the plain H5 page: shows itself and loads the address its presenter gives.
 */
public interface IBrowseNormalPageView extends IBaseCommView {
    void show();

    void loadUrl(String url);
}
