/*
 * Click listener that resets the holder's filters and then refreshes it.
 */
package unnamed;

import android.view.View;

public class UndoHolderClickListener2 implements View.OnClickListener {

  public final TeacherWorkUndoHolder holder;

  public UndoHolderClickListener2(TeacherWorkUndoHolder holder) {
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    // Filters are cleared first so that the refresh uses the reset state.
    holder.resetFilters();
    holder.refresh();
  }
}
