/*
 * Sets up swipe-to-close for an activity. initSwipeBack clears the window backgrounds and creates
 * a SwipeBackLayout with an edge listener bound to this helper. attachSwipeBack then attaches that
 * layout to the activity. initSwipeBack must run first, since attachSwipeBack dereferences the
 * layout.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import com.kf5.sdk.system.swipeback.SwipeBackLayout;

public class SwipeBackHelper {
    public Activity mActivity;
    public SwipeBackLayout swipeBackLayout;


    public SwipeBackHelper(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public static SwipeBackHelper newInstance(Activity activity) {
        return new SwipeBackHelper(activity);
    }

    public View findViewById(int id)
    {
        // Lookups go through the swipe layout, not the activity, and return null until
        // initSwipeBack has created it.
        if (swipeBackLayout != null)
        {
            return swipeBackLayout.findViewById(id);
        }
        return null;
    }
    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }



    /**
     * ===================== 滑动关闭 ========================
     */

    /**
     * 初始化侧滑关闭功能
     */
    public void initSwipeBack() {
        Window window = mActivity.getWindow();
        // A ColorDrawable of 0 is fully transparent, so both the window and decor view backgrounds
        // are cleared.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.getDecorView().setBackgroundDrawable(new ColorDrawable(0));
        swipeBackLayout = new SwipeBackLayout(mActivity);
        swipeBackLayout.addSwipeListener(new SwipeBackEdgeListener(this));
    }

    /**
     * 依附到Activity
     */
    public void attachSwipeBack() {
        swipeBackLayout.attachToActivity(mActivity);
    }

}
