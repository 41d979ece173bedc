/*
 * Gives the section item decoration the fragment's list item at a given layout position.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.user.SectionItemDecoration;
import com.belnevia.solrifen.user.homepage.circle.HomePageCircleFragment;

public class FreshItemDecorationCallback2 implements SectionItemDecoration.DecorationCallback {
    public final HomePageCircleFragment fragment;

    public FreshItemDecorationCallback2(HomePageCircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public FreshItem getFreshItem(int layoutPosition) {
        // A position at or beyond the list size returns null instead of throwing. For example,
        // with 3 items, position 3 gives null and position 2 gives the last item.
        if (fragment.freshItemList.size() <= layoutPosition) {
            return null;
        }
        return fragment.freshItemList.get(layoutPosition);
    }
}
