/*
 * When the month wheel changes, resizes the picker's day wheel to that month's length and pulls
 * the selected day back if it now falls past the end. Months are looked up as strings in the two
 * lists; a month found in neither is treated as February, whose length depends on the year wheel's
 * selected year.
 */
package unnamed;

import com.bigkoo.pickerview.listener.OnItemSelectedListener;

import java.util.List;

public class DatePickerItemListener implements OnItemSelectedListener {

    public final WheelTimePicker picker;
    public final List days31Months;
    public final List days30Months;

    public DatePickerItemListener(WheelTimePicker wheelTimePicker, List days31Months, List days30Months) {
        this.picker = wheelTimePicker;
        this.days31Months = days31Months;
        this.days30Months = days30Months;
    }

    public void onItemSelected(int index) {
        // The wheel index is zero-based, so index 0 is month 1; the month is turned into a string
        // before lookup because the lists are searched with strings.
        int currentMonth = index + 1;
        int currentDay;
        int maxDay;

        if (this.days31Months.contains(String.valueOf(currentMonth))) {
            WheelTimePicker.getDayWheel(this.picker).setAdapter(new IntRangeWheelAdapter(1, 31));
            maxDay = 31;
        } else if (this.days30Months.contains(String.valueOf(currentMonth))) {
            WheelTimePicker.getDayWheel(this.picker).setAdapter(new IntRangeWheelAdapter(1, 30));
            maxDay = 30;
        } else if (((WheelTimePicker.getYearWheel(this.picker).getCurrentItem() + WheelTimePicker.getStartYear(this.picker)) % 4 != 0 || (WheelTimePicker.getYearWheel(this.picker).getCurrentItem() + WheelTimePicker.getStartYear(this.picker)) % 100 == 0) && (WheelTimePicker.getYearWheel(this.picker).getCurrentItem() + WheelTimePicker.getStartYear(this.picker)) % 400 != 0) {
            // February in a common year
            WheelTimePicker.getDayWheel(this.picker).setAdapter(new IntRangeWheelAdapter(1, 28));
            maxDay = 28;
        } else {
            // February in a leap year
            WheelTimePicker.getDayWheel(this.picker).setAdapter(new IntRangeWheelAdapter(1, 29));
            maxDay = 29;
        }
        currentDay = WheelTimePicker.getDayWheel(this.picker).getCurrentItem();
        // Day index is zero-based, so the last valid index is maxDay - 1; for example day 31
        // (index 30), when the month changes to a 30-day month, is set to index 29, day 30.
        if (currentDay > maxDay - 1) {
            WheelTimePicker.getDayWheel(this.picker).setCurrentItem(maxDay - 1);
        }
    }
}
