package com.module.basis.ui.view.widget;

import android.app.Activity;
import android.text.TextUtils;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.module.basis.ui.activity.BaseActivity;

import java.util.List;

/**
 * iOS 样式的底部选项菜单，显示在当前页面上；选中的项从 1 开始编号交给监听。
 */
public class IosStyleSheetDialog {

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    public final List<String> items;
    public final String title;
    public final OnSheetItemClickListener listener;

    public IosStyleSheetDialog(List<String> items, String title, OnSheetItemClickListener listener) {
        this.items = items;
        this.title = title;
        this.listener = listener;
    }

    public void show() {
        Activity activity = BaseActivity.getForegroundActivity();
        if (activity == null || items == null) {
            return;
        }
        ActionSheetDialog dialog = new ActionSheetDialog(activity).builder().setCancelable(true)
                .setCanceledOnTouchOutside(true);
        if (!TextUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
        for (String item : items) {
            dialog.addSheetItem(item, ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    if (listener != null) {
                        listener.onClick(which);
                    }
                }
            });
        }
        dialog.show();
    }
}
