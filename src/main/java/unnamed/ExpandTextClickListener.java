/*
 * Toggles a comment text between full length and its collapsed line count when the expand/collapse
 * label is tapped, then reports the new state.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.spannable.ExpandTextViewForFreshCommentItem;

public class ExpandTextClickListener implements View.OnClickListener {
    public final ExpandTextViewForFreshCommentItem item;

    public ExpandTextClickListener(ExpandTextViewForFreshCommentItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        String txt = item.textPlus.getText().toString().trim();
        // The label's own text decides the direction: a label holding both characters of "展开"
        // expands, and any other text collapses to showLines.
        if (txt.contains("展") && txt.contains("开")) {
            item.contentText.setMaxLines(Integer.MAX_VALUE);
            item.textPlus.setText("收起");
            item.setExpand(true);
        } else {
            item.contentText.setMaxLines(item.showLines);
            item.textPlus.setText("展开");
            item.setExpand(false);
        }
        if (item.expandStatusListener != null) {
            item.expandStatusListener.statusChange(item.isExpand());
        }
    }
}
