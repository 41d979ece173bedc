/*
 * Stand-in for html-textview's HtmlTextView: a TextView that shows the HTML it is given with
 * setHtml (formatted, with tappable links).
 */
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

public class HtmlTextView extends TextView {
    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHtml(String html) {
        setText(html == null ? "" : Html.fromHtml(html));
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
