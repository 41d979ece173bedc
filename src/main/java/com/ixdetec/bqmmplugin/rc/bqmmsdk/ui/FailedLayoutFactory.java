package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Builds the retry view's content (see KeyboardViewFactory for the named-children form).
 */
public final class FailedLayoutFactory {

    private FailedLayoutFactory() {
    }

    public static View create(Context context) {
        return KeyboardViewFactory.build(context, "failedimage", ImageView.class, "failedtext", TextView.class,
                "failedbutton", Button.class);
    }
}
