package unnamed;

import com.huawei.android.hms.agent.common.HMSAgentLog;
import com.huawei.hms.support.api.client.ResultCallback;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.push.TokenResult;

/**
 * Reports -1002 when the result is null and -1003 when it carries no status. Otherwise the status
 * code is passed on.
 */
public class TokenResultCallback implements ResultCallback<TokenResult> {
    public final PushTokenRequest this$0;

    public TokenResultCallback(PushTokenRequest request) {
        this.this$0 = request;
    }

    @Override
    public void onResult(TokenResult rst) {
        if (rst == null) {
            HMSAgentLog.e("result is null");
            this.this$0.onTokenResult(-1002, null);
            return;
        }
        Status status = rst.getStatus();
        if (status != null) {
            int rstCode = status.getStatusCode();
            HMSAgentLog.d("rstCode=" + rstCode);
            // retry on these status codes while retries remain
            if ((rstCode == 907135006 || rstCode == 907135003) && PushTokenRequest.getRetryCount(this.this$0) > 0) {
                // Each retry spends one count. At zero these codes are reported like any other.
                PushTokenRequest.decrementRetryCount(this.this$0);
                PushTokenRequest.retry(this.this$0);
                return;
            }
            this.this$0.onTokenResult(rstCode, rst);
            return;
        }
        HMSAgentLog.e("status is null");
        this.this$0.onTokenResult(-1003, null);
    }
}
