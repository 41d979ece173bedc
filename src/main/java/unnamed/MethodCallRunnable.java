/*
 * Defers a JS bridge call: when run, it hands the stored method to the subscriber's onCall.
 */
package unnamed;

import com.youzan.jsbridge.method.Method;
import com.youzan.jsbridge.subscriber.Subscriber;

public class MethodCallRunnable implements Runnable{
    public final JsMethodDispatcher dispatcher;
    public final Subscriber subscriber;
    public final Method method;

    public MethodCallRunnable(JsMethodDispatcher dispatcher, Subscriber subscriber, Method method) {
        this.dispatcher = dispatcher;
        this.subscriber = subscriber;
        this.method = method;
    }

    @Override
    public void run() {
        // Runs on whatever thread executes this runnable, not necessarily the thread that created
        // it.
        subscriber.onCall(method);
    }
}
