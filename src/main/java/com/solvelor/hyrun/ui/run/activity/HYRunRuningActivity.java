/*
 * Runs the live running screen: it reads run settings from the launch intent, or from a stored
 * record when resuming, and links a MotionPresenter to two callback objects that update the map
 * and the statistics views. As track points arrive, it marks random task points as passed, plays
 * voice prompts, and computes how much of a planned route the track covers. It also flags
 * suspicious gaps between consecutive points. The task adapter, the map and the shared fields
 * (randomPointMap, pause, pasuePosition, disposable) tie these callbacks to the pause, resume and
 * stop buttons. Pausing starts a ten-minute countdown. Ending asks the server for the current
 * time, writes it as the stop time, then opens the run detail screen.
 */
package com.solvelor.hyrun.ui.run.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.taltevan.motion.runcore.HYMotionManager;
import com.taltevan.motion.runcore.SportMediaPlayerManger;
import com.taltevan.motion.runcore.mapview.CMapView;
import com.taltevan.motion.runcore.model.HYMotion;
import com.taltevan.motion.runcore.model.HYMotionPathPoint;
import com.taltevan.motion.runcore.model.HYMotionSetting;
import com.taltevan.motion.runcore.model.HYMotionStateEnum;
import com.taltevan.motion.runcore.model.SimpleCoodinates;
import com.taltevan.motion.runcore.ui.IMotionCtlView;
import com.taltevan.motion.runcore.ui.IMotionMapCtlView;
import com.taltevan.motion.runcore.utils.EvilTransform;
import com.taltevan.motion.runcore.utils.MotionUtil;
import com.solvelor.hyrun.R;
import com.solvelor.hyrun.constants.HYRunConstant;
import com.solvelor.hyrun.db.dao.HYRunRuningInfoDao;
import com.solvelor.hyrun.entity.HYPathPoint;
import com.solvelor.hyrun.entity.HYRunDetailEntity;
import com.solvelor.hyrun.entity.HYRunPathEntity;
import com.solvelor.hyrun.entity.HYRunRuningInfoEntity;
import com.solvelor.hyrun.entity.HYRunTaskDetailEntity;
import com.solvelor.hyrun.entity.HYRunTimeEntity;
import com.solvelor.hyrun.event.HYMessageEvent;
import com.solvelor.hyrun.http.HYRunApis;
import com.solvelor.hyrun.http.HYRunBaseResponse;
import com.solvelor.hyrun.http.HYRunHttpCallback;
import com.solvelor.hyrun.http.HYRunHttpRequest;
import com.solvelor.hyrun.tools.HYDisplayUtils;
import com.solvelor.hyrun.tools.HYImageUtils;
import com.solvelor.hyrun.tools.HYMapDistance;
import com.solvelor.hyrun.tools.HYRunJsonUtil;
import com.solvelor.hyrun.tools.HYTouchUtils;
import com.solvelor.hyrun.tools.hyrun.HYRunDataUtil;
import com.solvelor.hyrun.tools.hyrun.HYRunHelpUtil;
import com.solvelor.hyrun.tools.hyrun.HYRunRunEndTipsUtil;
import com.solvelor.hyrun.tools.hyrun.HyRunRouteUtil;
import com.solvelor.hyrun.tools.recyclerviewpager.HYRecyclerViewPager;
import com.solvelor.hyrun.ui.HYRunBaseActivity;
import com.solvelor.hyrun.ui.main.activity.HYRunWebActivity;
import com.solvelor.hyrun.ui.main.adapter.HYRunTaskAdapter;
import com.solvelor.hyrun.ui.run.motion.MotionPresenter;
import com.solvelor.hyrun.ui.set.activity.HYRunSetActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

/**
 * Activity for an active run; onCreate must run initView before initData, because initData writes
 * into views found by initView.
 */
public class HYRunRuningActivity extends HYRunBaseActivity implements View.OnClickListener {
    public RelativeLayout rlEnd;
    public RelativeLayout rlGoon;
    public TextView tvMileage;
    public HYRecyclerViewPager rvList;
    public LinearLayout llMileage;
    public LinearLayout llTask;
    public LinearLayout llPoints;
    public ImageView ivPause;
    public ImageView ivLocation;
    public ImageView ivSet;
    public ImageView ivGps;
    public TextView tvContent1;
    public TextView tvContent2;
    public TextView tvContent3;
    public TextView tvName1;
    public TextView tvName2;
    public TextView tvName3;
    public TextView tvHour;
    public TextView tvMin;
    public TextView tvSec;
    public CMapView mvMap;
    public List<HYRunTaskDetailEntity> list;
    public int current_position = 0; // 当前任务显示的下标
    /**
     * Start timestamp of the run, taken from the "nowTime" extra or from the stored record; it is
     * handed to the adapter and saved into a new record.
     */
    public long startTime;
    public HYRunTaskAdapter taskAdapter;
    /**
     * Indicator dot views, one per task, rebuilt by addPoints.
     */
    public ImageView[] imgPoints;
    public LinearLayout llPaused;
    public MotionPresenter presenter;
    /**
     * True from the pause tap until the resume tap; while true, checkRight returns at once.
     */
    public boolean pause = false;
    /**
     * Index of the last track point when the activity last paused; checkRight(true) scans only
     * points after it. It stays 0 until the first onPause.
     */
    public int pasuePosition = 0;
    /**
     * Built once on first use by showCheckRightDialog and reused afterwards.
     */
    public Dialog cRightDialog;
    public LinearLayout llPauseInfo;

    // 用于语音播报
    public long lastPlayTime = 0;
    // 语言播报
    public SportMediaPlayerManger playerManger;

    public int runType; // 跑步类型
    public Uri startUri; // 开始图片地址
    public Uri endUri; // 结束时图片地址
    /**
     * Start point of the run; it is saved as JSON in a new record and passed into the detail
     * entity when the run ends.
     */
    public HYRunPathEntity startPoint;
    /**
     * Also read back from JSON on resume; its size is the denominator of the route coincidence
     * percentage.
     */
    public ArrayList<HYRunPathEntity> runPathList; // 线路跑点集合

    //用于判断是否通过随机任务点
    public Map<HYPathPoint, Boolean> randomPointMap;

    /**
     * Map callbacks that the presenter calls as the motion progresses; each checks mvMap for null
     * before drawing.
     */
    public IMotionMapCtlView mMotionMapView = new IMotionMapCtlView() {
        @Override
        public void showMapViewToCenter(Location location) {
            if (mvMap != null) {
                mvMap.moveMapToLocation(location.getLatitude(), location.getLongitude());
            }
        }

        // GPS level is shown by mMotionView.updateGpsState instead; this map-side callback ignores
        // it.
        @Override
        public void updateGpsState(int gpsLevel) {

        }

        @Override
        public void showMotionPath(List<HYMotionPathPoint> currPoints) {
            if (mvMap != null) {
                mvMap.drawMotionPath(currPoints, true, false);
            }
            // After each redraw, only the newest pair of points is checked, because false selects
            // the live mode of checkRight.
            checkRight(false);
        }

        @Override
        public void showMotionSportPoint(HYMotionPathPoint motionPathPoint) {
            if (mvMap != null) {
                mvMap.addMotionPoint(motionPathPoint);
            }
            boolean pass = false;
            // Only points not yet passed are tested, so each random point flips to true at most
            // once. Example: a point with radius 50 lying 42 from the new track point becomes
            // passed and sets pass.
            if (randomPointMap != null && randomPointMap.size() > 0) {
                for (Map.Entry<HYPathPoint, Boolean> entry : randomPointMap.entrySet()) {
                    Boolean value = entry.getValue();
                    HYPathPoint valueKey = entry.getKey();
                    if (value == null || value == false) {
                        if (valueKey != null) {
                            LatLng latLng = new LatLng(valueKey.getLat(), valueKey.getLon());
                            int radius = valueKey.getRadius();
                            double distance = HYMapDistance.getDistance(latLng.latitude, latLng.longitude, motionPathPoint.point_lat, motionPathPoint.point_lon);
                            if (distance <= radius) {
                                randomPointMap.put(valueKey, true);
                                pass = true;
                            }
                        }
                    }
                }
            }

            // Runs only when this track point passed at least one new random point. Counts passed
            // (true) versus unpassed (false or null) points, e.g. 5 points with 2 passed gives
            // playPass(2, 3), then redraws the pass markers.
            if (pass) {
                Map<HYMotionPathPoint, Boolean> passMap = getPassMap();
                HYMotionSetting settings = HYMotionManager.getInstance().getMotionSettings();
                if (passMap != null && passMap.size() > 0) {
                    if (settings.getEnable_voice()) {
                        int sum_p = 0;
                        int sum_np = 0;

                        for (Map.Entry<HYMotionPathPoint, Boolean> entry : passMap.entrySet()) {
                            Boolean value = entry.getValue();
                            if (value != null && value) {
                                sum_p++;
                            } else {
                                sum_np++;
                            }
                        }
                        playerManger.playPass(sum_p, sum_np);
                    }
                }
                mvMap.drawPassPath(passMap);
            }

            // Route coincidence: the whole track is buffered by the current task's path radius, or
            // by 20 when there are no tasks, into a left and a right edge line.
            if(runPathList!=null && runPathList.size() > 0){
                HYMotion currMotion = HYMotionManager.getInstance().getCurrMotion();
                if(currMotion != null){
                    Object[] routes = HyRunRouteUtil.getBufferLine(currMotion.allPointsData(),list!=null && list.size() > 0?list.get(current_position).getPathRadius():20);
                    if(routes != null && routes.length == 2){
                        ArrayList<LatLng> leftList = (ArrayList<com.amap.api.maps.model.LatLng>) routes[0];
                        ArrayList<LatLng> rightList = (ArrayList<com.amap.api.maps.model.LatLng>) routes[1];

                        List<SimpleCoodinates> linearlist = new ArrayList<>();

                        // Builds a closed ring: the left edge forwards, the right edge backwards,
                        // then the first left point again. If either edge has fewer than two
                        // points, the ring stays empty.
                        if(leftList != null && leftList.size() > 1 && rightList != null && rightList.size() > 1){
                            for (LatLng latLng : leftList){
                                linearlist.add(new SimpleCoodinates(latLng.latitude,latLng.longitude));
                            }

                            for (int i = rightList.size()-1; i >= 0; i--) {
                                LatLng latLng = rightList.get(i);
                                linearlist.add(new SimpleCoodinates(latLng.latitude,latLng.longitude));
                            }
                            linearlist.add(new SimpleCoodinates(leftList.get(0).latitude,leftList.get(0).longitude));
                        }

                        // Counts planned route points that fall inside the ring.
                        int i = 0;
                        for (HYRunPathEntity entity : runPathList){
                            if(EvilTransform.isPoint(new SimpleCoodinates(entity.getLat(),entity.getLon()),linearlist)){
                                i++;
                            }
                        }

                        // Percentage of route points inside the ring, before getUp: e.g. 7 of 9
                        // points gives 7 * 100 / 9 = 77.78.
                        int coincide = HYDisplayUtils.getUp((double) i*100 / runPathList.size());
                        // Stops here if the activity was destroyed (checked from API 17) before
                        // the adapter is touched.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed()) {
                            return;
                        }
                        if (taskAdapter == null) {
                            return;
                        }
                        // The adapter keeps this value; stop() reads it back for the detail
                        // entity.
                        taskAdapter.setCoincide(coincide);
                        taskAdapter.notifyDataSetChanged();
                    }
                }
            }

        }

    };

    /**
     * Statistics callbacks from the presenter; they also drive the paused panel and the GPS icon.
     */
    public IMotionCtlView mMotionView = new IMotionCtlView() {
        @Override
        public void updateMotionInfos(long duration, double distance, double currSpeed, double calorie) {
            // Pace is 1000 divided by the current speed, so a speed of 4 gives 250 before
            // formatting. At zero speed this is skipped, which avoids dividing by zero and leaves
            // the old pace text on screen.
            if (currSpeed > 0) {
                double pace = 1000 / currSpeed;
                String pace_string = MotionUtil.toPacePerKm(pace);
                tvContent2.setText(pace_string);
                playToShow(pace, distance);
            }
            tvMileage.setText(MotionUtil.toKM2(distance));
            tvContent3.setText(HYDisplayUtils.to2(calorie));
            // Duration arrives in milliseconds and is converted to whole seconds for the timer
            // text.
            tvContent1.setText(MotionUtil.toTimer(duration / 1000));
            final HYMotion currMotion = HYMotionManager.getInstance().getCurrMotion();
            if (currMotion != null && taskAdapter != null) {
                taskAdapter.setMotion(currMotion);
                taskAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void initialMotionView() {
            llPaused.setVisibility(View.GONE);
            ivPause.setVisibility(View.VISIBLE);
            tvContent1.setText("--");
            tvContent2.setText("--");
            tvContent3.setText("--");
        }

        @Override
        public void updateMotionStatus(HYMotionStateEnum motionStateEnum) {
            // READY and STOP both reset to dashes. Both pause states show the paused panel. Any
            // other state leaves the views as they are.
            if (motionStateEnum == HYMotionStateEnum.READY) {
                initialMotionView();
            } else if (motionStateEnum == HYMotionStateEnum.MANUAL_PAUSE || motionStateEnum == HYMotionStateEnum.AUTO_PAUSE) {
                llPaused.setVisibility(View.VISIBLE);
                ivPause.setVisibility(View.GONE);
            } else if (motionStateEnum == HYMotionStateEnum.RUNNING) {
                llPaused.setVisibility(View.GONE);
                ivPause.setVisibility(View.VISIBLE);
            } else if (motionStateEnum == HYMotionStateEnum.STOP) {
                initialMotionView();
            }
        }

        @Override
        public void updateGpsState(int gpsLevel) {
            // Levels 1 to 4 each pick an icon; any other value keeps the current icon.
            switch (gpsLevel) {
                case 1:
                    ivGps.setImageResource(R.mipmap.ic_hy_gps1);
                    break;
                case 2:
                    ivGps.setImageResource(R.mipmap.ic_hy_gps2);
                    break;
                case 3:
                    ivGps.setImageResource(R.mipmap.ic_hy_gps3);
                    break;
                case 4:
                    ivGps.setImageResource(R.mipmap.ic_hy_gps4);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Finds all views and registers this activity as the click listener for the GPS icon, pause,
     * location, settings, end and continue controls.
     */
    private void initView() {
        tvMileage = findViewById(R.id.tv_mileage);
        llMileage = findViewById(R.id.ll_mileage);
        ivGps = findViewById(R.id.iv_gps);
        ivGps.setOnClickListener(this);
        tvContent1 = findViewById(R.id.tv_content_1);
        tvName1 = findViewById(R.id.tv_name_1);
        tvContent2 = findViewById(R.id.tv_content_2);
        tvName2 = findViewById(R.id.tv_name_2);
        tvContent3 = findViewById(R.id.tv_content_3);
        tvName3 = findViewById(R.id.tv_name_3);
        tvHour = findViewById(R.id.tv_hour);
        tvMin = findViewById(R.id.tv_min);
        tvSec = findViewById(R.id.tv_sec);
        rvList = findViewById(R.id.rv_list);
        llPoints = findViewById(R.id.ll_points);
        ivPause = findViewById(R.id.iv_pause);
        ivPause.setOnClickListener(this);
        ivLocation = findViewById(R.id.iv_location);
        ivLocation.setOnClickListener(this);
        ivSet = findViewById(R.id.iv_set);
        ivSet.setOnClickListener(this);
        mvMap = findViewById(R.id.mv_map);
        rlEnd = findViewById(R.id.rl_end);
        rlEnd.setOnClickListener(this);
        rlGoon = findViewById(R.id.rl_goon);
        rlGoon.setOnClickListener(this);
        llPaused = findViewById(R.id.ll_paused);
        llTask = findViewById(R.id.ll_task);
        llPauseInfo = findViewById(R.id.ll_pause_info);
    }

    /**
     * Loads run settings, sets up the task pager and presenter, starts or recovers the motion,
     * persists a record for new runs, draws overlays, then requests the server start time.
     */
    private void initData() {
        if (getIntent() != null && getIntent().hasExtra("runType")) {
            runType = getIntent().getExtras().getInt("runType");
        }

        // runType 3 resumes an unfinished motion: the stored record for its motion id supplies the
        // real runType, start time, photo path and the JSON task and route lists. This path
        // expects an unfinished motion to exist.
        if (runType == 3) {
            final HYMotion motion = HYMotionManager.getInstance().getUnfinishedMotion();
            HYRunRuningInfoEntity entity = HYRunRuningInfoDao.getInstance(this).get(motion.motion_id);
            runType = entity.getRunType();
            startTime = entity.getNowTime();
            if (!TextUtils.isEmpty(entity.getPath())) {
                startUri = Uri.fromFile(new File(entity.getPath()));
            }
            if (!TextUtils.isEmpty(entity.getRunPathList())) {
                runPathList = (ArrayList<HYRunPathEntity>) HYRunJsonUtil.jsonToList(entity.getRunPathList(), HYRunPathEntity.class);
            }
            if (!TextUtils.isEmpty(entity.getStartPoint())) {
                startPoint = HYRunJsonUtil.jsonToBean(entity.getStartPoint(), HYRunPathEntity.class);
            }
            if (!TextUtils.isEmpty(entity.getTaskList())) {
                list = HYRunJsonUtil.jsonToList(entity.getTaskList(), HYRunTaskDetailEntity.class);
            }
        } else {
            // For a new run, every value comes from extras set by the second start overload, using
            // the same keys.
            if (getIntent() != null && getIntent().hasExtra("list")) {
                list = getIntent().getExtras().getParcelableArrayList("list");
            }
            if (getIntent() != null && getIntent().hasExtra("uri")) {
                startUri = (Uri) getIntent().getExtras().get("uri");
            }
            if (getIntent() != null && getIntent().hasExtra("startPoint")) {
                startPoint = getIntent().getExtras().getParcelable("startPoint");
            }
            if (getIntent() != null && getIntent().hasExtra("runPathList")) {
                runPathList = getIntent().getExtras().getParcelableArrayList("runPathList");
            }

            if (getIntent() != null && getIntent().hasExtra("nowTime")) {
                startTime = getIntent().getExtras().getLong("nowTime");
            }
        }

        HYDisplayUtils.setTextFont(this, tvMileage, tvHour, tvMin, tvSec);
        playerManger = new SportMediaPlayerManger(this);

        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        taskAdapter = new HYRunTaskAdapter(this, list);
        taskAdapter.setType(2);
        taskAdapter.setStartUri(startUri);
        taskAdapter.setStartTime(startTime);
        taskAdapter.setListener(new HYRunTaskAdapter.onItemClickListener() {
            @Override
            public void onItemClock(int position) {

            }
        });
        rvList.setAdapter(taskAdapter);
        // The task panel is hidden for runType 1 or when there are no tasks. Otherwise one dot is
        // added per task, and the page listener does nothing.
        if (runType == 1 || list == null || list.size() == 0) {
            llTask.setVisibility(View.GONE);
        } else {
            addPoints(list.size());
            rvList.addOnPageChangedListener(new HYRecyclerViewPager.OnPageChangedListener() {
                @Override
                public void OnPageChanged(int oldPosition, int newPosition) {
                }
            });
            llTask.setVisibility(View.VISIBLE);
        }

        // Views are attached before the motion is started or recovered, so the first callbacks
        // already reach the UI.
        presenter = new MotionPresenter();
        //关联地图UI
        presenter.setMotionMapView(mMotionMapView);
        //关联统计信息UI
        presenter.setMotionView(mMotionView);

        HYMotionManager.getInstance().setContext(getApplication());
        if (HYRunConstant.getHYUser() != null) {
            HYMotionManager.getInstance().changeUserWeightGender(HYRunConstant.getHYUser().getWeight(), false);
        }

        //跑动记录恢复 - 交给MotionPresenter进行
        // 监测未完成的记录
        final HYMotion motion = HYMotionManager.getInstance().getUnfinishedMotion();
        // An unfinished motion is resumed as is. Otherwise a new motion starts and a record keyed
        // by its motion id is saved, holding what a later runType 3 launch needs to rebuild this
        // screen.
        if (motion != null && presenter != null) {
            presenter.recoverMotion(motion);
        } else {
            //启动记录
            presenter.startMotion();
            //刷新UI显示
            presenter.refreshDisplay();
            HYRunRuningInfoEntity entity = new HYRunRuningInfoEntity();
            entity.setMotionId(HYMotionManager.getInstance().getCurrMotion().motion_id);
            entity.setNowTime(startTime);
            entity.setRunType(runType);
            if (startUri != null) {
                entity.setPath(HYImageUtils.getImageAbsolutePath19(this, startUri));
            }
            if (runPathList != null && runPathList.size() > 0) {
                entity.setRunPathList(HYRunJsonUtil.toJson(runPathList));
            }
            if (startPoint != null) {
                entity.setStartPoint(HYRunJsonUtil.toJson(startPoint));
            }
            if (list != null && list.size() > 0) {
                entity.setTaskList(HYRunJsonUtil.toJson(list));
            }
            entity.setUid(HYRunConstant.getHYUserId());
            HYRunRuningInfoDao.getInstance(this).createOrUpdate(entity);
        }
        //更新统计信息
        if (mMotionView != null && motion != null) {
            // Fills the statistics at once from the recovered motion, using its average speed in
            // place of the current speed.
            mMotionView.updateMotionInfos(motion.motion_duration, motion.motion_distance, motion.motion_ava_speed, motion.motion_calorie);
            taskAdapter.setMotion(motion);
            taskAdapter.notifyDataSetChanged();
        }

        // 2秒后去获取图片地址
        Observable.just("time").delay(2000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // Two seconds later, on the main thread, the absolute path of the start photo is
                // written onto the current motion and saved; nothing happens without a start
                // photo.
                HYMotion currMotion = HYMotionManager.getInstance().getCurrMotion();
                if (startUri != null) {
                    currMotion.start_photo = HYImageUtils.getImageAbsolutePath19(mContext, startUri);
                    currMotion.updateToDB();
                    //跑动任务完成情况股标显示
                    taskAdapter.setMotion(currMotion);
                    taskAdapter.notifyDataSetChanged();
                }
            }
        });

        if (startUri != null) {
            // Shows the start photo as a marker on the map.
            mvMap.setStarImagePoint(startUri.toString());
        }

        // 绘制随机任务点或线路
        if (list != null && list.size() > 0) {
            // Only the first task decides the overlay. pathType 1 with a non-empty point JSON
            // loads random points, skipping start points, each marked unpassed. pathType 2 draws
            // the planned route from runPathList.
            HYRunTaskDetailEntity taskDetailEntity = list.get(0);
            if (taskDetailEntity.getPathType() == 1 && !taskDetailEntity.getPathPoints().isEmpty()) {
                List<HYPathPoint> pathPoints = HYRunJsonUtil.jsonToList(taskDetailEntity.getPathPoints(), HYPathPoint.class);
                if (pathPoints != null && pathPoints.size() > 0) {
                    if (randomPointMap == null) {
                        randomPointMap = new HashMap<>();
                    }
                    for (HYPathPoint point : pathPoints) {
                        if(point.isStart()){
                            continue;
                        }
                        randomPointMap.put(point, false);
                    }
                }
                mvMap.drawPassPath(getPassMap());
            } else if (taskDetailEntity.getPathType() == 2 && runPathList != null) {
                List<HYMotionPathPoint> pathPoints = new ArrayList<>();
                for (HYRunPathEntity pathInfo : runPathList) {
                    // Route points get id -1 and only a latitude and longitude.
                    HYMotionPathPoint pathPoint = new HYMotionPathPoint(-1L);
                    pathPoint.point_lat = pathInfo.getLat();
                    pathPoint.point_lon = pathInfo.getLon();
                    pathPoints.add(pathPoint);
                }
                mvMap.drawRoutePath(pathPoints);
            }
        }

        // Type 1 replaces the motion start time with the server time.
        getHttpTime(1);
    }

    /**
     * 获取网络时间
     */
    private void getHttpTime(final int type) {
        // Shows a progress dialog until the request finishes. Type 1 stores the server time as
        // start time. Type 2 stores it as stop time, then ends via stop(). Other types only
        // dismiss the dialog. stop() is reached only from onSuccess here.
        showProgressDialog();
        HYRunHttpRequest.getSystemTime(new HYRunHttpCallback<HYRunTimeEntity>(HYRunRuningActivity.this) {

            @Override
            public void onFinish() {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(HYRunBaseResponse response, HYRunTimeEntity data) {
                HYMotion currMotion = HYMotionManager.getInstance().getUnfinishedMotion();
                if (type == 1) {//开始
                    if (currMotion != null) {
                        // The server timestamp is multiplied by 1000 to get milliseconds, e.g.
                        // 1700000000 becomes 1700000000000.
                        currMotion.motion_starttime = data.getTimestamp() * 1000L;
                        currMotion.updateToDB();
                    }
                } else if (type == 2) {//结束
                    if (currMotion != null) {
                        currMotion.motion_stoptime = data.getTimestamp() * 1000L;
                        currMotion.updateToDB();
                    }
                    HYRunRuningActivity.this.stop();
                }
            }
        });
    }

    /**
     * 获取已经通过的点
     */
    private Map<HYMotionPathPoint, Boolean> getPassMap() {
        // Returns null when there are no random points. Otherwise it builds new map point keys,
        // with each radius carried in point_loc_accuracy and null keys skipped, so it reflects the
        // current pass flags each time it is called.
        if (randomPointMap == null || randomPointMap.size() == 0) {
            return null;
        }
        Map<HYMotionPathPoint, Boolean> randomMap = new HashMap<>();
        for (Map.Entry<HYPathPoint, Boolean> entry : randomPointMap.entrySet()) {
            if (entry.getKey() == null) {
                continue;
            }
            HYMotionPathPoint point = new HYMotionPathPoint(-1L);
            point.point_lat = entry.getKey().getLat();
            point.point_lon = entry.getKey().getLon();
            point.point_loc_accuracy = entry.getKey().getRadius();
            randomMap.put(point, entry.getValue());
        }
        return randomMap;
    }

    /**
     * 动态添加底部指示器图标
     */
    private void addPoints(int size) {
        // Each dot is 4dp high with 2dp side padding. The dot at current_position is 12dp wide and
        // highlighted, the others 8dp and grey. A size of 0 leaves the existing dots in place.
        if (llPoints != null) {
            int leftRight = HYDisplayUtils.dp2px(HYRunRuningActivity.this, 2);
            int height = HYDisplayUtils.dp2px(HYRunRuningActivity.this, 4);
            if (size > 0) {
                llPoints.removeAllViews();
                imgPoints = new ImageView[size];
                for (int i = 0; i < size; i++) {
                    try {
                        ImageView imageView = new ImageView(this);
                        imageView.setPadding(leftRight, 0, leftRight, 0);
                        if (this.current_position == i) {
                            //初始状态 第一个
                            int width = HYDisplayUtils.dp2px(HYRunRuningActivity.this, 12);
                            //设置图片布局参数
                            RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(width, height);

                            imageView.setImageResource(R.drawable.hy_round999_47c4b7);
                            //把布局参数应用与ImageView
                            imageView.setLayoutParams(rlp);

                        } else {//其他时候
                            int width = HYDisplayUtils.dp2px(HYRunRuningActivity.this, 8);
                            //设置图片布局参数
                            RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(width, height);

                            imageView.setImageResource(R.drawable.hy_round999_b7b7b7);
                            imageView.setLayoutParams(rlp); //把布局参数应用与ImageView
                        }
                        // 装载图片集合
                        imgPoints[i] = imageView;
                        llPoints.addView(imageView);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**停止跑动*/
    private void stopMotion() {
        //获取运动记录数据
        HYMotion currentMotion = presenter.getCurrentMotion();
        // Without a motion record, tracking stops and the screen closes with no dialog.
        if (currentMotion == null) {
            if (presenter != null) {
                presenter.stopMotion();
            }
            finish();
            return;
        }
        // The first task and the random point flags are passed to the end dialog.
        HYRunTaskDetailEntity endEntity = null;
        if (list != null && list.size() > 0) {
            endEntity = list.get(0);
        }

        // 弹出对话框
        HYRunRunEndTipsUtil.toStopTips(mContext, runType, currentMotion, endEntity, randomPointMap, new HYRunRunEndTipsUtil.HYRunTipListener() {
            @Override
            public void stop() {
                // Fetches the server time as stop time, then stop() opens the detail screen.
                getHttpTime(2);
            }

            @Override
            public void stopAndFinish() {
                if (presenter != null) {
                    // Stops tracking and closes the screen without opening the detail screen.
                    presenter.stopMotion();
                }
                finish();
            }

            @Override
            public void toPhoto() {
                // Opens the camera; its result comes back in onActivityResult, which then ends the
                // run the same way.
                HYImageUtils.pickImageFromCamera((Activity) mContext);
            }

            @Override
            public void gone() {

            }
        });
    }

    // 结束跑动
    private void stop() {
        // Stops tracking, then builds the detail entity from the current motion, both photos, the
        // start point, the coincidence (0 without an adapter) and the first task's id (0 without
        // tasks), and opens the detail screen in mode 1.
        if (presenter != null) {
            presenter.stopMotion();
        }
        int coincide = 0;
        if (taskAdapter != null) {
            coincide = taskAdapter.getCoincide();
        }
        long taskId = 0;
        if (list != null && list.size() > 0) {
            taskId = list.get(0).getTaskId();
        }
        HYRunDetailEntity entity = HYRunDataUtil.dataToHYRunDetailEntity(this, taskId, HYMotionManager.getInstance().getCurrMotion(), runType, startUri, endUri, startPoint, coincide);
        HYRunRunDetailActivity.start(mContext, 1, entity);
        finish();
    }

    /** 跳转到当前位置*/
    private void toLocationAction() {
        // Centers on the map's own current location and turns off auto-follow; does nothing while
        // no location is known.
        if (mvMap != null) {
            Location mLocation = mvMap.getMapCurrLocation();
            if (mLocation == null) {
                return;
            }
            mvMap.moveMapToLocation(mLocation.getLatitude(), mLocation.getLongitude());
            mvMap.setAutoFollowLocation(false);
        }
    }

    /** 倒计时器*/
    public Disposable disposable;

    /** 倒计时处理 */
    private void countDown() {
        // 10分钟 = 10* 60次
        Observable.interval(0, 1, TimeUnit.SECONDS).take(10 * 60).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Keeps the handle so pause, resume and onDestroy can cancel the countdown.
                disposable = d;
            }

            @Override
            public void onNext(Long value) {
                // Remaining seconds are 600 minus the tick. Ticks run 0 to 599, so the display
                // goes from 00:10:00 down to 00:00:01. Example: tick 75 leaves 525, shown as
                // 00:08:45.
                long l = (10 * 60) - value;
                int hour = (int) (l / 3600);
                int min = (int) (l % 3600 / 60);
                int sec = (int) (l % 3600 % 60);
                String h = HYDisplayUtils.toTime(hour);
                String m = HYDisplayUtils.toTime(min);
                String s = HYDisplayUtils.toTime(sec);
                tvHour.setText(h);
                tvMin.setText(m);
                tvSec.setText(s);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
                // Reached after all 600 ticks, with the run still paused unless continue cancelled
                // the countdown first.
                disposable.dispose(); // 取消定时任务
                HYMotion motion = HYMotionManager.getInstance().getUnfinishedMotion();
                // When the countdown runs out, a run that is missing, shorter than 100 in
                // distance, shorter than one minute in duration, or has no stored points is stopped and
                // the screen closed.
                if (motion == null || motion.motion_distance < 100 || motion.motion_duration < 1 * 60 * 1000 || HYMotionManager.getInstance().getMotionPointsCount(motion.motion_id) < 1) {
                    if (presenter != null) {
                        presenter.stopMotion();
                    }
                    finish();
                    return;
                }
                // A run that is long enough is ended normally: the server time is fetched, then
                // stop() runs.
                getHttpTime(2);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Posts event 30003, binds views, loads data, then forwards onCreate to the map view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hyrun_runing);
        initStatusBar(R.id.top_view);
        HYMessageEvent event = new HYMessageEvent(30003);
        EventBus.getDefault().post(event);

        initView();
        initData();
        mvMap.onCreate(savedInstanceState);

        // 跑步帮助中的提示
        if (list != null && list.size() > 0) {
            // Help tips depend on the first task: pathType 1 with random point data, or pathType 2
            // with a route.
            HYRunTaskDetailEntity taskDetailEntity = list.get(0);

            boolean is_random = false;
            boolean is_route = false;
            if (taskDetailEntity.getPathType() == 1) {
                if (!taskDetailEntity.getPathPoints().isEmpty()) {
                    is_random = true;
                }
            } else if (taskDetailEntity.getPathType() == 2) {
                is_route = true;
            }
            HYRunHelpUtil.checkRunHelp(this, 3, is_random, is_route);
        }
    }

    // 语音播报 超过配速
    private void playToShow(double p, double distance){
        // Warns when the pace is above the current task's slowest allowed value, but only after a
        // distance of 100 and at most once every 30 seconds. The timestamp updates even when voice
        // is off, and a new player is created for each prompt.
        if(list!=null && list.size() > 0){
            if(p > list.get(current_position).getSlowestSpeed()){
                if(distance<100){
                    return;
                }
                // 每次播报要与上回相隔多少 秒
                int tag = 30;
                if ((System.currentTimeMillis() - lastPlayTime) <= 1000 * tag) {
                    return;
                }
                lastPlayTime = System.currentTimeMillis();
                boolean is_enable_voice = HYMotionManager.getInstance().getMotionSettings().getEnable_voice();
                if (is_enable_voice) {
                    playerManger = new SportMediaPlayerManger(mContext);
                    playerManger.toSlow();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Also cancels a running pause countdown so no tick touches views after destruction.
        if (mvMap != null) {
            mvMap.onDestroy();
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mvMap != null) {
            mvMap.onResume();
        }

        // The keep-screen-on flag follows getLight. checkRight(true) then checks the points
        // gathered while the screen was away, and the map re-centers.
        if (getLight()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        checkRight(true);
        toLocationAction();
    }

    @Override
    public void onPause() {
        // Saves the index of the last point before leaving, e.g. 120 points gives 119, so onResume
        // checks only newer points.
        final HYMotion currMotion = HYMotionManager.getInstance().getCurrMotion();
        if (currMotion != null) {
            List<HYMotionPathPoint> currPoints = currMotion.allPointsData();
            if (currPoints != null) {
                pasuePosition = currPoints.size() - 1;
            }
        }
        if (mvMap != null) {
            mvMap.onPause();
        }
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mvMap != null) {
            mvMap.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mvMap != null) {
            mvMap.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mvMap != null) {
            mvMap.onStop();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mvMap != null) {
            mvMap.onLowMemory();
        }
    }

    /**
     * Returns false for every key without calling the superclass, so key presses get none of
     * Activity's default handling here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result for request 5001 stores the end photo, shows it in the adapter, then
        // ends the run through the server time request.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 5001: // 拍照返回
                    endUri = HYImageUtils.imageUriFromCamera;
                    if (taskAdapter != null) {
                        taskAdapter.setEndUri(endUri);
                        taskAdapter.notifyDataSetChanged();
                    }
                    getHttpTime(2);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        // fastclick returns false for a tap that comes too soon, and such taps are ignored.
        if (!HYTouchUtils.fastclick()) { // 判断是否快速点击
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_pause) { // 暂停
            // Any earlier countdown is cancelled first, so only one ten-minute countdown runs.
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            llPauseInfo.setVisibility(View.VISIBLE);
            countDown();
            pause = true;
            presenter.pauseMotion();
        } else if (id == R.id.rl_goon) { // 继续
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            // pause is cleared at once. Three seconds later it is cleared again only if the
            // presenter is not in MANUAL_PAUSE.
            Observable.just("time").delay(3, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                @Override
                public void accept(String s) throws Exception {
                    if (presenter.getMotionState() != HYMotionStateEnum.MANUAL_PAUSE) {
                        pause = false;
                    }
                }
            });
            pause = false;
            llPauseInfo.setVisibility(View.GONE);
            presenter.resumeMotion();
        } else if (id == R.id.rl_end) { // 结束
            stopMotion();
        } else if (id == R.id.iv_location) { //跳转到当前位置
            toLocationAction();
        } else if (id == R.id.iv_set) { //设置
            intent2Activity(HYRunSetActivity.class);
        }

    }

    /**
     * Launches with only a run type, e.g. 3, which makes initData restore everything from the
     * stored record.
     */
    public static void start(Context context, int runType) {
        Intent intent = new Intent(context, HYRunRuningActivity.class);
        intent.putExtra("runType", runType);
        context.startActivity(intent);
    }

    /**
     * Launches a new run; the extra keys match the ones initData reads, and null values are simply
     * left out.
     */
    public static void start(Context context, ArrayList<HYRunTaskDetailEntity> list, int runType, Uri startUri, HYRunPathEntity startPoint, ArrayList<HYRunPathEntity> runPathList, long nowTime) {
        Intent intent = new Intent(context, HYRunRuningActivity.class);
        intent.putExtra("runType", runType);
        if (list != null) {
            intent.putExtra("list", list);
        }
        if (startUri != null) {
            intent.putExtra("uri", startUri);
        }
        if (startPoint != null) {
            intent.putExtra("startPoint", startPoint);
        }
        if (runPathList != null) {
            intent.putExtra("runPathList", runPathList);
        }
        intent.putExtra("nowTime", nowTime);
        context.startActivity(intent);
    }

    /**
     * 检查相邻轨迹点的时间间隔和距离是否异常
     */
    private void checkRight(boolean isInti) {
        // Skipped while paused or before any point exists. A pair of consecutive points is flagged
        // when they are at least 10000 ms apart or more than 30 apart in distance.
        if(pause){
            return;
        }
        HYMotion currMotion = HYMotionManager.getInstance().getCurrMotion();

        if (currMotion == null) {
            return;
        }

        List<HYMotionPathPoint> currPoints = currMotion.allPointsData();
        if (currPoints == null || currPoints.size() < 1) { // 没有点
            return;
        }
        // On resume, only the points gathered after the index saved in onPause are scanned. At
        // least one new point beyond that index is needed. Each step compares the pair ending at
        // position, and the scan stops at the first bad pair.
        if (isInti) {
            // Example: pasuePosition 119 with 125 points checks the pairs ending at 120 through
            // 124, and stops at the first flagged pair.
            int position = pasuePosition;
            if (currPoints.size() <= position + 1) {
                return;
            }
            for (position++; position < currPoints.size(); position++) {
                if (position >= 1) {
                    HYMotionPathPoint pointFront = currPoints.get(position - 1);
                    HYMotionPathPoint pointLast = currPoints.get(position);
                    double distancePoint = HYMapDistance.getDistance(pointFront.point_lat, pointFront.point_lon, pointLast.point_lat, pointLast.point_lon);
                    long mss = pointLast.point_time - pointFront.point_time;

                    if (mss >= 10000L || distancePoint > 30) {
                        showCheckRightDialog();
                        break;
                    }
                }
            }
        } else {
            // Live mode checks only the newest pair, so at least two points are needed.
            if (currPoints.size() < 2) {
                return;
            }
            HYMotionPathPoint pointFront = currPoints.get(currPoints.size() - 2);
            HYMotionPathPoint pointLast = currPoints.get(currPoints.size() - 1);
            double distancePoint = HYMapDistance.getDistance(pointFront.point_lat, pointFront.point_lon, pointLast.point_lat, pointLast.point_lon);
            long mss = pointLast.point_time - pointFront.point_time;
            if (mss >= 10000L || distancePoint > 30) {
                showCheckRightDialog();
            }
        }
    }

    /**
     * 提示将软件设置为允许后台运行
     */
    private void showCheckRightDialog() {
        // The dialog cannot be dismissed by touching outside. The positive button opens the guide
        // web page, and the dialog is not shown again while already showing.
        if (cRightDialog == null) {
            cRightDialog = new AlertDialog.Builder(this)
                    .setTitle("友情提示：")
                    .setMessage("当前跑步数据可能出现偏差，请将本软件设置为“允许后台运行”")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            HYRunWebActivity.start(HYRunRuningActivity.this, HYRunApis.webGuide, 1);
                        }
                    }).create();
            cRightDialog.setCanceledOnTouchOutside(false);
        }
        if (cRightDialog != null && !cRightDialog.isShowing()) {
            cRightDialog.show();
        }
    }
}
