package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.todaytao.taodetail.TaoDetailFragment;

/**
 * "置顶商品": asks for the coin balance first; showScore then offers the pin or a way to earn coins.
 */
public class TopGoodsClickListener implements View.OnClickListener {
    public final TaoDetailFragment fragment;

    public TopGoodsClickListener(TaoDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.presenter.getScore();
    }
}
