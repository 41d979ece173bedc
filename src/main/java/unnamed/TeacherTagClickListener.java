/*
 * Tag listener for the teacher home screen that opens TeacherSearchFragment in ContainerActivity,
 * passing the tapped tag's text as "start_search_key"; cross clicks and long clicks do nothing.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.teacher.home.TeacherHomeFragment;
import com.belnevia.solrifen.plus.ui.teacher.search.TeacherSearchFragment;
import com.belnevia.solrifen.plus.widget.tagview.TagView;

/**
 * Tag点击事件，打开搜索页
 */
public class TeacherTagClickListener implements TagView.OnTagClickListener {

    public final TeacherHomeFragment homeFragment;

    public TeacherTagClickListener(TeacherHomeFragment fragment) {
        homeFragment = fragment;
    }

    @Override
    public void onTagClick(int position, String text) {
        // getActivity returns null while the fragment is detached, and in that case the tap is
        // ignored.
        if (homeFragment.getActivity() != null) {
            homeFragment.getActivity()
                    .startActivity(ContainerActivity.getIntent(homeFragment.getActivity(), TeacherSearchFragment.class)
                            .putExtra("start_search_key", text));
        }
    }

    @Override
    public void onTagCrossClick(int p) {

    }

    @Override
    public void onTagLongClick(int position, String text) {

    }
}
