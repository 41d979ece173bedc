/*
 * Binds a ContactFragment's views to its fields and attaches a click listener to the search frame,
 * then clears them in unbind. The constructor looks up each view in source by id and type, and
 * keeps the search frame in flSearchView so unbind can detach its listener. After the first
 * unbind, another call throws.
 */
package com.belnevia.solrifen.plus.ui.contact.contact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.TitleBar;

import unnamed.ContactSearchClickListener3;
import unnamed.ViewFinder2;

public class ContactFragment_ViewBinding implements Unbinder {

	public ContactFragment target;
	/**
	 * Held apart from target.flSearch so unbind can still reach this view after the fragment's
	 * fields are nulled.
	 */
	public View flSearchView;

	@UiThread
	public ContactFragment_ViewBinding(final ContactFragment target, View source) {
		this.target = target;

		target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
		// Taken as a plain View because the same view is both cast into target.flSearch and given
		// the listener.
		View view = ViewFinder2.findRequiredView(source, R.id.fl_search, "field 'flSearch' and method 'jumpSearch'");
		target.flSearch = ViewFinder2.castView(view, R.id.fl_search, "field 'flSearch'", FrameLayout.class);
		flSearchView = view;
		view.setOnClickListener(new ContactSearchClickListener3(this, target));
		target.rvItems = ViewFinder2.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
		target.rvFollows = ViewFinder2.findRequiredViewAsType(source, R.id.rv_follows, "field 'rvFollows'", RecyclerView.class);
		target.tvMyFollower = ViewFinder2.findRequiredViewAsType(source, R.id.tv_my_follower, "field 'tvMyFollower'", TextView.class);
		target.twinkRefresh = ViewFinder2.findRequiredViewAsType(source, R.id.twink_refresh, "field 'twinkRefresh'", TwinklingRefreshLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ContactFragment target = this.target;
		// A null target marks cleared bindings, so a second unbind fails here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.titleBar = null;
		target.flSearch = null;
		target.rvItems = null;
		target.rvFollows = null;
		target.tvMyFollower = null;
		target.twinkRefresh = null;

		// Detaching the listener drops its hold on this binding and the fragment.
		flSearchView.setOnClickListener(null);
		flSearchView = null;
	}
}
