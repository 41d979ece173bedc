/*
 * Opens the app service at the clicked position in a list owned by a teacher home fragment. It
 * passes that service and the fragment's activity to ApplicationOpenHelper.verifyThenOpenApp.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.campus.application.ApplicationOpenHelper;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teacher.home.TeacherHomeFragment;

import java.util.List;

public class AppItemClickListener3 implements ItemClickAdapter.OnItemClickListener {
    public final TeacherHomeFragment fragment;
    public final List apps;

    public AppItemClickListener3(TeacherHomeFragment fragment, List apps) {
        this.fragment = fragment;
        this.apps = apps;
    }

    @Override
    public void onItemClick(View v, int position) {
        // The list is raw, so each element is cast to AppService here, and position must be a
        // valid index into apps.
        ApplicationOpenHelper.verifyThenOpenApp((AppService) apps.get(position), fragment.getNotNullActivity());
    }
}
