/*
 * Shows the multi-select list in a PopupWindow that fills its parent, over a translucent backdrop.
 * The constructor inflates the layout and wires the submit button to the caller's listener. It
 * hands the cancel button and pop_layout to MultiSelectDismissListener instances built on this
 * window, then attaches a MultiSelectAdapter over the given entries. getMultiSelect reports the
 * adapter's selectList as text, and show places the window at the bottom of the given parent.
 */
package com.bigkoo.pickerview.multiselect;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.belnevia.widget.R;

import java.util.List;

import unnamed.MultiSelectDismissListener;

public class MultiSelectPopupWindow extends PopupWindow {
    public Context context;
    public View mMenuView;
    public View pop_layout;
    public View btnSubmit;
    public View btnCancel;

    public ListView multiListView;

    public MultiSelectAdapter multiSelectAdapter;

    /**
     * @param context
     * @param listener btnSubmit 的监听
     */
    @SuppressLint("InflateParams")
    public MultiSelectPopupWindow(Activity context, List<MultiEntity> lists, View.OnClickListener listener) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, which the InflateParams suppression covers; the popup's width
        // and height are set on the window below instead.
        mMenuView = inflater.inflate(R.layout.view_multi_select, null);

        multiListView = (ListView) mMenuView.findViewById(R.id.multiListView);
        pop_layout = mMenuView.findViewById(R.id.pop_layout);

        btnSubmit = mMenuView.findViewById(R.id.btnSubmit);
        btnCancel = mMenuView.findViewById(R.id.btnCancel);

        btnSubmit.setOnClickListener(listener);
        btnCancel.setOnClickListener(new MultiSelectDismissListener(this));

        multiSelectAdapter = new MultiSelectAdapter(context, lists);
        multiListView.setAdapter(multiSelectAdapter);

        // 设置SelectPicPopupWindow的View
        this.setContentView(mMenuView);
        // 设置SelectPicPopupWindow弹出窗体的宽
        this.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        // 设置SelectPicPopupWindow弹出窗体的高
        this.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
        // 设置SelectPicPopupWindow弹出窗体可点击
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        // 设置SelectPicPopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);

        // pop_layout gets the same listener type with the same window as the cancel button, so a
        // tap on that area is handled like cancel.
        pop_layout.setOnClickListener(new MultiSelectDismissListener(this));

    }

    public String getMultiSelect() {
        if (multiSelectAdapter != null) {
            // Uses the list's toString form: positions 0 and 2 give "[0, 2]", and no selection
            // gives "[]"; an empty string comes back only when the adapter is null.
            return multiSelectAdapter.selectList.toString();
        }
        return "";
    }

    /**
     * @function : 在底部显示
     */
    public void show(View parent) {
        // Uses bottom and horizontal-center gravity with zero offsets; because both dimensions are
        // MATCH_PARENT, the window spans the whole area instead of sitting as a strip.
        showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

}
