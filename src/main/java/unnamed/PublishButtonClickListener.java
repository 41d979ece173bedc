/*
 * Forwards the view given to doClick on to the target fragment's onViewClicked. When doClick runs
 * for a raw click is decided by the parent class.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.publish.TeacherNotifyPublishFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.publish.TeacherNotifyPublishFragment_ViewBinding;

public class PublishButtonClickListener extends DebouncedClickListener {
  public final TeacherNotifyPublishFragment_ViewBinding binding;
  public final TeacherNotifyPublishFragment target;

  public PublishButtonClickListener(TeacherNotifyPublishFragment_ViewBinding teacherNotifyPublishFragment_ViewBinding, TeacherNotifyPublishFragment teacherNotifyPublishFragment) {
    this.binding = teacherNotifyPublishFragment_ViewBinding;
    this.target = teacherNotifyPublishFragment;
  }

  @Override
  public void doClick(View view) {
    this.target.onViewClicked(view);
  }
}
