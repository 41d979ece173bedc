/*
 * Routes a click on a bound view of the fragment to its onViewClick through the doClick override
 * of DebouncedClickListener. The clicked view is passed through unchanged, and the view binding is
 * kept alongside the fragment but is not read here.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptNonFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptNonFragment_ViewBinding;

public class AcceptNonClickListener3 extends DebouncedClickListener {

    public final AcceptNonFragment_ViewBinding binding;
    public final AcceptNonFragment target;

    @Override
    public void doClick(View view) {
        target.onViewClick(view);
    }

    public AcceptNonClickListener3(AcceptNonFragment_ViewBinding binding, AcceptNonFragment acceptNonFragment) {
        super();
        this.binding = binding;
        this.target = acceptNonFragment;
    }
}
