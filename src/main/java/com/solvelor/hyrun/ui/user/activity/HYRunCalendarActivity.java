/*
 * Shows one month of run records on a calendar, with the month's run count and distance, and lists
 * the runs of the selected day. onCreate reads an optional "protocol" string, then runs initView,
 * initData and initCalendar in that order. initCalendar needs the views and the day adapter in
 * place; it parses year and month from the protocol, configures the calendar and loads the month.
 * Each load fills entities from the server, then changeMonth marks the run days and updates the
 * totals, and changeDay filters the selected day into subEntities. Tapping a run opens its detail,
 * from the local DAO when cached or after a fetch.
 */
package com.solvelor.hyrun.ui.user.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvelor.hyrun.R;
import com.solvelor.hyrun.db.dao.HYRunDetailDao;
import com.solvelor.hyrun.entity.HYRunDetailEntity;
import com.solvelor.hyrun.entity.HYRunRunEntity;
import com.solvelor.hyrun.http.HYRunBaseResponse;
import com.solvelor.hyrun.http.HYRunHttpCallback;
import com.solvelor.hyrun.http.HYRunHttpRequest;
import com.solvelor.hyrun.tools.HYDateUtils;
import com.solvelor.hyrun.tools.HYDisplayUtils;
import com.solvelor.hyrun.tools.HYTouchUtils;
import com.solvelor.hyrun.tools.calendar.EventDecorator;
import com.solvelor.hyrun.tools.calendar.OneDayDecorator;
import com.solvelor.hyrun.tools.calendar.SomeDayDecorator;
import com.solvelor.hyrun.ui.HYRunBaseActivity;
import com.solvelor.hyrun.ui.dialog.HYRunTimePickDialog;
import com.solvelor.hyrun.ui.run.activity.HYRunRunDetailActivity;
import com.solvelor.hyrun.ui.user.adapter.HYRunCalendarSubItemAdapter;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 跑步记录-日历
 */
public class HYRunCalendarActivity extends HYRunBaseActivity {

    public TextView tv_month;
    public MaterialCalendarView calendarView;
    /**
     * Decorator that marks the days holding runs; changeMonth replaces its dates on every load.
     */
    public EventDecorator eventDecorator;

    public TextView tv_count, tv_mileage;

    /**
     * Date currently shown; the month picker writes into it, and it supplies the picker's initial
     * values.
     */
    public Calendar calendar;
    /**
     * All runs returned for the displayed month; changeDay filters from this list.
     */
    public List<HYRunRunEntity> entities = new ArrayList<>();
    /**
     * Runs of the selected day only, shared by reference with subItemAdapter.
     */
    public List<HYRunRunEntity> subEntities = new ArrayList<>();
    public HYRunCalendarSubItemAdapter subItemAdapter;

    public RecyclerView rv_calendar_subItem;

    public LinearLayout ll_no_data;

    public String protocol;//跳转参数

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hyrun_calendar);
        initStatusBar(R.id.top_view);

        // The extra is optional; without it the calendar opens on the current date.
        if (getIntent() != null && getIntent().hasExtra("protocol")) {
            protocol = getIntent().getExtras().getString("protocol");
        }

        initView();
        initData();
        initCalendar();
    }

    private void initView() {
        calendarView = findViewById(R.id.calendarView);

        rv_calendar_subItem = findViewById(R.id.rv_calendar_subItem);

        tv_month = findViewById(R.id.tv_month);

        tv_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!HYTouchUtils.fastclick()) {
                    return;
                }

                monthPick();
            }
        });

        tv_count = findViewById(R.id.tv_count);
        tv_mileage = findViewById(R.id.tv_mileage);

        HYDisplayUtils.setTextFont(this, tv_count, tv_mileage);

        ll_no_data = findViewById(R.id.ll_no_data);
    }

    private void initData() {
        initBackTitle("日历").setLeftImage(R.mipmap.ic_hy_back).setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!HYTouchUtils.fastclick()) {
                    return;
                }

                onBackPressed();
            }
        });

        subItemAdapter = new HYRunCalendarSubItemAdapter(this, subEntities, new HYRunCalendarSubItemAdapter.adapterListener() {
            @Override
            public void itemClick(long runRecordId) {
                // The cached detail is used when the DAO has it; otherwise getHttpDetail fetches,
                // stores and then opens it, so a second tap on the same run needs no request.
                HYRunDetailEntity detailEntity = HYRunDetailDao.getInstance(getApplicationContext()).getHttp(runRecordId);
                if (detailEntity == null) {
                    getHttpDetail(runRecordId);
                } else {
                    HYRunRunDetailActivity.start(mContext, 2, detailEntity);
                }
            }
        });

        rv_calendar_subItem.setLayoutManager(new LinearLayoutManager(this));
        rv_calendar_subItem.setAdapter(subItemAdapter);

    }

    private void getHttpDetail(final Long runRecordId) {
        showProgressDialog();

        HYRunHttpRequest.getRunDetail(runRecordId, new HYRunHttpCallback<HYRunDetailEntity>(this) {
            @Override
            public void onFinish() {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(HYRunBaseResponse response, HYRunDetailEntity data) {
                // Stored before opening so later taps on this run find it in the DAO.
                HYRunDetailDao.getInstance(getApplicationContext()).createOrUpdate(data);
                HYRunRunDetailActivity.start(mContext, 2, data);
            }
        });
    }

    private void initCalendar() {

        calendar = Calendar.getInstance();

        if (!TextUtils.isEmpty(protocol)) {
            // Everything after the first "?" is split on "&"; with no "?", indexOf gives -1 and
            // the whole string is parsed. Each part containing "year" or "month" has its key
            // prefix stripped, and the rest is kept as the value.
            int index = protocol.indexOf("?");
            String params = protocol.substring(index + 1);
            String[] p = params.split("&");

            String year = "";
            String month = "";
            for (String k : p) {
                if (k.contains("year")) {
                    k = k.replace("year=", "");
                    year = k;
                } else if (k.contains("month")) {
                    k = k.replace("month=", "");
                    month = k;
                }
            }

            if (!TextUtils.isEmpty(year)) {
                // Integer.parseInt throws on a non-numeric value, so the protocol must carry plain
                // digits.
                calendar.set(Calendar.YEAR, Integer.parseInt(year));
            }

            if (!TextUtils.isEmpty(month)) {
                // The day is set to 1 before the month changes, so a day like 31 cannot roll into
                // the following month. The old day is then restored, capped to the new month's
                // length: 31 becomes 30 when the new month has 30 days.
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                // The value goes straight into Calendar.MONTH, which counts from 0, so month=3
                // selects the fourth month; the label below adds 1 for display.
                calendar.set(Calendar.MONTH, Integer.parseInt(month));
                calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
            }
        }


        // Label text is the year, "年", the month plus one, then "月".
        String text = calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月";
        tv_month.setText(text);

        // The built-in title bar is hidden and paging is disabled, so tv_month and its picker are
        // the only way to change month.
        calendarView.setTopbarVisible(false);
        eventDecorator = new EventDecorator();
        OneDayDecorator oneDayDecorator = new OneDayDecorator(this);
        SomeDayDecorator someDayDecorator = new SomeDayDecorator(this);
        calendarView.addDecorators(eventDecorator, oneDayDecorator, someDayDecorator);
        calendarView.setPagingEnabled(false);
        calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                // Selecting a day only refilters the month already loaded; no request is made.
                changeDay(date.getCalendar());
            }
        });

        // Moves to the parsed date and selects it before loading, so the changeDay call after the
        // load filters that same day.
        setCalendar(calendar);

        refreshCalendarDate(calendar);
    }

    public void setCalendar(Date date) {
        // setCurrentDate moves the visible month; setSelectedDate highlights the day.
        calendarView.setCurrentDate(date);
        calendarView.setSelectedDate(date);
    }

    public void setCalendar(Calendar calendar) {
        calendarView.setCurrentDate(calendar);
        calendarView.setSelectedDate(calendar.getTime());
    }


    private void monthPick() {
        Dialog dialog = new HYRunTimePickDialog(this, 3, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The picked date replaces year, month and day at once, and the same Calendar
                // object is then shown, labeled and used for the new month's request.
                calendar.set(year, month, dayOfMonth);
                setCalendar(calendar);
                tv_month.setText(year + "年" + (month + 1) + "月");

                refreshCalendarDate(calendar);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)) {
            @Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
            }
        };

        dialog.show();
    }

    private void changeMonth(List<HYRunRunEntity> entities) {
        ArrayList<Calendar> dates = new ArrayList<>();
        // Every run gets a calendar mark, but only runs with status 1 add to the count and the
        // distance.
        double mileage = 0;
        int count = 0;
        for (HYRunRunEntity entity : entities) {
            Calendar day = HYDateUtils.getStringToDateReal(entity.getDate());
            dates.add(day);
            if (entity.getStatus() == 1) {
                mileage += entity.getMileage();
                count += 1;
            }

        }
        eventDecorator.setDates(dates);
        calendarView.invalidateDecorators();
        tv_count.setText(String.valueOf(count));
        // The summed mileage is divided by 1000 before to2 formats it, so runs of 2500 and 3000
        // give 5.5.
        tv_mileage.setText(HYDisplayUtils.to2(mileage / 1000));
    }

    private void changeDay(Calendar day) {
        subEntities.clear();
        for (HYRunRunEntity entity : entities) {
            Calendar tmp = HYDateUtils.getStringToDateReal(entity.getDate());
            // Runs whose date string yields no Calendar are skipped, and matching compares only
            // the day of the year.
            if (tmp != null && tmp.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)) {
                subEntities.add(entity);
            }
        }

        // The empty-day view shows when no run falls on the day, while the list keeps its own
        // visibility.
        if (subEntities.size() == 0) {
            ll_no_data.setVisibility(View.VISIBLE);
        } else {
            ll_no_data.setVisibility(View.GONE);
        }
        subItemAdapter.notifyDataSetChanged();
    }


    private void refreshCalendarDate(final Calendar currentCalendar) {
        getRecordsOfCalendar(currentCalendar);
    }

    private void getRecordsOfCalendar(final Calendar currentCalendar) {

        // Copies leave the passed calendar untouched; the range runs from the first to the last
        // day of its month, 28 to 31 days long.
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(currentCalendar.getTime());
        startCalendar.set(Calendar.DAY_OF_MONTH, 1);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(currentCalendar.getTime());
        endCalendar.set(Calendar.DAY_OF_MONTH, currentCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));

        final String startDay = HYDateUtils.getDateToString(startCalendar.getTime());
        String endDay = HYDateUtils.getDateToString(endCalendar.getTime());

        showProgressDialog();

        HYRunHttpRequest.getRecordsOfCalendar(startDay, endDay, new HYRunHttpCallback<List<HYRunRunEntity>>(this) {
            @Override
            public void onFinish() {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(HYRunBaseResponse response, List<HYRunRunEntity> data) {
                // A null response keeps the previous month's runs and marks on screen.
                if (data == null) {
                    return;
                }

                entities.clear();

                entities.addAll(data);

                // Marks and totals are updated before the day list, and the day list uses the date
                // that started the request, not the calendar's current value.
                changeMonth(data);
                changeDay(currentCalendar);

                dismissProgressDialog();
            }
        });
    }


    private void rect() {
        calendarView.post(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    public static void start(Context context, String url) {
        // The url becomes the "protocol" extra that initCalendar parses for year and month.
        Intent intent = new Intent(context, HYRunCalendarActivity.class);
        intent.putExtra("protocol", url);
        context.startActivity(intent);
    }

}
