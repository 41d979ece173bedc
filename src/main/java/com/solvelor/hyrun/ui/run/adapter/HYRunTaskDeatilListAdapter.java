/*
 * A RecyclerView adapter for a list of run records that uses two row layouts. getItemViewType
 * picks the full layout when an entry's audit status is non-empty and the short layout when it is
 * null or empty. onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder
 * calls getItemViewType again to know which holder to cast. Full rows show the start time with its
 * weekday, the mileage, the duration and a review marker, and pass a click to the listener. Short
 * rows show only the date and its weekday.
 */
package com.solvelor.hyrun.ui.run.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevan.motion.runcore.utils.MotionUtil;
import com.solvelor.hyrun.R;
import com.solvelor.hyrun.entity.HYRunTDetailListEntity;
import com.solvelor.hyrun.tools.HYDateUtils;
import com.solvelor.hyrun.tools.HYDisplayUtils;

import java.util.Calendar;
import java.util.List;

/**
 * 运动记录列表
 */
public class HYRunTaskDeatilListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    /**
     * View type codes returned by getItemViewType; onCreateViewHolder and onBindViewHolder compare
     * against them, so the two methods must agree on these values.
     */
    public final int FINISHED = 1;
    public final int UNFINISHED = 2;
    public List<HYRunTDetailListEntity> list;
    /**
     * Stays null until setListener is called, and clicks are ignored while it is null.
     */
    public onItemListener listener;

    public HYRunTaskDeatilListAdapter(Context context, List<HYRunTDetailListEntity> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (list == null) {
            return UNFINISHED;
        }
        // TextUtils.isEmpty is true for both null and "", so either value selects the short
        // unfinished layout.
        if (TextUtils.isEmpty(list.get(position).getAuditStatus())) {
            return UNFINISHED;
        }
        return FINISHED;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is derived again from the same entry, so the cast matches the holder that
        // onCreateViewHolder built for this position.
        if (getItemViewType(position) == FINISHED) {
            ViewHolder viewHolder = (ViewHolder) holder;

            // The context is cast to Activity, so an adapter built with a non-Activity context
            // throws ClassCastException here.
            HYDisplayUtils.setTextFont((Activity) context, viewHolder.tvSpeed);

            // Declared final so the anonymous click listener below can capture the entry bound to
            // this row.
            final HYRunTDetailListEntity runEntity = list.get(position);

            Calendar cal = HYDateUtils.getStringToCalendar(runEntity.getStartTime());
            // When the start time cannot be parsed, the raw start time is shown without a weekday.
            if (cal != null) {
                int dayForWeek = cal.get(Calendar.DAY_OF_WEEK);
                // The start string and the weekday text are joined by two spaces.
                String time = runEntity.getStartTime() + "  " + HYDateUtils.getWeekString(dayForWeek);
                viewHolder.tvTime.setText(time);
            } else {
                viewHolder.tvTime.setText(runEntity.getStartTime());
            }
            viewHolder.tvSpeed.setText(MotionUtil.toKM2(runEntity.getMileage()));

            viewHolder.tvTimeCount.setText(MotionUtil.toTimer(runEntity.getCostSeconds()));

            // The audit status is non-empty in this branch, so endsWith cannot hit null; for
            // example "2" or "12" shows the review icon and "1" hides it.
            if (runEntity.getAuditStatus().endsWith("2")) {
                // Visibility is set in both branches because holders are recycled, and a row would
                // otherwise keep the icon state of its previous item.
                viewHolder.ivReviewStatus.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivReviewStatus.setVisibility(View.GONE);
            }

            // A fresh listener is attached on every bind, replacing the one a recycled row held
            // for its earlier entry.
            viewHolder.llView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(runEntity);
                    }
                }
            });
        } else {
            ViewHolder2 viewHolder = (ViewHolder2) holder;
            final HYRunTDetailListEntity runEntity = list.get(position);

            // Short rows use getDate instead of the start time, and the weekday is derived from
            // that same date string.
            String time = runEntity.getDate() + "  " + HYDateUtils.getWeekByDay(runEntity.getDate());
            viewHolder.tvTime.setText(time);

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == FINISHED) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_hyrun_task_runlist, parent, false);
            return new ViewHolder(view);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_hyrun_task_runlist_unfinished, parent, false);
            return new ViewHolder2(view);
        }
    }

    public void setListener(onItemListener listener) {
        this.listener = listener;
    }

    public interface onItemListener {
        void onItemClick(HYRunTDetailListEntity entity);
    }

    /**
     * Holder for the full layout; it caches the views that onBindViewHolder fills so they are
     * looked up only once per inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTime;
        public TextView tvSpeed;
        public TextView tvTimeCount;
        public LinearLayout llView;
        public ImageView ivReviewStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvSpeed = (TextView) itemView.findViewById(R.id.tv_speed);
            tvTimeCount = (TextView) itemView.findViewById(R.id.tv_time_count);
            llView = (LinearLayout) itemView.findViewById(R.id.ll_view);
            ivReviewStatus = (ImageView) itemView.findViewById(R.id.iv_review_status);
        }
    }

    /**
     * Holder for the short layout, which has only a time text.
     */
    static class ViewHolder2 extends RecyclerView.ViewHolder {
        public TextView tvTime;

        public ViewHolder2(View itemView) {
            super(itemView);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
