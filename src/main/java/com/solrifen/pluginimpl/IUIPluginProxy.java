/*
 * Declares what a host gives plugins: the close button, page parameters, the UI implementation and
 * permission requests.
 */
package com.solrifen.pluginimpl;

import java.util.List;

import unnamed.TitleBarViews;

public interface IUIPluginProxy{

    public void showCloseBtn(boolean show);

    public TitleBarViews getH5PageParameter();

    public IUIViewPlugin getUIPluginImpl();

    public void pluginNeedAuthPermission(List<Object[]> permission);

}
