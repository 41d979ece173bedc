/*
 * Handles a tap on a headline list item: it opens the item's link with its title, then records the
 * item's wid with ReadStateManager.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.home.TeacherMainFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.HeadlineBean;

public class HeadlineItemClickListener implements ItemClickAdapter.OnItemClickListener {
    public final TeacherMainFragment fragment;

    public HeadlineItemClickListener(TeacherMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes fragment.newList directly, so adapter positions must match that
        // list; a position outside the list throws.
        HeadlineBean headlineBean = fragment.newList.get(position);
        MampUrlRouter.routeWebLink(fragment.mActivity, headlineBean.getLinkUrl(),headlineBean.getHeadlineTitle());
        // Recorded only after routing returns, so a throw from routeWebLink leaves the headline
        // unrecorded.
        ReadStateManager.getInstance().add(headlineBean.getWid());
    }
}
