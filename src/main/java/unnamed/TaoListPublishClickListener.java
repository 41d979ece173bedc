/*
 * Click handler that forwards every click on its view to the list fragment's jump2TaoPublish, with
 * no checks or arguments.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.todaytao.taolist.TaoListFragment;

public class TaoListPublishClickListener implements View.OnClickListener {
    public final TaoListFragment fragment;

    public TaoListPublishClickListener(TaoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.jump2TaoPublish();
    }
}
