/*
 * Runnable that, once posted, smooth-scrolls the owning fragment's lvAppMsg list over 500 ms by
 * 100 dp converted to pixels, with the sign negated.
 */
package unnamed;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.plus.ui.appmsglist.AppMessageListFragment;

public class AppMsgScrollRunnable implements Runnable {

    public final AppMessageListFragment appMessageListFragment;

    public AppMsgScrollRunnable(AppMessageListFragment appMessageListFragment) {
        this.appMessageListFragment = appMessageListFragment;
    }

    @Override
    public void run() {
        appMessageListFragment.lvAppMsg.smoothScrollBy(-UIUtils.dip2px(100.0F), 500);
    }
}
