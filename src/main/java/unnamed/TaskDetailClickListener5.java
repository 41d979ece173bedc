/*
 * Debounced click listener for TaskDetailActivity views.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.work.detail.TaskDetailActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.work.detail.TaskDetailActivity_ViewBinding;

public class TaskDetailClickListener5 extends DebouncedClickListener {
    public final TaskDetailActivity_ViewBinding binding;
    public final TaskDetailActivity activity;

    public TaskDetailClickListener5(TaskDetailActivity_ViewBinding binding, TaskDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Forwards the clicked view, so onViewClicked picks the action by view.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
