// Stands in for Huawei HMSAgent's IClientConnectCallback: the result of connecting a HuaweiApiClient.
package com.huawei.android.hms.agent.common;

import com.huawei.hms.api.HuaweiApiClient;

public interface IClientConnectCallback {
    void onConnect(int rst, HuaweiApiClient client);
}
