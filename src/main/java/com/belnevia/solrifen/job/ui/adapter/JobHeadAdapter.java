/*
 * Header grid adapter for the job page. Each JobBean banner is drawn as a rounded background image
 * with a caption, chosen by comparing its banner name with three localized strings, and gets a
 * JobHeadClickListener that holds this adapter and the bean. The tile size is fixed once in the
 * constructor from the screen width and the list size, and all tiles share it.
 */
package com.belnevia.solrifen.job.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.job.model.JobBean;
import com.belnevia.solrifen.user.listener.OnResumeListener;

import java.util.List;

import unnamed.ImageLoader4;
import unnamed.JobHeadClickListener;

//本文件为招聘页面头部的Adapter
public class JobHeadAdapter extends BaseAdapter{

	public Activity activity;
	public List<JobBean> list;
	public LayoutInflater inflater;
	public LinearLayout.LayoutParams params;
	public int width;
	public OnResumeListener listener;

	public JobHeadAdapter(Activity activity, List<JobBean> list, OnResumeListener listener) {

		this.activity = activity;
		this.list = list;
		inflater = LayoutInflater.from(activity);
		// Usable width is the screen width minus blank_space on each side and a 10dp gap. For
		// example, a 1080 px screen with 30 px blank_space and 30 px for 10dp gives 990.
		width = UIUtils.getScreenWidth()
				- UIUtils.getDimens(R.dimen.blank_space) * 2
				- UIUtils.dip2px(10.0F);
		// With up to two banners, each spans the full row; otherwise each takes half. Height is a
		// quarter of the width either way, so 990 gives 495 x 247 for three banners. The size is
		// set only here, so later changes to the list do not resize tiles.
		if (list.size() <= 2) {
			params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					width / 4);
		} else {
			params = new LinearLayout.LayoutParams(width / 2, width / 4);
		}
		this.listener=listener;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they do not stay stable when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder2 viewHolder;
		if (convertView == null) {
			viewHolder = new ViewHolder2();
			convertView = inflater.inflate(R.layout.layout_find_job_head_list_item, null);
			viewHolder.relativeLayout=(RelativeLayout) convertView.findViewById(R.id.relative_job_head);
			viewHolder.bgImage = (ImageView) convertView.findViewById(R.id.job_head_bg);
			viewHolder.infoText = (TextView) convertView.findViewById(R.id.job_head_info);
			viewHolder.degreeText = (TextView) convertView.findViewById(R.id.resume_degree_completion);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder2) convertView.getTag();
		}
		// 设置界面样式
		viewHolder.relativeLayout.setLayoutParams(params);
		JobBean bean = list.get(position);
		// A banner whose name matches none of the three strings keeps whatever caption, image and
		// completion text the reused or newly inflated view already had.
		if (UIUtils.getString(R.string.job_train).equals(
				bean.getBannerName())) {
			viewHolder.degreeText.setVisibility(View.GONE);
			viewHolder.infoText.setText(UIUtils.getString(R.string.job_train));
			ImageLoader4.loadResourceRounded(viewHolder.bgImage,
					R.drawable.job_training_bg);

		} else if (UIUtils.getString(R.string.my_resume).equals(
				bean.getBannerName())) {//需要根据是否登录显示完成度
			viewHolder.degreeText.setVisibility(View.VISIBLE);
			viewHolder.infoText.setText(UIUtils.getString(R.string.my_resume));
			// Completion is shown only to logged-in users; for example, a resume point of 80 reads
			// 完整度80%. Otherwise the label is hidden.
			if(SystemManager.getInstance().isLogin())
			viewHolder.degreeText.setText("完整度" + bean.getResumePoint()
							+ "%");
			else{
				viewHolder.degreeText.setVisibility(View.GONE);
			}
			ImageLoader4.loadResourceRounded(viewHolder.bgImage,
					R.drawable.my_resume_bg);
		} else if (UIUtils.getString(R.string.my_job).equals(bean.getBannerName())) {
			viewHolder.degreeText.setVisibility(View.GONE);
			viewHolder.infoText.setText(UIUtils.getString(R.string.my_job));
			ImageLoader4.loadResourceRounded(viewHolder.bgImage,
					R.drawable.my_job_bg);
		}

		// A new listener is attached on every bind, so a recycled view always clicks through to
		// the bean now at this position.
		convertView.setOnClickListener(new JobHeadClickListener(this, bean));
		return convertView;
	}

	class ViewHolder2 {
		ImageView bgImage = null;
		TextView infoText = null;
		TextView degreeText = null;
		RelativeLayout relativeLayout = null;
	}
}
