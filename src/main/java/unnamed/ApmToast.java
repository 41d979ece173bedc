/*
 * Shows short text messages as windows added through the WindowManager above the foreground
 * activity or a given view group. The full-screen variant adds a centred, screen-filling window
 * and schedules its removal after a fixed delay. The bubble variant adds a wrap-content window
 * near the top of the parent and drives it with an inflated animator. The entry points validate
 * the message and parent, then call showBubbleToast, which keeps the running animator in a shared
 * static field so that a new bubble stops the previous one's animation first.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.module.basis.ui.activity.BaseActivity;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;

/**
 * 气泡Toast样式动画
 */
public class ApmToast {

    /**
     * 在activity加载的最上层动态加入布局显示，整个Activity全屏显示
     */
    public static void showFullScreenToast(String message) {
        // Any Throwable, including a failure inside addView, is logged through DebugLog under the
        // tag ApmToast and swallowed, so callers never see an exception.
        try {
            if (TextUtils.isEmpty(message)) {
                return;
            }
            // Uses the foreground activity's decor view, so nothing appears when no activity is in
            // the foreground.
            Activity activity = BaseActivity.getForegroundActivity();
            if (activity == null) {
                return;
            }
            ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView();
            Context context = parent.getContext();
            @SuppressLint("InflateParams") View view =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.apm_full_toast, null);
            RelativeLayout bubbleTip = (RelativeLayout) view.findViewById(R.id.apm_toast);

            TextView messageTv = (TextView) view.findViewById(R.id.id_toast_info);
            messageTv.setText(message);

            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Point point = new Point();
            windowManager.getDefaultDisplay().getSize(point);

            final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;

            layoutParams.format = PixelFormat.TRANSLUCENT;
            // The panel type layers the toast above the application window. Not-focusable keeps
            // input focus in the activity, and not-touch-modal lets touches outside the toast
            // reach the windows behind it.
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                    WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;

            int[] location = new int[2];
            parent.getLocationOnScreen(location);

            layoutParams.gravity = Gravity.CENTER;
            view.setLayoutParams(layoutParams);
            windowManager.addView(view, layoutParams);
            // RemoveViewRunnable receives the view and its window manager and is posted through
            // UIUtils after 1000 ms, so the full-screen toast stays for one second.
            UIUtils.postDelayed(new RemoveViewRunnable(view,windowManager), 1000);

        } catch (Throwable e) {
            DebugLog.warn("ApmToast", e.toString());
        }
    }

    /**
     * 在当前焦点Activity的根视图上显示  Toast
     */
    public static void showToastOnForegroundActivity(String message) {
        // Passing the foreground activity is equivalent to passing null, since showToastOnActivity
        // falls back to the foreground activity itself.
        Activity activity = BaseActivity.getForegroundActivity();
        showToastOnActivity(activity, message);
    }

    /**
     * Drops null or empty messages and a null parent before delegating, because showBubbleToast
     * performs no such checks itself.
     */
    public static void showToast(ViewGroup parent, String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }

        if (parent == null) {
            return;
        }
        showBubbleToast(parent, message);
    }

    /**
     * Animator of the most recently shown bubble, shared by all callers; every showBubbleToast
     * call clears it and then replaces it.
     */
    public static Animator bubbleAnimator;

    /**
     * 气泡toast显示样式 ，并执行一个关闭的动画
     *
     * @param message toast显示描述
     */
    public static void showBubbleToast(ViewGroup parent, String message) {
        try {
            // Stops the previous bubble's animation before a new bubble is shown. Cancelling a
            // running animator notifies its listeners, including the one handed the previous view.
            if (bubbleAnimator != null) {
                bubbleAnimator.cancel();
                bubbleAnimator.end();
                bubbleAnimator = null;
            }

            Context context = parent.getContext();
            @SuppressLint("InflateParams") View view =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.apm_toast, null);
            RelativeLayout bubbleTip = (RelativeLayout) view.findViewById(R.id.apm_toast);

            TextView messageTv = (TextView) view.findViewById(R.id.apm_toast_message);
            messageTv.setText(message);

            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Point point = new Point();
            windowManager.getDefaultDisplay().getSize(point);

            final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;

            layoutParams.format = PixelFormat.TRANSLUCENT;
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                    WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;

            int[] location = new int[2];
            parent.getLocationOnScreen(location);

            layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
            // With gravity TOP, y is the offset from the top edge. A parent whose top is at 300 px
            // on screen puts the bubble's top at 300 px. A parent at 0 or above the screen falls
            // back to 50 dp converted by UIUtils.dip2px.
            layoutParams.y = (location[1] > 0) ? (location[1]) : UIUtils.dip2px(50);
            view.setLayoutParams(layoutParams);
            windowManager.addView(view, layoutParams);
            bubbleAnimator = AnimatorInflater.loadAnimator(context, R.animator.message_bubble);
            bubbleAnimator.setTarget(bubbleTip);
            bubbleAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            bubbleTip.clearAnimation();
            // Resets alpha and translation so every run starts from a hidden, untranslated bubble,
            // whatever values the layout set.
            bubbleTip.setAlpha(0f);
            bubbleTip.setTranslationY(0f);
            bubbleAnimator.start();
            // The listener is handed the added view and its window manager, the same pair
            // RemoveViewRunnable gets in the full-screen path.
            bubbleAnimator.addListener(new ViewRemovingAnimatorListener(view,windowManager));
        } catch (Throwable e) {
            DebugLog.warn("ApmToast", e.toString());
        }
    }

    /**
     * Behaves exactly like showToast: same guards, same bubble.
     */
    public static void showToastOnGroup(ViewGroup group, String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (group == null) {
            return;
        }
        showBubbleToast(group, message);
    }

    /**
     * A null activity falls back to the foreground activity. The bubble is placed relative to that
     * activity's decor view, so when the decor view's top is at 0 the bubble sits 50 dp below the
     * top.
     */
    public static void showToastOnActivity(Activity activity, String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (activity == null) {
            activity = BaseActivity.getForegroundActivity();
        }
        if (activity == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView();
        showToast(parent, message);
    }

    public static void showToastDelayed(String message, long delayedMilli) {
        // The message is not checked here; ToastRunnable is built with it and posted via
        // UIUtils.postDelayed after delayedMilli milliseconds.
        UIUtils.postDelayed(new ToastRunnable(message), delayedMilli);
    }

}
