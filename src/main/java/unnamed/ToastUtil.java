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

    /** 在activity上显示气泡toast，不是activity时用系统toast */
    public static void showInActivity(Context context, String msg) {
        if (context instanceof Activity) {
            ApmToast.showToastOnActivity((Activity) context, msg);
        } else {
            show(context, msg);
        }
    }

    public static void showBubble(ViewGroup parent, String msg) {
        ApmToast.showBubbleToast(parent, msg);
    }

    public static void showDelayed(String msg, long delayMillis) {
        ApmToast.showToastDelayed(msg, delayMillis);
    }

    public static void logInfo(String msg) {
        Log.i("ToastUtil", msg);
    }
}
