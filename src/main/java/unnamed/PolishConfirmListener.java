package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.todaytao.taomylist.TaoMyListFragment;

/**
 * "确定" of the polish (move to top) dialog: the chosen item is polished for 6 coins.
 */
public class PolishConfirmListener implements View.OnClickListener {
    public final TaoMyListFragment fragment;

    public PolishConfirmListener(TaoMyListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.presenter.polishTao(fragment.mPolishWid);
    }
}
