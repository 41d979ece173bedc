/*
 * ButterKnife click listener that forwards clicks on the task detail activity's bound views to its
 * onViewClicked, with DebouncingOnClickListener filtering repeated clicks before doClick runs.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.work.detail.TaskDetailActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.work.detail.TaskDetailActivity_ViewBinding;

public class TaskDetailViewClickListener extends DebouncingOnClickListener {
    public final TaskDetailActivity_ViewBinding binding;
    public final TaskDetailActivity target;

    public TaskDetailViewClickListener(TaskDetailActivity_ViewBinding binding, TaskDetailActivity target) {
        this.binding = binding;
        this.target = target;
    }
    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
