/*
 * Debounced click listener that forwards clicks from an AmpGroupFragment view binding to the
 * fragment's onViewClick with the clicked view; the binding is held alongside the target.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group.AmpGroupFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group.AmpGroupFragment_ViewBinding;

public class ViewBindingClickListener2 extends DebouncedClickListener {
    public final AmpGroupFragment_ViewBinding binding;
    public final AmpGroupFragment target;

    public ViewBindingClickListener2(AmpGroupFragment_ViewBinding binding, AmpGroupFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View p) {
        this.target.onViewClick(p);
    }
}
