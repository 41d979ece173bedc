package com.belnevia.solrifen.consult.feature;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.AppDto;
import com.belnevia.solrifen.plus.model.HomeApp;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;

import java.util.List;

import unnamed.ImageLoader4;

/**
 * Grid of the tenant's featured apps on the home feed (five per row): icon and name of each app.
 */
public class FeatureAppAdapter extends ItemClickAdapter<FeatureAppAdapter.ViewHolder> {

    public List<HomeApp> list;

    public FeatureAppAdapter(List<HomeApp> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onAdapterBindViewHolder(ViewHolder holder, int position) {
        HomeApp item = list.get(position);
        if (holder == null || item == null || item.getAppDto() == null) {
            return;
        }
        AppDto app = item.getAppDto();
        holder.tvName.setText(app.name);
        ImageLoader4.loadImageWithPlaceholder(app.appIconUrl, holder.ivIcon, R.drawable.default_app_3x);
        holder.ivRecently.setVisibility(View.GONE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_recnetly_app_service, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivIcon;
        public TextView tvName;
        public ImageView ivRecently;

        public ViewHolder(View itemView) {
            super(itemView);
            ivIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            ivRecently = (ImageView) itemView.findViewById(R.id.recent_tag);
        }
    }
}
