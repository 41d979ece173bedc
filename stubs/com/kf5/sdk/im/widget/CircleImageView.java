// Stand-in for KF5's CircleImageView: an ImageView drawn as a circle, by way of the served
// de.hdodenhof CircleImageView.
package com.kf5.sdk.im.widget;

import android.content.Context;
import android.util.AttributeSet;

public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {
    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
