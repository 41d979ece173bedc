/*
 * Shows AppService entries in a RecyclerView, with one icon and one name per item.
 * onCreateViewHolder inflates the item layout, and the ViewHolder binds its views through
 * ButterKnife. onAdapterBindViewHolder then fills those views for each position. An entry named
 * "更多" shows a local drawable, and every other entry loads its icon from a URL.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.home.adapter;

import com.bumptech.glide.request.RequestOptions;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;

import java.util.List;

import unnamed.GlideFacade;
import unnamed.GlideRequest;

public class AppServiceAdapter extends ItemClickAdapter<AppServiceAdapter.ViewHolder> {

    /**
     * The caller's list is stored as given, not copied, so the count and each bind read whatever
     * it holds at that moment.
     */
    public List<AppService> list;

    public AppServiceAdapter(List<AppService> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so no bind happens for it.
        return list == null ? 0 : list.size();
    }

    @Override
    public void onAdapterBindViewHolder(ViewHolder holder, int position) {
        // The element is fetched before the checks. A null holder or null element leaves the row
        // showing whatever it held before.
        AppService data = list.get(position);
        if (holder == null || data == null) {
            return;
        }

        if (data == null) return;

        // Visibility is set in both branches because a recycled holder may still show the tag from
        // a previous item.
        if (data.isRecommendAppFlag)
            holder.ivRecently.setVisibility(View.VISIBLE);
        else
            holder.ivRecently.setVisibility(View.GONE);

        if ("更多".equals(data.getName())) {
            holder.tvName.setText(data.getName());
            // Clears any image request tied to this ImageView before setting the local drawable.
            // This stops an earlier load for the recycled holder from replacing it.
            GlideFacade.with(UIUtils.getContext()).clear(holder.ivIcon);
            holder.ivIcon.setImageResource(R.drawable.more_app_service);
        } else {
            holder.tvName.setText(data.getName());
            // The default drawable covers both a null icon URL (fallback) and a failed load
            // (error).
            GlideRequest<Drawable> request = GlideFacade.with(UIUtils.getContext()).load(data.getIconUrl());
            request.apply(new RequestOptions().fallback(R.drawable.default_app_3x));
            request.apply(RequestOptions.errorOf(R.drawable.default_app_3x));
            request.into(holder.ivIcon);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView attaches the view itself, while the parent
        // still supplies the layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teacher_home_app_service, parent, false));
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivIcon;
        public TextView tvName;
        public View ivRecently;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
