/*
 * Finds the back button, search field, refresh layout and result list in the inflated layout and
 * stores them in the fragment's public fields. It also routes clicks on the back button to
 * AcceptorSearchClickListener, and unbind undoes all of this.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.widget.IconCenterEditText;

import unnamed.AcceptorSearchClickListener;
import unnamed.ViewFinder2;

public class AcceptorSearchFragment_ViewBinding implements Unbinder {
    public AcceptorSearchFragment target;
    public View backView;

    @UiThread
    public AcceptorSearchFragment_ViewBinding(AcceptorSearchFragment target, View source) {
        this.target = target;
        // The back view is also kept in backView so unbind can still detach its click listener
        // after the fragment's fields are cleared.
        View view = ViewFinder2.findRequiredView(source, R.id.id_back, "field 'back' and method 'onViewClick'");
        target.back = ViewFinder2.castView(view, R.id.id_back, "field 'back'", ImageView.class);
        backView = view;
        view.setOnClickListener(new AcceptorSearchClickListener(this, target));
        target.etSearch = ViewFinder2.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", IconCenterEditText.class);
        target.refreshLayout = ViewFinder2.findRequiredViewAsType(source, R.id.id_search_refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
        target.recyclerView = ViewFinder2.findRequiredViewAsType(source, R.id.id_search_recycler, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Only the first call does the work; it nulls target, so a second call throws
        // IllegalStateException. It clears the fragment's view fields and detaches the back click
        // so the binding stops holding the views.
        AcceptorSearchFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.back = null;
            target.etSearch = null;
            target.refreshLayout = null;
            target.recyclerView = null;
            backView.setOnClickListener(null);
            backView = null;
        }
    }
}
