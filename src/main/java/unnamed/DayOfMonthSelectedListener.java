/*
 * Rebuilds the picker's day wheel after a year-wheel selection. It picks 31, 30, 29 or 28 days
 * from the picker's current month and the selected year, then clamps the selected day so it stays
 * inside the new range.
 */
package unnamed;

import com.bigkoo.pickerview.listener.OnItemSelectedListener;

import java.util.List;

public class DayOfMonthSelectedListener implements OnItemSelectedListener {
    public final List longMonths;
    public final List shortMonths;

    public final WheelTimePicker picker;

    public DayOfMonthSelectedListener(WheelTimePicker picker, List longMonths, List shortMonths) {
        this.picker = picker;
        this.longMonths = longMonths;
        this.shortMonths = shortMonths;
    }


    @Override
    public void onItemSelected(int index) {

        // The wheel index is an offset from the picker's start year; for example, start year 1990
        // and index 30 give 2020.
        int year = index + WheelTimePicker.getStartYear(this.picker);
        int dayNum;
        // Month wheel items are zero-based while the lists hold month numbers as strings, hence
        // the +1 and String.valueOf. A month found in neither list falls through to the leap-year
        // rule below.
        if (longMonths.contains(String.valueOf(WheelTimePicker.getMonthWheel(this.picker).getCurrentItem() + 1))) {
            WheelTimePicker.getDayWheel(this.picker).setAdapter(new IntRangeWheelAdapter(1, 31));
            dayNum = 31;
        } else if (shortMonths.contains(String.valueOf(WheelTimePicker.getMonthWheel(this.picker).getCurrentItem() + 1))) {
            WheelTimePicker.getDayWheel(this.picker).setAdapter(new IntRangeWheelAdapter(1, 30));
            dayNum = 30;
        } else if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) {

            // Gregorian leap rule: 2024 and 2000 get 29 days, while 1900 and 2023 get 28.
            WheelTimePicker.getDayWheel(this.picker).setAdapter(new IntRangeWheelAdapter(1, 29));
            dayNum = 29;
        } else {
            WheelTimePicker.getDayWheel(this.picker).setAdapter(new IntRangeWheelAdapter(1, 28));
            dayNum = 28;
        }

        // Day items are zero-based. If day 31 (item 30) was selected and the month now has 30
        // days, the selection moves to item 29 so it does not point past the end.
        if (WheelTimePicker.getDayWheel(this.picker).getCurrentItem() > dayNum - 1) {
            WheelTimePicker.getDayWheel(this.picker).setCurrentItem(dayNum - 1);
        }
    }
}
