/*
 * Butter Knife click listener that forwards each accepted click to the work-detail activity's
 * onViewClicked with the clicked view.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teacher.work.WorkDetailNewActivity;
import com.belnevia.solrifen.plus.ui.teacher.work.WorkDetailNewActivity_ViewBinding;

/**
 * Rapid repeated clicks are suppressed by DebouncingOnClickListener before doClick is called.
 */
public class WorkDetailBindingClickListener extends DebouncingOnClickListener {
    public final WorkDetailNewActivity target;
    public final WorkDetailNewActivity_ViewBinding binding;

    public WorkDetailBindingClickListener(WorkDetailNewActivity_ViewBinding workDetailNewActivity_ViewBinding, WorkDetailNewActivity workDetailNewActivity) {
        this.binding = workDetailNewActivity_ViewBinding;
        this.target = workDetailNewActivity;
    }

    @Override
    public void doClick(View view) {
        // The activity receives the raw view and must tell its bound views apart by id.
        this.target.onViewClicked(view);
    }
}
