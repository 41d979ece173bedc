package unnamed;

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
		// Events are dropped when no player is current. A what of 3 goes to onPrepared, other
		// codes go to onInfo with extra.
		if (VideoPlayerManager.getCurrentPlayer() != null) {
			if (what == 3) {
				VideoPlayerManager.getCurrentPlayer().onPrepared();
			} else {
				VideoPlayerManager.getCurrentPlayer().onInfo(what, extra);
			}
		}
	}
}
