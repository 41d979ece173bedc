/*
 * Maps popup item positions to actions on one imprint shown in the given holder. Position 0
 * toggles its like, position 1 opens the comment dialog, and any other position does nothing. The
 * action item is not consulted, so the popup's item order must match these indices.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.Imprint;
import com.belnevia.solrifen.spannable.SnsPopupWindow;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class ImprintPopupClickListener implements SnsPopupWindow.OnItemClickListener {

    public final ImprintItemBinder binder;
    public final ViewHolder holder;
    public final Imprint imprint;

    public ImprintPopupClickListener(ImprintItemBinder binder, ViewHolder holder, Imprint imprint) {
        this.binder = binder;
        this.holder = holder;
        this.imprint = imprint;
    }

    @Override
    public void onItemClick(TitleIconItem actionItem, int pos) {
        if (pos == 0) {
            this.binder.toggleLike(this.holder, this.imprint);
        } else if (pos == 1) {
            this.binder.openCommentDialog(this.holder, this.imprint);
        }

    }
}
