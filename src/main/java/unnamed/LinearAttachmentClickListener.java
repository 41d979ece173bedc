package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.publish.TeacherNotifyPublishFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.publish.TeacherNotifyPublishFragment_ViewBinding;

/**
 * Debounced click handler that the view binding puts on a view; it calls the target's onViewClicked.
 */
public class LinearAttachmentClickListener extends DebouncedClickListener {
  public final TeacherNotifyPublishFragment_ViewBinding binding;
  public final TeacherNotifyPublishFragment target;

  public LinearAttachmentClickListener(TeacherNotifyPublishFragment_ViewBinding binding, TeacherNotifyPublishFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
