/*
 * Shows a countdown for each task of a finished run, in hours, minutes and seconds. The caller
 * supplies nowTime and continuedTimes and then rebinds. A task's remaining seconds are its photo
 * minutes, minus the seconds from the detail's end time to nowTime, minus continuedTimes. Once an
 * expired row is bound and every task has run out, downCount is called on the hosting
 * HYRunRunDetailActivity, so context must be that activity.
 */
package com.solvelor.hyrun.ui.run.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvelor.hyrun.R;
import com.solvelor.hyrun.entity.HYRunDetailEntity;
import com.solvelor.hyrun.entity.HYRunTaskDetailEntity;
import com.solvelor.hyrun.tools.HYDateUtils;
import com.solvelor.hyrun.tools.HYDisplayUtils;
import com.solvelor.hyrun.ui.run.activity.HYRunRunDetailActivity;

import java.util.List;

/**
 * 跑步完成页面的寻影记录adapter
 */
public class HYRunRunDetailPhotoAdapter extends RecyclerView.Adapter<HYRunRunDetailPhotoAdapter.ViewHolder> {

    public Context context;
    public List<HYRunTaskDetailEntity> list;

    public HYRunDetailEntity detailEntity;

    public HYRunRunDetailPhotoAdapter(Context context, List<HYRunTaskDetailEntity> list, HYRunDetailEntity detailEntity) {
        this.context = context;
        this.list = list;
        this.detailEntity = detailEntity;
    }

    public void setList(List<HYRunTaskDetailEntity> list) {
        this.list = list;
    }

    /**
     * nowTime is in milliseconds, since it is divided by 1000. continuedTimes is in seconds, since
     * it is subtracted from a seconds value.
     */
    public long nowTime = 0;//服务器当前时间
    public long continuedTimes = 0;//持续时间

    public void setContinuedTimes(long continuedTimes) {
        this.continuedTimes = continuedTimes;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_hyrun_rundetail_photo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final HYRunTaskDetailEntity entity = list.get(position);

        // The cast requires context to be an Activity.
        HYDisplayUtils.setTextFont((Activity) context, holder.tvH, holder.tvM, holder.tvS);

        holder.tvName.setText(entity.getName());

        // Example: 10 photo minutes gives 600 s. With nowTime 120 s after the end time and
        // continuedTimes 30, the result is 450 s, shown as 00, 07 and 30.
        long photoSecond = entity.getPhotoMinutes() * 60 - (nowTime / 1000 - HYDateUtils.getStringToDate(detailEntity.getEndTime()) / 1000) - continuedTimes;

        // Only a negative value takes this branch. Exactly zero also shows 00:00:00 through the
        // else branch but never calls downCount. The all-expired check runs on every bind of an
        // expired row, so downCount can be called more than once.
        if (photoSecond < 0) {
            holder.tvH.setText("00");
            holder.tvM.setText("00");
            holder.tvS.setText("00");

            if (isAllDown()) {
                ((HYRunRunDetailActivity) context).downCount();
            }
        } else {
            int h = (int) (photoSecond / 3600);
            int m = (int) (photoSecond % 3600 / 60);
            int s = (int) (photoSecond % 3600 % 60);
            String tvHStr = HYDisplayUtils.toTime(h);
            String tvMStr = HYDisplayUtils.toTime(m);
            String tvSStr = HYDisplayUtils.toTime(s);

            holder.tvH.setText(tvHStr);
            holder.tvM.setText(tvMStr);
            holder.tvS.setText(tvSStr);
        }
    }

    /**
     * 判断是否全部倒计时完毕
     */
    private boolean isAllDown() {
        // Uses the same formula as onBindViewHolder, but treats zero as finished. An empty list
        // returns true.
        for (HYRunTaskDetailEntity entity : list) {
            long photoSecond = entity.getPhotoMinutes() * 60 - (nowTime / 1000 - HYDateUtils.getStringToDate(detailEntity.getEndTime()) / 1000) - continuedTimes;
            if (photoSecond > 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int getItemViewType(int position) {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvName;

        public TextView tvH;
        public TextView tvM;
        public TextView tvS;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvH = itemView.findViewById(R.id.tv_h);
            tvM = itemView.findViewById(R.id.tv_m);
            tvS = itemView.findViewById(R.id.tv_s);
        }
    }
}
