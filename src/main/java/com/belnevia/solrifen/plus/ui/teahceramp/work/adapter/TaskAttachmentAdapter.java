/*
 * Lists task attachments, each with an icon, a file name and a size. Binding picks the icon from
 * the attachment's type string: fixed drawables for doc, xls or xlsx, pdf and zip; a remote image
 * load for png, jpeg and jpg; and a generic file icon for anything else. The name shown is the
 * item name joined to its type with a dot.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.adapter;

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
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskAttachmentBean;

import java.util.List;

import unnamed.GlideFacade;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;

public class TaskAttachmentAdapter extends ItemClickAdapter<TaskAttachmentAdapter.ViewHolder> {

    public List<TaskAttachmentBean> list;

    public TaskAttachmentAdapter(List<TaskAttachmentBean> list) {
        this.list = list;
    }

    @Override
    public TaskAttachmentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teacher_attachment, parent, false);
        return new TaskAttachmentAdapter.ViewHolder(view);
    }

    @Override
    public void onAdapterBindViewHolder(ViewHolder holder, int position) {
        TaskAttachmentBean data = list.get(position);
        if (holder != null && data != null) {
            // The icon view is recycled, and clearing it in Glide cancels any load still pending
            // from a picture row bound earlier. Without this, that load could later overwrite the
            // drawable set below.
            Glide.with(UIUtils.getContext()).clear(holder.ivIcon);
            // TextUtils.equals accepts null and compares case by case, so a null type, or one like
            // "PDF" or "docx", falls through to the default file icon.
            if(TextUtils.equals(data.getType(),"doc")){
                holder.ivIcon.setImageResource(R.drawable.icon_amp_doc);
            }else if(TextUtils.equals(data.getType(), "xls") || TextUtils.equals(data.getType(), "xlsx")){
                holder.ivIcon.setImageResource(R.drawable.icon_amp_xlsx);
            }else if(TextUtils.equals(data.getType(),"png") || TextUtils.equals(data.getType(),"jpeg")
                    || TextUtils.equals(data.getType(),"jpg")){
                // Picture attachments show their own URL as the icon.
                RequestBuilder<Drawable> contentBuild = GlideFacade.with(UIUtils.getContext()).load(data.getUrl());
                // The fallback drawable is used when the URL is null and the error drawable when
                // the load fails, so both cases show the same default image.
                contentBuild.apply(new RequestOptions().fallback(R.drawable.default_app_3x));
                contentBuild.apply(RequestOptions.errorOf(R.drawable.default_app_3x));
                contentBuild.into(holder.ivIcon);
            }else if(TextUtils.equals(data.getType(),"pdf")){
                holder.ivIcon.setImageResource(R.drawable.icon_amp_pdf);
            }else if(TextUtils.equals(data.getType(),"zip")){
                holder.ivIcon.setImageResource(R.drawable.icon_amp_zip);
            }else{
                holder.ivIcon.setImageResource(R.drawable.icon_amp_defaut_file);
            }
            // For name "report" and type "pdf" this shows report.pdf; a null type shows
            // report.null by Java string concatenation.
            holder.tvName.setText(data.getName()+"."+data.getType());
            holder.tvSize.setText(data.getSize());
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return list == null ? 0 : list.size();
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivIcon;

        public TextView tvName;

        public TextView tvSize;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
