package com.belnevia.solrifen.campus.im.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

/**
 * Binds the tribe invitation row's title and content; unbind() clears them.
 */
public class ChattingOperationCustom$ViewHolderTribeInviteMsg_ViewBinding implements Unbinder {
    private ChattingOperationCustom.ViewHolderTribeInviteMsg target;

    @UiThread
    public ChattingOperationCustom$ViewHolderTribeInviteMsg_ViewBinding(ChattingOperationCustom.ViewHolderTribeInviteMsg target, View source) {
        this.target = target;

        target.tvTitle = ViewFinder2.findRequiredViewAsType(source, R.id.invite_msg_title, "field 'tvTitle'", TextView.class);
        target.tvContent = ViewFinder2.findRequiredViewAsType(source, R.id.invite_msg_content, "field 'tvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChattingOperationCustom.ViewHolderTribeInviteMsg target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
    }
}
