/*
 * Marks calendar days with a small dot: the calendar view asks shouldDecorate for each day, and
 * days whose Calendar is in the dates list get the dot span from decorate.
 */
package com.solvelor.hyrun.tools.calendar;

import android.graphics.Color;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import java.util.ArrayList;
import java.util.Calendar;

/**
 *  dot display
 */
public class EventDecorator implements DayViewDecorator {

    public ArrayList<Calendar> dates;

    public EventDecorator() {
    }

    public EventDecorator(ArrayList<Calendar> dates) {
        this.dates = dates;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
       // A null list decorates nothing; a match needs a listed Calendar equal to the day's
       // Calendar under Calendar.equals, which compares the exact instant and settings, not just
       // the date.
       return dates != null && dates.contains(day.getCalendar());
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new DotSpan(5, Color.parseColor("#FF13cab7")));
    }

    public void setDates(ArrayList<Calendar> dates) {
        this.dates = dates;
    }
}
