/*
 * Lists runs, each showing its type, start date with weekday, distance, duration and an upload or
 * validity note. A group header with a total appears on the first row, and on any row whose
 * getLongToDate7 label differs from the previous row's. Rows whose recordId is 0 or -1 count as
 * local: they show a not-uploaded note, are left out of totals, and send clicks to
 * onLocalItemClick, while other rows use onHttpItemClick. Nothing shows until setList is called.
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
import com.solvelor.hyrun.entity.HYRunRunEntity;
import com.solvelor.hyrun.tools.HYDateUtils;
import com.solvelor.hyrun.tools.HYDisplayUtils;

import java.util.Calendar;
import java.util.List;

/**
 * 跑步列表
 */
public class HYRunRunListAdapter extends RecyclerView.Adapter<HYRunRunListAdapter.ViewHolder> {

    public Context context;
    public List<HYRunRunEntity> list;

    public HYRunRunListAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<HYRunRunEntity> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_hyrun_runlist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The cast requires context to be an Activity.
        HYDisplayUtils.setTextFont((Activity) context, holder.tvSpeed);

        final HYRunRunEntity runEntity = list.get(position);

        // Only runType 1 is labelled as a free run with the green background. Every other value is
        // labelled as a task run.
        if (runEntity.getRunType() == 1) {
            holder.tvType.setText("自由跑");
            holder.tvType.setBackgroundResource(R.drawable.shape_corner_round_green);
        } else {
            holder.tvType.setText("任务跑");
            holder.tvType.setBackgroundDrawable(HYDisplayUtils.getGameShapeBg(context, "#fe7b1b", 4));
        }

        long millionTime = HYDateUtils.getStringToDate(runEntity.getStartTime());
        Calendar calendar = HYDateUtils.getStringToCalendar(runEntity.getStartTime());
        String week = "";
        // A null calendar leaves the weekday text empty.
        if (calendar != null) {
            week = HYDateUtils.getWeekString(calendar.get(Calendar.DAY_OF_WEEK));
        }
        String time = HYDateUtils.getLongToDate2(millionTime);
        holder.tvTime.setText(time + " " + week);

        String topTime = HYDateUtils.getLongToDate7(millionTime);
        holder.tvTopTime.setText(topTime);
        // Each row is compared only with the previous one, so rows with the same label share a
        // single header only when they are adjacent.
        if (position == 0) {
            holder.llTop.setVisibility(View.VISIBLE);

            double sumM = getMonthM(position, topTime);
            holder.tvTopMileage.setText("总里程  " + MotionUtil.toKM2(sumM) + "km");
        } else {
            long topMillionTime = HYDateUtils.getStringToDate(list.get(position - 1).getStartTime());
            String topTopTime = HYDateUtils.getLongToDate7(topMillionTime);
            if (topTopTime.equals(topTime)) {
                holder.llTop.setVisibility(View.GONE);
            } else {
                holder.llTop.setVisibility(View.VISIBLE);

                double sumM = getMonthM(position, topTime);
                holder.tvTopMileage.setText("总里程  " + MotionUtil.toKM2(sumM) + "km");
            }
        }

        holder.tvSpeed.setText(MotionUtil.toKM2(runEntity.getMileage()));

        holder.tvTimeCount.setText(MotionUtil.toTimer2(runEntity.getCostSeconds(), false));
        holder.ivUp.setVisibility(View.INVISIBLE);

        // A local row always shows the not-uploaded note. An uploaded row hides the note only when
        // its status is 1. Otherwise it shows invalidTypeStr, or a default invalid-run text when
        // that is empty.
        if (runEntity.getRecordId() == 0 || runEntity.getRecordId() == -1) {
            holder.tvContent.setVisibility(View.VISIBLE);
            holder.tvContent.setText("数据未上传");
        } else {
            if (runEntity.getStatus() == 1) {
                holder.tvContent.setVisibility(View.GONE);
            } else {
                holder.tvContent.setVisibility(View.VISIBLE);
                String content = TextUtils.isEmpty(runEntity.getInvalidTypeStr()) ? "跑步数据异常，系统自动判断为无效跑步记录。" : runEntity.getInvalidTypeStr();
                holder.tvContent.setText(content);
            }
        }

        // Nothing happens on a click until a listener is set.
        holder.llView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    //有记录ID的进入服务器取数据
                    if (runEntity.getRecordId() == 0 || runEntity.getRecordId() == -1) {
                        listener.onLocalItemClick(runEntity);
                    } else {
                        listener.onHttpItemClick(runEntity);
                    }
                }
            }
        });

    }

    /**
     * 该月的里程总数
     */
    private double getMonthM(int position, String topTime) {
        // Scans forward from position, skipping local rows first, so a local row with another
        // label does not end the scan. The scan stops at the first uploaded row with a different
        // label and adds mileage only for status 1. Example: valid 3000, invalid 2000, local,
        // valid 1000, then another label gives 4000 before toKM2.
        double sumM = 0;
        if (list != null && list.size() >= position - 1) {
            for (int i = position; i < list.size(); i++) {
                HYRunRunEntity entity = list.get(i);
                if (entity.getRecordId() == 0 || entity.getRecordId() == -1) {
                    continue;
                }
                long startMillionTime = HYDateUtils.getStringToDate(entity.getStartTime());
                String startTime = HYDateUtils.getLongToDate7(startMillionTime);
                if (!startTime.equals(topTime)) {
                    return sumM;
                }
                //只统计有效状态的数据作为里程
                if (entity.getStatus() == 1) {
                    sumM += entity.getMileage();
                }
            }
        }
        return sumM;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvTopTime;
        public TextView tvTopMileage;

        public LinearLayout llTop;

        public TextView tvType;
        public TextView tvTime;

        public TextView tvSpeed;//公里数

        public TextView tvTimeCount;//用时

        public TextView tvContent;

        public LinearLayout llView;

        public ImageView ivUp;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTopTime = itemView.findViewById(R.id.tv_top_time);
            tvTopMileage = itemView.findViewById(R.id.tv_top_mileage);
            llTop = itemView.findViewById(R.id.ll_top);

            tvType = itemView.findViewById(R.id.tv_type);
            tvTime = itemView.findViewById(R.id.tv_time);

            tvSpeed = itemView.findViewById(R.id.tv_speed);

            tvTimeCount = itemView.findViewById(R.id.tv_time_count);

            tvContent = itemView.findViewById(R.id.tv_content);

            llView = itemView.findViewById(R.id.ll_view);
            ivUp = itemView.findViewById(R.id.iv_up);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Receives row taps, split by whether the run has a server record.
     */
    public onItemListener listener;

    public void setListener(onItemListener listener) {
        this.listener = listener;
    }

    public interface onItemListener {
        void onHttpItemClick(HYRunRunEntity entity);

        void onLocalItemClick(HYRunRunEntity entity);
    }
}
