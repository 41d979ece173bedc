/*
 * Forwards taps on a view bound by AcceptSelFragment_ViewBinding to the fragment's onViewClick.
 * DebouncingOnClickListener drops rapid repeat taps before doClick runs.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptSelFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptSelFragment_ViewBinding;

public class AcceptSelClickListener3 extends DebouncingOnClickListener {
    public final AcceptSelFragment_ViewBinding binding;
    public final AcceptSelFragment target;

    public AcceptSelClickListener3(AcceptSelFragment_ViewBinding binding, AcceptSelFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        // Passes the clicked view itself, so one fragment method can tell which bound view fired.
        target.onViewClick(v);
    }
}
