/*
 * Click handler tied to a task detail activity that hands the clicked view to the activity's
 * onViewClicked; the activity and its view binding are both set at construction.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.work.detail.TaskDetailActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.work.detail.TaskDetailActivity_ViewBinding;

public class TaskDetailClickListener3 extends DebouncedClickListener {

  public final TaskDetailActivity_ViewBinding binding;
  public final TaskDetailActivity target;

  public TaskDetailClickListener3(TaskDetailActivity_ViewBinding binding, TaskDetailActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override public void doClick(View archView) {
    target.onViewClicked(archView);
  }
}
