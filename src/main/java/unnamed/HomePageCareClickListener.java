/*
 * Opens the web link of the tapped home-page care item. The fragment's homePageCareDataList is
 * indexed by the clicked position, and that item's link URL and title go to
 * MampUrlRouter.routeWebLink with the fragment's activity.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.home.TeacherMainFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.HomePageCareData;

public class HomePageCareClickListener implements ItemClickAdapter.OnItemClickListener {
    public final TeacherMainFragment fragment;

    public HomePageCareClickListener(TeacherMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, int position) {
        MampUrlRouter.routeWebLink(fragment.mActivity,
                fragment.homePageCareDataList.get(position).getLinkUrl(),
                fragment.homePageCareDataList.get(position).getTitle());
    }
}
