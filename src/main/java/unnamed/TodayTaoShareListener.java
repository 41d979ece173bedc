/*
 * Share sheet item handler that shares the list entry at the position captured when the handler
 * was built.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.plus.utils.ShareUtils;

public class TodayTaoShareListener implements ActionSheetDialog.OnSheetItemClickListener {

    public final TaoMyListActionListener listener;
    public final int position;

    public TodayTaoShareListener(TaoMyListActionListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(int which) {
        // The sheet item index is ignored; if the list has shrunk below position, get throws.
        ShareUtils.shareTao(listener.taoMyListFragment.getActivity(), listener.taoMyListFragment.mTodayTaoList.get(position));
    }
}
