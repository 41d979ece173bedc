/*
 * Fetches ticket attributes. executeUseCase hands the request's map to the model, with an
 * HttpCallbackAdapter bound to this use case as the callback. TicketAttributeRequest only carries
 * the query map, read through the static getMap. TicketAttributeResponse carries a result string.
 */
package unnamed;

import com.kf5.sdk.system.mvp.usecase.BaseUseCase;
import com.kf5.sdk.ticket.mvp.model.api.ITicketAttributeModel;

import java.util.Map;

public class TicketAttributeUseCase extends BaseUseCase<TicketAttributeUseCase.TicketAttributeRequest, TicketAttributeUseCase.TicketAttributeResponse> {
    public final ITicketAttributeModel model;

    public TicketAttributeUseCase(ITicketAttributeModel model) {
        this.model = model;
    }
    @Override
    public void executeUseCase(TicketAttributeRequest requestValues) {
        // A null requestValues throws NullPointerException inside getMap before the model is
        // called.
        model.getTicketAttribute(TicketAttributeRequest.getMap(requestValues), new HttpCallbackAdapter(this));
    }

    public static class TicketAttributeRequest implements RequestValues {
        public final Map<String, String> map;

        public TicketAttributeRequest(Map<String, String> map) {
            this.map = map;
        }

        public static Map getMap(TicketAttributeRequest request) {
            return request.map;
        }
    }

    public static final class TicketAttributeResponse implements ResponseValue {
        public final String result;

        public TicketAttributeResponse(String result) {
            this.result = result;
        }
    }
}
