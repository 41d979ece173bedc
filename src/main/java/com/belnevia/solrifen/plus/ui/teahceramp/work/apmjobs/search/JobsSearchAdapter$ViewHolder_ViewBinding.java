/*
 * Binds the three views of one category row holder and later releases them. The constructor looks
 * up the nested list, the "more" area and its label by id, treating each as required, and stores
 * them in the holder's fields. unbind clears those fields and may run only once per binding.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class JobsSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
	public JobsSearchAdapter.ViewHolder target;

	@UiThread
	public JobsSearchAdapter$ViewHolder_ViewBinding(JobsSearchAdapter.ViewHolder target, View source) {
		this.target = target;

		target.recycler = ViewFinder2.findRequiredViewAsType(source, R.id.id_category_recycler, "field 'recycler'", RecyclerView.class);
		target.moreArea = ViewFinder2.findRequiredViewAsType(source, R.id.id_category_more_area, "field 'moreArea'", RelativeLayout.class);
		target.more = ViewFinder2.findRequiredViewAsType(source, R.id.id_category_more, "field 'more'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		JobsSearchAdapter.ViewHolder target = this.target;
		// A second unbind finds target already null and throws instead of clearing again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recycler = null;
		target.moreArea = null;
		target.more = null;
	}
}
