/*
 * Builds a sticker cell in code: a 55 dp image centred in the layout, a loading indicator of the
 * same size stacked on it, and a small grey label below the image. showLoading swaps the image for
 * the animated indicator. playBounceAnimation gives a visible sticker a short scale bounce.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdetec.bqmmplugin.rc.baseframe.utils.DensityUtils;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.resourceutil.ViewIdGenerator;

public class StickerItemView extends RelativeLayout {


    public ImageView stickerView;
    public GifMovieView loadingIndicator;
    public TextView textView;

    public StickerItemView(Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        setGravity(Gravity.CENTER);
        // The image and the indicator share these params, so both sit in the same centred 55 dp
        // square.
        int size = DensityUtils.dip2px( 55);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        stickerView = new ImageView(context);
        // The image needs an id so that the label's BELOW rule can refer to it.
        int id = ViewIdGenerator.generateId();
        stickerView.setId(id);
        stickerView.setLayoutParams(params);
        stickerView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(stickerView);

        loadingIndicator = new GifMovieView(context);
        loadingIndicator.setLayoutParams(params);
        addView(loadingIndicator);


        LayoutParams textViewLayoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        textViewLayoutParams.addRule(RelativeLayout.BELOW, id);
        textViewLayoutParams.addRule(CENTER_HORIZONTAL);
        textViewLayoutParams.setMargins(0, DensityUtils.dip2px( 2), 0, 0);
        textView = new TextView(context);
        textView.setLayoutParams(textViewLayoutParams);
        // Opaque light grey at 11 sp, for a small caption under the sticker.
        textView.setTextColor(0xffbcbcbc);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        addView(textView);
    }
    
    public void playBounceAnimation() {
        // No bounce while the image is hidden, as it is during loading.
        if (stickerView.getVisibility() != View.VISIBLE) {
            return;
        }
        // Scales from 85% to 105% about the view's centre. The anticipate-overshoot interpolator
        // first pulls back a little and then springs past the end value. With no fillAfter, the
        // view returns to its normal size when the animation ends.
        ScaleAnimation shrink = new ScaleAnimation(0.85f, 1.05f, 0.85f, 1.05f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        shrink.setDuration(300);
        shrink.setStartOffset(0);
        shrink.setInterpolator(new AnticipateOvershootInterpolator());
        stickerView.startAnimation(shrink);
    }

    public GifMovieView getLoadingIndicator() {
        return loadingIndicator;
    }
    
    public ImageView getStickerView() {
        return stickerView;
    }

    public void setText(String value) {
        textView.setText(value);
    }

    public void showLoading() {
        loadingIndicator.setVisibility(View.VISIBLE);
        loadingIndicator.startLoadingAnimation(); 
        // INVISIBLE, unlike GONE, keeps the image's layout slot, so the label anchored below it
        // stays in place.
        stickerView.setVisibility(View.INVISIBLE);
    }
}
