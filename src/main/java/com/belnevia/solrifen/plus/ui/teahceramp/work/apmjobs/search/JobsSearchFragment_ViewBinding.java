/*
 * Wires JobsSearchFragment's views and click handling once its layout exists, and undoes that on
 * unbind. Each of the six clickable views is looked up once as a required view, cast into its
 * fragment field, and kept in its own View field. Each is then given a listener built from this
 * binding and the fragment. The edit field, category area and list are only looked up and cast.
 * unbind clears the fragment's fields, detaches the six listeners and drops the kept views; a
 * second call throws.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.widget.IconCenterEditText;

import unnamed.JobsSearchClickListener;
import unnamed.JobsSearchClickListener2;
import unnamed.JobsSearchClickListener3;
import unnamed.JobsSearchClickListener4;
import unnamed.JobsSearchClickListener5;
import unnamed.JobsSearchToDoClickListener;
import unnamed.ViewFinder2;

public class JobsSearchFragment_ViewBinding implements Unbinder {
	public JobsSearchFragment target;

	/**
	 * Kept apart from the fragment's fields so unbind can still reach these views to detach
	 * listeners after those fields are nulled.
	 */
	public View backView;
	public View toDoView;
	public View toSeeView;
	public View doneView;
	public View sawView;
	public View myJobsView;

	@UiThread
	public JobsSearchFragment_ViewBinding(final JobsSearchFragment target, View source) {
		this.target = target;

		View view;
		// Looked up as a plain view and then cast, because the uncast view is also needed for the
		// click listener and for backView.
		view = ViewFinder2.findRequiredView(source, R.id.id_back, "field 'back' and method 'onViewClicked'");
		target.back = ViewFinder2.castView(view, R.id.id_back, "field 'back'", ImageView.class);
		backView = view;
		view.setOnClickListener(new JobsSearchClickListener(this,target));
		// The edit field has no click binding, so a single typed lookup is enough.
		target.etSearch = ViewFinder2.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", IconCenterEditText.class);
		view = ViewFinder2.findRequiredView(source, R.id.id_todo, "field 'toDo' and method 'onViewClicked'");
		target.toDo = ViewFinder2.castView(view, R.id.id_todo, "field 'toDo'", TextView.class);
		toDoView = view;
		view.setOnClickListener(new JobsSearchToDoClickListener(this,target));
		view = ViewFinder2.findRequiredView(source, R.id.id_tosee, "field 'toSee' and method 'onViewClicked'");
		target.toSee = ViewFinder2.castView(view, R.id.id_tosee, "field 'toSee'", TextView.class);
		toSeeView = view;
		view.setOnClickListener(new JobsSearchClickListener2(this,target));
		view = ViewFinder2.findRequiredView(source, R.id.id_done, "field 'done' and method 'onViewClicked'");
		target.done = ViewFinder2.castView(view, R.id.id_done, "field 'done'", TextView.class);
		doneView = view;
		view.setOnClickListener(new JobsSearchClickListener3(this,target));
		view = ViewFinder2.findRequiredView(source, R.id.id_saw, "field 'saw' and method 'onViewClicked'");
		target.saw = ViewFinder2.castView(view, R.id.id_saw, "field 'saw'", TextView.class);
		sawView = view;
		view.setOnClickListener(new JobsSearchClickListener4(this,target));
		view = ViewFinder2.findRequiredView(source, R.id.id_my_jobs, "field 'myJobs' and method 'onViewClicked'");
		target.myJobs = ViewFinder2.castView(view, R.id.id_my_jobs, "field 'myJobs'", TextView.class);
		myJobsView = view;
		view.setOnClickListener(new JobsSearchClickListener5(this,target));
		// Only looked up and cast; these two views have no click listener here.
		target.categoryArea = ViewFinder2.findRequiredViewAsType(source, R.id.id_category_area, "field 'categoryArea'", RelativeLayout.class);
		target.recyclerView = ViewFinder2.findRequiredViewAsType(source, R.id.id_jobs_recycler, "field 'recyclerView'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		JobsSearchFragment target = this.target;
		// Guards against a second unbind, since target is nulled right after.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.back = null;
		target.etSearch = null;
		target.toDo = null;
		target.toSee = null;
		target.done = null;
		target.saw = null;
		target.myJobs = null;
		target.categoryArea = null;
		target.recyclerView = null;

		// Listeners are detached through the kept views, then the references are dropped so the
		// binding no longer holds the views.
		backView.setOnClickListener(null);
		backView = null;
		toDoView.setOnClickListener(null);
		toDoView = null;
		toSeeView.setOnClickListener(null);
		toSeeView = null;
		doneView.setOnClickListener(null);
		doneView = null;
		sawView.setOnClickListener(null);
		sawView = null;
		myJobsView.setOnClickListener(null);
		myJobsView = null;
	}
}
