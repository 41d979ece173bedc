/*
 * Fills a row holder's container, avatar, name, description and action fields from the inflated
 * row view by id, and nulls them on unbind. ButterKnife.bind in
 * ApplyExpandUserAdapter.ViewHolder's constructor creates this binding, so each holder looks up
 * its views once instead of on every bind. onAdapterBindViewHolder reads all five fields.
 */
package com.belnevia.solrifen.plus.ui.expand.newexpandapply.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.ViewFinder2;

public class ApplyExpandUserAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ApplyExpandUserAdapter.ViewHolder target;

    @UiThread
    public ApplyExpandUserAdapter$ViewHolder_ViewBinding(ApplyExpandUserAdapter.ViewHolder target, View source) {
        this.target = target;

        target.llContainer = ViewFinder2.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
        target.civAvatar = ViewFinder2.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
        target.tvName = ViewFinder2.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDesc = ViewFinder2.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tvOpt = ViewFinder2.findRequiredViewAsType(source, R.id.tv_opt, "field 'tvOpt'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyExpandUserAdapter.ViewHolder target = this.target;
        // Unbinding twice throws IllegalStateException, because target is nulled on the first
        // call. The five view fields are then cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llContainer = null;
        target.civAvatar = null;
        target.tvName = null;
        target.tvDesc = null;
        target.tvOpt = null;
    }
}
