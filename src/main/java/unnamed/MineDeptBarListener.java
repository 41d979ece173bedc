/*
 * Title bar handler for MineDeptFragment: a left tap finishes the hosting activity and a right tap
 * does nothing.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.mine.personaldata.MineDeptFragment;
import com.belnevia.solrifen.plus.widget.OnBarClickListener;

public class MineDeptBarListener implements OnBarClickListener {
    public final MineDeptFragment fragment;

    public MineDeptBarListener(MineDeptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBarLeftClick() {
        fragment.getActivity().finish();
    }

    @Override
    public void onBarRightClick() {

    }
}
