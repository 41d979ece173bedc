/*
 * Fills the fragment's back, search, refresh and list fields from the inflated layout, and sends
 * back-button clicks to a listener that holds this binding and the fragment. unbind nulls those
 * fields and detaches the click listener, and it may run only once.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.widget.IconCenterEditText;

import unnamed.NoticeSearchMoreClickListener;
import unnamed.ViewFinder2;

public class NoticeSearchMoreFragment_ViewBinding implements Unbinder {
    public NoticeSearchMoreFragment target;

    /**
     * Kept apart from target.back so that unbind can still detach the listener after the field is
     * nulled.
     */
    public View backView;

    @UiThread
    public NoticeSearchMoreFragment_ViewBinding(final NoticeSearchMoreFragment target, View source) {
        this.target = target;

        View view;
        view = ViewFinder2.findRequiredView(source, R.id.id_back, "field 'back' and method 'onViewClick'");
        target.back = ViewFinder2.castView(view, R.id.id_back, "field 'back'", ImageView.class);
        backView = view;
        view.setOnClickListener(new NoticeSearchMoreClickListener(this, target));
        target.etSearch = ViewFinder2.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", IconCenterEditText.class);
        target.refreshLayout = ViewFinder2.findRequiredViewAsType(source, R.id.id_search_refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
        target.recyclerView = ViewFinder2.findRequiredViewAsType(source, R.id.id_search_recycler, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoticeSearchMoreFragment target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.etSearch = null;
        target.refreshLayout = null;
        target.recyclerView = null;

        // The listener holds the fragment, so it is removed along with the stored view.
        backView.setOnClickListener(null);
        backView = null;
    }
}
