/*
 * Click handler derived from DebouncedClickListener whose doClick passes the clicked view straight
 * to GpBuildFragment.onViewClick. The fragment decides what to do for that view; the binding is
 * stored alongside the target.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group.GpBuildFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group.GpBuildFragment_ViewBinding;

public class GroupBuildClickListener extends DebouncedClickListener {
    public final GpBuildFragment_ViewBinding binding;
    public final GpBuildFragment target;

    public GroupBuildClickListener(GpBuildFragment_ViewBinding binding, GpBuildFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View clickedView) {
        this.target.onViewClick(clickedView);
    }
}
