/*
 * Implements the ticket feedback model by forwarding ticket creation and attachment upload, with
 * parameters and callback unchanged, to the TicketApiClient singleton; results reach the caller
 * only through the HttpRequestCallBack.
 */
package unnamed;

import com.kf5.sdk.system.internet.HttpRequestCallBack;
import com.kf5.sdk.ticket.mvp.model.api.ITicketFeedBackModel;

import java.io.File;
import java.util.List;
import java.util.Map;

public class TicketFeedBackModelImpl implements ITicketFeedBackModel {

    @Override
    public void createTicket(Map<String, String> params, HttpRequestCallBack httpRequestCallBack) {
        TicketApiClient.getInstance().createTicket(params,httpRequestCallBack);
    }

    @Override
    public void uploadAttachment(Map<String, String> params, List<File> files, HttpRequestCallBack httpRequestCallBack) {
        TicketApiClient.getInstance().uploadAttachment(params,files,httpRequestCallBack);
    }
}
