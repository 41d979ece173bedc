// Stands in for Huawei HMSAgent's ConnectHandler: the result code of an HMS connection.
package com.huawei.android.hms.agent.common.handler;

public interface ConnectHandler {
    void onConnect(int rst);
}
