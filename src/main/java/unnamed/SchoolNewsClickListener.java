/*
 * Click handler for a school-news list row. It opens the AppService's amp URL through
 * MampUrlRouter.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.ui.teahceramp.search.adapter.SchoolNewsAdapter;

public class SchoolNewsClickListener implements View.OnClickListener
{
    public final AppService appService;
    public final SchoolNewsAdapter.ViewHolder holder;
    public final SchoolNewsAdapter adapter;

    public SchoolNewsClickListener(SchoolNewsAdapter teacherSchoolNewsAdapter, SchoolNewsAdapter.ViewHolder viewHolder, AppService appService)
    {
        this.adapter = teacherSchoolNewsAdapter;
        this.holder = viewHolder;
        this.appService = appService;
    }

    @Override
    public void onClick(View v)
    {
        // The context comes from the row's itemView, not from the clicked view. Routing therefore
        // starts from whatever context hosts the list.
        MampUrlRouter.routeUrl(holder.itemView.getContext(),appService.getAmpUrl());
    }
}
