/*
 * Opens the web link of a tapped headline search result. The clicked position indexes the
 * fragment's dataList, and that entry's link URL and title go to MampUrlRouter with the fragment's
 * activity.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.search.HeadLineSearchMoreFragment;

public class HeadLineItemClickListener implements ItemClickAdapter.OnItemClickListener {
    public final HeadLineSearchMoreFragment fragment;

    public HeadLineItemClickListener(HeadLineSearchMoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        MampUrlRouter.routeWebLink(fragment.getActivity(), fragment.dataList.get(position).getLinkUrl(), fragment.dataList.get(position).getHeadlineTitle());
    }
}
