/*
 * Connects AcceptNonFragment's view fields to views found by id in the source layout and gives
 * each of the three clickable views its own click listener. The constructor stores each view that
 * has a listener in a field of this class as well, because unbind needs those references after it
 * has already cleared the fragment's fields. One binding can be unbound only once.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.ApmTitleBar;

import unnamed.AcceptNonClickListener3;
import unnamed.AcceptNonViewClickListener;
import unnamed.ViewClickListener;
import unnamed.ViewFinder2;

public class AcceptNonFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by the first unbind; a second unbind then fails.
     */
    public AcceptNonFragment target;

    public View addAcceptView;
    public View createGpView;
    public View selAllView;

    @UiThread
    public AcceptNonFragment_ViewBinding(final AcceptNonFragment target, View source) {
        this.target = target;

        // The title bar, refresh layout and recycler view are only looked up and cast, with no
        // listener.
        target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.id_apm_title_bar, "field 'titleBar'", ApmTitleBar.class);
        View view;
        view = ViewFinder2.findRequiredView(source, R.id.id_sel_add_accept, "field 'addAccept' and method 'onViewClick'");
        target.addAccept = ViewFinder2.castView(view, R.id.id_sel_add_accept, "field 'addAccept'", RelativeLayout.class);
        addAcceptView = view;
        // Each listener is built with this binding and the fragment; the create-group and
        // select-all views below get their own listener classes.
        view.setOnClickListener(new ViewClickListener(this, target));
        view = ViewFinder2.findRequiredView(source, R.id.id_sel_create_gp, "field 'createGp' and method 'onViewClick'");
        target.createGp = ViewFinder2.castView(view, R.id.id_sel_create_gp, "field 'createGp'", TextView.class);
        createGpView = view;
        view.setOnClickListener(new AcceptNonViewClickListener(this, target));
        target.refreshLayout = ViewFinder2.findRequiredViewAsType(source, R.id.id_sel_non_refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
        view = ViewFinder2.findRequiredView(source, R.id.id_sel_check_gp, "field 'selAll' and method 'onViewClick'");
        target.selAll = ViewFinder2.castView(view, R.id.id_sel_check_gp, "field 'selAll'", CheckBox.class);
        selAllView = view;
        view.setOnClickListener(new AcceptNonClickListener3(this, target));
        target.recyclerView = ViewFinder2.findRequiredViewAsType(source, R.id.id_sel_non_recycler, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AcceptNonFragment target = this.target;
        // A second call throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.addAccept = null;
        target.createGp = null;
        target.refreshLayout = null;
        target.selAll = null;
        target.recyclerView = null;

        // Listeners are removed through this class's saved view references, since the fragment's
        // fields were cleared just above.
        addAcceptView.setOnClickListener(null);
        addAcceptView = null;
        createGpView.setOnClickListener(null);
        createGpView = null;
        selAllView.setOnClickListener(null);
        selAllView = null;
    }
}
