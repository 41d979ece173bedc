/*
 * Stand-in for bigkoo Android-PickerView's TimePickerView: shows the year/month/day/hour/minute
 * wheels its Type asks for, starting at the time given to setTime, and on confirm calls the
 * OnTimeSelectListener with the Date the wheels show.
 */
package com.bigkoo.pickerview;

import android.content.Context;

import com.bigkoo.pickerview.adapter.WheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {

    public enum Type {
        ALL, YEAR_MONTH_DAY, HOURS_MINS, MONTH_DAY_HOUR_MIN, YEAR_MONTH
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final Type type;
    private final Calendar calendar = Calendar.getInstance();
    private WheelView year;
    private WheelView month;
    private WheelView day;
    private WheelView hour;
    private WheelView minute;
    private OnTimeSelectListener listener;

    public TimePickerView(Context context, Type type) {
        super(context);
        this.type = type;
        boolean date = type != Type.HOURS_MINS;
        boolean time = type == Type.ALL || type == Type.HOURS_MINS || type == Type.MONTH_DAY_HOUR_MIN;
        if (date && type != Type.MONTH_DAY_HOUR_MIN) {
            year = wheel(START_YEAR, END_YEAR, "年");
        }
        if (date) {
            month = wheel(1, 12, "月");
        }
        if (date && type != Type.YEAR_MONTH) {
            day = wheel(1, 31, "日");
        }
        if (time) {
            hour = wheel(0, 23, "时");
            minute = wheel(0, 59, "分");
        }
        OnItemSelectedListener daysFollow = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                updateDays();
            }
        };
        if (year != null) {
            year.setOnItemSelectedListener(daysFollow);
        }
        if (month != null) {
            month.setOnItemSelectedListener(daysFollow);
        }
        setTime(new Date());
    }

    private WheelView wheel(int from, int to, String label) {
        WheelView wheel = addWheel();
        wheel.setAdapter(new NumberAdapter(from, to));
        wheel.setLabel(label);
        return wheel;
    }

    private static int value(WheelView wheel, int fallback) {
        return wheel == null ? fallback : ((NumberAdapter) wheel.getAdapter()).from + wheel.getCurrentItem();
    }

    private static void select(WheelView wheel, int value) {
        if (wheel != null) {
            wheel.setCurrentItem(value - ((NumberAdapter) wheel.getAdapter()).from);
        }
    }

    private void updateDays() {
        if (day == null) {
            return;
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(value(year, calendar.get(Calendar.YEAR)), value(month, 1) - 1, 1);
        int selected = day.getCurrentItem();
        day.setAdapter(new NumberAdapter(1, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        day.setCurrentItem(selected);
    }

    public void setTime(Date date) {
        calendar.setTime(date == null ? new Date() : date);
        select(year, calendar.get(Calendar.YEAR));
        select(month, calendar.get(Calendar.MONTH) + 1);
        updateDays();
        select(day, calendar.get(Calendar.DAY_OF_MONTH));
        select(hour, calendar.get(Calendar.HOUR_OF_DAY));
        select(minute, calendar.get(Calendar.MINUTE));
    }

    public void setCyclic(boolean cyclic) {
        for (WheelView wheel : new WheelView[]{year, month, day, hour, minute}) {
            if (wheel != null) {
                wheel.setCyclic(cyclic);
            }
        }
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    @Override
    void onConfirm() {
        if (listener == null) {
            return;
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(value(year, calendar.get(Calendar.YEAR)), value(month, calendar.get(Calendar.MONTH) + 1) - 1,
                value(day, type == Type.YEAR_MONTH ? 1 : calendar.get(Calendar.DAY_OF_MONTH)),
                value(hour, 0), value(minute, 0));
        listener.onTimeSelect(c.getTime());
    }

    private static final class NumberAdapter implements WheelAdapter<Integer> {
        final int from;
        final int to;

        NumberAdapter(int from, int to) {
            this.from = from;
            this.to = to;
        }

        @Override
        public int getItemsCount() {
            return to - from + 1;
        }

        @Override
        public Integer getItem(int index) {
            return from + index;
        }

        @Override
        public int indexOf(Integer o) {
            return o - from;
        }
    }
}
