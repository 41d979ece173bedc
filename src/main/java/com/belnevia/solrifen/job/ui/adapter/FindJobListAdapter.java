/*
 * Job list adapter that registers four item delegates with MultiItemTypeAdapter, which picks the
 * delegate that draws each JobBean; only JobItemDelegate receives the activity.
 */
package com.belnevia.solrifen.job.ui.adapter;

import android.app.Activity;

import com.belnevia.solrifen.job.model.JobBean;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import unnamed.JobByIntentionDelegate;
import unnamed.JobItemDelegate;
import unnamed.JobNormalDelegate;
import unnamed.JobPracticeItemDelegate;

public class FindJobListAdapter extends MultiItemTypeAdapter<JobBean> {
	
	public FindJobListAdapter(Activity activity, List<JobBean> datas) {
		super(activity, datas);
		addItemViewDelegate(new JobItemDelegate(activity));
		addItemViewDelegate(new JobNormalDelegate());
		addItemViewDelegate(new JobByIntentionDelegate());
		addItemViewDelegate(new JobPracticeItemDelegate());
	}
	
}
