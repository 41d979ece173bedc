/*
 * Smoothly scrolls the inner-info list up by 100 dip.
 */
package unnamed;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.plus.ui.innerinfo.InnerInfoFragment;

public class InnerInfoScrollRunnable implements Runnable {

    public final InnerInfoFragment fragment;

    public InnerInfoScrollRunnable(InnerInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The dip value is converted to pixels. A negative dy scrolls toward the top.
        fragment.rvInnerInfo.smoothScrollBy(0, -UIUtils.dip2px(100.0F));
    }
}
