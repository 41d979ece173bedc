/*
 * One-shot pre-draw hook for ExpandTextView. It waits until the content text has been laid out,
 * then sets its max lines and the visibility and text of the toggle view.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.belnevia.solrifen.spannable.ExpandTextView;

public class ExpandTextPreDrawListener implements ViewTreeObserver.OnPreDrawListener
{
    public final boolean expand;
    public final ExpandTextView view;

    public ExpandTextPreDrawListener(ExpandTextView view, boolean expand)
    {
        this.view = view;
        this.expand = expand;
    }

    @Override
    public boolean onPreDraw()
    {
        // The hook removes itself first so it runs for one draw pass only. getLineCount is
        // reliable here because layout has already happened.
        view.contentText.getViewTreeObserver().removeOnPreDrawListener(this);

        // A forced expand shows every line and hides the toggle.
        if ( expand )
        {
            view.contentText.setMaxLines(Integer.MAX_VALUE);
            view.textPlus.setVisibility(View.GONE);
        }
        else
        {
            // Only text longer than showLines gets a toggle: with showLines 3 and 5 laid-out lines
            // it is shown, and isExpand chooses full or clipped height and the toggle label.
            if ( view.contentText.getLineCount() > view.showLines )
            {
                if ( view.isExpand )
                {
                    view.contentText.setMaxLines(Integer.MAX_VALUE);
                    view.textPlus.setText("收起");
                }
                else
                {
                    view.contentText.setMaxLines(view.showLines);
                    view.textPlus.setText("全文");
                }
                view.textPlus.setVisibility(View.VISIBLE);
            }
            else
            {
                view.textPlus.setVisibility(View.GONE);
            }
        }

        // Returning true lets the current draw go ahead.
        return true;
    }
}
