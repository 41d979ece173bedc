/*
 * Forwards a player event to the current video player, if there is one. Code 3 calls onPrepared,
 * and any other code is passed with its extra to onInfo.
 */
package unnamed;

import cn.jzvd.JZVideoPlayerManager;

public class PlayerEventRunnable2 implements Runnable {
	public final PlayerController controller;
	public final int what;
	public final int extra;

	public PlayerEventRunnable2(PlayerController controller, int what, int extra) {
		this.controller = controller;
		this.what = what;
		this.extra = extra;
	}

	@Override
	public void run() {
		if (JZVideoPlayerManager.getCurrentJzvd() != null) {
			if (what == 3) {
				JZVideoPlayerManager.getCurrentJzvd().onPrepared();
			} else {
				JZVideoPlayerManager.getCurrentJzvd().onInfo(what, extra);
			}
		}
	}
}
