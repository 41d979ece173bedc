package com.belnevia.solrifen.plus.ui.teahceramp.work.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.module.basis.util.time.DateUtil;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.TeacherNotice;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.FileAttachmentUtils;

public class NotifiComfirmUserAdapter extends ItemClickAdapter<NotifiComfirmUserAdapter.ViewHolder> {

    public List<TeacherNotice.InformationEntity.UserEntity> dataList;
    public boolean isConfirmed;

    /**
     * This flag is fixed for the adapter's life and chooses which branch of the bind runs for
     * every row.
     */
    public NotifiComfirmUserAdapter(boolean isConfirmed) {
        this.isConfirmed = isConfirmed;
        dataList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // dataList is created in the constructor and is only cleared or appended to, so it is
        // never null here.
        return dataList.size();
    }

    /**
     * When isMore is true, the page is appended; when false, the list is replaced. A null list
     * with isMore false simply empties it.
     */
    public void setDataList(List<TeacherNotice.InformationEntity.UserEntity> dataList, boolean isMore) {
        if (!isMore) {
            this.dataList.clear();
        }
        if (dataList != null) {
            this.dataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onAdapterBindViewHolder(ViewHolder holder, int position) {
        TeacherNotice.InformationEntity.UserEntity attachmentEntity = dataList.get(position);
        if (holder == null || attachmentEntity == null) {
            return;
        }
        if (!TextUtils.isEmpty(attachmentEntity.getUserName())) {
            holder.tvName.setText(attachmentEntity.getUserName());
            holder.tvHeader.setText(FileAttachmentUtils.lastChars(attachmentEntity.getUserName(), 2));
        } else {
            holder.tvName.setText("");
            holder.tvHeader.setText("");
        }

        // The time view is hidden first and made visible only when a branch has text for it,
        // because holders are recycled.
        holder.tvTime.setVisibility(View.GONE);
        // Confirmed rows show the processing time with a suffix, clear any icon left from an
        // unconfirmed row, and take no clicks.
        if (isConfirmed) {
            holder.tvTime.setOnClickListener(null);
            if (!TextUtils.isEmpty(attachmentEntity.getProcessTime())) {
                holder.tvTime.setVisibility(View.VISIBLE);
                holder.tvTime.setText(String.format("%s确认", DateUtil.getAmpTaskTimeFormat(attachmentEntity.getProcessTime())));
                holder.tvTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            holder.tvTime.setOnClickListener(null);
        } else {
            // Unconfirmed rows show the tip text and icon only when authStatus is 1. Clicks on the
            // time view still go to this adapter either way.
            if (attachmentEntity.getAuthStatus() == 1) {
                holder.tvTime.setVisibility(View.VISIBLE);
                holder.tvTime.setText(R.string.str_unauthorized);
                holder.tvTime.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unauthorized_tip, 0, 0, 0);
            }

            holder.tvTime.setOnClickListener(this);

        }

        // Item and position are tagged on both the time view and the row so click handling can
        // recover them. They are rewritten on every bind.
        holder.tvTime.setTag(R.id.id_cache_data, attachmentEntity);
        holder.tvTime.setTag(position);

        holder.itemView.setTag(R.id.id_cache_data, attachmentEntity);
        holder.itemView.setTag(position);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_noti_comfirm_read_user, parent, false);
        return new ViewHolder(view);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvHeader;
        public TextView tvName;
        public TextView tvTime;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
