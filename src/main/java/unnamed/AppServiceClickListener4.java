package unnamed;

import android.view.View;

import com.belnevia.solrifen.campus.application.ApplicationOpenHelper;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teacher.seeallservices.SeeAllServicesFragment;

import java.util.List;

/**
 * Opens the tapped service of the "all services found" list.
 */
public class AppServiceClickListener4 implements ItemClickAdapter.OnItemClickListener {
    public final SeeAllServicesFragment fragment;
    public final List<AppService> services;

    public AppServiceClickListener4(SeeAllServicesFragment fragment, List<AppService> services) {
        this.fragment = fragment;
        this.services = services;
    }

    @Override
    public void onItemClick(View view, int position) {
        ApplicationOpenHelper.verifyThenOpenApp(services.get(position), fragment.getActivity());
    }
}
