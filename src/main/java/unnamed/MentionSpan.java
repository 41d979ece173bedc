/*
 * Renders an @name mention inside text. It builds a TextView with a fixed colour and size,
 * converts that view into a Drawable through ExpandMovementMethodHolder, and sizes the drawable to
 * the view.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;
import android.widget.TextView;

/**
 * Draws an "@name" mention as a drawable rendered from a {@link TextView}.
 */
public final class MentionSpan extends DynamicDrawableSpan {
  private final Activity activity;
  private final String name;

  public MentionSpan(Activity activity, String name) {
    super();
    this.activity = activity;
    this.name = name;
  }

  @Override
  public Drawable getDrawable() {

      TextView textView = new TextView(activity);
      textView.setTextColor(Color.parseColor("#52c7ca"));
      textView.setTextSize(14);
      // The trailing space is part of the rendered text, so the mention image ends with a gap
      // before any text that follows.
      textView.setText("@" + name + " ");
      Drawable drawable = ExpandMovementMethodHolder.toDrawable(textView);

      drawable.setBounds(0, 0, textView.getWidth(), textView.getHeight());
      return drawable;
  }
}
