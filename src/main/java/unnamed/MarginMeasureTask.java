/*
 * Runnable that stores an expandable text view's spare height, read when it runs rather than when
 * it is constructed; for example, heights 300 and 260 store 40.
 */
package unnamed;

import com.ms.square.android.expandabletextview.ExpandableTextView;

public class MarginMeasureTask implements Runnable {
    public final ExpandableTextView textView;

    public MarginMeasureTask(ExpandableTextView textView) {
        this.textView = textView;
    }

    @Override
    public void run() {
        // 文字与底部的间距等于自身高度减去TextView的高度
        this.textView.mMarginBetweenTxtAndBottom = this.textView.getHeight() - this.textView.mTv.getHeight();
    }
}
