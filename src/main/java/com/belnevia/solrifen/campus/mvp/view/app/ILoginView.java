package com.belnevia.solrifen.campus.mvp.view.app;

import com.module.basis.ui.mvp.IBaseCommView;

/**
 * View contract of the school (ids/cas) login screen.
 */
public interface ILoginView extends IBaseCommView {
    /**
     * Loads (again) the school's H5 login page.
     */
    void loadLoginH5();
}
