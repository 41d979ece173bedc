package unnamed;

import android.view.View;

/**
 * Drops repeat clicks: a static flag shared by every subclass is cleared before doClick runs, and
 * enableRunnable is posted to the clicked view's queue.
 */
public abstract class DebouncedClickListener implements View.OnClickListener {
    public static boolean enabled = true;
    public static final Runnable enableRunnable = new EnableRunnable();

    @Override
    public final void onClick(View v) {
        if (enabled) {
            enabled = false;
            v.post(enableRunnable);
            doClick(v);
        }
    }

    public abstract void doClick(View v);

}
