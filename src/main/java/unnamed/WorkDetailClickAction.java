/*
 * Butter Knife click listener that forwards each click reaching doClick to the activity's
 * onViewClicked with the clicked view. DebouncingOnClickListener decides which clicks reach
 * doClick, so rapid repeats may be dropped before this code runs; the binding is stored but unused
 * here.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teacher.work.WorkDetailActivity;
import com.belnevia.solrifen.plus.ui.teacher.work.WorkDetailActivity_ViewBinding;

public class WorkDetailClickAction extends DebouncingOnClickListener {
    public final WorkDetailActivity_ViewBinding binding;

    public final WorkDetailActivity target;

    public WorkDetailClickAction(WorkDetailActivity_ViewBinding binding, WorkDetailActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
