/*
 * Greys out every day after today: decorate adds the grey text style and puts a plain white
 * background behind the day, covering the days that the selector decorator leaves out.
 */
package com.solvelor.hyrun.tools.calendar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.style.TextAppearanceSpan;

import com.solvelor.hyrun.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

/**
 *  不到今天，皆是虚淡
 */
public class SomeDayDecorator implements DayViewDecorator {

    public Context context;

    public SomeDayDecorator(Activity context) {
        this.context = context;
    }



    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return day.isAfter(CalendarDay.today());
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new TextAppearanceSpan(context, R.style.style_grey));
        // The white background paints over any selection color these future days would otherwise
        // show.
        view.setBackgroundDrawable(new ColorDrawable(Color.WHITE));//清除背景选中色
    }


}
