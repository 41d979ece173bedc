/*
 * Switches the chat input bar from voice mode to text mode as its animation plays. The toggle icon
 * changes at the start, and the text layout, voice button and keyboard change at the end.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.kf5.sdk.R;
import com.kf5.sdk.im.keyboard.widgets.IMView;

public class ImInputAnimationListener implements Animation.AnimationListener {
    public final IMView view;

    public ImInputAnimationListener(IMView imView) {
        this.view = imView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        this.view.mImageViewVoiceOrText.setImageResource(R.drawable.kf5_chat_by_voice);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.view.mLayoutInput.setVisibility(View.VISIBLE);
        this.view.mButtonVoice.setVisibility(View.GONE);
        // Runs after the input layout is made visible, so the edit field it targets is already on
        // screen.
        InputEditHelper.showSoftInput(this.view.mETContent);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
