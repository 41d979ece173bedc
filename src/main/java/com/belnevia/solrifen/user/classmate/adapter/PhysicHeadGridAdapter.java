/*
 * A grid adapter for Circle items that reuses each cell view through a ViewHolder2 stored as the
 * view's tag. The cell size is fixed once in the constructor from the screen width and the list
 * size. getView applies that size to every cell, fills in the icon, member count, name and unread
 * badge, and attaches a CircleClickListener.
 */
package com.belnevia.solrifen.user.classmate.adapter;

import android.content.Context;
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
import com.belnevia.solrifen.campus.mvp.model.bean.Circle;

import java.util.List;

import unnamed.CircleClickListener;
import unnamed.ImageLoader4;

/**
 * 圈子物理头部gridview的adapter
 */
public class PhysicHeadGridAdapter extends BaseAdapter {
	public Context context;

	public LayoutInflater inflater;

	public List<Circle> list = null;

	public LinearLayout.LayoutParams params;

	public int width;

	/**
	 * The list must not be null, because its size is read right here to choose the cell size.
	 */
	public PhysicHeadGridAdapter(Context context, List<Circle> list) {
		super();
		this.context = context;
		this.list = list;
		this.inflater = LayoutInflater.from(context);

		// This is the usable width: screen width minus two blank_space margins and 10dp. For
		// example, 1080px minus 2×30px minus 30px gives 990px.
		width = UIUtils.getScreenWidth() - UIUtils.getDimens(R.dimen.blank_space) * 2 - UIUtils.dip2px(10.0F);
		// With two or fewer circles a cell fills the row; otherwise it takes half the width.
		// Height is always a quarter, e.g. 990/4 = 247 by integer division. The size is set only
		// here, so later list changes do not resize cells.
		if (list.size() <= 2) {
			params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, width / 4);
		} else {
			params = new LinearLayout.LayoutParams(width / 2, width / 4);
		}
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder2 viewHolder = null;
		// A new cell inflates the layout and caches its child views in a holder kept as the tag. A
		// recycled cell reads that holder back and skips the findViewById calls.
		if (convertView == null) {
			viewHolder = new ViewHolder2();
			convertView = inflater.inflate(R.layout.circle_grid_view_item, null);

			viewHolder.relative_circle = (RelativeLayout) convertView.findViewById(R.id.relative_circle);
			viewHolder.circle_cover_icon = (ImageView) convertView.findViewById(R.id.circle_cover_icon);
			viewHolder.circle_info = (TextView) convertView.findViewById(R.id.circle_info);
			viewHolder.circle_title = (TextView) convertView.findViewById(R.id.circle_title);
			viewHolder.circle_num = (TextView) convertView.findViewById(R.id.circle_num);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder2) convertView.getTag();
		}

		// The size is applied on every bind so recycled cells also get it.
		viewHolder.relative_circle.setLayoutParams(params);

		final Circle circle = list.get(position);
		// For a null entry the cell keeps whatever content and click listener it had from earlier
		// use.
		if (circle != null) {
			convertView.setOnClickListener(new CircleClickListener(this, circle));

			ImageLoader4.loadConsultRoundImage(ImageLoader4.appendSmallSuffix(circle.icon), viewHolder.circle_cover_icon);
			viewHolder.circle_info.setText(circle.userCount + "人已加入");
			viewHolder.circle_title.setText(circle.name);

			int dynamic = circle.dynamic;
			if (dynamic == 0) {
				dynamic = 0;
			}
			// The badge is hidden at 0 and shows "99+" above 99 (150 shows "99+"). Any other
			// count, including a negative one, is shown as its number.
			if (dynamic == 0) {
				viewHolder.circle_num.setVisibility(View.GONE);
			} else if (dynamic > 99) {
				viewHolder.circle_num.setVisibility(View.VISIBLE);
				viewHolder.circle_num.setText("99+");
			} else {
				viewHolder.circle_num.setVisibility(View.VISIBLE);
				viewHolder.circle_num.setText(String.valueOf(dynamic));
			}

		}
		return convertView;
	}

	class ViewHolder2 {
		public ImageView circle_cover_icon = null;// cover_icon
		public TextView circle_info = null;// 加入的人数
		public TextView circle_title = null;// 圈子名字
		public TextView circle_num = null;// 未读动态数

		public RelativeLayout relative_circle = null;
	}

}
