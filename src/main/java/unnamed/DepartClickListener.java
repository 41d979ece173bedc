/*
 * Click listener for DepartFragment that overrides doClick from DebouncedClickListener and passes
 * the clicked view straight to target.onViewClick, which decides what the click does.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.department.DepartFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.department.DepartFragment_ViewBinding;

/**
 * 点击监听
 */

public class DepartClickListener extends DebouncedClickListener {

    public final DepartFragment_ViewBinding binding;
    public final DepartFragment target;

    public DepartClickListener(DepartFragment_ViewBinding binding, DepartFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View p) {
        target.onViewClick(p);
    }
}
