/*
 * Toggles the like on the shown item: an item whose status is OUT_SHELVES only gets a warning,
 * otherwise the presenter is asked to undo or add the like depending on the current isIsLike
 * value.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.todaytao.taodetail.TaoDetailFragment;

public class TaoLikeClickListener implements View.OnClickListener {
    public final TaoDetailFragment fragment;

    public TaoLikeClickListener(TaoDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if ("OUT_SHELVES".equals(fragment.mTodayTao.getStatus())) {
            fragment.alertWarn("不能点赞");
            return;
        }
        if (fragment.mTodayTao.isIsLike()) {
            fragment.presenter.taoLike(fragment.mWid, "UNDO");
        } else {
            fragment.presenter.taoLike(fragment.mWid, "DO");
        }
    }
}
