/*
 * Ticket detail model with no state of its own: each method hands its parameters and callback
 * unchanged to the TicketApiClient singleton, so results come back only through the callback.
 */
package unnamed;

import com.kf5.sdk.system.internet.HttpRequestCallBack;
import com.kf5.sdk.ticket.mvp.model.api.ITicketDetailModel;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * 请求类
 */

public class TicketDetailModelImpl implements ITicketDetailModel {

    @Override
    public void getTicketDetail(Map<String, String> params, HttpRequestCallBack callBack) {
        TicketApiClient.getInstance().getTicketDetail(params, callBack);
    }

    @Override
    public void replyTicket(Map<String, String> params, HttpRequestCallBack callBack) {
        TicketApiClient.getInstance().replyTicket(params, callBack);
    }

    @Override
    public void uploadAttachment(Map<String, String> params, List<File> files, HttpRequestCallBack callBack) {
        TicketApiClient.getInstance().uploadAttachment(params, files, callBack);
    }

}
