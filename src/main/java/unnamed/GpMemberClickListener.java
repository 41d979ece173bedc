/*
 * Forwards each click on views bound by GpMemberFragment_ViewBinding to the fragment's
 * onViewClick, through the doClick hook of DebouncedClickListener.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group.GpMemberFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group.GpMemberFragment_ViewBinding;

public class GpMemberClickListener extends DebouncedClickListener {
    public final GpMemberFragment_ViewBinding binding;
    public final GpMemberFragment target;

    public GpMemberClickListener(GpMemberFragment_ViewBinding binding, GpMemberFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClick(view);
    }
}
