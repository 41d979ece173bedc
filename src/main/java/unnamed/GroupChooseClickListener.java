/*
 * Turns a click on a group item into an onGroupClick call on the fragment's choose listener,
 * passing the Group cached in the view's tag.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.Group;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.OnChooseActionListener;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptGpFragment;

public class GroupChooseClickListener implements ItemClickAdapter.OnItemClickListener {

	public final AcceptGpFragment fragment;

	public GroupChooseClickListener(AcceptGpFragment fragment) {
		this.fragment = fragment;
	}

	@Override public void onItemClick(View view, int position) {
		// If no tag is set under id_cache_data, null is passed on.
		Group data = (Group) view.getTag(R.id.id_cache_data);
		OnChooseActionListener actionListener = fragment.actionListener;
		// The listener is read at click time; if it is null, the click is ignored.
		if (actionListener != null) {
			actionListener.onGroupClick(data);
		}
	}
}
