/*
 * Ticket-attribute model that forwards the request parameters and callback unchanged to the shared
 * TicketApiClient instance.
 */
package unnamed;

import com.kf5.sdk.system.internet.HttpRequestCallBack;
import com.kf5.sdk.ticket.mvp.model.api.ITicketAttributeModel;

import java.util.Map;

public class TicketAttributeModelImpl implements ITicketAttributeModel{

    @Override
    public void getTicketAttribute(Map<String, String> params, HttpRequestCallBack callBack) {
        TicketApiClient.getInstance().getTicketAttribute(params,callBack);
    }
}
