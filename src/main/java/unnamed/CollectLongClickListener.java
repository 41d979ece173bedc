/*
 * Handles a long-press on an item in the favorites list by asking whether to delete that entry.
 * The pressed position indexes the fragment's mJobList.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.Job;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.job.record.collect.CollectFragment;
import com.belnevia.solrifen.user.widget.DialogUtils;

public class CollectLongClickListener implements ItemClickAdapter.OnItemLongClickListener {

    public final CollectFragment fragment;

    public CollectLongClickListener(CollectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemLongClick(View itemView, int clickPosition) {
        Job job = fragment.mJobList.get(clickPosition);
        // The position is recorded on the fragment before the dialog opens. The dialog's action
        // listener gets this listener and the pressed job.
        fragment.deleteItemPosition = clickPosition;
        DialogUtils.showConfirmDialog(fragment.getActivity(),
                "删除该条收藏记录？", "删除", new DeleteFavoriteClickListener(this, job))
                .show();
    }
}
