/*
 * Handles touches on text that carries clickable spans. A press over a span paints a background
 * highlight across it. A quick release clears highlights and fires the span's click, while a
 * release after more than 500 ms clears highlights and hands the event to plain touch handling. A
 * cancel clears highlights. The press time is kept in a field between events, so one instance
 * tracks one press at a time. Except on the long-press path, the method returns true, including
 * for moves and after an exception.
 */
package unnamed;

import android.graphics.Color;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.BackgroundColorSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 点击自定义span时显示按下背景色，长按时交给默认触摸处理
 */
public class ClickableSpanMovementMethod extends LinkMovementMethod {
	/**
	 * Time in ms of the last press over a span, compared on release against end.
	 */
	public long start = 0;
	public long end = 0;

	@Override
	public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
		try {
			int action = event.getAction();
			if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_CANCEL) {
				int x = (int) event.getX();
				int y = (int) event.getY();

				// Padding is removed and scroll added so the touch point maps to layout
				// coordinates, and a scrolled view still hits the right character.
				x -= widget.getTotalPaddingLeft();
				y -= widget.getTotalPaddingTop();

				x += widget.getScrollX();
				y += widget.getScrollY();

				Layout layout = widget.getLayout();
				int line = layout.getLineForVertical(y);
				int off = layout.getOffsetForHorizontal(line, x);

				// A zero-width query at the touched offset returns the spans that cover that
				// character.
				UrlClickableSpan[] link = buffer.getSpans(off, off, UrlClickableSpan.class);
				if (link.length != 0) {
					if (action == MotionEvent.ACTION_UP) {
						end = System.currentTimeMillis();
						// For example, a press at 1000 ms and a release at 1600 ms gives 600,
						// which is over 500, so no click fires.
						if (Long.valueOf(end - start) > 500) {//长按事件
							// Removes every BackgroundColorSpan in the buffer, not only the one
							// this class added.
							BackgroundColorSpan[] backgroundSpan = buffer.getSpans(0, buffer.length(), BackgroundColorSpan.class);
							for (BackgroundColorSpan span : backgroundSpan) {
								buffer.removeSpan(span);
							}
							return Touch.onTouchEvent(widget, buffer, event);
						}
						BackgroundColorSpan[] backgroundSpan = buffer.getSpans(0, buffer.length(), BackgroundColorSpan.class);
						for (BackgroundColorSpan span : backgroundSpan) {
							buffer.removeSpan(span);
						}
						link[0].onClick(widget);//有点击事件span进行点击回调
					} else if (action == MotionEvent.ACTION_DOWN) {
						start = System.currentTimeMillis();
						// Inclusive flags let text inserted at either edge of the span join the
						// highlight.
						buffer.setSpan(
								new BackgroundColorSpan(Color.parseColor("#038cc2")),
								buffer.getSpanStart(link[0]),
								buffer.getSpanEnd(link[0]),
								Spannable.SPAN_INCLUSIVE_INCLUSIVE);
					} else {
						//取消时清除点击效果
						BackgroundColorSpan[] backgroundSpan = buffer.getSpans(0, buffer.length(), BackgroundColorSpan.class);
						for (BackgroundColorSpan span : backgroundSpan) {
							buffer.removeSpan(span);
						}
					}
					return true;
				} else {
					//无点击事件span，清除所有自定义背景label
					BackgroundColorSpan[] backgroundSpan = buffer.getSpans(0, buffer.length(), BackgroundColorSpan.class);
					for (BackgroundColorSpan span : backgroundSpan) {
						buffer.removeSpan(span);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return true;
	}
}
