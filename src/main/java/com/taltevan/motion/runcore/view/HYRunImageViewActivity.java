package com.taltevan.motion.runcore.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.taltevan.motion.runcore.utils.HYRunImageLoadUtil;

/**
 * Shows one photo of a run (a path point's photo or an appeal's picture) full screen; a tap closes it.
 */
public class HYRunImageViewActivity extends Activity {

    public static final String EXTRA_URL = "url";

    public static void gotoActivity(Context context, String url) {
        Intent intent = new Intent(context, HYRunImageViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setContentView(imageView);
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (url != null) {
            Glide.with(this).load(HYRunImageLoadUtil.generatePath(url, false)).into(imageView);
        }
    }
}
