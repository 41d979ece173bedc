/*
 * Click handler that resets a DoneHolder's filter controls by driving each group's own click
 * handler rather than setting selection state directly.
 */
package unnamed;

import android.view.View;

public class DoneHolderClearListener implements View.OnClickListener {
    public final DoneHolder holder;

    public DoneHolderClearListener(DoneHolder doneHolder) {
        this.holder=doneHolder;
    }
@Override
public void onClick(View view) {
    // Clear the input and re-select the first option of each group
    holder.etSearch.setText("");
    // An empty layout has no child 0, so getChildAt returns null and that group is skipped.
    if (holder.timeLayout.getChildAt(0) != null) {
        holder.timeLayout.getChildAt(0).performClick();
    }
    if (holder.originLayout.getChildAt(0) != null) {
        holder.originLayout.getChildAt(0).performClick();
    }
}


}
