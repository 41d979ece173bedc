package com.belnevia.solrifen.campus.mvp.view.app;

import com.module.basis.ui.mvp.IBaseCommView;

/**
 * View contract of the guide pages; SystemBootManager asks it to show "login" or "experience".
 */
public interface IGuideView extends IBaseCommView {
    void checkIsLogin();
}
