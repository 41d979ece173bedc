/*
 * Click handler for one row that opens the owning ImprintItemBinder's comment dialog. It passes
 * the view holder and Imprint captured at construction, so a click always uses the item the
 * listener was built with.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.Imprint;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class CommentRowClickListener implements View.OnClickListener {

    public final ImprintItemBinder owner;
    public final ViewHolder holder;
    public final Imprint item;

    public CommentRowClickListener(ImprintItemBinder owner, ViewHolder holder, Imprint item) {
        this.owner = owner;
        this.holder = holder;
        this.item = item;

    }

    @Override
    public void onClick(View v) {
        owner.openCommentDialog(holder, item);
    }
}
