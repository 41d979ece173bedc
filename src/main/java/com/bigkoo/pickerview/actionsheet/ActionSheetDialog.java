package com.bigkoo.pickerview.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionSheetItemClickListener;

/**
 * Bottom sheet listing a title (and sub-title), the added items and a cancel button. builder() makes the dialog,
 * addSheetItem() collects items, setSheetItems() lays them out (numbered from 1 for their
 * listeners), showDialog() shows it and show() does both. A click calls the item's listener with
 * its number and closes the sheet.
 */
public class ActionSheetDialog {

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    public enum SheetItemColor {
        Blue(0xFF037BFF), Red(0xFFFD4A2E), Green(0xFF1DBF4B), AMPRED(0xFFF55151);

        public final int color;

        SheetItemColor(int color) {
            this.color = color;
        }
    }

    public static class SheetItem {
        public String name;
        public SheetItemColor color;
        public OnSheetItemClickListener itemClickListener;

        public SheetItem(String name, SheetItemColor color, OnSheetItemClickListener itemClickListener) {
            this.name = name;
            this.color = color;
            this.itemClickListener = itemClickListener;
        }
    }

    public Context context;
    public Dialog dialog;
    public TextView txtTitle;
    public TextView txtSubTitle;
    public LinearLayout lLayoutContent;
    public List<SheetItem> sheetItemList = new ArrayList<>();

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFF5F5F5);
        txtTitle = row(null, Color.GRAY);
        txtTitle.setVisibility(View.GONE);
        root.addView(txtTitle);
        txtSubTitle = row(null, Color.GRAY);
        txtSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        txtSubTitle.setMinHeight(0);
        txtSubTitle.setPadding(dp(16), 0, dp(16), dp(10));
        txtSubTitle.setVisibility(View.GONE);
        root.addView(txtSubTitle);
        ScrollView scroll = new ScrollView(context);
        lLayoutContent = new LinearLayout(context);
        lLayoutContent.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(lLayoutContent);
        root.addView(scroll);
        TextView cancel = row("取消", Color.BLACK);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = dp(8);
        root.addView(cancel, params);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return this;
    }

    private TextView row(String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.WHITE);
        view.setMinHeight(dp(50));
        return view;
    }

    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public ActionSheetDialog setTitle(String title) {
        txtTitle.setVisibility(View.VISIBLE);
        txtTitle.setText(title);
        return this;
    }

    public ActionSheetDialog setSubTitle(String subTitle) {
        txtSubTitle.setVisibility(View.VISIBLE);
        txtSubTitle.setText(subTitle);
        return this;
    }

    public ActionSheetDialog setTitleColor(int color) {
        txtTitle.setTextColor(color);
        return this;
    }

    public ActionSheetDialog setTitleVisibility(int visibility) {
        txtTitle.setVisibility(visibility);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String strItem, SheetItemColor color, OnSheetItemClickListener listener) {
        sheetItemList.add(new SheetItem(strItem, color, listener));
        return this;
    }

    /** Lays out the added items, replacing what was laid out before. */
    public void setSheetItems() {
        lLayoutContent.removeAllViews();
        for (int i = 1; i <= sheetItemList.size(); i++) {
            SheetItem item = sheetItemList.get(i - 1);
            TextView view = row(item.name, (item.color == null ? SheetItemColor.Blue : item.color).color);
            view.setOnClickListener(new ActionSheetItemClickListener(this, item.itemClickListener, i));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = i > 1 || txtTitle.getVisibility() == View.VISIBLE ? 1 : 0;
            lLayoutContent.addView(view, params);
        }
    }

    public void showDialog() {
        dialog.show();
    }

    public void show() {
        setSheetItems();
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
