/*
 * Shows the list of running tasks, taken from the launching intent or else requested through
 * HYRunTaskUtil, and requests it again on every resume. A server-time request in onCreate seeds
 * the adapter's now time and starts a one-second ticker that pushes a growing tick count (cTime)
 * into the adapter and rebinds it. Location updates while the screen is resumed fill nowLocation.
 * When a task is tapped, nowLocation goes to the GPS dialog, and the run then opens
 * HYRunReadyActivity with the adapter's time. EventBus messages update achievementList or close
 * the screen; onDestroy unregisters the subscriber and disposes the ticker.
 */
package com.solvelor.hyrun.ui.run.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.solvelor.hyrun.R;
import com.solvelor.hyrun.entity.HYRunRecordResultEntity;
import com.solvelor.hyrun.entity.HYRunTaskDetailEntity;
import com.solvelor.hyrun.entity.HYRunTimeEntity;
import com.solvelor.hyrun.event.HYMessageEvent;
import com.solvelor.hyrun.http.HYRunBaseResponse;
import com.solvelor.hyrun.http.HYRunHttpCallback;
import com.solvelor.hyrun.http.HYRunHttpRequest;
import com.solvelor.hyrun.listener.HYRunPermissionListener;
import com.solvelor.hyrun.tools.HYLocationUtil;
import com.solvelor.hyrun.tools.HYTouchUtils;
import com.solvelor.hyrun.tools.hyrun.HYRunGPSUtils;
import com.solvelor.hyrun.tools.hyrun.HYRunHelpUtil;
import com.solvelor.hyrun.tools.hyrun.HYRunTaskUtil;
import com.solvelor.hyrun.ui.HYRunBaseActivity;
import com.solvelor.hyrun.ui.dialog.HYRunAchieveTextDialog;
import com.solvelor.hyrun.ui.run.adapter.HYRunTaskListAdapter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HYRunTaskListActivity extends HYRunBaseActivity implements View.OnClickListener, AMapLocationListener {

    public RecyclerView rvTaskList;
    public ArrayList<HYRunTaskDetailEntity> list = new ArrayList<>();
    public HYRunTaskListAdapter taskListAdapter;
    public RelativeLayout rlStart;
    public AMapLocation nowLocation;

    public List<HYRunRecordResultEntity.AchievementsBean> achievementList;

    /**
     * Clears and refills the existing list object instead of assigning a new one, so a null result
     * leaves it empty. The adapter's map is cleared before the full refresh, and the progress
     * dialog is dismissed before any data is handled.
     */
    private void getTodayTaskHttp() {
        showProgressDialog();
        HYRunTaskUtil.getTaskList(this, 2, new HYRunTaskUtil.TaskListCallBack() {
            @Override
            public void taskListResult(List<HYRunTaskDetailEntity> data) {
                dismissProgressDialog();
                list.clear();
                if (data != null) {
                    list.addAll(data);
                }
                if (taskListAdapter != null) {
                    taskListAdapter.clearMap();
                    taskListAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * The extra is added only for a non-null list; without it initData falls back to the network
     * request.
     */
    public static void start(Context context, ArrayList<HYRunTaskDetailEntity> list) {
        Intent intent = new Intent(context, HYRunTaskListActivity.class);
        if (list != null) {
            intent.putParcelableArrayListExtra("list", list);
        }
        context.startActivity(intent);
    }

    /**
     * Holds the ticker subscription so onDestroy can stop it; it stays null until the server time
     * request succeeds.
     */
    public Disposable disposable;
    /**
     * Tick count since the ticker started, handed to the adapter on every tick.
     */
    public long cTime = 0;

    /**
     * Ticks are produced on the io scheduler but observed on the main thread, so the adapter is
     * touched only on the UI thread.
     */
    private void startTimer() {
        Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // The interval has no initial delay, so the first tick arrives at once and
                        // sets cTime to 1. After that it grows by one each second.
                        cTime = cTime + 1;
                        if (taskListAdapter != null) {
                            taskListAdapter.setcTime(cTime);
                            //不刷新时间不变
                            taskListAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The subscriber is registered before anything else can post to it, and initView must run
     * before initData because initData uses rvTaskList.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hyrun_tasklist);
        initStatusBar(R.id.top_view);
        EventBus.getDefault().register(this);

        initView();
        initData();

        //获取当前时间
        getNowTimeHttp();
        HYRunHelpUtil.checkRunHelp(this, 2);
    }

    private void initData() {
        initBackTitle("任务列表");

        // Intent data takes priority. The network request is made here only when no list was
        // passed.
        if (getIntent() != null && getIntent().hasExtra("list")) {
            Bundle bundle = getIntent().getExtras();
            // The field is reassigned before the adapter is built below, so the adapter is created
            // with the passed list.
            list = bundle.getParcelableArrayList("list");
        } else {
            getTodayTaskHttp();
        }

        rvTaskList.setLayoutManager(new LinearLayoutManager(this));
        taskListAdapter = new HYRunTaskListAdapter(this, list);
        taskListAdapter.setListener(new HYRunTaskListAdapter.toJumpListener() {
            @Override
            public void jump(final HYRunTaskDetailEntity entity) {
                // A dayMaxTimes of 0 or less skips the check. For example, with a max of 3 and 3
                // runs today, the limit dialog is shown and the run does not start.
                if (entity.getDayMaxTimes() > 0 && entity.getTodayRunTimes() >= entity.getDayMaxTimes()) {
                    HYRunAchieveTextDialog textDialog = new HYRunAchieveTextDialog(mContext, R.style.HYRUN_Dialog_Fullscreen);
                    textDialog.setData("", "该任务今日跑步次数已达上限，休息一下，明天再跑吧。");
                    textDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                        }
                    });
                    textDialog.show();
                    return;
                }
                // Both buttons of the GPS dialog lead to the countdown, so the dialog never stops
                // the run from starting.
                configGps(new HYRunGPSUtils.GpsListener() {
                    @Override
                    public void cancel() {
                        jumpToCountDown(entity);
                    }

                    @Override
                    public void sure() {
                        jumpToCountDown(entity);
                    }
                });
            }
        });
        rvTaskList.setAdapter(taskListAdapter);
    }

    /**
     * Prefers the adapter's server-based time and falls back to the device clock only when there
     * is no adapter.
     */
    private void jumpToCountDown(HYRunTaskDetailEntity entity) {
        long nowTime;
        if (taskListAdapter != null) {
            nowTime = taskListAdapter.getNowTiME();
        } else {
            nowTime = System.currentTimeMillis();
        }

        HYRunReadyActivity.start(mContext, entity, nowTime);
    }

    private void initView() {
        rvTaskList = findViewById(R.id.rv_task_list);
        rlStart = findViewById(R.id.rl_start);
        rlStart.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A false result from fastclick drops the tap.
        if (!HYTouchUtils.fastclick()) {
            return;
        }
        if (v.getId() == R.id.rl_start) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //开始定位
        requestLocationPermissions(new HYRunPermissionListener() {
            @Override
            public void onPermissionsResult(boolean isAllGranted) {
                if (isAllGranted) {
                    HYLocationUtil.getInstance(mContext).startLocation(HYRunTaskListActivity.this);
                }
            }
        });

        // Requests the list on every resume, so coming back from another screen shows fresh data.
        getTodayTaskHttp();
    }

    @Override
    public void onPause() {
        super.onPause();
        //closedLocation  释放资源
        HYLocationUtil.getInstance(mContext).closedLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (null == aMapLocation) {
            return;
        }

        // A fix of type 1 is kept whatever its accuracy. Any other fix is kept only when
        // getAccuracy is 20 or less, so nowLocation can stay null or stale.
        if (aMapLocation.getLocationType() == 1) {
            this.nowLocation = aMapLocation;
        } else if (aMapLocation.getAccuracy() <= 20) {
            this.nowLocation = aMapLocation;
        }
    }

    /**
     * Passes whatever nowLocation holds, which is null until an accepted fix has arrived.
     */
    private void configGps(final HYRunGPSUtils.GpsListener listener) {
        HYRunGPSUtils.showDialog(this, nowLocation, listener);
    }

    @Override
    public void onDestroy() {
        // The null check covers the case where the server time never arrived and the ticker was
        // never started.
        if (disposable != null) {
            disposable.dispose();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 获取当前服务器时间
     */
    private void getNowTimeHttp() {
        HYRunHttpRequest.getSystemTime(new HYRunHttpCallback<HYRunTimeEntity>(this) {
            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(HYRunBaseResponse response, HYRunTimeEntity entity) {
                // The ticker starts only after a successful reply, so cTime counts from the moment
                // the server time is known. The adapter gets both the base time and the ticks.
                Long time = entity.getTimestamp();
                startTimer();
                if (taskListAdapter != null) {
                    taskListAdapter.setNowTime(time);
                    //不刷新时间不变
                    taskListAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Runs on the main thread. Code 30001 replaces achievementList with the event's object through
     * an unchecked cast, 30002 empties the current list in place, 30003 closes the screen, and
     * other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HYMessageEvent event) {
        switch (event.code) {
            case 30001:
                achievementList = (List<HYRunRecordResultEntity.AchievementsBean>) event.obj;
                break;
            case 30002:
                if (achievementList != null) {
                    achievementList.clear();
                }
                break;
            case 30003:
                try {
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }
}
