/*
 * Android Handler that only holds a reference to a LoadMoreHost.
 */
package unnamed;

import android.os.Handler;

public final class OwnerHandler extends Handler {

    public final LoadMoreHost host;

    public OwnerHandler(LoadMoreHost host) {
        this.host = host;
    }
}
