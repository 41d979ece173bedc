package com.belnevia.solrifen.plus.ui.teacher.navi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.baidu.mapapi.map.MapView;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

/**
 * Binds the navigation page's title bar and map; unbind() clears them.
 */
public class NaviBaiduFragment_ViewBinding implements Unbinder {
    private NaviBaiduFragment target;

    @UiThread
    public NaviBaiduFragment_ViewBinding(NaviBaiduFragment target, View source) {
        this.target = target;

        target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.mapView = ViewFinder2.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NaviBaiduFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.mapView = null;
    }
}
