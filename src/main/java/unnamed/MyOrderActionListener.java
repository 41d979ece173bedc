package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.todaytao.makermylist.MakerMyOrderListFragment;
import com.belnevia.solrifen.plus.widget.TitleBar;

/**
 * Right action of the title bar on the order list (hidden unless a name or icon is set): opens
 * the maker products of the user.
 */
public class MyOrderActionListener implements TitleBar.RightActionClickListener {

    public final MakerMyOrderListFragment fragment;

    public MyOrderActionListener(MakerMyOrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MampUrlRouter.openMakerMyList(fragment.mActivity);
    }
}
