package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.todaytao.taomylist.TaoMyListFragment;

/**
 * "发布" on the empty "my second-hand items" page opens a new item to publish.
 */
public class PublishButtonClickListener2 implements View.OnClickListener {
    public final TaoMyListFragment fragment;

    public PublishButtonClickListener2(TaoMyListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MampUrlRouter.openTaoPublish(fragment.getActivity(), null);
    }
}
