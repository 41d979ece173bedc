/*
 * Debounced click handler that forwards a bound view's click to SelLevDeptFragment.onViewClick;
 * the DebouncingOnClickListener base decides whether doClick runs at all.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.SelLevDeptFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.SelLevDeptFragment_ViewBinding;

public class SelLevDeptClickListener3 extends DebouncingOnClickListener {

    public final SelLevDeptFragment_ViewBinding binding;
    public final SelLevDeptFragment target;

    public SelLevDeptClickListener3(SelLevDeptFragment_ViewBinding binding, SelLevDeptFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Passes the clicked view along so the fragment receives the exact view that was tapped.
        target.onViewClick(view);
    }
}
