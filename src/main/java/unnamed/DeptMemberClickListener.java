/*
 * Forwards clicks, as delivered through the base class's doClick hook, to
 * DeptMemberFragment.onViewClick.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.department.DeptMemberFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.department.DeptMemberFragment_ViewBinding;

public class DeptMemberClickListener extends DebouncedClickListener {
    public final DeptMemberFragment_ViewBinding binding;
    public final DeptMemberFragment target;

    public DeptMemberClickListener(DeptMemberFragment_ViewBinding binding, DeptMemberFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed through unchanged, so the fragment distinguishes its controls
        // by the view itself.
        target.onViewClick(view);
    }
}
