/*
 * Fills a FeatureFragment's view fields from its inflated layout, and clears them again on unbind.
 * The constructor looks up eight views by id and casts each to its expected type. unbind nulls
 * those same eight fields and drops the target, so a stale binding cannot be reused.
 */
package com.belnevia.solrifen.consult.feature;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.AutoTextView;

import unnamed.ViewFinder2;

public class FeatureFragment_ViewBinding implements Unbinder {
    public FeatureFragment target;

    @UiThread
    public FeatureFragment_ViewBinding(FeatureFragment target, View source) {
        this.target = target;

        // The description string names the field that the lookup is filling.
        target.platformTitle = ViewFinder2.findRequiredView(source, R.id.platform_title, "field 'platformTitle'", AutoTextView.class);
        target.tenantTitle = ViewFinder2.findRequiredView(source, R.id.tenant_title, "field 'tenantTitle'", TextView.class);
        target.ivBoya = ViewFinder2.findRequiredView(source, R.id.iv_boya, "field 'ivBoya'", ImageView.class);
        target.rightIcon = ViewFinder2.findRequiredView(source, R.id.right_icon, "field 'rightIcon'",ImageView.class);

        target.recyclerView = ViewFinder2.findRequiredView(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = ViewFinder2.findRequiredView(source, R.id.refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
        target.featureIndicator = ViewFinder2.findRequiredView(source, R.id.feature_indicator, "field 'featureIndicator'", TextView.class);
        target.titleTop = ViewFinder2.findRequiredView(source, R.id.title_top, "field 'titleTop'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeatureFragment target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields are nulled, so this binding stops referring to
        // the fragment even while the rest of unbind runs.
        this.target = null;

        target.platformTitle = null;
        target.tenantTitle = null;
        target.ivBoya = null;
        target.rightIcon = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.featureIndicator = null;
        target.titleTop = null;
    }
}
