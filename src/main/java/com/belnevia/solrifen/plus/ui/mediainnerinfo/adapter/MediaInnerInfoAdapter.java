/*
 * RecyclerView adapter that draws each subscription message as a card with time, title, optional
 * HTML summary, optional image and a list of attachments. The list it receives is shared with the
 * owning fragment, so items the fragment adds appear after a notify call. While binding, each
 * unread message triggers a request to its read URL. Each attachment URL gets its own inflated
 * row, with a click listener built from the URL and its display name. Holders are reused, so every
 * optional view is explicitly shown or hidden on each bind.
 */
package com.belnevia.solrifen.plus.ui.mediainnerinfo.adapter;

import com.bumptech.glide.request.RequestOptions;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.module.basis.util.time.DateUtil;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.application.MyApplication;
import com.belnevia.solrifen.plus.model.InnerInfo;
import com.belnevia.solrifen.plus.model.InnerInfoCustom;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;

import java.util.Date;
import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import unnamed.GlideFacade;
import com.bumptech.glide.RequestBuilder;
import unnamed.FileAttachmentUtils;
import unnamed.MediaInnerInfoClickListener;
import unnamed.ApiClient2;

public class MediaInnerInfoAdapter extends ItemClickAdapter<MediaInnerInfoAdapter.ViewHolder> {
    /**
     * Same list instance the fragment fills; the adapter never copies it.
     */
    public List<InnerInfo> innerInfoList;
    public Fragment fragment;

    public MediaInnerInfoAdapter(Fragment fragment, List<InnerInfo> innerInfoList) {
        this.fragment = fragment;
        this.innerInfoList = innerInfoList;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items instead of throwing.
        return innerInfoList == null ? 0 : innerInfoList.size();
    }

    @Override
    public void onAdapterBindViewHolder(ViewHolder holder, int position) {
        final InnerInfo innerInfo = innerInfoList.get(position);
        // The read URL is fetched on every bind for as long as isRead() stays false, so scrolling
        // back to an unread item can send the request again.
        if (!innerInfo.isRead()) {
            //标记已读
            ApiClient2.getInstance().fetchDynamicUrl(innerInfo.getReadUrl());
        }
        final InnerInfoCustom info = innerInfo.getInnerInfoCustom();

        // "Watch more" appears only for message type 1 that has a non-empty link URL.
        if (innerInfo.getMsgType() == 1
                && !TextUtils.isEmpty(info.getLinkUrl())) {
            holder.tvWatchMore.setVisibility(View.VISIBLE);
        } else {
            holder.tvWatchMore.setVisibility(View.GONE);
        }

        holder.tvTime.setText(DateUtil.formatAppTime(new Date(innerInfo.getTimeValue())));
        holder.tvTitle.setText(info.getTitle());

        if (!TextUtils.isEmpty(info.getSummary())) {
            holder.tvSummary.setVisibility(View.VISIBLE);
            holder.tvSummary.setHtml(info.getSummary());
            // Focus and click handling are switched off on the summary so that taps are not taken
            // by the text view.
            holder.tvSummary.setFocusable(false);
            holder.tvSummary.setClickable(false);
            holder.tvSummary.setLongClickable(false);
            // URL spans in the rendered HTML are replaced after setHtml, so this must follow
            // setHtml.
            FileAttachmentUtils.replaceUrlSpans(holder.tvSummary);
        } else {
            holder.tvSummary.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(info.getImg())) {
            holder.ivImg.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> requestBuilder = GlideFacade.with(MyApplication.getApplication()).load(
                    info.getImg());
            // The fallback drawable covers a null model, and the error drawable covers a failed
            // load.
            requestBuilder.apply(new RequestOptions().fallback(R.drawable.my_resume_bg));
            requestBuilder.apply(RequestOptions.errorOf(R.drawable.my_job_bg));
            requestBuilder.into(holder.ivImg);
        } else {
            holder.ivImg.setVisibility(View.GONE);
        }

        // Attachment rows are cleared first because holders are reused; otherwise rows from a
        // previous item would accumulate.
        holder.llAttachment.removeAllViews();
        if (info.getAttachments() != null && !info.getAttachments().isEmpty()) {
            holder.llAttachment.setVisibility(View.VISIBLE);
            // With attachments the container has no padding, and without them it gets a 20dp
            // bottom padding.
            holder.llContainer.setPadding(0, 0, 0, 0);
            for (String url : info.getAttachments()) {
                LinearLayout innerInfoAttachmentLayout = (LinearLayout) View.inflate(
                        fragment.getContext(), R.layout.innerinfo_media_attachment, null);
                ImageView imageView = innerInfoAttachmentLayout.findViewById(R.id.iv_file_type);
                TextView titleView = innerInfoAttachmentLayout.findViewById(R.id.tv_name);
                // This call sets the file-type icon and returns the name shown for the URL; the
                // same name is passed to the click listener.
                String title = FileAttachmentUtils.setFileIconAndGetName(url, imageView);
                titleView.setText(title);
                innerInfoAttachmentLayout.setOnClickListener(new MediaInnerInfoClickListener(this, url, title));
                holder.llAttachment.addView(innerInfoAttachmentLayout);
            }
        } else {
            holder.llAttachment.setVisibility(View.GONE);
            holder.llContainer.setPadding(0, 0, 0, UIUtils.dip2px(20));
        }
    }

    @Override
    @NonNull
    public MediaInnerInfoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false, because RecyclerView attaches it itself.
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.innerinfo_meida_msg, parent, false);
        return new MediaInnerInfoAdapter.ViewHolder(v);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTime;
        public ImageView ivImg;
        public TextView tvTitle;
        public HtmlTextView tvSummary;
        public TextView tvWatchMore;
        public LinearLayout llAttachment;
        public LinearLayout llContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            //绑定视图组
            ButterKnife.bind(this, itemView);
        }
    }
}
