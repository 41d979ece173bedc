/*
 * Background thread that connects the HMS API client held by a HuaweiClientManager, first creating
 * the client through the manager if it has none.
 */
package unnamed;

import com.huawei.android.hms.agent.common.HMSAgentLog;
import com.huawei.hms.api.HuaweiApiClient;

public class HuaweiClientConnectThread extends Thread{

    public final HuaweiClientManager manager;

    public HuaweiClientConnectThread(HuaweiClientManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        super.run();
        HuaweiApiClient client = manager.getClient();
        if (client == null) {
            HMSAgentLog.d("create client");
            client = HuaweiClientManager.createClient(manager);
        }

        HMSAgentLog.d("connect");
        // message 3 signals a connect timeout
        HuaweiClientManager.getHandler(manager).sendEmptyMessageDelayed(3,
                30000);
        // The 30000 ms (30 s) timeout message is queued before connect() is called, so it is
        // already pending while the attempt runs.
        client.connect();

    }
}
