/*
 * Keeps a HorizontalListView in step with its adapter. A data change sets the view's mDataChanged
 * flag under the view's lock, and an invalidation resets the view. Both paths then redraw and
 * request a new layout.
 */
package unnamed;

import android.database.DataSetObserver;

import com.belnevia.solrifen.widget.HorizontalListView;

public class HorizontalListViewObserver extends DataSetObserver {
    public final HorizontalListView horizontalListView;

    public HorizontalListViewObserver(HorizontalListView owner) {
        super();
        this.horizontalListView = owner;
    }

    @Override
    public void onChanged() {
        synchronized (this.horizontalListView) {
            this.horizontalListView.mDataChanged = true;
        }
        this.horizontalListView.invalidate();
        this.horizontalListView.requestLayout();
    }

    @Override
    public void onInvalidated() {
        // Resets before the redraw and layout requests, so those requests run against the cleared
        // state.
        this.horizontalListView.reset();
        this.horizontalListView.invalidate();
        this.horizontalListView.requestLayout();
    }
}
