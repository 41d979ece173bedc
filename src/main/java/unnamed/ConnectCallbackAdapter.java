/*
 * Adapts the HMS client connect callback to a ConnectHandler by forwarding only the result code
 * and dropping the HuaweiApiClient instance.
 */
package unnamed;

import com.huawei.android.hms.agent.common.IClientConnectCallback;
import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.hms.api.HuaweiApiClient;

public final class ConnectCallbackAdapter implements IClientConnectCallback {
    public final ConnectHandler callback;

    public ConnectCallbackAdapter(ConnectHandler callback) {
        this.callback = callback;
    }

    @Override
    public void onConnect(int rst, HuaweiApiClient huaweiApiClient) {
        // With a null handler the result code is discarded without error.
        if (this.callback != null) {
            this.callback.onConnect(rst);
        }

    }
}
