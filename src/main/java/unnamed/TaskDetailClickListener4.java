/*
 * Butter Knife click listener that forwards each click to the task detail activity's onViewClicked
 * with the clicked view. The debouncing base class drops clicks that arrive before it re-enables,
 * so a quick burst runs doClick once.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.work.detail.TaskDetailActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.work.detail.TaskDetailActivity_ViewBinding;

public class TaskDetailClickListener4 extends DebouncingOnClickListener {
  public final TaskDetailActivity_ViewBinding binding;
  public final TaskDetailActivity activity;

  public TaskDetailClickListener4(TaskDetailActivity_ViewBinding binding, TaskDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
