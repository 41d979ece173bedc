/*
 * Supplies the default scheduler held by MainSchedulers.MainSchedulerHolder each time it is
 * called.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DefaultConfigCallable implements Callable<Scheduler> {
    @Override
    public Scheduler call() throws Exception {
        return MainSchedulers.MainSchedulerHolder.DEFAULT;
    }
}
