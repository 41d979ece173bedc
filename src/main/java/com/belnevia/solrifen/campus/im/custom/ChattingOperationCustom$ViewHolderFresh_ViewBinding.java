package com.belnevia.solrifen.campus.im.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

/**
 * Binds the shared-content row's views from custom_private_msg; unbind() clears them.
 */
public class ChattingOperationCustom$ViewHolderFresh_ViewBinding implements Unbinder {
    private ChattingOperationCustom.ViewHolderFresh target;

    @UiThread
    public ChattingOperationCustom$ViewHolderFresh_ViewBinding(ChattingOperationCustom.ViewHolderFresh target, View source) {
        this.target = target;

        target.ivShareImg = ViewFinder2.findRequiredViewAsType(source, R.id.iv_share_img, "field 'ivShareImg'", ImageView.class);
        target.ivShareVideo = ViewFinder2.findRequiredViewAsType(source, R.id.iv_share_video, "field 'ivShareVideo'", ImageView.class);
        target.tvShareTitle = ViewFinder2.findRequiredViewAsType(source, R.id.tv_share_title, "field 'tvShareTitle'", TextView.class);
        target.tvShareSummary = ViewFinder2.findRequiredViewAsType(source, R.id.tv_share_summary, "field 'tvShareSummary'", TextView.class);
        target.tvShareFrom = ViewFinder2.findRequiredViewAsType(source, R.id.tv_share_from, "field 'tvShareFrom'", TextView.class);
        target.rlPrice = ViewFinder2.findRequiredViewAsType(source, R.id.rl_price, "field 'rlPrice'", RelativeLayout.class);
        target.tvPrice = ViewFinder2.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvOrderNow = ViewFinder2.findRequiredViewAsType(source, R.id.tv_order_now, "field 'tvOrderNow'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChattingOperationCustom.ViewHolderFresh target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivShareImg = null;
        target.ivShareVideo = null;
        target.tvShareTitle = null;
        target.tvShareSummary = null;
        target.tvShareFrom = null;
        target.rlPrice = null;
        target.tvPrice = null;
        target.tvOrderNow = null;
    }
}
