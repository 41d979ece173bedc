/*
 * Restyles only the current day: shouldDecorate accepts the day equal to today, and decorate adds
 * a text appearance span from the green style, resolved through the stored context.
 */
package com.solvelor.hyrun.tools.calendar;

import android.content.Context;
import android.text.style.TextAppearanceSpan;

import com.solvelor.hyrun.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

/**
 *  to day style
 */
public class OneDayDecorator implements DayViewDecorator {

    public Context context;

    public OneDayDecorator(Context context) {
        this.context = context;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // Today is read again on each check rather than fixed when the decorator is built.
        return day.equals(CalendarDay.today());
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new TextAppearanceSpan(context, R.style.style_green));
    }

}
