/*
 * Opens the app at a fixed grid position when its item is tapped, through ApplicationOpenHelper's
 * verify-then-open path.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.campus.application.ApplicationOpenHelper;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.ui.teacher.service.adapter.TeacherAppGridViewAdapter;

/**
 * 教职工应用列表项的点击事件，校验后打开对应应用。
 */
public class TeacherAppGridClickListener implements View.OnClickListener {

    public final TeacherAppGridViewAdapter adapter;
    public final int position;

    public TeacherAppGridClickListener(TeacherAppGridViewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The list entry and activity are read at click time, so later list changes show here;
        // position must still be inside the list.
        ApplicationOpenHelper.verifyThenOpenApp(adapter.list.get(position), adapter.fragment.getActivity());
    }
}
