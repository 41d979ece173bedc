/*
 * Handles title-bar taps for ApmAllServiceFragment: the left button finishes the fragment's host
 * activity, while the right button is ignored.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teacher.service.ApmAllServiceFragment;
import com.belnevia.solrifen.plus.widget.OnBarClickListener;

public class ApmBarClickListener implements OnBarClickListener {
        public final ApmAllServiceFragment fragment;

        public ApmBarClickListener(ApmAllServiceFragment fragment) {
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
