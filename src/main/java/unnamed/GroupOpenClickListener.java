package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.Group;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group.AmpGroupFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group.GpMemberFragment;

/**
 * Opens the members of the tapped group.
 */
public class GroupOpenClickListener implements ItemClickAdapter.OnItemClickListener {
    public final AmpGroupFragment fragment;

    public GroupOpenClickListener(AmpGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        Group group = fragment.adapter.getData().get(position);
        fragment.startActivity(ContainerActivity.getIntent(fragment.getContext(), GpMemberFragment.class).putExtra("group", group));
    }
}
