/*
 * Serializable bundle of everything a MessageView takes: mode code, icon, texts, OK and cancel
 * switches with their actions and labels, screen lock, host activity, time limit and text gravity,
 * which starts as Gravity.CENTER. The fields are public and are also exposed through plain getters
 * and setters that do no checks.
 */
package com.module.basis.ui.message;

import android.app.Activity;
import android.view.Gravity;

import java.io.Serializable;

/**
 * messageView参数
 */

public class MessageParams implements Serializable {

    /**
     * Mode codes; MessageManager passes one of DIALOG, PROGRESS or SINGLE_MESSAGE (3) as
     * createDialogByShow's type argument.
     */
    public static final int DIALOG = 1;

    public static final int PROGRESS = 2;

    //单纯消息提示
    public static final int SINGLE_MESSAGE = 3;

    public int type;

    /**
     * MessageManager passes drawable ids, such as the tip icons chosen in showMessage, as the icon
     * argument.
     */
    public int icon;

    public String title;

    public String message;

    public boolean enableOK;

    public MyRunnable okAction;

    public String okBtnValue;

    public boolean enableCancle;

    public MyRunnable cancleAction;

    public String cancleBtnValue;

    public boolean lockScreen;

    /**
     * MessageManager's overloads that take no activity pass null here.
     */
    public Activity activity;

    /**
     * Callers in MessageManager pass 0 for dialogs and for the default progress dialog, and 1500
     * for the default short message.
     */
    public long limitTime;

    //文本对齐方式
    public int textGravity = Gravity.CENTER;

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public boolean isLockScreen() {
        return lockScreen;
    }

    public void setLockScreen(boolean lockScreen) {
        this.lockScreen = lockScreen;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isEnableOK() {
        return enableOK;
    }

    public void setEnableOK(boolean enableOK) {
        this.enableOK = enableOK;
    }

    public MyRunnable getOkAction() {
        return okAction;
    }

    public void setOkAction(MyRunnable okAction) {
        this.okAction = okAction;
    }

    public String getOkBtnValue() {
        return okBtnValue;
    }

    public void setOkBtnValue(String okBtnValue) {
        this.okBtnValue = okBtnValue;
    }

    public boolean isEnableCancle() {
        return enableCancle;
    }

    public void setEnableCancle(boolean enableCancle) {
        this.enableCancle = enableCancle;
    }

    public MyRunnable getCancleAction() {
        return cancleAction;
    }

    public void setCancleAction(MyRunnable cancleAction) {
        this.cancleAction = cancleAction;
    }

    public String getCancleBtnValue() {
        return cancleBtnValue;
    }

    public void setCancleBtnValue(String cancleBtnValue) {
        this.cancleBtnValue = cancleBtnValue;
    }

    public long getLimitTime() {
        return limitTime;
    }

    public void setLimitTime(long limitTime) {
        this.limitTime = limitTime;
    }

    public int getTextGravity() {
        return textGravity;
    }

    public void setTextGravity(int textGravity) {
        this.textGravity = textGravity;
    }

}
