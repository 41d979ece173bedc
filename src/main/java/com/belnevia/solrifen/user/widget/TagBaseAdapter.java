/*
 * Adapts a list of TagBean to tag views for an AdapterView. Each row inflates the tagview layout
 * once, keeps its TextView in a holder stored in the view tag, and restyles it on reuse as
 * selected or unselected by the tag's status. The list is held by reference, so the adapter
 * reflects later changes to it.
 */
package com.belnevia.solrifen.user.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.user.bean.TagBean;

import java.util.List;

public class TagBaseAdapter extends BaseAdapter {
	
	public Context mContext;
	public List<TagBean> mList;
	public TagBaseAdapter(Context context, List<TagBean> tagInfos){
		mContext = context;
		mList = tagInfos;
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public TagBean getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift when items are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TagViewHolder holder;
		// Recycled views already carry their holder in the tag, which skips inflation and
		// findViewById.
		if (convertView == null){
			convertView = LayoutInflater.from(mContext).inflate(R.layout.tagview, null);
			holder = new TagViewHolder();
			holder.tagText = (TextView) convertView.findViewById(R.id.tag_btn);
			convertView.setTag(holder);
		}else {
			holder = (TagViewHolder) convertView.getTag();
		}
		TagBean tagInfo = getItem(position);
		// A null item leaves a recycled view showing the previous tag's text and style.
		if (null != tagInfo) {
			// A status above 0 selects the tag (status 1 gives the selected shape and white text);
			// 0 or negative gives the unselected shape and course_try text.
			if (tagInfo.getStatus() > 0){
				holder.tagText.setBackgroundDrawable(UIUtils.getDrawable(R.drawable.shape_selected_tag_view));
				holder.tagText.setTextColor(UIUtils.getColor(R.color.white));
			}else{
				holder.tagText.setBackgroundDrawable(UIUtils.getDrawable(R.drawable.shape_unselected_tag_view));
				holder.tagText.setTextColor(UIUtils.getColor(R.color.course_try));
			}
			holder.tagText.setText(tagInfo.getTagName());
		}
		return convertView;
	}
	
	/**
	 * Static, so holders keep no reference to the adapter.
	 */
	static class TagViewHolder {
		public TextView tagText;
	}

}
