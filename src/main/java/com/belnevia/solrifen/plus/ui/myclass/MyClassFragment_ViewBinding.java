/*
 * Copies four views from the fragment's layout, looked up by id, into the fragment's public
 * fields, and clears them again on unbind. The constructor fills titleBar, etSearch, ivClose and
 * rvUser from the source view. unbind nulls those fields and drops its reference to the fragment.
 */
package com.belnevia.solrifen.plus.ui.myclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.TitleBar;

import unnamed.ViewFinder2;

public class MyClassFragment_ViewBinding implements Unbinder {
    public MyClassFragment target;

    @UiThread
    public MyClassFragment_ViewBinding(MyClassFragment target, View source) {
        this.target = target;

        target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.etSearch = ViewFinder2.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.ivClose = ViewFinder2.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.rvUser = ViewFinder2.findRequiredViewAsType(source, R.id.rv_user, "field 'rvUser'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyClassFragment target = this.target;
        // A null target means unbind already ran. Because the next line clears it, each binding
        // can be unbound only once, and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.etSearch = null;
        target.ivClose = null;
        target.rvUser = null;
    }
}
