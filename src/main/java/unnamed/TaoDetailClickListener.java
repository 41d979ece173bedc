/*
 * Click handler on the Tao detail screen that routes to the publish page through MampUrlRouter,
 * passing the fragment's host activity and its current mTodayTao.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.todaytao.taodetail.TaoDetailFragment;

public class TaoDetailClickListener implements View.OnClickListener {

    public final TaoDetailFragment fragment;

    public TaoDetailClickListener(TaoDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // mTodayTao is read at click time, so the publish page gets whatever item the fragment
        // holds at that moment, not the one present at construction.
        MampUrlRouter.openTaoPublish(fragment.getActivity(), fragment.mTodayTao);
    }
}
