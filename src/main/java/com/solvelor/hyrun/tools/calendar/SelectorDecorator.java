/*
 * Gives every day up to and including today a circular selection background. decorate builds a
 * state-list drawable from generateBackground: a filled circle when checked, a ripple on API 21
 * and above or a filled circle when pressed, and a transparent circle otherwise, with a 6dp inset.
 */
package com.solvelor.hyrun.tools.calendar;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;

import com.solvelor.hyrun.tools.HYDisplayUtils;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

/**
 * Selector
 */
public class SelectorDecorator implements DayViewDecorator {

    public Context context;

    public SelectorDecorator(Activity context) {
        this.context = context;
    }


    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // isAfter is false for today itself, so today is covered along with all past days.
        return !day.isAfter(CalendarDay.today());
    }

    @Override
    public void decorate(DayViewFacade view) {
        Rect bounds = new Rect();
        // The inset is converted from dp so the gap keeps the same physical size at any screen
        // density; all four Rect fields hold that one value.
        int inset = HYDisplayUtils.dp2px(context, 6);
        bounds.set(inset, inset, inset, inset);

        Drawable selectionDrawable = generateBackground(Color.parseColor("#fc711d"),
                300, bounds);
        selectionDrawable.setBounds(bounds);
        view.setSelectionDrawable(selectionDrawable);
    }


    public static Drawable generateBackground(int color, int fadeTime, Rect bounds) {
        StateListDrawable drawable = new StateListDrawable();
        // The previous state's drawable fades out over fadeTime milliseconds (300 here) when the
        // state changes.
        drawable.setExitFadeDuration(fadeTime);
        // StateListDrawable takes the first state that matches, in the order added, so checked
        // wins over pressed and the empty state set must stay last as the catch-all.
        drawable.addState(new int[]{android.R.attr.state_checked}, generateCircleDrawable(color));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            drawable.addState(new int[]{android.R.attr.state_pressed}, generateRippleDrawable(color, bounds));
        } else {
            drawable.addState(new int[]{android.R.attr.state_pressed}, generateCircleDrawable(color));
        }
        drawable.addState(new int[]{}, generateCircleDrawable(Color.TRANSPARENT));

        return drawable;
    }

    public static Drawable generateCircleDrawable(final int color) {
        ShapeDrawable shape = new ShapeDrawable(new OvalShape());
        shape.getPaint().setColor(color);
        return shape;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static Drawable generateRippleDrawable(final int color, Rect bounds) {
        final ColorStateList list = ColorStateList.valueOf(color);
        // The white oval serves only as a mask that limits the ripple to a circle.
        Drawable mask = generateCircleDrawable(Color.WHITE);
        RippleDrawable rippleDrawable = new RippleDrawable(list, null, mask);
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            rippleDrawable.setBounds(bounds);
        }

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
            // On API 22 the hotspot becomes a vertical line through the center of bounds; with an
            // inset of 18 on every side, center is (18 + 18) / 2 = 18.
            int center = (bounds.left + bounds.right) / 2;
            rippleDrawable.setHotspotBounds(center,
                    bounds.top,
                    center,
                    bounds.bottom);
        }

        return rippleDrawable;
    }
}
