/*
 * A use case that fetches a ticket list. executeUseCase hands the request's parameter map to
 * ITicketListModel.getTicketList, with an HttpCallbackAdapter2 wrapping this use case for the
 * reply. TicketListRequest carries the parameter map, and TicketListResponse carries the raw
 * result string.
 */
package unnamed;

import com.kf5.sdk.system.mvp.usecase.BaseUseCase;
import com.kf5.sdk.ticket.mvp.model.api.ITicketListModel;

import java.util.Map;

public class TicketListUseCase extends BaseUseCase<TicketListUseCase.TicketListRequest, TicketListUseCase.TicketListResponse> {

    public ITicketListModel model;

    public TicketListUseCase(ITicketListModel model) {
        this.model = model;
    }

    @Override
    public void executeUseCase(TicketListRequest request) {
        model.getTicketList(request.map, new HttpCallbackAdapter2(this));
    }

    public static final class TicketListResponse implements ResponseValue {

        /**
         * The response text, kept as received with no parsing.
         */
        public final String result;

        public TicketListResponse(String result) {
            this.result = result;
        }
    }

    public static class TicketListRequest implements RequestValues {
        /**
         * 值
         */
        public final Map<String, String> map;

        public TicketListRequest(Map<String, String> map) {
            this.map = map;
        }
    }
}
