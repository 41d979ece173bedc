// Stands in for Alibaba NLS realtime's NlsListener: receives recognition results (status 0 with a
// response, or an error status such as 530, no connection to the speech service).
package com.alibaba.idst.nls.realtime;

import com.alibaba.idst.nls.realtime.internal.protocol.NlsResponse;

public abstract class NlsListener {
    public void onRecognizingResult(int status, NlsResponse result) {
    }

    public void onServiceStatChanged(boolean isAvailable, boolean isConnected) {
    }
}
