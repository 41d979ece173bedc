/*
 * Result listener that, when the result object is a String, calls handleResult on the handler
 * fetched from the ContactPresenter; other results and the status flag are ignored.
 */
package unnamed;

public class StringResultListener extends BooleanFlag {

    public final ContactPresenter presenterHolder;

    public StringResultListener(ContactPresenter presenterHolder) {
        this.presenterHolder = presenterHolder;
    }

    @Override
    public void onResult(Object getFeedContent, boolean getFeedStatus) {
        if (getFeedContent instanceof String) {
            ContactPresenter.getResultHandler(presenterHolder).handleResult();
        }
    }
}
