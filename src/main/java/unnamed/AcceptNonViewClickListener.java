/*
 * Debounced click handler for views bound by AcceptNonFragment_ViewBinding; each click that gets
 * through the debounce is passed, with its view, to the fragment's onViewClick.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptNonFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptNonFragment_ViewBinding;

public class AcceptNonViewClickListener extends DebouncingOnClickListener {
    public final AcceptNonFragment_ViewBinding binding;
    public final AcceptNonFragment target;

    public AcceptNonViewClickListener(final AcceptNonFragment_ViewBinding acceptNonFragment_ViewBinding, final AcceptNonFragment target) {
        this.binding = acceptNonFragment_ViewBinding;
        this.target = target;
    }

    @Override
    public void doClick(final View view) {
        // The base class does the debouncing before calling doClick, so only clicks that pass it
        // get here.
        this.target.onViewClick(view);
    }
}
