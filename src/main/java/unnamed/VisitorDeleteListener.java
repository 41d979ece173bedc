package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.Visitor;
import com.belnevia.solrifen.plus.ui.visitor.VisitorFragment;

/**
 * "确认" of the delete-visit dialog: the visit at the position is deleted on the server; the
 * position is kept on the fragment, where updateAfterDel removes that row once it succeeded.
 */
public class VisitorDeleteListener implements View.OnClickListener {
    public final VisitorFragment fragment;
    public final int position;

    public VisitorDeleteListener(VisitorFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (position < 0 || position >= fragment.mVisitorList.size()) {
            return;
        }
        fragment.position = position;
        Visitor visitor = fragment.mVisitorList.get(position);
        fragment.presenter.delVisitorHistory(visitor.getVisitingId(), visitor.getTimeValue());
    }
}
