package com.belnevia.solrifen.plus.ui.teahceramp.work.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.TeacherNotice;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.GlideFacade;
import com.bumptech.glide.RequestBuilder;

public class NotificationAttachmentAdapter extends ItemClickAdapter<NotificationAttachmentAdapter.ViewHolder> {

    /**
     * The list is created at declaration, and setData only clears and refills this same instance.
     */
    public List<TeacherNotice.InformationEntity.AttachmentEntity> entityList = new ArrayList<>();

    /**
     * This returns the live list, not a copy. Changes made through it are not followed by any
     * notify call.
     */
    public List<TeacherNotice.InformationEntity.AttachmentEntity> getData() {
        return entityList;
    }

    @Override
    public int getItemCount() {
        return entityList.size();
    }

    /**
     * This replaces the whole content. A null argument just empties the list.
     */
    public void setData(List<TeacherNotice.InformationEntity.AttachmentEntity> entityList) {
        this.entityList.clear();
        if (entityList != null) {
            this.entityList.addAll(entityList);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onAdapterBindViewHolder(ViewHolder holder, int position) {
        TeacherNotice.InformationEntity.AttachmentEntity attachmentEntity = entityList.get(position);
        if (holder == null || attachmentEntity == null) {
            return;
        }
        Glide.with(UIUtils.getContext()).clear(holder.ivIcon);
        // Type matching is exact and case-sensitive, so "PDF" or "DOCX" falls through to the
        // default file icon.
        if (TextUtils.equals(attachmentEntity.getFileType(), "doc") || TextUtils.equals(attachmentEntity.getFileType(), "docx")) {
            holder.ivIcon.setImageResource(R.drawable.icon_amp_doc);
        } else if (TextUtils.equals(attachmentEntity.getFileType(), "xls") || TextUtils.equals(attachmentEntity.getFileType(), "xlsx")) {
            holder.ivIcon.setImageResource(R.drawable.icon_amp_xlsx);
        } else if (TextUtils.equals(attachmentEntity.getFileType(), "png") || TextUtils.equals(attachmentEntity.getFileType(), "jpeg") || TextUtils.equals(attachmentEntity.getFileType(), "jpg")) {
            // Image types load the file URL itself into the icon. The same placeholder drawable
            // serves as both the fallback and the error image.
            RequestBuilder<Drawable> requestBuilder = GlideFacade.with(UIUtils.getContext()).load(attachmentEntity.getFileUrl());
            requestBuilder.apply(new RequestOptions().fallback(R.drawable.default_app_3x));
            requestBuilder.apply(RequestOptions.errorOf(R.drawable.default_app_3x));
            requestBuilder.into(holder.ivIcon);
        } else if (TextUtils.equals(attachmentEntity.getFileType(), "pdf")) {
            holder.ivIcon.setImageResource(R.drawable.icon_amp_pdf);
        } else if (TextUtils.equals(attachmentEntity.getFileType(), "zip")) {
            holder.ivIcon.setImageResource(R.drawable.icon_amp_zip);
        } else {
            holder.ivIcon.setImageResource(R.drawable.icon_amp_defaut_file);
        }
        holder.tvName.setText(attachmentEntity.getFileName());
        holder.tvSize.setText(attachmentEntity.getFileSize());

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teacher_attachment, parent, false);
        return new ViewHolder(view);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivIcon;
        public TextView tvName;
        public TextView tvSize;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
