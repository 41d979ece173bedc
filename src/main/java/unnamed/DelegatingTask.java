package unnamed;

/**
 * Task whose a() hook just calls runTask on the delegate given at construction.
 */
public class DelegatingTask extends com.umeng.analytics.g {

    public final DelegateTarget delegate;

    public DelegatingTask(DelegateTarget delegate) {
        this.delegate = delegate;
    }

    @Override
    public void a() {
        delegate.runTask();
    }
}
