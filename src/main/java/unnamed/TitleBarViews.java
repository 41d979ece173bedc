/*
 * Holds references to a web container's title bar views and updates the left button from any
 * thread. postLeftButton stores the enabled flag and posts a task to the activity's UI thread.
 * applyLeftButton sets the left container's visibility and the button's size, text or background,
 * and it returns early while the button or container is unset.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.module.basis.comm.ModuleCommImpl;
import com.module.basis.util.ui.UIUtils;
import com.solrifen.mampshell.R;

public class TitleBarViews {
    public String appId = "default";
    public View titleBar;
    public ImageView logoImage;
    public WebView webView;
    public LinearLayout backContainer;
    public Button backButton;
    public LinearLayout leftContainer;
    public Button leftButton;
    public LinearLayout rightContainer;
    public Button rightButton;
    public Button rightButton2;
    public Button rightButton3;
    public TextView titleView;
    public TextView titleTextView;
    public TextView rightTextView;
    public String url;
    public TextView subtitleView;
    public View divider;
    public ImageView rightIcon;

    public ImageView leftIcon;

    /**
     * Starts as true, and each postLeftButton call that passes the guard overwrites it.
     */
    public boolean enabled = true;

    public View mTitleBarNoSplit;

    public void postLeftButton(boolean enabled, Activity context, String title, Drawable icon, boolean showDefault) {
        // Returns early only when the button is unset and the last stored flag is false. Otherwise
        // the flag is replaced and the task is posted even if the button is still null.
        if (leftButton == null && !this.enabled) {
            return;
        }
        this.enabled = enabled;
        // runOnUiThread runs the task at once when already on the UI thread and queues it
        // otherwise, so the view changes happen on the thread that owns the views.
        context.runOnUiThread(
                new ShowTitleIconTask(this, title, icon, showDefault)
        );
    }

    /**
     * 左侧的标题处理
     */
    public final void applyLeftButton(String title, Drawable icon, boolean showDefault) {

        try {
            if (leftButton == null || leftContainer == null) {
                return;
            }
            // showDefault controls the whole container, so false hides the button even though its
            // content is still updated below.
            leftContainer.setVisibility(showDefault ? View.VISIBLE : View.GONE);
            // With neither text nor icon, the button becomes an 18dp square with the built-in exit
            // drawable. Otherwise it becomes a 45dp square.
            if (TextUtils.isEmpty(title) && icon == null) {
                android.view.ViewGroup.LayoutParams params = leftButton
                        .getLayoutParams();
                params.width = UIUtils.dip2px(18);
                params.height = UIUtils.dip2px(18);
                leftButton.setLayoutParams(params);

                leftButton
                        .setBackgroundResource(R.drawable.icon_exit_3x);
            } else {

                android.view.ViewGroup.LayoutParams params = leftButton
                        .getLayoutParams();
                params.width = UIUtils.dip2px(45);
                params.height = UIUtils.dip2px(45);
                leftButton.setLayoutParams(params);
                // Text wins when both are given: the background is cleared to transparent and the
                // icon is not applied.
                if (!TextUtils.isEmpty(title)) {
                    leftButton.setText(title);
                    leftButton.setBackgroundColor(Color.TRANSPARENT);
                } else if (icon != null) {
                    leftButton.setBackgroundDrawable(icon);
                }
            }
        } catch (Throwable e) {
            // Every failure is swallowed, and it is logged with a stack trace only when the module
            // reports debug mode.
            if (ModuleCommImpl.getInstance().isDebug()) {
                ModuleCommImpl.getInstance().i(e.getMessage());
                e.printStackTrace();
            }
        }
    }


}
