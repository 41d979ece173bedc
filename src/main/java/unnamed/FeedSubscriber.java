package unnamed;

public class FeedSubscriber extends ApiErrorSubscriber<Object>{

    private final AppServicePresenter presenter;

    public FeedSubscriber(AppServicePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Successful results are ignored.
     */
    @Override
    public void onNextDo(Object object) {

    }

}
