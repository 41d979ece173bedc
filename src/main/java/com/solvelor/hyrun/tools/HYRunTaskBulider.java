/*
 * Inflates one task-list item and fills it from a task entity. The one-argument constructor only
 * inflates and looks up views. The three-argument constructor runs it first and then sets
 * visibility, text and progress. Task type 1 shows cumulative mileage; any other type shows
 * single-run mileage and, when more than one run is required, a run counter. Callers take the
 * filled view from rootView.
 */
package com.solvelor.hyrun.tools;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solvelor.hyrun.R;
import com.solvelor.hyrun.entity.HYRunTaskDetailEntity;

public class HYRunTaskBulider {

    public View rootView;

    public LinearLayout llTaskDetail;

    public LinearLayout llTimes;

    public TextView tvTimes;

    public ProgressBar pbTimes;

    public LinearLayout llAllmileage;

    public TextView tvAllmileage;

    public ProgressBar pbAllmileage;

    public View viewLine;

    public LinearLayout llStarttime;

    public ImageView ivStarttimeStatus;

    public TextView tvStarttime;

    public LinearLayout llPhotoStart;

    public ImageView ivPhotoStartStatus;

    public LinearLayout llMileage;

    public TextView tvMileage;

    public ImageView ivMileageStatus;

    public LinearLayout llPace;

    public TextView tvPace;

    public ImageView ivPaceStatus;

    public LinearLayout llPhotoEnd;

    public ImageView ivPhotoendStatus;

    @SuppressLint("ResourceType")
    public HYRunTaskBulider(Activity activity) {
        // The item is inflated with no parent, so the caller must attach rootView to a container
        // itself.
        rootView = View.inflate(activity, R.layout.item_hy_tasklist, null);

        tvTimes = rootView.findViewById(R.id.tv_times);
        pbTimes = rootView.findViewById(R.id.pb_times);
        llTimes = rootView.findViewById(R.id.ll_times);

        tvAllmileage = rootView.findViewById(R.id.tv_allmileage);
        pbAllmileage = rootView.findViewById(R.id.pb_allmileage);
        llAllmileage = rootView.findViewById(R.id.ll_allmileage);
        viewLine = rootView.findViewById(R.id.view_line);

        tvStarttime = rootView.findViewById(R.id.tv_starttime);
        ivStarttimeStatus = rootView.findViewById(R.id.iv_starttime_status);
        llStarttime = rootView.findViewById(R.id.ll_starttime);

        ivPhotoStartStatus = rootView.findViewById(R.id.iv_photo_start_status);
        llPhotoStart = rootView.findViewById(R.id.ll_photo_start);

        tvMileage = rootView.findViewById(R.id.tv_mileage);
        ivMileageStatus = rootView.findViewById(R.id.iv_mileage_status);
        llMileage = rootView.findViewById(R.id.ll_mileage);

        tvPace = rootView.findViewById(R.id.tv_pace);
        ivPaceStatus = rootView.findViewById(R.id.iv_pace_status);
        llPace = rootView.findViewById(R.id.ll_pace);

        ivPhotoendStatus = rootView.findViewById(R.id.iv_photoend_status);
        llPhotoEnd = rootView.findViewById(R.id.ll_photo_end);

        llTaskDetail = rootView.findViewById(R.id.ll_task_detail);
    }

    /**
     * Inflates the item through the activity and fills it from the entity. The position argument
     * is not read.
     */
    public HYRunTaskBulider(Activity activity, HYRunTaskDetailEntity entity, int position) {
        this(activity);
        // Every status icon is hidden before any field is read, whatever the entity holds.
        ivStarttimeStatus.setVisibility(View.GONE);
        ivMileageStatus.setVisibility(View.GONE);
        ivPaceStatus.setVisibility(View.GONE);
        ivPhotoendStatus.setVisibility(View.GONE);
        ivPhotoStartStatus.setVisibility(View.GONE);

        if (entity.isPhotoStart()) {
            llPhotoStart.setVisibility(View.VISIBLE);
        } else {
            llPhotoStart.setVisibility(View.GONE);
        }

        if (entity.isPhotoEnd()) {
            llPhotoEnd.setVisibility(View.VISIBLE);
        } else {
            llPhotoEnd.setVisibility(View.GONE);
        }
        // The start-time row appears only when both ends are non-empty; each end is reduced
        // through HYDateUtils.toTimeHM.
        if (!TextUtils.isEmpty(entity.getStartTimeBegin()) && !TextUtils.isEmpty(entity.getStartTimeEnd())) {
            llStarttime.setVisibility(View.VISIBLE);
            tvStarttime.setText("开始时间：" + HYDateUtils.toTimeHM(entity.getStartTimeBegin()) + "-" + HYDateUtils.toTimeHM(entity.getStartTimeEnd()));
        } else {
            llStarttime.setVisibility(View.GONE);
        }
        // Type 1 hides the per-run mileage and run counter and shows a cumulative total against a
        // target.
        if (entity.getTaskType() == 1) {
            llAllmileage.setVisibility(View.VISIBLE);
            llTimes.setVisibility(View.GONE);
            llMileage.setVisibility(View.GONE);

            entity.getCompleteMileage();
            // Both values are divided by 1000 before display, to match the km label.
            tvAllmileage.setText("累计里程(km)：" + HYDisplayUtils.to2((entity.getCompleteMileage() / 1000.00)) + "/" + HYDisplayUtils.to2(entity.getMileage() / 1000.00));
            int percentage = 0;
            // The guard leaves the bar at 0 when the target mileage is 0, instead of dividing by
            // it.
            if (entity.getMileage() != 0) {
                percentage = (int) (entity.getCompleteMileage() / entity.getMileage() * 100);
            }
            pbAllmileage.setProgress(percentage);
        } else {
            llAllmileage.setVisibility(View.GONE);
            llMileage.setVisibility(View.VISIBLE);
            tvMileage.setText("单次里程数(km)：" + HYDisplayUtils.to2((entity.getMileage() / 1000.00)));

            // With one run or fewer, the counter and its divider line are hidden.
            if (entity.getTimes() <= 1) {//跑步次数
                llTimes.setVisibility(View.GONE);
                viewLine.setVisibility(View.GONE);
            } else {
                viewLine.setVisibility(View.VISIBLE);
                llTimes.setVisibility(View.VISIBLE);
                tvTimes.setText("跑步次数(次)：" + entity.getCompleteTimes() + "/" + entity.getTimes());
                int percentage = 0;
                if (entity.getTimes() != 0) {
                    // The cast to double avoids integer division: 3 completed of 5 gives (3 / 5.0)
                    // * 100 = 60, not 0.
                    percentage = (int) ((entity.getCompleteTimes() / (double) entity.getTimes()) * 100);
                }
                pbTimes.setProgress(percentage);
            }
        }

        // The pace range is shown fastest first, then slowest, through generatePaceString.
        String paceStr = "平均配速：" + HYTextStyleUtil.generatePaceString(entity.getSlowestSpeed(), entity.getFastestSpeed());
        tvPace.setText(paceStr);
    }
}
