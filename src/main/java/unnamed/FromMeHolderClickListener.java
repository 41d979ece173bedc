/*
 * On click, clears the holder's filters and then refreshes it, so the refresh runs with no filters
 * applied.
 */
package unnamed;

import android.view.View;

public class FromMeHolderClickListener implements View.OnClickListener{
    public final WorkListHolder holder;

    public FromMeHolderClickListener(WorkListHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.resetFilters();
        holder.refresh();
    }
}
