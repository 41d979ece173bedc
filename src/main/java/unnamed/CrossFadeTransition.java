/*
 * Glide transition that fades from the drawable the target currently shows to the newly loaded
 * one. It stacks both in a TransitionDrawable and runs it for the given number of milliseconds.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

import com.bumptech.glide.request.transition.Transition;

/**
 * 自定义图片切入切出方式
 */
public class CrossFadeTransition implements Transition<Drawable> {

    public final int duration;
    public final boolean crossFade;

    public CrossFadeTransition(int duration, boolean crossFade) {
        this.duration = duration;
        this.crossFade = crossFade;
    }

    @Override
    public boolean transition(Drawable current, ViewAdapter adapter) {
        Drawable currentDrawable = adapter.getCurrentDrawable();
        // With no previous drawable, a transparent ColorDrawable is used as the first layer, so
        // the new image still fades in.
        if (currentDrawable == null){
            currentDrawable = new ColorDrawable(Color.TRANSPARENT);
        }
        TransitionDrawable transition = new TransitionDrawable(new Drawable[] { currentDrawable, current });
        // When crossFade is false, the first layer stays drawn under the second while it fades in;
        // when true, the first layer fades out at the same time.
        transition.setCrossFadeEnabled(crossFade);
        transition.startTransition(duration);
        adapter.setDrawable(transition);
        // Returning true tells Glide that the transition has already set the drawable on the view.
        return true;
    }
}
