/*
 * Passes each click that reaches doClick on to GpMemberFragment.onViewClick with the clicked view,
 * so the fragment can branch on which view was hit. The binding reference is stored but not used
 * here.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group.GpMemberFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group.GpMemberFragment_ViewBinding;

public class FragmentClickListener extends DebouncedClickListener {
    public final GpMemberFragment_ViewBinding binding;
    public final GpMemberFragment fragment;

    public FragmentClickListener(GpMemberFragment_ViewBinding binding, GpMemberFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClick(view);
    }
}
