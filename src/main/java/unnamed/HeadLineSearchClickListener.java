/*
 * Click handler for a view bound through the fragment's view binding. The debouncing base class
 * drops clicks that arrive before it re-enables itself. Each accepted click calls the fragment's
 * onViewClicked.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.search.HeadLineSearchMoreFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.search.HeadLineSearchMoreFragment_ViewBinding;

public class HeadLineSearchClickListener extends DebouncingOnClickListener {
    public final HeadLineSearchMoreFragment_ViewBinding binding;
    public final HeadLineSearchMoreFragment target;

    public HeadLineSearchClickListener(HeadLineSearchMoreFragment_ViewBinding binding, HeadLineSearchMoreFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View p0) {
        // The clicked view is not passed on, so onViewClicked cannot tell which view fired.
        target.onViewClicked();
    }
}
