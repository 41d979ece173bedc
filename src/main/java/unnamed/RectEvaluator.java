/*
 * Animates a Rect by moving each edge linearly from start to end, and builds a new Rect for every
 * frame.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

import com.belnevia.solrifen.widget.draggridview.view.DragGridView;

public class RectEvaluator implements TypeEvaluator<Rect> {

  @Override
  public Rect evaluate(float fraction, Rect start, Rect end) {
    // Each edge is start plus fraction times the distance, truncated by the int cast. Left 10 to
    // 15 at fraction 0.5 gives 12.5, stored as 12.
    int left = (int) (start.left + (end.left
      - start.left) * fraction);
    int top = (int) (start.top + (end.top - start.top)
      * fraction);
    int right = (int) (start.right + (end.right - start.right) * fraction);
    int bottom = (int) (start.bottom + (end.bottom - start.bottom)
      * fraction);
    Rect curRect = new Rect(left, top, right, bottom);
    return curRect;
  }

  // 按比例在起止值之间线性插值
  public int interpolate(int start, int end, float fraction) {
    return (int) (start + fraction * (end - start));
  }

  public final DragGridView mDragGridView;
  public RectEvaluator(DragGridView mDragGridView) {
    this.mDragGridView = mDragGridView;
  }
}
