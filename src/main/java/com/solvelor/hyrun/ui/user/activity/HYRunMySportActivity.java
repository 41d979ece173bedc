/*
 * Shows the user's sport screen: overview totals, height and weight, and one list holding running
 * tasks and paged finished tasks. onCreate binds views and listeners, then initData starts the
 * overview request and fills the user line. getList then fetches running tasks and page 1 of
 * finished tasks, and getNowTimeHttp fetches server time for the adapter. Responses arrive
 * asynchronously and in any order; each one updates the shared adapter, the two emptiness flags
 * and currentPage, and configNoData then chooses between the list and the empty view.
 * Swipe-to-refresh repeats getList, and the load-more listener requests the page after
 * currentPage.
 */
package com.solvelor.hyrun.ui.user.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvelor.hyrun.HYRunInitManager;
import com.solvelor.hyrun.R;
import com.solvelor.hyrun.constants.HYRunCache;
import com.solvelor.hyrun.constants.HYRunConstant;
import com.solvelor.hyrun.entity.HYRunMySportFinishTaskEntity;
import com.solvelor.hyrun.entity.HYRunMySportTaskEntity;
import com.solvelor.hyrun.entity.HYRunTimeEntity;
import com.solvelor.hyrun.entity.RunOverviewEntity;
import com.solvelor.hyrun.http.HYRunBaseResponse;
import com.solvelor.hyrun.http.HYRunHttpCallback;
import com.solvelor.hyrun.http.HYRunHttpRequest;
import com.solvelor.hyrun.tools.HYAnimationUtils;
import com.solvelor.hyrun.tools.HYDateUtils;
import com.solvelor.hyrun.tools.HYDisplayUtils;
import com.solvelor.hyrun.tools.HYTouchUtils;
import com.solvelor.hyrun.tools.hyrun.HYRunRunOverviewUtil;
import com.solvelor.hyrun.ui.HYRunBaseActivity;
import com.solvelor.hyrun.ui.dialog.HYRunUserInfoEditDialog;
import com.solvelor.hyrun.ui.run.activity.HYRunRunListActivity;
import com.solvelor.hyrun.ui.user.adapter.HYRunMySportAdapter;
import com.solvelor.hyrun.ui.view.HYRunBaseLoadMoreAdapter;
import com.solvelor.hyrun.ui.view.HYRunLoadMoreAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的运动页面
 */
public class HYRunMySportActivity extends HYRunBaseActivity {

    public TextView tvMileage;
    public TextView tvTime;
    public TextView tvTimes;
    public TextView tvHeight;
    public TextView tvSpeed;

    public RecyclerView rvList;
    public LinearLayout ll_no_data;

    /**
     * adapter is the RecyclerView's adapter and holds both lists; moreAdapter is built from rvList
     * and adapter, gets its status after each finished page and asks for the next page through its
     * listener.
     */
    public HYRunMySportAdapter adapter;
    public HYRunLoadMoreAdapter moreAdapter;

    /**
     * The empty view is shown only when both flags are true. RunningTask is true when its latest
     * response held no items, and FinishTask when the loaded finished list is empty.
     */
    public Boolean RunningTask = false;
    public Boolean FinishTask = false;

    /**
     * Accumulates finished tasks across pages: page 1 clears it, later pages append, and the whole
     * list is handed to the adapter each time.
     */
    public List<HYRunMySportTaskEntity> finishedList = new ArrayList<>();

    public SwipeRefreshLayout slList;

    /**
     * Last finished-tasks page that loaded successfully; it stays 0 until the first finished page
     * arrives, so the page 1 checks in getList only match after that.
     */
    public int currentPage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hyrun_mysport);
        initStatusBar(R.id.top_view);

        // Views must be bound before initData uses them, and the adapter must exist before getList
        // and getNowTimeHttp deliver data to it.
        initView();
        initData();
        getList();
        getNowTimeHttp();
    }

    private void initView(){
        initBackTitle("我的运动").setRightImage(R.mipmap.ic_hy_appeal)
            .setRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks that HYTouchUtils.fastclick rejects are dropped; the same guard sits
                    // on every row listener below except the go-run button.
                    if (!HYTouchUtils.fastclick()) {
                        return;
                    }
                    HYRunInitManager.toFeedBack();
                }
            }).ivRight.setContentDescription(getString(R.string.bar_hyrun_appeal));


        tvMileage = (TextView) findViewById(R.id.tv_mileage);
        tvTime = (TextView) findViewById(R.id.tv_time);
        tvTimes = (TextView) findViewById(R.id.tv_times);
        tvSpeed = (TextView) findViewById(R.id.tv_speed);
        tvHeight = (TextView) findViewById(R.id.tv_height);

        rvList = (RecyclerView) findViewById(R.id.rv_list);
        slList = findViewById(R.id.sl_list);
        ll_no_data = findViewById(R.id.ll_no_data);

        findViewById(R.id.ll_height_weight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!HYTouchUtils.fastclick()) {
                    return;
                }
                showUserInfoEdit();
            }
        });

        findViewById(R.id.ll_rank).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!HYTouchUtils.fastclick()) {
                    return;
                }
                intent2Activity(HYRunRankActivity.class);
            }
        });

        findViewById(R.id.ll_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!HYTouchUtils.fastclick()) {
                    return;
                }
                intent2Activity(HYRunRunListActivity.class);
            }
        });

        findViewById(R.id.ib_go_run).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing this screen is the whole go-run action, returning to the screen that
                // started it.
                finish();
            }
        });
    }

    private void initData() {
        HYDisplayUtils.setTextFont(this,
                tvMileage,
                tvTime,
                tvTimes,
                tvSpeed
        );

        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HYRunMySportAdapter(this);
        // Load more asks for the page after the last successful one; currentPage only advances in
        // onSuccess, so a page that failed is requested again on the next load more.
        moreAdapter = new HYRunLoadMoreAdapter(rvList, adapter, new HYRunBaseLoadMoreAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getFinishedTasks(currentPage + 1);
            }
        });
        rvList.setAdapter(adapter);
        rvList.setNestedScrollingEnabled(false);

        slList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reloads running tasks and restarts finished tasks from page 1.
                getList();
            }
        });
        //初始化概览信息
        getRunOverview();
        //初始化个人信息
        setUserInfo();
    }

    private void setUserInfo() {
        // Stays empty when no user is cached, which clears any earlier text; otherwise height 175
        // and weight 60 give "175cm        60kg".
        String infoStr = "";
        if (HYRunConstant.getHYUser() != null) {
            infoStr = HYRunConstant.getHYUser().getHeight() + "cm        " + HYRunConstant.getHYUser().getWeight() + "kg";
        }
        tvHeight.setText(infoStr);
    }

    private void getList() {
        // The spinner is only started here when the last loaded finished page is 1; on first entry
        // currentPage is still 0, so nothing is set.
        if (currentPage == 1) {
            slList.setRefreshing(true);
        }
        //查询可进行的任务
        HYRunHttpRequest.getRunningTasks(new HYRunHttpCallback<List<HYRunMySportTaskEntity>>(HYRunMySportActivity.this) {

            @Override
            public void onSuccess(HYRunBaseResponse response, List<HYRunMySportTaskEntity> entity) {
                // A null list leaves the adapter, the flag and the visibility as they were.
                if (entity == null) {
                    return;
                }
                adapter.setRunningList(entity);
                // An empty list sets the flag so configNoData can show the empty view once the
                // finished list is empty too.
                RunningTask = entity.size() == 0;
                configNoData();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
                // currentPage is read when the callback runs, so it may already hold a page set by
                // the finished-tasks response.
                if (currentPage == 1) {
                    slList.setRefreshing(false);
                }
            }
        });

        //查询完成任务列表
        getFinishedTasks(1);
    }

    private void getFinishedTasks(final int pageNum) {
        HYRunHttpRequest.getFinishedTasks(pageNum, 20, new HYRunHttpCallback<HYRunMySportFinishTaskEntity>(HYRunMySportActivity.this) {

            @Override
            public void onSuccess(HYRunBaseResponse response, HYRunMySportFinishTaskEntity entity) {
                // A null page returns here without clearing the spinner. Only onFinish stops it,
                // and only for a page 1 request.
                if (entity == null || entity.getList() == null) {
                    return;
                }
                if (slList != null) {
                    slList.setRefreshing(false);
                }
                // Set only on success, so load more always builds on the last page that actually
                // arrived.
                currentPage = pageNum;
                if (pageNum == 1) {
                    // Page 1 clears the list so a refresh replaces the old items instead of
                    // appending to them.
                    finishedList.clear();
                }
                finishedList.addAll(entity.getList());
                adapter.setFinishedList(finishedList);
                // This reflects the whole accumulated list, not only the page just received.
                FinishTask = finishedList.isEmpty();
                // hasNextPage chooses the footer status: false marks the end, true lets load more
                // fire again.
                if (!entity.isHasNextPage()) {
                    moreAdapter.setStatus(HYRunBaseLoadMoreAdapter.STATUS_NO_MORE);
                } else {
                    moreAdapter.setStatus(HYRunBaseLoadMoreAdapter.STATUS_MORE);
                }
                configNoData();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
                // Stops the spinner for page 1 even when onSuccess returned early on a null page.
                if (pageNum == 1) {
                    slList.setRefreshing(false);
                }
            }
        });

    }

    private void configNoData() {
        // While either flag is still false the list stays visible, so the empty view waits until
        // both responses have reported no items.
        if (RunningTask && FinishTask) {
            rvList.setVisibility(View.GONE);
            ll_no_data.setVisibility(View.VISIBLE);
        } else {
            rvList.setVisibility(View.VISIBLE);
            ll_no_data.setVisibility(View.GONE);
        }
    }

    /**
     * 获取系统时间
     */
    private void getNowTimeHttp() {
        HYRunHttpRequest.getSystemTime(new HYRunHttpCallback<HYRunTimeEntity>(HYRunMySportActivity.this) {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(HYRunBaseResponse response, HYRunTimeEntity entity) {
                if (entity == null) {
                    return;
                }
                // The server value is multiplied by 1000L in long arithmetic before the adapter
                // receives it and redraws every row.
                Long time = entity.getTimestamp() * 1000L;
                if (adapter != null) {
                    adapter.setNowTime(time);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }


    private void showUserInfoEdit() {
        HYRunUserInfoEditDialog dialog = new HYRunUserInfoEditDialog(this);
        // After the dialog saves, the height and weight line is rebuilt from the cached user.
        dialog.registerListener(new HYRunUserInfoEditDialog.UserInfoListener() {
            @Override
            public void onSetSuccess() {
                setUserInfo();
            }
        });
        dialog.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * 获取运动记录总览
     */
    private void getRunOverview() {
        HYRunRunOverviewUtil.getRunOverview(this,new HYRunRunOverviewUtil.RunOverviewCallBack() {
            @Override
            public void runOverviewResult(RunOverviewEntity runOverviewResponse) {

                // Without data the three totals show "--"; tvSpeed keeps whatever it showed
                // before.
                if (runOverviewResponse == null) {
                    tvMileage.setText("--");
                    tvTime.setText("--");
                    tvTimes.setText("--");
                    return;
                }

                // Plain text is set when the response equals the cached overview and this screen
                // was entered before; otherwise the flag is set, the response cached and the
                // numbers animated, so the animation plays on first entry or when the totals
                // change.
                if (HYRunCache.isEquals(runOverviewResponse) && HYRunCache.MySportEnter) {
                    //显示总计
                    tvMileage.setText(HYDisplayUtils.to2(runOverviewResponse.getTotalMileage() / 1000.0));
                    tvTime.setText(String.format("%s", HYDisplayUtils.to2(runOverviewResponse.getTotalSeconds() / 3600.0)));
                    tvTimes.setText(String.valueOf(runOverviewResponse.getTotalTimes()));
                    // Pace is total seconds per 1000 of mileage: 3600 seconds over 10000 gives
                    // 3600 / 10.0 = 360, cast to int for getSecondToPace; zero mileage is excluded
                    // from the division and shows "--".
                    if (runOverviewResponse.getTotalMileage() > 0) {
                        tvSpeed.setText(HYDateUtils.getSecondToPace((int) (runOverviewResponse.getTotalSeconds() / (runOverviewResponse.getTotalMileage() / 1000.0))));
                    } else {
                        tvSpeed.setText("--");
                    }
                } else {
                    HYRunCache.MySportEnter = true;
                    HYRunCache.setOverviewEntity(runOverviewResponse);
                    //显示总计
                    HYAnimationUtils.addTextViewAnimDouble(tvMileage, runOverviewResponse.getTotalMileage() / 1000.0);
                    HYAnimationUtils.addTextViewAnimDouble(tvTime, runOverviewResponse.getTotalSeconds() / 3600.0);
                    HYAnimationUtils.addTextViewAnimInt(tvTimes, runOverviewResponse.getTotalTimes());
                    if (runOverviewResponse.getTotalMileage() > 0) {
                        HYAnimationUtils.addTextViewAnimPace(tvSpeed,(int) (runOverviewResponse.getTotalSeconds() / (runOverviewResponse.getTotalMileage() / 1000.0)));
                    } else {
                        tvSpeed.setText("--");
                    }
                }
            }
        });
    }
}
