/*
 * Shows a floating coin bubble over the app window and queues further requests so one shows at a
 * time. addCoinToast appends an entry to the shared static list and starts a bubble only while
 * toastShowing is false; showCoinToast sets that flag and hands off to showBubbleToast, which
 * inflates the bubble, adds it to the WindowManager and starts its animator. If showing fails, the
 * flag is cleared and the failed queue head is dropped so the next entry is tried.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.user.bean.TodayCoinBean;

import java.util.ArrayList;
import java.util.List;

public class CoinToast {
    public static Animator bubbleAnimator;
    /**
     * Pending bubbles in arrival order; the failure path treats index 0 as the bubble being shown.
     */
    public static List<TodayCoinBean> list;
    /**
     * Set by showCoinToast and cleared when a show fails; while it is true, addCoinToast only
     * queues.
     */
    public static boolean toastShowing;

    public static void showCoinToast(ViewGroup parentView, int coinNum, String desc) {
        if (parentView == null) {
            return;
        }
        toastShowing = true;
        showBubbleToast(parentView, coinNum, desc);
    }

    public static void showBubbleToast(ViewGroup parentView, int coinNum, String desc) {
        try {
            if (bubbleAnimator != null) {
                bubbleAnimator.cancel();
                bubbleAnimator.end();
                bubbleAnimator = null;
            }
            Context context = parentView.getContext();
            View toastView = LayoutInflater.from(parentView.getContext()).inflate(R.layout.layout_today_coin_toast, (ViewGroup) null);
            RelativeLayout bubbleFl = (RelativeLayout) toastView.findViewById(R.id.today_coin_toast);
            TextView coinNumTv = (TextView) toastView.findViewById(R.id.today_coin_num);
            TextView coinInfoTv = (TextView) toastView.findViewById(R.id.today_coin_info);
            // Appending "" turns the count into text, because TextView.setText(int) would read the
            // int as a string resource id.
            coinNumTv.setText(coinNum + "");
            coinInfoTv.setText(desc);
            WindowManager windowManager = (WindowManager) context.getSystemService("window");
            Point screenDisplay = new Point();
            windowManager.getDefaultDisplay().getSize(screenDisplay);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            // The window is a fixed 116dp square centred on screen, translucent, not focusable and
            // not touch-modal, so touches outside it still reach the app beneath.
            layoutParams.height = UIUtils.dip2px(116.0f);
            layoutParams.width = UIUtils.dip2px(116.0f);
            layoutParams.format = PixelFormat.TRANSLUCENT;
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
            layoutParams.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            int[] location = new int[2];
            parentView.getLocationOnScreen(location);
            layoutParams.gravity = Gravity.CENTER;
            toastView.setLayoutParams(layoutParams);
            windowManager.addView(toastView, layoutParams);
            bubbleAnimator = AnimatorInflater.loadAnimator(context, R.animator.today_coin);
            bubbleAnimator.setTarget(bubbleFl);
            bubbleAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            bubbleFl.clearAnimation();
            // Alpha is reset to 0 before starting, so the bubble stays invisible until the
            // animator changes it.
            bubbleFl.setAlpha(0.0f);
            bubbleAnimator.start();
            bubbleAnimator.addListener(new CoinToastAnimatorListener(toastView, windowManager));
        } catch (Throwable t) {
            toastShowing = false;
            DebugLog.warn("CpdailyToast", t.toString());
            // The failed toast is the queue head: it is dropped and the next queued one is shown.
            if (!ListUtils.isEmpty(list)) {
                list.remove(0);
                if (!ListUtils.isEmpty(list)) {
                    // Example: with queue [A, B], A failing removes A and shows B; if B fails too
                    // it is removed the same way, so the recursion ends once the queue empties.
                    TodayCoinBean next = list.get(0);
                    showCoinToast((ViewGroup) next.activity.getWindow().getDecorView(), next.num, next.msg);
                }
            }
        }
    }

    public static void addCoinToast(Activity activity, int coinNum, String desc) {
        if (activity == null) {
            return;
        }
        if (list == null) {
            list = new ArrayList();
        }
        TodayCoinBean coin = new TodayCoinBean();
        coin.activity = activity;
        coin.num = coinNum;
        coin.msg = desc;
        list.add(coin);
        if (toastShowing) {
            return;
        }
        ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView();
        showCoinToast(rootView, coinNum, desc);
    }
}
