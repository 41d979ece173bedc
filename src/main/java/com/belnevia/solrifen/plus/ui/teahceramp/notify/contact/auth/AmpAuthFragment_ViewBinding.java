/*
 * Fills the title bar, refresh layout and recycler fields of an AmpAuthFragment from its view, and
 * clears them on unbind. The fragment's initViews and initListeners dereference these fields, so
 * this constructor must have run first. unbind may be called only once.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.ApmTitleBar;

import unnamed.ViewFinder2;

public class AmpAuthFragment_ViewBinding implements Unbinder {
            public AmpAuthFragment target;

            @UiThread
            public AmpAuthFragment_ViewBinding(AmpAuthFragment target, View source) {
                        this.target = target;

                        // Each lookup passes the view id, a field description string and the
                        // expected view class.
                        target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.id_apm_title_bar, "field 'titleBar'", ApmTitleBar.class);
                        target.refreshLayout = ViewFinder2.findRequiredViewAsType(source, R.id.id_auth_refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
                        target.recyclerView = ViewFinder2.findRequiredViewAsType(source, R.id.id_auth_recycler, "field 'recyclerView'", RecyclerView.class);
            }

            @Override
            @CallSuper
            public void unbind() {
                        AmpAuthFragment target = this.target;
                        // A second unbind throws, since the target reference is dropped on the
                        // first call.
                        if (target == null) throw new IllegalStateException("Bindings already cleared.");
                        this.target = null;

                        // After this the fragment's view fields are null, so its methods that
                        // touch them must not run.
                        target.titleBar = null;
                        target.refreshLayout = null;
                        target.recyclerView = null;
            }
}
