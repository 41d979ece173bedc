package unnamed;

import android.app.Activity;
import android.view.View;

import com.belnevia.solrifen.campus.application.ApplicationOpenHelper;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.search.ViewHolderRecommendService;

import java.util.ArrayList;

/**
 * Opens the tapped recommended service of a search result.
 */
public class RecommendServiceItemClickListener implements ItemClickAdapter.OnItemClickListener {
    public final ViewHolderRecommendService viewHolder;
    public final ArrayList<AppService> services;
    public final Activity activity;

    public RecommendServiceItemClickListener(ViewHolderRecommendService viewHolder, ArrayList<AppService> services, Activity activity) {
        this.viewHolder = viewHolder;
        this.services = services;
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        ApplicationOpenHelper.verifyThenOpenApp(services.get(position), activity);
    }
}
