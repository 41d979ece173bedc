/*
 * Static front end that keeps one MessageView on screen at a time, used for dialogs, progress
 * dialogs and short messages. The show overloads fill in defaults and funnel into the
 * activity-taking showDialog. That method moves to the main thread and calls createDialogByShow,
 * which closes the view held in mLastMessageView, then creates, shows and stores a new one.
 * Closing, back-key checks and progress updates all act on that single static reference, so each
 * show call replaces whatever was on screen.
 */
package com.module.basis.ui.message;

import android.app.Activity;
import android.view.Gravity;
import android.widget.Toast;

import com.module.basis.R;
import com.module.basis.util.log.LogUtil;
import com.module.basis.util.ui.UIUtils;

/**
 * 消息管理器
 */
public class MessageManager {

    public enum SingleMessageType {
        ERROR,
        SUCCESS,
        WARNING
    }

    /**
     * The one open view, or null when none is held; set by createDialogByShow and cleared by
     * doCloseMessage.
     */
    public static MessageView mLastMessageView;

    public static boolean mFullScreenDialogOrProgress = true;

    /**
     * 返回true,则代表有效拦截返回按键，请不按操作
     */
    public static boolean limitBack() {
        // While a view is showing, its lockScreen() answer decides whether the back key is
        // swallowed.
        if (mLastMessageView != null && mLastMessageView.isShowing()) {
            return mLastMessageView.lockScreen();
        }
        return false;
    }

    /**
     * 这是显示dialog
     */
    public static void createDialogByShow(Activity activity, int icon, int type, String title,
                                          String message, boolean enableOK, MyRunnable okAction, String okBtnValue,
                                          boolean enableCancle, MyRunnable cancleAction, String cancleBtnValue,
                                          boolean lockScreen, long limitTime, int textGravity) {

        try {
            // 关闭上次打开的对话框，永远只显示最新的
            if (mLastMessageView != null) {
                // The previous view is closed first so only the newest is on screen.
                mLastMessageView.close();
            }
            // Cleared before creation so that if newInstance or show throws, the closed view is no
            // longer referenced.
            mLastMessageView = null;
            MessageView mv = MessageView.newInstance(activity, type, icon, title, message,
                    enableOK, okAction, okBtnValue, enableCancle, cancleAction, cancleBtnValue, lockScreen, limitTime, textGravity);
            mv.show();
            mLastMessageView = mv;
        } catch (Throwable e) {
            if (LogUtil.DEBUG_MODE)
                e.printStackTrace();
            // 捕获异常 显示Toast
            try {
                // The fallback shows the plain message text as a long toast; a failure there is
                // ignored.
                Toast.makeText(UIUtils.getContext(), message, Toast.LENGTH_LONG).show();
            } catch (Throwable inner) {

            }
        }
    }

    public static void showProgressDialog() {
        showProgressDialog("等一下下就好~");
    }

    public static void showProgressDialog(String message) {
        // Routes through the long overload, so the default progress dialog locks the screen, with
        // a limitTime of 0.
        showProgressDialog(message, 0L);
    }

    public static void showProgressDialog(String message, boolean lockScreen) {
        // Unlike the other progress overloads without an activity, here the caller decides
        // lockScreen.
        showDialog(MessageParams.PROGRESS, 0, "", message, false, null, "", false, null, "", lockScreen, 0L, 0);
    }

    /**
     * 自定义的显示Progress的方法
     *
     * @param cancleAction 取消时执行的操作
     */
    public static void showProgressDialog(Activity activity, String message, boolean lockScreen, MyRunnable cancleAction) {
        showDialog(activity, MessageParams.PROGRESS, 0, "", message, false, null, "", false, cancleAction, "", lockScreen, 0L, 0);
    }

    public static void showProgressDialog(String message, long limitTime) {
        showDialog(MessageParams.PROGRESS, 0, "", message, false, null, "", false, null, "", true, limitTime, 0);
    }

    public static void closeProgressDialog() {
        // Closes whatever view is current, which may be a dialog or a message rather than a
        // progress dialog.
        closeCurrentDialog();
    }

    public static void showMessage(String message) {
        showMessage(message, SingleMessageType.WARNING);
    }

    public static void showMessage(String message, SingleMessageType type) {
        // Messages default to a limitTime of 1500.
        showMessage(message, type, 1500);
    }

    public static void showMessage(String message, SingleMessageType type, int limitTime) {
        // The icon follows the type: ERROR uses the fail drawable, SUCCESS the success drawable,
        // and WARNING or a null type the warning drawable.
        showDialog(MessageParams.SINGLE_MESSAGE, type == SingleMessageType.ERROR ? R.drawable.basis_message_fail_tip
                : (type == SingleMessageType.WARNING ? R.drawable.basis_message_warning_tip : (type == SingleMessageType.SUCCESS ? R.drawable.basis_message_success_tip : R.drawable.basis_message_warning_tip)),
                "", message, false, null, "", false, null, "", false, limitTime, 0);
    }

    /**
     * 只有确定按钮的提示框
     */
    public static void showDialog(int type, String title,
                                  String message, MyRunnable onOK) {
        // OK-only dialog: cancel is disabled and both button labels are passed as null.
        showDialog(type, title, message, onOK, null, false, null, null);
    }

    public static void showDialog(int type, String title,
                                  String message, MyRunnable onOK, boolean enableCANCEL,
                                  MyRunnable cancleAction) {
        showDialog(type, title, message, onOK, null, enableCANCEL, cancleAction, null);
    }

    public static void showDialog(int type, String title,
                                  String message, MyRunnable onOK, String okBtnValue, boolean enableCANCEL,
                                  MyRunnable cancleAction, String cancleBtnValue) {
        // OK is always enabled here and the screen is not locked.
        showDialog(type, title, message, true, onOK, okBtnValue, enableCANCEL, cancleAction, cancleBtnValue, false);
    }

    public static void showDialog(int type, String title,
                                  String message, boolean enableOK, MyRunnable onOK, String okBtnValue,
                                  boolean enableCANCEL, MyRunnable cancleAction, String cancleBtnValue,
                                  boolean lockScreen) {
        // Dialog mode with limitTime 0 and centered text.
        showDialog(MessageParams.DIALOG, type, title, message, enableOK, onOK, okBtnValue,
                enableCANCEL, cancleAction, cancleBtnValue, lockScreen, 0L, Gravity.CENTER);
    }

    public static void showDialog(int code, int type, String title,
                                  String message, boolean enableOK, MyRunnable onOK, String okBtnValue,
                                  boolean enableCANCEL, MyRunnable cancleAction, String cancleBtnValue,
                                  boolean lockScreen, long limitTime, int textGravity) {
        // Passes a null activity through to MessageView.newInstance.
        showDialog(null, code, type, title, message, enableOK, onOK, okBtnValue, enableCANCEL, cancleAction, cancleBtnValue, lockScreen, limitTime, textGravity);
    }

    public static void showDialog(int type, String title,
                                  String message, boolean enableOK, MyRunnable onOK, String okBtnValue,
                                  boolean enableCANCEL, MyRunnable cancleAction, String cancleBtnValue,
                                  boolean lockScreen, int textGravity) {
        showDialog(MessageParams.DIALOG, type, title, message, enableOK, onOK, okBtnValue, enableCANCEL, cancleAction, cancleBtnValue, lockScreen, 0L, textGravity);
    }

    /**
     * 显示dialog
     *
     * @param activity     模板中显示的容器
     * @param code         类型 MessageParams中的DIALOG、PROGRESS、SINGLE_MESSAGE
     * @param type         图标资源id
     * @param limitTime    限制时间
     */
    public static void showDialog(final Activity activity, final int code, final int type, final String title,
                                  final String message, final boolean enableOK, final MyRunnable onOK, final String okBtnValue,
                                  final boolean enableCANCEL, final MyRunnable cancleAction, final String cancleBtnValue,
                                  final boolean lockScreen, final long limitTime, final int textGravity) {

        // 将以下操作,一定在主线程中执行
        if (UIUtils.isRunInMainThread()) {
            // createDialogByShow takes icon before type, so this method's type (an icon id)
            // becomes icon and code (DIALOG, PROGRESS or SINGLE_MESSAGE) becomes type.
            createDialogByShow(activity, type, code, title, message, enableOK, onOK, okBtnValue, enableCANCEL, cancleAction, cancleBtnValue, lockScreen, limitTime, textGravity);
        } else {
            UIUtils.runInMainThread(new Runnable() {
                @Override
                public void run() {
                    createDialogByShow(activity, type, code, title, message, enableOK, onOK, okBtnValue, enableCANCEL, cancleAction, cancleBtnValue, lockScreen, limitTime, textGravity);
                }
            });
        }

    }

    /**
     * 当前是否有messageView
     */
    public static boolean isShowMessageView() {
        // Checks only whether a reference is held, not whether the view is still showing as
        // limitBack does.
        return mLastMessageView != null;
    }


    /**
     * 关闭当前的对话框
     */
    public static synchronized void closeCurrentDialog() {
        if (mLastMessageView != null) {
            // The close runs on the main thread; when it is posted, mLastMessageView is read again
            // when the task runs.
            if (UIUtils.isRunInMainThread()) {
                doCloseMessage();
            } else {
                UIUtils.runInMainThread(new Runnable() {
                    @Override
                    public void run() {
                        doCloseMessage();
                    }
                });
            }
        }
    }

    public static void doCloseMessage() {
        try {
            // Errors from close are swallowed and the reference is cleared in every case, so the
            // next show call has nothing to close.
            mLastMessageView.close();
        } catch (Throwable e) {

        } finally {
            mLastMessageView = null;
        }

    }

    /**
     * 引导进度条
     *
     * @param messageProgressType
     */
    public static synchronized void bootProgress(MessageView.MessageProgressType messageProgressType) {
        if (mLastMessageView != null) {
            // Unlike updateProgress, this calls the view on the caller's thread.
            mLastMessageView.bootProgress(messageProgressType);
        }
    }


    /**
     * 更新进度条
     *
     * @param progress  进度条进度
     * @param valuePror 进度条值进度
     */
    public static synchronized void updateProgressValue(final float progress, final float valuePror) {
        if (mLastMessageView != null) {
            // Also runs on the caller's thread, with no switch to the main thread.
            mLastMessageView.updateProgressValue(progress, valuePror);
        }
    }


    /**
     * 更新进度条
     *
     * @param total   总进度
     * @param current 当前进度
     */
    public static synchronized void updateProgress(final float total, final float current) {
        if (mLastMessageView != null) {
            if (!UIUtils.isRunInMainThread()) {
                UIUtils.runInMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again because the view may be closed before the posted task
                        // runs.
                        if (mLastMessageView != null) {
                            mLastMessageView.updateProgress(total, current);
                        }
                    }
                });
            } else {
                mLastMessageView.updateProgress(total, current);
            }
        }
    }


}
