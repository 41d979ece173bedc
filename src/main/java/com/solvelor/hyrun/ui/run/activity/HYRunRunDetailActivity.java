/*
 * Shows the detail screen for one run, with pager pages 0 to 3 kept in step with four radio
 * buttons in both directions, and runs a countdown for taking end-point photos. The run to show
 * arrives through a static field that start() sets and onDestroy clears. On create, the phone
 * clock is used as the time until a server-time request succeeds. That success callback sets
 * nowTime, loads today's tasks from the local DAO into todayList and, unless the run is type 2 or
 * already has an end photo, starts a one-second ticker for the longest end-photo window. Each tick
 * updates continuedTimes and refreshes the info fragment, and completion tells the fragment that
 * the window has ended.
 */
package com.solvelor.hyrun.ui.run.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.solvelor.hyrun.R;
import com.solvelor.hyrun.db.dao.HYRunTaskDetailDao;
import com.solvelor.hyrun.entity.HYRunDetailEntity;
import com.solvelor.hyrun.entity.HYRunTaskDetailEntity;
import com.solvelor.hyrun.entity.HYRunTimeEntity;
import com.solvelor.hyrun.http.HYRunBaseResponse;
import com.solvelor.hyrun.http.HYRunHttpCallback;
import com.solvelor.hyrun.http.HYRunHttpRequest;
import com.solvelor.hyrun.tools.HYDrawableRadioButton;
import com.solvelor.hyrun.tools.HYRunTitleBuilder;
import com.solvelor.hyrun.tools.hyrun.HYRunHelpUtil;
import com.solvelor.hyrun.ui.HYRunBaseActivity;
import com.solvelor.hyrun.ui.run.adapter.HYRunRunDetailPagerAdapter;
import com.solvelor.hyrun.ui.run.frag.HYRunDetailInfoFragment;
import com.solvelor.hyrun.ui.view.MapViewPager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class HYRunRunDetailActivity extends HYRunBaseActivity {

    /**
     * Set from the "type" extra, defaulting to 1. Type 1 builds a plain title and runs the help
     * check when the request finishes, while other values get a back title. Type 2 never starts
     * the end-photo countdown.
     */
    public int type = 1;

    public HYDrawableRadioButton rb1, rb2, rb3, rb4;

    public MapViewPager vpRun;

    public HYRunDetailInfoFragment infoFragment;
    /**
     * Static, so start() hands the entity over before launch instead of putting it in the Intent.
     * All instances share it, and onDestroy sets it to null.
     */
    public static HYRunDetailEntity detailEntity; //跑步详情
    /**
     * Stays null until the server-time request succeeds with at least one task for today. While it
     * is null, the two end-photo getters return null.
     */
    public List<HYRunTaskDetailEntity> todayList; //当天的任务

    /**
     * The countdown subscription, saved in onSubscribe. Every path that stops or restarts the
     * countdown disposes it first.
     */
    public Disposable disposable;

    /**
     * Epoch milliseconds.
     */
    public long nowTime;   //当前时间
    /**
     * Seconds elapsed in the current countdown, taken from the ticker value, so it runs from 0 to
     * leftTime - 1.
     */
    public long continuedTimes = 0;//持续时长

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hyrun_rundetail);
        initStatusBar(R.id.top_view);
        initView();
        initData();
    }

    private void initView() {

        rb1 = findViewById(R.id.rb_1);
        rb2 = findViewById(R.id.rb_2);
        rb3 = findViewById(R.id.rb_3);
        rb4 = findViewById(R.id.rb_4);

        vpRun = findViewById(R.id.vp_run);

    }

    private void initData() {
        // Fallback, so getNowTime() has a value before the server time arrives or if the request
        // fails.
        nowTime = System.currentTimeMillis();  //默认设置当前手机时间
        getNowTimeHttp();
        if (getIntent() != null && getIntent().hasExtra("type")) {
            type = getIntent().getIntExtra("type", 1);
        }
        if (type == 1) {
            new HYRunTitleBuilder(this).setTitleText("跑步详情");
        } else {
            initBackTitle("跑步详情");
        }
        //初始化pager
        infoFragment = new HYRunDetailInfoFragment();

        HYRunRunDetailPagerAdapter adapter = new HYRunRunDetailPagerAdapter(this, getSupportFragmentManager(), infoFragment);
        vpRun.setAdapter(adapter);

        vpRun.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the tab row matching the page when the user swipes.
                if (i == 0) {
                    rb1.setChecked(true);
                }
                if (i == 1) {
                    rb2.setChecked(true);

                }
                if (i == 2) {
                    rb3.setChecked(true);

                }
                if (i == 3) {
                    rb4.setChecked(true);

                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        rb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Avoids a redundant page switch when this tab's page is already shown.
                if (vpRun.getCurrentItem() == 0) {
                    return;
                }
                vpRun.setCurrentItem(0);
            }
        });
        rb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (vpRun.getCurrentItem() == 1) {
                    return;
                }
                vpRun.setCurrentItem(1);
            }
        });
        rb3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (vpRun.getCurrentItem() == 2) {
                    return;
                }
                vpRun.setCurrentItem(2);
            }
        });
        rb4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (vpRun.getCurrentItem() == 3) {
                    return;
                }
                vpRun.setCurrentItem(3);
            }
        });

    }

    /**
     * Stores the entity in the static field before starting, so getData() can read it when the
     * screen opens.
     */
    public static void start(final Context context, int type, HYRunDetailEntity entity) {
        Intent intent = new Intent(context, HYRunRunDetailActivity.class);
        intent.putExtra("type", type);
        HYRunRunDetailActivity.detailEntity = entity;
        context.startActivity(intent);

    }

    public int getType() {
        return type;
    }

    public HYRunDetailEntity getData() {
        return detailEntity;
    }

    /**
     * Returns every end-photo task, whether complete or not. The result is an empty list when
     * there are none and null when today's tasks were never loaded.
     */
    public List<HYRunTaskDetailEntity> getNeedEndPhotoTask() {

        List<HYRunTaskDetailEntity> list = new ArrayList<>();
        if (todayList == null) {
            return null;
        }
        for (HYRunTaskDetailEntity needPhotoTask : todayList) {
            if (needPhotoTask.isPhotoEnd()) {
                list.add(needPhotoTask);
            }
        }
        return list;
    }

    /**
     * Joins the names of incomplete end-photo tasks with commas, for example "A,B". The result is
     * "" when none match and null when todayList is unset.
     */
    public String getEndPhotoTips() {
        StringBuilder sb = new StringBuilder();
        if (todayList == null) {
            return null;
        }
        for (HYRunTaskDetailEntity needPhotoTask : todayList) {
            if (needPhotoTask.isPhotoEnd() && !needPhotoTask.isComplete()) {
                if (sb.length() != 0) {
                    sb.append(",");
                }
                sb.append(needPhotoTask.getName());
            }
        }
        return sb.toString();
    }

    public long getNowTime() {
        return nowTime;
    }

    //获取系统时间，进行网络同步
    private void getNowTimeHttp() {
        HYRunHttpRequest.getSystemTime(new HYRunHttpCallback<HYRunTimeEntity>(HYRunRunDetailActivity.this) {
            @Override
            public void onSuccess(HYRunBaseResponse response, HYRunTimeEntity data) {
                // The server sends seconds. For example, 1,000 becomes 1,000,000 ms.
                nowTime = data.getTimestamp() * 1000L;
                HYRunTaskDetailDao dao = HYRunTaskDetailDao.getInstance(getApplicationContext());  //获取当天的任务项
                List<HYRunTaskDetailEntity> detailEntities = dao.getToday();
                // With no tasks today, todayList stays null and no countdown starts.
                if (detailEntities == null || detailEntities.size() == 0) {
                    return;
                }
                // Entries are appended, so an earlier list is extended rather than replaced.
                if (todayList == null) {
                    todayList = new ArrayList<>();
                }
                for (HYRunTaskDetailEntity entity : detailEntities) {
                    // A start-photo task is skipped when the run has no start point photo.
                    // showNeedPhoto is called once for each task that is kept.
                    if (entity.isPhotoStart() && TextUtils.isEmpty(detailEntity.getStartPointPhoto())) {
                        continue;
                    }
                    todayList.add(entity);
                    if (infoFragment != null) {
                        infoFragment.showNeedPhoto();
                    }
                }
                long needPhotoTime = getNeedEndPhotoTime();
                if (needPhotoTime > 0) {  //开始倒计时
                    // Cancels any running countdown so that two tickers never update
                    // continuedTimes at once.
                    if (disposable != null && !disposable.isDisposed()) {
                        disposable.dispose();
                    }
                    countDown(needPhotoTime);
                }
            }

            @Override
            public void onFinish() {
                if (type == 1) {
                    List<HYRunTaskDetailEntity> list = getNeedEndPhotoTask();
                    // todayList is filled only in the getSystemTime success callback, so this check
                    // runs once the request has finished; a null list counts as no end-photo tasks.
                    HYRunHelpUtil.checkRunHelp(HYRunRunDetailActivity.this, 4, list != null && list.size() > 0);
                }
            }
        });
    }

    /**
     * Returns 0 for no countdown when type is 2 or an end photo already exists. Otherwise it
     * returns the longest end-photo window in seconds.
     */
    private long getNeedEndPhotoTime() {
        if (type == 2) {
            return 0;
        }

        if (!TextUtils.isEmpty(detailEntity.getEndPointPhoto())) {
            return 0;
        }
        return getEndPhotoTime();
    }

    //向界面传递持续时长
    public long getContinuedTimes() {

        return continuedTimes;
    }

    //停止倒计时
    public void stopCountDown() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    //倒计时
    private void countDown(long leftTime) {
        continuedTimes = 0;
        // interval emits 0, 1, 2, ... one per second, starting immediately. take(leftTime) keeps
        // only leftTime values. For example, leftTime 600 gives ticks 0 to 599 and completes about
        // 599 seconds after the start. The ticker runs on an io thread, and its values are
        // delivered on the main thread.
        Observable.interval(0, 1, TimeUnit.SECONDS).take(leftTime)
                .subscribeOn(Schedulers.io())// 在子线程进行轮询
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Saved so that stopCountDown, downCount and onDestroy can cancel it.
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long value) {
                        continuedTimes = value;

                        if (infoFragment != null) {
                            infoFragment.refreshPhotoListView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, and the fragment is not told that the window
                        // ended.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        // A normal finish disposes the subscription and tells the fragment that
                        // the photo window is over.
                        downCount();
                    }
                });
    }

    /**
     * Safe to call more than once, because disposal is skipped if the subscription is already
     * disposed.
     */
    public void downCount() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (infoFragment != null) {
            infoFragment.endPhotoListView();
        }
    }


    private long getEndPhotoTime() {

        long endTime = 0;
        // Requires todayList to be non-null. The only caller reaches this after the success
        // callback has filled it.
        for (HYRunTaskDetailEntity entity : todayList) {
            if (!entity.isPhotoEnd()) {
                continue;
            }

            // Converts minutes to seconds and keeps the maximum across end-photo tasks. For
            // example, tasks of 10 and 15 minutes give 900.
            if (entity.getPhotoMinutes() * 60 > endTime) {
                endTime = entity.getPhotoMinutes() * 60;
            }
        }
        return endTime;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result on to the info fragment as well.
        if (infoFragment != null) {
            infoFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the ticker so it makes no more fragment calls after the screen is gone.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Clears the static reference, so getData() returns null from here on.
        detailEntity = null;
    }
}
