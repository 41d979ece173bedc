/*
 * Base for HMS connect callbacks whose connect method logs, then asks HmsClientManager.INST to
 * connect, passing itself as the callback and false.
 */
package unnamed;

import com.huawei.android.hms.agent.common.HMSAgentLog;
import com.huawei.android.hms.agent.common.IClientConnectCallback;

//出发连接
public abstract class HmsConnectCallbackBase implements IClientConnectCallback {

    public void connect() {
        HMSAgentLog.d("connect");
        HmsClientManager.INST.connect(this, false);
    }
}
