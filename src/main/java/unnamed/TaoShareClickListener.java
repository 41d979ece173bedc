/*
 * Shares the tao shown in the detail fragment when the title bar's right action is tapped, using
 * the fragment's activity and whatever mTodayTao holds at click time.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.todaytao.taodetail.TaoDetailFragment;
import com.belnevia.solrifen.plus.utils.ShareUtils;
import com.belnevia.solrifen.plus.widget.TitleBar;

/**
 * @类描述 点击分享图标
 */
public class TaoShareClickListener implements TitleBar.RightActionClickListener {

    public final TaoDetailFragment fragment;

    public TaoShareClickListener(TaoDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ShareUtils.shareTao(fragment.getActivity(), fragment.mTodayTao);
    }
}
