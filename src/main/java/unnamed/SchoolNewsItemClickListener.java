package unnamed;

import android.app.Activity;
import android.view.View;

import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.search.ViewHolderSchoolNews;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.HeadlineBean;

import java.util.List;

/**
 * Opens the tapped headline of a search result and marks it read (as the home's news list does).
 */
public class SchoolNewsItemClickListener implements ItemClickAdapter.OnItemClickListener {
    public final ViewHolderSchoolNews holder;
    public final Activity activity;
    public final List<HeadlineBean> headlineBeans;

    public SchoolNewsItemClickListener(ViewHolderSchoolNews holder, Activity activity, List<HeadlineBean> headlineBeans) {
        this.holder = holder;
        this.activity = activity;
        this.headlineBeans = headlineBeans;
    }

    @Override
    public void onItemClick(View view, int position) {
        HeadlineBean headlineBean = headlineBeans.get(position);
        MampUrlRouter.routeWebLink(activity, headlineBean.getLinkUrl(), headlineBean.getHeadlineTitle());
        ReadStateManager.getInstance().add(headlineBean.getWid());
    }
}
