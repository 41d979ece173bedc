/*
 * Applies each animated integer frame to a refresh layout's footer. In translation mode, when the
 * layout allows it, the footer is translated. Otherwise the footer is resized to that height and
 * the layout is told the new height. In both cases the content view moves up by the same amount.
 */
package unnamed;

import android.animation.ValueAnimator;

public class FooterAnimatorListener implements ValueAnimator.AnimatorUpdateListener
{
    public final FooterAnimator footerAnimator;

    public FooterAnimatorListener(FooterAnimator footerAnimator)
    {
        this.footerAnimator = footerAnimator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation)
    {
        // The animator must be built with int values, because a float animator would make this
        // cast throw ClassCastException.
        int currentValue = (Integer) animation.getAnimatedValue();
        if (FooterAnimator.isTranslationMode(this.footerAnimator) && FooterAnimator.getRefreshLayout(this.footerAnimator).canTranslateFooter())
        {
            FooterAnimator.translateFooter(this.footerAnimator, currentValue);
        } else
        {
            // Resize the footer to the animated height instead of translating it
            FooterAnimator.getRefreshLayout(this.footerAnimator).getFooter().getLayoutParams().height = currentValue;
            FooterAnimator.getRefreshLayout(this.footerAnimator).getFooter().requestLayout();
            // Clears any translation left on the footer so it is not offset on top of its new
            // height.
            FooterAnimator.getRefreshLayout(this.footerAnimator).getFooter().setTranslationY(0f);
            FooterAnimator.getRefreshLayout(this.footerAnimator).onFooterHeightChanged(currentValue);
        }
        // Negative because the footer comes in from below: a value of 120 moves the content 120
        // pixels up.
        FooterAnimator.getRefreshLayout(this.footerAnimator).getContentView().setTranslationY(-currentValue);
    }
}
