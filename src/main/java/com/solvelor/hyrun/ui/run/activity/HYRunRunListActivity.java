/*
 * Shows one year of running records as a newest-first list that merges records fetched over HTTP
 * with local records not yet uploaded, plus a horizontal bar of month buttons kept in sync with
 * the list's scroll position. onResume calls getList, which converts local entries, requests the
 * server list for checkYear, then merges and sorts them, refreshes the adapter and rebuilds the
 * month buttons in setRgGoup. Month buttons and the initial protocol jump call listMoveToMonth,
 * which scrolls the list. The ischeckTomove flag stops onScrolled from re-checking buttons while
 * that scroll runs. The title opens a year picker once the server has reported startYear, and the
 * upload icon sends pending local records, then reloads.
 */
package com.solvelor.hyrun.ui.run.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.solvelor.hyrun.R;
import com.solvelor.hyrun.db.dao.HYRunDetailDao;
import com.solvelor.hyrun.entity.HYRunDetailEntity;
import com.solvelor.hyrun.entity.HYRunRecordResultEntity;
import com.solvelor.hyrun.entity.HYRunRunEntity;
import com.solvelor.hyrun.entity.HYRunRunListEntity;
import com.solvelor.hyrun.event.HYMessageEvent;
import com.solvelor.hyrun.http.HYRunBaseResponse;
import com.solvelor.hyrun.http.HYRunHttpCallback;
import com.solvelor.hyrun.http.HYRunHttpRequest;
import com.solvelor.hyrun.tools.HYDateUtils;
import com.solvelor.hyrun.tools.HYDialogUtils;
import com.solvelor.hyrun.tools.HYDisplayUtils;
import com.solvelor.hyrun.tools.HYDrawableRadioButton;
import com.solvelor.hyrun.tools.HYRunTitleBuilder;
import com.solvelor.hyrun.tools.HYTouchUtils;
import com.solvelor.hyrun.tools.hyrun.HYRunDataUtil;
import com.solvelor.hyrun.ui.HYRunBaseActivity;
import com.solvelor.hyrun.ui.run.adapter.HYRunRunListAdapter;
import com.solvelor.hyrun.ui.user.activity.HYRunAppealActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

/**
 * 描述：跑步甲方记录列表，包括本地和http
 */

public class HYRunRunListActivity extends HYRunBaseActivity implements View.OnClickListener {

    public RadioGroup rgGoup;
    public ImageView ivUpdata;
    public RecyclerView rvList;
    public HorizontalScrollView svM;
    public LinearLayout llUnUpdata;
    public LinearLayout ll_no_data;
    /**
     * Number of month buttons that fit across the screen; with more months each button gets a
     * fixed width and the bar scrolls.
     */
    public int maxItem = 4;
    /**
     * Stays -1 until the first successful list response sets it. While it is -1 the year picker is
     * disabled and getAllRecords is sent "1" instead of "0".
     */
    public int startYear  = -1; //用户开始运行的年份
    /**
     * Merged, sorted records the adapter shows; positions here match RecyclerView positions, which
     * the month lookups rely on.
     */
    public List<HYRunRunEntity> list = new ArrayList<HYRunRunEntity>();
    /**
     * Distinct month strings in list order, newest first, each from getLongToDate6 applied to a
     * record's start time.
     */
    public List<String> monthList = new ArrayList<String>();
    /**
     * Buttons indexed the same as monthList, after the reverse in setRgGoup, so index i in one
     * matches index i in the other.
     */
    public List<HYDrawableRadioButton> radioButtonList = new ArrayList<HYDrawableRadioButton>();
    public HYRunRunListAdapter adapter;
    public HYRunTitleBuilder titleBuilder;
    public String protocol; //点击传入的数据，可能year 也可能有month
    /**
     * Month parsed from protocol; used once after the first list load to jump to that month, then
     * set to null.
     */
    public String monthP;
    /**
     * Never assigned in this class, so every successful load clears list before refilling it.
     */
    public String lastRunDatetime;
    public int nowYear;
    /**
     * Year currently shown and requested; set from protocol, then from the year picker.
     */
    public int checkYear;
    public List<HYRunRecordResultEntity.AchievementsBean> achievementList; //勋章奖励信息

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hyrunlist);
        initStatusBar(R.id.top_view);
        // The extra is only read when present, so protocol stays null for a plain launch.
        if (getIntent()!=null && getIntent().hasExtra("protocol")){
            Bundle bundle = getIntent().getExtras();
            protocol = bundle.getString("protocol");
        }
        // Registered before loading so achievement events can arrive at any time; unregistered in
        // onDestroy.
        EventBus.getDefault().register(this);
        initView();
        initData();
    }

    private void initView() {
        rgGoup = findViewById(R.id.rg_goup);
        ivUpdata = findViewById(R.id.iv_updata);
        rvList = findViewById(R.id.rv_list);
        svM = findViewById(R.id.sv_m);
        llUnUpdata = findViewById(R.id.ll_un_updata);
        ll_no_data = findViewById(R.id.ll_no_data);
        ivUpdata.setOnClickListener(this);
    }

    private void initData() {
        // Integer.parseInt throws if the date helper's year string is not numeric.
        nowYear = Integer.parseInt(HYDateUtils.getYear());
        //判断是否要直接跳转到指定年月
        if (!TextUtils.isEmpty(protocol)) {
            // If there is no "?", indexOf returns -1 and substring(0) keeps the whole string. For
            // example "?month=5" gives monthP "5", no year, so checkYear falls back to nowYear.
            int x = protocol.indexOf("?");
            String data = protocol.substring(x + 1);
            String[] gets = data.split("&");

            String yearP = "";
            for (String rUrl : gets) {
                // Any piece containing "year" is treated as the year, even if it also contains
                // "month".
                if (rUrl.contains("year")) {
                    yearP = rUrl.replace("year=", "");
                } else if (rUrl.contains("month")) {
                    monthP = rUrl.replace("month=", "");
                }
            }

            if (!TextUtils.isEmpty(yearP)) {
                // A non-numeric year value makes parseInt throw here.
                checkYear = Integer.parseInt(yearP);
            } else {
                checkYear = nowYear;
            }
        } else {
            checkYear = nowYear;
        }

        titleBuilder = initBackTitle(checkYear + "年").setTitleOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (HYTouchUtils.fastclick()) {
                    // The picker opens only after the server reported a start year earlier than
                    // the current year; otherwise there is nothing to choose.
                    if (startYear != -1 && nowYear != startYear) {
                        // Entry i works out to startYear + i. With nowYear three above startYear
                        // there are four entries, from startYear up to nowYear.
                        String[] items_sex = new String[(nowYear - startYear) + 1];
                        for (int i = 0; i < items_sex.length; i++) {
                            int index = i;
                            items_sex[i] = (nowYear - ((nowYear - startYear - index))) + "年";
                        }

                        HYDialogUtils.showItemTitleAlertDialog(mContext, "选择年份", items_sex, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Same formula as the labels, so tapping entry 2 selects startYear
                                // + 2. Then the list reloads for that year.
                                checkYear = (nowYear - ((nowYear - startYear - which)));
                                titleBuilder.setTitleText(checkYear + "年");
                                getList();
                            }
                        });
                    }
                }
            }
        }).setRightText("申诉").setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (HYTouchUtils.fastclick()) {
                    intent2Activity(HYRunAppealActivity.class);
                }
            }
        });
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HYRunRunListAdapter(this);
        adapter.setListener(new HYRunRunListAdapter.onItemListener() {
            @Override
            public void onHttpItemClick(HYRunRunEntity runEntity) {
                // Server records open a cached detail when the local store has one for the
                // recordId. Otherwise the detail is fetched, cached, and opened with mode 2.
                HYRunDetailEntity entity = HYRunDetailDao.getInstance(getApplicationContext()).getHttp(runEntity.getRecordId());
                if (entity == null) {
                    getHttpDetail(runEntity);
                } else {
                    HYRunRunDetailActivity.start(mContext, 2, entity);
                }
            }

            @Override
            public void onLocalItemClick(HYRunRunEntity runEntity) {
                // Local records are looked up by motionId and open with mode 1. A missing entry
                // makes the tap do nothing.
                HYRunDetailEntity entity = HYRunDetailDao.getInstance(getApplicationContext()).get(runEntity.getMotionId());
                if (entity != null) {
                    HYRunRunDetailActivity.start(mContext, 1, entity);
                }
            }
        });
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A programmatic jump ends when scrolling becomes idle; clearing the flag then
                // lets user scrolling drive the month buttons again.
                if (ischeckTomove) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        ischeckTomove = false;
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // During a jump, intermediate positions would check the wrong month buttons, so
                // updates are skipped.
                if (ischeckTomove) {
                    return;
                }
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                getCurrentPosition(manager);
            }
        });
    }

    public static void start(Context context, String protocol){
        Intent intent = new Intent(context, HYRunRunListActivity.class);
        intent.putExtra("protocol", protocol);
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HYMessageEvent event) {
        // Code 30001 stores the list carried in the event for display on the next resume; 30002
        // empties it.
        switch (event.code){
            case 30001:
                achievementList = (List<HYRunRecordResultEntity.AchievementsBean>)event.obj;
                break;
            case 30002:
                // Clearing the same list instance also empties the reference kept in
                // achievementList.
                if (achievementList!=null){
                    achievementList.clear();
                }
                break;
        }
    }

    private void getCurrentPosition(RecyclerView.LayoutManager manager) {
        if (manager instanceof LinearLayoutManager) {
            int pos = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
            // Checks the button whose month matches the first visible record; the first match wins
            // because month strings are distinct.
            if (pos >= 0 && pos < list.size()) {
                String getLongToDate6 = HYDateUtils.getLongToDate6(HYDateUtils.getStringToDate(list.get(pos).getStartTime()));
                for (int i = 0; i < monthList.size(); i++) {
                    if (getLongToDate6.equals(monthList.get(i))) {
                        radioButtonList.get(i).setChecked(true);
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made on other screens show on return.
        getList();//获取跑步记录

        //获取勋章信息
        if (achievementList!=null && achievementList.size()>0){
            HYRunDataUtil.showADialogs(HYRunRunListActivity.this, achievementList);
        }
    }

    private void getHttpDetail(HYRunRunEntity runEntity) {
        showProgressDialog();
        HYRunHttpRequest.getRunDetail(runEntity.getRecordId(), new HYRunHttpCallback<HYRunDetailEntity>(HYRunRunListActivity.this) {
            @Override
            public void onFinish() {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(HYRunBaseResponse baseResponse, HYRunDetailEntity model) {
                // The fetched detail is cached first so the next tap on this record skips the
                // network.
                HYRunDetailDao.getInstance(getApplicationContext()).createOrUpdate(model);
                HYRunRunDetailActivity.start(mContext, 2, model);
            }
        });
    }

    private void getList() {
        showProgressDialog();
        // Pending local records are read and converted before the request. They are merged only in
        // the success callback, so a failed request shows neither.
        List<HYRunDetailEntity> localData = HYRunDetailDao.getInstance(getApplicationContext()).getYearUnUpdata(checkYear);
        List<HYRunRunEntity> weiShang = new ArrayList<>();
        if (localData != null) {
            for (HYRunDetailEntity entity : localData) {
                HYRunRunEntity runBean = new HYRunRunEntity();
                runBean.setCostSeconds(entity.getCostSeconds());
                runBean.setDate(HYDateUtils.getLongToDate4(HYDateUtils.getStringToDate(entity.getStartTime())));
                runBean.setEndTime(entity.getEndTime());
                runBean.setMileage(entity.getMileage());
                runBean.setRecordId(entity.getRecordId());
                runBean.setRunType(entity.getRunType());
                runBean.setStartTime(entity.getStartTime());
                // Status 1 marks the entry as local; motionId is copied so onLocalItemClick can
                // find it again.
                runBean.setStatus(1);
                runBean.setMotionId(entity.getMotionId());
                weiShang.add(runBean);
            }
        }

        // The upload bar is shown only when pending local records exist for checkYear.
        if (weiShang.size()==0){
            llUnUpdata.setVisibility(View.GONE);
        }else{
            llUnUpdata.setVisibility(View.VISIBLE);
        }

        // The same progress dialog opened above is dismissed in onFinish.
        HYRunHttpRequest.getAllRecords(checkYear, startYear == -1 ? "1" : "0", lastRunDatetime, new HYRunHttpCallback<HYRunRunListEntity>(HYRunRunListActivity.this) {
            @Override
            public void onFinish() {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(HYRunBaseResponse baseResponse, HYRunRunListEntity model) {
                // With lastRunDatetime null the list is rebuilt, so repeated loads do not
                // duplicate records.
                if (lastRunDatetime == null) {
                    list.clear();
                }
                // startYear is captured once; the title's drop-down marker is hidden when records
                // start in the current year, since there is no other year to pick.
                if (model != null && startYear == -1) {
                    startYear = model.getStartYear();
                    if (startYear == nowYear) {
                        titleBuilder.dissmissDwon();
                    } else {
                        titleBuilder.showDwon();
                    }
                }

                if (model!=null && model.getRecords()!=null){
                    list.addAll(model.getRecords());
                }

                // weiShang is never null here, so local entries are always appended, possibly as
                // an empty list.
                if (weiShang != null) {
                    list.addAll(weiShang);
                }

                // Sorts newest first by a key built through getLongToDate3 and getStringToDate2
                // from the start time. On equal keys, records whose recordId is 0 or -1 go before
                // the others, and remaining ties fall back to the full start time, descending.
                Collections.sort(list, new Comparator<HYRunRunEntity>() {
                    @Override
                    public int compare(HYRunRunEntity o1, HYRunRunEntity o2) {
                        long t1 = HYDateUtils.getStringToDate2(HYDateUtils.getLongToDate3(HYDateUtils.getStringToDate(o1.getStartTime())));
                        long t2 = HYDateUtils.getStringToDate2(HYDateUtils.getLongToDate3(HYDateUtils.getStringToDate(o2.getStartTime())));
                        if (t1 > t2) {
                            return -1;
                        } else if (t1 < t2) {
                            return 1;
                        }else{
                            long id1 = o1.getRecordId();
                            long id2 = o2.getRecordId();
                            // Exactly one side has recordId 0 or -1: that side sorts first. If
                            // both or neither do, start times decide.
                            if ((id1 == 0 || id1 == -1)&&(id2 != 0 && id2 != -1)) {
                                return -1;
                            }else if ((id1 != 0 && id1 != -1)&&(id2 == 0 || id2 == -1)){
                                return 1;
                            } else{
                                long t3 = HYDateUtils.getStringToDate(o1.getStartTime());
                                long t4 = HYDateUtils.getStringToDate(o2.getStartTime());
                                if (t3 > t4) {
                                    return -1;
                                } else if (t3 < t4) {
                                    return 1;
                                }
                                return 0;
                            }
                        }
                    }
                });
                // The adapter is given the same list instance that listMoveToMonth and
                // getCurrentPosition index into.
                adapter.setList(list);
                adapter.notifyDataSetChanged();
                setRgGoup();
            }
        });
    }

    private void setRgGoup() {
        // Rebuilt from scratch on every load, so buttons and months never build up across reloads.
        rgGoup.removeAllViews();
        monthList.clear();
        // An empty year hides the month bar and shows the no-data view instead.
        if (list == null || list.size() == 0) {
            svM.setVisibility(View.GONE);
            ll_no_data.setVisibility(View.VISIBLE);
            return;
        }

        ll_no_data.setVisibility(View.GONE);
        svM.setVisibility(View.VISIBLE);
        String lastL = "";
        for (HYRunRunEntity info : list) {
            String getLongToDate6 = HYDateUtils.getLongToDate6(HYDateUtils.getStringToDate(info.getStartTime()));
            // Only month changes between consecutive records are added. This yields distinct
            // months because list is already sorted by time.
            if (!getLongToDate6.equals(lastL)) {
                monthList.add(getLongToDate6);
                lastL = getLongToDate6;
            }
        }
        int wSize;
        // Up to four months share the screen width, e.g. 1080px with 3 months gives 360px each;
        // with 6 months each gets 1080/4 = 270px and the bar scrolls.
        if (monthList.size() <= 4) {
            wSize = HYDisplayUtils.getScreenWidthPixels(this) / monthList.size();
        } else {
            wSize = HYDisplayUtils.getScreenWidthPixels(this) / maxItem;
        }
        radioButtonList.clear();
        // Iterates from the oldest month so it sits leftmost in the bar, while monthList runs
        // newest first.
        for (int i = monthList.size() - 1; i >= 0; i--) {
            final String month = monthList.get(i);
            HYDrawableRadioButton radioButton = (HYDrawableRadioButton) LayoutInflater.from(this).inflate(R.layout.item_hy_radiobutton, null);
            radioButton.setText(month + "月");
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (HYTouchUtils.fastclick()) {
                        listMoveToMonth(month);
                    }
                }
            });
            radioButtonList.add(radioButton);
            rgGoup.addView(radioButton);
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(wSize, RadioGroup.LayoutParams.MATCH_PARENT);
            // Weight lets up to maxItem buttons stretch to fill the row; more than that keeps the
            // fixed width.
            if (monthList.size() <= maxItem) {
                params.weight = 1.0f;
            }
            params.gravity = Gravity.CENTER;
            radioButton.setLayoutParams(params);
        }

        // Reversing aligns radioButtonList indices with monthList again, which getCurrentPosition
        // relies on.
        Collections.reverse(radioButtonList);

        // Applies the month from protocol only on the first successful load; clearing it stops
        // later reloads from jumping again.
        if (!TextUtils.isEmpty(monthP)) {
            listMoveToMonth(monthP);
            monthP = null;
        }
        // Checks the button for the month now at the top of the list, including after a reload.
        getCurrentPosition(rvList.getLayoutManager());
    }

    /**
     * RecyclerView移动到当前位置，
     *
     * @param recyclerView
     * @param n       要跳转的位置
     */

    private void smoothMoveToPosition(RecyclerView recyclerView, int n) {
        //第一个可见位置
        int firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        //最后一个可见位置
        int lastItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        // Three cases by target position against the visible range: before it, inside it, or after
        // it.
        if (n < firstItem) {
            //如果跳转位置在第一个可见位置之前，就smoothScrollToPosition可以直接跳转
            recyclerView.smoothScrollToPosition(n);
        } else if (n <= lastItem) {
            //跳转位置在第一个可见项之后，且在最后一个可见项之前
            //smoothScrollToPosition根本不会动，此时调用smoothScrollBy来滑动到指定位置
            int movePosition = n - firstItem;
            // The child index is the offset from the first visible item, checked to stay within
            // the attached children.
            if (movePosition >= 0 && movePosition < recyclerView.getChildCount()) {
                int top = recyclerView.getChildAt(movePosition).getTop();
                // A target already at the top means no scroll happens, so the flag is cleared here
                // instead of waiting for idle.
                if (top == 0) {
                    ischeckTomove = false;
                }
                recyclerView.smoothScrollBy(0, top);
            }
        } else {
            //如果要跳转的位置在最后可见项之后，则调用smoothScrollToPosition将要跳转的位置滚动到可见位置
            recyclerView.smoothScrollToPosition(n);
        }
    }

    /**
     * True while a month-button jump is scrolling; set in listMoveToMonth and cleared on idle or
     * when no move is needed.
     */
    public boolean ischeckTomove = false;

    private void listMoveToMonth(String month) {
        if (list == null) {
            return;
        }
        // index counts records up to the first one in the requested month. Because list is newest
        // first, that is the month's most recent record. A month not in the list leaves the flag
        // unchanged and does not scroll.
        int index = 0;
        for (HYRunRunEntity info : list) {
            String getLongToDate6 = HYDateUtils.getLongToDate6(HYDateUtils.getStringToDate(info.getStartTime()));
            if (getLongToDate6.equals(month)) {
                ischeckTomove = true;
                smoothMoveToPosition(rvList, index);
                break;
            }
            index++;
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_updata) {
            upAll();
        }
    }

    private void upAll() {
        List<HYRunDetailEntity> localData = HYRunDetailDao.getInstance(getApplicationContext()).getYearUnUpdata(checkYear);
        // Nothing pending for checkYear means no dialog and no upload.
        if (localData == null || localData.size() == 0) {
            return;
        }
        showProgressDialog();
        HYRunDataUtil.upData(this, localData, new HYRunDataUtil.UpDataListener() {
            @Override
            public void onSuccess(final List<HYRunRecordResultEntity.AchievementsBean> aList) {
                // The progress dialog is dismissed in the callback. The toast, achievement dialogs
                // and reload are posted to the UI thread.
                dismissProgressDialog();
                HYRunRunListActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("上传成功");
                        HYRunDataUtil.showADialogs((Activity)mContext, aList);
                        // Reloading moves uploaded records out of the pending set, which hides the
                        // upload bar if none remain.
                        getList();
                    }
                });

            }
        });
    }
}
