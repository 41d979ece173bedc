/*
 * Adapts a raw HTTP callback to the ticket list use case. Failures pass the error text on, and
 * successes wrap the result string in a TicketListResponse.
 */
package unnamed;

import com.kf5.sdk.system.internet.HttpRequestCallBack;

public class HttpCallbackAdapter2 implements HttpRequestCallBack {
    public final TicketListUseCase useCase;

    public HttpCallbackAdapter2(TicketListUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onFailure(String error) {
        useCase.getCallback().onError(error);
    }

    @Override
    public void onSuccess(String result) {
        TicketListUseCase.TicketListResponse response = new TicketListUseCase.TicketListResponse(result);
        useCase.getCallback().onSuccess(response);
    }
}
