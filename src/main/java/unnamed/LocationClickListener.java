/*
 * Debounced click handler that asks the company fragment to show its location on a map. The
 * ButterKnife base class calls doClick only for clicks it does not suppress, and only the fragment
 * is used there.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.belnevia.solrifen.plus.ui.job.company.CompanyFragment;
import com.belnevia.solrifen.plus.ui.job.company.CompanyFragment_ViewBinding;

public class LocationClickListener extends DebouncingOnClickListener {
    public final CompanyFragment_ViewBinding binding;
    public final CompanyFragment target;

    public LocationClickListener(CompanyFragment_ViewBinding fragmentViewBinding, CompanyFragment companyFragment) {
        this.binding = fragmentViewBinding;
        this.target = companyFragment;
    }

    @Override
    public void doClick(View p) {
        this.target.location2Map();
    }
}
