/*
 * Opens the web link of a tapped home-page follow item, routing its URL and title through
 * MampUrlRouter from the held activity.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.search.ViewHolderPersonalData;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.HomePageCareData;

import java.util.List;

public class HomePageCareItemClickListener implements ItemClickAdapter.OnItemClickListener {
    public final ViewHolderPersonalData viewHolder;
    public final Activity activity;
    /**
     * List indexed by the clicked position; it must stay in step with the adapter, or get throws
     * for an out-of-range position.
     */
    public final List<HomePageCareData> datas;

    public HomePageCareItemClickListener(ViewHolderPersonalData viewHolder, Activity activity, List<HomePageCareData> datas) {
        this.viewHolder = viewHolder;
        this.activity = activity;
        this.datas = datas;
    }

    @Override
    public void onItemClick(View v, int pos) {
        // Both the URL and the title come from the same entry at pos.
        String url = datas.get(pos).getLinkUrl();
        String title = datas.get(pos).getTitle();
        MampUrlRouter.routeWebLink(activity, url, title);
    }
}
