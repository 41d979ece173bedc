/*
 * Lists task opinions as a timeline, one layout_teacher_task_opinions row per TaskOpinionBean,
 * with the row's views bound through ButterKnife in the ViewHolder. Binding a row sets the
 * connector lines and the state icon from the position. It also splits the opinion time into
 * separate time and date texts.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskOpinionBean;

import java.util.List;

public class TaskOpinionsAdapter extends ItemClickAdapter<TaskOpinionsAdapter.ViewHolder> {

    public List<TaskOpinionBean> list;

    public TaskOpinionsAdapter(List<TaskOpinionBean> list) {
        this.list = list;
    }


    @Override
    public int getItemCount() {
        // Reports 0 rows when the list is null.
        return list == null ? 0 : list.size();
    }

    @Override
    public void onAdapterBindViewHolder(ViewHolder holder, int position) {
        TaskOpinionBean bean = list.get(position);
        if (holder != null && bean != null) {

            if (position == 0) {
                //第一个数据选中iv_state
                holder.ivTopLine.setVisibility(View.INVISIBLE);
                holder.ivState.setImageResource(R.drawable.icon_opinions_checked);
            } else {
                holder.ivTopLine.setVisibility(View.VISIBLE);
                holder.ivState.setImageResource(R.drawable.icon_oponions_uncheck);
            }

            // The last row hides its bottom connector, and a one-item list hides both connectors.
            if (position == list.size() - 1) {
                holder.ivBottomLine.setVisibility(View.INVISIBLE);
            } else {
                holder.ivBottomLine.setVisibility(View.VISIBLE);
            }

            // getOpinionTime is split on spaces. The second token is shown as the time and the
            // first, with dashes replaced by slashes, as the date, so "x-y-z t" becomes "t" and
            // "x/y/z".
            holder.tvTime.setText(bean.getOpinionTime().split(" ")[1]);
            holder.tvDate.setText(bean.getOpinionTime().split(" ")[0].replace("-", "/"));
            holder.tvYj.setText(bean.getOpinion());

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot false lets the RecyclerView attach the row itself while the row still gets
        // layout params from the parent.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.layout_teacher_task_opinions, viewGroup, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvTime;
        public TextView tvDate;
        public ImageView ivTopLine;
        public ImageView ivState;
        public ImageView ivBottomLine;
        public TextView tvYj;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
