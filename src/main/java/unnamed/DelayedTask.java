/*
 * Timer task that carries a timeout together with a request, a transport and a session. When the
 * timer fires, it hands a ConnectTimeoutTask built from itself to ExecutorThread.runOrExecute.
 */
package unnamed;

import java.util.TimerTask;

public class DelayedTask extends TimerTask {
        public final TaskScheduler scheduler;
        public final com.kf5Engine.b.c.d.a webRequest;
        public final long connectTimeout;
        public final com.kf5Engine.b.c.c webSession;
        public final com.kf5Engine.b.e.a.c webTransport;

        public DelayedTask(TaskScheduler scheduler, long timeout, com.kf5Engine.b.c.d.a request, com.kf5Engine.b.e.a.c transport, com.kf5Engine.b.c.c session) {
            this.scheduler = scheduler;
            connectTimeout = timeout;
            webRequest = request;
            webTransport = transport;
            webSession = session;
        }

        /**
         * The task gets this instance, so it reads these fields later, on whatever thread
         * runOrExecute picks.
         */
        public void run() {
            ExecutorThread.runOrExecute(new ConnectTimeoutTask(this));
        }
}
