/*
 * Feeds one grid of app services, where each cell loads the service icon through Glide and shows
 * the service name. The list passed to setServiceList is copied into serviceList, which
 * getItemCount and the bind hook read. AppGroupAdapter calls that setter each time it binds a
 * non-null group row.
 */
package com.belnevia.solrifen.plus.ui.teacher.service.adapter;

import com.bumptech.glide.request.RequestOptions;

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

import java.util.ArrayList;
import java.util.List;

import unnamed.GlideFacade;
import com.bumptech.glide.RequestBuilder;

public class ServiceAdapter extends ItemClickAdapter<ServiceAdapter.ViewHolder> {
    public List<AppService> serviceList = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_service_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onAdapterBindViewHolder(ViewHolder holder, int position) {
        AppService service = serviceList.get(position);
        RequestBuilder<Drawable> request = GlideFacade.with(holder.itemView.getContext()).load(service.iconUrl);
        // The bundled default icon covers both the loading period and a failed load.
        request.apply(RequestOptions.placeholderOf(R.drawable.default_app_3x));
        request.apply(RequestOptions.errorOf(R.drawable.default_app_3x));
        request.into(holder.logo);
        holder.name.setText(service.name);
        // Stores the bound AppService on the cell view under id_cache_data, so code that holds
        // only the view can recover its item.
        holder.itemView.setTag(R.id.id_cache_data, service);
    }

    @Override
    public int getItemCount() {
        return serviceList.size();
    }

    public void setServiceList(List<AppService> appServiceList) {
        // Null input gives an empty grid, and the caller's list is never held.
        serviceList.clear();
        if (appServiceList != null) {
            serviceList.addAll(appServiceList);
        }
        notifyDataSetChanged();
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
