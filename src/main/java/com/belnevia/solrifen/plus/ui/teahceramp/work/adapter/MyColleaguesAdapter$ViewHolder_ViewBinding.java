package com.belnevia.solrifen.plus.ui.teahceramp.work.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class MyColleaguesAdapter$ViewHolder_ViewBinding implements Unbinder {
    public MyColleaguesAdapter.ViewHolder target;

    @UiThread
    public MyColleaguesAdapter$ViewHolder_ViewBinding(MyColleaguesAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each field is bound to its id in the item view, and the quoted field name labels the
        // lookup. The layout must contain all seven ids.
        target.tvHeader = ViewFinder2.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
        target.tvName = ViewFinder2.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvUserId = ViewFinder2.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
        target.tvInfo = ViewFinder2.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.tvGroupName = ViewFinder2.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
        target.ivDangyuan = ViewFinder2.findRequiredViewAsType(source, R.id.iv_dangyuan, "field 'ivDangyuan'", ImageView.class);
        target.llGroup = ViewFinder2.findRequiredViewAsType(source, R.id.ll_group, "field 'llGroup'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyColleaguesAdapter.ViewHolder target = this.target;
        // The target is cleared before the fields, so calling unbind a second time throws rather
        // than repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field keeps the holder from holding its views after unbinding.
        target.tvHeader = null;
        target.tvName = null;
        target.tvUserId = null;
        target.tvInfo = null;
        target.tvGroupName = null;
        target.ivDangyuan = null;
        target.llGroup = null;
    }
}
