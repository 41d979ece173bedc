// Stands in for Huawei HMS's HuaweiApiClient: there are no HMS services here, so a client never gets
// connected; connect and disconnect only change that state.
package com.huawei.hms.api;

public class HuaweiApiClient {
    private boolean connecting;

    public void connect() {
        connecting = true;
    }

    public void disconnect() {
        connecting = false;
    }

    public boolean isConnecting() {
        return connecting;
    }

    public boolean isConnected() {
        return false;
    }
}
