/*
 * RecyclerView adapter that draws a list of Comment entries as a numbered timeline. Each row shows
 * the formatted end time, a 1-based index, the owner's department parsed as HTML, the owner's name
 * and the comment text. The last row drops its index for a status icon chosen from the title's
 * plain text, and it also hides its divider and pads the title. Holders are inflated from
 * item_trans_comment and bound by ButterKnife.
 */
package com.belnevia.solrifen.plus.ui.transaction.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.Comment;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;

import java.util.List;

import unnamed.TaskUtils;

/**
 * 事务评论
 */
public class CommentItemAdapter extends ItemClickAdapter<CommentItemAdapter.ViewHolder> {

    /**
     * Held by reference, so later changes to the caller's list show up after a notify; a null list
     * yields zero rows.
     */
    public List<Comment> commentList;

    public CommentItemAdapter(List<Comment> commentList) {
        this.commentList = commentList;
    }

    @Override
    public int getItemCount() {
        return commentList == null ? 0 : commentList.size();
    }

    @Override
    public void onAdapterBindViewHolder(ViewHolder holder, int position) {
        // Position must be below the list size; getItemCount guarantees this for calls made by
        // RecyclerView.
        Comment comment = commentList.get(position);

        holder.tvDate.setText(TaskUtils.formatDetailTime(comment.getEND_ON()));
        // Position 0 shows "1", position 4 shows "5".
        holder.tvIndex.setText(String.valueOf(position + 1));
        holder.tvTitle.setText(Html.fromHtml(comment.getACTUAL_OWNER_DEPT()));
        holder.tvName.setText(comment.getACTUAL_OWNER_NAME());
        holder.tvComment.setText(comment.getTASK_COMMENT());

        // The last entry shows the current status icon instead of an index
        if (position == commentList.size() - 1) {
            holder.divider.setVisibility(View.GONE);
            holder.tvIndex.setText("");
            // The status is read back from the view after HTML parsing, so markup tags in the
            // department value take no part in the match.
            String status = holder.tvTitle.getText().toString();
            if ("处理中".equals(status)) {
                holder.tvIndex.setBackgroundResource(R.drawable.process_running);
            } else if ("已办结".equals(status)) {
                holder.tvIndex.setBackgroundResource(R.drawable.process_finish);
            } else if ("已终止".equals(status)) {
                holder.tvIndex.setBackgroundResource(R.drawable.process_abort);
            }
            // This chain runs after the first one and overrides it; "处理中" gets the same icon from
            // both. A status that matches neither chain leaves whatever background the recycled
            // holder already had.
            if ("处理中".equals(status) || "待审核".equals(status)) {
                holder.tvIndex.setBackgroundResource(R.drawable.process_running);
            } else if ("已作废".equals(status) || "已结束".equals(status) || "已撤销".equals(status)) {
                holder.tvIndex.setBackgroundResource(R.drawable.process_finish);
            } else if ("强行终止".equals(status) || "驳回".equals(status)) {
                holder.tvIndex.setBackgroundResource(R.drawable.process_abort);
            }
            // Adds 6dp of top padding on the last row only; the else branch sets it back to zero,
            // because holders are reused.
            holder.tvTitle.setPadding(0, UIUtils.dip2px(6.0F), 0, 0);
        } else {
            // Restores the round index background and the divider, since this holder may earlier
            // have shown the last row.
            holder.tvIndex.setBackgroundResource(R.drawable.shape_round_comment);
            holder.divider.setVisibility(View.VISIBLE);
            holder.tvTitle.setPadding(0, 0, 0, 0);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_trans_comment, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public View divider;
        public TextView tvComment;
        public TextView tvDate;
        public TextView tvIndex;
        public TextView tvName;
        public TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
