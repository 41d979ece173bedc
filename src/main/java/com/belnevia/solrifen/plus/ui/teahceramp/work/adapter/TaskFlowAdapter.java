/*
 * Shows a vertical timeline of a flow's records in a RecyclerView, one amp_task_flow row per
 * FlowRecordBean. onCreateViewHolder inflates the row, and the ViewHolder constructor binds its
 * views through ButterKnife. onAdapterBindViewHolder then fills a row from the bean at that
 * position. The connector lines above and below the state icon are hidden at the first and last
 * positions, and only the first row gets the checked icon. Clicks on the two detail links are
 * handed to listener objects built with this adapter and the holder.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.FlowRecordBean;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.UserSimpleBean;

import java.util.List;

import unnamed.DealPersonClickListener;
import unnamed.TaskOpinionClickListener;

public class TaskFlowAdapter extends ItemClickAdapter<TaskFlowAdapter.ViewHolder> {

    /**
     * Rows are read from this list by position. getItemCount reports 0 when it is null.
     */
    public List<FlowRecordBean> list;
    /**
     * Used here to load the status badge drawables from resources.
     */
    public Context context;

    public TaskFlowAdapter(Context context, List<FlowRecordBean> list) {
        this.list = list;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onAdapterBindViewHolder(ViewHolder holder, int position) {
        FlowRecordBean bean = list.get(position);
        if (holder != null && bean != null) {

            // The first row has nothing above it, so its top connector is hidden. INVISIBLE rather
            // than GONE keeps the space the line takes in the row.
            if (position == 0) {
                holder.ivTopLine.setVisibility(View.INVISIBLE);
            } else {
                holder.ivTopLine.setVisibility(View.VISIBLE);
            }

            // With one item, position 0 is also the last, so both connectors are hidden.
            if (position == list.size() - 1) {
                holder.ivBottomLine.setVisibility(View.INVISIBLE);
            } else {
                holder.ivBottomLine.setVisibility(View.VISIBLE);
            }

            holder.tvFlowTitle.setText(bean.getFlowTitle());
            // Joins the handler names with commas and no spaces. For names "ab" and "cdefgh" the
            // text is "ab,cdefgh".
            StringBuilder builder = new StringBuilder();
            for (UserSimpleBean person : bean.getDealPerson()) {
                if (builder.length() > 0) {
                    builder.append("," + person.getUserName());
                } else {
                    builder.append(person.getUserName());
                }
            }
            holder.tvDealPerson.setText(builder.toString());
            // The detail link appears only past 8 characters: "ab,cdefgh" has 9 and shows it,
            // while "ab,cd" has 5 and hides it.
            if (builder.toString().length() > 8) {
                holder.tvPersonDetail.setVisibility(View.VISIBLE);
            } else {
                holder.tvPersonDetail.setVisibility(View.GONE);
            }
            // The listener is set again on every bind because holders are reused for other
            // positions.
            holder.tvPersonDetail.setOnClickListener(new DealPersonClickListener(TaskFlowAdapter.this, holder));

            // A null or empty opinion leaves the opinion block INVISIBLE, so it still takes its
            // space in the row.
            if (!TextUtils.isEmpty(bean.getOpinion())) {
                holder.llOpinion.setVisibility(View.VISIBLE);
                holder.tvOpinion.setText(bean.getOpinion());
                // The same 8-character rule used for the handler names decides whether the opinion
                // detail link shows.
                if (bean.getOpinion().length() > 8) {
                    holder.tvYjDetail.setVisibility(View.VISIBLE);
                } else {
                    holder.tvYjDetail.setVisibility(View.GONE);
                }
                holder.tvYjDetail.setOnClickListener(new TaskOpinionClickListener(TaskFlowAdapter.this, holder));
            } else {
                holder.llOpinion.setVisibility(View.INVISIBLE);
            }

            // Only the first record gets the checked icon, whatever its status.
            if (position == 0) {
                holder.ivState.setImageResource(R.drawable.icon_opinions_checked);
            } else {
                holder.ivState.setImageResource(R.drawable.icon_oponions_uncheck);
            }

            // Status "COMPLETE" shows the green "已办" badge with the submit time. Any other status,
            // including null, shows the orange "待办" badge with the receive time.
            if (TextUtils.equals("COMPLETE", bean.getStatus())) {
                holder.tvState.setText("已办");
                holder.tvState.setBackground(context.getResources().getDrawable(R.drawable.flow_states_green));
                if (!TextUtils.isEmpty(bean.getSubmitTime())) {
                    // The time value is split on spaces. The second token becomes the time, and
                    // the first token, with dashes turned into slashes, becomes the date, so
                    // "x-y-z t" gives "t" and "x/y/z".
                    holder.tvTime.setText(bean.getSubmitTime().split(" ")[1]);
                    holder.tvDate.setText(bean.getSubmitTime().split(" ")[0].replace("-", "/"));
                } else {
                    holder.tvTime.setText("");
                    holder.tvDate.setText("");
                }
            } else {
                holder.tvState.setText("待办");
                holder.tvState.setBackground(context.getResources().getDrawable(R.drawable.flow_states_orange));
                if (!TextUtils.isEmpty(bean.getReceiveTime())) {
                    holder.tvTime.setText(bean.getReceiveTime().split(" ")[1]);
                    holder.tvDate.setText(bean.getReceiveTime().split(" ")[0].replace("-", "/"));
                } else {
                    holder.tvTime.setText("");
                    holder.tvDate.setText("");
                }
            }
        }
    }

    @Override
    public TaskFlowAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with attachToRoot false lets the RecyclerView add the row itself while the row
        // still gets layout params from the parent.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.amp_task_flow, viewGroup, false);
        return new TaskFlowAdapter.ViewHolder(view);
    }

    /**
     * Its view fields are assigned by TaskFlowAdapter$ViewHolder_ViewBinding when ButterKnife.bind
     * runs in the constructor, so they are set before any bind call reads them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvTime;
        public TextView tvDate;
        public ImageView ivTopLine;
        public ImageView ivState;
        public ImageView ivBottomLine;
        public TextView tvFlowTitle;
        public TextView tvState;
        public TextView tvPerson;
        public TextView tvPersonDetail;
        public TextView tvDealPerson;
        public TextView tvYj;
        public TextView tvYjDetail;
        public TextView tvOpinion;
        public RelativeLayout llOpinion;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
