/*
 * Smoothly scrolls the fragment's inner-info list toward the top by 100 dp converted to pixels;
 * the negative y offset means upward.
 */
package unnamed;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.plus.ui.mediainnerinfo.MediaInnerInfoFragment;

public class InnerInfoScroller implements Runnable {
    public final MediaInnerInfoFragment fragment;

    public InnerInfoScroller(MediaInnerInfoFragment mediaInnerInfoFragment) {
        fragment = mediaInnerInfoFragment;
    }

    @Override
    public void run() {
        fragment.rvInnerInfo.smoothScrollBy(0, -UIUtils.dip2px(100.0F));
    }
}
