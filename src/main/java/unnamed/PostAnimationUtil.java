/*
 * Runs the runnable on the view's next animation frame on Jelly Bean and later; on older versions
 * it posts the runnable after a fixed 16 ms delay.
 */
package unnamed;

import android.os.Build;
import android.view.View;

/**
 * 兼容版本
 */
public class PostAnimationUtil {

    public static void postOnAnimation(View v, Runnable r) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            ViewAnimCompat.postOnAnimation(v, r);
        } else {
            v.postDelayed(r, 16L);
        }
    }
}
