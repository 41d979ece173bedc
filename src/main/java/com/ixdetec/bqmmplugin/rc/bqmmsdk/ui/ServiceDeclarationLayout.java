package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.store.ErrorLayout;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.store.FailedLayout;

/**
 * Builds the service terms screen (see KeyboardViewFactory for the named-children form).
 */
public final class ServiceDeclarationLayout {

    private ServiceDeclarationLayout() {
    }

    public static View create(Activity activity) {
        return KeyboardViewFactory.build(activity, "titleViewButtonBack", LinearLayout.class, "titleViewTextViewText", TextView.class,
                "declarationEmptyLayout", ErrorLayout.class, "declarationFailedlLoadLayout", FailedLayout.class,
                "declarationWebView", WebView.class);
    }
}
