package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.visitor.VisitorFragment;

/**
 * A tap on a person of the visitor list opens that person's page, chosen by role.
 */
public class VisitorItemClickListener implements ItemClickAdapter.OnItemClickListener {
    public final VisitorFragment fragment;

    public VisitorItemClickListener(VisitorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (position < 0 || position >= fragment.mUserCompleteList.size()) {
            return;
        }
        UserComplete userComplete = fragment.mUserCompleteList.get(position);
        ActivityNavigator.openFreshByRole(fragment.mActivity, userComplete.getId(), userComplete.getUserRole());
    }
}
