package unnamed;

import android.app.Activity;
import android.view.View;

import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.teacher.search.ViewHolderService;
import com.belnevia.solrifen.plus.ui.teacher.seeallservices.SeeAllServicesFragment;

import java.util.ArrayList;

/**
 * "See all" under the services found by a search: lists every one of them with the keyword.
 */
public class SeeAllClickListener implements View.OnClickListener {
    public final ViewHolderService holder;
    public final Activity activity;
    public final ArrayList services;
    public final String keyword;

    public SeeAllClickListener(ViewHolderService holder, Activity activity, ArrayList services, String keyword) {
        this.holder = holder;
        this.activity = activity;
        this.services = services;
        this.keyword = keyword;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(ContainerActivity.getIntent(activity, SeeAllServicesFragment.class)
                .putExtra("all_services", services).putExtra("keyword", keyword));
    }
}
