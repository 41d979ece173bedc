package com.solrifen.pluginimpl.compplugin;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A list of choices (from a string array resource); the chosen index goes to the OnMenuClick
 * listener, dismissing it goes to the cancel listener.
 */
public class MenuDialog {

    public interface OnMenuClick {
        void onMenuClickChanged(MenuDialog menuDialog, int which);
    }

    private final Context context;
    private int arrayRes;
    private OnMenuClick onMenuClick;
    private DialogInterface.OnCancelListener onCancelListener;

    public MenuDialog(Context context) {
        this.context = context;
    }

    public void setArray(int arrayRes) {
        this.arrayRes = arrayRes;
    }

    public void setOnMenuClick(OnMenuClick onMenuClick) {
        this.onMenuClick = onMenuClick;
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setItems(arrayRes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (onMenuClick != null) {
                            onMenuClick.onMenuClickChanged(MenuDialog.this, which);
                        }
                    }
                })
                .setOnCancelListener(onCancelListener)
                .show();
    }
}
