/*
 * Abstract ClickableSpan with a longPressEnabled flag that callers set; after a click or a long
 * click, a Handler resets the flag to false 500 ms later.
 */
package unnamed;

import android.os.Handler;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 可以长按的ClickableSpan
 */
public abstract class LongPressClickableSpan extends ClickableSpan {
    public boolean longPressEnabled = false;

    @Override
    public void onClick(View widget) {
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, such as the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                longPressEnabled = false;
            }
        }, 500);
    }

    public void onLongClick(View widget) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                longPressEnabled = false;
            }
        }, 500);
    }

    public void setLongPressEnabled(boolean longPressEnabled) {
        this.longPressEnabled = longPressEnabled;
    }
}
