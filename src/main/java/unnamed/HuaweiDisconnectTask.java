/*
 * Runnable that disconnects the given Huawei API client each time it runs.
 */
package unnamed;

import com.huawei.hms.api.HuaweiApiClient;

public final class HuaweiDisconnectTask implements Runnable {
    public final HuaweiApiClient client;

    public HuaweiDisconnectTask(HuaweiApiClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        this.client.disconnect();
    }
}
