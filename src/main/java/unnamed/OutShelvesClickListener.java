/*
 * Click handler that asks the presenter of the fragment reached through the off-shelf sheet
 * listener to set the status of the fragment's current item, identified by mWid, to OUT_SHELVES.
 */
package unnamed;

import android.view.View;

public class OutShelvesClickListener implements View.OnClickListener {
    public final OffShelfSheetListener listener;

    public OutShelvesClickListener(OffShelfSheetListener offShelfSheetListener) {
        listener = offShelfSheetListener;
    }

    @Override
    public void onClick(View v) {
        listener.shelfItemContext.fragment.presenter.updateTaoStatus(listener.shelfItemContext.fragment.mWid, "OUT_SHELVES");
    }
}
