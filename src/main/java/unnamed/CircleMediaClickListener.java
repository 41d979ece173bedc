package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.utils.LoginV6Helper;

/**
 * Tap on the media entry of the circle list: opens the list of media accounts the user follows
 * (after authentication).
 */
public class CircleMediaClickListener implements View.OnClickListener {
    public final CircleMediaDelegate delegate;

    public CircleMediaClickListener(CircleMediaDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        if (LoginV6Helper.requireAuthOnTop()) return;
        MampUrlRouter.openFocusMediaList(CircleMediaDelegate.getContext(delegate));
    }
}
