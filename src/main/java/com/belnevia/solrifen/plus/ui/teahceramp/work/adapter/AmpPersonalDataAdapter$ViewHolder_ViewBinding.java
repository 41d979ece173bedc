package com.belnevia.solrifen.plus.ui.teahceramp.work.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class AmpPersonalDataAdapter$ViewHolder_ViewBinding implements Unbinder {
    public AmpPersonalDataAdapter.ViewHolder target;

    @UiThread
    public AmpPersonalDataAdapter$ViewHolder_ViewBinding(AmpPersonalDataAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each field is looked up by its id in the inflated item view, and the field name in
        // quotes labels the lookup.
        target.tvName = ViewFinder2.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvMainTitle = ViewFinder2.findRequiredViewAsType(source, R.id.tv_main_title, "field 'tvMainTitle'", TextView.class);
        target.tvSubTitle = ViewFinder2.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
        target.ivNext = ViewFinder2.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
        // This is the id that the adapter's onClick compares against to tell secret toggles from
        // row clicks.
        target.secret = ViewFinder2.findRequiredViewAsType(source, R.id.id_reward_secret, "field 'secret'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AmpPersonalDataAdapter.ViewHolder target = this.target;
        // The target is cleared first, so a second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the holder from keeping the views after unbinding.
        target.tvName = null;
        target.tvMainTitle = null;
        target.tvSubTitle = null;
        target.ivNext = null;
        target.secret = null;
    }
}
