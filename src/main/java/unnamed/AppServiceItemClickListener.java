package unnamed;

import android.view.View;

import com.belnevia.solrifen.campus.application.ApplicationOpenHelper;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.teacher.service.ApmAllServiceFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.home.TeacherMainFragment;

/**
 * Opens the tapped app of the teacher home grid. The trailing "更多" entry (a deamon item) opens
 * the list of all services instead.
 */
public class AppServiceItemClickListener implements ItemClickAdapter.OnItemClickListener {
    public final TeacherMainFragment fragment;

    public AppServiceItemClickListener(TeacherMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        AppService appService = fragment.appServiceList.get(position);
        if (appService.deamon) {
            fragment.startActivity(ContainerActivity.getIntent(fragment.getContext(), ApmAllServiceFragment.class));
        } else {
            ApplicationOpenHelper.verifyThenOpenApp(appService, fragment.getActivity());
        }
    }
}
