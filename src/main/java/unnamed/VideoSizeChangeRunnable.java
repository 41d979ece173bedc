package unnamed;

public class VideoSizeChangeRunnable implements Runnable {

    public final PlayerController playerController;

    public VideoSizeChangeRunnable(PlayerController controller) {
        playerController = controller;
    }

    @Override
    public void run() {
        // Acts on whichever player is current at run time. Does nothing when there is none.
        if (VideoPlayerManager.getCurrentPlayer() != null)
            VideoPlayerManager.getCurrentPlayer().onVideoSizeChanged();
    }
}
