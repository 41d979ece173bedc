/*
 * Click listener for SelLevDeptFragment that forwards each doClick call, with the clicked view, to
 * the fragment's onViewClick.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.SelLevDeptFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.SelLevDeptFragment_ViewBinding;

public class SelLevDeptClickListener extends DebouncedClickListener {
    public final SelLevDeptFragment target;
    public final SelLevDeptFragment_ViewBinding binding;

    public SelLevDeptClickListener(SelLevDeptFragment_ViewBinding selLevDeptFragment_ViewBinding, SelLevDeptFragment selLevDeptFragment) {
        this.binding = selLevDeptFragment_ViewBinding;
        this.target = selLevDeptFragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on, so the fragment can tell which bound view fired.
        this.target.onViewClick(view);
    }
}
