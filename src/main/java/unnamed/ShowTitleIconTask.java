/*
 * Captures a title, icon and visibility flag so that TitleBarViews.applyLeftButton runs with them
 * later, whenever the task itself is run.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public class ShowTitleIconTask implements Runnable {
    public final TitleBarViews         titleBarViews;
    public final String                title;
    public final Drawable              icon;
    public final boolean               show;

    public ShowTitleIconTask(TitleBarViews titleBarViews, String title, Drawable icon, boolean show) {
        this.titleBarViews = titleBarViews;
        this.title = title;
        this.icon = icon;
        this.show = show;
    }

    @Override
    public void run() {
        titleBarViews.applyLeftButton(title, icon, show);
    }
}
