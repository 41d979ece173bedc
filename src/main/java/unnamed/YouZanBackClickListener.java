/*
 * Back button handler: the view first tries to go back a page, and the host activity finishes only
 * when pageGoBack returns false.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.youzan.YouZanFragment;

public class YouZanBackClickListener implements View.OnClickListener {
    public final YouZanFragment fragment;

    public YouZanBackClickListener(YouZanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (!fragment.mView.pageGoBack()) {
            fragment.mActivity.finish();
        }
    }
}
