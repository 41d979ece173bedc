/*
 * Adds a group-chat entry to the contact fragment's display list once a tribe list request returns
 * at least one tribe, then refreshes the list view.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.DisplayItem;
import com.belnevia.solrifen.plus.model.TribeInfo;
import com.belnevia.solrifen.plus.ui.contact.contact.ContactFragment;

import java.util.List;

public class ContactTribeSubscriber extends ApiErrorSubscriber<List<TribeInfo>> {
    public ContactTribeSubscriber(ContactFragment fragment2) {
        this.fragment = fragment2;
    }

    public final ContactFragment fragment;

    @Override
    public void onNextDo(List<TribeInfo> data) {
        // A null or empty result leaves the list unchanged.
        if (data != null && data.size() > 0) {
            fragment.mDisplayItemList.add(new DisplayItem
                    ("群聊", "FIND_TRIBE", R.drawable.contact_tribe));
            RecyclerView.Adapter adapter = fragment.rvItems.getAdapter();
            // Without an adapter the refresh is skipped.
            if (adapter != null) adapter.notifyDataSetChanged();
        }
    }
}
