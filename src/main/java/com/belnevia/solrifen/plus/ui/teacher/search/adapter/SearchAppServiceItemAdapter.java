package com.belnevia.solrifen.plus.ui.teacher.search.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import unnamed.GlideFacade;
import unnamed.TextSpanUtils;

/**
 * Services found by a search: icon and name, the searched keyword highlighted in the name.
 */
public class SearchAppServiceItemAdapter extends ItemClickAdapter<SearchAppServiceItemAdapter.ViewHolder> {
    public List<AppService> serviceList;
    public String keyword;

    public SearchAppServiceItemAdapter(List<AppService> serviceList, String keyword) {
        this.serviceList = serviceList;
        this.keyword = keyword;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_service_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onAdapterBindViewHolder(ViewHolder holder, int position) {
        AppService service = serviceList.get(position);
        RequestBuilder<Drawable> request = GlideFacade.with(holder.itemView.getContext()).load(service.iconUrl);
        request.apply(RequestOptions.placeholderOf(R.drawable.default_app_3x));
        request.apply(RequestOptions.errorOf(R.drawable.default_app_3x));
        request.into(holder.logo);
        holder.name.setText(TextSpanUtils.highlightKeyword(service.name, keyword, Color.parseColor("#4593FF")));
        holder.itemView.setTag(R.id.id_cache_data, service);
    }

    @Override
    public int getItemCount() {
        return serviceList == null ? 0 : serviceList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView logo;
        public TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.id_service_logo);
            name = itemView.findViewById(R.id.id_service_name);
        }
    }
}
