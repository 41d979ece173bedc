package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.work.detail.TaskDetailActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.work.detail.TaskDetailActivity_ViewBinding;

/**
 * Debounced click handler that the view binding puts on a view; it calls the target's onViewClicked.
 */
public class BackClickListener3 extends DebouncedClickListener {
  public final TaskDetailActivity_ViewBinding binding;
  public final TaskDetailActivity target;

  public BackClickListener3(TaskDetailActivity_ViewBinding binding, TaskDetailActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
