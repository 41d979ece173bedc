/*
 * Runs the fragment's rightAction whenever the base listener calls doClick. The view binding is
 * kept in a field but never read in this class.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.rongcloud.rongconlist.RongConListFragment;
import com.belnevia.solrifen.plus.ui.rongcloud.rongconlist.RongConListFragment_ViewBinding;

public class RightActionClickListener extends DebouncedClickListener {

    public final RongConListFragment_ViewBinding binding;
    public final RongConListFragment target;

    public RightActionClickListener(
            RongConListFragment_ViewBinding binding,
            RongConListFragment target
    ) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        // Only the fragment is used; the clicked view is ignored.
        target.rightAction();
    }
}
