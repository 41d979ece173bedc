/*
 * Image span that draws a topic name as "#name#" text: each getDrawable call builds a 14sp
 * TextView in the given color, converts it to a drawable with TalkSpanUtils and sizes the drawable
 * to the view.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;
import android.widget.TextView;

import com.belnevia.solrifen.user.bean.TalkBean;

public final class TopicTagSpan extends DynamicDrawableSpan {

    private final Activity activity;
    private final int textColor;
    private final TalkBean talkBean;

    public TopicTagSpan(Activity activity,int textColor, TalkBean talkBean) {
        this.activity = activity;
        this.textColor = textColor;
        this.talkBean = talkBean;
    }

    @Override
    public Drawable getDrawable() {
        TextView textView = new TextView(activity);
        textView.setTextColor(textColor);
        textView.setTextSize(14);
        // E.g. a topic named "travel" renders as "#travel#".
        textView.setText(String.format("#%s#", talkBean.name));
        Drawable drawable = TalkSpanUtils.convertViewToDrawable(textView);
        // Bounds come from the TextView's width and height after the conversion; if the view was
        // never laid out these are 0, giving an empty drawable.
        drawable.setBounds(0, 0, textView.getWidth(), textView.getHeight());
        return drawable;
    }

}
