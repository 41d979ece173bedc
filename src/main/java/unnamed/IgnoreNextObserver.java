package unnamed;

/**
 * Answers the notice-read report: the server's reply carries nothing the popup needs.
 */
public class IgnoreNextObserver extends ApiErrorSubscriber<Object> {
    public final TribeNoticePopupSubscriber subscriber;

    public IgnoreNextObserver(TribeNoticePopupSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onNextDo(Object result) {
    }
}
