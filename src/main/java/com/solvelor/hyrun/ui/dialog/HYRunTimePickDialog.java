/*
 * A date picker dialog that caps the selectable date at today. When the framework spinner views
 * are present, it reorders them to show month then year and hides the day, so only a month and
 * year are picked. Views are located by their framework id names, and each lookup is null-checked,
 * so layouts without these views keep the default picker.
 */
package com.solvelor.hyrun.ui.dialog;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.prolificinteractive.materialcalendarview.CalendarDay;

public class HYRunTimePickDialog extends DatePickerDialog {
    public HYRunTimePickDialog(@NonNull Context context, int themeResId, @Nullable OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        super(context, themeResId, listener, year, monthOfYear, dayOfMonth);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DatePicker mDatePicker = getDatePicker();
        // Today's date in milliseconds becomes the latest date that can be selected.
        mDatePicker.setMaxDate(CalendarDay.today().getDate().getTime());

        int mYearSpinnerId = getContext().getResources().getIdentifier("android:id/pickers", null, null);

        LinearLayout mLinearLayout = (LinearLayout)findViewById(mYearSpinnerId);
        if(mLinearLayout != null){
            NumberPicker mNpMonth = (NumberPicker)findViewById(getContext().getResources().getIdentifier("android:id/month", null, null));
            NumberPicker mNpYear = (NumberPicker)findViewById(getContext().getResources().getIdentifier("android:id/year", null, null));
            // The container is emptied and refilled with month first, then year, which also drops
            // the day spinner from it.
            mLinearLayout.removeAllViews();
            if(mNpMonth != null){
                mLinearLayout.addView(mNpMonth);
            }
            if(mNpYear != null){
                mLinearLayout.addView(mNpYear);
            }
        }
        // The day is hidden separately as well, which covers layouts where the container lookup
        // failed.
        int mDaySpinnerId = getContext().getResources().getIdentifier("android:id/day", null, null);
        View mDay = findViewById(mDaySpinnerId);
        if(mDay != null){
            mDay.setVisibility(View.GONE);
        }
    }
}
