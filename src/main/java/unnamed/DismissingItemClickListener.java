/*
 * Wraps an item click listener so that every item click first dismisses the given dialog and then
 * forwards the view and position to the wrapped listener.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;

public final class DismissingItemClickListener implements ItemClickAdapter.OnItemClickListener {

    public final Dialog dialog;
    public final ItemClickAdapter.OnItemClickListener listener;

    public DismissingItemClickListener(Dialog dialog, ItemClickAdapter.OnItemClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onItemClick(View view, int position) {
        dialog.dismiss();
        // A null listener is allowed, and the click then only closes the dialog.
        if (listener != null) {
            listener.onItemClick(view, position);
        }
    }
}
