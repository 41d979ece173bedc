/*
 * On click, asks the fragment's presenter to run polishTao for the item held in mTodayTao. The wid
 * is read at click time, so the current item is used.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.todaytao.taodetail.TaoDetailFragment;

public class TaoDetailPolishClickListener implements View.OnClickListener {
    public final TaoDetailFragment fragment;

    public TaoDetailPolishClickListener(TaoDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.presenter.polishTao(fragment.mTodayTao.getWid());
    }
}
