package com.ixdetec.bqmmplugin.rc.bqmmsdk.utils;

import android.widget.ImageView;

/**
 * The keyboard's name for making an image request for a view (as DrawableLoader.createRequest).
 */
public class ImageRequests {

    public static ImageRequest createRequest(ImageView view) {
        return DrawableLoader.createRequest(view);
    }
}
