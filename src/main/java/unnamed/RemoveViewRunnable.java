/*
 * Removes a view from a WindowManager when run, skipping views that are no longer attached and
 * swallowing any exception the removal throws.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowManager;

public final class RemoveViewRunnable implements Runnable {
    
    public final View view;
    public final WindowManager windowManager;
    
    public RemoveViewRunnable(final View view, final WindowManager windowManager) {
        this.view = view;
        this.windowManager = windowManager;
    }
    
    @Override
    public void run() {
        try {
            // View.isAttachedToWindow exists only from API 19, so older versions attempt removal
            // unconditionally and rely on the catch.
            if (Build.VERSION.SDK_INT >= 19) {
                if (view.isAttachedToWindow()) {
                    windowManager.removeView(view);
                }
            } else {
                windowManager.removeView(view);
            }
        } catch (final Exception e) {
        }
    }
}
