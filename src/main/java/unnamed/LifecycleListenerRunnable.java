package unnamed;

public class LifecycleListenerRunnable implements Runnable {

    public final GlideLoader loader;

    public LifecycleListenerRunnable(GlideLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        // Registers the loader on its own lifecycle when this runnable runs.
        loader.lifecycle.addListener(loader);
    }
}
