/*
 * Shows the summary figures of one finished run. When the view is created, initView looks up every
 * text view, then initData applies a shared font, reads the run record from the hosting
 * HYRunRunDetailActivity and calls setView to write the formatted values. The host must be
 * HYRunRunDetailActivity, because initData casts getActivity() to it. If the activity returns no
 * record, the views keep whatever text the layout gives them.
 */
package com.solvelor.hyrun.ui.run.frag;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltevan.motion.runcore.utils.MotionUtil;
import com.solvelor.hyrun.R;
import com.solvelor.hyrun.entity.HYRunDetailEntity;
import com.solvelor.hyrun.tools.HYDisplayUtils;
import com.solvelor.hyrun.ui.run.activity.HYRunRunDetailActivity;

public class HYRunDetailDataFragment extends Fragment {
    public View rootView;

    public TextView tvConsume;
    public TextView tvTime;
    public TextView tvMileage;
    public TextView tvSpeed1;
    public TextView tvSpeed2;
    public TextView tvSpeed3;
    public TextView tvStep1;
    public TextView tvStep2;
    public TextView tvStep3;
    public TextView tvAveragespeed;
    public TextView tvHeight;
    public TextView tvHeartrate;
    public TextView tvHeartrateMax;

    public HYRunDetailEntity detailEntity;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passes the container only for layout parameters and leaves attaching the view to the
        // fragment manager (attachToRoot is false).
        rootView = LayoutInflater.from(getActivity()).inflate(R.layout.frag_hyrun_detail_data, container, false);
        // initView must run before initData, because both the font call and setView dereference
        // the view fields that initView fills.
        initView(rootView);
        initData();
        return rootView;
    }

    private void initData() {
        HYDisplayUtils.setTextFont(getActivity(), tvTime, tvMileage, tvConsume, tvSpeed1, tvSpeed2, tvSpeed3, tvStep1, tvStep2, tvStep3, tvAveragespeed, tvHeight, tvHeartrate, tvHeartrateMax);
        // The record is read once, when the view is created; setView does not see later changes to
        // the activity's data until the view is recreated.
        detailEntity = ((HYRunRunDetailActivity) getActivity()).getData();
        setView();
    }

    private void initView(View rootView) {
        tvTime = rootView.findViewById(R.id.tv_time);
        tvMileage = rootView.findViewById(R.id.tv_mileage);
        tvConsume = rootView.findViewById(R.id.tv_consume);
        tvSpeed1 = rootView.findViewById(R.id.tv_speed_1);
        tvSpeed2 = rootView.findViewById(R.id.tv_speed_2);
        tvSpeed3 = rootView.findViewById(R.id.tv_speed_3);
        tvStep1 = rootView.findViewById(R.id.tv_step_1);
        tvStep2 = rootView.findViewById(R.id.tv_step_2);
        tvStep3 = rootView.findViewById(R.id.tv_step_3);
        tvAveragespeed = rootView.findViewById(R.id.tv_averagespeed);
        tvHeight = rootView.findViewById(R.id.tv_height);
        tvHeartrate = rootView.findViewById(R.id.tv_heartrate);
        tvHeartrateMax = rootView.findViewById(R.id.tv_heartrate_max);
    }

    private void setView() {
        // With no record, the method returns before touching any view.
        if (detailEntity == null) {
            return;
        }
        tvMileage.setText(MotionUtil.toKM2(detailEntity.getMileage()));
        tvConsume.setText(detailEntity.getCostCalorie() + "");
        tvTime.setText(MotionUtil.toTimer(detailEntity.getCostSeconds()));

        // A fastest pace of 0 is shown as "--" instead of being formatted; the slowest pace below
        // is treated the same way, but the average pace is always formatted.
        if (detailEntity.getFastestSpeed() == 0) {
            tvSpeed2.setText("--");
        } else {
            tvSpeed2.setText(MotionUtil.toPacePerKm(detailEntity.getFastestSpeed()));
        }

        if (detailEntity.getSlowestSpeed() == 0) {
            tvSpeed3.setText("--");
        } else {
            tvSpeed3.setText(MotionUtil.toPacePerKm(detailEntity.getSlowestSpeed()));
        }

        tvSpeed1.setText(MotionUtil.toPacePerKm(detailEntity.getAverageSpeed()));
        tvStep1.setText(detailEntity.getSteps() + "");
        tvStep2.setText(detailEntity.getStepPerMinute() + "");
        // Meters per step, average hourly speed and rise in meters all go through
        // HYDisplayUtils.to2, while counts such as calories and steps are shown by plain string
        // concatenation.
        tvStep3.setText(HYDisplayUtils.to2(detailEntity.getMeterPerStep()));
        tvAveragespeed.setText(HYDisplayUtils.to2(detailEntity.getAverageHourSpeed()));
        tvHeight.setText(HYDisplayUtils.to2(detailEntity.getRiseMeters()));

    }
}
