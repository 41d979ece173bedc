/*
 * View contract for a browse page that can be shown on request and exposes its CordovaHolder.
 */
package com.belnevia.solrifen.campus.mvp.view.app;

import com.module.basis.ui.mvp.IBaseCommView;
import com.belnevia.solrifen.campus.holder.cordova.CordovaHolder;

public interface IBrowsePageView extends IBaseCommView {
	void show();

    CordovaHolder getCordovaHolder();
}
