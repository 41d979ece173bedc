/*
 * Binds running tasks into RecyclerView rows, showing each task's requirements (start-time
 * windows, check points or route match, distance, run count, pace, photos) and an action button
 * that depends on the task's state. onBindViewHolder fills the requirement views, then either
 * restores the state cached in map for that position or calls setView. setView checks the start
 * time and, for tasks needing exactly one run, searches stored runs for one meeting every
 * requirement. All time checks derive from nowTime plus cTime in seconds, so callers set these and
 * call clearMap when states should be recomputed.
 */
package com.solvelor.hyrun.ui.run.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltevan.motion.runcore.model.HYMotionPathPoint;
import com.solvelor.hyrun.R;
import com.solvelor.hyrun.db.dao.HYRunDetailDao;
import com.solvelor.hyrun.entity.HYPathPoint;
import com.solvelor.hyrun.entity.HYRunDetailEntity;
import com.solvelor.hyrun.entity.HYRunPathEntity;
import com.solvelor.hyrun.entity.HYRunStartTimeEntity;
import com.solvelor.hyrun.entity.HYRunTaskDetailEntity;
import com.solvelor.hyrun.tools.HYDateUtils;
import com.solvelor.hyrun.tools.HYDisplayUtils;
import com.solvelor.hyrun.tools.HYMapDistance;
import com.solvelor.hyrun.tools.HYRunJsonUtil;
import com.solvelor.hyrun.tools.HYTextStyleUtil;
import com.solvelor.hyrun.tools.HYToastUtils;
import com.solvelor.hyrun.tools.HYTouchUtils;
import com.solvelor.hyrun.ui.dialog.HYMapDialog;
import com.solvelor.hyrun.ui.run.activity.HYRunRunDetailActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 跑步任务列表适配器
 */
public class HYRunTaskListAdapter extends RecyclerView.Adapter<HYRunTaskListAdapter.ViewHolder> {

    /**
     * Tasks shown, one per row; the adapter position of a task is also its key in map.
     */
    public ArrayList<HYRunTaskDetailEntity> list;
    /**
     * Used for inflating rows, reading resources, building dialogs and toasts, loading images with
     * Glide and opening the run detail screen.
     */
    public Context context;
    /**
     * Reference time in seconds, taken when the adapter is created and replaceable through
     * setNowTime; the comparisons use it in milliseconds as nowTime*1000.
     */
    public long nowTime =System.currentTimeMillis()/1000;
    /**
     * Offset in seconds added to nowTime when a row's state is evaluated; for example nowTime 1000
     * and cTime 30 make setView evaluate at 1030 and getNowTiME return 1030000.
     */
    public long cTime=0;
    // position -> {state, ...}: 1 done, 2 undone, 3 end photo pending (+ run), 4 ready to upload (+ run), 5 can run, 6 not open yet, 7 no mark
    public HashMap<Integer,Object[]> map=new HashMap<>();
    /**
     * Receives the task when a row's enabled run button is tapped; while it is null those taps do
     * nothing.
     */
    public toJumpListener listener;

    /**
     * The adapter reads the caller's list object directly, so later changes to that list are what
     * the next binds display.
     */
    public HYRunTaskListAdapter(Context context, ArrayList<HYRunTaskDetailEntity> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated without attaching to the parent, since RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_hyrun_task_list,viewGroup,false );
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        final HYRunTaskDetailEntity HYRunTaskListEntity = list.get(i);
        viewHolder.tvTitle.setText(HYRunTaskListEntity.getName());
        // The start-photo requirement row appears only for tasks that require a photo at the
        // start.
        if (HYRunTaskListEntity.isPhotoStart()) {
            viewHolder.llPhotoStart.setVisibility(View.VISIBLE);
        } else {
            viewHolder.llPhotoStart.setVisibility(View.GONE);
        }
        // All path rows are hidden first because a recycled holder keeps the visibility left by
        // its previous task; the branches below reopen only the rows that apply.
        viewHolder.llStartPoint.setVisibility(View.GONE);
        viewHolder.llPassPoint.setVisibility(View.GONE);
        viewHolder.llRouteShow.setVisibility(View.GONE);
        viewHolder.llRoute.setVisibility(View.GONE);
        // path type 1: check points, 2: fixed route
        if(HYRunTaskListEntity.getPathType()== 1){
            // isEmpty is called directly on the point string, and an empty string leaves both
            // point rows hidden.
            if (!HYRunTaskListEntity.getPathPoints().isEmpty()) {
                // Parses the JSON list of check points; a null or empty result also leaves the
                // rows hidden.
                List points = HYRunJsonUtil.jsonToList(HYRunTaskListEntity.getPathPoints(), HYPathPoint.class);
                if (points != null && points.size() > 0) {
                    HYPathPoint startpoint = (HYPathPoint) points.get(0);
                    // When the first point is flagged as a start point it gets its own row and any
                    // further points are listed as pass points.
                    if (startpoint.isStart()) {
                        viewHolder.llStartPoint.setVisibility(View.VISIBLE);
                        viewHolder.tvRunStartPoint.setText(startpoint.getName());
                        if (points.size() > 1) {
                            viewHolder.llPassPoint.setVisibility(View.VISIBLE);
                            // The start point is removed before the pass-point listener is
                            // created, and that listener keeps this same list, so the dialog shows
                            // only the later points; for points S, A, B the start row shows S and
                            // mode 2 shows A and B.
                            points.remove(0);
                            viewHolder.llShowPassPoint.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    HYMapDialog mapDialog = new HYMapDialog(context, R.style.HYRUN_Dialog_Fullscreen);
                                    mapDialog.setData(points,2);
                                    mapDialog.show();
                                }
                            });
                        }
                        // Wraps the single start point in its own list so the dialog shows it
                        // alone in mode 1.
                        viewHolder.llShowStartPoint.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                List list = new ArrayList<HYPathPoint>();
                                list.add(startpoint);
                                HYMapDialog mapDialog = new HYMapDialog(context, R.style.HYRUN_Dialog_Fullscreen);
                                mapDialog.setData(list,1);
                                mapDialog.show();
                            }
                        });
                    } else {
                        // Without a start flag every point, including the first, is shown as a
                        // pass point.
                        viewHolder.llPassPoint.setVisibility(View.VISIBLE);
                        viewHolder.llShowPassPoint.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                HYMapDialog mapDialog = new HYMapDialog(context, R.style.HYRUN_Dialog_Fullscreen);
                                mapDialog.setData(points,2);
                                mapDialog.show();
                            }
                        });
                    }

                }
            }
        }else if(HYRunTaskListEntity.getPathType()== 2){
            // Route tasks show the route row with the required match; the dialog is given the path
            // id in mode 3 rather than a point list.
            viewHolder.llRoute.setVisibility(View.VISIBLE);
            viewHolder.llRouteShow.setVisibility(View.VISIBLE);
            viewHolder.llToshowRoute.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps are ignored whenever HYTouchUtils.fastclick returns false.
                    if(!HYTouchUtils.fastclick())
                        return;
                    HYMapDialog mapDialog = new HYMapDialog(context, R.style.HYRUN_Dialog_Fullscreen);
                    mapDialog.setData(HYRunTaskListEntity.getPathId(),3);
                    mapDialog.show();
                }
            });
            // For example a required match of 80 is displayed as "80%".
            viewHolder.tvRoute.setText(HYRunTaskListEntity.getPathMatch()+"%");
        }
        // The end-photo row is shown for tasks that require it; states 3 and 4 below force it
        // visible again.
        if (HYRunTaskListEntity.isPhotoEnd()) {
            viewHolder.llPhotoEnd.setVisibility(View.VISIBLE);
        } else {
            viewHolder.llPhotoEnd.setVisibility(View.GONE);
        }


        // A JSON list of start-time windows takes priority over the single begin and end pair.
        if(!TextUtils.isEmpty(HYRunTaskListEntity.getRunStartTime())){
            List list  = HYRunJsonUtil.jsonToList(HYRunTaskListEntity.getRunStartTime(),HYRunStartTimeEntity.class);
            if(list==null||list.size()==0){
                viewHolder.llStarttime.setVisibility(View.GONE);
                viewHolder.llStarttimeMore.setVisibility(View.GONE);
            }else {
                // One window goes into the single-line row as start-end, each part formatted by
                // getStringToTime.
                if(list.size()==1){
                    viewHolder.llStarttimeMore.setVisibility(View.GONE);
                    viewHolder.llStarttime.setVisibility(View.VISIBLE);
                    final String startTime = HYDateUtils.getStringToTime(((HYRunStartTimeEntity) list.get(0)).getS())
                        + "-" + HYDateUtils.getStringToTime(((HYRunStartTimeEntity) list.get(0)).getE());
                    viewHolder.tvStarttime.setText(startTime);

                }else {
                    viewHolder.llStarttimeMore.setVisibility(View.VISIBLE);
                    viewHolder.llStarttime.setVisibility(View.GONE);
                    // Several windows are laid out two per line: index 1 follows after four
                    // spaces, later odd indexes after five, and each even index after 0 begins a
                    // new line. For windows A, B, C, D the text is "A    B", a newline, then "C
                    // D".
                    StringBuffer stringBuffer = new StringBuffer();
                    for(int a =0;a<list.size();a++){
                        String time = HYDateUtils.getStringToTime(((HYRunStartTimeEntity) list.get(a)).getS())
                                + "-" + HYDateUtils.getStringToTime(((HYRunStartTimeEntity) list.get(a)).getE());
                        if(a==0){
                            stringBuffer.append(time);
                        }else if(a==1){
                            stringBuffer.append("    "+time);
                        }else if(a%2==1){
                            stringBuffer.append("     "+time);
                        }else {
                            stringBuffer.append("\n");
                            stringBuffer.append(time);
                        }
                    }
                    viewHolder.tvStarttimeMore.setText(stringBuffer);
                }
            }
        }else {
            // Without a window list, the begin and end pair is shown only when both values are
            // set.
            viewHolder.llStarttimeMore.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(HYRunTaskListEntity.getStartTimeBegin())
                    && !TextUtils.isEmpty(HYRunTaskListEntity.getStartTimeEnd())) {
                viewHolder.llStarttime.setVisibility(View.VISIBLE);
                viewHolder.tvStarttime.setText(HYDateUtils.toTimeHM(HYRunTaskListEntity.getStartTimeBegin())
                        + "-" + HYDateUtils.toTimeHM(HYRunTaskListEntity.getStartTimeEnd()));
            } else {
                viewHolder.llStarttime.setVisibility(View.GONE);
            }
        }
        // The dash is shown by default and hidden below only for count tasks of at most one run.
        viewHolder.vDash.setVisibility(View.VISIBLE);
        // task type 1: total distance target, otherwise counted runs
        if (HYRunTaskListEntity.getTaskType() == 1) {
            // Distance-total tasks show cumulative progress instead of a run count.
            viewHolder.llAllmileage.setVisibility(View.VISIBLE);
            viewHolder.llTimes.setVisibility(View.GONE);

            // The per-run distance appears only when positive; values are divided by 1000 before
            // to2 formats them, so 2500 is displayed from 2.5.
            if (HYRunTaskListEntity.getOnceMileage() > 0) {
                viewHolder.llMileage.setVisibility(View.VISIBLE);
                viewHolder.tvMileage.setText(HYDisplayUtils.to2(HYRunTaskListEntity.getOnceMileage() / 1000.0));
            } else {
                viewHolder.llMileage.setVisibility(View.GONE);
            }

            viewHolder.tvAllmileage.setText(HYDisplayUtils.to2(HYRunTaskListEntity.getCompleteMileage() / 1000.0) + "/" + HYDisplayUtils.to2(HYRunTaskListEntity.getMileage() / 1000.0));
            // Progress is the completed distance as a fraction of the target, times 100; the zero
            // check avoids dividing by a missing target and shows 0 instead.
            int progress = HYRunTaskListEntity.getMileage() != 0 ? (int) (HYRunTaskListEntity.getCompleteMileage() / HYRunTaskListEntity.getMileage() * 100) : 0;
            viewHolder.pbAllmileage.setProgress(progress);
        } else {
            viewHolder.llAllmileage.setVisibility(View.GONE);
            viewHolder.llMileage.setVisibility(View.VISIBLE);

            // The per-run distance overrides the task distance when positive; with mileage 5000
            // and onceMileage 3000 the row shows the to2 form of 3.0. setView picks the required
            // distance by the same rule.
            double distance = HYRunTaskListEntity.getMileage();
            if (HYRunTaskListEntity.getOnceMileage() > 0) {
                distance = HYRunTaskListEntity.getOnceMileage();
            }
            if (distance > 0) {
                viewHolder.llMileage.setVisibility(View.VISIBLE);
                viewHolder.tvMileage.setText(HYDisplayUtils.to2(distance / 1000.0));
            } else {
                viewHolder.llMileage.setVisibility(View.GONE);
            }

            // A task of one run or less has no count to show, so the count row and its dash are
            // hidden.
            if (HYRunTaskListEntity.getTimes() <= 1) {
                viewHolder.llTimes.setVisibility(View.GONE);
                viewHolder.vDash.setVisibility(View.GONE);
            } else {
                viewHolder.llTimes.setVisibility(View.VISIBLE);
                viewHolder.tvTimes.setText(HYRunTaskListEntity.getCompleteTimes() + "/" + HYRunTaskListEntity.getTimes());
                // The cast to double keeps the division fractional: 1 of 3 runs gives 0.333 times
                // 100, truncated to 33.
                int progress = HYRunTaskListEntity.getTimes() != 0 ? (int) ((double) HYRunTaskListEntity.getCompleteTimes() / HYRunTaskListEntity.getTimes() * 100) : 0;
                viewHolder.pbTimes.setProgress(progress);
            }
        }

        // The pace line is built from the slowest and fastest allowed speeds.
        viewHolder.tvPace.setText(HYTextStyleUtil.generatePaceString(HYRunTaskListEntity.getSlowestSpeed(),HYRunTaskListEntity.getFastestSpeed()));

        // Starts empty so a one-time task, or any loop type not listed below, shows no loop label.
        String type = "";
        // loop type 0: one time, 1: daily, 2: weekly, 3: monthly
        switch (HYRunTaskListEntity.getLoopType()) {
            case 0:
                loadImage(R.mipmap.ic_hy_bg_one,viewHolder.ivBg);
                viewHolder.ivtype.setVisibility(View.GONE);
                break;
            case 1:
                loadImage(R.mipmap.ic_hy_bg_day,viewHolder.ivBg);
                viewHolder.ivtype.setVisibility(View.VISIBLE);
                type = "每日";
                break;
            case 2:
                loadImage(R.mipmap.ic_hy_bg_week,viewHolder.ivBg);
                viewHolder.ivtype.setVisibility(View.VISIBLE);
                type = "每周";
                break;
            case 3:
                loadImage(R.mipmap.ic_hy_bg_month,viewHolder.ivBg);
                viewHolder.ivtype.setVisibility(View.VISIBLE);
                type = "每月";
                break;
        }
        viewHolder.tvType.setText(type);
        // Every state-dependent view is reset before the state is applied, because the holder may
        // still show icons or buttons from another task.
        viewHolder.ivTaskComplete.setVisibility(View.VISIBLE);
        viewHolder.ivStarttimeStatus.setVisibility(View.GONE);
        viewHolder.ivPhotoStartStatus.setVisibility(View.GONE);
        viewHolder.ivMileageStatus.setVisibility(View.GONE);
        viewHolder.ivPaceStatus.setVisibility(View.GONE);

        viewHolder.ivRunPassPointStatus.setVisibility(View.GONE);
        viewHolder.ivRunStartPointStatus.setVisibility(View.GONE);
        // INVISIBLE keeps the button's space in the layout while hiding it.
        viewHolder.llButton.setVisibility(View.INVISIBLE);
        viewHolder.rlTorun.setVisibility(View.GONE);
        viewHolder.ivStarttimeMoreStatus.setVisibility(View.GONE);
        viewHolder.ivRouteStatus.setVisibility(View.GONE);
        // Default end-photo text; the photo-pending state replaces it with a countdown and the
        // upload state with its own message.
        viewHolder.tvEndcontent.setText(context.getResources().getString(R.string.end_photo));
        // With no cached state, a completed task is cached as state 1 directly; any other task is
        // evaluated by setView at nowTime plus cTime, which caches the result.
        if(map.get(i)==null){
            if (HYRunTaskListEntity.isComplete()) {
                viewHolder.ivTaskComplete.setImageResource(R.mipmap.ic_hy_task_done);
                map.put(i,new Object[]{1});
            } else {
               setView(i,HYRunTaskListEntity, viewHolder,nowTime+cTime);
            }

        }else {

            // With a cached state the row is redrawn from map without querying stored runs again;
            // only state 3 recomputes anything, its countdown.
            Object [] objects  = map.get(i);
            switch ((int)objects[0]){

                // State 7 only hides the completion icon.
                case 7:
                    viewHolder.ivTaskComplete.setVisibility(View.GONE);
                    break;
                // State 3 holds the matching run at index 1, and the button opens that run's
                // detail so the end photo can be taken.
                case 3:
                    viewHolder.rlTorun.setVisibility(View.GONE);
                    viewHolder.llPhotoEnd.setVisibility(View.VISIBLE);
                    HYRunDetailEntity canEntity = (HYRunDetailEntity) objects[1];
                    openRunDetailOnClick(viewHolder, canEntity);
                    viewHolder.ivTaskComplete.setVisibility(View.GONE);
                    viewHolder.ivStarttimeMoreStatus.setVisibility(View.VISIBLE);
                    viewHolder.ivStarttimeStatus.setVisibility(View.VISIBLE);
                    viewHolder.ivPhotoStartStatus.setVisibility(View.VISIBLE);
                    viewHolder.ivMileageStatus.setVisibility(View.VISIBLE);
                    viewHolder.ivPaceStatus.setVisibility(View.VISIBLE);
                    viewHolder.ivRunStartPointStatus.setVisibility(View.VISIBLE);
                    viewHolder.ivRunPassPointStatus.setVisibility(View.VISIBLE);
                    viewHolder.ivRouteStatus.setVisibility(View.VISIBLE);
                    viewHolder.llButton.setVisibility(View.VISIBLE);
                    viewHolder.ivButton.setVisibility(View.VISIBLE);
                    viewHolder.llButton.setBackgroundResource(R.drawable.hy_round999_47c4b7);
                    viewHolder.tvButton.setText("拍照");
                    // Remaining photo time in seconds: allowed minutes times 60, minus the seconds
                    // since the run ended as measured at nowTime plus cTime. Example: 30 minutes
                    // allowed, run ended 600 s before nowTime, cTime 0, gives 1800 minus 600 =
                    // 1200, split into 0 hours, 20 minutes, 0 seconds.
                    long photoTime = (HYRunTaskListEntity.getPhotoMinutes() * 60) - (nowTime - HYDateUtils.getStringToDate(canEntity.getEndTime()) / 1000)-cTime;
                    if (photoTime > 0) {
                        int hour = (int) (photoTime / 3600);
                        int min = (int) ((photoTime % 3600) / 60);
                        int sec = (int) (photoTime % 3600 % 60);
                        String time = HYDisplayUtils.toTime(hour)+":"+HYDisplayUtils.toTime(min)+":"+HYDisplayUtils.toTime(sec);
                        String content = "跑步结束后拍照打卡\n（需在"+time+"内拍照）";
                        SpannableString spannableString = new SpannableString(content);
                        // The text is nine characters and a newline, then "（需在" at indexes 10 to
                        // 12, so an eight-character time fills indexes 13 to 20. The colour span
                        // 13 to 21 then covers just the time and the size span 10 to 25 the whole
                        // bracketed second line; both assume each toTime part is two characters.
                        spannableString.setSpan( new ForegroundColorSpan(Color.parseColor("#ffea05")),13,21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan( new AbsoluteSizeSpan(HYDisplayUtils.sp2px(context,12)),10,25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        viewHolder.tvEndcontent.setText(spannableString);
                    } else {
                        setView(i,HYRunTaskListEntity, viewHolder, nowTime+cTime);
                    }

                    break;
                // State 4 means the run met every requirement and only the upload remains; the
                // button opens the run detail without the camera icon.
                case 4:
                    viewHolder.rlTorun.setVisibility(View.GONE);
                    viewHolder.llPhotoEnd.setVisibility(View.VISIBLE);
                    viewHolder.ivTaskComplete.setVisibility(View.GONE);
                    viewHolder.ivStarttimeStatus.setVisibility(View.VISIBLE);
                    viewHolder.ivStarttimeMoreStatus.setVisibility(View.VISIBLE);
                    viewHolder.ivPhotoStartStatus.setVisibility(View.VISIBLE);
                    viewHolder.ivMileageStatus.setVisibility(View.VISIBLE);
                    viewHolder.ivPaceStatus.setVisibility(View.VISIBLE);
                    viewHolder.ivRunStartPointStatus.setVisibility(View.VISIBLE);
                    viewHolder.ivRunPassPointStatus.setVisibility(View.VISIBLE);
                    viewHolder.llButton.setVisibility(View.VISIBLE);
                    viewHolder.ivRouteStatus.setVisibility(View.VISIBLE);
                    viewHolder.llButton.setBackgroundResource(R.drawable.hy_round999_47c4b7);
                    viewHolder.ivButton.setVisibility(View.GONE);
                    viewHolder.tvButton.setText("上传");
                    viewHolder.tvEndcontent.setText("上传数据就可完成任务了，赶紧去上传吧");
                    openRunDetailOnClick(viewHolder, (HYRunDetailEntity) objects[1]);
                    break;
                // State 2 marks a task that can no longer be completed in its period.
                case 2:
                    viewHolder.rlTorun.setVisibility(View.GONE);
                    viewHolder.ivTaskComplete.setImageResource(R.mipmap.ic_hy_task_undone);
                    break;
                // State 1 marks a task reported as complete.
                case 1:
                    viewHolder.rlTorun.setVisibility(View.GONE);
                    viewHolder.ivTaskComplete.setImageResource(R.mipmap.ic_hy_task_done);
                    break;
                // State 5 means the task is inside its start time, so the green button hands the
                // task to the listener.
                case 5:
                    viewHolder.ivTaskComplete.setVisibility(View.GONE);
                    viewHolder.rlTorun.setVisibility(View.VISIBLE);
                    viewHolder.rlTorun.setBackgroundResource(R.drawable.hy_round999_47c4b7);
                    viewHolder.rlTorun.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(!HYTouchUtils.fastclick()){
                                return;
                            }else {
                                if(listener!=null) {
                                    listener.jump(HYRunTaskListEntity);
                                }
                            }

                        }
                    });
                    break;
                // State 6 means the task is outside its start time; the grey button only shows a
                // toast.
                case 6:
                    viewHolder.ivTaskComplete.setVisibility(View.GONE);
                    viewHolder.rlTorun.setVisibility(View.VISIBLE);
                    viewHolder.rlTorun.setBackgroundResource(R.drawable.hy_round999_aeaeae);
                    viewHolder.rlTorun.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(!HYTouchUtils.fastclick()){
                                return ;
                            }else {
                                HYToastUtils.showShortToast(context,"任务还未开始，先去做其它任务吧。");
                            }
                        }
                    });
                    break;
            }
        }



    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }


    /**
     * Decides the state of an incomplete task at noTime, in seconds, caches it in map for position
     * i and updates the holder. It first caches 5 or 6 from the start-time check. Only for count
     * tasks needing exactly one run can that be overwritten with 3 or 4 when a stored run
     * qualifies, or with 2 when no new run can finish before the deadline; other tasks keep 5 or
     * 6.
     */
    private void setView(int i, final HYRunTaskDetailEntity HYRunTaskListEntity, final ViewHolder viewHolder, long noTime) {
        // Task bounds are parsed to milliseconds, the unit they are compared in against
        // nowTime*1000 in isIn.
        long startTime = HYDateUtils.getStringToDate(HYRunTaskListEntity.getTaskStartTime());
        long endTime = HYDateUtils.getStringToDate(HYRunTaskListEntity.getTaskEndTime());
        // The completion icon stays hidden unless the undone check below shows it.
        viewHolder.ivTaskComplete.setVisibility(View.GONE);
        boolean isIn = isInStartTime(noTime, HYRunTaskListEntity, startTime, endTime);
        if (isIn) {
            map.put(i,new Object[]{5});
            viewHolder.rlTorun.setVisibility(View.VISIBLE);
            viewHolder.rlTorun.setBackgroundResource(R.drawable.hy_round999_47c4b7);
            viewHolder.rlTorun.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!HYTouchUtils.fastclick()){
                        return;
                    }else {
                        if(listener!=null) {
                            listener.jump(HYRunTaskListEntity);
                        }
                    }

                }
            });
        } else {
            map.put(i,new Object[]{6});
            viewHolder.rlTorun.setVisibility(View.VISIBLE);
            viewHolder.rlTorun.setBackgroundResource(R.drawable.hy_round999_aeaeae);
            viewHolder.rlTorun.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!HYTouchUtils.fastclick()){
                        return;
                    }else {
                        HYToastUtils.showShortToast(context,"任务还未开始，先去做其它任务吧。");
                    }
                }
            });
        }
        // A zero evaluation time skips the run search and leaves state 5 or 6.
        if (noTime != 0) {
            // single-run tasks: look for a finished run in the current period that meets every requirement
            if (HYRunTaskListEntity.getTaskType() == 2
                    && HYRunTaskListEntity.getTimes() == 1) {
                long endtime;
                Date day;

                HYDateUtils.getLongToDate4(endTime);
                // endtime starts as the task's end and is replaced according to the loop type
                // below; it is the deadline used by the undone check.
                endtime=endTime;

                // Week and month bounds around the evaluated moment, read from the keys
                // "startTime" and "stopTime".
                Map<String, Date> mapWeek = HYDateUtils.getDayWeekReal(noTime*1000);
                Date weekStart = mapWeek.get("startTime");
                Date weekStop = mapWeek.get("stopTime");
                Map<String,Date> month = HYDateUtils.getDayMonthByDay(noTime*1000);
                Date monthStart = month.get("startTime");
                Date monthStop = month.get("stopTime");
                Date nowday = new Date(noTime*1000);


                // Chooses the first day to search and the deadline. With start-time settings the
                // deadline comes from getTaskEndTime on the task's end date; otherwise daily,
                // weekly and monthly tasks end at 23:59:59 of today, of the week's last day or of
                // the month's last day. A one-time task searches from the task start.
                switch (HYRunTaskListEntity.getLoopType()) {
                    case 0:
                        if(!TextUtils.isEmpty(HYRunTaskListEntity.getStartTimeEnd())||!TextUtils.isEmpty(HYRunTaskListEntity.getRunStartTime())){
                            endtime=getTaskEndTime(HYRunTaskListEntity,endtime);
                        }
                        day= new Date(startTime);
                        break;
                    case 1:
                        if(!TextUtils.isEmpty(HYRunTaskListEntity.getStartTimeEnd())||!TextUtils.isEmpty(HYRunTaskListEntity.getRunStartTime()))
                        {  endtime=getTaskEndTime(HYRunTaskListEntity,endtime);
                        }else {
                            endtime=HYDateUtils.getStringToDate(HYDateUtils.getLongToDate4(noTime*1000)+" 23:59:59");}
                        day= HYDateUtils.getTodayStart(noTime*1000);
                        break;
                    case 2:
                        if(!TextUtils.isEmpty(HYRunTaskListEntity.getStartTimeEnd())||!TextUtils.isEmpty(HYRunTaskListEntity.getRunStartTime()))
                        {  endtime=getTaskEndTime(HYRunTaskListEntity,endtime);
                        }else {
                            endtime=HYDateUtils.getStringToDate(HYDateUtils.getLongToDate4(weekStop.getTime())+" 23:59:59");}
                        day= weekStart;
                        break;
                    case 3:
                        if(!TextUtils.isEmpty(HYRunTaskListEntity.getStartTimeEnd())||!TextUtils.isEmpty(HYRunTaskListEntity.getRunStartTime()))
                        {  endtime=getTaskEndTime(HYRunTaskListEntity,endtime);
                        }else {
                            endtime=HYDateUtils.getStringToDate(HYDateUtils.getLongToDate4(monthStop.getTime())+" 23:59:59");}
                        day= monthStart;
                        break;
                    default:
                        // Loop types other than 0 to 3 pass a null start day to the DAO and use a
                        // deadline of 0.
                        day=null;
                        endtime=0;
                        break;
                }
                // Runs stored locally from the period start up to now; the loop takes the first
                // run that passes every check, so the DAO's ordering decides which run wins when
                // several qualify.
                List<HYRunDetailEntity> runlist = HYRunDetailDao.getInstance(context).getDateList(day,nowday);
                HYRunDetailEntity canEntity=null;
                if(runlist!=null&&runlist.size()>0){
                    for (HYRunDetailEntity entity:runlist){
                        boolean isStartTime =false;
                        boolean isPath=false;
                        boolean isStartPoint;
                        long startRunTime =HYDateUtils.getStringToDate(entity.getStartTime());
                        long endRunTime =HYDateUtils.getStringToDate(entity.getEndTime());
                        Long starts = HYDateUtils.getStringToDate(HYRunTaskListEntity.getTaskStartTime());
                        Long ends = HYDateUtils.getStringToDate(HYRunTaskListEntity.getTaskEndTime());
                        // The run must start within the task's overall start and end, both bounds
                        // included.
                        boolean isTime =startRunTime>=starts&&startRunTime<=ends;
                        // Its start must also fall, by time of day, inside an allowed window.
                        isStartTime = isInStartTime(HYRunTaskListEntity,entity,noTime);
                        // Check-point tasks: an empty point string fails both point checks, while
                        // a null or empty parsed list passes both.
                        if(HYRunTaskListEntity.getPathType()==1){
                            List<HYMotionPathPoint> runPathList = getRunPaths(entity.getPath());
                            if (HYRunTaskListEntity.getPathPoints().isEmpty()) {
                                isPath=false;
                                isStartPoint=false;
                            } else {
                                List points = HYRunJsonUtil.jsonToList(HYRunTaskListEntity.getPathPoints(), HYPathPoint.class);
                                if(points!=null&&points.size()>0){
                                    HYPathPoint startpoint = (HYPathPoint) points.get(0);
                                    // Starts true so that a list whose first point is not flagged
                                    // as a start point passes the start check.
                                    isStartPoint=true;
                                    HYRunPathEntity runStart =null;
                                    if(!TextUtils.isEmpty(entity.getStartPoint())){
                                        runStart = HYRunJsonUtil.jsonToBean(entity.getStartPoint(), HYRunPathEntity.class);
                                    }
                                    // A flagged start point is removed from the list and must lie
                                    // within its radius of the run's recorded start; a run with no
                                    // recorded start fails.
                                    if(startpoint.isStart()){
                                        points.remove(0);
                                        if(runStart==null) {
                                            isStartPoint = false;
                                        }else {
                                            if(HYMapDistance.getDistance(startpoint.getLat(),startpoint.getLon(),runStart.getLat(),runStart.getLon())<=startpoint.getRadius()){
                                                isStartPoint = true;
                                            }else {
                                                isStartPoint = false;
                                            }
                                        }
                                    }
                                    // Each remaining point needs at least one track sample within
                                    // its radius, and the inner break counts a point once, so the
                                    // matched count equals the point count only when all points
                                    // are visited. Example: points A and B with a track passing
                                    // only A give 1 of 2 and fail. With no remaining points the
                                    // check passes.
                                    if (points.size() > 0) {
                                        if (runPathList != null&&runPathList.size()>0) {
                                            List<HYPathPoint> list = new ArrayList<>();
                                            for (HYPathPoint point:(List<HYPathPoint>)points){
                                                for (HYMotionPathPoint Lpoint :runPathList){
                                                    if(HYMapDistance.getDistance(point.getLat(),point.getLon(),Lpoint.point_lat,Lpoint.point_lon)<=point.getRadius())
                                                    {
                                                        list.add(point);
                                                        break;
                                                    }
                                                }

                                            }
                                            if(list.size()==points.size()){
                                                isPath=true;
                                            }else {
                                                isPath=false;
                                            }
                                        } else {
                                            isPath=false;
                                        }
                                    }else {
                                        isPath=true;
                                    }
                                }else {
                                    isPath=true;
                                    isStartPoint=true;
                                }

                            }
                        }else {
                            // Tasks without check points pass both point checks.
                            isPath=true;
                            isStartPoint=true;
                        }
                        boolean isHistory=true;
                        // Route tasks also require the run to carry this task's id and to reach at
                        // least the required route match.
                        if(HYRunTaskListEntity.getPathType()==2){
                            if(entity.getTaskId()!=HYRunTaskListEntity.getTaskId()||entity.getPathMatch()<HYRunTaskListEntity.getPathMatch()){
                                isHistory=false;
                            }
                        }
                        boolean isStartPhoto = true;
                        // When a start photo is required, the run must have one recorded.
                        if (HYRunTaskListEntity.isPhotoStart()) {
                            if (TextUtils.isEmpty(entity.getStartPointPhoto())) {
                                isStartPhoto = false;
                            }
                        }
                        // The required distance is the per-run distance when positive, otherwise
                        // the task distance.
                        double time = HYRunTaskListEntity.getMileage();
                        if(HYRunTaskListEntity.getOnceMileage()>0){
                            time = HYRunTaskListEntity.getOnceMileage();
                        }
                        boolean isMileage = entity.getMileage() >= time;

                        boolean isEndPhoto=true;
                        // A missing end photo is accepted while the photo window is still open, so
                        // a fresh run can qualify and move to state 3. Example: run ended at 10:00
                        // with 30 minutes allowed qualifies at 10:20 but fails from 10:30, since
                        // the comparison is strict.
                        if (HYRunTaskListEntity.isPhotoEnd()) {
                            if (TextUtils.isEmpty(entity.getEndPointPhoto())) {
                                if (endRunTime + (HYRunTaskListEntity.getPhotoMinutes() * 60 * 1000) > noTime*1000) {
                                    isEndPhoto=true;
                                } else {
                                    isEndPhoto=false;
                                }
                            } else {
                                isEndPhoto=true;
                            }
                        }
                        boolean isPace=true;
                        // Average speed must lie between the fastest and slowest limits, both
                        // included.
                        if(entity.getAverageSpeed()>=HYRunTaskListEntity.getFastestSpeed()&&entity.getAverageSpeed()<=HYRunTaskListEntity.getSlowestSpeed()){
                            isPace=true;
                        }else {
                            isPace=false;
                        }
                        // Only a run passing all nine checks is taken.
                        if(isTime&&isStartPhoto&&isStartTime&&isMileage&&isEndPhoto&&isPace&&isStartPoint&&isPath&&isHistory){
                            canEntity = entity;
                            break;
                        }

                    }
                }
                if(canEntity!=null){

                    // A qualifying run shows the requirement status icons and the action button
                    // instead of the run button's state.
                    viewHolder.llPhotoEnd.setVisibility(View.VISIBLE);
                    final HYRunDetailEntity entity = canEntity;

                    viewHolder.ivStarttimeStatus.setVisibility(View.VISIBLE);
                    viewHolder.ivPhotoStartStatus.setVisibility(View.VISIBLE);
                    viewHolder.ivMileageStatus.setVisibility(View.VISIBLE);
                    viewHolder.ivPaceStatus.setVisibility(View.VISIBLE);
                    viewHolder.ivRunStartPointStatus.setVisibility(View.VISIBLE);
                    viewHolder.ivRunPassPointStatus.setVisibility(View.VISIBLE);
                    viewHolder.llButton.setVisibility(View.VISIBLE);
                    viewHolder.llButton.setBackgroundResource(R.drawable.hy_round999_47c4b7);
                    // An end photo is still needed, so state 3 is cached with the run and later
                    // binds can refresh the countdown.
                    if (HYRunTaskListEntity.isPhotoEnd()&& TextUtils.isEmpty(entity.getEndPointPhoto())) {
                        map.put(i,new Object[]{3,canEntity});
                        viewHolder.ivButton.setVisibility(View.VISIBLE);
                        viewHolder.tvButton.setText("拍照");
                        long photoTime = (HYRunTaskListEntity.getPhotoMinutes() * 60) - (nowTime - HYDateUtils.getStringToDate(entity.getEndTime()) / 1000)-cTime;
                        if (photoTime > 0) {
                            int hour = (int) (photoTime / 3600);
                            int min = (int) ((photoTime % 3600) / 60);
                            int sec = (int) (photoTime % 3600 % 60);
                            String time = HYDisplayUtils.toTime(hour)+":"+HYDisplayUtils.toTime(min)+":"+HYDisplayUtils.toTime(sec);
                            String content = "跑步结束后拍照打卡\n（需在"+time+"内拍照）";
                            SpannableString spannableString = new SpannableString(content);
                            spannableString.setSpan( new ForegroundColorSpan(Color.parseColor("#ffea05")),13,21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan( new AbsoluteSizeSpan(HYDisplayUtils.sp2px(context,12)),10,25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            viewHolder.tvEndcontent.setText(spannableString);
                        } else {
                            // The window has already passed: the entry is cleared and setView runs
                            // again at the same time to choose another state.
                            map.put(i,null);
                            setView(i,HYRunTaskListEntity, viewHolder, nowTime+cTime);
                        }
                    } else {
                        // Nothing remains but the upload, so state 4 is cached with the run.
                        viewHolder.llPhotoEnd.setVisibility(View.VISIBLE);
                        map.put(i,new Object[]{4,canEntity});
                        viewHolder.ivButton.setVisibility(View.GONE);
                        viewHolder.tvButton.setText("上传");
                        viewHolder.tvEndcontent.setText("上传数据就可完成任务了，赶紧去上传吧");
                    }
                    // Both states open the run detail from the button; returning here skips the
                    // undone check.
                    openRunDetailOnClick(viewHolder, entity);
                    return;
                }
                // no qualifying run: mark as undone once a run can no longer finish before the end time
                double time = HYRunTaskListEntity.getMileage();
                if(HYRunTaskListEntity.getOnceMileage()>0){
                    time = HYRunTaskListEntity.getOnceMileage();
                }
                // Marks the task undone when now plus the slowest pace times the required
                // distance, added as milliseconds, reaches the deadline. Example: slowestSpeed 600
                // and a required 1000 add 600000 ms, so the task turns undone from ten minutes
                // before endtime.
                if(noTime*1000+HYRunTaskListEntity.getSlowestSpeed()*time>=endtime){
                    map.put(i,new Object[]{2});
                    viewHolder.ivTaskComplete.setVisibility(View.VISIBLE);
                    viewHolder.ivTaskComplete.setImageResource(R.mipmap.ic_hy_task_undone);
                }
            }
        }
    }

    /**
     * Whether the task may be started now. With a parsed window list, each window is rebuilt on
     * noTime's date from its s and e values plus ":00" seconds, and the test is strictly between
     * the bounds using nowTime*1000, the field without cTime. A missing, empty or unparsable list
     * falls back to isIn.
     */
    private boolean isInStartTime(long noTime, HYRunTaskDetailEntity HYRunTaskListEntity, long startTime, long endTime) {
        boolean isShowTime=false;
        if(!TextUtils.isEmpty(HYRunTaskListEntity.getRunStartTime())){
            List list  = HYRunJsonUtil.jsonToList(HYRunTaskListEntity.getRunStartTime(),HYRunStartTimeEntity.class);
            if(list==null||list.size()==0){
                isShowTime= isIn(noTime,HYRunTaskListEntity,startTime,endTime);
            }else {
                for(int a =0;a<list.size();a++){
                    long startRunTime =HYDateUtils.getStringToDate(HYDateUtils.getLongToDate4(noTime*1000)+" "+HYDateUtils.getStringToTime(((HYRunStartTimeEntity)list.get(a)).getS())+":00");
                    long endRunTime = HYDateUtils.getStringToDate(HYDateUtils.getLongToDate4(noTime*1000)+" "+ HYDateUtils.getStringToTime(((HYRunStartTimeEntity)list.get(a)).getE())+":00");
                    if(nowTime*1000>startRunTime&&nowTime*1000<endRunTime){
                        isShowTime = true;
                        break;
                    }
                }
            }
        } else {
            isShowTime = isIn(noTime,HYRunTaskListEntity,startTime,endTime);
        }
        return isShowTime;
    }

    /**
     * Default window is the task's whole start and end; a set begin or end clock time replaces
     * that bound with the same clock time on noTime's date. With neither set the whole task period
     * counts. Bounds are exclusive and compared with nowTime*1000.
     */
    private boolean isIn(long noTime, HYRunTaskDetailEntity HYRunTaskListEntity, long startTime, long endTime) {
        long starttime = startTime;
        long endtime = endTime;

        if(!TextUtils.isEmpty(HYRunTaskListEntity.getStartTimeBegin())) {
             starttime =HYDateUtils.getStringToDate(HYDateUtils.getLongToDate4(noTime*1000)+" "+HYRunTaskListEntity.getStartTimeBegin());
        }
        if(!TextUtils.isEmpty(HYRunTaskListEntity.getStartTimeEnd())) {
             endtime = HYDateUtils.getStringToDate(HYDateUtils.getLongToDate4(noTime*1000)+" "+ HYRunTaskListEntity.getStartTimeEnd());
        }
        return nowTime*1000>starttime&&nowTime*1000<endtime;
    }

    /**
     * Deadline on the date of endtime: the end of the last entry in the window list followed by
     * ":00" seconds, or startTimeEnd when the list is empty or absent. Only the last entry is
     * read, so the list order decides the deadline.
     */
    private long getTaskEndTime(HYRunTaskDetailEntity HYRunTaskListEntity, long endtime) {
        if(!TextUtils.isEmpty(HYRunTaskListEntity.getRunStartTime())){
            List list  = HYRunJsonUtil.jsonToList(HYRunTaskListEntity.getRunStartTime(),HYRunStartTimeEntity.class);
            if(list==null||list.size()==0){
                endtime=HYDateUtils.getStringToDate(HYDateUtils.getLongToDate4(endtime)+" "+HYRunTaskListEntity.getStartTimeEnd());
            }else {
                endtime=HYDateUtils.getStringToDate(HYDateUtils.getLongToDate4(endtime)+" "+ HYDateUtils.getStringToTime(((HYRunStartTimeEntity)list.get(list.size()-1)).getE())+":00");
            }

        }else {
            endtime=HYDateUtils.getStringToDate(HYDateUtils.getLongToDate4(endtime)+" "+HYRunTaskListEntity.getStartTimeEnd());
        }
        return endtime;
    }

    /**
     * Whether a stored run started inside an allowed window. toTimeHMS reduces the run start and
     * each window bound to a time of day, so the date built from noTime only serves to parse the
     * bounds. Bounds are inclusive: a run starting exactly at a window's end still passes. Without
     * a window list it defers to isIn.
     */
    private boolean isInStartTime(HYRunTaskDetailEntity HYRunTaskListEntity, HYRunDetailEntity entity, long noTime) {
        boolean isShowTime=false;
        long starTime = HYDateUtils.getStringToDate(entity.getStartTime());
        int startseconds = HYDateUtils.toTimeHMS(starTime);
        if(!TextUtils.isEmpty(HYRunTaskListEntity.getRunStartTime())){
            List list  = HYRunJsonUtil.jsonToList(HYRunTaskListEntity.getRunStartTime(),HYRunStartTimeEntity.class);
            if(list==null||list.size()==0){
                isShowTime = isIn(starTime,HYRunTaskListEntity,noTime);
            }else {
                for(int a =0;a<list.size();a++){
                    long startTime =HYDateUtils.getStringToDate(HYDateUtils.getLongToDate4(noTime*1000)+" "+HYDateUtils.getStringToTime(((HYRunStartTimeEntity)list.get(a)).getS())+":00");
                    long endTime = HYDateUtils.getStringToDate(HYDateUtils.getLongToDate4(noTime*1000)+" "+ HYDateUtils.getStringToTime(((HYRunStartTimeEntity)list.get(a)).getE())+":00");
                    int seconds = HYDateUtils.toTimeHMS(startTime);
                    int endseconds = HYDateUtils.toTimeHMS(endTime);
                    if(startseconds>=seconds&&startseconds<=endseconds){
                        isShowTime = true;
                        break;
                    }
                }
            }
        } else {
            isShowTime = isIn(starTime,HYRunTaskListEntity,noTime);
        }

        return isShowTime;
    }
    /**
     * Opens the run detail in mode 1 for the given run, for either photo or upload.
     */
    private void openRunDetailOnClick(ViewHolder viewHolder, final HYRunDetailEntity entity) {
        // Replaces any listener set on this holder's button by an earlier bind; the detail screen
        // opens in mode 1 with the given run.
        viewHolder.llButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!HYTouchUtils.fastclick()){
                    return ;
                }else {
                    HYRunRunDetailActivity.start(context,1,entity);
                }

            }
        });
    }
    /**
     * Time-of-day check for a run start, inclusive against startTimeBegin and startTimeEnd after
     * toTimeHMS converts both. If either value is empty there is no restriction and the check
     * returns true.
     */
    private boolean isIn(long starTime, HYRunTaskDetailEntity HYRunTaskListEntity, long noTime) {
        int startseconds = HYDateUtils.toTimeHMS(starTime);
        int seconds=0;
        int endseconds=0;
        if(!TextUtils.isEmpty(HYRunTaskListEntity.getStartTimeBegin())&&!TextUtils.isEmpty(HYRunTaskListEntity.getStartTimeEnd())){
            long startTime =HYDateUtils.getStringToDate(HYDateUtils.getLongToDate4(noTime*1000)+" "+HYRunTaskListEntity.getStartTimeBegin());
            long endTime = HYDateUtils.getStringToDate(HYDateUtils.getLongToDate4(noTime*1000)+" "+ HYRunTaskListEntity.getStartTimeEnd());
            seconds = HYDateUtils.toTimeHMS(startTime);
            endseconds = HYDateUtils.toTimeHMS(endTime);
            return startseconds>=seconds&&startseconds<=endseconds;
        }else {
            return true;
        }
    }
    /**
     * Converts a stored JSON track into HYMotionPathPoint objects for the check-point distance
     * tests, copying latitude, longitude, time, accuracy and the s value; a null parse result
     * gives an empty list, which fails any remaining check points.
     */
    private List<HYMotionPathPoint> getRunPaths(String path) {
        List<HYMotionPathPoint> list = new ArrayList<>();
        List points = HYRunJsonUtil.jsonToList(path, HYRunPathEntity.class);
        if(points==null){
            return list;
        }
        for(HYRunPathEntity entity :(List<HYRunPathEntity>)points){
            HYMotionPathPoint point = new HYMotionPathPoint(0);
            point.point_lat =entity.getLat();
            point.point_lon =entity.getLon();
            point.point_time =entity.getT();
            point.point_loc_accuracy =entity.getA();
            point.point_first =entity.getS();
            list.add(point);
        }
        return list;
    }

    /**
     * Looks up every row view once per inflated row; onBindViewHolder resets their visibility on
     * each bind because holders are reused across tasks.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivBg;
        public LinearLayout llContent,llStarttime,llStarttimeMore, llPhotoStart,llStartPoint,llShowStartPoint,llPassPoint,llShowPassPoint, llPhotoEnd,llAllmileage, llMileage, llTimes, llButton, llPace,llRoute,llToshowRoute,llRouteShow;
        public TextView tvTitle, tvType,tvRoute,tvRunStartPoint, tvStarttime,tvStarttimeMore, tvEndcontent, tvAllmileage, tvMileage, tvTimes, tvButton, tvPace;
        public ImageView ivTaskComplete,ivRunStartPointStatus,ivRouteStatus, ivButton, ivStarttimeStatus,ivRunPassPointStatus, ivPhotoStartStatus, ivMileageStatus, ivPaceStatus,ivStarttimeMoreStatus,ivtype;
        public ProgressBar pbAllmileage, pbTimes;
        public View vDash;
        public RelativeLayout rlTorun;

        public ViewHolder(View view) {
            super(view);
            llContent = view.findViewById(R.id.ll_content);
            tvTitle = view.findViewById(R.id.tv_title);
            tvType = view.findViewById(R.id.tv_type);
            llPhotoStart = view.findViewById(R.id.ll_photo_start);
            tvStarttime = view.findViewById(R.id.tv_starttime);
            llStarttime = view.findViewById(R.id.ll_starttime);
            pbAllmileage = view.findViewById(R.id.pb_allmileage);
            tvAllmileage = view.findViewById(R.id.tv_allmileage);
            llAllmileage = view.findViewById(R.id.ll_allmileage);
            pbTimes = view.findViewById(R.id.pb_times);
            tvTimes = view.findViewById(R.id.tv_times);
            llTimes = view.findViewById(R.id.ll_times);
            tvMileage = view.findViewById(R.id.tv_mileage);
            llMileage = view.findViewById(R.id.ll_mileage);
            tvPace = view.findViewById(R.id.tv_pace);
            llPace = view.findViewById(R.id.ll_pace);
            llPhotoEnd = view.findViewById(R.id.ll_photo_end);
            ivTaskComplete = view.findViewById(R.id.iv_task_complete);
            ivBg = view.findViewById(R.id.iv_bg);
            vDash = view.findViewById(R.id.v_dash);
            ivPhotoStartStatus = view.findViewById(R.id.iv_photo_start_status);
            ivStarttimeStatus = view.findViewById(R.id.iv_starttime_status);
            ivMileageStatus = view.findViewById(R.id.iv_mileage_status);
            ivPaceStatus = view.findViewById(R.id.iv_pace_status);
            llButton = view.findViewById(R.id.ll_button);
            ivButton = view.findViewById(R.id.iv_button);
            tvButton = view.findViewById(R.id.tv_button);
            tvEndcontent = view.findViewById(R.id.tv_endcontent);
            rlTorun = view.findViewById(R.id.rl_torun);
            llStartPoint = view.findViewById(R.id.ll_start_point);
            llShowStartPoint = view.findViewById(R.id.ll_show_start_point);
            tvRunStartPoint = view.findViewById(R.id.tv_run_startpoint);
            ivRunStartPointStatus = view.findViewById(R.id.iv_run_start_point_status);
            llPassPoint = view.findViewById(R.id.ll_pass_point);
            llShowPassPoint = view.findViewById(R.id.ll_show_pass_point);
            ivRunPassPointStatus = view.findViewById(R.id.iv_run_pass_point_status);
            ivtype=view.findViewById(R.id.iv_type);
            llRouteShow = view.findViewById(R.id.ll_route_show);
            llToshowRoute = view.findViewById(R.id.ll_toshow_route);
            llRoute = view.findViewById(R.id.ll_route);
            tvRoute = view.findViewById(R.id.tv_route);
            ivRouteStatus = view.findViewById(R.id.iv_route_status);
            tvStarttimeMore = view.findViewById(R.id.tv_starttime_more);
            ivStarttimeMoreStatus = view.findViewById(R.id.iv_starttime_more_status);
            llStarttimeMore = view.findViewById(R.id.ll_starttime_more);
        }
    }
    /**
     * Only stored; it affects rows evaluated later, and rows with a cached state keep it until
     * clearMap is called.
     */
    public void setcTime(long cTime){
        this.cTime=cTime;
    }
    /**
     * Seconds, matching the value set at construction.
     */
    public void setNowTime(long nowTime){
        this.nowTime=nowTime;
    }
    /**
     * Current evaluation time in milliseconds, for example nowTime 1000 and cTime 30 give 1030000.
     */
    public long getNowTiME(){
        return (nowTime+cTime)*1000;
    }

    /**
     * Loads a local drawable through Glide with default request options.
     */
    private void loadImage(int res, ImageView imageView) {
        Glide.with(context).load(res)
                .apply(new RequestOptions())
                .into(imageView);
    }

    /**
     * Every row recomputes its state on its next bind, as needed after nowTime, cTime or the list
     * change.
     */
    public void clearMap(){
        map.clear();
    }

    /**
     * Replaces the receiver of run-button taps; null disables them.
     */
    public void setListener(toJumpListener listener){
        this.listener=listener;
    }

    /**
     * Callback for a tap on an enabled run button, given that row's task.
     */
    public interface  toJumpListener{
        public void jump(HYRunTaskDetailEntity entity);
    }
}
