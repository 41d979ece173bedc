/*
 * Supplies cells for an AdapterView grid of app services, each with a rounded icon, a name and a
 * recommended badge. Every cell also gets a click listener that carries its position. Unlike the
 * RecyclerView adapters, setListInfo keeps the caller's list itself, so later changes to that list
 * show only after notifyDataSetChanged. groupId is only stored and returned here.
 */
package com.belnevia.solrifen.plus.ui.teacher.service.adapter;

import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.adatper.AbViewHolder;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;

import java.util.List;

import unnamed.GlideFacade;
import unnamed.GlideRequest;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import unnamed.TeacherAppGridClickListener;

public class TeacherAppGridViewAdapter extends BaseAdapter {
    public Fragment fragment;
    public List<AppService> list;
    public String groupId;
    /**
     * Shared by every cell: the icon is fitted to the centre, then its corners are rounded with a
     * radius of 12 pixels.
     */
    public RequestOptions requestOptions = new RequestOptions().fitCenter().transform(new RoundedCorners(12));

    public TeacherAppGridViewAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    public List<AppService> getList() {
        return list;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setListInfo(List<AppService> list) {
        // Holds the reference, not a copy; null is allowed and gives a count of zero.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer, not the AppService, so callers that need the
        // item must go through getList.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A view is inflated only when the AdapterView has none to recycle; a reused view
            // still shows its last item, so every step below must reset the cell's state.
            convertView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.view_app_item, null);
        }
        ImageView deleteImg = (ImageView) AbViewHolder.get(convertView, R.id.delete_img);//删除按钮
        ImageView iconImg = (ImageView) AbViewHolder.get(convertView, R.id.icon_img);//应用图标
        TextView nameTv = (TextView) AbViewHolder.get(convertView, R.id.name_tv);//应用文字
        View recommendIcon = AbViewHolder.get(convertView, R.id.recommend_icon);
        View viewHoverDelete = AbViewHolder.get(convertView, R.id.view_hover_delete);//检测用户手指的区域

        AppService appService = list.get(position);

        GlideRequest<Drawable> request = GlideFacade.with(fragment).load(appService.iconUrl);
        request.apply(RequestOptions.placeholderOf(R.drawable.default_app_3x));
        request.apply(RequestOptions.errorOf(R.drawable.default_app_3x));
        // The shared fit and rounded-corner options are merged in after the default icon settings.
        request.apply(requestOptions).into(iconImg);
        nameTv.setText(appService.name);//应用名称
        recommendIcon.setVisibility(appService.isRecommendAppFlag ? View.VISIBLE : View.GONE);//推荐标识
        // Both delete views are hidden on every bind, so any view this method returns starts with
        // them gone.
        deleteImg.setVisibility(View.GONE);//当前的这个删除按钮
        viewHoverDelete.setVisibility(View.GONE); //当前手指触摸范围辅助view
        // A new listener is built on each bind because the position it captures changes when the
        // view is recycled.
        convertView.setOnClickListener(new TeacherAppGridClickListener(this, position));
        return convertView;
    }
}
