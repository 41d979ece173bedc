/*
 * Shows one running task: a header with its rules and progress, and a filterable list of the
 * user's records for it. The task comes in as a parcelable bean with a type flag, or only as a
 * protocol string from which a taskId is parsed. In both cases getRunTaskDetail fetches the latest
 * task and redraws through setView. setView lays out the header for the task's loop type (0
 * single, 1 daily, 2 weekly, 3 monthly), sets the date-window fields, sizes the header and ends by
 * calling getList, which picks the matching records request. Pickers, week arrows and the three
 * filter buttons change those shared fields and call getList again, and each response clears and
 * refills the same list before notifyData redraws it.
 */
package com.solvelor.hyrun.ui.run.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvelor.hyrun.R;
import com.solvelor.hyrun.db.dao.HYRunDetailDao;
import com.solvelor.hyrun.entity.HYPathPoint;
import com.solvelor.hyrun.entity.HYRunDetailEntity;
import com.solvelor.hyrun.entity.HYRunMySportTaskEntity;
import com.solvelor.hyrun.entity.HYRunStartTimeEntity;
import com.solvelor.hyrun.entity.HYRunTDetailListEntity;
import com.solvelor.hyrun.entity.HYRunWMTDeatailEntity;
import com.solvelor.hyrun.http.HYRunBaseResponse;
import com.solvelor.hyrun.http.HYRunHttpCallback;
import com.solvelor.hyrun.http.HYRunHttpRequest;
import com.solvelor.hyrun.tools.HYDateUtils;
import com.solvelor.hyrun.tools.HYDisplayUtils;
import com.solvelor.hyrun.tools.HYDrawableRadioButton;
import com.solvelor.hyrun.tools.HYRunJsonUtil;
import com.solvelor.hyrun.tools.HYTextStyleUtil;
import com.solvelor.hyrun.tools.HYTouchUtils;
import com.solvelor.hyrun.ui.HYRunBaseActivity;
import com.solvelor.hyrun.ui.dialog.HYMapDialog;
import com.solvelor.hyrun.ui.dialog.HYRunTimePickDialog;
import com.solvelor.hyrun.ui.run.adapter.HYRunTaskDeatilListAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * Handles clicks itself for every view registered in initView. The route row gets its own listener
 * in setView.
 */
public class HYRunTaskDetailActivity extends HYRunBaseActivity implements View.OnClickListener {
    public ImageView ivIcon, ivType;
    public TextView tvTitle, tvType, tvTimeStart, tvTimeEnd,
            tvDays, tvMonth, tvTask, tvStarttime, tvStarttimeMore, tvAllmileage,tvTaskTime,
            tvTimes, tvMileage, tvPace, tvMonthContent, tvWeekContent, tvRoute,tvRunStartpoint,
            tvMonthProgress, tvWeekProgress,tvOnceContent,tvOnceProgress;
    public LinearLayout llTimes, llData, llWeek, llMonth, llDay, llTimeStart, llTimeEnd,ll_no_data,
            llTimeMonth, llAllmileage, llStarttime, llMileage,llShowPassPoint,llPassPoint,llShowRoute,
            llStartPoint,llRouteShow,llShowStartPoint,llStarttimeMore, llPace, llPhotoEnd, llPhotoStart,llOnce,llRoute;
    public RelativeLayout rlTop, rlNextWeek, rlLastWeek;
    public ProgressBar pbWeek, pbMonth,pbOnce;
    public HYDrawableRadioButton rb1, rb2, rb3;
    /**
     * Bounds of the daily window as last drawn by setView. showDayDialog uses maxData plus one day
     * as the latest selectable start, and minData as the earliest selectable end.
     */
    public String maxData, minData;
    public RecyclerView rvList;
    /**
     * Set by the detail fetch to 2 when the current time is past the task end, and to 1 otherwise.
     * With 1, the daily end, the opening week and the opening month are anchored at today instead
     * of at the task end.
     */
    public int type;
    /**
     * Records shown by the adapter. The request callbacks only clear and refill this list and
     * never reassign it, then call notifyData.
     */
    public List<HYRunTDetailListEntity> list = new ArrayList<>();
    /**
     * Points for the pass-point map: the parsed path list without its first entry when that entry
     * is a start point, or the whole list otherwise. Stays null until setView finds at least one
     * pass point.
     */
    public List<HYPathPoint> passPoints;
    public HYRunTaskDeatilListAdapter adapter;
    /**
     * Month sent to getMonthlyTaskRecords, in the text form produced by
     * HYDateUtils.getLongToDate3.
     */
    public String monthStr;
    /**
     * Bounds of the shown week, sent to getWeeklyTaskRecords. The week arrows move both by seven
     * days at once.
     */
    public String weekStartDate, weekEndDate;
    /**
     * Task being shown. A successful detail fetch replaces it as a whole object.
     */
    public HYRunMySportTaskEntity runnBean;
    /**
     * null requests all records, "true" and "false" narrow the list. Only the daily request sends
     * this value.
     */
    public String complete; //是否完成
    /**
     * Start of the daily window sent to getDailyTaskRecords, in getLongToDate4 text form. Set by
     * setView and by the start picker.
     */
    public String startDate;
    /**
     * End of the daily window, set by setView and by the end picker in the same text form as
     * startDate.
     */
    public String endData;
    /**
     * Raw protocol string when the screen was opened through the protocol overload.
     * getRunTaskDetail reads it only when there is no bean.
     */
    public String protocol;
    /**
     * First path point when it is flagged as start. The start-point row opens the map with just
     * this point.
     */
    public HYPathPoint startPoint;
    /**
     * Opens the screen for a known task. Both extras are read back in initData, and type decides
     * which date the daily, weekly and monthly windows open on until the fetch overwrites it.
     */
    public static void start(Context context, int type, HYRunMySportTaskEntity runBean) {
        Intent intent = new Intent(context, HYRunTaskDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("runnBean", runBean);
        context.startActivity(intent);
    }

    /**
     * 跳转协议
     * @param context Activity
     * @param protocol 跳转协议
     */
    public static void start(Context context, String protocol) {
        // No bean or type travels with this intent. getRunTaskDetail parses the taskId from the
        // protocol, and type is derived from the fetched task's end time.
        Intent intent = new Intent(context, HYRunTaskDetailActivity.class);
        intent.putExtra("protocol", protocol);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initView has to run before initData, because initData reaches setView, which writes to
        // every view looked up there.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hyrun_taskdetail);
        initStatusBar(R.id.top_view);
        initView();
        initData();
    }

    /**
     * Binds the view fields and registers this activity as click listener. This covers the three
     * filter buttons, the start, end and month pickers, both week arrows and both point rows.
     */
    private void initView() {
        ivIcon = findViewById(R.id.iv_icon);
        tvTitle = findViewById(R.id.tv_title);
        tvType = findViewById(R.id.tv_type);
        tvTimeStart = findViewById(R.id.tv_time_start);
        llTimeStart=findViewById(R.id.ll_time_start);
        tvTimeEnd = findViewById(R.id.tv_time_end);
        llTimeEnd=findViewById(R.id.ll_time_end);
        rb1 = findViewById(R.id.rb_1);//全部
        rb2 = findViewById(R.id.rb_2);//已完成
        rb3 = findViewById(R.id.rb_3);//未完成
        llDay= findViewById(R.id.ll_day);
        tvDays = findViewById(R.id.tv_days);
        rlLastWeek = findViewById(R.id.rl_last_week);
        rlNextWeek = findViewById(R.id.rl_next_week);
        pbWeek = findViewById(R.id.pb_week);
        tvWeekProgress=findViewById(R.id.tv_week_progress);
        llWeek = findViewById(R.id.ll_week);
        tvMonth = findViewById(R.id.tv_month);
        llTimeMonth=findViewById(R.id.ll_time_month);
        pbMonth = findViewById(R.id.pb_month);
        tvMonthProgress=findViewById(R.id.tv_month_progress);
        llMonth = findViewById(R.id.ll_month);
        tvTask = findViewById(R.id.tv_task);
        tvTaskTime=findViewById(R.id.tv_task_time);//任务日期
        llData = findViewById(R.id.ll_data);
        llPhotoStart = findViewById(R.id.ll_photo_start);
        tvStarttime = findViewById(R.id.tv_starttime);
        llStarttime = findViewById(R.id.ll_starttime);
        tvStarttimeMore = findViewById(R.id.tv_starttime_more);
        llStarttimeMore = findViewById(R.id.ll_starttime_more);
        tvAllmileage = findViewById(R.id.tv_allmileage);
        llAllmileage = findViewById(R.id.ll_allmileage);
        tvTimes = findViewById(R.id.tv_times);
        llTimes = findViewById(R.id.ll_times);
        tvMileage = findViewById(R.id.tv_mileage);
        llMileage = findViewById(R.id.ll_mileage);
        tvPace = findViewById(R.id.tv_pace);
        llPace = findViewById(R.id.ll_pace);
        llPhotoEnd = findViewById(R.id.ll_photo_end);
        rlTop = findViewById(R.id.rl_top);
        rvList = findViewById(R.id.rv_list);
        tvMonthContent=findViewById(R.id.tv_month_content);
        tvWeekContent=findViewById(R.id.tv_week_content);
        ll_no_data=findViewById(R.id.ll_no_data);
        llRouteShow=findViewById(R.id.ll_route_show);
        llShowRoute=findViewById(R.id.ll_show_route);
        llRoute=findViewById(R.id.ll_route);
        tvRoute=findViewById(R.id.tv_route);
        llOnce=findViewById(R.id.ll_once);
        tvOnceContent=findViewById(R.id.tv_once_content);
        tvOnceProgress=findViewById(R.id.tv_once_progress);
        pbOnce=findViewById(R.id.pb_once);
        ivType=findViewById(R.id.iv_type);
        rb1.setOnClickListener(this);
        rb2.setOnClickListener(this);
        rb3.setOnClickListener(this);
        llTimeStart.setOnClickListener(this);
        llTimeEnd.setOnClickListener(this);
        llTimeMonth.setOnClickListener(this);
        rlNextWeek.setOnClickListener(this);
        rlLastWeek.setOnClickListener(this);


        tvRunStartpoint=findViewById(R.id.tv_run_startpoint);
        llShowStartPoint=findViewById(R.id.ll_show_start_point);
        llStartPoint=findViewById(R.id.ll_start_point);

        llShowPassPoint=findViewById(R.id.ll_show_pass_point);
        llPassPoint=findViewById(R.id.ll_pass_point);
        llShowPassPoint.setOnClickListener(this);
        llShowStartPoint.setOnClickListener(this);

    }

    private void initData() {
        initBackTitle("任务详情");

        // Each extra is optional and read on its own, so a protocol launch leaves runnBean null
        // and type at 0.
        if (getIntent() != null && getIntent().hasExtra("runnBean")) {
            runnBean = getIntent().getExtras().getParcelable("runnBean");
        }
        if (getIntent() != null && getIntent().hasExtra("type")) {
            type = getIntent().getExtras().getInt("type");
        }
        if (getIntent() != null && getIntent().hasExtra("protocol")) {
            protocol = getIntent().getExtras().getString("protocol");
        }

        // The list setup below does not wait for this request. Its result replaces the bean and
        // type, and then redraws the screen with setView.
        getRunTaskDetail();

        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setNestedScrollingEnabled(false);
        adapter = new HYRunTaskDeatilListAdapter(this, list);
        // Opens a record's detail from the local DAO cache when it already holds that record id.
        // Otherwise getHttpDetail downloads the record, stores it and then opens it.
        adapter.setListener(new HYRunTaskDeatilListAdapter.onItemListener() {
            @Override
            public void onItemClick(HYRunTDetailListEntity runDetailEntity) {
                
                HYRunDetailEntity detailEntity = HYRunDetailDao.getInstance(getApplicationContext()).getHttp(runDetailEntity.getRecordId());
                if (detailEntity == null) {
                    getHttpDetail(runDetailEntity.getRecordId());
                } else {
                    HYRunRunDetailActivity.start(mContext, 2, detailEntity);
                }

            }
        });
        rvList.setAdapter(adapter);
        // Draws the header from the intent bean so the screen is filled before the fetch returns.
        // After a protocol launch this returns at once, because the bean is still null.
        setView("","","");
    }

    /**
     * 设置刷新
     */
    private void setView(String start,String end,String month) {
        // start, end and month are dates picked by the user. An empty string keeps the default
        // derived from the task. Every step below reads the bean, so nothing changes while it is
        // null.
        if (runnBean == null) {
            return;
        }
        tvTitle.setText(runnBean.getName());
        // The task's overall date span is formatted once for the header, whatever the loop type.
        tvTaskTime.setText(HYTextStyleUtil.generateTaskTimeString(runnBean.getTaskStartTime(),runnBean.getTaskEndTime()));
        String typeStr="";
        // Each of the loop types 0 to 3 hides the other three progress blocks and sets its own
        // icon. Any other value changes no block visibility and leaves the type label empty.
        switch (runnBean.getLoopType()) {
            case 0://单次任务
                // A single task has no repeat period, so the small type marker next to the icon is
                // hidden.
                ivType.setVisibility(View.GONE);
                llDay.setVisibility(View.GONE);
                llWeek.setVisibility(View.GONE);
                llMonth.setVisibility(View.GONE);
                llOnce.setVisibility(View.VISIBLE);
                ivIcon.setImageDrawable(getResources().getDrawable(R.mipmap.ic_hy_bg_one));
                // Status 3 replaces the bar with the pause reason. The bar is only made INVISIBLE,
                // so its space stays in the layout.
                if (runnBean.getTaskStatus() == 3) {//暂停
                    pbOnce.setVisibility(View.INVISIBLE);
                    String reson = "任务暂停：" + runnBean.getTaskPauseReason();
                    tvOnceContent.setText(reson);
                    tvOnceProgress.setText("");
                }else {

                    if(runnBean.getTaskType()==1){  //按里程
                        int m = 0;
                        if (runnBean.getMileage() != 0) {
                            // Completed share of the mileage target as a whole percent, truncated
                            // by the int cast. A zero target is skipped, so the bar stays at 0
                            // instead of dividing by zero.
                            m = (int) (runnBean.getCompleteMileage() / runnBean.getMileage() * 100);
                        }
                        pbOnce.setProgress(m);
                        tvOnceContent.setText("完成情况(km)");
                        // Both distances are divided by 1000 for display, to match the km unit in
                        // the label. They are then formatted with HYDisplayUtils.to2.
                        tvOnceProgress.setText(HYDisplayUtils.to2(runnBean.getCompleteMileage() / 1000.0) + "/" + HYDisplayUtils.to2(runnBean.getMileage() / 1000));
                    }else {
                        // A count target of one or less hides the whole once block, so a
                        // single-run task shows no bar.
                        if (runnBean.getTimes() <= 1){
                            llOnce.setVisibility(View.GONE);
                        }else {
                            int m = 0;
                            if (runnBean.getTimes() != 0) {
                                // The cast to double comes before the division: 3 of 4 runs gives
                                // 0.75 and so 75, where integer division would give 0.
                                m = (int) ((runnBean.getCompleteTimes() / (double) runnBean.getTimes() * 100));
                            }
                            pbOnce.setProgress(m);
                            tvOnceContent.setText("完成情况(次)");
                            tvOnceProgress.setText(runnBean.getCompleteTimes() + "/" + runnBean.getTimes());
                        }

                    }
                }
                break;
            case 1: {//每日
                ivType.setVisibility(View.VISIBLE);
                llOnce.setVisibility(View.GONE);
                llDay.setVisibility(View.VISIBLE);
                llWeek.setVisibility(View.GONE);
                llMonth.setVisibility(View.GONE);

                // By default the window is the task's own start and end, converted to the same
                // text form the pickers and the daily request use.
                startDate = HYDateUtils.getLongToDate4(HYDateUtils.getStringToDate(runnBean.getTaskStartTime()));
                endData = HYDateUtils.getLongToDate4(HYDateUtils.getStringToDate(runnBean.getTaskEndTime()));
                // While the task is still running, the window ends today, so days that have not
                // yet come are not requested.
                if (type == 1) {
                    endData = HYDateUtils.getLongToDate4(System.currentTimeMillis());
                }

                long runStartLong = HYDateUtils.getStringToDate(runnBean.getTaskStartTime());
                long runEndLong = HYDateUtils.getStringToDate(runnBean.getTaskEndTime());
                if (!TextUtils.isEmpty(start)) {
                    long startLong = HYDateUtils.getStringToDate3(start);
                    // A picked start is taken only when it falls strictly between the task's start
                    // and end instants. A value outside that span, or equal to either bound, keeps
                    // the default.
                    if (startLong > runStartLong && startLong < runEndLong) {
                        startDate = start;
                    }
                }
                if (!TextUtils.isEmpty(end)) {
                    long endLnog = HYDateUtils.getStringToDate3(end);
                    if (endLnog > runStartLong && endLnog < runEndLong) {
                        endData = end;
                    }
                }
                // Saves the final window as the picker bounds for showDayDialog. The start cannot
                // be moved past maxData, and the end cannot be moved before minData.
                minData = startDate;
                maxData = endData;
                tvTimeStart.setText(startDate);
                tvTimeEnd.setText(endData);
                ivIcon.setImageDrawable(getResources().getDrawable(R.mipmap.ic_hy_bg_day));
                typeStr="每日";
                break;
            }
            case 2://每周
                ivType.setVisibility(View.VISIBLE);
                llOnce.setVisibility(View.GONE);
                llDay.setVisibility(View.GONE);
                llWeek.setVisibility(View.VISIBLE);
                llMonth.setVisibility(View.GONE);
                Map<String, String> map;
                // A running task opens on the current week, and an ended one on the week that
                // contains its end time. Each map supplies that week's startTime and stopTime
                // strings.
                if (type == 1) {
                    map = HYDateUtils.getDayWeek();
                    weekStartDate = map.get("startTime");//开始时间
                    weekEndDate = map.get("stopTime");//结束时间
                    tvDays.setText(weekStartDate + "~" + weekEndDate);
                } else {
                    map = HYDateUtils.getDayWeekByDay(runnBean.getTaskEndTime());
                    weekStartDate = map.get("startTime");//开始时间
                    weekEndDate = map.get("stopTime");//结束时间
                    tvDays.setText(weekStartDate + "~" + weekEndDate);
                }
                ivIcon.setImageDrawable(getResources().getDrawable(R.mipmap.ic_hy_bg_week));
                // A paused weekly task shows only the pause reason. It also skips the arrow check
                // below, so the arrows keep their previous state.
                if (runnBean.getTaskStatus() == 3) {//暂停
                    pbWeek.setVisibility(View.INVISIBLE);
                    String reson = "任务暂停：" + runnBean.getTaskPauseReason();
                    tvWeekContent.setText(reson);
                    tvWeekProgress.setText("");
                }else {
                    if(runnBean.getTaskType()==1) {  //按里程
                        int m = 0;
                        if (runnBean.getMileage() != 0) {
                            m = (int) (runnBean.getCompleteMileage() / runnBean.getMileage() * 100);
                        }
                        pbWeek.setProgress(m);
                        tvWeekContent.setText("完成情况(km)");
                        tvWeekProgress.setText(HYDisplayUtils.to2(runnBean.getCompleteMileage() / 1000.0) + "/" + HYDisplayUtils.to2(runnBean.getMileage() / 1000));
                    }else {
                        int m = 0;
                        if (runnBean.getTimes() != 0) {
                            m = (int) ((runnBean.getCompleteTimes() / (double) runnBean.getTimes()) * 100);
                        }
                        pbWeek.setProgress(m);
                        tvWeekContent.setText("完成情况(次)");
                        tvWeekProgress.setText(runnBean.getCompleteTimes() + "/" + runnBean.getTimes());
                    }
                    if (type == 1) {
                        map = HYDateUtils.getDayWeek();
                        weekStartDate = map.get("startTime");//开始时间
                        weekEndDate = map.get("stopTime");//结束时间
                        tvDays.setText(weekStartDate + "~" + weekEndDate);
                    } else {
                        map = HYDateUtils.getDayWeekByDay(runnBean.getTaskEndTime());
                        weekStartDate = map.get("startTime");//开始时间
                        weekEndDate = map.get("stopTime");//结束时间
                        tvDays.setText(weekStartDate + "~" + weekEndDate);
                    }
                    long runStartLong = HYDateUtils.getStringToDate(runnBean.getTaskStartTime());
                    long runEndLong = HYDateUtils.getStringToDate(runnBean.getTaskEndTime());

                    // A picked end date inside the task span, bounds included, moves the view to
                    // the week containing that date, found by getDayWeekByDay1.
                    if (!TextUtils.isEmpty(end)) {
                        long endLnog = HYDateUtils.getStringToDate3(end);
                        if (endLnog >= runStartLong && endLnog <= runEndLong) {
                            Map<String, String> map2 = HYDateUtils.getDayWeekByDay1(end);
                            weekStartDate = map2.get("startTime");//开始时间
                            weekEndDate = map2.get("stopTime");//结束时间
                            tvDays.setText(weekStartDate + "~" + weekEndDate);
                        }
                    }
                    // Enables or disables the arrows for whichever week ended up shown.
                    isHaveNextWeek();
                    ivIcon.setImageDrawable(getResources().getDrawable(R.mipmap.ic_hy_bg_week));
                }
                typeStr="每周";
                break;
            case 3://每月
                llOnce.setVisibility(View.GONE);
                llDay.setVisibility(View.GONE);
                llWeek.setVisibility(View.GONE);
                llMonth.setVisibility(View.VISIBLE);
                ivType.setVisibility(View.VISIBLE);
                // A running task opens on the current month, and an ended one on the month of its
                // end time. Both are in the getLongToDate3 form expected by getMonthlyTaskRecords.
                if (type == 1) {
                    monthStr = HYDateUtils.getLongToDate3(System.currentTimeMillis());
                } else {
                    long endTime = HYDateUtils.getStringToDate(runnBean.getTaskEndTime());
                    monthStr = HYDateUtils.getLongToDate3(endTime);
                }
                tvMonth.setText(monthStr);
                ivIcon.setImageDrawable(getResources().getDrawable(R.mipmap.ic_hy_bg_month));
                // Same pause handling as the weekly block: the reason replaces the bar and the
                // progress text is cleared.
                if (runnBean.getTaskStatus() == 3) {//暂停
                    pbMonth.setVisibility(View.INVISIBLE);
                    String reson = "任务暂停：" + runnBean.getTaskPauseReason();
                    tvMonthContent.setText(reson);
                    tvMonthProgress.setText("");
                }else {
                    if(runnBean.getTaskType()==1) {  //按里程
                        int m = 0;
                        if (runnBean.getMileage() != 0) {
                            m = (int) (runnBean.getCompleteMileage() / runnBean.getMileage() * 100);
                        }
                        pbMonth.setProgress(m);
                        tvMonthContent.setText("完成情况(km)");
                        tvMonthProgress.setText(HYDisplayUtils.to2(runnBean.getCompleteMileage() / 1000.0) + "/" + HYDisplayUtils.to2(runnBean.getMileage() / 1000));
                    }else {
                        int m = 0;
                        if (runnBean.getTimes() != 0) {
                            m = (int) ((runnBean.getCompleteTimes() / (double) runnBean.getTimes()) * 100);
                        }
                        pbMonth.setProgress(m);
                        tvMonthContent.setText("完成情况(次)");
                        tvMonthProgress.setText(runnBean.getCompleteTimes() + "/" + runnBean.getTimes());
                    }
                    if (type == 1) {
                        monthStr = HYDateUtils.getLongToDate3(System.currentTimeMillis());
                    } else {
                        long endTime = HYDateUtils.getStringToDate(runnBean.getTaskEndTime());
                        monthStr = HYDateUtils.getLongToDate3(endTime);
                    }
                    long runStartLong = HYDateUtils.getStringToDate(runnBean.getTaskStartTime());
                    long runEndLong = HYDateUtils.getStringToDate(runnBean.getTaskEndTime());
                    if (!TextUtils.isEmpty(month)) {
                        long monthLong = HYDateUtils.getStringToDate2(month);
                        if (monthLong <= runStartLong && monthLong >= runEndLong) {
                            monthStr = month;
                        }
                    }
                    tvMonth.setText(monthStr);
                    ivIcon.setImageDrawable(getResources().getDrawable(R.mipmap.ic_hy_bg_month));
                }
                typeStr="每月";
                break;

        }

        tvType.setText(typeStr);
        // Header height starts at 112dp and grows by 24dp for each optional rule row that is
        // shown, and by 48dp for a route. For example, a count task with times 3, no distance, no
        // path and no photo or time rules gets 112 + 24 + 48 = 184dp.
        int sum = HYDisplayUtils.dp2px(this, 112);
        // All path rows start hidden, so a redraw for a task with another path type does not leave
        // old rows visible.
        llStartPoint.setVisibility(View.GONE);
        llPassPoint.setVisibility(View.GONE);
        llRoute.setVisibility(View.GONE);
        llRouteShow.setVisibility(View.GONE) ;
        if (runnBean.getPathType() == 1) {//按点
            if (!TextUtils.isEmpty(runnBean.getPathPoints())){
               // Path points arrive as JSON. If the first point is flagged as start, it fills the
               // start row and any remaining points become pass points. Three points with a start
               // give one start row and a pass-point list of two, adding 48dp.
               List<HYPathPoint> listPath= HYRunJsonUtil.jsonToList(runnBean.getPathPoints(),HYPathPoint.class);
               if (listPath!=null && listPath.size()>0){
                   HYPathPoint pathPoint=listPath.get(0);
                   if (pathPoint.isStart()){
                       sum+= HYDisplayUtils.dp2px(this, 24);
                       llStartPoint.setVisibility(View.VISIBLE);
                       startPoint=pathPoint;
                       tvRunStartpoint.setText(pathPoint.getName());
                       if (listPath.size()>1){
                           sum+= HYDisplayUtils.dp2px(this, 24);
                           llPassPoint.setVisibility(View.VISIBLE);
                           // Removing the first point turns the parsed list itself into the
                           // pass-point list.
                           listPath.remove(0);
                           passPoints=listPath;
                       }

                   }else {
                       sum+= HYDisplayUtils.dp2px(this, 24);
                       llPassPoint.setVisibility(View.VISIBLE);
                       passPoints=listPath;
                   }

               }
            }
        }else if (runnBean.getPathType()==2){
            // Path type 2 shows a route instead of points: one row opens the route map and the
            // other shows the match value. Together they add 48dp.
            llRoute.setVisibility(View.VISIBLE) ;
            llRouteShow.setVisibility(View.VISIBLE) ;
            sum+= HYDisplayUtils.dp2px(this, 48);
            // The route dialog is built anew on each click, from the bean's path id at that
            // moment, with mode 3. The point rows in onClick use mode 1 for the start and mode 2
            // for pass points.
            llShowRoute.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A false result from HYTouchUtils.fastclick drops this click.
                    if (!HYTouchUtils.fastclick()) {
                        return;
                    }
                    HYMapDialog mapDialog = new HYMapDialog(mContext,R.style.HYRUN_Dialog_Fullscreen);
                    mapDialog.setData(runnBean.getPathId(),3);
                    mapDialog.show();
                }
            });
            // Path match value shown with a percent sign appended.
            tvRoute.setText(runnBean.getPathMatch()+"%");
        }
        // The photo-at-start and photo-at-end rules each add one 24dp row when set.
        if (runnBean.isPhotoStart()) {
            llPhotoStart.setVisibility(View.VISIBLE);
            sum += HYDisplayUtils.dp2px(this, 24);
        } else {
            llPhotoStart.setVisibility(View.GONE);
        }

        if (runnBean.isPhotoEnd()) {
            llPhotoEnd.setVisibility(View.VISIBLE);
            sum += HYDisplayUtils.dp2px(this, 24);
        } else {
            llPhotoEnd.setVisibility(View.GONE);
        }
        // A single allowed start-time window is shown when both its begin and end strings are set.
        // Both are formatted by HYDateUtils.toTimeHM.
        if (!TextUtils.isEmpty(runnBean.getStartTimeBegin()) && !TextUtils.isEmpty(runnBean.getStartTimeEnd())) {
            llStarttime.setVisibility(View.VISIBLE);
            sum += HYDisplayUtils.dp2px(this, 24);
            tvStarttime.setText(HYDateUtils.toTimeHM(runnBean.getStartTimeBegin()) + "-" + HYDateUtils.toTimeHM(runnBean.getStartTimeEnd()));
        } else {
            llStarttime.setVisibility(View.GONE);
        }
        // A runStartTime JSON list of time slots decides the start-time rows. A null or empty
        // parse hides both rows, one slot uses the single-line row, and two or more use the
        // multi-line row.
        if (!TextUtils.isEmpty(runnBean.getRunStartTime())){//多时间段
            List<HYRunStartTimeEntity>   rList=HYRunJsonUtil.jsonToList(runnBean.getRunStartTime(),HYRunStartTimeEntity.class);
            if (rList==null || rList.size()==0){
                llStarttime.setVisibility(View.GONE);
                llStarttimeMore.setVisibility(View.GONE);
            }else if (rList.size()==1){
                llStarttimeMore.setVisibility(View.GONE);

                llStarttime.setVisibility(View.VISIBLE);
                tvStarttime.setText(HYDateUtils.getStringToTime(rList.get(0).getS()) + "-" + HYDateUtils.getStringToTime(rList.get(0).getE()));

            }else {
                llStarttimeMore.setVisibility(View.VISIBLE);
                llStarttime.setVisibility(View.GONE);
                StringBuffer sb = new StringBuffer();
                // Slots are laid out two per line. Index 0 starts the text, index 1 follows after
                // four spaces, other odd indexes after five, and even indexes from 2 begin a new
                // line. Three slots a, b, c give "a    b" on one line and "c" below.
                for (int i = 0; i < rList.size(); i++) {
                    String str = HYDateUtils.getStringToTime(rList.get(i).getS()) + "-" + HYDateUtils.getStringToTime(rList.get(i).getE());
                    if (i == 0) {
                        sb.append(str);
                    } else if (i == 1) {
                        sb.append("    " + str);
                    } else if (i % 2 ==1) {
                        sb.append("     " + str);
                    } else {
                        sb.append("\n");
                        sb.append(str);
                    }
                }
                tvStarttimeMore.setText(sb);
            }
        }else {
            llStarttimeMore.setVisibility(View.GONE);
            // Without slot JSON, the single row falls back to the begin and end pair when both are
            // present.
            if (TextUtils.isEmpty(runnBean.getRunStartTime()) &&!TextUtils.isEmpty(runnBean.getStartTimeBegin())&&!TextUtils.isEmpty(runnBean.getStartTimeEnd())){
                llStarttime.setVisibility(View.VISIBLE);
                tvStarttime.setText(HYDateUtils.toTimeHM(runnBean.getStartTimeBegin()) + "-" + HYDateUtils.toTimeHM(runnBean.getStartTimeEnd()));
            }else {
                llStarttime.setVisibility(View.GONE);
            }

        }

        // A mileage task shows the total target in km, plus the per-run minimum when onceMileage
        // is positive.
        if (runnBean.getTaskType()==1){//里程
            llAllmileage.setVisibility(View.VISIBLE);
            llTimes.setVisibility(View.GONE);
            if(runnBean.getOnceMileage()>0){
                llMileage.setVisibility(View.VISIBLE);
                sum += HYDisplayUtils.dp2px(this, 24);
                tvMileage.setText(HYDisplayUtils.to2(runnBean.getOnceMileage() / 1000));
            }else {
                llMileage.setVisibility(View.GONE);
            }
            tvAllmileage.setText(HYDisplayUtils.to2(runnBean.getMileage() / 1000) + "km");
            sum += HYDisplayUtils.dp2px(this, 24);
        }else {
            llAllmileage.setVisibility(View.GONE);
            // A count task shows the run count only above one, matching how the once block treats
            // a count of one.
            if (runnBean.getTimes() <= 1) {
                llTimes.setVisibility(View.GONE);
            } else {
                llTimes.setVisibility(View.VISIBLE);
                sum += HYDisplayUtils.dp2px(this, 24);
                tvTimes.setText(runnBean.getTimes() + "次");
            }
            // The per-run distance for a count task is onceMileage when positive, and otherwise
            // the overall mileage. When both are zero the row is hidden.
            double everySum = runnBean.getMileage();
            if (runnBean.getOnceMileage() > 0) {
                everySum = runnBean.getOnceMileage();
            }
            if (everySum > 0) {
                llMileage.setVisibility(View.VISIBLE);
                tvMileage.setText(HYDisplayUtils.to2(everySum / 1000));
                sum += HYDisplayUtils.dp2px(this, 24);

            } else {
                llMileage.setVisibility(View.GONE);
            }
        }
           // Pace text is built from the slowest and fastest allowed speeds by
           // HYTextStyleUtil.generatePaceString.
           tvPace.setText(HYTextStyleUtil.generatePaceString(runnBean.getSlowestSpeed(),runnBean.getFastestSpeed()));
        // 48dp is added unconditionally at the end, whatever rows were shown above.
        sum += (HYDisplayUtils.dp2px(this, 24) * 2);

        // The total is already in pixels, because every term went through dp2px.
        rlTop.getLayoutParams().height = sum;
        // The request is sent after the week dates and the month above are assigned.
        getList();
    }


    private void showMonthDialog() {
        // The picker opens on today. Whatever day is picked, only its month survives the
        // getLongToDate3 conversion before the list reloads.
        Calendar c = Calendar.getInstance();
        int cYear = c.get(Calendar.YEAR);
        int cMonth = c.get(Calendar.MONTH);
        int cDay = c.get(Calendar.DAY_OF_MONTH);

        HYRunTimePickDialog dlg = new HYRunTimePickDialog(mContext, AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {
                c.set(year, month, dayOfMonth);
                long stopTime = c.getTimeInMillis();
                monthStr = HYDateUtils.getLongToDate3(stopTime);
                tvMonth.setText(monthStr);
                getList();
            }
        }, cYear, cMonth, cDay);

        // 隐藏日期选择器中的“日”列，只保留年月
        DatePicker picker = findDatePicker((ViewGroup) dlg.getWindow().getDecorView());
        // The day column is reached through fixed child indexes inside the picker. When no
        // DatePicker is found, the dialog keeps all three columns.
        if (picker != null) {
            ((ViewGroup) ((ViewGroup) picker.getChildAt(0)).getChildAt(0)).getChildAt(2).setVisibility(View.GONE);
        }
        // Selectable range runs from the task start to the task end, or to now for a running task.
        long endTime = HYDateUtils.getStringToDate(runnBean.getTaskEndTime());
        long startTime = HYDateUtils.getStringToDate(runnBean.getTaskStartTime());
        if (type == 1) {
            endTime = System.currentTimeMillis();
        }

        dlg.getDatePicker().setMaxDate(endTime);
        dlg.getDatePicker().setMinDate(startTime);
        dlg.show();
    }

    /**
     * Depth-first search of the view tree that returns the first DatePicker met. Returns null for
     * a null group or for a tree that has none.
     */
    private DatePicker findDatePicker(ViewGroup group) {
        if (group != null) {
            for (int i = 0, j = group.getChildCount(); i < j; i++) {
                View child = group.getChildAt(i);
                if (child instanceof DatePicker) {
                    return (DatePicker) child;
                } else if (child instanceof ViewGroup) {
                    DatePicker result = findDatePicker((ViewGroup) child);
                    if (result != null)
                        return result;
                }
            }
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        // A false result from HYTouchUtils.fastclick drops the click before any branch runs.
        if (!HYTouchUtils.fastclick()) {
            return;
        }
        int id = v.getId();
        // The three filter buttons set complete to null, "true" or "false" and reload. Tapping the
        // filter already in force returns without a request.
        if (id == R.id.rb_1) {
            if (complete == null) {
                return;
            }
            complete = null;
            getList();
        } else if (id == R.id.rb_2) {
            if (complete != null && complete.equals("true")) {
                return;
            }
            complete = "true";
            getList();
        } else if (id == R.id.rb_3) {
            if (complete != null && complete.equals("false")) {
                return;
            }
            complete = "false";
            getList();
        } else if (id == R.id.ll_time_start) {
            showDayDialog(1);
        } else if (id == R.id.ll_time_end) {
            showDayDialog(2);
        } else if (id == R.id.ll_time_month) {

            showMonthDialog();

        } else if (id == R.id.rl_next_week) {

            long s = HYDateUtils.getStringToDate3(weekStartDate);//开始时间
            long e = HYDateUtils.getStringToDate3(weekEndDate);//结束时间
            // Both ends move by 7 × 86,400,000 ms, that is 604,800,000 ms or one week. That
            // product still fits in an int before it is added to the long.
            weekStartDate = HYDateUtils.getLongToDate4(s + 7 * 86400000);
            weekEndDate = HYDateUtils.getLongToDate4(e + 7 * 86400000);
            tvDays.setText(weekStartDate + "~" + weekEndDate);
            // The list is reloaded for the new week. isHaveNextWeek then decides whether each
            // arrow may move further.
            getList();
            isHaveNextWeek();
        } else if (id == R.id.rl_last_week) {

            long s1 = HYDateUtils.getStringToDate3(weekStartDate);//开始时间
            long e1 = HYDateUtils.getStringToDate3(weekEndDate);//结束时间
            // Same seven-day step as the next-week branch, subtracted from both ends.
            weekStartDate = HYDateUtils.getLongToDate4(s1 - 7 * 86400000);
            weekEndDate = HYDateUtils.getLongToDate4(e1 - 7 * 86400000);
            tvDays.setText(weekStartDate + "~" + weekEndDate);
            getList();
            isHaveNextWeek();

        } else if (id == R.id.ll_show_start_point) {
            if (startPoint==null){
                return;
            }
            // The map dialog takes a list, so the single start point is wrapped in a one-element
            // list and shown with mode 1.
            List<HYPathPoint> tempPoint= new ArrayList<>();
            tempPoint.add(startPoint);
            HYMapDialog dialog = new HYMapDialog(mContext, R.style.HYRUN_Dialog_Fullscreen);
            dialog.setData(tempPoint,1);
            dialog.show();
        } else if (id == R.id.ll_show_pass_point) {
            // Pass points go to the map dialog with mode 2.
            HYMapDialog dialog1 = new HYMapDialog(mContext, R.style.HYRUN_Dialog_Fullscreen);
            dialog1.setData(passPoints,2);
            dialog1.show();
        }
    }

    //下一周的判断  是否有下一周
    private void isHaveNextWeek() {
        // The next arrow is disabled once the shown week ends on or after the task end. The
        // previous arrow is disabled once the week starts on or before the task start. A disabled
        // arrow gets the unable background and stops taking clicks.
        long stat = HYDateUtils.getStringToDate3(weekStartDate);//开始时间
        long end = HYDateUtils.getStringToDate3(weekEndDate);//结束时间
        long lastTime = HYDateUtils.getStringToDate3(runnBean.getTaskEndTime());
        if (end >= lastTime) {
            rlNextWeek.setBackgroundDrawable(getResources().getDrawable(R.drawable.hy_round999_47c4b7_unable));
            rlNextWeek.setClickable(false);
        } else {
            rlNextWeek.setBackgroundDrawable(getResources().getDrawable(R.drawable.hy_round999_47c4b7));
            rlNextWeek.setClickable(true);
        }
        long stat2 = HYDateUtils.getStringToDate3(runnBean.getTaskStartTime());
        if (stat <= stat2) {
            rlLastWeek.setBackgroundDrawable(getResources().getDrawable(R.drawable.hy_round999_47c4b7_unable));
            rlLastWeek.setClickable(false);
        } else {
            rlLastWeek.setBackgroundDrawable(getResources().getDrawable(R.drawable.hy_round999_47c4b7));
            rlLastWeek.setClickable(true);
        }
    }

    /**
     * 开始时间和结束时间的选择
     */
    private void showDayDialog(int dType) {
        // dType 1 picks the window start and 2 picks the window end. The picked date is stored in
        // getLongToDate4 text form and the daily list reloads.
        Calendar c = Calendar.getInstance();
        int cYear = c.get(Calendar.YEAR);
        int cMonth = c.get(Calendar.MONTH);
        int cDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dlg = new DatePickerDialog(mContext, AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {
                c.set(year, month, dayOfMonth);
                long stopTime = c.getTimeInMillis();
                if (dType == 1) {
                    startDate = HYDateUtils.getLongToDate4(stopTime);
                    tvTimeStart.setText(startDate);
                } else {
                    endData = HYDateUtils.getLongToDate4(stopTime);
                    tvTimeEnd.setText(endData);
                }
                getList();
            }
        }, cYear, cMonth, cDay);

        // The range is the task span, narrowed for the start picker to end one day after maxData.
        // For the end picker it begins at minData instead. A null bound keeps the task's own
        // limit.
        long endTime = HYDateUtils.getStringToDate(runnBean.getTaskEndTime());
        long startTime = HYDateUtils.getStringToDate(runnBean.getTaskStartTime());

        if (dType == 1) {
            if (maxData == null) {
            } else {
                endTime = HYDateUtils.getStringToDate3(maxData) + 86400000;//加一天
            }
        }
        if (dType == 2) {
            if (minData == null) {
            } else {
                startTime = HYDateUtils.getStringToDate3(minData);
            }
        }

        // When both bounds are the same instant, no dialog is shown at all.
        if (endTime == startTime) {
            return;
        }
        dlg.getDatePicker().setMaxDate(endTime);
        dlg.getDatePicker().setMinDate(startTime);
        dlg.show();
    }

    //任务详情(获取最新任务数据)
    private void getRunTaskDetail() {
        // This only runs when a task bean or a non-empty protocol is present. The taskId comes
        // from the bean when there is one, and otherwise from the protocol.
        if (runnBean == null && TextUtils.isEmpty(protocol)){
            return;
        }
        String taskId="";
        if (runnBean!=null){
            taskId=""+runnBean.getTaskId();
        }else {
            // Everything after the first "?" is split on "&"; with no "?", indexOf gives -1 and
            // the whole string is split. A part containing taskId has its "taskId=" prefix
            // removed, so "taskId=12" yields "12".
            int index=protocol.indexOf("?");
            String prmstr= protocol.substring(index+1);
            String[] prms=prmstr.split("&");
            for (String s:prms){
                if (s.contains("taskId")){
                   taskId= s.replace("taskId=","");
                }else if (s.contains("startDate")){
                    String startDate1= s.replace("startDate=","");

                }else if (s.contains("endDate")){
                    String endDate1 = s.replace("endDate=","");
                }else if (s.contains("month")){
                    String month=s.replace("month=","");
                }
            }
        }

        // The progress dialog opened here is closed in onFinish.
        showProgressDialog();
        HYRunHttpRequest.getTaskDetail(taskId, new HYRunHttpCallback<HYRunMySportTaskEntity>(this) {
            @Override
            public void onFinish() {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(HYRunBaseResponse response, HYRunMySportTaskEntity result) {
                // type becomes 2 only when the current time is later than the fetched task's end.
                // Equal or earlier gives 1, so the windows anchor at today.
                runnBean=result;
              if (System.currentTimeMillis()>HYDateUtils.getStringToDate(runnBean.getTaskEndTime())){
                  HYRunTaskDetailActivity.this.type=2;
              }else {
                  HYRunTaskDetailActivity.this.type=1;
              }
              setView("","","");
            }
        });
    }


    //单次任务
    private void getSingleList() {
        // Single tasks are listed in one request by task id, with no date window. A failure passes
        // null to notifyData, so only the list and its empty state change.
        showProgressDialog();
        HYRunHttpRequest.getSingleTaskRecords(runnBean.getTaskId(), new HYRunHttpCallback<HYRunWMTDeatailEntity>(this) {
            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                list.clear();
                notifyData(null);
            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(HYRunBaseResponse response, HYRunWMTDeatailEntity result) {
                list.clear();
                if (result!=null && result.getRecord()!=null){
                    list.addAll(result.getRecord());
                }
                notifyData(result);
            }
        });

    }

    /**
     * Chooses the records request by loop type. Each request reads its own window fields, so
     * setView or a picker must set them first. Loop types outside 0 to 3 request nothing.
     */
    private void getList() {
        if(runnBean==null){
            return;
        }
        switch (runnBean.getLoopType()) {
            case 0://单次任务
                getSingleList();
                break;
            case 1:
                getDayList();
                break;
            case 2:
                getWeekList();
                break;
            case 3:
                getMonthList();
                break;
        }
    }

    private void getWeekList() {
        showProgressDialog();
        // The week bounds are sent as shown. complete is not sent, so the filter buttons do not
        // narrow weekly records.
        HYRunHttpRequest.getWeeklyTaskRecords(runnBean.getTaskId(), weekStartDate, weekEndDate,
                new HYRunHttpCallback<HYRunWMTDeatailEntity>(this) {
                    @Override
                    public void onFailed(int code, String msg) {
                        super.onFailed(code, msg);
                        list.clear();
                        // A failed request empties the list and shows the no-data view instead of
                        // keeping the previous week's records.
                        notifyData(null);
                    }

                    @Override
                    public void onFinish() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(HYRunBaseResponse response, HYRunWMTDeatailEntity entity) {
                        list.clear();
                        if (entity != null) {
                            if (entity.getRecord() != null) {
                                list.addAll(entity.getRecord());
                            }
                        }
                        notifyData(entity);
                    }
                });
    }


    private void getMonthList() {
        showProgressDialog();
        // monthStr is the only window sent. Like the weekly request, this one ignores the complete
        // filter.
        HYRunHttpRequest.getMonthlyTaskRecords(runnBean.getTaskId(), monthStr, new HYRunHttpCallback<HYRunWMTDeatailEntity>(this) {

            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                list.clear();
                notifyData(null);
            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(HYRunBaseResponse response, HYRunWMTDeatailEntity entity) {
                list.clear();
                if (entity != null) {
                    if (entity.getRecord() != null) {
                        list.addAll(entity.getRecord());
                    }
                }
                notifyData(entity);
            }
        });
    }

    private void getHttpDetail(long recordId) {
        showProgressDialog();
        // The downloaded record is saved through the DAO before the detail screen opens. The next
        // tap on the same item is then served from the cache by the item listener.
        HYRunHttpRequest.getRunDetail(recordId, new HYRunHttpCallback<HYRunDetailEntity>(this) {
            @Override
            public void onFinish() {
                dismissProgressDialog();
            }


            @Override
            public void onSuccess(HYRunBaseResponse response, HYRunDetailEntity entity) {
                HYRunDetailDao.getInstance(getApplicationContext()).createOrUpdate(entity);
                HYRunRunDetailActivity.start(HYRunTaskDetailActivity.this.mContext, 2, entity);
            }
        });
    }

    /**
     * 刷新列表数据
     */

    private void notifyData() {
        // An empty list swaps the recycler for the no-data view and drops the count from the
        // title. Otherwise the title carries the count, for example 5 records give 任务记录（5）.
        if (list.size() == 0) {
            ll_no_data.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
            tvTask.setText("任务记录");
        } else {
            ll_no_data.setVisibility(View.GONE);
            rvList.setVisibility(View.VISIBLE);
            tvTask.setText("任务记录（" + list.size() + "）");
        }
        adapter.notifyDataSetChanged();
    }

    private void getDayList() {
        showProgressDialog();
        // Sends the daily window and the complete filter. The response is a plain record list, so
        // only notifyData() runs and the daily header has no progress to refresh.
        HYRunHttpRequest.getDailyTaskRecords(runnBean.getTaskId(), startDate, endData,
                complete, new HYRunHttpCallback<List<HYRunTDetailListEntity>>(this) {
                    @Override
                    public void onFailed(int code, String msg) {
                        super.onFailed(code, msg);
                        list.clear();
                        notifyData();
                    }

                    @Override
                    public void onFinish() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(HYRunBaseResponse response, List<HYRunTDetailListEntity> entity) {
                        list.clear();
                        if (entity != null) {
                            list.addAll(entity);
                        }
                        notifyData();
                    }
                });
    }

    /**
     * Redraws the list first, then refreshes the weekly or monthly progress from the list
     * response, whose values can differ from those setView drew from the task bean. A null entity,
     * as after a failure, leaves the header untouched.
     */
    private void notifyData(HYRunWMTDeatailEntity entity) {
        notifyData();
        if (entity == null) {
            return;
        }
        // A paused status goes to the monthly widgets for loop type 3 and to the weekly widgets
        // for any other loop type, then stops.
        if (entity.getTaskStatus() == 3) {//暂停
            String reson = "任务暂停：" + entity.getTaskPauseReason();
            if (runnBean.getLoopType() == 3) {
                pbMonth.setVisibility(View.INVISIBLE);
                tvMonthContent.setText(reson);
                tvMonthProgress.setText("");
            } else {
                pbWeek.setVisibility(View.INVISIBLE);
                tvWeekContent.setText(reson);
                tvWeekProgress.setText("");
            }
            return;
        }
        switch (runnBean.getLoopType()) {
            case 2://周
                // Makes the bar visible again, since an earlier paused state may have hidden it.
                pbWeek.setVisibility(View.VISIBLE);
                if (entity == null) {
                    pbWeek.setProgress(0);
                    tvWeekProgress.setText("");
                } else {
                    if(entity.getTaskType()==1){  //按里程
                        int m = 0;
                        if (entity.getMileage() != 0) {
                            // Same truncated-percent rule as in setView, now using the response's
                            // mileage and completed mileage.
                            m = (int) (entity.getCompleteMileage() / entity.getMileage() * 100);
                        }
                        pbWeek.setProgress(m);
                        tvWeekProgress.setText(HYDisplayUtils.to2(entity.getCompleteMileage() / 1000.0) + "/" +
                                HYDisplayUtils.to2(entity.getMileage() / 1000));
                    }else {
                        int m1 = 0;
                        if (entity.getTimes() != 0) {
                            // 3 completed of 4 required gives (3 / 4.0) × 100 = 75.
                            m1 = (int) ((entity.getCompleteTimes() / (double) entity.getTimes()) * 100);
                        }
                        pbWeek.setProgress(m1);

                        tvWeekProgress.setText(entity.getCompleteTimes() + "/" + entity.getTimes());
                    }


                }
                break;
            case 3:

                // The monthly bar is made visible again for the same reason as the weekly one.
                pbMonth.setVisibility(View.VISIBLE);
                if (entity == null) {
                    pbMonth.setProgress(0);
                    tvMonthProgress.setText("");
                } else {
                    if(entity.getTaskType()==1) {  //按里程
                        int m = 0;
                        if (entity.getMileage() != 0) {
                            m = (int) (entity.getCompleteMileage() / entity.getMileage() * 100);
                        }
                        pbMonth.setProgress(m);
                        tvMonthProgress.setText(HYDisplayUtils.to2(entity.getCompleteMileage() / 1000.0) + "/" + HYDisplayUtils.to2(entity.getMileage() / 1000));
                    }else {
                        int m1 = 0;
                        if (entity.getTimes() != 0) {
                            // Same count-based percent as the weekly branch, written to the
                            // monthly bar and text.
                            m1 = (int) ((entity.getCompleteTimes() / (double) entity.getTimes()) * 100);
                        }
                        pbMonth.setProgress(m1);
                        tvMonthProgress.setText(entity.getCompleteTimes() + "/" + entity.getTimes());
                    }

                }
                break;
        }

    }

}
