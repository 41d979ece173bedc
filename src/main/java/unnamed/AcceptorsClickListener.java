/*
 * Forwards clicks, as delivered through the base class's doClick hook, to
 * AcceptorsFragment.onViewClick.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptorsFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptorsFragment_ViewBinding;

public class AcceptorsClickListener extends DebouncedClickListener {
    public final AcceptorsFragment_ViewBinding binding;
    public final AcceptorsFragment target;

    public AcceptorsClickListener(AcceptorsFragment_ViewBinding binding,AcceptorsFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed through unchanged, so the fragment tells its controls apart
        // by the view itself.
        target.onViewClick(view);
    }
}
