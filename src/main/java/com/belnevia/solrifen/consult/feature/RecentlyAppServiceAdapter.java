/*
 * Shows app-service entries as icon-and-name rows, and marks the first entry that is not a daemon
 * item with a "recent" tag. firstAppIndex is computed when the adapter is constructed. Each bind
 * compares the row's position against it, then draws either a local drawable or an icon loaded by
 * Glide. ViewHolder fields are filled by ButterKnife when each holder is created.
 */
package com.belnevia.solrifen.consult.feature;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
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

public class RecentlyAppServiceAdapter extends ItemClickAdapter<RecentlyAppServiceAdapter.ViewHolder> {

    public List<AppService> list;
    /**
     * Index of the first item whose deamon flag is false, or -1 if every item has it set, in which
     * case no row shows the tag.
     */
    public int firstAppIndex;

    public RecentlyAppServiceAdapter(List<AppService> list) {
        this.list = list;
        setFirstAppIndex();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Stops at the first match. For flags [true, true, false, false], firstAppIndex becomes 2. The
     * value reflects the list at the moment this runs.
     */
    public void setFirstAppIndex() {
        firstAppIndex = -1;
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).deamon) {
                firstAppIndex = i;
                break;
            }
        }
    }

    @Override
    public void onAdapterBindViewHolder(ViewHolder holder, int position) {
        AppService item = list.get(position);
        if (holder == null || item == null) {
            return;
        }
        // Both branches set visibility, because holders are recycled and could otherwise keep the
        // tag from an earlier row.
        if (position == firstAppIndex) {
            holder.ivRecently.setVisibility(View.VISIBLE);
        } else {
            holder.ivRecently.setVisibility(View.GONE);
        }
        // Cancels any Glide load still targeting this reused ImageView, so an earlier row's icon
        // cannot arrive after the local drawable is set.
        Glide.with(UIUtils.getContext()).clear(holder.ivIcon);
        // Daemon items named 更多 or 超级话题 use bundled drawables instead of a network icon.
        if (item.deamon && "更多".equals(item.getName())) {
            holder.tvName.setText(item.getName());
            holder.ivIcon.setImageResource(R.drawable.more_app_service);
        } else if (item.deamon && "超级话题".equalsIgnoreCase(item.getName())) {
            holder.tvName.setText(item.getName());
            holder.ivIcon.setImageResource(R.drawable.icon_super_topic);
        } else {
            holder.tvName.setText(item.getName());
            RequestBuilder<Drawable> request = GlideFacade.with(UIUtils.getContext())
                    .load(item.getIconUrl());
            // Glide shows the fallback drawable when the URL is null and the error drawable when
            // loading fails; both use default_app_3x.
            request.apply(new RequestOptions().fallback(R.drawable.default_app_3x));
            request.apply(new RequestOptions().error(R.drawable.default_app_3x));
            request.into(holder.ivIcon);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_recnetly_app_service, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The three view fields are left unset in code; ButterKnife.bind in the constructor fills them
     * from itemView.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public ImageView ivIcon;
        public TextView tvName;
        public ImageView ivRecently;
    }


}
