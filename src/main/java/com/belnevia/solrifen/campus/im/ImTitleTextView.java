package com.belnevia.solrifen.campus.im;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Title of a chat page: while the chat's own name is still unknown (empty) it shows the name the
 * chat was opened with (DEFAULT_NAME, set by BaiChuanIMHelper before opening it).
 */
public class ImTitleTextView extends TextView {
    public static String DEFAULT_NAME;

    public ImTitleTextView(Context context) {
        super(context);
    }

    public ImTitleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(TextUtils.isEmpty(text) && !TextUtils.isEmpty(DEFAULT_NAME) ? DEFAULT_NAME : text, type);
    }
}
