/*
 * Feeds the favourite-apps drag grid from a list of AppService items, rendering each as an icon
 * loaded through Glide plus a name, with edit mode swapping the recommendation badge for a delete
 * overlay. The list is supplied by setListInfo and may be null, which shows an empty grid. reOrder
 * moves an item and then sends the new order to DragAdapterListener as comma-joined app ids, while
 * cancelStoreFavAppService forwards an unfavourite request to the same listener.
 */
package com.belnevia.solrifen.plus.ui.appservice.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.adatper.AbViewHolder;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.ui.appservice.AppServiceFragment;
import com.belnevia.solrifen.widget.draggridview.view.DragAdapterInterface;

import java.util.List;

import unnamed.AppDragDeleteClickListener;
import unnamed.AppDragTouchListener;
import unnamed.GlideFacade;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class AppDragAdapter extends BaseAdapter implements DragAdapterInterface {
	public Context context;
	public List<AppService> favAppServiceList;
	public DragAdapterListener dragAdapterListener;
	public boolean isEditing = false;
	/**
	 * Container of the most recently bound item whose tipViewId is non-zero; this class never
	 * clears it, so it keeps the last match.
	 */
	public RelativeLayout tipView;
	/**
	 * Shared icon options: fit the image, then round its corners with a 12-pixel radius.
	 */
	public RequestOptions requestOptions = new RequestOptions().fitCenter().transform(new RoundedCorners(12));
	public AppServiceFragment appServiceFragment;
	public AppDragAdapter(Context context, AppServiceFragment appServiceFragment) {
		this.context = context;
		this.appServiceFragment = appServiceFragment;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, but getItem and getView assume a non-null list.
		return favAppServiceList == null ? 0 : favAppServiceList.size();
	}

	public List<AppService> getList() {
		return favAppServiceList;
	}

	public RelativeLayout getTipView() {
		return tipView;
	}

	@Override
	public Object getItem(int position) {
		return favAppServiceList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are plain positions, so they change when items move.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			// Inflated without a parent; recycled rows skip inflation and only rebind their
			// children.
			convertView = LayoutInflater.from(context).inflate(R.layout.view_app_item, null);
		}
		RelativeLayout itemContainer = AbViewHolder.get(convertView, R.id.item_container);
		ImageView deleteImg = AbViewHolder.get(convertView, R.id.delete_img);
		ImageView iconImg = AbViewHolder.get(convertView, R.id.icon_img);
		TextView nameTv = AbViewHolder.get(convertView, R.id.name_tv);
		View recommendIcon = AbViewHolder.get(convertView, R.id.recommend_icon);
		View hoverDeleteView = AbViewHolder.get(convertView, R.id.view_hover_delete);

		final AppService appService = favAppServiceList.get(position);
		RequestBuilder<Drawable> urlResourceIntGlideRequestBuilder = GlideFacade.with(context).load(appService.iconUrl);
		// Uses the default icon when iconUrl is null (fallback) or the load fails (error), then
		// the shared rounded options, before loading into the icon view.
		urlResourceIntGlideRequestBuilder.apply(new RequestOptions().fallback(R.drawable.default_app_3x));
		urlResourceIntGlideRequestBuilder.apply(RequestOptions.errorOf(R.drawable.default_app_3x));
		urlResourceIntGlideRequestBuilder.apply(requestOptions).into(iconImg);

		nameTv.setText(appService.name);

		if(appService.tipViewId!=0){
			tipView = itemContainer;
		}

		// Edit mode hides the badge and shows both delete views; otherwise the badge follows
		// isRecommendAppFlag and the delete views are hidden, so recycled rows never keep stale
		// state.
		if (isEditing) {
			recommendIcon.setVisibility(View.GONE);
			deleteImg.setVisibility(View.VISIBLE);
			hoverDeleteView.setVisibility(View.VISIBLE);
		}else{
			if (appService.isRecommendAppFlag){
				recommendIcon.setVisibility(View.VISIBLE);
			}else{
				recommendIcon.setVisibility(View.GONE);
			}
			deleteImg.setVisibility(View.GONE);
			hoverDeleteView.setVisibility(View.GONE);
		}

		// Fresh listeners are made on each bind, so the delete overlay always carries this row's
		// current position.
		convertView.setOnTouchListener(new AppDragTouchListener(this));
		hoverDeleteView.setOnClickListener(new AppDragDeleteClickListener(this, position));
		return convertView;
	}



	@Override
	public void reOrder(int oldPosition, int newPosition) {
		// Ignored when newPosition is past the end. Example with app ids 5,7,9: moving 0 to 2
		// removes 5, inserts it at index 2, yields 7,9,5 and reports "7,9,5" after the trailing
		// comma is trimmed.
		if (newPosition < favAppServiceList.size()) {
			AppService item = favAppServiceList.remove(oldPosition);
			favAppServiceList.add(newPosition, item);
			notifyDataSetChanged();
			StringBuilder builder = new StringBuilder();
			String findIds = "";
			for (int i = 0; i < favAppServiceList.size(); i++) {
				builder.append(favAppServiceList.get(i).appId).append(",");
			}
			if (builder.length() > 0) {
				findIds = builder.substring(0, builder.length() - 1);
			}

			// The listener is skipped when no ids were built or no listener is set.
			if (!TextUtils.isEmpty(findIds)) {
				if (dragAdapterListener != null) {
					dragAdapterListener.onReorder(findIds);
				}
			}
		}
	}

	public void setDragAdapterListener(DragAdapterListener dragAdapterListener) {
		this.dragAdapterListener = dragAdapterListener;
	}

	public void showEditingView(boolean isEditing) {
		this.isEditing = isEditing;
		notifyDataSetChanged();
	}

	public void setListInfo(List<AppService> appServiceList) {
		this.favAppServiceList = appServiceList;
		notifyDataSetChanged();
	}

	/**
	 * Passes this adapter along so the handler can update this grid; does nothing without a
	 * listener.
	 */
	public final void cancelStoreFavAppService(AppService appService) {
		if (dragAdapterListener != null) {
			dragAdapterListener.onCancelFavourite(this, appService);
		}
	}

	public interface DragAdapterListener {

		void onReorder(String findAppId);

		void onCancelFavourite(AppDragAdapter appDragAdapter, AppService appService);
	}

}
