/*
 * Creates threads named "amapD#" plus a counter that starts at 1; AtomicInteger keeps the numbers
 * unique under concurrent calls.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory3 implements ThreadFactory {
    public final AtomicInteger threadCounter = new AtomicInteger(1);

    public NamedThreadFactory3() {
    }

    @Override
    public final Thread newThread(Runnable r) {
        return new Thread(r, "amapD#" + this.threadCounter.getAndIncrement());
    }
}
