package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.module.basis.util.ui.UIUtils;

/**
 * Toasts under the names the app calls: a plain system toast for a message alone or with a
 * context, the bubble toast of ApmToast on an activity or a view group.
 */
public class ToastUtil {

    /** 系统toast，可在任意线程调用 */
    public static void show(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            UIUtils.showToastSafe(msg);
        }
    }

    public static void show(Context context, String msg) {
        if (context != null && !TextUtils.isEmpty(msg)) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /** 在view所在的布局上显示气泡toast */
    public static void show(View view, String msg) {
        if (view instanceof ViewGroup) {
            ApmToast.showToast((ViewGroup) view, msg);
        } else if (view != null) {
            show(view.getContext(), msg);
        }
    }

    public static void showToast(String msg) {
        show(msg);
    }

    public static void showToast(Context context, String msg) {
        show(context, msg);
    }

    public static void showToast(View view, String msg) {
        show(view, msg);
    }

    public static void showText(String msg) {
        show(msg);
    }

    public static void showMsg(String msg) {
        show(msg);
    }

    public static void showInfo(String msg) {
        show(msg);
    }

    public static void showErrorMsg(String msg) {
        show(msg);
    }

    public static void showFailToast(String msg) {
        show(msg);
    }

    public static void showSuccessToast(String msg) {
        show(msg);
    }

    public static void showSuccess(String msg) {
        show(msg);
    }

    public static void showWarn(String msg) {
        show(msg);
    }

    /** 在activity上显示气泡toast，不是activity时用系统toast */
    public static void showInActivity(Context context, String msg) {
        if (context instanceof Activity) {
            ApmToast.showToastOnActivity((Activity) context, msg);
        } else {
            show(context, msg);
        }
    }

    public static void showSuccess(Context context, String msg) {
        showInActivity(context, msg);
    }

    public static void showWarn(Context context, String msg) {
        showInActivity(context, msg);
    }

    public static void showError(Context context, String msg) {
        showInActivity(context, msg);
    }

    public static void showTip(Context context, String msg) {
        showInActivity(context, msg);
    }

    public static void showError(ViewGroup parent, String msg) {
        ApmToast.showToast(parent, msg);
    }

    public static void showSuccess(ViewGroup parent, String msg) {
        ApmToast.showToast(parent, msg);
    }

    public static void showTip(ViewGroup parent, String msg) {
        ApmToast.showToast(parent, msg);
    }

    public static void showWarnInView(ViewGroup parent, String msg) {
        ApmToast.showToast(parent, msg);
    }

    public static void showSuccessInView(ViewGroup parent, String msg) {
        ApmToast.showToast(parent, msg);
    }

    public static void showBubble(ViewGroup parent, String msg) {
        ApmToast.showBubbleToast(parent, msg);
    }

    public static void showDelayed(String msg, long delayMillis) {
        ApmToast.showToastDelayed(msg, delayMillis);
    }

    /** 错误提示 */
    public static void e(Context context, String msg) {
        showWarn(context, msg);
    }

    /** 完成提示 */
    public static void d(Context context, String msg) {
        showSuccess(context, msg);
    }

    public static void logInfo(String msg) {
        Log.i("ToastUtil", msg);
    }
}
