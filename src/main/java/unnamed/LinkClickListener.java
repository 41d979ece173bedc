/*
 * Treats the text of a clicked link-builder link as a URL and hands it, with the stored context,
 * to MampUrlRouter.routeUrl.
 */
package unnamed;

import android.content.Context;

import com.klinker.android.link_builder.Link;

public final class LinkClickListener implements Link.OnClickListener {

    public final Context context;

    public LinkClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(String clickedText) {
        MampUrlRouter.routeUrl(context,clickedText);
    }
}
