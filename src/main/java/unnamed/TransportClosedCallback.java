/*
 * Emitter listener that ignores the event arguments and calls the wrapped callback with the single
 * argument "transport closed".
 */
package unnamed;

public class TransportClosedCallback implements com.kf5Engine.io.event.emitter.Listener {
        public final com.kf5Engine.io.engine.client.EngineSocket transport;
        public final com.kf5Engine.io.event.emitter.Listener callback;

        public TransportClosedCallback(com.kf5Engine.io.engine.client.EngineSocket transport, com.kf5Engine.io.event.emitter.Listener callback) {
            this.transport = transport;
            this.callback = callback;
        }

        @Override
        public void call(Object... args) {
            // The incoming args are discarded, so callers cannot tell which event fired.
            this.callback.call("transport closed");
        }
    }
