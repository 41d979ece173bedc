/*
 * Lists the attachments picked for a new notice, one row each, with the file name, an image
 * preview or type icon, and a delete button. The adapter works directly on the caller's FilesParam
 * list, so the caller's later changes show once the adapter is notified. Each row's delete button
 * gets an AttachmentDeleteClickListener that holds this adapter and the row position. Child-view
 * actions go to the OnChildViewClickListener passed to the constructor.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.publish;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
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
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.FilesParam;

import java.io.File;
import java.util.List;

import unnamed.AttachmentDeleteClickListener;
import unnamed.GlideFacade;
import com.bumptech.glide.RequestBuilder;

public class AttachmentAdapter extends ItemClickAdapter<AttachmentAdapter.ViewHolder> {

    public List<FilesParam> list;
    public OnChildViewClickListener childViewClickListener;
    public Context context;



    public AttachmentAdapter(Context context, List<FilesParam> list, OnChildViewClickListener listener) {
        this.list  = list;
        this.childViewClickListener  = listener;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return list==null?0:list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_attachment_failure, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onAdapterBindViewHolder( ViewHolder viewHolder,final int i) {
        FilesParam item = list.get(i);

        if (viewHolder == null || item == null) {
            return;
        }

        viewHolder.nameAttachment.setText(item.getFileName());
        // Clearing first cancels any image load still pending for this recycled view, so an
        // earlier row's image cannot land in this row.
        Glide.with(UIUtils.getContext()).clear(viewHolder.imgAttachment);

        // Only IMG entries load a preview, taken from the local file path. fallback covers a null
        // model and error covers a failed load, and both show the default image. Other types map
        // to fixed icons, and unknown types get the generic file icon.
        if (TextUtils.equals("IMG", item.getFileType())){
            RequestBuilder<Drawable> request = GlideFacade.with(UIUtils.getContext())
                    .load(Uri.fromFile(new File(item.getFilePath())));
            request.apply(new RequestOptions().fallback(R.drawable.default_app_3x));
            request.apply(RequestOptions.errorOf(R.drawable.default_app_3x));
            request.into(viewHolder.imgAttachment);
        }else if (TextUtils.equals("DOC", item.getFileType())){
            viewHolder.imgAttachment.setImageResource(R.drawable.icon_amp_doc);
        }else if (TextUtils.equals("XLS", item.getFileType())){
            viewHolder.imgAttachment.setImageResource(R.drawable.icon_amp_xlsx);
        }else if (TextUtils.equals("PDF", item.getFileType())){
            viewHolder.imgAttachment.setImageResource(R.drawable.icon_amp_pdf);
        }else {
            viewHolder.imgAttachment.setImageResource(R.drawable.icon_amp_defaut_file);
        }

        viewHolder.delAttachment.setVisibility(View.VISIBLE);
        viewHolder.delAttachment.setOnClickListener(new AttachmentDeleteClickListener(this, i));
        // Every bound row shows the delete action and hides re-upload, the mark and the tips,
        // whatever the item's state.
        viewHolder.reuploadAttachment.setVisibility(View.GONE);
        viewHolder.imgMark.setVisibility(View.GONE);
        viewHolder.tvTips.setVisibility(View.GONE);
    }

    public interface OnChildViewClickListener {
        void onChildViewClick(View childView, int action, String object);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder  {
        public ImageView imgAttachment;
        public TextView nameAttachment;
        public ImageView imgMark;
        public TextView delAttachment;
        public TextView reuploadAttachment;
        public TextView tvTips;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the six view fields through the generated binding class.
            ButterKnife.bind(this, view);
        }


    }
}
