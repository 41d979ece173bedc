/*
 * Forwards each view passed to doClick on to the accept fragment's onViewClick unchanged, so all
 * per-view handling stays inside the fragment; the listener keeps the view binding and the
 * fragment it was built with.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptGpFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptGpFragment_ViewBinding;

public class AcceptGpViewClickListener extends DebouncedClickListener {

    public final AcceptGpFragment_ViewBinding binding;
    public final AcceptGpFragment target;

    public AcceptGpViewClickListener(AcceptGpFragment_ViewBinding binding, AcceptGpFragment target){
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClick(v);
    }

}
