/*
 * Opens the home page of the user who submitted an expand apply entry when that row is clicked.
 * The activity that launches it comes from the fragment held by the adapter.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.ExpandApply;
import com.belnevia.solrifen.plus.ui.expand.newexpandapply.adapter.ApplyExpandUserAdapter;

public class ApplyUserClickListener implements View.OnClickListener {
    public final ApplyExpandUserAdapter adapter;
    public final ExpandApply expandApply;

    public ApplyUserClickListener(ApplyExpandUserAdapter adapter, ExpandApply expandApply) {
        this.adapter = adapter;
        this.expandApply = expandApply;
    }

    @Override
    public void onClick(View v) {
        MampUrlRouter.openExpandHome(adapter.fragment.getActivity(), expandApply.getApplyUserId(), 3);
    }
}
