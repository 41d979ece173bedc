package unnamed;

public class FeedSubscriber extends ApiErrorSubscriber<Object>{

    private final AppServicePresenter2 presenter;

    public FeedSubscriber(AppServicePresenter2 presenter) {
        this.presenter = presenter;
    }

    /**
     * Successful results are ignored.
     */
    @Override
    public void onNextDo(Object object) {

    }

}
