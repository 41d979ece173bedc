/*
 * Finishes a drag in a DragGridView once its animation ends. It clears the drag flag and the hover
 * cell and shows the dragged item's container again. It then gives the final position to the drag
 * callback, if one is set. The other animator events are ignored.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.widget.draggridview.view.DragGridView;

public class DragAnimationEndListener implements Animator.AnimatorListener {

  public final DragGridView gridView;

  public DragAnimationEndListener(DragGridView gridView) {
    this.gridView = gridView;
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    gridView.isDrag = false;
    // resumeView is called only when the item moved. originPosition then takes the new place, so
    // the next drag compares against it.
    if (gridView.currentPosition != gridView.originPosition) {
      gridView.resumeView();
      gridView.originPosition = gridView.currentPosition;
    }

    gridView.hoverCell = null;
    gridView.selectView.findViewById(R.id.item_container).setVisibility(View.VISIBLE);
    if (gridView.dragCallback != null) {
      gridView.dragCallback.endDrag(gridView.currentPosition);
    }
  }

  @Override
  public void onAnimationCancel(Animator animator) {

  }

  @Override
  public void onAnimationRepeat(Animator animator) {

  }

  @Override
  public void onAnimationStart(Animator animator) {

  }
}
