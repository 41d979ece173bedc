/*
 * Sends each click that reaches doClick to the task detail activity's onViewClicked with the
 * clicked view, so the handling lives in the activity rather than in this listener.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.work.detail.TaskDetailActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.work.detail.TaskDetailActivity_ViewBinding;

public class TaskDetailClickListener7 extends DebouncedClickListener {
    public final TaskDetailActivity_ViewBinding binding;
    public final TaskDetailActivity target;

    public TaskDetailClickListener7(TaskDetailActivity_ViewBinding binding, TaskDetailActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
