/*
 * Turns a list of group notices into RecyclerView rows. Each row shows the creation time in two
 * views, the title, content tinted with the theme color, and a read count, plus a click listener
 * carrying that row's notice.
 */
package com.belnevia.solrifen.plus.ui.tribenotice.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.TribeNotice;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;

import java.util.List;

import unnamed.ColorUtils;
import unnamed.TribeNoticeClickListener;
import unnamed.SpannableTextBuilder;

/**
 * 群公告列表Adapter
 */

public class TribeNoticeAdapter extends ItemClickAdapter<TribeNoticeAdapter.ViewHolder> {

    /**
     * Same list object the fragment appends to; nothing is copied, so the owner must notify after
     * changing it.
     */
    public List<TribeNotice> tribeNoticeList;

    public TribeNoticeAdapter(List<TribeNotice> tribeNoticeList) {
        this.tribeNoticeList = tribeNoticeList;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return tribeNoticeList == null ? 0 : tribeNoticeList.size();
    }

    @Override
    public TribeNoticeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tribe_notice_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onAdapterBindViewHolder(TribeNoticeAdapter.ViewHolder holder, final int position) {

        TribeNotice tribeNotice = tribeNoticeList.get(position);
        holder.tvTime.setText(tribeNotice.getCreateTime());
        holder.tvDay.setText(tribeNotice.getCreateTime());
        holder.tvTitle.setText(tribeNotice.getTitle());
        holder.tvContent.setText(tribeNotice.getContent());
        // The builder is made after tvContent has its text, then it is colored with the theme
        // color and built.
        SpannableTextBuilder builder = SpannableTextBuilder.from(holder.tvContent);
        builder.setColor(ColorUtils.getThemeColor(holder.tvContent.getContext()));
        builder.build();

        // For example, a read number of 5 shows as 5人已读.
        holder.tvRead.setText(String.format("%s人已读", tribeNotice.getReadNum()));

        holder.itemView.setOnClickListener(new TribeNoticeClickListener(this, tribeNotice));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTime;
        public TextView tvTitle;
        public TextView tvDay;
        public TextView tvRead;
        public TextView tvContent;

        public ViewHolder(View view) {
            super(view);
            // Fills the five fields through TribeNoticeAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}
