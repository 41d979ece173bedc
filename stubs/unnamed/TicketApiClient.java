// Stand-in for the KF5 SDK's ticket API client (feedback tickets on the KF5 help-desk service):
// no KF5 server is reachable, so every request answers its callback with a failure at once and
// nothing is sent.
package unnamed;

import com.kf5.sdk.system.internet.HttpRequestCallBack;

import java.io.File;
import java.util.List;
import java.util.Map;

public class TicketApiClient {
    private static final String UNAVAILABLE = "反馈服务不可用";
    private static final TicketApiClient INSTANCE = new TicketApiClient();

    public static TicketApiClient getInstance() {
        return INSTANCE;
    }

    public void createTicket(Map<String, String> params, HttpRequestCallBack callBack) {
        callBack.onFailure(UNAVAILABLE);
    }

    public void uploadAttachment(Map<String, String> params, List<File> files, HttpRequestCallBack callBack) {
        callBack.onFailure(UNAVAILABLE);
    }

    public void getTicketDetail(Map<String, String> params, HttpRequestCallBack callBack) {
        callBack.onFailure(UNAVAILABLE);
    }

    public void replyTicket(Map<String, String> params, HttpRequestCallBack callBack) {
        callBack.onFailure(UNAVAILABLE);
    }

    public void getTicketAttribute(Map<String, String> params, HttpRequestCallBack callBack) {
        callBack.onFailure(UNAVAILABLE);
    }

    public void submitRating(Map<String, String> params, HttpRequestCallBack callBack) {
        callBack.onFailure(UNAVAILABLE);
    }
}
