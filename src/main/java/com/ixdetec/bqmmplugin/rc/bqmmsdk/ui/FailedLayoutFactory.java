package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.resourceutil.TextResources;

/**
 * Builds the retry view's content (see KeyboardViewFactory for the named-children form): the network
 * error text and the refresh button, which callers may restyle.
 */
public final class FailedLayoutFactory {

    private FailedLayoutFactory() {
    }

    public static View create(Context context) {
        LinearLayout view = (LinearLayout) KeyboardViewFactory.build(context, "failedimage", ImageView.class, "failedtext", TextView.class,
                "failedbutton", Button.class);
        ((TextView) view.getChildAt(1)).setText(TextResources.StringIds.networkErrorText);
        ((TextView) view.getChildAt(1)).setGravity(Gravity.CENTER);
        ((TextView) view.getChildAt(2)).setText(TextResources.StringIds.refreshButtonText);
        return view;
    }
}
