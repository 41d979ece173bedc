// Stand-in for KF5's ImageActivity: the image viewer, a plain screen: shows the image of the "image_urls" extra (URLs or file URIs) that the 1-based "image_index" extra names.
package com.kf5.sdk.system.ui;

import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.kf5.sdk.system.base.BaseActivity;

import java.util.ArrayList;

public class ImageActivity extends BaseActivity {
    @Override
    protected String getDefaultTitle() {
        return "图片";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> urls = getIntent().getStringArrayListExtra("image_urls");
        int index = getIntent().getIntExtra("image_index", 1) - 1;
        ImageView image = new ImageView(this);
        mContentLayout.addView(image);
        if (urls != null && !urls.isEmpty()) {
            Glide.with(this).load(urls.get(Math.min(Math.max(index, 0), urls.size() - 1))).into(image);
        }
    }
}
