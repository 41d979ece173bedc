/*
 * Sends debounced clicks on bound views to the work detail activity; Butter Knife's
 * DebouncingOnClickListener drops rapid repeats before doClick.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teacher.work.WorkDetailNewActivity;
import com.belnevia.solrifen.plus.ui.teacher.work.WorkDetailNewActivity_ViewBinding;

public class WorkDetailClickAction2 extends DebouncingOnClickListener {
    public final WorkDetailNewActivity target;
    public final WorkDetailNewActivity_ViewBinding binding;

    public WorkDetailClickAction2(WorkDetailNewActivity_ViewBinding binding, WorkDetailNewActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The activity receives the clicked view and decides which control fired.
        target.onViewClicked(view);
    }
}
