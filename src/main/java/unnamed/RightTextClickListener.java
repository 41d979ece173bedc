package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group.GpMemberFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group.GpMemberFragment_ViewBinding;

/**
 * Sends debounced clicks on the group member fragment's right text view to the fragment's
 * onViewClick handler, passing the tapped view.
 */
public class RightTextClickListener extends DebouncedClickListener {
    final GpMemberFragment_ViewBinding binding;
    final GpMemberFragment target;

    public RightTextClickListener(GpMemberFragment_ViewBinding binding, GpMemberFragment gpMemberFragment) {
        this.binding = binding;
        this.target = gpMemberFragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClick(view);
    }
}
