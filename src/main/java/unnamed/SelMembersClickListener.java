/*
 * Forwards each click on views bound by SelMembersFragment_ViewBinding to the fragment's
 * onViewClick, through the doClick hook of DebouncedClickListener.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.SelMembersFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.SelMembersFragment_ViewBinding;

public class SelMembersClickListener extends DebouncedClickListener {
    public final SelMembersFragment_ViewBinding binding;
    public final SelMembersFragment target;

    public SelMembersClickListener(SelMembersFragment_ViewBinding binding, SelMembersFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClick(view);
    }
}
