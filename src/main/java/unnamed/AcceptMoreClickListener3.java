/*
 * Forwards a click on a view bound by AcceptMoreFragment_ViewBinding to the fragment's
 * onViewClick. The butterknife DebouncingOnClickListener base filters rapid repeat clicks before
 * it calls doClick.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptMoreFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptMoreFragment_ViewBinding;

// ViewBinding click for AcceptMoreFragment_ViewBinding
public class AcceptMoreClickListener3 extends DebouncingOnClickListener {
    public final AcceptMoreFragment_ViewBinding binding;
    public final AcceptMoreFragment target;

    public AcceptMoreClickListener3(AcceptMoreFragment_ViewBinding binding, AcceptMoreFragment target) {
        this.binding = binding; this.target = target;
    }
    @Override
    public void doClick(View p0) {
        // The fragment receives the clicked view itself, so it can tell which bound view fired.
        target.onViewClick(p0);
    }
}
