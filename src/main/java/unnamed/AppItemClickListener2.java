/*
 * Opens the app service at a tapped list position in the given activity, through the helper's
 * verify-then-open call.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.belnevia.solrifen.campus.application.ApplicationOpenHelper;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teacher.search.guidedetail.ViewHolderGuideRecommendService;

import java.util.ArrayList;

public class AppItemClickListener2 implements ItemClickAdapter.OnItemClickListener {
    public final ViewHolderGuideRecommendService viewHolder;
    public final ArrayList apps;
    public final Activity activity;

    public AppItemClickListener2(ViewHolderGuideRecommendService viewHolder, ArrayList apps, Activity activity) {
        this.viewHolder = viewHolder;
        this.apps = apps;
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes the apps list directly, so the adapter's item order must match this
        // list; a position outside it throws IndexOutOfBoundsException, and an element that is not
        // an AppService throws ClassCastException.
        AppService appService = (AppService) this.apps.get(position);
        ApplicationOpenHelper.verifyThenOpenApp(appService, activity);
    }
}
