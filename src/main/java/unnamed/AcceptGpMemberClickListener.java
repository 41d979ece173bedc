/*
 * Forwards each click that its DebouncedClickListener base hands to doClick on to the
 * AcceptGpMemberFragment's onViewClick. The view binding is kept beside the fragment as a final
 * field set once in the constructor.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptGpMemberFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptGpMemberFragment_ViewBinding;

public class AcceptGpMemberClickListener extends DebouncedClickListener {
    public final AcceptGpMemberFragment_ViewBinding binding;
    public final AcceptGpMemberFragment target;

    public AcceptGpMemberClickListener(AcceptGpMemberFragment_ViewBinding viewBinding, AcceptGpMemberFragment acceptGpMemberFragment) {
        this.binding = viewBinding;
        this.target = acceptGpMemberFragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed through unchanged so the fragment can tell which bound view
        // fired.
        this.target.onViewClick(view);
    }
}
