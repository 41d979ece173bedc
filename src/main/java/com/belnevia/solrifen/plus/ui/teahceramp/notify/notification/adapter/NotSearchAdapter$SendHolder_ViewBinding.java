/*
 * Fills a sent-notice search row's title, time, content, attachment info, attachment flag and
 * all-confirmed icon from the layout. It clears the six fields on unbind, and a second unbind
 * throws.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class NotSearchAdapter$SendHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose six view fields this binding assigns; null after unbind.
     */
    public NotSearchAdapter.SendHolder target;

    @UiThread
    public NotSearchAdapter$SendHolder_ViewBinding(NotSearchAdapter.SendHolder target, View source) {
        this.target = target;

        // Four TextViews followed by two ImageViews, each found by its layout id in the row view.
        target.seTitle = ViewFinder2.findView(source, R.id.id_se_title, "field 'seTitle'", TextView.class);
        target.seTime = ViewFinder2.findView(source, R.id.id_se_time, "field 'seTime'", TextView.class);
        target.seContent = ViewFinder2.findView(source, R.id.id_se_content, "field 'seContent'", TextView.class);
        target.seAttachInfo = ViewFinder2.findView(source, R.id.id_se_attach_info, "field 'seAttachInfo'", TextView.class);
        target.seAttachFlag = ViewFinder2.findView(source, R.id.id_se_attach, "field 'seAttachFlag'", ImageView.class);
        // The icon the adapter shows only when every receiver of the notice has confirmed.
        target.all = ViewFinder2.findView(source, R.id.id_msg_all, "field 'all'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NotSearchAdapter.SendHolder target = this.target;
        // Nulling the target before the fields means a failed or repeated unbind cannot run the
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.seTitle = null;
        target.seTime = null;
        target.seContent = null;
        target.seAttachInfo = null;
        target.seAttachFlag = null;
        target.all = null;
    }
}
