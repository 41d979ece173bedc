package com.belnevia.solrifen.campus.im.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

/**
 * Binds the send-failure notice of custom_send_fail; unbind() clears it.
 */
public class ChattingOperationCustom$ViewHolderSendFail_ViewBinding implements Unbinder {
    private ChattingOperationCustom.ViewHolderSendFail target;

    @UiThread
    public ChattingOperationCustom$ViewHolderSendFail_ViewBinding(ChattingOperationCustom.ViewHolderSendFail target, View source) {
        this.target = target;

        target.tvMsg = ViewFinder2.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChattingOperationCustom.ViewHolderSendFail target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMsg = null;
    }
}
