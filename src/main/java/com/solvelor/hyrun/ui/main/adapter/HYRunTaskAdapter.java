/*
 * Binds a list of running tasks to RecyclerView cards, each listing the task's requirements (start
 * and end photos, start-time window, mileage, run count, route match, pace). When run motion data
 * is set, it also shows a checked or unchecked icon per requirement. Callers feed run state
 * through the setters before binding: motion, photo URIs, route coincide percentage, run start
 * time and display type. A single expanded flag stored under key 0 of detailOpenMap is shared by
 * every card, and tapping any card flips it. getItemHeight estimates the card height from the same
 * conditional rows that onBindViewHolder decides on.
 */
package com.solvelor.hyrun.ui.main.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.taltevan.motion.runcore.model.HYMotion;
import com.solvelor.hyrun.R;
import com.solvelor.hyrun.entity.HYRunStartTimeEntity;
import com.solvelor.hyrun.entity.HYRunTaskDetailEntity;
import com.solvelor.hyrun.tools.HYDateUtils;
import com.solvelor.hyrun.tools.HYDisplayUtils;
import com.solvelor.hyrun.tools.HYRunJsonUtil;
import com.solvelor.hyrun.tools.HYTextStyleUtil;
import com.solvelor.hyrun.tools.HYTouchUtils;

import java.util.HashMap;
import java.util.List;

public class HYRunTaskAdapter extends RecyclerView.Adapter<HYRunTaskAdapter.ViewHolder> {
    public Context context;
    public List<HYRunTaskDetailEntity> list;
    /**
     * One expand/collapse flag, always read and written at key 0, so it applies to every item; an
     * absent key counts as expanded.
     */
    public HashMap<Integer, Boolean> detailOpenMap = new HashMap<>();
    public onItemClickListener listener;
    public Uri startUri;
    public Uri endUri;
    /**
     * Route match percentage from the current run, compared against each task's getPathMatch().
     */
    public int coincide;
    /**
     * Display mode: 1 hides all status icons and shows only the route requirement; 2 adds the live
     * motion distance to cumulative mileage; any other value shows icons without that addition.
     */
    public int type;
    public HYMotion motion;
    /**
     * Run start in epoch milliseconds, used by getStartTime to pick the time window; stays 0 until
     * setStartTime is called.
     */
    public long startTime;

    public HYRunTaskAdapter(Context context, List<HYRunTaskDetailEntity> list) {
        this.context = context;
        this.list = list;
    }

    public int getCoincide() {
        return coincide;
    }

    public void setCoincide(int coincide) {
        // Only raises the value: after setCoincide(60), a later setCoincide(40) leaves 60, so the
        // best match seen is kept.
        if (this.coincide > coincide) return;
        this.coincide = coincide;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setMotion(HYMotion motion) {
        this.motion = motion;
    }

    /**
     * Returns the card height in pixels: 76 dp collapsed, plus 14 dp and 30 dp per detail row when
     * expanded. Rows start at 2, and one is added for each of start photo, end photo, a non-empty
     * start time, route matching (pathType 2), and a run count above 1 on non-continuous tasks.
     * Example: both photos only gives count 4 and temp 134, so the result is dp2px(76) +
     * dp2px(134).
     */
    public int getItemHeight(int position) {
        int height = HYDisplayUtils.dp2px(context, 76);
        int temp = 14;
        if (detailOpenMap.get(0) == null || detailOpenMap.get(0)) {
            HYRunTaskDetailEntity entity = list.get(position);
            int count = 2;
            if (entity.isPhotoStart()) {
                count++;
            }
            if (entity.isPhotoEnd()) {
                count++;
            }
            // The time row is counted from getStartTime(), as in onBindViewHolder.
            if (!TextUtils.isEmpty(getStartTime(entity))) {
                count++;
            }
            if (entity.getPathType() == 2) {
                count++;
            }
            if (entity.getTaskType() != 1) {
                if (entity.getTimes() > 1) {
                    count++;
                }
            }
            temp = 14 + 30 * count;
            height += HYDisplayUtils.dp2px(context, temp);
        }
        return height;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the returned view itself; the parent
        // is passed so layout params are resolved against it.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_hyrun_task_viewpage, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        HYRunTaskDetailEntity entity = list.get(position);
        holder.tvName.setText(entity.getName());
        holder.tvContent.setText(entity.getSummary());
        //展开状态
        if (detailOpenMap.get(0) == null || detailOpenMap.get(0)) {
            holder.llTaskDetail.setVisibility(View.VISIBLE);
            holder.ivAction.setImageResource(R.mipmap.ic_hy_up);
        } else {
            holder.llTaskDetail.setVisibility(View.GONE);
            holder.ivAction.setImageResource(R.mipmap.ic_hy_down_green);
        }
        //隐藏小状态
        if (type == 1) {
            holder.ivStarttimeStatus.setVisibility(View.GONE);
            holder.ivMileageStatus.setVisibility(View.GONE);
            holder.ivPaceStatus.setVisibility(View.GONE);
            holder.ivPhotoendStatus.setVisibility(View.GONE);
            holder.ivPhotoStartStatus.setVisibility(View.GONE);
            holder.ivRouteStatus.setVisibility(View.GONE);
        } else {
            // Icons are made visible and the start-time icon is always checked; the other icons
            // get an image here only when motion is set.
            holder.ivStarttimeStatus.setVisibility(View.VISIBLE);
            holder.ivMileageStatus.setVisibility(View.VISIBLE);
            holder.ivPaceStatus.setVisibility(View.VISIBLE);
            holder.ivPhotoendStatus.setVisibility(View.VISIBLE);
            holder.ivPhotoStartStatus.setVisibility(View.VISIBLE);
            holder.ivRouteStatus.setVisibility(View.VISIBLE);
            holder.ivStarttimeStatus.setImageResource(R.mipmap.ic_hy_checked);
            if (motion != null) {
                HYDateUtils.toTimeHMS(motion.motion_starttime);
                HYDateUtils.generateTime(entity.getStartTimeBegin());
                HYDateUtils.generateTime(entity.getStartTimeEnd());
                // The target is the per-run mileage when positive, else the total mileage, and
                // motion_distance must reach it. Example: onceMileage 3000 with distance 3200 is
                // checked.
                double distance = entity.getMileage();
                double once = entity.getOnceMileage();
                if (once > 0) {
                    distance = once;
                }
                if (motion.motion_distance >= distance) {
                    holder.ivMileageStatus.setImageResource(R.mipmap.ic_hy_checked);
                } else {
                    holder.ivMileageStatus.setImageResource(R.mipmap.ic_hy_uncheck);
                }

                // Stays -1 when average speed is not positive, which fails the range check below
                // whenever fastestSpeed is -1 or more.
                int pace = -1;
                // Start and end photo icons depend only on whether a URI was set, not on the task.
                if (startUri == null) {
                    holder.ivPhotoStartStatus.setImageResource(R.mipmap.ic_hy_uncheck);
                } else {
                    holder.ivPhotoStartStatus.setImageResource(R.mipmap.ic_hy_checked);
                }
                if (motion.motion_ava_speed > 0) {
                    // Pace is 1000 divided by average speed, truncated to int; a speed of 4.0
                    // gives 250.
                    pace = (int) (1000.0 / motion.motion_ava_speed);
                }
                // Both bounds are exclusive: a pace equal to fastestSpeed or slowestSpeed is
                // unchecked.
                if (pace > entity.getFastestSpeed() && pace < entity.getSlowestSpeed()) {
                    holder.ivPaceStatus.setImageResource(R.mipmap.ic_hy_checked);
                } else {
                    holder.ivPaceStatus.setImageResource(R.mipmap.ic_hy_uncheck);
                }

                //结束拍照
                holder.ivPhotoendStatus.setImageResource(R.mipmap.ic_hy_uncheck);
                if (endUri != null) {
                    holder.ivPhotoendStatus.setImageResource(R.mipmap.ic_hy_checked);
                } else {
                    holder.ivPhotoendStatus.setImageResource(R.mipmap.ic_hy_uncheck);
                }
            }
        }
        //开始拍照
        if (entity.isPhotoStart()) {
            holder.llPhotoStart.setVisibility(View.VISIBLE);
        } else {
            holder.llPhotoStart.setVisibility(View.GONE);
        }
        //结束拍照
        if (entity.isPhotoEnd()) {
            holder.llPhotoEnd.setVisibility(View.VISIBLE);
        } else {
            holder.llPhotoEnd.setVisibility(View.GONE);
        }

        String time = getStartTime(entity);
        if (TextUtils.isEmpty(time)) {
            holder.llStarttime.setVisibility(View.GONE);
        } else {
            holder.llStarttime.setVisibility(View.VISIBLE);
            holder.tvStarttime.setText("开始时间：" + time);
        }
        // Reset to visible on every bind because the single-run branch below hides it and views
        // are recycled.
        holder.vProgress.setVisibility(View.VISIBLE);
        if (entity.getTaskType() == 1) {//持续运动
            holder.llAllmileage.setVisibility(View.VISIBLE);
            holder.llTimes.setVisibility(View.GONE);
            //持续运动 单次里程  当里程大雨0显示，小于等于0不显示
            if (entity.getOnceMileage() > 0) {
                holder.llMileage.setVisibility(View.VISIBLE);
                // Stored mileage is divided by 1000 for km and formatted by to2.
                holder.tvMileage.setText(HYDisplayUtils.to2(entity.getOnceMileage() / 1000));
            } else {
                holder.llMileage.setVisibility(View.GONE);
            }
            int progress;
            // In mode 2 the live run distance is added to the stored completed mileage. Example:
            // complete 3000, motion 2000 and mileage 10000 show 5.00/10.00 and progress 50. A zero
            // total mileage sets progress to 0 instead of dividing.
            if (type == 2 && motion != null) {
                holder.tvAllmileage.setText("累计里程(km)：" + HYDisplayUtils.to2(((double) entity.getCompleteMileage() + motion.motion_distance) / 1000) + "/" + HYDisplayUtils.to2(entity.getMileage() / 1000));
                if (entity.getMileage() == 0) {
                    progress = 0;
                } else {
                    progress = (int) ((entity.getCompleteMileage() + motion.motion_distance) / entity.getMileage() * 100);
                }
            } else {
                // Other modes show the stored completed mileage alone.
                holder.tvAllmileage.setText("累计里程(km)：" + HYDisplayUtils.to2((double) entity.getCompleteMileage() / 1000) + "/" + HYDisplayUtils.to2(entity.getMileage() / 1000));
                if (entity.getMileage() == 0) {
                    progress = 0;
                } else {
                    progress = (int) ((double) entity.getCompleteMileage() / entity.getMileage() * 100);
                }
            }
            holder.pbAllmileage.setProgress(progress);
        } else {//普通运动  当里程为0且单次里程小于等于0，则不显示里程
            holder.llAllmileage.setVisibility(View.GONE);
            double mileage = entity.getMileage();
            if (entity.getOnceMileage() > 0) {
                mileage = entity.getOnceMileage();
            }
            // Row shown only when the chosen value (once mileage if positive, else total) is above
            // 0.
            if (mileage > 0) {
                holder.llMileage.setVisibility(View.VISIBLE);
                holder.tvMileage.setText("单次里程数(km)：" + HYDisplayUtils.to2(mileage / 1000));
            } else {
                holder.llMileage.setVisibility(View.GONE);
            }
            //当次数大于1时显示次数
            if (entity.getTimes() > 1) {
                holder.llTimes.setVisibility(View.VISIBLE);
                holder.tvTimes.setText("跑步次数(次)：" + entity.getCompleteTimes() + "/" + entity.getTimes());
                // Percentage of completed runs, truncated: 2 of 5 gives 40.
                int times = 0;
                if (entity.getTimes() != 0) {
                    times = (int) ((double) entity.getCompleteTimes() / (double) entity.getTimes() * 100);
                } else {
                    times = 0;
                }
                holder.pbTimes.setProgress(times);
            } else {
                holder.llTimes.setVisibility(View.GONE);
                // With a single run there is no count bar, and the vProgress view is hidden as
                // well.
                holder.vProgress.setVisibility(View.GONE);
            }
        }
        //路线匹配
        if (entity.getPathType() == 2) {
            holder.llRoute.setVisibility(View.VISIBLE);
            if (type == 1) {
                holder.tvRoute.setText("路线匹配要求：" + entity.getPathMatch() + "%");
            } else {
                holder.tvRoute.setText("路线匹配要求：" + coincide + "%/" + entity.getPathMatch() + "%");
            }
            // The icon is set even in mode 1, where it is hidden; reaching the required percentage
            // exactly counts as matched.
            if (coincide >= entity.getPathMatch()) {
                holder.ivRouteStatus.setImageResource(R.mipmap.ic_hy_checked);
            } else {
                holder.ivRouteStatus.setImageResource(R.mipmap.ic_hy_uncheck);
            }
        } else {
            holder.llRoute.setVisibility(View.GONE);
        }

        // The slowest bound is passed first and the fastest second.
        String hpaceValue = HYTextStyleUtil.generatePaceString(entity.getSlowestSpeed(), entity.getFastestSpeed());
        String pace = "平均配速：" + hpaceValue;
        holder.tvPace.setText(pace);
        // A new listener on each bind replaces the one left on the recycled view.
        holder.llView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When fastclick() returns false the tap is ignored.
                if (!HYTouchUtils.fastclick()) return;
                if (detailOpenMap.get(0) == null || detailOpenMap.get(0)) {
                    detailOpenMap.put(0, false);
                } else {
                    detailOpenMap.put(0, true);
                }
                // Only this card is rebound even though the flag applies to all; other cards pick
                // it up when next bound. getAdapterPosition is read at tap time because the
                // position given at bind may have shifted.
                notifyItemChanged(holder.getAdapterPosition());
                if (listener != null) {
                    listener.onItemClock(holder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * 老版当天开始时间
     */
    private String getSratTimeOld(HYRunTaskDetailEntity entity) {
        // Returns begin-end as hours and minutes when both are present, else the empty string,
        // which hides the start-time row.
        String timeSratting = "";
        if (!TextUtils.isEmpty(entity.getStartTimeBegin()) && !TextUtils.isEmpty(entity.getStartTimeEnd())) {
            timeSratting = HYDateUtils.toTimeHM(entity.getStartTimeBegin()) + "-" + HYDateUtils.toTimeHM(entity.getStartTimeEnd());
        }
        return timeSratting;
    }

    /**
     * 当天开始时间
     */
    private String getStartTime(HYRunTaskDetailEntity entity) {
        // Parses runStartTime as a JSON list of windows and returns the first whose begin and end,
        // placed on the calendar day of startTime with seconds set to :00, strictly enclose
        // startTime. An empty result means no window holds the run start and hides the row. If
        // runStartTime is empty or parses to no entries, the older begin/end fields are used
        // instead.
        if (!TextUtils.isEmpty(entity.getRunStartTime())) {
            List<HYRunStartTimeEntity> timeEntityList = HYRunJsonUtil.jsonToList(entity.getRunStartTime(), HYRunStartTimeEntity.class);
            if (timeEntityList != null && timeEntityList.size() != 0) {
                for (HYRunStartTimeEntity entityTemp : timeEntityList) {
                    long beginTime = HYDateUtils.getStringToDate(HYDateUtils.getLongToDate4(startTime) + " " + HYDateUtils.getStringToTime(entityTemp.getS()) + ":00");
                    long endTime = HYDateUtils.getStringToDate(HYDateUtils.getLongToDate4(startTime) + " " + HYDateUtils.getStringToTime(entityTemp.getE()) + ":00");
                    // Strict comparisons: a run starting exactly at a window edge matches no
                    // window.
                    if (startTime > beginTime && startTime < endTime) {
                        return HYDateUtils.getStringToTime(entityTemp.getS()) + "-" + HYDateUtils.getStringToTime(entityTemp.getE());
                    }
                }
                return "";
            } else {
                return getSratTimeOld(entity);
            }
        } else {
            return getSratTimeOld(entity);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero items.
        return list == null ? 0 : list.size();
    }

    /**
     * Callback receiving the adapter position of a tapped card.
     */
    public interface onItemClickListener {
        public void onItemClock(int poisition);
    }

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public void setStartUri(Uri startUri) {
        this.startUri = startUri;
    }

    public void setEndUri(Uri endUri) {
        this.endUri = endUri;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Looks up each child view once by ID, so binding does not search the view tree again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;
        public TextView tvContent;
        public ImageView ivAction;
        public TextView tvAllmileage;
        public ProgressBar pbAllmileage;
        public LinearLayout llView;
        public LinearLayout llDetail;
        public LinearLayout llTaskDetail;
        public TextView tvStarttime;
        public TextView tvMileage;
        public TextView tvTimes;
        public TextView tvPace;
        public ImageView ivStarttimeStatus;
        public ImageView ivMileageStatus;
        public ImageView ivPaceStatus;
        public ImageView ivPhotoendStatus;
        public ImageView ivPhotoStartStatus;
        public ImageView ivRouteStatus;
        public ProgressBar pbTimes;
        public LinearLayout llAllmileage;
        public LinearLayout llTimes;
        public LinearLayout llMileage;
        public LinearLayout llPace;
        public LinearLayout llPhotoStart;
        public LinearLayout llPhotoEnd;
        public LinearLayout llStarttime;
        public LinearLayout llRoute;
        public TextView tvRoute;
        public View vProgress;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            ivAction = (ImageView) itemView.findViewById(R.id.iv_action);
            tvAllmileage = (TextView) itemView.findViewById(R.id.tv_allmileage);
            pbAllmileage = (ProgressBar) itemView.findViewById(R.id.pb_allmileage);
            llView = (LinearLayout) itemView.findViewById(R.id.ll_view);
            llDetail = (LinearLayout) itemView.findViewById(R.id.ll_detail);
            llTaskDetail = (LinearLayout) itemView.findViewById(R.id.ll_task_detail);
            tvStarttime = (TextView) itemView.findViewById(R.id.tv_starttime);
            tvMileage = (TextView) itemView.findViewById(R.id.tv_mileage);
            tvTimes = (TextView) itemView.findViewById(R.id.tv_times);
            tvPace = (TextView) itemView.findViewById(R.id.tv_pace);
            ivStarttimeStatus = (ImageView) itemView.findViewById(R.id.iv_starttime_status);
            ivMileageStatus = (ImageView) itemView.findViewById(R.id.iv_mileage_status);
            ivPaceStatus = (ImageView) itemView.findViewById(R.id.iv_pace_status);
            ivPhotoStartStatus = (ImageView) itemView.findViewById(R.id.iv_photo_start_status);
            ivPhotoendStatus = (ImageView) itemView.findViewById(R.id.iv_photoend_status);
            ivRouteStatus = (ImageView) itemView.findViewById(R.id.iv_route_status);
            pbTimes = (ProgressBar) itemView.findViewById(R.id.pb_times);
            llAllmileage = (LinearLayout) itemView.findViewById(R.id.ll_allmileage);
            llTimes = (LinearLayout) itemView.findViewById(R.id.ll_times);
            llMileage = (LinearLayout) itemView.findViewById(R.id.ll_mileage);
            llPace = (LinearLayout) itemView.findViewById(R.id.ll_pace);
            llPhotoStart = (LinearLayout) itemView.findViewById(R.id.ll_photo_start);
            llPhotoEnd = (LinearLayout) itemView.findViewById(R.id.ll_photo_end);
            llStarttime = (LinearLayout) itemView.findViewById(R.id.ll_starttime);
            llRoute = (LinearLayout) itemView.findViewById(R.id.ll_route);
            tvRoute = (TextView) itemView.findViewById(R.id.tv_route);
            vProgress = itemView.findViewById(R.id.v_progress);
        }
    }
}
