/*
 * Gesture callbacks for a horizontal list view. Down and fling are handed to the view. Scroll adds
 * to the view's horizontal offset and requests a new layout. Long press and confirmed single tap
 * find the touched visible child by its screen rectangle and fire the item listeners, with the
 * adapter position taken as the view's left index plus one plus the child index.
 */
package unnamed;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import com.belnevia.solrifen.widget.HorizontalListView;

public class HorizontalGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final HorizontalListView listView;

    public HorizontalGestureListener(HorizontalListView listView) {
        this.listView = listView;
    }

    /**
     * Builds the child's rectangle from getLocationOnScreen plus its size and tests the event's
     * raw screen coordinates, so the child's offset inside the list does not matter; a child at
     * (100, 400) sized 200x80 gives [100, 400, 300, 480], and a raw touch at (150, 420) is inside.
     */
    public final boolean isTouchInView(MotionEvent event, View view) {
        Rect r = new Rect();
        int[] location = new int[2];

        view.getLocationOnScreen(location);

        r.left = location[0];
        r.top = location[1];

        r.right = r.left + view.getWidth();
        r.bottom = r.top + view.getHeight();

        // Rect.contains excludes the right and bottom edges, so a touch exactly at x = 300 in the
        // example misses.
        return r.contains((int) event.getRawX(), (int) event.getRawY());
    }


    @Override
    public boolean onDown(MotionEvent e) {
        return listView.onDown(e);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        int viewCount = listView.getChildCount();

        for (int i = 0; i < viewCount; i++) {
            View child = listView.getChildAt(i);
            boolean isInView = isTouchInView(e, child);

            if (isInView) {
                if (listView.mOnItemLongClicked != null) {
                    // With mLeftViewIndex = 4 and the third child (i = 2), the reported position
                    // is 4 + 1 + 2 = 7, and the same value is used for getItemId.
                    listView.mOnItemLongClicked.onItemLongClick(listView, child, listView.mLeftViewIndex + 1 + i, listView.mAdapter.getItemId(listView.mLeftViewIndex + 1 + i));
                }
                // Stops at the first child hit, so at most one listener call happens per press.
                break;
            }
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2,
                           float velocityX, float velocityY) {
        return listView.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                            float distanceY) {
        // distanceX is the previous x minus the current x, so dragging the finger left raises
        // mNextX. The int cast drops fractions, so a move under one pixel adds nothing.
        synchronized (listView) {
            listView.mNextX += (int) distanceX;
        }
        listView.requestLayout();

        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        for (int i = 0; i < listView.getChildCount(); i++) {
            View child = listView.getChildAt(i);
            if (isTouchInView(e, child)) {
                if (listView.mOnItemClicked != null) {
                    listView.mOnItemClicked.onItemClick(listView, child, listView.mLeftViewIndex + 1 + i, listView.mAdapter.getItemId(listView.mLeftViewIndex + 1 + i));
                }
                if (listView.mOnItemSelected != null) {
                    listView.mOnItemSelected.onItemSelected(listView, child, listView.mLeftViewIndex + 1 + i, listView.mAdapter.getItemId(listView.mLeftViewIndex + 1 + i));
                }
                break;
            }

        }
        // Always reports the tap as handled, even when no child was hit.
        return true;
    }

}
