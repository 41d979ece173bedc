/*
 * Builds the app's standard Android dialogs: progress dialogs, confirm and cancel message boxes,
 * item lists, and single- or multiple-choice lists. The create methods and commonAlertDialog
 * return a built dialog that the caller must show. The show methods build and display the dialog
 * in one call and keep no reference to it. Buttons given a null listener simply close the dialog,
 * since AlertDialog dismisses itself after any button click. No state is held between calls.
 */
package com.solvelor.hyrun.tools;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;

/**
 * 对话框工具类
 */
public class HYDialogUtils {

    /**
     * 创建
     *
     * @param context
     */
    public static Dialog createProgressDialog(Context context) {
        // Defaults to cancelable, so the back key can dismiss it.
        return createProgressDialog(context, true);
    }

    /**
     * 加载中dialog
     *
     * @param context
     * @param cancelable 是否可取消
     */
    public static Dialog createProgressDialog(Context context, boolean cancelable) {

        ProgressDialog dialog = new ProgressDialog(context);

        dialog.setMessage("加载中...");
        dialog.setCancelable(cancelable);
        // Back-key dismissal follows cancelable, but a touch outside the dialog never dismisses
        // it.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    /**
     * progressDialog
     *
     * @param context
     */
    public static Dialog createProgressDialogMSG(Context context, String msg, boolean flag) {

        ProgressDialog dialog = new ProgressDialog(context);

        dialog.setMessage(msg);
        // flag plays the same role as cancelable in createProgressDialog, and outside touches are
        // likewise ignored.
        dialog.setCancelable(flag);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * 显示单按钮对话框
     *
     * @param context
     * @param msg
     */
    public static void showCommonAlertDialog(Context context, String msg) {

        // The only button has a null listener, so it just closes the dialog.
        new AlertDialog.Builder(context).setMessage(msg)

                .setPositiveButton("确认", null).show();
    }

    /**
     * 显示 确认&取消 对话框
     *
     * @param context
     * @param msg
     * @param listener 确认回调
     */
    public static void showCommonAlertDialog(Context context, String msg, DialogInterface.OnClickListener listener) {

        new AlertDialog.Builder(context).setMessage(msg)

                .setNegativeButton("取消", null)

                .setPositiveButton("确认", listener).show();
    }

    /**
     * 创建 确认&取消 对话框
     *
     * @param context
     * @param msg
     * @param listener 确认回调
     */
    public static AlertDialog commonAlertDialog(Context context, String msg, DialogInterface.OnClickListener listener) {

        // Uses create() without show(), so the caller decides when to display the dialog and can
        // keep the reference to dismiss it later.
        return new AlertDialog.Builder(context).setMessage(msg)

                .setNegativeButton("取消", null)

                .setPositiveButton("确认", listener).create();
    }

    /**
     * 指定 确认&取消 对话框按钮显示文字
     *
     * @param context
     * @param msg
     * @param okStr
     * @param cancelStr
     * @param listener
     * @param oListener
     */
    public static void showCommonAlertDialog(Context context, String msg, String okStr, String cancelStr, DialogInterface.OnClickListener listener, DialogInterface.OnClickListener oListener) {

        // oListener runs on the negative (cancel) button and listener on the positive one; either
        // may be null and still closes the dialog.
        new AlertDialog.Builder(context).setMessage(msg)

                .setNegativeButton(cancelStr, oListener)
                .setPositiveButton(okStr, listener).show();
    }


    /**
     * 指定 确认&取消 对话框按钮显示文字
     *
     * @param context
     * @param title
     * @param msg
     * @param okStr
     * @param cancelStr
     * @param listener
     * @param oListener
     */
    public static void showTitleCommonAlertDialog(Context context, String title, String msg, String okStr, String cancelStr, DialogInterface.OnClickListener listener, DialogInterface.OnClickListener oListener) {

        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setNegativeButton(cancelStr, oListener)
                .setPositiveButton(okStr, listener).show();
    }

    /**
     * 显示列表选项对话框，可带返回键
     *
     * @param activity
     * @param items
     * @param listener
     * @param listener2
     */
    public static void showItemAlertDialog(Activity activity, String[] items, DialogInterface.OnClickListener listener,
                                           DialogInterface.OnClickListener listener2) {

        // Tapping an item passes its index to listener and closes the dialog. The back button is
        // added only when listener2 is non-null.
        AlertDialog.Builder dialog_list = new AlertDialog.Builder(activity).setItems(items, listener);

        if (listener2 != null) {
            dialog_list.setNegativeButton("返回", listener2);
        }

        AlertDialog alertDialog = dialog_list.create();

        // getWindow() is available once create() has run, so gravity is set before show().
        alertDialog.getWindow().setGravity(Gravity.CENTER);

        alertDialog.show();
    }

    /**
     * Same list dialog without any button, so only an item tap or the back key closes it.
     */
    public static void showItemAlertDialog(Context context, String[] items, DialogInterface.OnClickListener listener) {

        AlertDialog alertDialog = new AlertDialog.Builder(context).setItems(items, listener).create();

        alertDialog.getWindow().setGravity(Gravity.CENTER);

        alertDialog.show();
    }

    public static void showItemTitleAlertDialog(Context context, String title, String[] items, DialogInterface.OnClickListener listener) {

        AlertDialog alertDialog = new AlertDialog.Builder(context).setItems(items, listener).create();

        // The title is set on the created dialog instead of on the builder, and before it is
        // shown.
        alertDialog.setTitle(title);
        alertDialog.getWindow().setGravity(Gravity.CENTER);

        alertDialog.show();
    }

    /**
     * 多选对话框
     *
     * @param context
     * @param checkedItems
     * @param items
     * @param listener
     * @param multiChoiceClickListener
     */
    public static void showChoiceItemAlertDialog(Context context, boolean[] checkedItems, String[] items, DialogInterface.OnClickListener listener, DialogInterface.OnMultiChoiceClickListener multiChoiceClickListener) {

        // checkedItems gives the initial ticks and must be null or the same length as items.
        // multiChoiceClickListener runs on each tick change, while listener runs only on confirm.
        new AlertDialog.Builder(context)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", listener)
                .setMultiChoiceItems(items, checkedItems, multiChoiceClickListener)
                .show();
    }

    /**
     * 单选对话框
     *
     * @param context
     * @param items
     * @param checkedItem
     * @param listener
     * @param singleChoiceClickListener
     */
    public static void showChoiceItemAlertDialog(Context context, String[] items, int checkedItem, DialogInterface.OnClickListener listener, DialogInterface.OnClickListener singleChoiceClickListener) {

        // checkedItem is the index initially selected, or -1 for none. Choosing an item does not
        // close the dialog; only the buttons do.
        new AlertDialog.Builder(context)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定",
                        listener)
                .setSingleChoiceItems(items, checkedItem,
                        singleChoiceClickListener
                ).show();
    }

    /**
     * 系统级 确认&取消 对话框
     *
     * @param context
     * @param msg
     * @param listener
     */
    public static void showCommonWINDOWAlertDialog(Context context, String msg, DialogInterface.OnClickListener listener) {

        AlertDialog dialog = new AlertDialog.Builder(context).setMessage(msg)

                .setNegativeButton("取消",null)

                .setPositiveButton("确认", listener).create();

        // The window type must be set before show(). TYPE_SYSTEM_ALERT places the dialog above
        // other apps and requires the SYSTEM_ALERT_WINDOW permission.
        dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);

        dialog.show();
    }

    /**
     * 自定义按钮 对话框不可点击外围消失
     *
     * @param context
     * @param msg
     * @param okStr
     * @param cancelStr
     * @param listener
     * @param oListener
     */
    public static void showCommonAlertDialogNotTouchOuside(Context context, String msg, String okStr, String cancelStr, DialogInterface.OnClickListener listener, DialogInterface.OnClickListener oListener) {

        AlertDialog dialog = new AlertDialog.Builder(context).setMessage(msg)

                .setNegativeButton(cancelStr, oListener)
                .setPositiveButton(okStr, listener).create();

        dialog.setCanceledOnTouchOutside(false);
        // Both flags are needed: the first blocks outside touches and the second blocks the back
        // key, so only the two buttons close the dialog.
        dialog.setCancelable(false);

        dialog.show();
    }
}
