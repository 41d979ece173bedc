/*
 * Feeds a RecyclerView with received notices, keeping them in one list that grows across page
 * loads or is replaced on refresh. setDataList changes the list and redraws every row, and
 * getItemCount reports its size. onCreateViewHolder inflates a row whose holder gets its views
 * through ButterKnife, and onAdapterBindViewHolder fills that row from one entry. Entries whose
 * process status is 1 are drawn in gray, and all others in the accented colors.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.module.basis.util.time.DateUtil;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.TeacherNotice;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.FileAttachmentUtils;

public class InformReceiveItemAdapter extends ItemClickAdapter<InformReceiveItemAdapter.ViewHolder>{

    /**
     * Created empty in the constructor and never reassigned here, so it is never null, and getData
     * hands out this same live list rather than a copy.
     */
    public List<TeacherNotice.InformationEntity> dataList;

    public InformReceiveItemAdapter() {
        dataList = new ArrayList<>();
    }

    public List<TeacherNotice.InformationEntity> getData(){
        return dataList;
    }

    /**
     * With isLoad false the list is emptied first, so the call replaces the contents; with isLoad
     * true the new entries are appended. For example, 10 held entries plus 5 given become 15 when
     * loading and 5 otherwise. A null list adds nothing, so a refresh with null just empties the
     * adapter.
     */
    public void setDataList(List<TeacherNotice.InformationEntity> dataList,boolean isLoad) {
        if(!isLoad){
            this.dataList.clear();
        }
        if (dataList != null) {
            this.dataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onAdapterBindViewHolder(InformReceiveItemAdapter.ViewHolder holder, int position) {
        final TeacherNotice.InformationEntity obj = dataList.get(position);
        String senderName = obj.getSenderName();
        holder.tvTitle.setText(senderName);
        holder.tvName.setText(FileAttachmentUtils.lastChars(senderName, 2));

        // Line breaks become spaces, and a null or empty content shows an empty string.
        holder.tvDesc.setText(!TextUtils.isEmpty(obj.getContent()) ? obj.getContent().replace("\n", " ") : "");

        if (obj.getAttachments() != null && obj.getAttachments().size() > 0) {
            holder.ivAttach.setVisibility(View.VISIBLE);
        } else {
            holder.ivAttach.setVisibility(View.GONE);
        }

        holder.tvTime.setText(DateUtil.getAmpTaskTimeFormat(obj.getSendTimestamp()));

        // Both branches set the same colors, background and icon, because a recycled holder keeps
        // whatever the previous entry left on it.
        if (obj.getProcessStatus()!= 1){
            holder.tvName.setBackgroundResource(R.drawable.shap_strok_4593ff_corner_30dp);
            holder.tvName.setTextColor(holder.itemView.getResources().getColor(R.color.color_4593FF));
            holder.tvTitle.setTextColor(holder.itemView.getResources().getColor(R.color.color_28303D));
            holder.tvDesc.setTextColor(holder.itemView.getResources().getColor(R.color.color_56606F));
            holder.tvTime.setTextColor(holder.itemView.getResources().getColor(R.color.color_737D8C));
            holder.ivAttach.setImageResource(R.drawable.ic_attach_normal);
        }else {
            holder.tvName.setBackgroundResource(R.drawable.shap_strok_a5b0bf_corner_20dp);
            holder.tvName.setTextColor(holder.itemView.getResources().getColor(R.color.color_A5B0BF));
            holder.tvTitle.setTextColor(holder.itemView.getResources().getColor(R.color.color_A5B0BF));
            holder.tvDesc.setTextColor(holder.itemView.getResources().getColor(R.color.color_A5B0BF));
            holder.tvTime.setTextColor(holder.itemView.getResources().getColor(R.color.color_A5B0BF));
            holder.ivAttach.setImageResource(R.drawable.icon_attach_gray);
        }
    }


    @Override
    public InformReceiveItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teacher_notice_receive, parent, false);
        return new InformReceiveItemAdapter.ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;
        public TextView tvTitle;
        public TextView tvDesc;
        public TextView tvTime;
        public ImageView ivAttach;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
