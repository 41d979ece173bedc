/*
 * Butter Knife click listener that forwards a click to the activity's onViewClicked handler. The
 * debouncing base class ignores further clicks until it enables itself again after a handled one,
 * so quick repeat taps call doClick only once.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.work.detail.OperationSelectActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.work.detail.OperationSelectActivity_ViewBinding;

public class OperationViewClickListener extends DebouncingOnClickListener {
    public final OperationSelectActivity_ViewBinding binding;
    public final OperationSelectActivity target;

    public OperationViewClickListener(OperationSelectActivity_ViewBinding binding, OperationSelectActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
