// Stand-in for KF5's MaskImage: the image of an image message in a chat bubble (an ImageView).
package com.kf5.sdk.im.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MaskImage extends ImageView {
    public MaskImage(Context context) {
        super(context);
    }

    public MaskImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
