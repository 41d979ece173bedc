/*
 * Binds a two-section RecyclerView of sport tasks: rows from runningList come first, then rows
 * from finishedList. getItemViewType uses the running list's size as the boundary, and
 * onBindViewHolder subtracts that size to index the finished list. Each row's badge, progress bar
 * and status text depend on the task's loop type (0 single, 1 daily, 2 weekly, 3 monthly) and its
 * task status. For single-completion tasks that are not yet marked complete, setView checks local
 * run records from HYRunDetailDao against the task's period, start-time windows, photo and mileage
 * rules. It reports through CanBeCompleteListener whether the row should show 未完成, measured at the
 * nowTime set through setNowTime.
 */
package com.solvelor.hyrun.ui.user.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solvelor.hyrun.R;
import com.solvelor.hyrun.db.dao.HYRunDetailDao;
import com.solvelor.hyrun.entity.HYRunDetailEntity;
import com.solvelor.hyrun.entity.HYRunMySportTaskEntity;
import com.solvelor.hyrun.entity.HYRunStartTimeEntity;
import com.solvelor.hyrun.tools.HYDateUtils;
import com.solvelor.hyrun.tools.HYDisplayUtils;
import com.solvelor.hyrun.tools.HYRunJsonUtil;
import com.solvelor.hyrun.tools.HYTouchUtils;
import com.solvelor.hyrun.ui.run.activity.HYRunTaskDetailActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class HYRunMySportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The two view types returned by getItemViewType. The same numbers, 1 and 2, are passed as
     * literals to HYRunTaskDetailActivity.start for the running and finished sections.
     */
    public final int RUNING = 1;
    public final int FINISHED = 2;
    /**
     * Either list may be null; getItemCount and getItemViewType then count it as empty.
     * onBindViewHolder still indexes into a list only when its position falls inside that list's
     * range.
     */
    public List<HYRunMySportTaskEntity> runningList;
    public List<HYRunMySportTaskEntity> finishedList;
    public Context context;

    /**
     * The moment setView checks against. new Date(time) reads it as epoch milliseconds. While it
     * stays 0, setView returns right after canComplete, so unfinished single tasks show no 未完成
     * mark.
     */
    public long nowTime = 0;

    /**
     * Setters only store the value or reference. Nothing here calls a notify method, so the caller
     * must trigger the refresh after changing data.
     */
    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }

    public void setRunningList(List<HYRunMySportTaskEntity> runningList) {
        this.runningList = runningList;
    }

    public void setFinishedList(List<HYRunMySportTaskEntity> finishedList) {
        this.finishedList = finishedList;
    }

    /**
     * The context is used for inflating rows, opening the run-record DAO and starting the detail
     * activity.
     */
    public HYRunMySportAdapter(Context context) {
        this.context = context;
    }

    /**
     * 判断运动开始时间是否在任务设置的 StartTimeBegin、StartTimeEnd 时间段内
     */
    private boolean isIn(long mTime, HYRunMySportTaskEntity entity, long time) {
        // The run start is reduced by toTimeHMS to a time-of-day value, so only the clock time is
        // compared and the calendar date of mTime is ignored.
        int sTime = HYDateUtils.toTimeHMS(mTime);

        // If either bound is missing, the task has no start-time restriction, so any run start
        // counts as inside.
        if (TextUtils.isEmpty(entity.getStartTimeBegin()) || TextUtils.isEmpty(entity.getStartTimeEnd())) {//没有设置开始时间，就默认为true
            return true;
        }

        // time is multiplied by 1000, and only its calendar date (via getLongToDate4) is joined
        // with each bound's text and parsed. toTimeHMS then reduces the result back to a time of
        // day, so the chosen date matters only for parsing.
        long textTaskStartTime = time * 1000;
        int taskStartTime = HYDateUtils.toTimeHMS(HYDateUtils.getStringToDate(HYDateUtils.getLongToDate4(textTaskStartTime) + " " + entity.getStartTimeBegin()));
        int taskEndTime = HYDateUtils.toTimeHMS(HYDateUtils.getStringToDate(HYDateUtils.getLongToDate4(textTaskStartTime) + " " + entity.getStartTimeEnd()));

        // Both ends are inclusive. If the end bound is earlier in the day than the begin bound, no
        // start time can satisfy both tests, so the result is false.
        return sTime >= taskStartTime && sTime <= taskEndTime;
    }

    /**
     * 判断该条运动时间是否在任务设置的开始时间范围内
     */
    private boolean isInStartTime(HYRunMySportTaskEntity taskRunEntity, HYRunDetailEntity taskRunDetailEntity, long time ){
        // The record's start time string is parsed, then reduced to the time-of-day value rSTime
        // used for every window comparison below.
        long sTimeLong = HYDateUtils.getStringToDate(taskRunDetailEntity.getStartTime());
        int rSTime = HYDateUtils.toTimeHMS(sTimeLong);

        //设置了任务内指定开始时间段，如果没有，就使用StartTimeBegin、StartTimeEnd
        if (!TextUtils.isEmpty(taskRunEntity.getRunStartTime())) {//设置了任务内指定开始时间段
            // runStartTime is JSON for a list of windows with s and e values. A null or empty
            // parse result falls back to the StartTimeBegin/StartTimeEnd check in isIn.
            List<HYRunStartTimeEntity> timeModelList = HYRunJsonUtil.jsonToList(taskRunEntity.getRunStartTime(), HYRunStartTimeEntity.class);
            if (timeModelList == null || timeModelList.size() == 0) {
                return isIn(sTimeLong, taskRunEntity, time);
            }
            // Each window's s and e go through getStringToTime, get ":00" appended, are placed on
            // the date of time*1000 and are reduced to a time of day. The first window that holds
            // rSTime (inclusive) returns true.
            for (HYRunStartTimeEntity timeModel : timeModelList) {

                long textTaskStartTime = time * 1000;
                long mStartTime = HYDateUtils.getStringToDate(HYDateUtils.getLongToDate4(textTaskStartTime) + " " + HYDateUtils.getStringToTime(timeModel.getS()) + ":00");
                long mEndTime = HYDateUtils.getStringToDate(HYDateUtils.getLongToDate4(textTaskStartTime) + " " + HYDateUtils.getStringToTime(timeModel.getE()) + ":00");

                int eSTime = HYDateUtils.toTimeHMS(mStartTime);
                int eETime = HYDateUtils.toTimeHMS(mEndTime);

                if (rSTime >= eSTime && rSTime <= eETime) {
                    return true;
                }
            }
            // Windows were given but none matched, so the result is false without consulting
            // StartTimeBegin/StartTimeEnd.
            return false;

        } else {
            // With no window list, the single StartTimeBegin/StartTimeEnd range in isIn decides.
            return isIn(sTimeLong, taskRunEntity, time);
        }
    }

    /**
     * setView always calls canComplete first and may then call canNotComplete, both synchronously
     * before setView returns. Implementations must leave the row correct after either one call or
     * both in that order.
     */
    interface CanBeCompleteListener {
        void canComplete();
        void canNotComplete();
    }

    /**
     * Decides, at moment time, whether a single-completion task of type 2 (the count-type rows in
     * onBindViewHolder) should be flagged as not completed. It resets the row through canComplete,
     * picks the record query range from the loop type, skips the check while enough time remains,
     * and calls canNotComplete when no stored run meets all rules.
     */
    private void setView(HYRunMySportTaskEntity entity, long time, CanBeCompleteListener listener) {
        // Called first to reset the row to its default state. Every early return below leaves the
        // row in that state.
        listener.canComplete();

        // A time of 0 means setNowTime was never called, so no check is made.
        if (time == 0) return;
        // Only tasks of type 2 that need exactly one completion are checked; all others keep the
        // canComplete state.
        if ((entity.getTaskType() != 2) || entity.getTimes() != 1) return;

        // tesTime is the task end date formatted by getLongToDate4. Later it is compared by string
        // equality with the same format of time to detect "today is the task's last day".
        long taskStartTimes = HYDateUtils.getStringToDate(entity.getTaskStartTime());
        String tesTime = HYDateUtils.getLongToDate4(HYDateUtils.getStringToDate(entity.getTaskEndTime()));

        // Week and month bounds around time come back under the keys startTime and stopTime. Their
        // stop dates mark the last day of the current period.
        Map<String, Date> dayWeekReal = HYDateUtils.getDayWeekReal(time);
        Date starDate = dayWeekReal.get("startTime");
        Date stopDate = dayWeekReal.get("stopTime");

        Map<String, Date> dayMonthByDay = HYDateUtils.getDayMonthByDay(time);
        Date starDate2 = dayMonthByDay.get("startTime");
        Date stopDate2 = dayMonthByDay.get("stopTime");

        Date nowTime = new Date(time);

        Date dbStartTime = null;
        // Records are queried up to the check moment itself.
        Date dbEndTime = nowTime;

        // The loop type selects where the record query starts. Except for daily tasks, the check
        // runs only on the last day of the task or of its week or month. A loop type outside 0 to
        // 3 leaves dbStartTime null.
        switch (entity.getLoopType()) {
            case 0: //单次
                // A single task is checked only on its end date, with records queried from the
                // task's start time.
                if (!HYDateUtils.getLongToDate4(time).equals(tesTime)) {
                    return; //非最后一天
                }
                dbStartTime = new Date(taskStartTimes);
                break;
            case 1:  //每天
                // A daily task is checked every day, with records queried from the start of today.
                dbStartTime = HYDateUtils.getTodayStart(time);
                break;
            case 2: //每周
                // A weekly task is checked only when today is the task's end date or the last day
                // of the week from getDayWeekReal, with records queried from that week's start.
                if (HYDateUtils.getLongToDate4(time).equals(tesTime) ||
                        HYDateUtils.getLongToDate4(time).equals(HYDateUtils.getLongToDate4(stopDate.getTime()))) {

                } else {
                    return; //非最后一天
                }
                dbStartTime = starDate;
                break;
            case 3: //每月
                // Same rule as weekly, but with the month bounds from getDayMonthByDay.
                if (HYDateUtils.getLongToDate4(time).equals(tesTime) ||
                        HYDateUtils.getLongToDate4(time).equals(HYDateUtils.getLongToDate4(stopDate2.getTime()))) {

                } else {
                    return; //非最后一天
                }
                dbStartTime = starDate2;
                break;
        }
        //默认以当天结束时间为准
        long yeStartTime = HYDateUtils.getTodayEnd(time);

        //如果设定了最后允许结束时间，这以此时间为准
        if (!TextUtils.isEmpty(entity.getStartTimeEnd())) {
            // A configured StartTimeEnd replaces the cutoff with that clock time on today's date.
            yeStartTime = HYDateUtils.getStringToDate(HYDateUtils.getLongToDate4(time) + " " + entity.getStartTimeEnd());
        }

        // While time plus slowestSpeed×mileage is still before the cutoff, the run can still be
        // finished, so no flag is set. For example, if the product equals one hour in the units of
        // time, a check at 20:00 against a 23:59:59 cutoff gives 21:00 < cutoff and returns.
        if (time + entity.getSlowestSpeed() * entity.getMileage() < yeStartTime) return; //未到允许的时间内

        //本条任务项内运动
        List<HYRunDetailEntity> dateList = HYRunDetailDao.getInstance(context).getDateList(dbStartTime, nowTime);
        if(dateList != null && dateList.size() > 0) {

            List<HYRunDetailEntity> chooseOfDate = new ArrayList<>();

            // Each record is tested against five conditions, and all of them must hold for the
            // record to count toward completion.
            for (HYRunDetailEntity date : dateList) {

                //判断运动开始时间在任务时间范围内
                Boolean isInPointArea = false;
                //判断有有起始照片
                Boolean isHaveStratPic = false;
                //判断起始时间符合
                Boolean isInStartTime = false;
                //判断完成里程符合
                Boolean isMinMileage = false;
                //判断结束时候有照片
                Boolean isHaveEndPic = false;

                //运动起止时间
                long dStartTime = HYDateUtils.getStringToDate(date.getStartTime());
                // Record and task bounds are parsed from their strings; the task bounds are
                // re-parsed on each pass of the loop.
                long dEndTime = HYDateUtils.getStringToDate(date.getEndTime());

                long mStartTime = HYDateUtils.getStringToDate(entity.getTaskStartTime());
                long mEndTime = HYDateUtils.getStringToDate(entity.getTaskEndTime());

                //判断运动开始时间在任务开始与结束时间之间
                if (dStartTime >= mStartTime && dStartTime <= mEndTime) {
                    isInPointArea = true;
                }

                // The start-time window check uses the record's start and the check moment.
                isInStartTime = isInStartTime(entity, date, time);

                //判断有起始点照片或者无需上传照片
                if (entity.isPhotoStart()) {
                    if (!TextUtils.isEmpty(date.getStartPointPhoto())) {
                        isHaveStratPic = true;
                    }
                } else {
                    isHaveStratPic = true;
                }

                //判断完成里程达标
                isMinMileage = date.getMileage() >= entity.getMileage();

                //判断有终点照片或者无需上传照片
                if (entity.isPhotoEnd()) {
                    if (!TextUtils.isEmpty(date.getEndPointPhoto())) {
                        isHaveEndPic = true;
                    } else {  //无终点照片时，判断时间是否已经有几分钟没动
                        // Without an end photo, the record still passes during a grace span of
                        // photoMinutes after it ended. For example, with an end at 10:00 and
                        // photoMinutes 5, a check at 10:03 passes because 10:05 > 10:03, but at
                        // 10:06 it fails.
                        if (dEndTime + (entity.getPhotoMinutes() * 60 * 1000) > time) { //在允许分钟范围内
                            isHaveEndPic = true;
                        }
                    }
                } else {
                    isHaveEndPic = true;
                }

                // Only records meeting all five conditions are collected.
                if (isInPointArea && isHaveStratPic && isInStartTime && isMinMileage && isHaveEndPic) {
                    chooseOfDate.add(date);
                }
            }

            // One qualifying record is enough, so the row keeps the canComplete state set at the
            // top.
            if (chooseOfDate.size() > 0) return;
        }
        //无运动或运动不能完成最后一天运动数据
        listener.canNotComplete();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType 1 equals RUNING. The holder type built here must match the cast in
        // onBindViewHolder: ViewHolderRuning for RUNING and ViewHolderFinished for any other type.
        if (viewType == 1) {
            View contentView = LayoutInflater.from(context).inflate(R.layout.adapter_hyrun_mysport_finished, parent, false);//自定义布局文件
            return new ViewHolderRuning(contentView);
        } else {
            View contentView = LayoutInflater.from(context).inflate(R.layout.adapter_hyrun_mysport_runing, parent, false);//自定义布局文件
            return new ViewHolderFinished(contentView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // diffcount is the number of running rows. Finished rows start at that position, so it is
        // subtracted to index finishedList.
        int diffcount = runningList == null ? 0 : runningList.size();
        int itemViewType = getItemViewType(position);
        if (itemViewType == RUNING) {
            final HYRunMySportTaskEntity runningBean = runningList.get(position);
            ViewHolderRuning viewHolderRuning = (ViewHolderRuning) holder;
            viewHolderRuning.tvName.setText(runningBean.getName());

            // llTop is the section header, shown only on the first row of each section.
            if (position == 0) {
                viewHolderRuning.llTop.setVisibility(View.VISIBLE);
            } else {
                viewHolderRuning.llTop.setVisibility(View.GONE);
            }

            // Each loop type sets its own badge visibility, colour and label before filling the
            // progress or status text. Case 0 hides the badge and the progress bar.
            switch (runningBean.getLoopType()) {
                case 0:
                    viewHolderRuning.ivType.setVisibility(View.GONE);
                    viewHolderRuning.tvType.setVisibility(View.GONE);
                    viewHolderRuning.pbBar.setVisibility(View.INVISIBLE);
                    viewHolderRuning.llInfo.setVisibility(View.VISIBLE);

                    // Task status 2 shows "今日无任务" and status 3 shows the pause reason, either one
                    // replacing any progress.
                    if (runningBean.getTaskStatus() == 2) {
                        viewHolderRuning.tvContent.setText("");
                        viewHolderRuning.tvInfo.setText("今日无任务");
                    } else if (runningBean.getTaskStatus() == 3) {
                        viewHolderRuning.tvContent.setText("");
                        viewHolderRuning.tvInfo.setText("任务暂停：" + runningBean.getTaskPauseReason());
                    } else if (runningBean.getTaskType() == 2 && runningBean.getTimes() <= 1) {

                        // The stored complete flag wins; setView is consulted only for tasks not
                        // marked complete.
                        if (runningBean.isComplete()) {
                            viewHolderRuning.tvContent.setText("已完成");

                        } else {

                            // Because canComplete always runs first, the row is cleared and llInfo
                            // hidden. If canNotComplete follows, it restores llInfo with "任务完成情况"
                            // and "未完成".
                            setView(runningBean, nowTime, new CanBeCompleteListener() {
                                @Override
                                public void canComplete() {
                                    viewHolderRuning.tvInfo.setText("");
                                    viewHolderRuning.llInfo.setVisibility(View.GONE);
                                    viewHolderRuning.tvContent.setText("");
                                }

                                @Override
                                public void canNotComplete() {
                                    viewHolderRuning.tvInfo.setText("任务完成情况");
                                    viewHolderRuning.tvContent.setText("未完成");
                                    viewHolderRuning.llInfo.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    } else {

                        viewHolderRuning.pbBar.setVisibility(View.VISIBLE);

                        // This branch covers multi-completion or distance tasks. Progress is a
                        // truncated percentage of completed over required.
                        int mProgress = 0;
                        String dataInfo = "完成情况";
                        if (runningBean.getTaskType() == 1) {
                            dataInfo += "(km)：";
                            if (runningBean.getMileage() != 0) {
                                // For example, completeMileage 2500 against mileage 5000 gives
                                // (int)(0.5×100) = 50. A required mileage of 0 leaves the progress
                                // at 0 instead of dividing.
                                mProgress = (int) (((double) runningBean.getCompleteMileage() / runningBean.getMileage()) * 100);
                            }
                            // Both distances are divided by 1000 for the (km) label and formatted
                            // with HYDisplayUtils.to2.
                            viewHolderRuning.tvContent.setText(HYDisplayUtils.to2((double) runningBean.getCompleteMileage() / 1000) + "/"
                                    + HYDisplayUtils.to2(runningBean.getMileage() / 1000));
                        } else {
                            dataInfo += "(次)：";
                            if (runningBean.getTimes() != 0) {
                                // For a count-type task, progress is completeTimes over times,
                                // e.g. 1 of 3 gives (int)33.33 = 33. A required count of 0 leaves
                                // it at 0.
                                mProgress = (int) (((double) runningBean.getCompleteTimes() / runningBean.getTimes()) * 100);
                            }
                            viewHolderRuning.tvContent.setText((runningBean.getCompleteTimes()) + "/"
                                    + runningBean.getTimes());
                        }
                        viewHolderRuning.pbBar.setProgress(mProgress);
                        viewHolderRuning.tvInfo.setText(dataInfo);
                    }
                    break;
                case 1:
                    viewHolderRuning.ivType.setVisibility(View.VISIBLE);
                    viewHolderRuning.tvType.setVisibility(View.VISIBLE);
                    viewHolderRuning.pbBar.setVisibility(View.VISIBLE);
                    viewHolderRuning.llInfo.setVisibility(View.VISIBLE);
                    viewHolderRuning.tvType.setText("每日");
                    viewHolderRuning.tvType.setTextColor(Color.parseColor("#29ae58"));
                    viewHolderRuning.ivType.setImageDrawable(HYDisplayUtils.getGameShapeBg(context, "#29ae58", 999));

                    if (runningBean.getTaskStatus() == 2) {
                        viewHolderRuning.pbBar.setVisibility(View.INVISIBLE);
                        viewHolderRuning.tvContent.setText("");
                        viewHolderRuning.tvInfo.setText("今日无任务");
                    } else if (runningBean.getTaskStatus() == 3) {
                        viewHolderRuning.pbBar.setVisibility(View.INVISIBLE);
                        viewHolderRuning.tvContent.setText("");
                        viewHolderRuning.tvInfo.setText("任务暂停：" + runningBean.getTaskPauseReason());
                    } else {

                        // The info text sits in a one-element array so the anonymous listener can
                        // change it. The listener runs synchronously inside setView, so the value
                        // is set before tvInfo.setText at the end of this branch reads it.
                        final String[] dInfo = new String[]{"今日完成情况"};
                        int dProgress = 0;
                        // A daily task needing at most one completion shows a status word instead
                        // of a progress bar.
                        if (runningBean.getTimes() <= 1) {
                            viewHolderRuning.pbBar.setVisibility(View.INVISIBLE);
                            // Whether the task period is in force is judged against the device
                            // clock, not nowTime, with both period ends inclusive.
                            boolean isExecute = HYDateUtils.getStringToDate(runningBean.getTaskStartTime()) <= System.currentTimeMillis() && HYDateUtils.getStringToDate(runningBean.getTaskEndTime()) >= System.currentTimeMillis();
                            if (isExecute) {
                                if (runningBean.isComplete()) {
                                    viewHolderRuning.tvContent.setText("已完成");
                                } else {
                                    // canComplete clears the text and the label. If canNotComplete
                                    // follows, it restores "未完成" and "今日完成情况".
                                    setView(runningBean, nowTime, new CanBeCompleteListener() {
                                        @Override
                                        public void canComplete() {
                                            viewHolderRuning.tvContent.setText("");
                                            viewHolderRuning.llInfo.setVisibility(View.GONE);
                                            dInfo[0] = "";
                                        }

                                        @Override
                                        public void canNotComplete() {
                                            viewHolderRuning.tvContent.setText("未完成");
                                            viewHolderRuning.llInfo.setVisibility(View.VISIBLE);
                                            dInfo[0] = "今日完成情况";
                                        }
                                    });
                                }
                            } else {
                                // Outside the task period the row reads "未开始", and the info label
                                // keeps its default text.
                                viewHolderRuning.tvContent.setText("未开始");
                            }
                        } else {
                            if (runningBean.getTaskType() == 1) {
                                dInfo[0] += "(km)：";
                                if (runningBean.getMileage() != 0) {
                                    dProgress = (int) (((double) runningBean.getCompleteMileage() / runningBean.getMileage()) * 100);
                                }
                                viewHolderRuning.tvContent.setText(HYDisplayUtils.to2((double) runningBean.getCompleteMileage() / 1000) + "/"
                                        + HYDisplayUtils.to2(runningBean.getMileage() / 1000));
                            } else {
                                dInfo[0] += "(次)：";
                                if (runningBean.getTimes() != 0) {
                                    dProgress = (int) (((double) runningBean.getCompleteTimes() / runningBean.getTimes()) * 100);
                                }
                                viewHolderRuning.tvContent.setText((runningBean.getCompleteTimes()) + "/"
                                        + runningBean.getTimes());

                            }
                        }
                        // dProgress is still 0 in the single-completion branch, where the bar is
                        // invisible.
                        viewHolderRuning.pbBar.setProgress(dProgress);
                        viewHolderRuning.tvInfo.setText(dInfo[0]);
                    }

                    break;
                case 2:
                    viewHolderRuning.ivType.setVisibility(View.VISIBLE);
                    viewHolderRuning.tvType.setVisibility(View.VISIBLE);
                    viewHolderRuning.pbBar.setVisibility(View.VISIBLE);
                    viewHolderRuning.llInfo.setVisibility(View.VISIBLE);
                    viewHolderRuning.tvType.setText("每周");
                    viewHolderRuning.tvType.setTextColor(Color.parseColor("#38a6ec"));
                    viewHolderRuning.ivType.setImageDrawable(HYDisplayUtils.getGameShapeBg(context, "#38a6ec", 999));

                    // Weekly rows special-case only the paused status 3; every other status shows
                    // this week's progress.
                    if (runningBean.getTaskStatus() == 3) {
                        viewHolderRuning.pbBar.setVisibility(View.INVISIBLE);
                        viewHolderRuning.tvContent.setText("");
                        viewHolderRuning.tvInfo.setText("任务暂停：" + runningBean.getTaskPauseReason());
                    } else {

                        int wProgress = 0;
                        String wInfo = "本周完成情况";
                        if (runningBean.getTaskType() == 1) {
                            wInfo += "(km)：";
                            if (runningBean.getMileage() != 0) {
                                wProgress = (int) (((double) runningBean.getCompleteMileage() / runningBean.getMileage()) * 100);
                            }
                            viewHolderRuning.tvContent.setText(HYDisplayUtils.to2((double) runningBean.getCompleteMileage() / 1000) + "/"
                                    + HYDisplayUtils.to2(runningBean.getMileage() / 1000));
                        } else {
                            wInfo += "(次)：";
                            if (runningBean.getTimes() != 0) {
                                wProgress = (int) (((double) runningBean.getCompleteTimes() / runningBean.getTimes()) * 100);
                            }
                            viewHolderRuning.tvContent.setText((runningBean.getCompleteTimes()) + "/"
                                    + runningBean.getTimes());
                        }
                        viewHolderRuning.pbBar.setProgress(wProgress);
                        viewHolderRuning.tvInfo.setText(wInfo);
                    }

                    break;
                case 3:
                    viewHolderRuning.ivType.setVisibility(View.VISIBLE);
                    viewHolderRuning.tvType.setVisibility(View.VISIBLE);
                    viewHolderRuning.pbBar.setVisibility(View.VISIBLE);
                    viewHolderRuning.llInfo.setVisibility(View.VISIBLE);
                    viewHolderRuning.tvType.setText("每月");
                    viewHolderRuning.tvType.setTextColor(Color.parseColor("#ff599b"));
                    viewHolderRuning.ivType.setImageDrawable(HYDisplayUtils.getGameShapeBg(context, "#ff599b", 999));

                    // Monthly rows also special-case only status 3.
                    if (runningBean.getTaskStatus() == 3) {
                        viewHolderRuning.pbBar.setVisibility(View.INVISIBLE);
                        viewHolderRuning.tvContent.setText("");
                        viewHolderRuning.tvInfo.setText("任务暂停：" + runningBean.getTaskPauseReason());
                    } else {

                        int mmProgress = 0;
                        String mmInfo = "本月完成情况";
                        if (runningBean.getTaskType() == 1) {
                            mmInfo += "(km)：";
                            if (runningBean.getMileage() != 0) {
                                mmProgress = (int) (((double) runningBean.getCompleteMileage() / runningBean.getMileage()) * 100);
                            }
                            viewHolderRuning.tvContent.setText(HYDisplayUtils.to2((double) runningBean.getCompleteMileage() / 1000) + "/"
                                    + HYDisplayUtils.to2(runningBean.getMileage() / 1000));
                        } else {
                            mmInfo += "(次)：";
                            // The count branch shows completePeriodTimes against times.
                            if (runningBean.getPeriodTimes() != 0) {
                                mmProgress = (int) (((double) runningBean.getCompletePeriodTimes() / runningBean.getTimes()) * 100);
                            }
                            viewHolderRuning.tvContent.setText((runningBean.getCompletePeriodTimes()) + "/"
                                    + runningBean.getTimes());
                        }
                        viewHolderRuning.pbBar.setProgress(mmProgress);
                        viewHolderRuning.tvInfo.setText(mmInfo);
                    }
                    break;
            }

            // The click listener is reassigned on every bind, so a recycled holder opens the task
            // it currently shows.
            viewHolderRuning.llView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored whenever HYTouchUtils.fastclick() returns false.
                    if (!HYTouchUtils.fastclick()) {
                        return;
                    }
                    // Section code 1 marks a running task for the detail screen.
                    HYRunTaskDetailActivity.start(context, 1, runningBean);
                }
            });


        } else {
            //已完成
            final HYRunMySportTaskEntity finishedBean = finishedList.get(position - diffcount);
            // For example, with 3 running rows, position 5 maps to finishedList index 2.
            ViewHolderFinished viewHolderDiff = (ViewHolderFinished) holder;
            viewHolderDiff.tvName.setText(finishedBean.getName());

            if (position - diffcount == 0) {
                viewHolderDiff.llTop.setVisibility(View.VISIBLE);
            } else {
                viewHolderDiff.llTop.setVisibility(View.GONE);
            }

            // unit stays empty for loop type 0, whose rows skip the summary text below.
            String unit = "";
            switch (finishedBean.getLoopType()) {
                // A single task shows only a plain completed/not-completed word, hiding the badge
                // and llContent.
                case 0:
                    viewHolderDiff.ivType.setVisibility(View.GONE);
                    viewHolderDiff.tvType.setVisibility(View.GONE);
                    viewHolderDiff.llContent.setVisibility(View.GONE);
                    viewHolderDiff.tvContent.setVisibility(View.VISIBLE);

                    viewHolderDiff.tvContent.setText(finishedBean.isComplete() ? "已完成" : "未完成");
                    break;
                case 1:
                    viewHolderDiff.ivType.setVisibility(View.VISIBLE);
                    viewHolderDiff.tvType.setVisibility(View.VISIBLE);
                    viewHolderDiff.tvContent.setVisibility(View.GONE);
                    viewHolderDiff.llContent.setVisibility(View.VISIBLE);
                    viewHolderDiff.tvType.setText("每日");
                    viewHolderDiff.tvType.setTextColor(Color.parseColor("#29ae58"));
                    viewHolderDiff.ivType.setImageDrawable(HYDisplayUtils.getGameShapeBg(context, "#29ae58", 999));
                    unit = "(天)";
                    break;
                case 2:
                    viewHolderDiff.ivType.setVisibility(View.VISIBLE);
                    viewHolderDiff.tvType.setVisibility(View.VISIBLE);
                    viewHolderDiff.tvContent.setVisibility(View.GONE);
                    viewHolderDiff.llContent.setVisibility(View.VISIBLE);
                    viewHolderDiff.tvType.setTextColor(Color.parseColor("#38a6ec"));
                    viewHolderDiff.ivType.setImageDrawable(HYDisplayUtils.getGameShapeBg(context, "#38a6ec", 999));
                    viewHolderDiff.tvType.setText("每周");

                    unit = "(周)";
                    break;
                case 3:
                    viewHolderDiff.ivType.setVisibility(View.VISIBLE);
                    viewHolderDiff.tvType.setVisibility(View.VISIBLE);
                    viewHolderDiff.tvContent.setVisibility(View.GONE);
                    viewHolderDiff.llContent.setVisibility(View.VISIBLE);
                    viewHolderDiff.tvType.setText("每月");
                    viewHolderDiff.tvType.setTextColor(Color.parseColor("#ff599b"));
                    viewHolderDiff.ivType.setImageDrawable(HYDisplayUtils.getGameShapeBg(context, "#ff599b", 999));

                    unit = "(月)";
                    break;
            }

            // Periodic tasks show completed periods over total periods, e.g. a weekly task reads
            // "任务完成情况(周)：3/4".
            if (finishedBean.getLoopType() != 0) {
                String tInfo = "任务完成情况";
                tInfo += unit + "：";
                tInfo += finishedBean.getCompletePeriodTimes() + "/" + finishedBean.getPeriodTimes();
                viewHolderDiff.tvInfo.setText(tInfo);
            }
            // Section code 2 marks a finished task for the detail screen.
            viewHolderDiff.llView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!HYTouchUtils.fastclick()) {
                        return;
                    }

                    HYRunTaskDetailActivity.start(context, 2, finishedBean);
                }
            });
        }

    }


    @Override
    public int getItemViewType(int position) {
        int beforeCount = runningList == null ? 0 : runningList.size();
        int afterCount = finishedList == null ? 0 : finishedList.size();
        // Positions below the running count are RUNING. For example, with 3 running rows,
        // positions 0–2 are RUNING and 3 onward are FINISHED.
        if (position < beforeCount) {
            return RUNING;
        } else {
            return FINISHED;
        }
    }

    @Override
    public int getItemCount() {
        // Total rows are the sum of both lists, with a null list counting as 0.
        return (finishedList == null ? 0 : finishedList.size()) + (runningList == null ? 0 : runningList.size());
    }

    /**
     * Caches the running-row views looked up by ID once per inflated row, including the progress
     * bar and the llInfo block that onBindViewHolder toggles.
     */
    static class ViewHolderRuning extends RecyclerView.ViewHolder {
        public TextView tvName;
        public TextView tvType;
        public TextView tvContent;
        public TextView tvInfo;
        public ImageView ivType;
        public LinearLayout llTop;
        public LinearLayout llView;
        public LinearLayout llInfo;
        public ProgressBar pbBar;

        public ViewHolderRuning(View circleView) {
            super(circleView);
            tvName = circleView.findViewById(R.id.tv_name);
            tvType = circleView.findViewById(R.id.tv_type);
            tvContent = circleView.findViewById(R.id.tv_content);
            tvInfo = circleView.findViewById(R.id.tv_info);
            ivType = circleView.findViewById(R.id.iv_type);
            llTop = circleView.findViewById(R.id.ll_top);
            llView = circleView.findViewById(R.id.ll_view);
            llInfo = circleView.findViewById(R.id.ll_info);
            pbBar = circleView.findViewById(R.id.pb_bar);
        }
    }

    /**
     * Caches the finished-row views looked up by ID, where llContent holds the period summary and
     * tvContent the plain status word.
     */
    static class ViewHolderFinished extends RecyclerView.ViewHolder {

        public TextView tvName;
        public TextView tvType;
        public TextView tvContent;
        public TextView tvInfo;
        public ImageView ivType;
        public LinearLayout llTop;
        public LinearLayout llView;
        public LinearLayout llContent;

        public ViewHolderFinished(View circleView) {
            super(circleView);
            tvName = circleView.findViewById(R.id.tv_name);
            tvType = circleView.findViewById(R.id.tv_type);
            tvContent = circleView.findViewById(R.id.tv_content);
            tvInfo = circleView.findViewById(R.id.tv_info);
            ivType = circleView.findViewById(R.id.iv_type);
            llContent = circleView.findViewById(R.id.ll_content);
            llTop = circleView.findViewById(R.id.ll_top);
            llView = circleView.findViewById(R.id.ll_view);
        }
    }
}
