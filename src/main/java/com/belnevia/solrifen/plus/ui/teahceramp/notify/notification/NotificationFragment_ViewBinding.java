/*
 * Wires a NotificationFragment's view fields to the views found in a source view, and clears them
 * again through the Butterknife Unbinder interface. The constructor looks up each view by resource
 * id, passing the field name as a description, and stores it on the target. unbind() may run only
 * once per binding, because it nulls its own reference first.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.notification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class NotificationFragment_ViewBinding implements Unbinder {
    public NotificationFragment target;

    @UiThread
    public NotificationFragment_ViewBinding(NotificationFragment target, View source) {
        this.target = target;

        // Each lookup is written straight into a field of the target, so the fragment may read
        // these fields only after this constructor has run.
        target.tabLayout = ViewFinder2.findRequiredViewAsType(source, R.id.id_msg_slid, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = ViewFinder2.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.contact = ViewFinder2.findRequiredViewAsType(source, R.id.id_contact, "field 'contact'", ImageView.class);
        target.search = ViewFinder2.findRequiredViewAsType(source, R.id.id_msg_search, "field 'search'", ImageView.class);
        target.publish = ViewFinder2.findRequiredViewAsType(source, R.id.id_publish_btn, "field 'publish'", RelativeLayout.class);
        target.publishTxt = ViewFinder2.findRequiredViewAsType(source, R.id.id_publish_txt, "field 'publishTxt'", TextView.class);
        // authNew is the only field taken as a plain View, with no type requested.
        target.authNew = ViewFinder2.findRequiredView(source, R.id.id_auth_new, "field 'authNew'");
    }

    @Override
    @CallSuper
    public void unbind() {
        NotificationFragment target = this.target;
        // A second unbind() finds target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its own reference before clearing the fragment's fields, so a later
        // unbind() call fails at the check above.
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.contact = null;
        target.search = null;
        target.publish = null;
        target.publishTxt = null;
        target.authNew = null;
    }
}
