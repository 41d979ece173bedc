package unnamed;

/**
 * run does nothing. The held DownloadRunnable is never read here.
 */
public class NoOpRunnable implements Runnable {

    public final DownloadRunnable downloadRunnable;

    public NoOpRunnable(DownloadRunnable downloadRunnable) {

        this.downloadRunnable = downloadRunnable;
    }

    @Override
    public void run() {
    }
}
