/*
 * Sends debounced clicks on bound views to the accept-lower fragment; Butter Knife's
 * DebouncingOnClickListener discards rapid repeats before doClick.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptLowerFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptLowerFragment_ViewBinding;

public class LowerAcceptClickAction extends DebouncingOnClickListener {
    public final AcceptLowerFragment target;
    public final AcceptLowerFragment_ViewBinding binding;


    public LowerAcceptClickAction(AcceptLowerFragment_ViewBinding binding, AcceptLowerFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The fragment gets the clicked view and decides which control was pressed.
        target.onViewClick(view);
    }
}
