package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.myclass.MyClassFragment;

/**
 * A tap on a person of the my class list opens that person's page, chosen by role.
 */
public class MyClassItemClickListener implements ItemClickAdapter.OnItemClickListener {
    public final MyClassFragment fragment;

    public MyClassItemClickListener(MyClassFragment fragment) {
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
