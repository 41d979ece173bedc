/*
 * Runnable that forwards an error code pair to whichever JZ video player is current when it runs,
 * and does nothing if none is. The controller reference is stored but not read here.
 */
package unnamed;

import cn.jzvd.JZVideoPlayerManager;

public class ErrorNotifyRunnable implements Runnable {
    public final PlayerController playerController ;
        public final int errorWhat ;
        public final int errorExtra ;

        public ErrorNotifyRunnable(PlayerController controller, int what,
                int extra) {
            playerController = controller ;
            errorWhat = what;
            errorExtra = extra;
        }

        @Override
        public void run() {
            if (JZVideoPlayerManager.getCurrentJzvd() != null) {
                JZVideoPlayerManager.getCurrentJzvd().onError(errorWhat,
                        errorExtra);
            }
        }
    }
