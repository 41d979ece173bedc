/*
 * Thread that delivers a stored connection result, together with the manager's current
 * HuaweiApiClient, to a connect callback. It also logs both values first.
 */
package unnamed;

import com.huawei.android.hms.agent.common.HMSAgentLog;
import com.huawei.android.hms.agent.common.IClientConnectCallback;
import com.huawei.hms.api.HuaweiApiClient;

/**
 * 在单独的线程中回调连接结果
 */
public class ConnectCallbackThread extends Thread {
  public final HuaweiApiClientManager connector;
  public final int result;
  public final IClientConnectCallback callback;

  public ConnectCallbackThread(HuaweiApiClientManager manager, int i,
      IClientConnectCallback iClientConnectCallback) {
    connector = manager;
    result = i;
    callback = iClientConnectCallback;
  }

  @Override
  public void run() {
    super.run();
    // The client is read when the thread runs, not when it is constructed, so the callback gets
    // whatever client the manager holds at that moment.
    HuaweiApiClient c = connector.getApiClient();
    HMSAgentLog.d("callback connect: rst=" + result + " apiClient=" + c);
    callback.onConnect(result, c);
  }
}
