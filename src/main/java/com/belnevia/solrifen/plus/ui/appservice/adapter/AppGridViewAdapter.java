/*
 * Feeds a grid of AppService items, reusing the same item layout as the drag adapter. Each row
 * shows a Glide-loaded icon and a name, optionally with highlightStr coloured inside the name. In
 * edit mode each row's corner image shows whether the app is already in the favourites list passed
 * to showEditingView. Tapping the row or that image goes to AppServiceClickListener, and
 * favouriteAppService forwards a chosen app to OnStoreAppListener along with this adapter.
 */
package com.belnevia.solrifen.plus.ui.appservice.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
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

import java.util.List;

import unnamed.AppServiceClickListener;
import unnamed.GlideFacade;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class AppGridViewAdapter extends BaseAdapter {
	/**
	 * Text to colour in each name; null or empty turns highlighting off.
	 */
	public String highlightStr;
	public Context context;
	public List<AppService> list;
	public String groupId;
	/**
	 * Favourites used only in edit mode to pick the added or add icon; may be null.
	 */
	public List<AppService> favAppServiceList;
	public boolean isEditing = false;
	public OnStoreAppListener onStoreAppListener;
	public RequestOptions requestOptions = new RequestOptions().fitCenter().transform(new RoundedCorners(12));
	public RelativeLayout tipView;
	public AppServiceFragment appServiceFragment;
	public AppGridViewAdapter(Context context, AppServiceFragment appServiceFragment) {
		this.context = context;
		this.appServiceFragment = appServiceFragment;
	}

	@Override
	public int getCount() {
		return list != null ? list.size() : 0;
	}

	public String getGroupId() {
		return groupId;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, boxed, not the AppService; reach items through getList.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * 获取list
	 *
	 * @return appServiceList
	 */
	public List<AppService> getList() {
		return list;
	}

	public RelativeLayout getTipView() {
		return tipView;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.view_app_item, null);
		}

		RelativeLayout itemContainer = AbViewHolder.get(convertView, R.id.item_container);
		ImageView deleteImg = AbViewHolder.get(convertView, R.id.delete_img);
		ImageView iconImg = AbViewHolder.get(convertView, R.id.icon_img);
		TextView nameTv = AbViewHolder.get(convertView, R.id.name_tv);
		View recommendIcon = AbViewHolder.get(convertView, R.id.recommend_icon);
		View hoverDeleteView = AbViewHolder.get(convertView, R.id.view_hover_delete);

		final AppService appService = list.get(position);

		RequestBuilder<Drawable> urlResourceIntGlideRequestBuilder = GlideFacade.with(context).load(appService.iconUrl);
		// Same default-icon fallback, error image and rounded options as the drag adapter.
		urlResourceIntGlideRequestBuilder.apply(new RequestOptions().fallback(R.drawable.default_app_3x));
		urlResourceIntGlideRequestBuilder.apply(RequestOptions.errorOf(R.drawable.default_app_3x));
		urlResourceIntGlideRequestBuilder.apply(requestOptions).into(iconImg);

		nameTv.setText(appService.name);

		// String.replace is literal and case-sensitive and hits every occurrence. For name "Card
		// Centre" and highlightStr "Card" the text becomes "<font color=#52C7CA>Card</font>
		// Centre", which Html.fromHtml renders with that word coloured.
		if (!TextUtils.isEmpty(highlightStr)) {
			nameTv.setText(Html.fromHtml(appService.name.replace(highlightStr, "<font color=#52C7CA>" + highlightStr + "</font>")));
		}

		// Also sets the container's view id to tipViewId so it can be found by that id; the last
		// such row bound wins.
		if(appService.tipViewId!=0){
			tipView = itemContainer;
			tipView.setId(appService.tipViewId);
		}

		if (isEditing) {
			recommendIcon.setVisibility(View.GONE);
			deleteImg.setVisibility(View.VISIBLE);
			hoverDeleteView.setVisibility(View.VISIBLE);
			// contains uses AppService.equals, so the match depends on how that class defines
			// equality.
			if (favAppServiceList != null && favAppServiceList.contains(appService)) {
				deleteImg.setImageResource(R.drawable.app_isadd);
			} else {
				deleteImg.setImageResource(R.drawable.app_add);
			}
		} else {
			if (appService.isRecommendAppFlag)
				recommendIcon.setVisibility(View.VISIBLE);
			else
				recommendIcon.setVisibility(View.GONE);
			deleteImg.setVisibility(View.GONE);
			hoverDeleteView.setVisibility(View.GONE);
		}
		// One listener per bind covers both the row and the corner image, carrying this row's
		// position.
		AppServiceClickListener listener = new AppServiceClickListener(this, position);
		convertView.setOnClickListener(listener);
		deleteImg.setOnClickListener(listener);

		return convertView;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	/**
	 * Keeps any earlier highlightStr; use the two-argument overload to change or clear it.
	 */
	public void setListInfo(List<AppService> appServiceList) {
		this.list = appServiceList;
		notifyDataSetChanged();
	}

	public void setOnStoreAppListener(OnStoreAppListener onStoreAppListener) {
		this.onStoreAppListener = onStoreAppListener;
	}

	/**
	 * Passing the favourites here lets edit mode mark each app already added.
	 */
	public void showEditingView(boolean isEditing, List<AppService> favAppServiceList) {
		this.isEditing = isEditing;
		this.favAppServiceList = favAppServiceList;
		notifyDataSetChanged();
	}

	public void setListInfo(List<AppService> appServiceList, String highlightStr) {
		this.list = appServiceList;
		this.highlightStr = highlightStr;
		notifyDataSetChanged();
	}

	public interface OnStoreAppListener {
		void onFavourite(AppGridViewAdapter adapter, AppService appService);
	}
	/**
	 * Does nothing when no listener is set.
	 */
	public final void favouriteAppService(AppService appService) {
		if (onStoreAppListener != null) {
			onStoreAppListener.onFavourite(this, appService);
		}
	}

}
