/*
 * Forwards clicks on bound views of the notification publish fragment to its onViewClicked through
 * the doClick override of DebouncedClickListener. The view binding is stored with the fragment.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.publish.TeacherNotifyPublishFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.publish.TeacherNotifyPublishFragment_ViewBinding;

public class TeacherNotifyPublishClickListener extends DebouncedClickListener {

    public final TeacherNotifyPublishFragment_ViewBinding binding;
    public final TeacherNotifyPublishFragment target;

    @Override
    public void doClick(View view) {
        // The target method here is onViewClicked, not onViewClick as in the other forwarding
        // listeners.
        target.onViewClicked(view);
    }

    public TeacherNotifyPublishClickListener(final TeacherNotifyPublishFragment_ViewBinding teacherNotifyPublishFragment_ViewBinding, final TeacherNotifyPublishFragment target) {
        super();
        this.binding = teacherNotifyPublishFragment_ViewBinding;
        this.target = target;
    }
}
