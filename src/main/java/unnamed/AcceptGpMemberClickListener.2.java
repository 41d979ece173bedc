package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptGpMemberFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptGpMemberFragment_ViewBinding;

/**
 * Sends clicks that pass DebouncedClickListener's filtering to the fragment's onViewClick,
 * together with the clicked view.
 */
public class AcceptGpMemberClickListener extends DebouncedClickListener {
    public final AcceptGpMemberFragment_ViewBinding binding;
    public final AcceptGpMemberFragment fragment;

    public AcceptGpMemberClickListener(AcceptGpMemberFragment_ViewBinding binding, AcceptGpMemberFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClick(view);
    }
}
