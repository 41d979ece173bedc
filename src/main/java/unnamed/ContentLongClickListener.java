/*
 * A long-press handler for an imprint item: it opens the copy popup at the bound ExpandTextView
 * with the item's content, using the binder's context to show it.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.Imprint;
import com.belnevia.solrifen.spannable.ExpandTextView;

public class ContentLongClickListener implements View.OnLongClickListener {
    public final ExpandTextView expandTextView;
    public final ImprintItemBinder itemBinder;
    public final Imprint item;

    public ContentLongClickListener(ImprintItemBinder itemBinder, ExpandTextView expandTextView, Imprint item) {
        this.itemBinder = itemBinder;
        this.expandTextView = expandTextView;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View v) {
        // Long press offers the copy popup for the item's text
        CopyPopWindowHelper.showCopyPopWindow(itemBinder.context, expandTextView, 0,
                null, item.content, null);
        // Returning true tells Android the long press was handled, so the view's own long-click
        // handling does not run.
        return true;
    }
}
