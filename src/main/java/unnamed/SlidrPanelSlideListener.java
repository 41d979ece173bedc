package unnamed;

import android.animation.ArgbEvaluator;
import android.app.Activity;
import android.os.Build;

import com.r0adkll.slidr.widget.SliderPanel;

/**
 * Slide-back listener for SlidrHelper: finishes the activity without an animation once the panel
 * is slid closed, and while sliding fades the status bar from the primary to the secondary color
 * when both colors are given (-1 means "leave the status bar alone").
 */
public class SlidrPanelSlideListener implements SliderPanel.OnPanelSlideListener {

    public final Activity activity;
    public final int primaryColor;
    public final int secondaryColor;
    public final ArgbEvaluator evaluator = new ArgbEvaluator();

    public SlidrPanelSlideListener(Activity activity, int primaryColor, int secondaryColor) {
        this.activity = activity;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }

    @Override
    public void onStateChanged(int state) {
    }

    @Override
    public void onClosed() {
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }

    @Override
    public void onOpened() {
    }

    @Override
    public void onSlideChange(float percent) {
        if (primaryColor != -1 && secondaryColor != -1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int color = (Integer) evaluator.evaluate(percent, primaryColor, secondaryColor);
            activity.getWindow().setStatusBarColor(color);
        }
    }
}
