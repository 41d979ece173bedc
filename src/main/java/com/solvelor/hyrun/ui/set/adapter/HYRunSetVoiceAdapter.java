/*
 * Shows two groups of integer options in one RecyclerView: every distances entry first, then every
 * times entry, with a section header on the first row of each group. The global position decides
 * the group. Positions below distances.length are distance rows, and the rest index into times
 * after that length is subtracted. A tap moves checkPosition to the tapped row and redraws all
 * rows so only that row shows its check mark. It then passes the listener the index within the
 * row's own group and the type constant D or T.
 */
package com.solvelor.hyrun.ui.set.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvelor.hyrun.R;
import com.solvelor.hyrun.tools.HYTouchUtils;

public class HYRunSetVoiceAdapter extends RecyclerView.Adapter<HYRunSetVoiceAdapter.ViewHolder> {

    public Context context;
    public Integer[] distances;
    public Integer[] times;
    /**
     * D marks rows backed by distances and T rows backed by times; the same values reach the
     * listener as its type argument.
     */
    public final int D = 1, T = 2;
    public onItemClickListener listener;
    /**
     * 选中的位置
     */
    public int checkPosition = 0;

    public HYRunSetVoiceAdapter(Context context, Integer[] distances, Integer[] times) {
        this.context = context;
        this.distances = distances;
        this.times = times;
    }

    @Override
    public int getItemCount() {
        // A null array counts as zero rows, so either group may be missing and the other still
        // displays.
        int count = (distances == null) ? 0 : distances.length;
        int count2 = (times == null) ? 0 : times.length;
        return count + count2;
    }

    @Override
    public int getItemViewType(int position) {
        int count = (distances == null) ? 0 : distances.length;
        // Example: with 3 distances, positions 0 to 2 return D and positions 3 onward return T.
        if (position < count) {
            return D;
        }
        return T;
    }

    /**
     * Takes a global position across both groups, not an index within times; it does not refresh
     * the list, so call it before binding or follow it with notifyDataSetChanged.
     */
    public void setCheckPosition(int checkPosition) {
        this.checkPosition = checkPosition;
    }

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final int count = (distances == null) ? 0 : distances.length;
        if (getItemViewType(position) == D) {
            final int distance = distances[position];
            holder.tvContent.setText(distance + "\u516c\u91cc");

            // The header is hidden explicitly on other rows because a recycled holder may still
            // have it visible from an earlier bind.
            if (position == 0) {
                holder.llTop.setVisibility(View.VISIBLE);
                holder.tvTop.setText("\u6309\u8ddd\u79bb\u63d0\u793a");
            } else {
                holder.llTop.setVisibility(View.GONE);
            }

            holder.llView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap is ignored when HYTouchUtils.fastclick() returns false, so neither the
                    // check mark nor the listener changes.
                    if (!HYTouchUtils.fastclick()) return;
                    // Uses the holder's current position, then redraws every row so the previously
                    // checked row loses its mark.
                    checkPosition = holder.getAdapterPosition();
                    notifyDataSetChanged();

                    if (listener != null) {
                        listener.onItemClick(position, D);
                    }
                }
            });
        } else {
            // Subtracting the distance count maps the global position into times; with 3
            // distances, position 5 reads times[2].
            final int time = times[position - count];
            holder.tvContent.setText(time + "\u5206\u949f");

            // The header shows only on the first time row, which is global position count.
            if (position - count == 0) {
                holder.llTop.setVisibility(View.VISIBLE);
                holder.tvTop.setText("\u6309\u65f6\u95f4\u63d0\u793a");
            } else {
                holder.llTop.setVisibility(View.GONE);
            }

            holder.llView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!HYTouchUtils.fastclick()) return;
                    checkPosition = holder.getAdapterPosition();
                    notifyDataSetChanged();

                    if (listener != null) {
                        // Reports the index within times, not the global position, so the listener
                        // never sees the distance offset.
                        listener.onItemClick(position - count, T);
                    }
                }
            });

        }

        // Set on every bind, both visible and gone, because recycled holders keep the last
        // visibility.
        if (checkPosition == position) {
            holder.ivCheck.setVisibility(View.VISIBLE);
        } else {
            holder.ivCheck.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_hyrun_set_voice, viewGroup, false);
        return new ViewHolder(inflate);
    }

    /**
     * Looks up the row's views once per inflated item so binding does no findViewById calls.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        //控件
        public TextView tvTop;//顶部标题
        public LinearLayout llTop;//顶部
        public TextView tvContent;//内容
        public ImageView ivCheck;//勾选
        public LinearLayout llView;//整个控件

        public ViewHolder(View itemView) {
            super(itemView);

            tvTop = itemView.findViewById(R.id.tv_top);
            llTop = itemView.findViewById(R.id.ll_top);
            tvContent = itemView.findViewById(R.id.tv_content);
            ivCheck = itemView.findViewById(R.id.iv_check);
            llView = itemView.findViewById(R.id.ll_view);
        }
    }

    /**
     * Called after checkPosition has already moved and the list has been told to redraw.
     */
    public interface onItemClickListener {
        /**
         * 处理数据
         *
         * @param position 点击的位置
         * @param type     1是距离，2是时间
         */
        void onItemClick(int position, int type);
    }

}
