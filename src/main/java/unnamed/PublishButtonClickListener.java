package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.publish.TeacherNotifyPublishFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.publish.TeacherNotifyPublishFragment_ViewBinding;

/**
 * Click handler for a view bound in the publish fragment. Each click that reaches doClick is
 * forwarded to onViewClicked with the tapped view.
 */
public class PublishButtonClickListener extends DebouncedClickListener {
  public final TeacherNotifyPublishFragment_ViewBinding this$0;
  public final TeacherNotifyPublishFragment val$target;

  public PublishButtonClickListener(TeacherNotifyPublishFragment_ViewBinding teacherNotifyPublishFragment_ViewBinding, TeacherNotifyPublishFragment teacherNotifyPublishFragment) {
    this.this$0 = teacherNotifyPublishFragment_ViewBinding;
    this.val$target = teacherNotifyPublishFragment;
  }

  @Override
  public void doClick(View view) {
    this.val$target.onViewClicked(view);
  }
}
