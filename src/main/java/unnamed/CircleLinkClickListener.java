/*
 * Routes a clicked piece of linked text to an in-app destination, choosing the router call by a
 * flag fixed at construction.
 */
package unnamed;

import android.content.Context;

import com.klinker.android.link_builder.Link;

public final class CircleLinkClickListener implements Link.OnClickListener {
    public final boolean openInCircle;
    public final Context context;

    public CircleLinkClickListener(boolean openInCircle, Context context) {
        this.openInCircle = openInCircle;
        this.context = context;
    }

    @Override
    public void onClick(String clickedText) {
        // When the flag is set, the text is routed as a link with a true flag and a fixed label.
        // Otherwise it is routed as a plain URL.
        if (openInCircle) {
            MampUrlRouter.routeLink(context, clickedText, true, "同学圈");
        } else {
            MampUrlRouter.routeUrl(context, clickedText);
        }
    }
}
