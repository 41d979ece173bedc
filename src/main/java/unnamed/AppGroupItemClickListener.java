/*
 * Opens an app-group entry when a grid item is tapped. The AppService is read from the tapped
 * view's tag and passed, with the current foreground activity, to ApplicationOpenHelper for
 * verification and launch.
 */
package unnamed;

import android.view.View;

import com.module.basis.ui.activity.BaseActivity;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.application.ApplicationOpenHelper;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teacher.service.adapter.AppGroupAdapter;

public class AppGroupItemClickListener implements ItemClickAdapter.OnItemClickListener {
    public final AppGroupAdapter.ViewHolder viewHolder;

    public AppGroupItemClickListener(AppGroupAdapter.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position argument is not used, so the service must already be stored on the view
        // under R.id.id_cache_data. A tag of another type fails this cast.
        AppService appService = (AppService)view.getTag(R.id.id_cache_data);
        ApplicationOpenHelper.verifyThenOpenApp(appService, BaseActivity.getForegroundActivity());
    }
}
