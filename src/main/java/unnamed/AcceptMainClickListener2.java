/*
 * Routes a debounced click on a view bound by AcceptMainFragment_ViewBinding back to the
 * fragment's onViewClicked handler.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptMainFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptMainFragment_ViewBinding;

public class AcceptMainClickListener2 extends DebouncedClickListener{
    public final AcceptMainFragment_ViewBinding binding;
    public final AcceptMainFragment fragment;

    public AcceptMainClickListener2(AcceptMainFragment_ViewBinding binding, AcceptMainFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Overrides the parent's doClick hook, and the clicked view goes to the fragment unchanged.
     */
    @Override
    public void doClick(View views) {
        fragment.onViewClicked(views);
    }
}
