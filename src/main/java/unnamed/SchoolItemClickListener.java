/*
 * Opens the entry behind a tapped school row and leaves long presses unhandled. The adapter
 * position includes header rows, so it is shifted back before indexing the fragment's list.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnevia.solrifen.plus.model.FocusMedia;
import com.belnevia.solrifen.plus.ui.contact.school.SchoolFragment;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

public class SchoolItemClickListener implements MultiItemTypeAdapter.OnItemClickListener {
    public final SchoolFragment fragment;

    public SchoolItemClickListener(SchoolFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        // With one header, position 3 maps to list index 2. A tap on a header gives a negative
        // index, which is ignored, as is any index past the list's end.
        int pos = position - fragment.mEmptyWrapper.getHeadersCount();
        if(0 <= pos && pos < fragment.list.size()) {
            FocusMedia focusMedia = fragment.list.get(pos);
            ActivityNavigator.openFreshEntry(fragment.mActivity, focusMedia.wid);
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        return false;
    }
}
