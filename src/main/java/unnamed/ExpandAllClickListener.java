/*
 * Forwards a debounced click to the company fragment's expandAll. The view binding is stored next
 * to the fragment, but the click path reads only the fragment.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.belnevia.solrifen.plus.ui.job.company.CompanyFragment;
import com.belnevia.solrifen.plus.ui.job.company.CompanyFragment_ViewBinding;

public class ExpandAllClickListener extends DebouncingOnClickListener {
    public final CompanyFragment fragment;
    public final CompanyFragment_ViewBinding binding;

    public ExpandAllClickListener(CompanyFragment_ViewBinding binding, CompanyFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.expandAll();
    }
}
