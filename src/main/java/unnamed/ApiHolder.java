package unnamed;

/**
 * Holds the presenter whose map handler and result flag a MapResultListener updates. The presenter
 * is typed Object because ContactPresenter is not in the build yet.
 */
public class ApiHolder {

    public final Object presenter;

    public ApiHolder(Object presenter) {
        this.presenter = presenter;
    }
}
