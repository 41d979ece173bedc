package unnamed;

import com.belnevia.solrifen.widget.HorizontalListView;

public class HorizontalListRelayoutRunnable implements Runnable {
    public HorizontalListRelayoutRunnable(HorizontalListView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // Only schedules a new layout pass. The view measures and lays out again on the next
        // frame.
        this.view.requestLayout();
    }

    public final HorizontalListView view;
}
