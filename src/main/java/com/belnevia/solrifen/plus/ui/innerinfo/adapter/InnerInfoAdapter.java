/*
 * Feeds a list of InnerInfo records into a RecyclerView, one row per record, inflated from
 * inner_info_item. Each row shows the record's time value twice: once as an app time and once as a
 * friendly year-month-day date. It also shows the title and the HTML content. The show-button icon
 * appears only when the record has a non-blank link URL. The row's views are wired into the
 * ViewHolder fields when the holder is built.
 */
package com.belnevia.solrifen.plus.ui.innerinfo.adapter;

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
import com.belnevia.solrifen.plus.model.InnerInfo;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;

import java.util.Date;
import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * 内部信息adapter
 */
@Deprecated
public class InnerInfoAdapter extends ItemClickAdapter<InnerInfoAdapter.ViewHolder> {


    public List<InnerInfo> innerInfoList;

    public InnerInfoAdapter(List<InnerInfo> innerInfoList) {
        this.innerInfoList = innerInfoList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound until a list is supplied.
        return null == innerInfoList ? 0 : innerInfoList.size();
    }

    @Override
    public void onAdapterBindViewHolder(ViewHolder vh, int position) {
        // The list is read here without a null check; binding only happens for positions below
        // getItemCount, which is zero for a null list.
        final InnerInfo info = innerInfoList.get(position);
        vh.tvTime.setText(DateUtil.formatAppTime(new Date(info.getTimeValue())));
        vh.tvDay.setText(DateUtil.toFriendlyTimeYMD(new Date(info.getTimeValue())));
        vh.tvTitle.setText(info.getTitle());
        vh.tvContent.setHtml(info.getContent());
        // These flags are set after setHtml on every bind, so they are the final state of the
        // content view even when a recycled row is reused.
        vh.tvContent.setFocusable(false);
        vh.tvContent.setClickable(false);
        vh.tvContent.setLongClickable(false);
        // The first check stops trim from running on a null URL, and the second rejects values
        // made only of whitespace; for example, "  " trims to empty and the icon is hidden.
        boolean hasUrl = !TextUtils.isEmpty(info.getLinkUrl()) && !TextUtils.isEmpty(info.getLinkUrl().trim());

        vh.ivShowBtn.setVisibility(hasUrl ? View.VISIBLE : View.GONE);
    }

    @Override
    public InnerInfoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inner_info_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * ViewHolder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvTime;
        public TextView tvTitle;
        public ImageView ivShowBtn;
        public TextView tvDay;
        public HtmlTextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
