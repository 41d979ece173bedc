/*
 * Event listener that logs its first argument under the key requestHeaders through headerStore.
 */
package unnamed;

import com.kf5Engine.socket.event.listener.EventListener;

public class HeaderRecordingCallback implements EventListener {

    public final ErrorLogger headerStore;
    public final ErrorLogger cacheStore;

    public HeaderRecordingCallback(ErrorLogger cacheStore, ErrorLogger headerStore) {
        this.cacheStore = cacheStore;
        this.headerStore = headerStore;
    }

    @Override
    public void call(Object... objects) {
        // An empty argument list would throw ArrayIndexOutOfBoundsException here.
        headerStore.log("requestHeaders", objects[0]);
    }
}
