package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.todaytao.makermylist.my.MakerMyListFragment;
import com.belnevia.solrifen.plus.widget.TitleBar;

/**
 * Right action of "my maker products": opens the page that publishes a new one.
 */
public class MakerMyListTitleClickListener implements TitleBar.RightActionClickListener {
    public final MakerMyListFragment fragment;

    public MakerMyListTitleClickListener(MakerMyListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MampUrlRouter.openMakerPublish(fragment.getActivity());
    }
}
