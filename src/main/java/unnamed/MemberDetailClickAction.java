/*
 * Sends debounced clicks on bound views to the group member detail fragment; Butter Knife's
 * DebouncingOnClickListener discards rapid repeats before doClick.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.GpMemberDetailFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.GpMemberDetailFragment_ViewBinding;

public class MemberDetailClickAction extends DebouncingOnClickListener {
    public final GpMemberDetailFragment target;
    public final GpMemberDetailFragment_ViewBinding binding;


    public MemberDetailClickAction(GpMemberDetailFragment_ViewBinding binding, GpMemberDetailFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on unchanged so the fragment can branch on it.
        target.onViewClick(view);
    }
}
