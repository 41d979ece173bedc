/*
 * Routes debounced clicks on bound views to the group fragment; Butter Knife's
 * DebouncingOnClickListener drops rapid repeats before doClick runs.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group.AmpGroupFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group.AmpGroupFragment_ViewBinding;

public class GroupClickAction extends DebouncingOnClickListener {
    public final AmpGroupFragment target;
    public final AmpGroupFragment_ViewBinding binding;


    public GroupClickAction(AmpGroupFragment_ViewBinding binding, AmpGroupFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The fragment receives the clicked view to decide which control fired.
        target.onViewClick(view);
    }
}
