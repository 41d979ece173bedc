/*
 * Click handler created by the fragment's view binding: DebouncingOnClickListener filters rapid
 * repeat clicks and calls doClick, which forwards the clicked view to the fragment's
 * onViewClicked.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.publish.TeacherNotifyPublishFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.publish.TeacherNotifyPublishFragment_ViewBinding;

public class PublishViewClickListener extends DebouncingOnClickListener {
    /**
     * Held for the binding that created it; doClick uses only target.
     */
    public final TeacherNotifyPublishFragment_ViewBinding binding;
    public final TeacherNotifyPublishFragment target;

    public PublishViewClickListener(TeacherNotifyPublishFragment_ViewBinding binding, TeacherNotifyPublishFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
