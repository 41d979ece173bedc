/*
 * Shows a countdown of seconds before a run starts, then passes the run data on to
 * HYRunRuningActivity and closes itself. start() packs the data into Intent extras, and onCreate
 * unpacks them into fields before initView and initData run. An RxJava interval updates the number
 * on the main thread. When the countdown completes, or when the skip area is tapped, jump() is
 * called. The stored disposable is disposed on skip and in onDestroy.
 */
package com.solvelor.hyrun.ui.run.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvelor.hyrun.R;
import com.solvelor.hyrun.entity.HYRunPathEntity;
import com.solvelor.hyrun.entity.HYRunTaskDetailEntity;
import com.solvelor.hyrun.tools.HYDisplayUtils;
import com.solvelor.hyrun.tools.HYTouchUtils;
import com.solvelor.hyrun.ui.HYRunBaseActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class HYRunCountDownActivity extends HYRunBaseActivity {
    public TextView tvNum;
    public RelativeLayout rlSkip;
    public Disposable disposable;
    public List<HYRunTaskDetailEntity> list;
    /**
     * Keeps 1 when the launching intent carries no runType extra.
     */
    public int runType = 1;
    public Uri uri;
    public HYRunPathEntity startPoint;
    public ArrayList<HYRunPathEntity> runPathList;
    public long nowTime;

    public static void start(Context context) {
        // Uses nulls, runType 1 and nowTime 0, so the running screen receives no task list, uri or
        // path data.
        start(context, null, null, null, null, 1, 0L);
    }

    public static void start(Context context, ArrayList<HYRunTaskDetailEntity> list, Uri uri,
                             HYRunPathEntity startPoint, ArrayList<HYRunPathEntity> runPathList, int runType,
                             long nowTime) {
        Intent intent = new Intent(context, HYRunCountDownActivity.class);
        // Null values are left out of the intent, so the matching fields in onCreate keep their
        // defaults. runType and nowTime are always put.
        if (uri != null) {
            intent.putExtra("uri", uri);
        }
        if (list != null) {
            intent.putExtra("list", list);
        }
        if (startPoint != null) {
            intent.putExtra("startPoint", startPoint);
        }
        if (runPathList != null) {
            intent.putExtra("runPathList", runPathList);
        }
        intent.putExtra("nowTime", nowTime);
        intent.putExtra("runType", runType);
        context.startActivity(intent);
    }

    /**
     * The override does not call super, so back presses are ignored while this screen is showing.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hyrun_countdown);
        initStatusBarTransparent();
        if (getIntent() != null && getIntent().hasExtra("uri")) {
            uri = (Uri) getIntent().getExtras().get("uri");
        }
        if (getIntent() != null && getIntent().hasExtra("list")) {
            list = getIntent().getExtras().getParcelableArrayList("list");
        }
        if (getIntent() != null && getIntent().hasExtra("runType")) {
            runType = getIntent().getExtras().getInt("runType");
        }
        if (getIntent() != null && getIntent().hasExtra("startPoint")) {
            startPoint = getIntent().getExtras().getParcelable("startPoint");
        }
        if (getIntent() != null && getIntent().hasExtra("runPathList")) {
            runPathList = getIntent().getExtras().getParcelableArrayList("runPathList");
        }
        if (getIntent() != null && getIntent().hasExtra("nowTime")) {
            nowTime = getIntent().getExtras().getLong("nowTime");
        }
        // initView must run first, because initData uses tvNum, which initView assigns.
        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        // Stops the timer so onComplete cannot call jump() after the activity is destroyed.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    private void initView() {
        tvNum = (TextView) findViewById(R.id.tv_num);
        rlSkip = (RelativeLayout) findViewById(R.id.rl_skip);
        // With a count of 0, the screen moves on at once and the skip listener is never set.
        // initData still runs afterward but starts no timer.
        if (getCountTime() == 0) {
            jump();
            return;
        }
        rlSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap is handled only when HYTouchUtils.fastclick() returns true.
                if (!HYTouchUtils.fastclick()) {
                    return;
                }
                // The timer is disposed before jumping, so its onComplete cannot start the running
                // screen a second time.
                if (disposable != null) {
                    disposable.dispose();
                }
                jump();
            }
        });
    }

    private void initData() {
        HYDisplayUtils.setTextFont(HYRunCountDownActivity.this, tvNum);
        if (getCountTime() > 0) {
            // take(n + 1) emits values 0 through n, one per second starting immediately. For
            // example, with n = 3 the values 0, 1, 2 and 3 arrive at 0, 1, 2 and 3 seconds.
            Observable.interval(0L, 1L, TimeUnit.SECONDS).take(getCountTime() + 1).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposable = d;
                }

                @Override
                public void onNext(Long value) {
                    // Converts the tick into the seconds left. With n = 3, the ticks 0, 1, 2 and 3
                    // give 3, 2, 1 and 0.
                    long data = (getCountTime() - value);
                    // The final 0 is not shown. The number stays at 1 until onComplete moves on.
                    if (data != 0) {
                        tvNum.setText(data + "");
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {
                    disposable.dispose();
                    jump();
                }
            });
        }
    }

    private void jump() {
        // The list cast succeeds because onCreate reads it with getParcelableArrayList, which
        // returns an ArrayList, or the list is null.
        HYRunRuningActivity.start(this, (ArrayList<HYRunTaskDetailEntity>) list, runType, uri, startPoint, runPathList,
                nowTime);
        finish();
    }
}
