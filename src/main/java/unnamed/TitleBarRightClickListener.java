package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.todaytao.taocategorylist.TaoCategoryListFragment;
import com.belnevia.solrifen.plus.widget.TitleBar;

/**
 * Right action of a tao category list: opens the search, limited to this category.
 */
public class TitleBarRightClickListener implements TitleBar.RightActionClickListener {
    public final TaoCategoryListFragment fragment;

    public TitleBarRightClickListener(TaoCategoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MampUrlRouter.openTaoSearch(fragment.getActivity(), fragment.mTaoCategory);
    }
}
