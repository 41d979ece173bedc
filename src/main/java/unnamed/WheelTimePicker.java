/*
 * Builds a date-time picker from five WheelView columns inside a given layout. initWheels must run
 * before getTime or setCyclic, because it is what finds the wheels by id. It fills each wheel with
 * an IntRangeWheelAdapter, sets the starting selection, sizes the day wheel by month and leap
 * year, attaches listeners to the year and month wheels and hides columns according to type.
 * getTime then reads the selections back as "year-month-day hour:min".
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.lib.WheelView;
import com.belnevia.widget.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;

public class WheelTimePicker {

    /**
     * All five wheels stay null until initWheels looks them up in view.
     */
    public WheelView yearWheel;
    public WheelView monthWheel;
    public WheelView dayWheel;
    public WheelView hourWheel;
    public WheelView minWheel;
    public static DateFormat dateFormat = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm");

    /**
     * A year wheel index is the year minus startYear, so 2024 is item 124 and the range holds 150
     * years.
     */
    public int startYear = 1900;
    public int endYear = 2049;
    public View view;
    public TimePickerView.Type type;

    public WheelTimePicker(View view, TimePickerView.Type type) {
        this.view = view;
        this.type = type;
        setView(view);

    }

    public static int getStartYear(WheelTimePicker picker) {
        return picker.startYear;
    }

    public static WheelView getMonthWheel(WheelTimePicker picker) {
        return picker.monthWheel;
    }

    public static WheelView getDayWheel(WheelTimePicker picker) {
        return picker.dayWheel;
    }

    public static WheelView getYearWheel(WheelTimePicker picker) {
        return picker.yearWheel;
    }

    /**
     * Converts wheel indices back to values: year adds startYear, month and day add 1, and hour
     * and minute are used as is. Numbers are not zero-padded, so March 5 at 09:07 becomes
     * "2024-3-5 9:7".
     */
    public String getTime() {
        StringBuffer sb = new StringBuffer();
        sb.append(yearWheel.getCurrentItem() + startYear).append("-")
                .append(monthWheel.getCurrentItem() + 1).append("-")
                .append(dayWheel.getCurrentItem() + 1).append(" ")
                .append(hourWheel.getCurrentItem()).append(":")
                .append(minWheel.getCurrentItem());
        return sb.toString();
    }

    public void setCyclic(boolean cyclic) {
        yearWheel.setCyclic(cyclic);
        monthWheel.setCyclic(cyclic);
        dayWheel.setCyclic(cyclic);
        hourWheel.setCyclic(cyclic);
        minWheel.setCyclic(cyclic);
    }

    /**
     * Replaces only the root view. Wheels already found stay bound to the old view until
     * initWheels runs again.
     */
    public void setView(View view) {
        this.view = view;
    }

    // 添加大小月月份并将其转换为list,方便之后的判断
    public void initWheels(int year, int month, int day, int hours, int mins) {
        // Month numbers here are 1-based strings, while the month parameter is 0-based, so the
        // lookups below compare against String.valueOf(month + 1).
        String[] months_big = {"1", "3", "5", "7", "8", "10", "12"};

        String[] months_little = {"4", "6", "9", "11"};

        final List<String> list_big = Arrays.asList(months_big);
        final List<String> list_little = Arrays.asList(months_little);
        Context context = view.getContext();
        yearWheel = view.findViewById(R.id.year);

        // 年
        IntRangeWheelAdapter yearAdapter = new IntRangeWheelAdapter(
                startYear, endYear);
        yearWheel.setAdapter(yearAdapter);// 设置"年"的显示数据
        yearWheel.setLabel(context.getString(R.string.pickerview_year));// 添加文字
        // year must lie between startYear and endYear for this index to be in range.
        yearWheel.setCurrentItem(year - startYear);// 初始化时显示的数据

        // 月
        monthWheel = view.findViewById(R.id.month);
        IntRangeWheelAdapter monthAdapter = new IntRangeWheelAdapter(1, 12);
        monthWheel.setAdapter(monthAdapter);
        monthWheel.setLabel(context.getString(R.string.pickerview_month));
        // month is 0-based, so 0 selects January.
        monthWheel.setCurrentItem(month);

        // 日
        dayWheel = view.findViewById(R.id.day);

        // 判断大小月及是否闰年,用来确定"日"的数据

        if (list_big.contains(String.valueOf(month + 1))) {
            // Months missing from both lists are February, whose day count depends on the year.
            IntRangeWheelAdapter dayAdapter = new IntRangeWheelAdapter(1, 31);
            dayWheel.setAdapter(dayAdapter);
        } else if (list_little.contains(String.valueOf(month + 1))) {
            IntRangeWheelAdapter dayAdapter = new IntRangeWheelAdapter(1, 30);
            dayWheel.setAdapter(dayAdapter);
        } else {
            // 闰年
            if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
                // Gregorian leap rule: 2024 and 2000 give February 29 days, while 1900 and 2023
                // give 28.
                IntRangeWheelAdapter dayAdapter = new IntRangeWheelAdapter(1,
                        29);
                dayWheel.setAdapter(dayAdapter);
            } else {
                IntRangeWheelAdapter dayAdapter = new IntRangeWheelAdapter(1,
                        28);
                dayWheel.setAdapter(dayAdapter);
            }
        }
        dayWheel.setLabel(context.getString(R.string.pickerview_day));
        // day is 1-based, so its index is day - 1. Day 31 in a 30-day month falls beyond the
        // adapter's range.
        dayWheel.setCurrentItem(day - 1);

        // 时
        hourWheel = view.findViewById(R.id.hour);
        IntRangeWheelAdapter hourAdapter = new IntRangeWheelAdapter(0, 23);
        hourWheel.setAdapter(hourAdapter);
        hourWheel.setLabel(context.getString(R.string.pickerview_hours));
        // The hour and minute ranges start at 0, so each value is its own index.
        hourWheel.setCurrentItem(hours);

        // 分
        minWheel = view.findViewById(R.id.min);
        IntRangeWheelAdapter minAdapter = new IntRangeWheelAdapter(0, 59);
        minWheel.setAdapter(minAdapter);
        minWheel.setLabel(context.getString(R.string.pickerview_minutes));
        minWheel.setCurrentItem(mins);

        // Only the year and month wheels get listeners, and each listener receives this picker and
        // the long-month and short-month lists.
        DayOfMonthSelectedListener wheelListener_year = new DayOfMonthSelectedListener(this, list_big, list_little);
        DatePickerItemListener wheelListener_month = new DatePickerItemListener(this, list_big, list_little);

        yearWheel.setOnItemSelectedListener(wheelListener_year);
        monthWheel.setOnItemSelectedListener(wheelListener_month);

        // ALL and MONTH_DAY_HOUR_MIN show five or four columns and use 18. YEAR_MONTH_DAY,
        // HOURS_MINS and YEAR_MONTH use 24. Any other type falls to 6.
        int textSize = 24;
        switch (type) {
            case ALL:
                textSize = 18;
                break;
            case YEAR_MONTH_DAY:
                textSize = 24;
                hourWheel.setVisibility(View.GONE);
                minWheel.setVisibility(View.GONE);
                break;
            case HOURS_MINS:
                textSize = 24;
                yearWheel.setVisibility(View.GONE);
                monthWheel.setVisibility(View.GONE);
                dayWheel.setVisibility(View.GONE);
                break;
            case MONTH_DAY_HOUR_MIN:
                textSize = 18;
                yearWheel.setVisibility(View.GONE);
                break;
            case YEAR_MONTH:
                textSize = 24;
                dayWheel.setVisibility(View.GONE);
                hourWheel.setVisibility(View.GONE);
                minWheel.setVisibility(View.GONE);
                break;
            default:
                textSize = 6;
                break;
        }

        // The size is applied to every wheel, hidden ones included.
        dayWheel.setTextSize(textSize);
        monthWheel.setTextSize(textSize);
        yearWheel.setTextSize(textSize);
        hourWheel.setTextSize(textSize);
        minWheel.setTextSize(textSize);
    }
}
