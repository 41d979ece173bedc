/*
 * Forwards each click on views bound by AcceptSelFragment_ViewBinding to the fragment's
 * onViewClick, through the doClick hook of DebouncedClickListener.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptSelFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptSelFragment_ViewBinding;

public class AcceptSelClickListener extends DebouncedClickListener {
    public final AcceptSelFragment_ViewBinding binding;
    public final AcceptSelFragment target;

    public AcceptSelClickListener(AcceptSelFragment_ViewBinding binding, AcceptSelFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClick(view);
    }
}
