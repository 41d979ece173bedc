/*
 * Click listener created with a view binding and its fragment. doClick hands the clicked view to
 * the fragment's onViewClick, so one handler can serve each view this listener is set on.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group.GpBuildFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group.GpBuildFragment_ViewBinding;

public class GpBuildClickListener extends DebouncedClickListener {

    public final GpBuildFragment_ViewBinding fragment_viewBinding;
    public final GpBuildFragment target;

    public GpBuildClickListener(GpBuildFragment_ViewBinding fragment_viewBinding, GpBuildFragment target) {
        this.fragment_viewBinding = fragment_viewBinding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClick(view);
    }
}
