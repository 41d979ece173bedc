package unnamed;

import com.kf5.sdk.system.internet.HttpRequestCallBack;

/**
 * Relays an HTTP result to the use case's current callback. The raw response string is wrapped in
 * a TicketAttributeResponse on success, and the error string is passed through unchanged on
 * failure.
 */
public class HttpCallbackAdapter implements HttpRequestCallBack {
    public final TicketAttributeUseCase useCase;

    public HttpCallbackAdapter(TicketAttributeUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onFailure(String error) {
        this.useCase.getUseCaseCallback().onError(error);
    }

    @Override
    public void onSuccess(String result) {
        this.useCase.getUseCaseCallback().onSuccess(new TicketAttributeUseCase.TicketAttributeResponse(result));
    }
}
