/*
 * Fills the fragment's view fields by looking up the title bar, list, refresh layout and publish
 * button by id in the given root view. unbind clears those fields again and may run only once.
 */
package com.belnevia.solrifen.plus.ui.expand.expandsticker.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.TitleBar;

import unnamed.ViewFinder2;

public class ExpandStickerFragmnet_ViewBinding implements Unbinder {
    public ExpandStickerFragmnet target;

    @UiThread
    public ExpandStickerFragmnet_ViewBinding(ExpandStickerFragmnet target, View source) {
        // Kept so that unbind can reach the fragment, and so that a second unbind can be detected.
        this.target = target;

        target.titleBar = ViewFinder2.findViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.recyclerView = ViewFinder2.findViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
        target.refresh = ViewFinder2.findViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
        target.releaseCircle = ViewFinder2.findViewAsType(source, R.id.release_circle, "field 'releaseCircle'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpandStickerFragmnet target = this.target;
        // A second unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any later unbind call fails at the check above.
        this.target = null;

        target.titleBar = null;
        target.recyclerView = null;
        target.refresh = null;
        target.releaseCircle = null;
    }
}
