/*
 * Sets the three view fields of a RecentlyAppServiceAdapter.ViewHolder from its item view when the
 * holder is created, and nulls them on unbind. Calling unbind a second time throws
 * IllegalStateException.
 */
package com.belnevia.solrifen.consult.feature;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class RecentlyAppServiceAdapter$ViewHolder_ViewBinding implements Unbinder {

    public RecentlyAppServiceAdapter.ViewHolder target;


    @UiThread
    public RecentlyAppServiceAdapter$ViewHolder_ViewBinding(RecentlyAppServiceAdapter.ViewHolder target, View source) {
        this.target = target;
        target.ivIcon = ViewFinder2.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvName = ViewFinder2.findRequiredView(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // The view with id recent_tag is bound to the ivRecently field.
        target.ivRecently = ViewFinder2.findRequiredView(source, R.id.recent_tag, "field 'ivRecently'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {

        RecentlyAppServiceAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.tvName = null;
        target.ivRecently = null;
    }


}
