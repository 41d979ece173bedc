/*
 * Drives the header and content offsets from an int ValueAnimator on each frame. It either
 * translates the header or resizes it, depending on the footer's mode and on what the layout
 * allows. It then moves the content by the same value unless the content is pinned.
 */
package unnamed;

import android.animation.ValueAnimator;

public class HeaderAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FooterAnimator footer;

    public HeaderAnimatorUpdateListener(FooterAnimator footerAnimator) {
        footer = footerAnimator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires an int-valued animator, such as one built with ofInt; a float animator
        // would throw ClassCastException.
        int value = (int) animation.getAnimatedValue();
        if (FooterAnimator.isTranslateMode(footer) && FooterAnimator.getLayout(footer).canTranslateHeader()) {
            FooterAnimator.translateHeader(footer, (float) value);
        } else {
            FooterAnimator.getLayout(footer).getHeader().getLayoutParams().height = value;
            FooterAnimator.getLayout(footer).getHeader().requestLayout();
            // Resetting the translation stops an offset left over from translate mode from
            // stacking on top of the new height.
            FooterAnimator.getLayout(footer).getHeader().setTranslationY(0);
            FooterAnimator.getLayout(footer).onHeaderHeightChanged(value);
        }
        if (!FooterAnimator.getLayout(footer).isContentPinned()) {
            FooterAnimator.getLayout(footer).getContentView().setTranslationY(value);
            // The content view and the offset listeners get the same value, so they stay in step
            // with the header.
            FooterAnimator.dispatchOffset(footer, value);
        }
    }
}
