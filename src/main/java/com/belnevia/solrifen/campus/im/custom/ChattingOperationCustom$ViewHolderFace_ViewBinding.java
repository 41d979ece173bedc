package com.belnevia.solrifen.campus.im.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.BQMMMessageText;
import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

/**
 * Binds the emoji message text of demo_extra_item_show; unbind() clears it.
 */
public class ChattingOperationCustom$ViewHolderFace_ViewBinding implements Unbinder {
    private ChattingOperationCustom.ViewHolderFace target;

    @UiThread
    public ChattingOperationCustom$ViewHolderFace_ViewBinding(ChattingOperationCustom.ViewHolderFace target, View source) {
        this.target = target;

        target.bvMessagetext = ViewFinder2.findRequiredViewAsType(source, R.id.bv_messagetext, "field 'bvMessagetext'", BQMMMessageText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChattingOperationCustom.ViewHolderFace target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bvMessagetext = null;
    }
}
