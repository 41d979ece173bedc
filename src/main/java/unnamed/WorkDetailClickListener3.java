/*
 * Implements DebouncedClickListener's doClick by passing the clicked view to the work detail
 * activity's onViewClicked. The view binding is stored as well.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teacher.work.WorkDetailActivity;
import com.belnevia.solrifen.plus.ui.teacher.work.WorkDetailActivity_ViewBinding;

public class WorkDetailClickListener3 extends DebouncedClickListener {
    public final WorkDetailActivity_ViewBinding binding;
    public final WorkDetailActivity target;

    public WorkDetailClickListener3(WorkDetailActivity_ViewBinding binding, WorkDetailActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
