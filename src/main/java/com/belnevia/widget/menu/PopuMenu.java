package com.belnevia.widget.menu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The title bar's "more" menu: a drop-down list of action titles shown under an anchor view.
 * width is in dp (or a LayoutParams constant), height a LayoutParams value, gravity places each
 * title in its row.
 */
public class PopuMenu extends PopupWindow {
    public final ArrayList<ActionItem> mActionItems = new ArrayList<ActionItem>();
    private final ArrayAdapter<ActionItem> adapter;

    public PopuMenu(Context context, int width, int height, final int gravity) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        setWidth(width > 0 ? (int) (width * density) : width);
        setHeight(height);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        adapter = new ArrayAdapter<ActionItem>(context, android.R.layout.simple_list_item_1, mActionItems) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setGravity(gravity);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                return view;
            }
        };
        ListView listView = new ListView(context);
        listView.setAdapter(adapter);
        setContentView(listView);
    }

    public void addAction(ActionItem action) {
        if (action != null) {
            mActionItems.add(action);
            adapter.notifyDataSetChanged();
        }
    }

    /** Drops down under the anchor. */
    public void show(View anchor) {
        showAsDropDown(anchor);
    }

    /** One menu entry. */
    public static class ActionItem {
        public CharSequence mTitle;

        public ActionItem(Context context, CharSequence title) {
            this.mTitle = title;
        }

        @Override
        public String toString() {
            return mTitle == null ? "" : mTitle.toString();
        }
    }
}
