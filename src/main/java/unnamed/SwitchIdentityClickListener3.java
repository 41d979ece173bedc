/*
 * Click handler that opens the school list through MampUrlRouter with the fragment's activity; the
 * clicked view is not used.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.identity.SwitchIdentityFragment;

public class SwitchIdentityClickListener3 implements View.OnClickListener{
    public final SwitchIdentityFragment fragment;

    public SwitchIdentityClickListener3(SwitchIdentityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MampUrlRouter.openSchoolList(fragment.mActivity);
    }
}
