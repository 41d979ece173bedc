/*
 * Runs just before a comment's text is drawn, once per registration. It decides whether the text
 * shows in full and whether its expand/collapse toggle appears. The decision compares the laid-out
 * line count with showLines and checks the item's isExpand state.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.belnevia.solrifen.spannable.ExpandTextViewForFreshCommentItem;

public class ExpandTextPreDrawListener2 implements ViewTreeObserver.OnPreDrawListener {

    public final ExpandTextViewForFreshCommentItem item;
    public final boolean collapsed;

    public ExpandTextPreDrawListener2(ExpandTextViewForFreshCommentItem item, boolean collapsed) {
        this.item = item;
        this.collapsed = collapsed;
    }

    @Override
    public boolean onPreDraw() {
        //移除布局观察者
        item.contentText.getViewTreeObserver().removeOnPreDrawListener(this);
        //如果内容显示的行数大于指定的行数(showLines) 就显示textPlus
        //否则 让textPlus 隐藏
        if (collapsed) {
            // When collapsed is true the text always shows every line and the toggle is hidden,
            // whatever the line count.
            item.contentText.setMaxLines(Integer.MAX_VALUE);
            item.textPlus.setVisibility(View.GONE);
        } else {
            // Line count is valid here because layout has finished before pre-draw; e.g. 5 lines
            // against showLines 3 shows the toggle, while 3 lines hides it.
            if (item.contentText.getLineCount() > item.showLines) {
                if (item.isExpand) {
                    // 如果当前是展开状态，设置TextView的状态为展开
                    item.contentText.setMaxLines(Integer.MAX_VALUE);
                    item.textPlus.setText("收起");
                } else {
                    //如果当前是不展开状态，限制TextView显示的行数
                    item. contentText.setMaxLines(item.showLines);
                    item.textPlus.setText("展开");
                }
                item.textPlus.setVisibility(View.VISIBLE);
            } else {
                item.textPlus.setVisibility(View.GONE);
            }
        }
        // Returning true lets this frame draw.
        return true;
    }

}
