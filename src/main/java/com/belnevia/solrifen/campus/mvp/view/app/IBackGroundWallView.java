package com.belnevia.solrifen.campus.mvp.view.app;

import com.module.basis.ui.mvp.IBaseCommView;

/**
 * View contract of the background wall page.
 */
public interface IBackGroundWallView extends IBaseCommView {
    void refreshTenant(String tenant);
}
