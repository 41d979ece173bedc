/*
 * Runs the home screen for running: a map showing the device's position, the current city's
 * weather, today's tasks in a horizontal pager with page dots, and the total mileage. Each control
 * routes to another screen, and so does the protocol string passed at launch. Startup goes
 * onCreate, then initView, then initData, where the permission result starts location updates and
 * then calls doProtocol. doProtocol first offers to resume an unfinished run and otherwise hands
 * off to doProtocolNext, which dispatches on the protocol. Fixes arrive in onLocationChanged and
 * are kept in nowLocation for the locate button and the GPS dialog. onResume reloads tasks and
 * mileage and shows any achievement list received over EventBus.
 */
package com.solvelor.hyrun.ui.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.taltevan.motion.runcore.HYMotionManager;
import com.taltevan.motion.runcore.model.HYMotion;
import com.solvelor.hyrun.HYRunInitManager;
import com.solvelor.hyrun.R;
import com.solvelor.hyrun.constants.HYRunCache;
import com.solvelor.hyrun.constants.HYRunConstant;
import com.solvelor.hyrun.db.dao.HYRunRuningInfoDao;
import com.solvelor.hyrun.entity.HYRunConfigEntity;
import com.solvelor.hyrun.entity.HYRunRecordResultEntity;
import com.solvelor.hyrun.entity.HYRunTaskDetailEntity;
import com.solvelor.hyrun.entity.HYRunWeatherEntity;
import com.solvelor.hyrun.entity.RunOverviewEntity;
import com.solvelor.hyrun.event.HYMessageEvent;
import com.solvelor.hyrun.http.HYRunBaseResponse;
import com.solvelor.hyrun.http.HYRunHttpCallback;
import com.solvelor.hyrun.http.HYRunHttpRequest;
import com.solvelor.hyrun.listener.HYRunPermissionListener;
import com.solvelor.hyrun.tools.HYAnimationUtils;
import com.solvelor.hyrun.tools.HYCrashUtil;
import com.solvelor.hyrun.tools.HYDialogUtils;
import com.solvelor.hyrun.tools.HYDisplayUtils;
import com.solvelor.hyrun.tools.HYImageUtils;
import com.solvelor.hyrun.tools.HYLocationUtil;
import com.solvelor.hyrun.tools.HYRunUpdateUtils;
import com.solvelor.hyrun.tools.HYTextStyleUtil;
import com.solvelor.hyrun.tools.HYTouchUtils;
import com.solvelor.hyrun.tools.hyrun.HYRunDataUtil;
import com.solvelor.hyrun.tools.hyrun.HYRunGPSUtils;
import com.solvelor.hyrun.tools.hyrun.HYRunHelpUtil;
import com.solvelor.hyrun.tools.hyrun.HYRunJurisdictionUtil;
import com.solvelor.hyrun.tools.hyrun.HYRunRunOverviewUtil;
import com.solvelor.hyrun.tools.hyrun.HYRunTaskUtil;
import com.solvelor.hyrun.tools.recyclerviewpager.HYRecyclerViewPager;
import com.solvelor.hyrun.ui.HYRunBaseActivity;
import com.solvelor.hyrun.ui.dialog.HYRunUserInfoEditDialog;
import com.solvelor.hyrun.ui.main.adapter.HYRunTaskAdapter;
import com.solvelor.hyrun.ui.run.activity.HYRunCountDownActivity;
import com.solvelor.hyrun.ui.run.activity.HYRunRunListActivity;
import com.solvelor.hyrun.ui.run.activity.HYRunRuningActivity;
import com.solvelor.hyrun.ui.run.activity.HYRunTaskDetailActivity;
import com.solvelor.hyrun.ui.run.activity.HYRunTaskListActivity;
import com.solvelor.hyrun.ui.set.activity.HYRunSetActivity;
import com.solvelor.hyrun.ui.user.activity.HYRunAppealListActivity;
import com.solvelor.hyrun.ui.user.activity.HYRunCalendarActivity;
import com.solvelor.hyrun.ui.user.activity.HYRunMySportActivity;
import com.solvelor.hyrun.ui.user.activity.HYRunRankActivity;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import com.bumptech.glide.Glide;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.Subscribe;

public class HYRunMainActivity extends HYRunBaseActivity implements View.OnClickListener, AMapLocationListener {

    public TextView tvAllMileage;
    public ImageView ivGps;
    public LinearLayout llWeather;
    public TextView tvWeather;
    public TextView tvAirQuality;
    public HYRecyclerViewPager rvList;
    public LinearLayout llPoints;
    public LinearLayout llTask;
    public ImageView ivLocation;
    public ImageView ivRank;
    public ImageView ivSet;
    public TextView tvRunTask;
    public TextView tvRun;
    public LinearLayout llMileage;
    public MapView mvMap;
    public ImageView ivWeather;

    /**
     * Map controller, taken from mvMap in initData only while still null; camera moves check it
     * for null before use.
     */
    public AMap aMap;

    /**
     * Index of the page dot that addPoints draws wider and in the highlight drawable; nothing in
     * this class assigns it after initialisation.
     */
    public int current_position = 0;
    public RelativeLayout rlRunTask;

    public HYRunTaskAdapter taskAdapter;
    public RelativeLayout rlRun;

    /**
     * Single list instance shared with taskAdapter; getTodayTasks clears and refills it in place
     * so the adapter keeps seeing the same object. The cast to ArrayList in onClick and
     * doProtocolNext holds because it is created as an ArrayList and never reassigned here.
     */
    public List<HYRunTaskDetailEntity> taskList = new ArrayList<>();
    /**
     * Latest non-null location fix, null until the first one arrives; onLocationChanged uses that
     * null state to run weather loading and camera centering on the first usable fix only.
     */
    public AMapLocation nowLocation;

    public String protocol;//链接跳转来的协议
    public boolean isFirst = false;//用于判断是否是第一个运行生命周期
    /**
     * Guards showUserInfoEdit so the popup is scheduled at most once per activity instance,
     * although both initData and the help callback call it.
     */
    private boolean isUserInfoEditShown = false;
    /**
     * Kept so onDestroy can dismiss the popup if it is still on screen when the activity goes
     * away.
     */
    private PopupWindow userInfoPop;

    /**
     * Callers must supply the protocol extra: onCreate reads it back unconditionally, and
     * doProtocolNext switches on it, which throws NullPointerException for a null String.
     */
    public static void start(Context context, String protocol) {
        Intent starter = new Intent(context, HYRunMainActivity.class);
        starter.putExtra("protocol", protocol);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hyrun_main);
        initStatusBar(R.id.top_view);
        // Registration here is paired with the unregister at the end of onDestroy; onMessageEvent
        // only receives events between the two.
        EventBus.getDefault().register(this);
        // Makes the first onResume skip its own permission request, since initData already issues
        // one during this same startup.
        isFirst = true;

        protocol = getIntent().getExtras().getString("protocol");

        // Marks the task and overview data as needing refresh and clears MainEnter, so the first
        // getRunOverview after launch takes the animated branch.
        HYRunTaskUtil.setNeedUpdata(1, true);
        HYRunRunOverviewUtil.setNeedUpdata(true);
        HYRunCache.MainEnter = false;//标识用于首页刷新

        initView();
        initData();

        HYCrashUtil.upCrashFile(this);

        // The MapView must get onCreate with the saved state; onResume, onPause, onDestroy and
        // onSaveInstanceState forward the matching calls below.
        mvMap.onCreate(savedInstanceState);// 此方法必须重写

        // When the help check for type 1 calls back, the profile popup is requested again (the
        // shown flag prevents a duplicate), then HYRunJurisdictionUtil.checkToShowJur runs.
        HYRunHelpUtil.checkRunHelp(this, 1, new HYRunHelpUtil.HeplCallBack() {
            @Override
            public void callBack() {
                showUserInfoEdit();

                HYRunJurisdictionUtil.checkToShowJur(mContext, true);

            }
        });

        HYRunUpdateUtils.checkUpdate(this, false);

    }

    /**
     * Binds every view field and routes clicks to onClick, which dispatches by view id; this must
     * run before initData, which uses rvList, llPoints, mvMap and tvAllMileage.
     */
    private void initView() {

        tvAllMileage = findViewById(R.id.tv_all_mileage);
        ivGps = findViewById(R.id.iv_gps);
        ivWeather = findViewById(R.id.iv_weather);
        tvWeather = findViewById(R.id.tv_weather);
        tvAirQuality = findViewById(R.id.tv_air_quality);
        rvList = findViewById(R.id.rv_list);
        llPoints = findViewById(R.id.ll_points);
        llTask = findViewById(R.id.ll_task);
        ivLocation = findViewById(R.id.iv_location);
        ivRank = findViewById(R.id.iv_rank);
        ivSet = findViewById(R.id.iv_set);
        tvRunTask = findViewById(R.id.tv_run_task);
        rlRunTask = findViewById(R.id.rl_run_task);
        tvRun = findViewById(R.id.tv_run);
        rlRun = findViewById(R.id.rl_run);
        llMileage = findViewById(R.id.ll_mileage);
        mvMap = findViewById(R.id.mv_map);
        llWeather = findViewById(R.id.ll_weather);

        rlRunTask.setOnClickListener(this);
        rlRun.setOnClickListener(this);
        ivRank.setOnClickListener(this);
        ivLocation.setOnClickListener(this);
        ivRank.setOnClickListener(this);
        ivSet.setOnClickListener(this);
        llMileage.setOnClickListener(this);

    }

    private void initData() {

        // Location starts only when permissions are granted, but doProtocol runs either way, so
        // the resume prompt and protocol routing still happen without location.
        requestPermissions(new HYRunPermissionListener() {
            @Override
            public void onPermissionsResult(boolean isGrant) {
                if (isGrant) {
                    HYLocationUtil.getInstance(mContext).startLocation(HYRunMainActivity.this);
                }
                doProtocol();
            }
        });

        // Title bar with two extra buttons; each goes through the same HYTouchUtils.fastclick gate
        // as onClick, returning early on rapid repeat taps.
        initBackTitle("开始跑步").setRightImage(R.mipmap.ic_hy_calendar)
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!HYTouchUtils.fastclick()) {
                            return;
                        }
                        intent2Activity(HYRunCalendarActivity.class);
                    }
                })
                .setCallImage(R.mipmap.ic_hy_my).setCallOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!HYTouchUtils.fastclick()) {
                    return;
                }
                intent2Activity(HYRunMySportActivity.class);
            }
        });

        HYDisplayUtils.setTextFont(this, tvAllMileage);

        // taskList is still empty here, so addPoints(0) draws no dots; the dots are built once
        // getTodayTasks delivers results.
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        taskAdapter = new HYRunTaskAdapter(this, taskList);
        taskAdapter.setType(1);
        taskAdapter.setListener(new HYRunTaskAdapter.onItemClickListener() {
            @Override
            public void onItemClock(int position) {

            }
        });
        rvList.setAdapter(taskAdapter);
        addPoints(taskList.size());
        rvList.addOnPageChangedListener(new HYRecyclerViewPager.OnPageChangedListener() {

            @Override
            public void OnPageChanged(int oldPosition, int newPosition) {
            }
        });

        if (aMap == null) {
            aMap = mvMap.getMap();
        }

        // The built-in zoom, compass, locate and scale controls are turned off; recentering is
        // done by the screen's own ivLocation button in onClick.
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setCompassEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setScaleControlsEnabled(false);
        uiSettings.setLogoPosition(1);

        // Location marker style: custom icon, a position refresh interval of 2000 ms, a filled
        // accuracy circle and a transparent border.
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location));// 设置小蓝点的图标
        myLocationStyle.radiusFillColor(Color.parseColor("#190093ff"));
        myLocationStyle.strokeColor(Color.TRANSPARENT);// 设置圆形的边框颜色

        myLocationStyle.myLocationType(5);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);

        // getConfig only stores the image host on success; a failed request leaves the previous
        // value in place.
        getConfig();
        showUserInfoEdit();

    }

    /**
     * Shows the profile editing popup only when a user exists and the stored height or weight lies
     * outside the inclusive ranges weight 30 to 250 and height 60 to 250. For example, height 170
     * with weight 20 fails the weight lower bound and schedules the popup, while height 170 with
     * weight 60 returns early.
     */
    private void showUserInfoEdit() {
        if (HYRunConstant.getHYUser() == null) {
            return;
        }
        int height = HYRunConstant.getHYUser().getHeight();
        int weight = HYRunConstant.getHYUser().getWeight();
        if (weight >= 30 && height >= 60 && weight <= 250 && height <= 250) {
            return;
        }
        if (isUserInfoEditShown) {
            return;
        }
        // The flag is set before the delayed show, so a second call during the 500 ms wait does
        // not schedule another popup.
        isUserInfoEditShown = true;

        // The 500 ms delay runs on the io scheduler, and the result is delivered on the main
        // thread because the PopupWindow must be built there. The destroyed check skips the show
        // if the activity finished during the wait; isDestroyed exists only from API 17.
        Observable.just("time")
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                                && isDestroyed()) {
                            return;
                        }

                        PopupWindow pop = new HYRunUserInfoEditDialog(HYRunMainActivity.this);
                        pop.setOutsideTouchable(false);
                        pop.setFocusable(false);
                        // The popup is not focusable, so this listener gets no keys: back goes to
                        // the activity, and onDestroy dismisses the popup with it.
                        pop.getContentView().setOnKeyListener(new View.OnKeyListener() {
                            @Override
                            public boolean onKey(View v, int keyCode, KeyEvent event) {
                                if (keyCode == KeyEvent.KEYCODE_BACK) {
                                    return true;
                                } else {
                                    return false;
                                }

                            }
                        });
                        // Anchored to the decor view at its center; the popup is neither
                        // outside-touchable nor focusable.
                        pop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                        userInfoPop = pop;
                    }
                });
    }

    private void getConfig() {

        HYRunHttpRequest.getConfig(new HYRunHttpCallback<HYRunConfigEntity>(this) {

            @Override
            public void onSuccess(HYRunBaseResponse baseResponse, HYRunConfigEntity data) {
                HYRunConstant.setHYRunImageHost(data.getImg_host());
            }

            @Override
            public void onFinish() {

            }
        });

    }

    /**
     * Rebuilds one dot per task, each 4dp high with 2dp side padding. The dot at current_position
     * is 12dp wide with the highlight drawable and the rest are 8dp wide. With itemNumber 0 the
     * method returns without touching llPoints, so dots drawn earlier stay on screen.
     */
    private void addPoints(int itemNumber) {
        if (llPoints == null) {
            return;
        }

        int margin = HYDisplayUtils.dp2px(this, 2);
        int height = HYDisplayUtils.dp2px(this, 4);
        if (itemNumber > 0) {
            ImageView imageView;
            llPoints.removeAllViews();
            imgPoints = new ImageView[itemNumber];
            for (int i = 0; i < imgPoints.length; i++) {
                try {
                    imageView = new ImageView(this);
                    imageView.setPadding(margin, 0, margin, 0);
                    RelativeLayout.LayoutParams layoutParams;
                    if (current_position == i) {
                        int width = HYDisplayUtils.dp2px(this, 12);
                        layoutParams = new RelativeLayout.LayoutParams(width, height);

                        imageView.setImageResource(R.drawable.hy_round999_47c4b7);
                        imageView.setLayoutParams(layoutParams);
                    } else {
                        int width = HYDisplayUtils.dp2px(this, 8);
                        layoutParams = new RelativeLayout.LayoutParams(width, height);
                        imageView.setImageResource(R.drawable.hy_round999_b7b7b7);
                        imageView.setLayoutParams(layoutParams);

                    }
                    imgPoints[i] = imageView;
                    llPoints.addView(imgPoints[i]);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Dot views from the latest addPoints call, indexed like the task pages.
     */
    public ImageView[] imgPoints;

    @Override
    public void onClick(View v) {
        // Rapid repeat taps fail HYTouchUtils.fastclick and are dropped before any dispatch.
        if (!HYTouchUtils.fastclick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.rl_run) {//跑步
            // Both outcomes of the GPS dialog start the countdown screen; the dialog receives
            // nowLocation, which is still null before the first fix.
            configGps(new HYRunGPSUtils.GpsListener() {
                @Override
                public void cancel() {
                    HYRunCountDownActivity.start(mContext);
                }

                @Override
                public void sure() {
                    HYRunCountDownActivity.start(mContext);
                }
            });
        } else if (id == R.id.rl_run_task) {
            //任务跑
            if (taskList == null || taskList.size() == 0) {
                return;
            }
            HYRunTaskListActivity.start(mContext, (ArrayList<HYRunTaskDetailEntity>) taskList);
        } else if (id == R.id.iv_location) {//定位当前位置
            // Recentering needs both a map and a fix; it moves the camera to the last fix at zoom
            // 16 and does nothing before the first fix.
            if (aMap != null && nowLocation != null) {

                CameraUpdate mCameraUpdate =
                        CameraUpdateFactory.newLatLngZoom(
                                new LatLng(nowLocation.getLatitude(), nowLocation.getLongitude()), 16);
                aMap.moveCamera(mCameraUpdate);

            }
        } else if (id == R.id.iv_rank) {//排行榜
            intent2Activity(HYRunRankActivity.class);
        } else if (id == R.id.iv_set) {//设置
            intent2Activity(HYRunSetActivity.class);
        } else if (id == R.id.ll_mileage) {//里程
            intent2Activity(HYRunRunListActivity.class);
        }
    }

    private void configGps(HYRunGPSUtils.GpsListener listener) {
        HYRunGPSUtils.showDialog(this, nowLocation, listener);
    }

    /**
     * A null fix hides the weather row. The GPS icon is updated only for location type 1 or for
     * accuracy of 20 or less, with thresholds above 148, above 100, above 30, else the fourth
     * icon. For example, a type 1 fix with accuracy 120 gets icon 2; a fix of another type with
     * accuracy 15 gets icon 4; one with accuracy 25 leaves the icon unchanged.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation == null) {
            llWeather.setVisibility(View.GONE);
            return;
        }
        if (aMapLocation.getLocationType() == 1
                || ((aMapLocation.getLocationType() != 1 && aMapLocation.getAccuracy() <= 20))) {
            if (aMapLocation.getAccuracy() > 148) {
                ivGps.setImageResource(R.mipmap.ic_hy_gps1);
            } else if (aMapLocation.getAccuracy() > 100) {
                ivGps.setImageResource(R.mipmap.ic_hy_gps2);
            } else if (aMapLocation.getAccuracy() > 30) {
                ivGps.setImageResource(R.mipmap.ic_hy_gps3);
            } else {
                ivGps.setImageResource(R.mipmap.ic_hy_gps4);
            }
        }
        // Only the first usable fix reaches this block. The trailing 市 is stripped, so 北京市 becomes
        // 北京, and a name that is empty before or after stripping hides the weather row. Those
        // early returns skip storing nowLocation, so the next fix tries again.
        if (nowLocation == null) {
            String city = aMapLocation.getCity();
            if (TextUtils.isEmpty(city)) {
                llWeather.setVisibility(View.GONE);
                return;
            }
            if (city.endsWith("市")) {
                city = city.substring(0, city.length() - 1);
            }
            if (TextUtils.isEmpty(city)) {
                llWeather.setVisibility(View.GONE);
                return;
            }
            llWeather.setVisibility(View.VISIBLE);
            getWeather(city);
            if (aMap != null) {
                CameraUpdate mCameraUpdate =
                        CameraUpdateFactory.newLatLngZoom(
                                new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), 16);
                aMap.moveCamera(mCameraUpdate);
            }
        }
        // Assigned last so the null check above still sees the state from before this fix.
        this.nowLocation = aMapLocation;
    }

    /**
     * Set by event 30001, emptied by event 30002, and shown in onResume while it is non-empty.
     */
    public List<HYRunRecordResultEntity.AchievementsBean> achievementList;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HYMessageEvent event) {
        switch (event.code) {
            case 30001://打开馆
                // Unchecked cast: event.obj must be a List of AchievementsBean. The reference
                // itself is kept, so event 30002 clears that same list object.
                achievementList = (List<HYRunRecordResultEntity.AchievementsBean>) event.obj;
                break;
            case 30002:
                if (achievementList != null) {
                    achievementList.clear();
                }
                break;
        }
    }

    /**
     * A resume prompt appears only when the motion manager reports an unfinished motion and a
     * running info record exists for its motion_id. Resume opens the running screen with 3 and
     * does not call doProtocolNext; give up clears the run and then routes the protocol. The
     * dialog cannot be dismissed by touching outside it.
     */
    private void doProtocol() {

        //检查有无跑步记录
        HYMotionManager.getInstance().setContext(HYRunInitManager.application);
        HYMotion motion = HYMotionManager.getInstance().getUnfinishedMotion();
        if (motion != null &&
                HYRunRuningInfoDao.getInstance(this).get(motion.motion_id) != null) {
            HYDialogUtils.showCommonAlertDialogNotTouchOuside(this, "检查到您有未完成的跑步记录，是否恢复",
                    "恢复", "放弃", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            HYRunRuningActivity.start(HYRunMainActivity.this, 3);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            HYMotionManager.getInstance().clearRun();
                            doProtocolNext();

                        }
                    });
        } else {
            doProtocolNext();
        }

    }

    private void doProtocolNext() {
        switch (protocol) {
            case "mamp://run/mytask"://我的任务
                if (taskList == null || taskList.size() == 0) {
                    return;
                }
                HYRunTaskListActivity.start(mContext, (ArrayList<HYRunTaskDetailEntity>) taskList);
                break;
            case "mamp://run/myrunning"://我的跑步
                intent2Activity(HYRunMySportActivity.class);
                break;
            case "mamp://run/main"://起首

                break;
            case "mamp://run/appealList":

                intent2Activity(HYRunAppealListActivity.class);
                break;
            default:
                if (protocol.startsWith("mamp://run/taskRecords"//任务详情
                )) {
                    HYRunTaskDetailActivity.start(this, protocol);
                } else if (protocol.startsWith("mamp://run/records"//单次跑步记录
                )) {
                    HYRunRunListActivity.start(this, protocol);
                } else if (protocol.startsWith("mamp://run/calendar"
                )) {//日历
                    HYRunCalendarActivity.start(this, protocol);
                } else if (protocol.startsWith("mamp://run/rank?type="
                )) {
                    HYRunRankActivity.start(this, protocol);
                }
                break;
        }
    }

    /**
     * A progress dialog is shown before the request, and onFinish dismisses it. On success the row
     * shows detail plus current temperature plus ℃. The air quality text is replaced only when the
     * description is non-empty, so an empty one leaves the previous text. Null data, a destroyed
     * activity or an error hides the row.
     */
    private void getWeather(String cityName) {
        showProgressDialog();
        HYRunHttpRequest.getWeather(cityName, new HYRunHttpCallback<HYRunWeatherEntity>(this) {
            @Override
            public void onFinish() {
                dismissProgressDialog();
            }

            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            @Override
            public void onSuccess(HYRunBaseResponse baseResponse, HYRunWeatherEntity data) {
                if (data == null || ((Activity) mContext).isDestroyed()) {
                    llWeather.setVisibility(View.GONE);
                    return;
                }

                llWeather.setVisibility(View.VISIBLE);

                tvWeather.setText(data.getDetail() + data.getTempNow() + "℃");
                //空气质量倾向
                if (!TextUtils.isEmpty(
                        data.getAirQualityDesc()
                )) {
                    tvAirQuality.setText(HYTextStyleUtil.getWeatherColorText(data.getAirQualityDesc()));
                }
                // The icon URL goes through HYImageUtils.getImageUrl before Glide loads it into
                // ivWeather.
                Glide.with(mContext).load(HYImageUtils.getImageUrl(data.getIconUrl())).into(ivWeather);

            }

            @Override
            public void onError(Throwable e) {
                llWeather.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Location stops on every pause; later resumes restart it through the permission request
        // in onResume.
        HYLocationUtil.getInstance(mContext).closedLocation();
        mvMap.onPause();
    }

    @Override
    public void onDestroy() {
        // The popup is dismissed before super.onDestroy so its window is not left attached to a
        // finishing activity.
        if (userInfoPop != null && userInfoPop.isShowing()) {
            userInfoPop.dismiss();
        }
        super.onDestroy();
        mvMap.onDestroy();
        HYLocationUtil.getInstance(this).closedLocation();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // On the first resume after onCreate, isFirst is true and this request is skipped because
        // initData already asked. Later resumes request again and restart the location stopped in
        // onPause.
        if (!isFirst) {
            requestPermissions(new HYRunPermissionListener() {
                @Override
                public void onPermissionsResult(boolean isGrant) {
                    if (isGrant) {
                        HYLocationUtil.getInstance(mContext).startLocation(HYRunMainActivity.this);
                    }
                }
            });
        }

        isFirst = false;

        // Tasks and the mileage overview are reloaded on every resume, not only at creation.
        getTodayTasks();

        getRunOverview();

        mvMap.onResume();

        //根据凭证编号判断展示那个展馆
        if (achievementList != null && achievementList.size() > 0) {
            //打开展馆
            HYRunDataUtil.showADialogs(this, achievementList);
        }
    }

    /**
     * Results for type 1 are ignored if the activity is already destroyed. Otherwise taskList is
     * refilled in place and the dots are rebuilt. With no tasks, both buttons get weight 1, the
     * task button turns #aeaeae and shows a plain label. With tasks, the label carries the count,
     * for example 任务跑(3) for three tasks, the button turns #fe7b1b, and the run button gets weight
     * 2 against the task button's 1.
     */
    private void getTodayTasks() {
        HYRunTaskUtil.getTaskList(this, 1, new HYRunTaskUtil.TaskListCallBack() {
            @Override
            public void taskListResult(List<HYRunTaskDetailEntity> entity) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed()) {
                    return;
                }
                taskList.clear();

                if (entity != null) {
                    taskList.addAll(entity);
                }

                taskAdapter.notifyDataSetChanged();
                addPoints(taskList.size());
                if (taskList == null || taskList.size() == 0) {
                    LinearLayout.LayoutParams layoutParams = ((LinearLayout.LayoutParams) rlRunTask.getLayoutParams());
                    layoutParams.weight = 1;
                    rlRunTask.setLayoutParams(layoutParams);
                    tvRunTask.setText("任务跑");
                    rlRunTask.setBackgroundDrawable(HYDisplayUtils.getGameShapeBg(mContext, "#aeaeae", 999));
                    LinearLayout.LayoutParams layoutParams2 = ((LinearLayout.LayoutParams) rlRun.getLayoutParams());
                    layoutParams2.weight = 1;
                    rlRun.setLayoutParams(layoutParams2);
                } else {
                    LinearLayout.LayoutParams layoutParams = ((LinearLayout.LayoutParams) rlRunTask.getLayoutParams());
                    layoutParams.weight = 1;
                    rlRunTask.setLayoutParams(layoutParams);
                    rlRunTask.setBackgroundDrawable(HYDisplayUtils.getGameShapeBg(mContext, "#fe7b1b", 999));
                    tvRunTask.setText("任务跑(" + taskList.size() + ")");
                    LinearLayout.LayoutParams layoutParams2 = ((LinearLayout.LayoutParams) rlRun.getLayoutParams());
                    layoutParams2.weight = 2;
                    rlRun.setLayoutParams(layoutParams2);
                }

            }

        });
    }

    /**
     * A null overview shows --. When the cache equals the new entity and MainEnter is set, the
     * value is written directly. Otherwise MainEnter is set, the entity is cached and the number
     * is animated. Mileage is divided by 1000, so 12345 becomes 12.345 before formatting or
     * animation. The first call after onCreate always animates because onCreate cleared MainEnter.
     */
    private void getRunOverview() {
        HYRunRunOverviewUtil.getRunOverview(this, new HYRunRunOverviewUtil.RunOverviewCallBack() {
            @Override
            public void runOverviewResult(RunOverviewEntity entity) {
                if (entity == null) {
                    tvAllMileage.setText("--");
                    return;
                }

                if (HYRunCache.isEquals(entity) && HYRunCache.MainEnter) {//用于首页数据刷新
                    tvAllMileage.setText(
                            HYDisplayUtils.to2(
                                    entity.getTotalMileage() / 1000d
                            )
                    );
                } else {
                    HYRunCache.MainEnter = true;
                    HYRunCache.setOverviewEntity(entity);
                    //滚动效果
                    HYAnimationUtils.addTextViewAnimDouble(tvAllMileage, entity.getTotalMileage() / 1000d);
                }

            }
        });
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Forwarded after super so the map keeps its state across recreation; onCreate passes the
        // same bundle back to mvMap.
        mvMap.onSaveInstanceState(outState);
    }

}
