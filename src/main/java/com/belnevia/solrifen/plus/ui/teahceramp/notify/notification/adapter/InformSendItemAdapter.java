/*
 * Lists notices the user has sent, showing for each its recipients, content, attachment flag, how
 * many recipients confirmed out of the total, and send time. Entries live in one list that
 * setDataList replaces or extends before redrawing every row. onAdapterBindViewHolder then picks
 * one of three looks per row: all confirmed, ignored, or pending.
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
import java.util.Locale;

public class InformSendItemAdapter extends ItemClickAdapter<InformSendItemAdapter.ViewHolder>{

    /**
     * Never null after construction, and getData returns this live list rather than a copy.
     */
    public List<TeacherNotice.InformationEntity> dataList;

    public InformSendItemAdapter() {
        dataList = new ArrayList<>();
    }

    public List<TeacherNotice.InformationEntity> getData(){
        return dataList;
    }

    /**
     * isLoad false clears the list so the call replaces it, while isLoad true appends. A null
     * argument adds nothing, and notifyDataSetChanged redraws every row either way.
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
    public void onAdapterBindViewHolder(final InformSendItemAdapter.ViewHolder holder, int position) {
        final TeacherNotice.InformationEntity obj = dataList.get(position);

        // The count suffix appears only for more than one recipient: receiver A with 3 users reads
        // 发给A等(3人)的通知, while a single recipient gives 发给A的通知.
        holder.tvTitle.setText(String.format("发给%s的通知", obj.getReceiverName() + (obj.getTotalUserCount() > 1 ?
                "等(" + obj.getTotalUserCount()+"人)":"")));

        holder.tvDesc.setText(!TextUtils.isEmpty(obj.getContent())?obj.getContent().replace("\n", " "):"");

        if (obj.getAttachments() != null && obj.getAttachments().size() > 0) {
            holder.ivAttach.setVisibility(View.VISIBLE);
        } else {
            holder.ivAttach.setVisibility(View.GONE);
        }

        holder.tvConfirm.setText(String.valueOf(obj.getConfirmUserCount()));
        // Shown right after tvConfirm, so 2 confirmed of 5 reads 2 then /5; Locale.CHINA fixes how
        // the number is formatted.
        holder.tvTotal.setText(String.format(Locale.CHINA, "/%d", obj.getTotalUserCount()));
        holder.tvTime.setText(DateUtil.getAmpTaskTimeFormat(obj.getSendTimestamp()));

        // Full confirmation wins over the ignore flag, so an entry with every recipient confirmed
        // takes this branch whatever getIsIgnore returns. Equal counts of zero also land here.
        if (obj.getConfirmUserCount() == obj.getTotalUserCount()){
            holder.tvTitle.setTextColor(holder.itemView.getResources().getColor(R.color.color_A5B0BF));
            holder.tvDesc.setTextColor(holder.itemView.getResources().getColor(R.color.color_A5B0BF));
            holder.tvStatus.setTextColor(holder.itemView.getResources().getColor(R.color.color_A5B0BF));
            holder.tvConfirm.setTextColor(holder.itemView.getResources().getColor(R.color.color_4593FF));
            holder.tvTotal.setTextColor(holder.itemView.getResources().getColor(R.color.color_A5B0BF));
            holder.tvTime.setTextColor(holder.itemView.getResources().getColor(R.color.color_A5B0BF));
            holder.ivAttach.setImageResource(R.drawable.icon_attach_gray);

            // The all view replaces the counts, which are set GONE so they take no space.
            holder.all.setVisibility(View.VISIBLE);
            holder.tvStatus.setVisibility(View.GONE);
            holder.tvConfirm.setVisibility(View.GONE);
            holder.tvTotal.setVisibility(View.GONE);
        }else {
            // Ignored entries keep the counts but use the gray colors and icon; getIsIgnore values
            // other than 1 fall through to the normal look.
            if (obj.getIsIgnore() == 1){
                holder.tvTitle.setTextColor(holder.itemView.getResources().getColor(R.color.color_A5B0BF));
                holder.tvDesc.setTextColor(holder.itemView.getResources().getColor(R.color.color_A5B0BF));
                holder.tvStatus.setTextColor(holder.itemView.getResources().getColor(R.color.color_A5B0BF));
                holder.tvConfirm.setTextColor(holder.itemView.getResources().getColor(R.color.color_4593FF));
                holder.tvTotal.setTextColor(holder.itemView.getResources().getColor(R.color.color_A5B0BF));
                holder.tvTime.setTextColor(holder.itemView.getResources().getColor(R.color.color_A5B0BF));
                holder.ivAttach.setImageResource(R.drawable.icon_attach_gray);

                // INVISIBLE hides the all view but keeps its space in the layout, unlike GONE in
                // the confirmed branch.
                holder.all.setVisibility(View.INVISIBLE);
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvConfirm.setVisibility(View.VISIBLE);
                holder.tvTotal.setVisibility(View.VISIBLE);
            }else {
                // Every branch sets every color, icon and visibility, because a recycled holder
                // would otherwise keep the look of the entry it showed before.
                holder.tvTitle.setTextColor(holder.itemView.getResources().getColor(R.color.color_56606F));
                holder.tvDesc.setTextColor(holder.itemView.getResources().getColor(R.color.color_28303D));
                holder.tvStatus.setTextColor(holder.itemView.getResources().getColor(R.color.color_737D8C));
                holder.tvConfirm.setTextColor(holder.itemView.getResources().getColor(R.color.color_4593FF));
                holder.tvTotal.setTextColor(holder.itemView.getResources().getColor(R.color.color_737D8C));
                holder.tvTime.setTextColor(holder.itemView.getResources().getColor(R.color.color_737D8C));
                holder.ivAttach.setImageResource(R.drawable.ic_attach_normal);

                holder.all.setVisibility(View.INVISIBLE);
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvConfirm.setVisibility(View.VISIBLE);
                holder.tvTotal.setVisibility(View.VISIBLE);
            }
        }

    }


    @Override
    public InformSendItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; passing parent
        // still lets the row's layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teacher_notice_send, parent, false);
        return new InformSendItemAdapter.ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public TextView tvDesc;
        public ImageView ivAttach;
        public TextView tvStatus;
        public TextView tvConfirm;
        public TextView tvTotal;
        public TextView tvTime;
        public ImageView all;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
