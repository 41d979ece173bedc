/*
 * Click listener, extending DebouncedClickListener, that holds the WorkQuickDealActivity's view
 * binding and the activity, and passes each click it receives to the activity's onViewClicked with
 * the clicked view.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teacher.work.WorkQuickDealActivity;
import com.belnevia.solrifen.plus.ui.teacher.work.WorkQuickDealActivity_ViewBinding;

public class WorkQuickDealClickListener extends DebouncedClickListener {
    public final WorkQuickDealActivity_ViewBinding binding;
    public final WorkQuickDealActivity target;

    public WorkQuickDealClickListener(WorkQuickDealActivity_ViewBinding binding, WorkQuickDealActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
