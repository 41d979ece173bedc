package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teacher.search.guidedetail.GuideDetailFragment;
import com.belnevia.solrifen.plus.widget.TitleBar;

/**
 * Right action of the guide detail title bar: closes the guide and returns to the search.
 */
public class GuideDetailRightActionListener implements TitleBar.RightActionClickListener {
    public final GuideDetailFragment fragment;

    public GuideDetailRightActionListener(GuideDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().finish();
    }
}
