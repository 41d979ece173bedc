package unnamed;

import android.view.View;

/**
 * Confirm button of "delete this off-shelf item": deletes the item at the position.
 */
public class TaoDeleteClickListener2 implements View.OnClickListener {
    public final TaoMyListActionListener outer;
    public final int position;

    public TaoDeleteClickListener2(TaoMyListActionListener outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        outer.taoMyListFragment.presenter.delTao(outer.taoMyListFragment.mTodayTaoList.get(position));
    }
}
