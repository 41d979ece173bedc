package com.belnevia.solrifen.campus.im.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

/**
 * Binds the tribe notice row's title and content; unbind() clears them.
 */
public class ChattingOperationCustom$ViewHolderTribeNoticeMsg_ViewBinding implements Unbinder {
    private ChattingOperationCustom.ViewHolderTribeNoticeMsg target;

    @UiThread
    public ChattingOperationCustom$ViewHolderTribeNoticeMsg_ViewBinding(ChattingOperationCustom.ViewHolderTribeNoticeMsg target, View source) {
        this.target = target;

        target.tvTitle = ViewFinder2.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = ViewFinder2.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChattingOperationCustom.ViewHolderTribeNoticeMsg target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
    }
}
