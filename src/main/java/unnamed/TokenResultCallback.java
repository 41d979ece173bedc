/*
 * Handles the push-token result for a PushTokenRequest. A missing result reports -1002 and a
 * missing status reports -1003, both with a null result. Two specific status codes trigger a retry
 * while the request's retry count is above zero. Every other status code is reported together with
 * the result.
 */
package unnamed;

import com.huawei.android.hms.agent.common.HMSAgentLog;
import com.huawei.hms.support.api.client.ResultCallback;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.push.TokenResult;

public class TokenResultCallback implements ResultCallback<TokenResult> {
    public final PushTokenRequest request;

    public TokenResultCallback(PushTokenRequest request) {
        this.request = request;
    }

    @Override
    public void onResult(TokenResult rst) {
        if (rst == null) {
            HMSAgentLog.e("result is null");
            this.request.onTokenResult(-1002, null);
            return;
        }
        Status status = rst.getStatus();
        if (status != null) {
            int rstCode = status.getStatusCode();
            HMSAgentLog.d("rstCode=" + rstCode);
            // retry on these status codes while retries remain
            if ((rstCode == 907135006 || rstCode == 907135003) && PushTokenRequest.getRetryCount(this.request) > 0) {
                PushTokenRequest.decrementRetryCount(this.request);
                PushTokenRequest.retry(this.request);
                return;
            }
            this.request.onTokenResult(rstCode, rst);
            return;
        }
        HMSAgentLog.e("status is null");
        this.request.onTokenResult(-1003, null);
    }
}
