/*
 * A popup with three check boxes that act as one single-choice range picker. Checking a box
 * unchecks and un-bolds the other two and bolds the box that changed. It then passes a type code
 * and the box's label to mOnItemClickListener and dismisses itself. setItemChecked goes the other
 * way, from a code to a box: 0 is id_range_all, 2 is id_range_done and 1 is id_range_ing.
 */
package com.belnevia.solrifen.plus.widget.popup;

import android.content.Context;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.belnevia.solrifen.R;

/**
 * 招聘范围
 */

public class JobsRangPop extends BasePopup<JobsRangPop> implements CompoundButton.OnCheckedChangeListener {

    /**
     * Set in initViews. They stay null until then, so any method that touches them must run after
     * it.
     */
    public CheckBox rang0, rang1, rang2;
    public Context mCt;

    public JobsRangPop(Context context) {
        mCt = context;
        setContext(context);
    }

    public static JobsRangPop create(Context context) {
        return new JobsRangPop(context);
    }

    @Override
    public void initAttributes() {
        // The content fills the width and wraps its height. Outside touches are enabled, and the
        // screen behind is dimmed at 0.4.
        setContentView(R.layout.layout_jobs_range, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f);
    }

    @Override
    public void initViews(View view, JobsRangPop basePopup) {
        rang0 = view.findViewById(R.id.id_range_all);
        rang1 = view.findViewById(R.id.id_range_done);
        rang2 = view.findViewById(R.id.id_range_ing);

        rang0.setOnCheckedChangeListener(this);
        rang1.setOnCheckedChangeListener(this);
        rang2.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A box unchecked because another one was just checked reports nothing: the checked box
        // reports the choice.
        if (!isChecked && (rang0.isChecked() || rang1.isChecked() || rang2.isChecked())) return;
        // Whichever box fired is made bold, even on an uncheck that gets this far.
        TextPaint tp = buttonView.getPaint();
        // Stays 0 when the change is an uncheck. Unchecking the only checked box therefore reports
        // type 0 with that box's label.
        int type = 0;
        tp.setFakeBoldText(true);
        // Clearing the other boxes fires this listener again for each of them. Those calls stop at
        // the guard above, because the box that fired here is still checked.
        switch (buttonView.getId()){
            case R.id.id_range_all:
                if(isChecked){
                    rang1.setChecked(false);
                    rang1.getPaint().setFakeBoldText(false);
                    rang2.setChecked(false);
                    rang2.getPaint().setFakeBoldText(false);
                }
                type = 0;
                break;
            case R.id.id_range_done:
                if(isChecked){
                    rang0.setChecked(false);
                    rang0.getPaint().setFakeBoldText(false);
                    rang2.setChecked(false);
                    rang2.getPaint().setFakeBoldText(false);
                    // The done box maps to 2 and the in-progress box to 1. setItemChecked uses the
                    // same mapping in reverse.
                    type = 2;
                }
                break;
            case R.id.id_range_ing:
                if(isChecked){
                    rang0.setChecked(false);
                    rang0.getPaint().setFakeBoldText(false);
                    rang1.setChecked(false);
                    rang1.getPaint().setFakeBoldText(false);
                    type = 1;
                }
                break;
        }

        // The listener gets the type and the box's label. The popup then closes.
        if(mOnItemClickListener != null){
            mOnItemClickListener.onItemClick(type, buttonView.getText().toString());
        }
        // The popup closes after every reported choice, including one made through setItemChecked.
        dismiss();
    }

    /**
     * Takes the type the listener reports: 0 checks all, 2 the done box and 1 the in-progress box;
     * any other value does nothing. Call this after initViews, because checking a box fires
     * onCheckedChanged.
     */
    public void setItemChecked(int type){
        // CompoundButton fires the listener only when the state actually changes. Checking a box
        // that is already checked therefore neither reports nor dismisses.
        switch (type){
            case 0:
                rang0.setChecked(true);
                break;
            case 1:
                rang2.setChecked(true);
                break;
            case 2:
                rang1.setChecked(true);
                break;
        }
    }

}
