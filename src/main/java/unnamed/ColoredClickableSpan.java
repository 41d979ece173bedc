/*
 * Clickable text span drawn in a fixed color with no underline or shadow; subclasses supply the
 * click behaviour.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.belnevia.solrifen.R;

public abstract class ColoredClickableSpan extends ClickableSpan implements View.OnClickListener {

    public int textColor;

    public int defaultColor = R.color.gray_bg;


    public ColoredClickableSpan(int textColor) {
        this.textColor = textColor;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The base call runs first so that the color and underline set below replace its link
        // defaults.
        super.updateDrawState(ds);
        ds.setColor(textColor);
        ds.setUnderlineText(false);
        ds.clearShadowLayer();
    }

}
