// Stand-in for KF5's ActionSheetDialog: a bottom sheet of choices; a tap tells the item's listener
// its position and closes the sheet.
package com.kf5.sdk.system.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

public class ActionSheetDialog {
    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private final Context context;
    private final List<String> items = new ArrayList<>();
    private final List<OnSheetItemClickListener> listeners = new ArrayList<>();

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog addSheetItem(String text, OnSheetItemClickListener listener) {
        items.add(text);
        listeners.add(listener);
        return this;
    }

    public void show() {
        new AlertDialog.Builder(context).setItems(items.toArray(new String[0]), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (listeners.get(which) != null) listeners.get(which).onClick(which);
            }
        }).show();
    }
}
