/*
 * Wraps View.postOnAnimation, which needs API level 16, for use on that level and above.
 */
package unnamed;

import android.annotation.TargetApi;
import android.view.View;

@TargetApi(16)
public class ViewAnimCompat {

    public static void postOnAnimation(View view, Runnable runnable) {
        // The runnable runs on the next animation frame, not immediately.
        view.postOnAnimation(runnable);
    }
}
